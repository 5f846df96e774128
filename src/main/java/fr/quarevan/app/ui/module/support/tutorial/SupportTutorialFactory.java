/*
 * Builds a support tutorial fragment on each get call from the view model factory held by the
 * instance factory. The cast throws ClassCastException if that instance is of another type.
 */
package fr.quarevan.app.ui.module.support.tutorial;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/** Creates {@link SupportTutorialFragment} from its injected view model factory. */
public final class SupportTutorialFactory implements Factory {
    public final InstanceFactory parentProvider;
    
    public SupportTutorialFactory(final InstanceFactory parentProvider) {
        this.parentProvider = parentProvider;
    }


    @Override
    public Object get() {
        return new SupportTutorialFragment((SupportTutorialViewModel.Factory) parentProvider.get());
    }
}
