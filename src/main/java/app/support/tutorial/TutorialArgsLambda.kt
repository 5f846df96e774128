/*
 * Function object that turns the hosting fragment's arguments into a SupportTutorialViewModel,
 * usable wherever a SavedStateHandle-to-view-model factory is expected.
 */
package app.support.tutorial

import androidx.lifecycle.SavedStateHandle
import app.util.bundle.requireParcelable
import fr.quarevan.app.ui.module.support.tutorial.SupportTutorialArgs
import fr.quarevan.app.ui.module.support.tutorial.SupportTutorialFragment
import fr.quarevan.app.ui.module.support.tutorial.SupportTutorialViewModel

// Creates the view model from the fragment's "args" argument
class TutorialArgsLambda(
    private val fragment: SupportTutorialFragment,
    private val factory: SupportTutorialViewModel.Factory
) : (SavedStateHandle) -> SupportTutorialViewModel {

    /**
     * The SavedStateHandle is not read; the arguments come only from the fragment.
     */
    override fun invoke(ignored: SavedStateHandle): SupportTutorialViewModel {

        // Must run after the fragment has its arguments set, because requireArguments throws when
        // there are none.
        val args = fragment.requireArguments().requireParcelable<SupportTutorialArgs>("args")
        return factory.create(args)
    }

}
