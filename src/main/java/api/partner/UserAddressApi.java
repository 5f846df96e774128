/*
 * Retrofit endpoints that create, replace and delete a saved user address. Create and update send
 * the address as an xml form field and get back a RestUserAddress, while delete returns a raw
 * body.
 */
package api.partner;

import fr.quarevan.app.data.net.entity.address.RestUserAddress;

import retrofit2.Call;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Path;

import okhttp3.ResponseBody;

public interface UserAddressApi {
    @FormUrlEncoded
    @POST("userAddress/{app_key}/{account_id}")
    Call<RestUserAddress> postUserAddress(@Header("Authorization") String authorization, @Path("app_key") String appKey, @Path("account_id") String accountId, @Field("xml") String xml);

    /**
     * PUT targets an existing entry by address_key, and the same xml field carries the full
     * replacement.
     */
    @FormUrlEncoded
    @PUT("userAddress/{app_key}/{account_id}/{address_key}")
    Call<RestUserAddress> putUserAddress(@Header("Authorization") String authorization, @Path("app_key") String appKey, @Path("account_id") String accountId, @Path("address_key") String addressKey, @Field("xml") String xml);

    /**
     * No body is sent, so the address is identified only by its path segments.
     */
    @DELETE("userAddress/{app_key}/{account_id}/{address_key}")
    Call<ResponseBody> deleteUserAddress(@Header("Authorization") String authorization, @Path("app_key") String appKey, @Path("account_id") String accountId, @Path("address_key") String addressKey);
}
