/*
 * Error callback that takes a BaseError and turns it into a GenericErrorUiModel through the view
 * model's errorMapper. It then emits that model wrapped in OrderTrackingState.ErrorState and
 * returns Unit.
 */
package app.ordertracking.callbacks;

import app.core.BaseError;
import app.errors2.GenericErrorUiModel;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingState;
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1 {

    public final OrderTrackingViewModel viewModel;

    public ResultHandler(OrderTrackingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a BaseError.
        BaseError baseError = (BaseError) obj;
        OrderTrackingViewModel viewModel = this.viewModel;
        GenericErrorUiModel errorModel = viewModel.errorMapper.map(baseError);
        viewModel.emitState(new OrderTrackingState.ErrorState(errorModel));
        return Unit.INSTANCE;
    }
}
