/*
 * Writes the value field of injectorProvider, cast to TutorialViewModel.Factory, into a
 * TutorialDialogFragment's factory field; injectorProvider has to be set before a is called.
 */
package app.di;

import app.di.core.ProviderHolder;
import fr.quarevan.app.ui.module.tutorial.TutorialDialogFragment;
import fr.quarevan.app.ui.module.tutorial.TutorialViewModel;

public final class TutorialFragmentInjector implements na.b_2 {
    public ProviderHolder injectorProvider;

    @Override
    public final void a(Object component) {
        ((TutorialDialogFragment) component).factory = (TutorialViewModel.Factory) injectorProvider.value;
    }
}
