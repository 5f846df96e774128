package app.util;

public final class StringFormatKt {
    /**
     * prefix must be non-null, because StringBuilder(String) throws NullPointerException on null. For
     * example, (5, "a", "b") gives "a5b".
     */
    public static String buildIntString(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
