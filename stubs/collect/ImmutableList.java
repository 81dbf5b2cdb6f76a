/* Stand-in for Guava's ImmutableList (as shaded in ExoPlayer) and its empty iterator. */
package collect;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ImmutableList extends AbstractList {
    public static final Itr EMPTY_ITR = new Itr();

    public static final class Itr implements Iterator {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }
    }
}
