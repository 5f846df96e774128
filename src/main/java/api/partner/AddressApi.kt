package api.partner

import retrofit2.Call
import fr.quarevan.app.data.net.entity.location.AddressValidResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Address API definitions.
 */
interface AddressApi {

    /**
     * Check if given address is valid.
     *
     * @param idf_flag Address flag
     * @param num_addr Address number
     * @param suffix_addr Address suffix
     * @param name_addr Address street name
     * @param name_locality Address city name
     * @param zipcode_code_postal Address zipcode
     * @param lat GPS latitude
     * @param lon GPS longitude
     * @param countryCode Country code
     * @return Address validity information in a [AddressValidResponse] response
     */
    @GET("address/use")
    fun validateAddress(
        @Query("idf_flag") idf_flag: String,
        @Query("str_num") num_addr: String,
        @Query("str_suffix") suffix_addr: String?,
        @Query("str_name") name_addr: String?,
        @Query("city") name_locality: String?,
        @Query("zip_code") zipcode_code_postal: String?,
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("cc") countryCode: String?
    ): Call<AddressValidResponse?>
}
