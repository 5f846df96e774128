package analytics

import app.analytics.CancellationParams
import app.booking2.Booking

/** The analytics parameters of a booking's cancellation. */
val Booking.cancellationParams: Map<String, Any?> get() = CancellationParams.cancellationParams(this)
