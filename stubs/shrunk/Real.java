// Part of the stand-ins for the shrunk library names (V.o_2 and the rest): finds a real library
// member whose JVM name Java source can't spell, as Kotlin names the functions that take inline
// classes (Dp, Color, TextUnit...) "name-hash", so that a stand-in can forward to it.
package shrunk;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;

public final class Real {
    private Real() {
    }

    /** The public static method owner.name(parameterTypes). */
    public static MethodHandle method(Class<?> owner, String name, Class<?>... parameterTypes) {
        try {
            return MethodHandles.publicLookup().unreflect(owner.getMethod(name, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /** Throws what a forwarded call threw, as it is. */
    public static RuntimeException rethrow(Throwable thrown) {
        return Real.<RuntimeException>sneaky(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
