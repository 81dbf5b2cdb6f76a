/* Stand-in for the layout library's value and list check interface. */
package parsing;

import java.util.List;

public interface ValueValidator {
    boolean check(Object value);

    boolean isValid(List<?> values);
}
