package app.layout;

import validation.PagedContainer;

public final class PagingModeMap {
    // Maps each paging mode ordinal to the case label used when switching on it.
    public static final int[] $SwitchMap$validation$PagedContainer$PagingMode;

    static {
        int[] ordinals = new int[PagedContainer.PagingMode.values().length];
        // A constant absent at runtime throws NoSuchFieldError; catching it leaves that slot 0, so
        // a switch falls to its default.
        try {
            ordinals[PagedContainer.PagingMode.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PagedContainer.PagingMode.PAGING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$validation$PagedContainer$PagingMode = ordinals;
    }
}
