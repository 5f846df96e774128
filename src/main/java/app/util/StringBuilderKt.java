/*
 * Appends text and one char, then returns the builder's full contents as a string.
 */
package app.util;

public final class StringBuilderKt {
    public static String appendCharAndToString(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }
}
