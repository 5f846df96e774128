package app.user.changepassword

import app.core.BaseError
import app.errors2.ErrorMessageMapper
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordUiMapper
import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordViewModel
import fr.quarevan.app.ui.module.user.changepassword.ChangePasswordViewState

/**
 * A failed change: the form of [state] with the error's message in a dialog.
 */
class StateMapperFunction(
    private val uiMapper: ChangePasswordUiMapper,
    private val state: ChangePasswordViewModel.State,
) : (BaseError) -> ChangePasswordViewState {
    override fun invoke(error: BaseError): ChangePasswordViewState =
        uiMapper.toContent(state).withDialog(
            ChangePasswordViewState.Content.Dialog.Error(ErrorMessageMapper(uiMapper.resources).resolveMessage(error)),
        )
}

/**
 * A done change: the form of [state] with the success message in a dialog.
 */
class StateMapperFallbackFunction(
    private val uiMapper: ChangePasswordUiMapper,
    private val state: ChangePasswordViewModel.State,
) : (Unit) -> ChangePasswordViewState {
    override fun invoke(result: Unit): ChangePasswordViewState =
        uiMapper.toContent(state).withDialog(
            ChangePasswordViewState.Content.Dialog.Success(uiMapper.resources.getString(R.string.change_password_success)),
        )
}
