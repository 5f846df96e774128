/*
 * Declares one authenticated Retrofit GET that fetches the service levels for an app key and
 * account id, which the configured converter parses into ServiceLevelsResponse.
 */
package api.partner;

import fr.quarevan.app.data.net.entity.servicelevels.ServiceLevelsResponse;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface ServiceLevelApi {
    @GET("serviceLevels/{app_key}/{account_id}")
    Call<ServiceLevelsResponse> getServiceLevels(@Header("Authorization") String authorization, @Path("app_key") String appKey, @Path("account_id") String accountId);
}
