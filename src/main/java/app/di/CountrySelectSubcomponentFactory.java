/*
 * Creates the injector for TripDetailFragment. Each call builds a TripDetailItemProducer from the
 * component's resources and combines it with appConfig in TripDetailDependencies. It then stores a
 * TripDetailPresenterFactory, wrapped in an InstanceFactory, on a new
 * CountrySelectMembersInjector. That injector casts the stored factory to
 * SummaryViewModel.Factory, so injection fails with ClassCastException unless
 * TripDetailPresenterFactory is of that type.
 */
package app.di;

import androidinjection.AndroidInjector;
import data.TripDetailItemProducer;
import java.util.Objects;
import dagger.internal.InstanceFactory;
import tripdetail.TripDetailDependencies;
import app.tripdetail.TripDetailFragment;
import tripdetail.TripDetailPresenterFactory;

public final class CountrySelectSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CountrySelectSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        Objects.requireNonNull((TripDetailFragment) o);
        CountrySelectMembersInjector injector = new CountrySelectMembersInjector();
        AppComponent component = this.component;
        TripDetailItemProducer itemProducer = new TripDetailItemProducer(component.resources, 1);
        TripDetailDependencies dependencies = new TripDetailDependencies(itemProducer, component.appConfig);
        injector.bindingProvider = (InstanceFactory) InstanceFactory.create(new TripDetailPresenterFactory(dependencies));
        return injector;
    }
}
