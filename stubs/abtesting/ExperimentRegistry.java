/* Stand-in for Firebase A/B Testing's FirebaseABTesting. */
package abtesting;

import java.util.List;
import java.util.Map;

public interface ExperimentRegistry {
    void replaceAll(List<Map<String, String>> experiments) throws ExperimentException;
}
