/* Stand-in for ExoPlayer's unshuffled ShuffleOrder: only its length is kept. */
package source;

public final class ShuffleOrder {
    public final int length;

    public ShuffleOrder(int length) {
        this.length = length;
    }

    /** The order with the first removedCount entries removed. */
    public ShuffleOrder cloneAndRemove(int removedCount) {
        return new ShuffleOrder(length - removedCount);
    }

    public ShuffleOrder cloneAndInsert(int insertionCount) {
        return new ShuffleOrder(length + insertionCount);
    }
}
