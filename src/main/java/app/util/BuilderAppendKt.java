/*
 * Appends an int and three strings in order, for example (7, "a", "b", "c") adds "7abc".
 */
package app.util;

public final class BuilderAppendKt {
    public static void appendFourParts(StringBuilder builder, int i, String a, String b, String c) {
        builder.append(i);
        builder.append(a);
        builder.append(b);
        builder.append(c);
    }
}
