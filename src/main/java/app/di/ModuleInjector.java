/*
 * Creates, for an OptionsPickerFragment, a ProfileMembersInjector whose provider holds an
 * OptionsPickerPresenterFactory wired to the component's options source and common provider; each
 * w call builds new objects.
 */
package app.di;

import app.optionspicker.OptionsPickerDependencies;
import app.optionspicker.OptionsPickerFragment;
import app.optionspicker.OptionsPickerPresenterFactory;
import app.optionspicker.OptionsPickerViewModelFactory;

import java.util.Objects;
import dagger.internal.InstanceFactory;

public final class ModuleInjector implements na.b_2.a_2 {
  public final AppComponent component;

  public ModuleInjector(final AppComponent component) {
    this.component = component;
  }

  @Override
  public final na.b_2 w(final Object instance) {
    // Only checks that the instance is a non-null OptionsPickerFragment; the instance is not
    // passed into the injector.
    Objects.requireNonNull((OptionsPickerFragment) instance);
    final ProfileMembersInjector injector = new ProfileMembersInjector();
    injector.provider =
        InstanceFactory.create(
            new OptionsPickerPresenterFactory(
                new OptionsPickerDependencies(
                    component.optionsSource, component.commonProvider, new OptionsPickerViewModelFactory())));
    return injector;
  }
}
