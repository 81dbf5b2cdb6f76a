/*
 * Carries one public Integer field, null by default, and implements Hashable.
 */
package app.validation;

import data.Hashable;

public final class IntHolderT implements Hashable {
    public Integer value;
}
