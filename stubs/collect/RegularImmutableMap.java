/* Stand-in for Guava's RegularImmutableMap: only the empty map is used. */
package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * An AbstractMap here; Guava's is an ImmutableMap.
 */
public final class RegularImmutableMap extends AbstractMap {
    public static final RegularImmutableMap EMPTY = new RegularImmutableMap();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
