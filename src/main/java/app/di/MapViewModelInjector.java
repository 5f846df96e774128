/*
 * Builds, per fragment, a MapMembersInjector whose provider yields a ScreenDependenciesProvider
 * assembled from the app component's shared providers; a new dependency graph is made on every w
 * call and nothing is cached.
 */
package app.di;

import account.AccountUpdateRepository;
import app.meetingpoint.MeetingPointPickerDialogFragment;
import app.meetingpoint.ResourceBoundProvider;
import app.meetingpoint.ScreenDependencies;
import app.meetingpoint.ScreenDependenciesProvider;
import validation.ValidatorConfig;
import app.injection.viewmodels.ScreenDataFactory;

import java.util.Objects;
import dagger.internal.InstanceFactory;

public final class MapViewModelInjector implements na.b_2.a_2 {
  public final AppComponent component;

  public MapViewModelInjector(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final na.b_2 w(final Object instance) {
    // A null instance fails here with NullPointerException, and a fragment of another type fails
    // the cast with ClassCastException; the instance itself is not used further.
    Objects.requireNonNull((MeetingPointPickerDialogFragment) instance);
    final MapMembersInjector injector = new MapMembersInjector();
    // InstanceFactory.create returns a factory whose get hands back this same object.
    injector.provider =
        (InstanceFactory) InstanceFactory.create(
            new ScreenDependenciesProvider(
                new ScreenDependencies(
                    new ScreenDataFactory(component.commonProvider, component.screenDataProvider),
                    new AccountUpdateRepository(component.commonProvider, component.accountProvider),
                    component.commonProvider,
                    new ResourceBoundProvider(component.serviceSwitchProvider, component.resources),
                    component.stateProvider,
                    new ValidatorConfig(0))));
    return injector;
  }
}
