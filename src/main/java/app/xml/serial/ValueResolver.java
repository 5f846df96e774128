/*
 * Deferred call that resolves a value for a BookingItemMapper through the parent's p() result,
 * using settings from a DebugMenuHost.
 */
package app.xml.serial;

import kotlin.jvm.functions.Function0;

import tj.y_2.c_2;

public final class ValueResolver implements Function0 {
    public final c_2 owner;
    public final BookingItemMapper name;
    public final DebugMenuHost state;

    public ValueResolver(c_2 parent, BookingItemMapper bookingItemMapper, DebugMenuHost debugMenuHost) {
        this.owner = parent;
        this.name = bookingItemMapper;
        this.state = debugMenuHost;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Passes the host's itemMapper, an options() result and its mode. options() is called
        // again on every invoke rather than captured at construction.
        return this.owner.p().f.q(this.name, this.state.itemMapper, this.state.options(), this.state.mode);
    }
}
