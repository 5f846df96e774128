/*
 * Deferred lookup that, when invoked, passes a PoiTypeMapper's descriptor to f.h on the stored K_2
 * owner and returns the result.
 */
package app.xml.serial;

import kotlin.jvm.functions.Function0;

import tj.K_2;

public final class ChildDescriptorProvider implements Function0 {
    public final K_2 awaitAddress;
    public final PoiTypeMapper onClick;

    public ChildDescriptorProvider(K_2 owner, PoiTypeMapper poiTypeMapper) {
        this.awaitAddress = owner;
        this.onClick = poiTypeMapper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached, so each invoke repeats the call.
        return this.awaitAddress.f.h(this.onClick.descriptor);
    }
}
