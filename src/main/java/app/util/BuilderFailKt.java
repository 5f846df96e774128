package app.util;

public final class BuilderFailKt {
    /**
     * The failure message is the builder's whole content, including anything it held before this
     * call.
     */
    public static void appendFourPartsAndFail(StringBuilder builder, int i, String a, String b, String c) {
        builder.append(i);
        builder.append(a);
        builder.append(b);
        builder.append(c);
        // fail() does not return; the throw only ends the method for the compiler
        AddressType.fail(builder.toString());
        throw null;
    }
}
