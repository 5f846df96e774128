package fr.quarevan.app.ui.module.booking.edit;

import brirotec.BriroTecSelection;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class BookingEditionFactory implements Factory {
    public final InstanceFactory viewModelFactoryInstance;
    public final InstanceFactory navigatorFactoryInstance;

    public BookingEditionFactory(InstanceFactory viewModelFactoryInstance, InstanceFactory navigatorFactoryInstance) {
        this.viewModelFactoryInstance = viewModelFactoryInstance;
        this.navigatorFactoryInstance = navigatorFactoryInstance;
    }

    @Override
    public final Object get() {
        BookingEditViewModel.Factory viewModelFactory = (BookingEditViewModel.Factory) viewModelFactoryInstance.b;
        EditNavigator.Factory navigatorFactory = (EditNavigator.Factory) navigatorFactoryInstance.b;
        // The waiting option selection is always the Default singleton, and the fragment is new on
        // every get().
        return new BookingEditionFragment(viewModelFactory, navigatorFactory, BriroTecSelection.Default.INSTANCE);
    }
}
