// Stand-in for androidx.lifecycle.k0_2, a class R8 made to hold an outlined string concatenation
// (a message followed by a value), as StringBuilder.append builds it.
package androidx.lifecycle;

public final class k0_2 {
    private k0_2() {
    }

    /** new StringBuilder().append(message).append(value).toString() */
    public static String a(Object value, String message) {
        return new StringBuilder().append(message).append(value).toString();
    }
}
