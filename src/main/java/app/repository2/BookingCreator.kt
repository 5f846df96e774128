/*
 * Single booking call taking user, schedule, vehicle and option data plus a
 * DiscountCodeUseCaseContinuation, with an untyped Any? result that callers must cast.
 */
package app.repository2

import app.booking2.Schedule
import app.booking2.User
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.booking.preorder.DiscountCodeUseCaseContinuation

interface BookingCreator {
    fun create(param1: User, param2: Schedule, param3: String, param4: String?, param5: VehicleOption?, param6: String?, param7: Vehicle2, param8: String, param9: DiscountCodeUseCaseContinuation): Any?
}
