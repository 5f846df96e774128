package api.partner

import ck.d_2
import fr.quarevan.app.data.net.entity.location.AddressValidResponse
import gk.f_2
import gk.t_2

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
    @f_2("address/use")
    fun validateAddress(
        @t_2("idf_flag") idf_flag: String,
        @t_2("str_num") num_addr: String,
        @t_2("str_suffix") suffix_addr: String?,
        @t_2("str_name") name_addr: String?,
        @t_2("city") name_locality: String?,
        @t_2("zip_code") zipcode_code_postal: String?,
        @t_2("lat") lat: String,
        @t_2("lon") lon: String,
        @t_2("cc") countryCode: String?
    ): d_2<AddressValidResponse?>
}
