/*
 * Treats each collected message as a URL and opens it through the fragment's externalNavigator.
 */
package support

import fr.quarevan.app.ui.module.support.SupportFragment
import kotlinx.coroutines.flow.FlowCollector

class SupportMessageEmitter(
    private val fragment: SupportFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.externalNavigator.openUrl(value, null)
    }
}
