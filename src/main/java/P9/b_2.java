/*
 * Builds a Z9.b_2 descriptor for a class by collecting an f_2 entry for each declared field, in
 * the class and each superclass, for which f_2.e returns non-null. The same collector, read from
 * the handle, gives both the base name and every field lookup. The other method wraps a name in
 * backticks.
 */
package P9;

import Q9.f_2;

import T9.g_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class b_2 extends a_2 {

    public b_2() {
        // Each construction passes this class to g_2.a.
        g_2.a(b_2.class);
    }

    public final void a(String value, StringBuilder builder) {
        // For example, the value orders appends `orders`. A null value appends `null` between the
        // backticks.
        builder.append('`').append(value).append('`');
    }

    // Walks the class and its superclasses; returns null when no field yields a configuration.
    public final <T> Z9.b_2<T> b(Y9.b_2 handle, Class<T> type) {
        // The handle must be an L9.b_2, or the cast throws ClassCastException.
        b_2 collector = ((L9.b_2) handle).d;
        String base = Z9.b_2.b(collector, type);
        List<f_2> fields = new ArrayList<>();
        Class<?> current = type;
        while (current != null) {
            for (Field field : current.getDeclaredFields()) {
                f_2 info = f_2.e(collector, field);
                if (info != null) {
                    fields.add(info);
                }
            }
            // The loop ends after Object, whose superclass is null. Subclass fields are therefore
            // added before inherited ones.
            current = current.getSuperclass();
        }
        Z9.b_2<T> descriptor = null;
        if (!fields.isEmpty()) {
            descriptor = new Z9.b_2<>();
            descriptor.a = type;
            descriptor.c = null;
            descriptor.b = base;
            descriptor.d = fields;
        }
        return descriptor;
    }
}
