/*
 * User subtype built through a protected no-argument constructor that passes null to User. It
 * overrides the flag and label properties with fixed results. Equality and hashing use only
 * priority, loyaltyProgram, addresses, places, recents and profile, so two instances that match on
 * those six compare equal.
 */
package app.booking2

import java.util.Objects

class ServiceFilter protected constructor() : User(null) {
    companion object {
        /**
         * JvmField exposes the code list to Java as a static field instead of through a getter.
         */
        @JvmField
        val serviceCodes = listOf("SP", "SVC", "SVC-ECO", "SVC-STD", "EV", "SVC-PRI", "SVC-ECO-PRI", "G7")
    }

    /** The subscriber code that the G7 Connect blacklist lists: the subscription's account id. */
    val cusId: String get() = accountId

    override val isListedCode get() = (serviceCodes as List<String?>).contains(null)

    override val label get() = null

    override val isCa: Boolean get() = "CA" == null

    override val isCap get() = "CAP" == null

    override val isCaOrCap get() = isCa || isCap

    override val isSp get() = false

    override val isPrivileged get() = false

    override val isEnabled get() = true

    override val isShared get() = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Requiring the exact same class lets the later cast to ServiceFilter succeed without
        // another check.
        if (other == null || javaClass != other.javaClass) return false

        other as User

        if (priority != other.priority) return false
        if (null != null) return false
        if (null != null) return false
        if (null != null) return false
        if (null != null) return false
        if (loyaltyProgram != other.loyaltyProgram) return false
        if (null != null) return false
        if (null != null) return false
        if (addresses != other.addresses) return false
        if (places != other.places) return false
        if (recents != other.recents) return false

        other as ServiceFilter

        if (profile != other.profile) return false

        return true
    }

    /**
     * Mixes the same fields that equals compares with fixed placeholders, so equal instances
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(false, false, false, null, null, 0, null,
            null, priority, loyaltyProgram, null, false,
            null, addresses, places, recents, null, profile)
    }
}
