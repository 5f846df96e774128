package api.partner

import retrofit2.Call
import fr.quarevan.app.data.net.entity.user.RestAccountResponse
import fr.quarevan.app.data.net.entity.user.RestLoginResponse
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import okhttp3.ResponseBody

/**
 * User API definitions.
 */
interface UserApi {

    /**
     * Create an account.
     *
     * @param xml Registration details
     * @return Account information in a typed [RestAccountResponse] response
     */
    @FormUrlEncoded
    @POST("account")
    fun createAccount(@Field("xml") xml: String): Call<RestAccountResponse>

    /**
     * Update the account.
     *
     * @param xml Update information
     * @param user_token User token to authenticate the query
     * @return Raw response body
     */
    @FormUrlEncoded
    @PUT("accountChg/{app_key}/{account_id}")
    fun updateAccount(@Header("Authorization") user_token: String,
                      @Path("app_key") app_key: String,
                      @Path("account_id") account_id: String,
                      @Field("xml") xml: String
    ): Call<ResponseBody>


    /**
     * Update the account details.
     *
     * @param xml Update information
     * @param user_token User token to authenticate the query
     * @return Raw response body
     */
    @FormUrlEncoded
    @PUT("accountChg/{app_key}/{account_id}")
    fun updateAccountDetails(@Header("Authorization") user_token: String,
                      @Path("app_key") app_key: String,
                      @Path("account_id") account_id: String,
                      @Field("xml") xml: String
    ): Call<ResponseBody>

    /**
     * Delete user account.
     *
     * @param user_token User token to authenticate the query
     * @return Raw response body
     */
    @DELETE("users/{app_key}/{account_id}")
    fun deleteUser(
        @Header("Authorization") user_token: String,
        @Path("app_key") app_key: String,
        @Path("account_id") account_id: String
    ): Call<ResponseBody>

    /**
     * Get user account details
     *
     * @param user_token User token to authenticate the query
     * @return User information in a typed [RestLoginResponse] response
     */
    @GET("account")
    fun getAccount(
        @Header("Authorization") user_token: String
    ): Call<RestLoginResponse?>

    /**
     * Validate the account with a validation code
     *
     * @param user_token User token to authenticate the query
     * @param app_key App key to authenticate the query
     * @param account_id Account id to authenticate the query
     * @param validation_code Validation code
     * @param xml Payload xml
     *
     * @return Raw response body
     */
    @FormUrlEncoded
    @PUT("validateAccount/{app_key}/{account_id}/{validation_code}")
    fun validateAccount(
        @Header("Authorization") user_token: String,
        @Path("app_key") app_key: String,
        @Path("account_id") account_id: String,
        @Path("validation_code") validation_code: String,
        @Field("xml") xml: String
    ): Call<ResponseBody>

    /**
     * Change the account
     *
     * @param account_id User account id to authenticate the query
     * @param xml Payload xml
     *
     * @return Result response
     */
    @FormUrlEncoded
    @PUT("accountChg/{app_key}/{account_id}")
    fun postAccountChange(
        @Header("Authorization") user_token: String,
        @Path("app_key") app_key: String,
        @Path("account_id") account_id: String,
        @Field("xml") xml: String
    ): Call<ResponseBody>

    /**
     * Recover account password
     *
     * @param login Account login to recover
     * @param xml Payload xml
     *
     * @return Raw response body
     */
    @FormUrlEncoded
    @PUT("recoverPassword")
    fun recoverPassword(
            @Query("login") login: String,
            @Field("xml") xml: String): Call<ResponseBody>


}
