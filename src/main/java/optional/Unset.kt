package optional

/** Marks an option that was never given a value; unlike null, which is a given empty value for a raw field. */
object Unset
