/*
 * Builds the trip-date selection graph once per instance and injects SelectTripDateDialogFragment
 * with it. The constructor combines appConfig and the trip-date provider into two preorder
 * providers, and layers date and trip-date formatters over the resources factory and a time-zone
 * provider. It joins these in TripDateUseCase, whose SelectTripDateViewModelFactoryImpl is held in
 * an InstanceFactory. inject casts the fragment, assigns that factory, and builds a new
 * picker-dialog holder from the application provider.
 */
package app.di;

import androidinjection.AndroidInjector;
import dagger.internal.Provider;
import datetime.DateLabelFormatter;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateDialogFragment;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateViewModel;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateViewModelFactoryImpl;
import dagger.internal.InstanceFactory;
import app.picker.AppContextHolder;
import app.picker.DateTimePickerDefaults;
import app.picker.PickerDialogHolder;
import preorder.PreorderProvider;
import preorder.PreorderServiceLevelProvider;
import time.TimeZoneFactory;
import time.TimeZoneProvider;
import tripdate.TripDateFormatter;
import tripdate.TripDateUseCase;

public final class SelectTripDateMembersSetup implements AndroidInjector {
    public final AppComponent component;
    public final InstanceFactory injectorProvider;

    public SelectTripDateMembersSetup(AppComponent appComponent) {
        this.component = appComponent;
        Provider appConfig = appComponent.appConfig;
        Provider tripDateProvider = appComponent.tripDateProvider;
        // appConfig and tripDateProvider are passed to both preorder providers, so both read the
        // same component providers.
        PreorderProvider preorderProvider = new PreorderProvider(appConfig, tripDateProvider);
        // This one TimeZoneProvider feeds both the date label formatter and the trip-date
        // formatter, which also takes that date label formatter.
        TimeZoneProvider timeZoneProvider = new TimeZoneProvider(0);
        InstanceFactory resources = appComponent.resources;
        DateLabelFormatter dateLabelFormatter = new DateLabelFormatter(resources, timeZoneProvider);
        TripDateFormatter tripDateFormatter = new TripDateFormatter(resources, timeZoneProvider, dateLabelFormatter);
        PreorderServiceLevelProvider preorderServiceLevelProvider = new PreorderServiceLevelProvider(appConfig, tripDateProvider, appComponent.serviceLevelRepository);
        TimeZoneFactory timeZoneFactory = new TimeZoneFactory(0);
        TripDateUseCase tripDateUseCase = new TripDateUseCase(preorderProvider, appConfig, appComponent.serviceSwitchProvider, tripDateFormatter, resources, preorderServiceLevelProvider, timeZoneFactory);
        this.injectorProvider = (InstanceFactory) InstanceFactory.create(new SelectTripDateViewModelFactoryImpl(tripDateUseCase));
    }

    private SelectTripDateDialogFragment injectSelectTripDateDialogFragment(SelectTripDateDialogFragment selectTripDateDialogFragment) {
        selectTripDateDialogFragment.viewModelFactory = (SelectTripDateViewModel.SelectTripDateViewModelFactory) this.injectorProvider.get();
        // The picker holder is created on each injection and receives the application provider,
        // not a resolved context.
        selectTripDateDialogFragment.dateAndTimePickerInitializer = new PickerDialogHolder(new DateTimePickerDefaults(), new AppContextHolder(this.component.application));
        return selectTripDateDialogFragment;
    }

    @Override
    public final void inject(Object o) {
        injectSelectTripDateDialogFragment((SelectTripDateDialogFragment) o);
    }
}
