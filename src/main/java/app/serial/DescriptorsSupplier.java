/*
 * Deferred computation that builds its result with DescriptorFactory.build from the mapper and the
 * mapper's lazily computed descriptor array.
 */
package app.serial;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class DescriptorsSupplier implements Function0 {
    public final DebugUiMapper mapper;

    public DescriptorsSupplier(DebugUiMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object invoke() {
        DebugUiMapper debugUiMapper = this.mapper;
        // Reading lazyDescriptors through getValue() forces that Lazy on first use.
        return DescriptorFactory.build(debugUiMapper, (dj.f_2[]) ((Lazy) debugUiMapper.lazyDescriptors).getValue());
    }
}
