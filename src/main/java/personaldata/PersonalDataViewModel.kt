/*
 * Turns PersonalDataAction values into changes of two observable states and into use case calls
 * for a personal data screen. Each public shortcut method forwards to onAction, which picks a
 * branch by action type. The consent path only toggles the loading LiveData and then updates
 * consents. The account path drives uiState through a confirmation dialog, a
 * fetch-user-then-delete sequence, a done dialog and finally logout and relaunch at the splash
 * destination. Any use case failure on that path becomes an Error dialog through setGenericError.
 */
package personaldata

import account.update.CurrentUserUseCase
import account.update.UserRemovalUseCase
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.BaseError
import androidx.navigation.NavDeepLinkBuilder
import app.usecase.Either
import app.errors2.ErrorMessageMapper
import fr.quarevan.app.R
import fr.quarevan.app.ui.NavigationActivity
import fr.quarevan.app.ui.module.personaldata.PersonalDataAction
import app.gdpr.GdprConsentUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.logging.Logger2 as Logger
import app.user.UserUseCase
import navigation.DorleNexState
import app.navigation2.BaseNavigationViewModel

/**
 * Suppresses the lint warning about keeping a Context in a view model; the context is only used to
 * build the relaunch intent after logout.
 */
@SuppressLint("StaticFieldLeak")
class PersonalDataViewModel(
    private val deleteAccountInteractor: UserRemovalUseCase,
    private val genericErrorUiMapper: ErrorMessageMapper,
    private val getCurrentUserInteractor: CurrentUserUseCase,
    private val logger: Logger,
    private val logoutInteractor: UserUseCase,
    private val updateGdprConsentsInteractor: GdprConsentUseCase,
    private val context: Context,
) : BaseNavigationViewModel<PersonalDataAction, DorleNexState>(logger) {

    /**
     * Kept apart from uiState: only the manage-personal-data and hide-consent-screen actions touch
     * it.
     */
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Holds a loading flag and at most one dialog, null meaning none. Every update copies the
     * current value, so the field not being changed is kept.
     */
    val uiState: MutableStateFlow<PersonalDataUiModel> =
        MutableStateFlow(PersonalDataUiModel(isLoading = false, dialog = null))

    fun onAction(action: PersonalDataAction) {
        when (action) {
            is PersonalDataAction.Back -> navigateUp()
            is PersonalDataAction.SelectManagePersonalData -> {
                // Only raises the flag; it stays true until HideDidomiScreen clears it.
                _loading.value = true
            }
            is PersonalDataAction.SelectDeleteMyAccount -> {
                // Deletion does not start here; it waits for SelectConfirmDeleteMyAccount.
                uiState.value = uiState.value.copy(dialog = PersonalDataUiModel.PersonalDataDialog.AccountDeletion)
            }
            is PersonalDataAction.SelectConfirmDeleteMyAccount -> {
                // Deletion needs the current user first, so the two calls run in sequence. Each
                // failure branch clears isLoading before showing the error, so no spinner remains
                // under the dialog.
                viewModelScope.launch {
                    uiState.value = uiState.value.copy(isLoading = true)
                    // suspendFold is used because the success branch calls the suspending execute
                    // of the removal use case.
                    getCurrentUserInteractor(Unit).suspendFold(
                        { error ->
                            uiState.value = uiState.value.copy(isLoading = false)
                            // Replaces whatever dialog is open, such as the AccountDeletion
                            // confirmation, with the error dialog.
                            setGenericError(error)
                        },
                        { (user) ->
                            deleteAccountInteractor.execute(UserRemovalUseCase.Request(user)).fold(
                                { error ->
                                    uiState.value = uiState.value.copy(isLoading = false)
                                    setGenericError(error)
                                },
                                {
                                    // One copy sets both fields, so no intermediate state without
                                    // loading and without a dialog is emitted.
                                    uiState.value = uiState.value.copy(
                                        isLoading = false,
                                        dialog = PersonalDataUiModel.PersonalDataDialog.AccountDeletionDone
                                    )
                                }
                            )
                        }
                    )
                }
            }
            is PersonalDataAction.OnHideDialog -> {
                uiState.value = uiState.value.copy(dialog = null)
            }
            is PersonalDataAction.HideDidomiScreen -> {
                // Cleared before the consent update is launched, so the screen does not wait for
                // it; the update's result is not read.
                _loading.value = false
                viewModelScope.launch {
                    updateGdprConsentsInteractor(Unit)
                }
            }
            is PersonalDataAction.OnHideAccountDeletionDone -> {
                // The done dialog is closed before logout starts.
                uiState.value = uiState.value.copy(dialog = null)
                viewModelScope.launch {
                    uiState.value = uiState.value.copy(isLoading = true)
                    logoutInteractor.execute(Unit).fold(
                        { error ->
                            uiState.value = uiState.value.copy(isLoading = false)
                            setGenericError(error)
                        },
                        {
                            // Cleared before the relaunch intent is sent; the graph's start
                            // destination is targeted so the app restarts from its splash screen.
                            uiState.value = uiState.value.copy(isLoading = false)
                            // Open NavigationActivity through a pending intent built on the app's navigation graph
                            val builder = NavDeepLinkBuilder(context)
                            val navGraph =
                                R.navigation.nav_graph
                            builder.setGraph(navGraph)
                                .setComponentName(
                                    ComponentName(
                                        context,
                                        NavigationActivity::class.java
                                    )
                                )
                                // A deep link needs a destination: the graph's start, as the app starts.
                                .setDestination(R.id.splashFragment)
                                .createPendingIntent()
                                .send()
                        }
                    )
                }
            }
        }
    }

    /**
     * Leaves isLoading unchanged, so each caller clears it itself before calling.
     */
    private fun setGenericError(error: BaseError) {
        uiState.value = uiState.value.copy(
            dialog = PersonalDataUiModel.PersonalDataDialog.Error(genericErrorUiMapper.toErrorUiModel(error))
        )
    }

    fun onManagePersonalData() = onAction(PersonalDataAction.SelectManagePersonalData)

    fun onDeleteMyAccount() = onAction(PersonalDataAction.SelectDeleteMyAccount)

    fun onBack() = onAction(PersonalDataAction.Back)

    fun onConfirmDeleteMyAccount() = onAction(PersonalDataAction.SelectConfirmDeleteMyAccount)

    fun onHideDialog() = onAction(PersonalDataAction.OnHideDialog)

    fun onHideAccountDeletionDone() = onAction(PersonalDataAction.OnHideAccountDeletionDone)

    fun hideDidomiPreferences() = onAction(PersonalDataAction.HideDidomiScreen)

    /**
     * Back is handled by the base class's close rather than by state in this class.
     */
    private fun navigateUp() = close()

    /** Folds a use case's result, whose failure is its BaseError, with both branches able to suspend. */
    private suspend fun <T, C> Result<T>.suspendFold(ifFailure: suspend (BaseError) -> C, ifSuccess: suspend (T) -> C): C =
        (exceptionOrNull()?.let { Either.Failure<BaseError, T>(it as BaseError) } ?: Either.Success(getOrThrow())).foldSuspend(ifFailure, ifSuccess)
}
