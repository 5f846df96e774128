/*
 * Appends the int and then text, returning the whole builder's contents, including any earlier
 * text.
 */
package app.util;

public final class StringAppendKt {
    public static String appendIntAndString(StringBuilder builder, int i, String text) {
        builder.append(i);
        builder.append(text);
        return builder.toString();
    }
}
