/* Stand-in for Guava's RegularImmutableList: a fixed list over an array. */
package collect;

import java.util.AbstractList;

/**
 * Extends AbstractList, not Guava's ImmutableList.
 */
public final class RegularImmutableList extends AbstractList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0]);

    private final Object[] array;

    public RegularImmutableList(Object[] array) {
        this.array = array;
    }

    @Override
    public Object get(int index) {
        return array[index];
    }

    @Override
    public int size() {
        return array.length;
    }
}
