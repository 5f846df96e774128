/*
 * Callback that, when invoked, asks the fragment for its view model and sends
 * OnHideAccountDeletionDone; nothing is cached, so each invocation reads the view model the
 * fragment returns at that moment.
 */
package personaldata;

import fr.quarevan.app.ui.module.personaldata.PersonalDataAction;
import fr.quarevan.app.ui.module.personaldata.PersonalDataFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PersonalDataHideDeletionDoneAction implements Function0 {
    public final PersonalDataFragment fragment;

    public PersonalDataHideDeletionDoneAction(PersonalDataFragment personalDataFragment) {
        this.fragment = personalDataFragment;
    }

    @Override
    public final Object invoke() {
        PersonalDataViewModel viewModel = fragment.getViewModel();
        viewModel.onAction(PersonalDataAction.OnHideAccountDeletionDone.INSTANCE);
        return Unit.INSTANCE;
    }
}
