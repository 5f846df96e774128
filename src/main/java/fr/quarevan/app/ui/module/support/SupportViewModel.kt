/*
 * Loads the current user, FAQ link and referent once, keeps them in an immutable State, and turns
 * each State into a UI state for the support screen. Every change goes through updateState, which
 * stores the new State and then rebuilds the cells, so the LiveData matches the stored State after
 * each update. Which cells appear depends on the brand's ordinal and on which loaded values are
 * present. Navigation, message and e-mail flows are exposed read-only, with internal mutable
 * handles for code in the same module to emit into.
 */
package fr.quarevan.app.ui.module.support

import account.update.CurrentUserUseCase
import account.update.GetReferentUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.NetworkMonitor
import app.booking2.Referent
import app.booking2.User
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.ui.support.SupportItemUiModel
import app.ui.support.SupportType
import app.link.LinkUseCase as GetFaqLinkUseCase
import app.analytics.AnalyticsTracker
import navigation.IntentLauncher
import kotlinx.coroutines.flow.Flow
import fr.quarevan.app.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import navigation.NavigationEvent
import referent.ReferentUiMapper

class SupportViewModel @Inject constructor(
    private val getFaqLink: GetFaqLinkUseCase,
    private val getCurrentUser: CurrentUserUseCase,
    private val getUserReferent: GetReferentUseCase,
    val logger: Logger2,
    private val monitor: NetworkMonitor,

    private val uiMapper: SupportCellMapper,
    val referentMailMapper: ReferentUiMapper,
    val analyticsTracker: AnalyticsTracker,
) : BaseNavigationViewModel<SupportAction, NavigationEvent>(logger) {

    /**
     * Written synchronously through value, so writes must happen on the main thread; init and
     * viewModelScope, whose default dispatcher is the main one, both meet this.
     */
    private val uiStateLiveData = MutableLiveData<SupportUiState>()
    val uiState: LiveData<SupportUiState>
        get() = uiStateLiveData

    /**
     * With no replay or buffer, an emit suspends until every current subscriber receives it and is
     * dropped when there are none.
     */
    private val navigationEvents = MutableSharedFlow<NavigationEvent>()
    val navigation = navigationEvents.asSharedFlow()

    private val messageEvents = MutableSharedFlow<String>()
    val messages = messageEvents.asSharedFlow()
    /**
     * Returns the same flow, so anything emitted here reaches collectors of messages.
     */
    internal val mutableMessages get() = messageEvents

    /**
     * The referent e-mails to send, on the same terms as the messages.
     */
    internal val mutableReloads = MutableSharedFlow<IntentLauncher.NavigateToEmailParam>()
    /**
     * Typed as Flow so collectors cannot emit through it; sending goes through mutableReloads.
     */
    val reloads: Flow<IntentLauncher.NavigateToEmailParam> = mutableReloads

    /**
     * The loaded user, FAQ link and referent the item actions read.
     */
    internal val supportInfo: State get() = state

    /**
     * Replaced as a whole on each update, since State is an immutable data class.
     */
    private var state = State()

    /**
     * The initial State already has isLoading true, so this first update publishes LoadingState
     * before loading starts.
     */
    init {
        updateState(state) { it.copy(isLoading = true) }
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            // The three calls run one after another; a failed result becomes null through
            // getOrNull, so a failure leaves that field empty instead of stopping the load.
            val user = getCurrentUser.execute(Unit).getOrNull()?.user
            val faqLink = getFaqLink.execute(Unit).getOrNull()?.link
            val referent = getUserReferent.execute(Unit).getOrNull()?.referent
            // One update sets every field and clears isLoading, so content is built once with
            // everything loaded.
            updateState(state) {
                it.copy(user = user, isLoading = false, faqLink = faqLink, referent = referent)
            }
        }
    }

    // A reducer returning null keeps the current state.
    private fun updateState(current: State, reducer: (State) -> State?) {
        val newState = reducer(current) ?: current
        state = newState
        // The UI state is rebuilt from scratch on every update, even when the State is unchanged.
        newState.reduceState()
    }

    private fun State.reduceState() {
        // While loading, no cells are built; otherwise the list is rebuilt in display order.
        uiStateLiveData.value = if (isLoading) SupportUiState.LoadingState else {
            val resources = uiMapper.resources

            // Built for both brands and added last in each.
            val tutorialCell = SupportItemUiModel(
                id = SupportType.TUTORIAL,
                iconRes = R.drawable.ic_star_custom_background,
                textMain = resources.getString(R.string.support_tutorial_title),
                textSecondary = resources.getString(R.string.support_tutorial_sub_title),
                showcasedInformation = null,
                textAction = resources.getString(R.string.support_tutorial_action),
            )

            // Example: brand 0 with a null faqLink yields [TUTORIAL], and with a non-blank one
            // [FAQ, TUTORIAL]; brand 1 with a non-blank referent email and a blank faqLink yields
            // [REFERENT, TUTORIAL].
            val supportCells = arrayListOf<SupportItemUiModel>()
            // Brands are told apart by their position in AppBrand.
            when (uiMapper.appBrand.ordinal) {
                // Any ordinal other than 0 or 1 reaches the else branch and throws, so each brand
                // in use must be handled here.
                0 -> {
                    if (faqLink.isNotNullOrBlank()) {
                        supportCells.add(
                            uiMapper.buildFaqCell()
                        )
                    }
                    supportCells.add(tutorialCell)
                }
                // Brand 1 adds a referent cell first, only when the email is non-blank; the
                // referent's name goes in showcasedInformation.
                1 -> {

                    // A null referent or null email skips the cell just as a blank email does.
                    referent?.email?.let { email ->
                        if (email.isNotBlank()) {
                            supportCells.add(
                                SupportItemUiModel(
                                    id = SupportType.REFERENT,
                                    iconRes = R.drawable.ic_student_custom_background,
                                    textMain = resources.getString(R.string.support_referent_title),
                                    textSecondary = resources.getString(R.string.support_referent_sub_title),
                                    showcasedInformation = referent.name,
                                    textAction = resources.getString(R.string.support_referent_action),
                                )
                            )
                        }
                    }

                    if (faqLink.isNotNullOrBlank()) {
                        supportCells.add(
                            uiMapper.buildFaqCell()
                        )
                    }
                    supportCells.add(tutorialCell)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            SupportUiState.ContentState(supportCells = supportCells)
        }
    }

    /**
     * True only for a string with at least one non-whitespace character; null and "  " both give
     * false.
     */
    private fun String?.isNotNullOrBlank() = !isNullOrBlank()

    /**
     * Defaults describe the state before any data arrives: loading, with no user, link or
     * referent.
     */
    data class State(
        val user: User? = null,
        val isLoading: Boolean = true,
        val faqLink: String? = null,
        val referent: Referent? = null
    )
}
