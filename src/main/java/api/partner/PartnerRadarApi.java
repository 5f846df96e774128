/*
 * Retrofit service declaring three authenticated GET requests for partners near a point. Each call
 * takes an Authorization header plus app key and account id path segments. Each returns a Call
 * that the caller must execute or enqueue before any request is sent.
 */
package api.partner;

import fr.quarevan.app.data.net.entity.partner.ListPartnerAroundResponse;
import fr.quarevan.app.data.net.entity.taxi.PartnersG7Response;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PartnerRadarApi {
    /**
     * Locates the search point by separate lat and lon query strings. dMax is the only int
     * parameter, and the other limits are passed as strings. service_lvls is marked encoded, so
     * Retrofit inserts it without percent-encoding, and the caller must pre-encode any reserved
     * characters.
     */
    @GET("partners/radar/{app_key}/{account_id}")
    Call<ListPartnerAroundResponse> getPartnersAroundLatLon(@Header("Authorization") String authorization, @Path("app_key") String appKey, @Path("account_id") String accountId, @Query("lat") String lat, @Query("lon") String lon, @Query("dMax") int maxDistance, @Query("nMax") String maxCount, @Query("drvState") String driverState, @Query("gpsAgeMax") String maxGpsAge, @Query(encoded = true, value = "service_lvls") String serviceLevels);

    /**
     * Uses the same path and filters as the lat/lon variant, but the point is given as a single
     * orig query value.
     */
    @GET("partners/radar/{app_key}/{account_id}")
    Call<ListPartnerAroundResponse> getPartnersAroundOrig(@Header("Authorization") String authorization, @Path("app_key") String appKey, @Path("account_id") String accountId, @Query("orig") String origin, @Query("dMax") int maxDistance, @Query("nMax") String maxCount, @Query("drvState") String driverState, @Query("gpsAgeMax") String maxGpsAge, @Query(encoded = true, value = "service_lvls") String serviceLevels);

    /**
     * Accepts the origin and destination both as encoded strings and as lat/lon pairs. Retrofit
     * omits a query parameter whose value is null, so callers can fill in only one form.
     */
    @GET("partners/g7/{app_key}/{account_id}")
    Call<PartnersG7Response> getPartnersG7(@Header("Authorization") String authorization, @Path("app_key") String appKey, @Path("account_id") String accountId, @Query(encoded = true, value = "orig") String origin, @Query("lat") String lat, @Query("lon") String lon, @Query(encoded = true, value = "dest") String destination, @Query("dLat") String destinationLat, @Query("dLon") String destinationLon);
}
