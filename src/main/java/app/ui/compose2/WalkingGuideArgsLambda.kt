/*
 * Builds the walking-guide view model from the fragment's "args" parcelable. The SavedStateHandle
 * it receives is not used.
 */
package app.ui.compose2

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.ui.module.walkingguide.WalkingGuideArgs
import fr.quarevan.app.ui.module.walkingguide.WalkingGuideFragment
import fr.quarevan.app.ui.module.walkingguide.WalkingGuideViewModel

class WalkingGuideArgsLambda(
    private val action: WalkingGuideViewModel.ViewModelFactory,
    private val fragment: WalkingGuideFragment
) : (SavedStateHandle) -> WalkingGuideViewModel {

    override fun invoke(p1: SavedStateHandle): WalkingGuideViewModel {
        // requireArguments throws if the fragment has no bundle. If "args" is missing, the elvis
        // step below throws IllegalArgumentException.
        val bundle = fragment.requireArguments()
        // On API 33 and later the class-typed getParcelable overload is used, and older versions
        // use the untyped form.
        val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("args", WalkingGuideArgs::class.java)
        } else {
            bundle.getParcelable<WalkingGuideArgs>("args")
        } ?: throw IllegalArgumentException("Required value was null.")
        return action.create(args)
    }
}
