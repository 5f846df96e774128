package personaldata

import fr.quarevan.app.ui.module.personaldata.PersonalDataFragment

/**
 * When asked to, waits for the Didomi SDK to be ready and then opens its preferences page.
 */
class PersonalDataLambda(private val rcv: Any) : (Boolean) -> Unit {
    /**
     * Does nothing when false. rcv must be a PersonalDataFragment, or the cast throws
     * ClassCastException.
     */
    override fun invoke(shouldShowPreferences: Boolean) {
        if (shouldShowPreferences) {
            (rcv as PersonalDataFragment).apply {
                didomi.onReady(
                    PreferencesCallable(
                        this
                    )
                )
            }
        }
    }
}
