package compose.platform;

public final class CharConcatHelper {
    /**
     * The char goes last, so ('x', "ab", "cd") gives "abcdx".
     */
    public static String concat(char c, String str, String str2) {
        return new StringBuilder(str).append(str2).append(c).toString();
    }
}
