package app.util;

public final class StringFormatKt {
    /**
     * str must be non-null, because StringBuilder(String) throws NullPointerException on null. For
     * example, (5, "a", "b") gives "a5b".
     */
    public static String buildIntString(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        return sb.toString();
    }
}
