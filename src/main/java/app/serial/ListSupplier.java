/*
 * Passes DebugMenuItems.create an empty ArrayList when the mapper has an owner and null when it
 * has none.
 */
package app.serial;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    public final DebugUiMapper mapper;

    public ListSupplier(DebugUiMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList;
        if (this.mapper.owner != null) {
            // The list is never filled here; it only marks that an owner exists.
            arrayList = new ArrayList(0);
        } else {
            arrayList = null;
        }
        return DebugMenuItems.create(arrayList);
    }
}
