package api.partner

import ck.d_2
import fr.quarevan.app.data.net.entity.booking.RestBookingHistoryPage
import fr.quarevan.app.data.net.entity.booking.RestBookingResponse
import fr.quarevan.app.data.net.entity.booking.RestBookingStateResponse
import fr.quarevan.app.data.net.entity.booking.RestBookingStateResponseWithToken
import fr.quarevan.app.data.net.entity.booking.RestBookings
import gk.b_2
import gk.c_2
import gk.e_2
import gk.f_2
import gk.i_2
import gk.p_2
import gk.s_2
import gk.t_2
import yj.H_2

/**
 * Every call here passes the user token as the Authorization value, plus app_key and account_id as
 * path segments. Calls on a single booking add booking_id to the same booking path.
 */
interface BookingApi {

    /**
     * Get course history.
     *
     * @param perPage Number of bookings per page
     * @param user_token User token to authenticate the query
     * @return A page of the booking history
     */
    @f_2("courseHistory/{app_key}/{account_id}")
    fun getCourseHistory(
        @i_2("Authorization") user_token: String,
        @s_2("app_key") app_key: String,
        @s_2("account_id") account_id: String,
        @t_2("start_at") month: String?,
        @t_2("end_at") year: String?,
        @t_2("per_page") perPage: Int,
        @t_2("page") page: Int,
        @t_2("token") token: String?
    ): d_2<RestBookingHistoryPage?>

    /**
     * Get booking status.
     *
     * @param user_token User token to authenticate the query
     * @param booking_id Booking reference
     * @return Booking state
     */
    @f_2("booking/{app_key}/{account_id}/{booking_id}")
    fun getBookingState(
        @i_2("Authorization") user_token: String,
        @s_2("app_key") app_key: String,
        @s_2("account_id") account_id: String,
        @s_2("booking_id") booking_id: String
    ): d_2<RestBookingStateResponse?>

    /**
     * Same path template and parameters as getBookingState. Only the declared result differs: the
     * body is read as RestBookingStateResponseWithToken, and the body type is not nullable. If the
     * path changes, change both methods together.
     */
    @f_2("booking/{app_key}/{account_id}/{booking_id}")
    fun getBookingStateWithToken(
        @i_2("Authorization") user_token: String,
        @s_2("app_key") app_key: String,
        @s_2("account_id") account_id: String,
        @s_2("booking_id") booking_id: String
    ): d_2<RestBookingStateResponseWithToken>

    /**
     * Create a booking.
     *
     * @param user_token User token to authenticate the query
     * @param xml Booking details
     * @return Booking response
     */
    @e_2
    @p_2("booking/{app_key}/{account_id}")
    fun createBooking(
        @i_2("Authorization") user_token: String,
        @s_2("app_key") app_key: String,
        @s_2("account_id") account_id: String,
        @c_2("xml") xml: String
    ): d_2<RestBookingResponse?>

    /**
     * Delete a booking.
     *
     * @param user_token User token to authenticate the query
     * @param booking_id Booking id
     * @return Raw response body
     */
    @b_2("booking/{app_key}/{account_id}/{booking_id}")
    fun deleteBooking(
        @i_2("Authorization") user_token: String,
        @s_2("app_key") app_key: String,
        @s_2("account_id") account_id: String,
        @s_2("booking_id") booking_id: String
    ): d_2<H_2?>

    /**
     * Update a booking.
     *
     * @param user_token User token to authenticate the query
     * @param xml Booking details
     * @return Booking response
     */
    @e_2
    @p_2("booking/{app_key}/{account_id}/{booking_id}")
    fun updateBooking(
        @i_2("Authorization") user_token: String,
        @s_2("app_key") app_key: String,
        @s_2("account_id") account_id: String,
        @s_2("booking_id") ref: String,
        @c_2("xml") xml: String
    ): d_2<RestBookingResponse?>

    /**
     * Get booking list.
     *
     * @return Booking list
     */
    @f_2("bookingList/{app_key}/{account_id}")
    fun getBookingList(
        @i_2("Authorization") user_token: String,
        @s_2("app_key") app_key: String,
        @s_2("account_id") account_id: String,
        @t_2("ratable") ratable: String
    ): d_2<RestBookings?>

    /**
     * Lives under booking/acsAuthentication and takes no booking id. dispoToken is a required
     * query value. The parameters and result type match getHailMatchAcsAuthentication in
     * HailMatchApi, apart from the path prefix.
     */
    @f_2("booking/acsAuthentication/{app_key}/{account_id}")
    fun getAcsAuthentication(
        @i_2("Authorization") user_token: String,
        @s_2("app_key") app_key: String,
        @s_2("account_id") account_id: String,
        @t_2("dispoToken") dispoToken: String
    ): d_2<H_2>
}
