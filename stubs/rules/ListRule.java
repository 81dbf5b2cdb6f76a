/* Stand-in for the layout library's list rule interface. */
package rules;

import java.util.List;

public interface ListRule {
    boolean isValid(List<?> values);
}
