package app.elraro;

import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final PhoneNumberViewModel $viewModel;

    public StateUpdater(PhoneNumberViewModel phoneNumberViewModel) {
        this.$viewModel = phoneNumberViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        PhoneNumberViewModel.PhoneNumberState current = (PhoneNumberViewModel.PhoneNumberState) obj;
        // Mask 60 is 0b111100, so only the first two fields change, taking the first and last
        // names from args. The other four fields keep their current values.
        ElraRoArgs args = this.$viewModel.args;
        // bits set in the mask mark the fields that keep their current value
        return PhoneNumberViewModel.PhoneNumberState.copy(current, args.firstName, args.lastName, null, null, false, false, 60);
    }
}
