/*
 * A no-argument action whose invoke() reads HomeFragment.bindingProperties and returns
 * Unit.INSTANCE without calling anything else or changing any state.
 */
package app.home;

import fr.quarevan.app.ui.module.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class EmptyAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KProperty<Object>[] properties;
        properties = HomeFragment.bindingProperties;
        return Unit.INSTANCE;
    }
}
