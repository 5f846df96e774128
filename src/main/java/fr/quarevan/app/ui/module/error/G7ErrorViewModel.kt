/*
 * Holds the error screen state as LiveData, exposed read-only through state while the mutable copy
 * stays internal. The initial state is chosen once, in init, from the args and the app brand.
 */
package fr.quarevan.app.ui.module.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import brand.AppBrand
import app.phonenumber.PhoneNumberUseCase
import app.navigation2.BaseNavigationViewModel
import errordialog.ErrorCollector
import app.logging.Logger2
import navigation.DorleNexState
import account.update.CurrentUserUseCase

import kotlinx.coroutines.launch

class G7ErrorViewModel constructor(
    internal val currentUserUseCase: CurrentUserUseCase,
    internal val contactPhoneNumberInteractor: PhoneNumberUseCase,
    private val mapper: ErrorUiMapper,
    appBrand: AppBrand,
    internal val args: G7ErrorArgs,
    logger: Logger2
) : BaseNavigationViewModel<ErrorAction, DorleNexState>(logger) {

    internal val mutableState = MutableLiveData<ErrorState>()
    val state: LiveData<ErrorState> = mutableState

    init {
        // For example, retryCount 0 on any brand, or any count on GP, gives a disabled state at
        // once, while retryCount 2 on another brand goes to the collector.
        if (args.retryCount < 1 || appBrand == AppBrand.GP) {
            // No retry yet or GP app: the state is built directly from the args.
            mutableState.value = ErrorState.DisabledState(
                description = args.description,
                errorIcon = args.errorIcon,
            )
        } else {
            // Until the launched collector sets a value, state stays null and the screen draws
            // nothing.
            viewModelScope.launch {
                ErrorCollector(this@G7ErrorViewModel).invoke()
            }
        }
    }

    /**
     * The dialog calls this through its injected factory, passing its navigation args.
     */
    interface G7ErrorViewModelFactory {
        fun create(args: G7ErrorArgs): G7ErrorViewModel
    }
}
