package app.ui.navigation;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.navigation2.ResultHandler;

import fr.quarevan.app.ui.module.error.ParcelableErrorAction;
import fr.quarevan.app.ui.module.launch.splash.SplashViewModel;

public final class ErrorCounterListener implements ResultHandler {

    public final SplashViewModel viewModel;

    public ErrorCounterListener(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(Object result) {
        // Only retry actions count. Any other result, including null, leaves the counter
        // unchanged, and each retry adds one, so 2 becomes 3.
        if (result instanceof ParcelableErrorAction.Retry) {
            MutableStateFlow<Integer> retryCountState = viewModel.getRetryCountState();

            /* Get the value and cast it to int, then increment it by 1 and set back into the retryCount */
            retryCountState.setValue(retryCountState.getValue() + 1);
        }
    }
}
