package api.partner

import retrofit2.Call
import fr.quarevan.app.data.net.entity.booking.RestBookingHistoryPage
import fr.quarevan.app.data.net.entity.booking.RestBookingResponse
import fr.quarevan.app.data.net.entity.booking.RestBookingStateResponse
import fr.quarevan.app.data.net.entity.booking.RestBookingStateResponseWithToken
import fr.quarevan.app.data.net.entity.booking.RestBookings
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import okhttp3.ResponseBody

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
    @GET("courseHistory/{app_key}/{account_id}")
    fun getCourseHistory(
        @Header("Authorization") user_token: String,
        @Path("app_key") app_key: String,
        @Path("account_id") account_id: String,
        @Query("start_at") month: String?,
        @Query("end_at") year: String?,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @Query("token") token: String?
    ): Call<RestBookingHistoryPage?>

    /**
     * Get booking status.
     *
     * @param user_token User token to authenticate the query
     * @param booking_id Booking reference
     * @return Booking state
     */
    @GET("booking/{app_key}/{account_id}/{booking_id}")
    fun getBookingState(
        @Header("Authorization") user_token: String,
        @Path("app_key") app_key: String,
        @Path("account_id") account_id: String,
        @Path("booking_id") booking_id: String
    ): Call<RestBookingStateResponse?>

    /**
     * Same path template and parameters as getBookingState. Only the declared result differs: the
     * body is read as RestBookingStateResponseWithToken, and the body type is not nullable. If the
     * path changes, change both methods together.
     */
    @GET("booking/{app_key}/{account_id}/{booking_id}")
    fun getBookingStateWithToken(
        @Header("Authorization") user_token: String,
        @Path("app_key") app_key: String,
        @Path("account_id") account_id: String,
        @Path("booking_id") booking_id: String
    ): Call<RestBookingStateResponseWithToken>

    /**
     * Create a booking.
     *
     * @param user_token User token to authenticate the query
     * @param xml Booking details
     * @return Booking response
     */
    @FormUrlEncoded
    @PUT("booking/{app_key}/{account_id}")
    fun createBooking(
        @Header("Authorization") user_token: String,
        @Path("app_key") app_key: String,
        @Path("account_id") account_id: String,
        @Field("xml") xml: String
    ): Call<RestBookingResponse?>

    /**
     * Delete a booking.
     *
     * @param user_token User token to authenticate the query
     * @param booking_id Booking id
     * @return Raw response body
     */
    @DELETE("booking/{app_key}/{account_id}/{booking_id}")
    fun deleteBooking(
        @Header("Authorization") user_token: String,
        @Path("app_key") app_key: String,
        @Path("account_id") account_id: String,
        @Path("booking_id") booking_id: String
    ): Call<ResponseBody?>

    /**
     * Update a booking.
     *
     * @param user_token User token to authenticate the query
     * @param xml Booking details
     * @return Booking response
     */
    @FormUrlEncoded
    @PUT("booking/{app_key}/{account_id}/{booking_id}")
    fun updateBooking(
        @Header("Authorization") user_token: String,
        @Path("app_key") app_key: String,
        @Path("account_id") account_id: String,
        @Path("booking_id") ref: String,
        @Field("xml") xml: String
    ): Call<RestBookingResponse?>

    /**
     * Get booking list.
     *
     * @return Booking list
     */
    @GET("bookingList/{app_key}/{account_id}")
    fun getBookingList(
        @Header("Authorization") user_token: String,
        @Path("app_key") app_key: String,
        @Path("account_id") account_id: String,
        @Query("ratable") ratable: String
    ): Call<RestBookings?>

    /**
     * Lives under booking/acsAuthentication and takes no booking id. dispoToken is a required
     * query value. The parameters and result type match getHailMatchAcsAuthentication in
     * HailMatchApi, apart from the path prefix.
     */
    @GET("booking/acsAuthentication/{app_key}/{account_id}")
    fun getAcsAuthentication(
        @Header("Authorization") user_token: String,
        @Path("app_key") app_key: String,
        @Path("account_id") account_id: String,
        @Query("dispoToken") dispoToken: String
    ): Call<ResponseBody>
}
