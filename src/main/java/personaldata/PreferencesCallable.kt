package personaldata

import fr.quarevan.app.ui.module.personaldata.PersonalDataFragment
import io.didomi.sdk.functionalinterfaces.DidomiCallable

/**
 * Didomi callable run once the SDK is ready: registers the fragment's listener and shows the preferences page
 */
class PreferencesCallable(private val personalDataFragment: PersonalDataFragment) :
    DidomiCallable {
    override fun call() {
        personalDataFragment.apply {
            // The listener is added before the preferences page opens, so didomiListener receives
            // that page's events.
            didomi.addEventListener(didomiListener)
            didomi.showPreferences(requireActivity())
        }
    }
}
