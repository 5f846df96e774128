/*
 * One-argument callback that ignores its argument and calls
 * ScreenNavigator.NavigationHelper.navigate for the held view model, passing null for both
 * optional arguments, then returns Unit.
 */
package app.ordertracking.callbacks;

import app.ui.navigation2.ScreenNavigator;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigateBackHandler implements Function1 {

    public final OrderTrackingViewModel viewModel;

    public NavigateBackHandler(OrderTrackingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // mask 3 leaves both optional arguments at their defaults
        ScreenNavigator.NavigationHelper.navigate(this.viewModel, null, null, 3);
        return Unit.INSTANCE;
    }
}
