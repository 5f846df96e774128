/*
 * Handles a tap on a support item by dispatching on its SupportType through the fragment's view
 * model. FAQ emits the FAQ link on the messages flow, which SupportMessageEmitter opens as a URL.
 * REFERENT builds a mail from the user and the referent address and emits it on the reloads flow,
 * which SupportStateEmitter sends. TUTORIAL navigates with SupportToTutorialAction. Missing data
 * is logged instead of acted on.
 */
package support

import androidx.core.view.ViewCompat
import app.analytics.AnalyticsTracker
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import app.ui.support.SupportType
import fr.quarevan.app.ui.module.support.SupportAction
import fr.quarevan.app.ui.module.support.SupportFragment
import fr.quarevan.app.ui.module.support.tutorial.SupportTutorialArgs
import kotlinx.coroutines.launch
import navigation.IntentLauncher
import util.simpleNameOf

class SupportItemActionHandler(
    private val fragment: SupportFragment,
    private val composeView: ComposeView
) : (SupportType) -> Unit {

    override fun invoke(supportType: SupportType) {
        // Haptic feedback runs before any validation, so it fires even when the link or email
        // later turns out to be missing.
        when (supportType) {
            SupportType.FAQ, SupportType.REFERENT, SupportType.TUTORIAL -> ViewCompat.performHapticFeedback(
                composeView,
                3
            )
        }
        val viewModel = fragment.viewModel
        val action = SupportAction.OnSupportItemAction(supportType)
        val analyticsTracker = viewModel.analyticsTracker
        val logger = viewModel.logger
        when (action.supportCellType) {
            SupportType.FAQ -> {
                analyticsTracker.trackEvent(AnalyticsTracker.AnalyticsEvent.OPEN_FAQ, null)
                val faqLink = viewModel.supportInfo.faqLink
                // A null or blank link emits nothing and only logs a warning. Emission is launched
                // in viewModelScope because emit suspends and invoke does not.
                if (!faqLink.isNullOrBlank()) {
                    viewModel.viewModelScope.launch { viewModel.mutableMessages.emit(faqLink) }
                } else {
                    logger.warn(viewModel.simpleNameOf, "The FAQ link shouldn't be null or blank")
                }
            }
            SupportType.TUTORIAL -> {
                val args = SupportTutorialArgs(null)
                viewModel.navigate(SupportToTutorialAction(args), null)
            }
            SupportType.REFERENT -> {
                val supportInfo = viewModel.supportInfo
                val user = supportInfo.user
                val referentEmail = supportInfo.referent?.email
                // The email is checked before the user. A blank email logs an error even if the
                // user is also null. Only when both are present is the event tracked and the mail
                // emitted.
                if (!referentEmail.isNullOrBlank()) {
                    if (user == null) {
                        logger.errorWithCause(viewModel.simpleNameOf, "Cannot navigate to referent, user is null", null)
                    } else {
                        analyticsTracker.trackEvent(AnalyticsTracker.AnalyticsEvent.OPEN_REFERENT, null)
                        val mailContent = viewModel.referentMailMapper.map(user, referentEmail)
                        val param = IntentLauncher.NavigateToEmailParam(
                            referentEmail,
                            mailContent.subject,
                            mailContent.body
                        )
                        viewModel.viewModelScope.launch { viewModel.mutableReloads.emit(param) }
                    }
                } else {
                    logger.errorWithCause(
                        viewModel.simpleNameOf,
                        "Cannot navigate to referent, referent email is null or blank", null
                    )
                }
            }
        }
    }

}
