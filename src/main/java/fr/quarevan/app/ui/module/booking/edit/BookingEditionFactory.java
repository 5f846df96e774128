package fr.quarevan.app.ui.module.booking.edit;

import brirotec.BriroTecSelection;

public final class BookingEditionFactory implements pa.d_2 {
    public final pa.e_2 viewModelFactoryInstance;
    public final pa.e_2 navigatorFactoryInstance;

    public BookingEditionFactory(pa.e_2 viewModelFactoryInstance, pa.e_2 navigatorFactoryInstance) {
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
