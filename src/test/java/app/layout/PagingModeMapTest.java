/*
 * Checks that the two PagingMode entries map, in array order, to case numbers 1 and 2.
 */
package app.layout;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class PagingModeMapTest {

    @Test
    public void eachModeHasItsCase() {
        assertArrayEquals(new int[] {1, 2}, PagingModeMap.$SwitchMap$validation$PagedContainer$PagingMode);
    }
}
