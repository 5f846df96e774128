/*
 * Retrofit endpoints that delete, modify and add payment cards under g7pay. Each returns a raw
 * ResponseBody, which the caller reads and must close itself.
 */
package api.partner;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import retrofit2.Call;

import okhttp3.ResponseBody;

public interface PaymentCardApi {
    /**
     * The card to remove is addressed by app key, account id and card id in the path.
     */
    @DELETE("g7pay/{app_key}/{account_id}/{card_id}")
    Call<ResponseBody> deleteCard(@Header("Authorization") String authorization, @Path("app_key") String appKey, @Path("account_id") String accountId, @Path("card_id") String cardId);

    /**
     * Modify is a GET, not a write verb, and it sends no body.
     */
    @GET("g7pay/modify/{app_key}/{account_id}/{card_id}")
    Call<ResponseBody> modifyCard(@Header("Authorization") String authorization, @Path("app_key") String appKey, @Path("account_id") String accountId, @Path("card_id") String cardId);

    /**
     * Add is also a GET, and its path carries no card id.
     */
    @GET("g7pay/add/{app_key}/{account_id}")
    Call<ResponseBody> addCard(@Header("Authorization") String authorization, @Path("app_key") String appKey, @Path("account_id") String accountId);
}
