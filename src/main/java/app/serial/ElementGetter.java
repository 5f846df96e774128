/*
 * Returns the elements of the mapper's owner, and falls back to ElementDefaults.EMPTY when owner
 * is null.
 */
package app.serial;

import kotlin.jvm.functions.Function0;

public final class ElementGetter implements Function0 {
    public final DebugUiMapper mapper;

    public ElementGetter(DebugUiMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object invoke() {
        ItemOwner itemOwner = this.mapper.owner;
        return itemOwner != null ? itemOwner.elements() : ElementDefaults.EMPTY;
    }
}
