/*
 * Holds a BookingRepositoryImpl and a partner id. When invoked, it passes the repository's
 * applicationCoroutineScope and a new CacheRemovalLambda for that partner to Pi.f_2.b, then
 * returns Unit.
 */
package app.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {
    public final BookingRepositoryImpl viewModel;
    public final String partnerId;

    public RefreshAction(BookingRepositoryImpl viewModel, String partnerId) {
        this.viewModel = viewModel;
        this.partnerId = partnerId;
    }

    @Override 
    public final Object invoke() {
        final BookingRepositoryImpl bookingRepositoryImpl = this.viewModel;
        Pi.f_2.b(bookingRepositoryImpl.applicationCoroutineScope, null, null, new CacheRemovalLambda(bookingRepositoryImpl, this.partnerId, null), 3);
        // Returning Unit.INSTANCE lets Kotlin callers use this as a () -> Unit.
        return Unit.INSTANCE;
    }
}
