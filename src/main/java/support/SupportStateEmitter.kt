/*
 * Sends an email through the fragment's externalNavigator for each collected NavigateToEmailParam,
 * such as those emitted by the REFERENT branch of SupportItemActionHandler.
 */
package support

import fr.quarevan.app.ui.module.support.SupportFragment
import kotlinx.coroutines.flow.FlowCollector
import navigation.IntentLauncher

class SupportStateEmitter(
    private val fragment: SupportFragment
) : FlowCollector<IntentLauncher.NavigateToEmailParam> {

    override suspend fun emit(value: IntentLauncher.NavigateToEmailParam) {
        fragment.externalNavigator.sendEmailFromParam(value)
    }
}
