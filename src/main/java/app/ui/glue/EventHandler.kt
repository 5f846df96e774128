/*
 * Handles results sent to view models, chosen by kind. Kind 0 applies a code-verification result
 * to the register-confirm screen. It clears the loading flag, then either posts an error message
 * or fills the registration state and starts the resend timer. Kind 1 forwards an error to the
 * booking detail view model. Any other kind rebuilds the address-search shortcuts from the
 * tracker's location state and publishes them with the suggestions tab selected.
 */
package app.ui.glue

import branding.Brand
import common.Event
import core.BaseViewModel
import app.core.BaseError
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.RegisterConfirmViewModel
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ResendCodeTimer
import fr.quarevan.app.ui.module.booking.detail.BookingDetailViewModel
import fr.quarevan.app.ui.module.searchaddress.SearchAddressViewModel
import app.useraddress.SearchMode
import fr.quarevan.app.ui.module.searchaddress.SearchSection
import geolocation.LocationTracker
import livedata.postEvent
import messages.ErrorMessage
import registration.RegistrationState
import search.SearchContent
import search.ShortcutType
import tabs.SearchTab
import verification.CodeVerifier

class EventHandler(private val target: BaseViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val result = p1 as CodeVerifier.Result
                val viewModel = target as RegisterConfirmViewModel
                val uiState = viewModel.uiState
                when (result) {
                    is CodeVerifier.Result.Failure -> {
                        // A failure without its own message falls back to the view model's default
                        // error text.
                        val message = result.message ?: viewModel.errorMessages.defaultMessage()
                        // Loading is cleared in both branches; if uiState holds null, copy is
                        // skipped and it stays null.
                        uiState.value = uiState.value?.copy(isLoading = false)
                        viewModel.errorEvents.postEvent(ErrorMessage(message))
                    }
                    is CodeVerifier.Result.Success -> {
                        uiState.value = uiState.value?.copy(isLoading = false)
                        val account = result.account
                        val profile = account.profile
                        // The filled state carries the profile fields together with the account
                        // token and id, in this constructor's order.
                        viewModel.registrationState.value = RegistrationState.Filled(
                            profile.civility,
                            profile.firstName,
                            profile.lastName,
                            profile.email,
                            profile.password,
                            profile.phoneNumber,
                            profile.company,
                            profile.acceptsNewsletter,
                            account.token,
                            account.id
                        )
                        // The timer's start() result is stored on the view model, replacing any
                        // earlier timer reference.
                        viewModel.resendTimer = ResendCodeTimer(viewModel).start()
                    }
                }
                return Unit
            }
            1 -> {
                val error = p1 as BaseError
                (target as BookingDetailViewModel).handleError(error)
                return Unit
            }
            else -> {
                val location = (p1 as LocationTracker.State).location
                val viewModel = target as SearchAddressViewModel
                val firstShortcutEnabled = viewModel.firstShortcutEnabled
                val shortcutConfig = viewModel.shortcutConfig
                // Shortcuts at ordinals 1, 2 and 5 get true only when the tracker reports a
                // location.
                val locationAvailable = location != null
                // The shortcut at ordinal 5 is listed only for the GP brand and only when the view
                // model allows it.
                val gpShortcutVisible = shortcutConfig.brand == Brand.GP && viewModel.gpShortcutAllowed
                val items = ArrayList<SearchSection.Item>()
                val resources = shortcutConfig.resources
                for (type in ShortcutType.values()) {
                    // Entries are matched by declaration order; the fourth and fifth are never listed
                    val item = when (type.ordinal) {
                        // Ordinal 0 takes the view model's flag instead of location availability.
                        0 -> SearchSection.Item(type, resources.getString(2132018797), firstShortcutEnabled)
                        1 -> SearchSection.Item(type, resources.getString(2132018811), locationAvailable)
                        2 -> SearchSection.Item(type, resources.getString(2132018789), locationAvailable)
                        3, 4 -> null
                        5 -> if (gpShortcutVisible) {
                            SearchSection.Item(type, resources.getString(2132018795), locationAvailable)
                        } else {
                            null
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (item != null) {
                        items.add(item)
                    }
                }
                // The section has no header and keeps enum order; for example, a non-GP brand with
                // a null location gives items for ordinals 0, 1 and 2, with false passed for 1 and
                // 2.
                val section = SearchSection(null, items)
                val mode = SearchMode.Tab(SearchTab.SUGGESTIONS)
                // The title resource is picked by the alternateTitle flag.
                val title = resources.getString(if (viewModel.alternateTitle) 2132018793 else 2132018794)
                // Content is published first, carrying the mode wrapped in an Event, and only then
                // is the same mode stored and selected.
                viewModel.content.publish(SearchContent(title, section, Event(mode)))
                viewModel.currentMode = mode
                viewModel.selectMode(mode)
                return Unit
            }
        }
    }
}
