/*
 * Models a request to connect to a taxi as seven read-only properties, with hand-written equality,
 * hashing and string form. Two nested sealed families sit alongside it: connect parameters, which
 * the order holds, and a taxi-code result, which the order itself does not use. The parameter
 * variants are data classes, so comparing two orders' parameters compares their contents.
 */
package app.booking2

import java.util.UUID
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

class ConnectOrder(
    val connectionUuid: UUID,
    val taxiCode: String,
    val location: Coordinates?,
    val user: User,
    val phone: PhoneNumber?,
    val parameters: ConnectParameters,
    val hasUserConfirmedAccessSelection: Boolean
) {
    /**
     * Two orders are equal only when all seven constructor properties match. An order is never
     * equal to null or to any other type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectOrder) return false
        return connectionUuid == other.connectionUuid &&
            taxiCode == other.taxiCode &&
            location == other.location &&
            user == other.user &&
            phone == other.phone &&
            parameters == other.parameters &&
            hasUserConfirmedAccessSelection == other.hasUserConfirmedAccessSelection
    }

    /**
     * Each step multiplies the running value by 31 and adds the next hash, starting from the
     * UUID's hash, with a null location or phone adding 0. Every field hashed here is also
     * compared in equals, so equal orders get equal hashes.
     */
    override fun hashCode(): Int {
        var result = connectionUuid.hashCode()
        // stateRsp is always true; it only takes part in hashCode and toString
        result = result * 31 + true.hashCode()
        result = result * 31 + taxiCode.hashCode()
        result = result * 31 + (location?.hashCode() ?: 0)
        result = result * 31 + user.hashCode()
        result = result * 31 + (phone?.hashCode() ?: 0)
        result = result * 31 + parameters.hashCode()
        result = result * 31 + hasUserConfirmedAccessSelection.hashCode()
        return result
    }

    /**
     * The printed label differs from the class name, and stateRsp is printed as a literal true.
     */
    override fun toString(): String {
        return "G7ConnectOrder(connectionUuid=$connectionUuid, stateRsp=true, taxiCode=$taxiCode, " +
            "location=$location, user=$user, phone=$phone, parameters=$parameters, " +
            "hasUserConfirmedAccessSelection=$hasUserConfirmedAccessSelection)"
    }

    /**
     * The GP variant carries an optional card id, a night-cab flag and the accepted terms version,
     * while the Abo variant carries a single labelled reference.
     */
    sealed class ConnectParameters {
        data class GpParameters(
            val creditCardId: String?,
            val isNightCab: Boolean,
            val acceptedTermsVersion: String,
        ) : ConnectParameters()

        data class AboParameters(
            val reference: Reference,
        ) : ConnectParameters() {
            data class Reference(val label: String)
        }
    }

    /**
     * Either the InvalidCode singleton or a driver code wrapping the raw string.
     */
    sealed class TaxiCode {
        data object InvalidCode : TaxiCode()

        data class DriverCode(
            val code: String
        ) : TaxiCode()
    }
}
