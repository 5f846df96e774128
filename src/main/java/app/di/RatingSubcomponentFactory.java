/*
 * Creates the injector for RatableComponent. Each call checks the argument, builds one
 * RatablePresenterFactory from the component's rankOptions and appConfig, and stores it on a new
 * RatingMembersInjectorAlt. Every target injected by that injector therefore shares the presenter
 * factory.
 */
package app.di;

import androidinjection.AndroidInjector;
import java.util.Objects;
import rating.RatableComponent;
import rating.RatablePresenterFactory;

public final class RatingSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public RatingSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        Objects.requireNonNull((RatableComponent) o);
        RatingMembersInjectorAlt injector = new RatingMembersInjectorAlt();
        AppComponent component = this.component;
        injector.presenterProvider = new RatablePresenterFactory(component.rankOptions, component.appConfig);
        return injector;
    }
}
