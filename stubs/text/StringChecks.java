/* Stand-in for Kotlin's StringsKt.contains(CharSequence, CharSequence, boolean). */
package text;

public final class StringChecks {
    public static boolean containsText(String text, String part, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }
}
