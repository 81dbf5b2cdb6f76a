/*
 * Compares option values, with null and Unset both meaning no value, while raw values compare
 * strictly with ==. A nested option that holds an empty list also counts as unset, because all()
 * is true when there are no entries.
 */
package options

import optional.Unset

/**
 * Option rules: an option is unset when it is null or [Unset]; two unset options match, set ones match
 * when equal. A raw value counts only [Unset] as unset, so null and [Unset] differ there.
 */
object Options {
    @JvmStatic
    fun isUnsetOption(option: Any?): Boolean = option == null || option is Unset

    /** A nested option holding a list is unset when every entry is. */
    @JvmStatic
    fun isUnsetNestedOption(option: Any?): Boolean =
        isUnsetOption(option) || option is List<*> && option.all { isUnsetOption(it) }

    /**
     * && binds tighter than ||. So sameOption(null, Unset) is true, and sameOption(null, 5) falls
     * through to null == 5, which is false. sameRaw(null, Unset) is false.
     */
    @JvmStatic
    fun sameOption(left: Any?, right: Any?): Boolean =
        isUnsetOption(left) && isUnsetOption(right) || left == right

    @JvmStatic
    fun sameRaw(left: Any?, right: Any?): Boolean = left == right
}
