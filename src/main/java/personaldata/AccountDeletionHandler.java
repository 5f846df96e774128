/*
 * Callback run with Unit that records a finished account deletion on the personal-data view model:
 * it updates the UI state, logs the user's login, then updates the state again to show
 * AccountDeletionDoneDialog.
 */
package personaldata;

import app.booking2.User;

import app.state.UiStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountDeletionHandler implements Function1 {
    public final PersonalDataViewModel viewModel;
    public final User userAccount;

    public AccountDeletionHandler(PersonalDataViewModel personalDataViewModel, User user) {
        this.viewModel = personalDataViewModel;
        this.userAccount = user;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        PersonalDataViewModel viewModel = this.viewModel;
        UiStateFlow stateFlow = viewModel.uiState;
        // Each copy starts from the flow's value at that moment, so the dialog update is applied
        // on top of this first one.
        stateFlow.updateState(null, PersonalDataUiModel.copy$default((PersonalDataUiModel) stateFlow.getValue(), false, null, 2));
        viewModel.logger.info("Successfully deleted account for user login : " + userAccount.login, null);
        UiStateFlow stateFlow2 = viewModel.uiState;
        stateFlow2.updateState(null, PersonalDataUiModel.copy$default((PersonalDataUiModel) stateFlow2.getValue(), false, PersonalDataUiModel.PersonalDataDialog.AccountDeletionDoneDialog.INSTANCE, 1));
        return Unit.INSTANCE;
    }
}
