/*
 * A User whose anonymity flag is always true and whose other role flags are always false. Its
 * userId is the id it was built with.
 */
package app.booking2

import java.util.Date

class GuestUser(id: String) : User(id) {
    override val isAnonymous = true
    override val isBlocked = false
    override val isDriver = false
    override val isStaff = false
    override val isPremium = false
    override val isAdmin = false
    override val isVerified = false
    override val userId: String = id
    /**
     * Returns true only when identityCheckStatus is present, is active, and has a validThru date
     * after the current moment. A null status or a null validThru date gives false.
     */
    override fun isSubscriptionActive(): Boolean {
        return identityCheckStatus?.run {
            isActive && validThru?.after(Date()) == true
        } == true
    }
}
