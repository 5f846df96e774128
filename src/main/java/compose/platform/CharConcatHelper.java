/*
 * Joins first, then second, then c, so ('!', "ab", "cd") gives "abcd!".
 */
package compose.platform;

public final class CharConcatHelper {
    public static String concat(char c, String first, String second) {
        return new StringBuilder(first).append(second).append(c).toString();
    }
}
