/*
 * Takes a booking flow argument and first calls c(null) on any job already stored in the view
 * model's bookingFlowJob. It then starts a new job in the view model scope, running
 * OrderTrackingViewModel$setBookingFlow$1$1 with that flow and the view model. The new job is
 * stored back into bookingFlowJob.
 */
package app.ordertracking.callbacks;

import Pi.z0_2;

import androidx.lifecycle.ViewModelKt;

import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LaunchJobHandler implements Function1 {

    public final OrderTrackingViewModel viewModel;

    public LaunchJobHandler(OrderTrackingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Si.f_2 bookingFlow = (Si.f_2) obj;
        OrderTrackingViewModel orderTrackingViewModel = this.viewModel;
        // cancel the previous collection before starting a new one
        z0_2 previousJob = orderTrackingViewModel.bookingFlowJob;
        // On the first call the field is still null, so there is no earlier job to act on.
        if (previousJob != null) {
            previousJob.c(null);
        }
        // Storing the job in the field is what lets the next invocation reach it, and launching it
        // in viewModelScope ties it to the view model's lifetime.
        orderTrackingViewModel.bookingFlowJob = Pi.f_2.b(ViewModelKt.getViewModelScope(orderTrackingViewModel), null, null, new OrderTrackingViewModel$setBookingFlow$1$1(bookingFlow, orderTrackingViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
