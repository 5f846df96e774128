/*
 * Fills a SelectOrderBriroTecDialogFragment with the view-model factory that
 * SelectBriroTecSubcomponentFactory stored in bindingProvider, and with a shared coordinator
 * object. inject casts its argument first, so a wrong type throws ClassCastException before any
 * field is written; a missing bindingProvider throws NullPointerException.
 */
package app.di;

import androidinjection.AndroidInjector;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecDialogFragment;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecViewModel;
import dagger.internal.InstanceFactory;
import app.brirotec.BriroTecViewModel;

public final class SelectBriroTecMembersInjector implements AndroidInjector {
    public InstanceFactory bindingProvider;

    @Override
    public final void inject(Object o) {
        SelectOrderBriroTecDialogFragment selectOrderBriroTecDialogFragment = (SelectOrderBriroTecDialogFragment) o;
        selectOrderBriroTecDialogFragment.viewModelFactory = (SelectOrderBriroTecViewModel.Factory) this.bindingProvider.get();
        // The coordinator is always the shared BriroTecCoordinator.Factory.INSTANCE; only the
        // view-model factory comes from the subcomponent.
        selectOrderBriroTecDialogFragment.coordinator = BriroTecViewModel.Factory.INSTANCE;
    }
}
