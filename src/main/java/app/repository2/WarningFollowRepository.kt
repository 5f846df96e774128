package app.repository2

import app.di.providers3.FollowWarningContinuation
import app.di.providers3.WarningFollowsContinuation

interface WarningFollowRepository {
    /**
     * Both take an Int and an explicit continuation rather than suspending.
     */
    fun follow(param1: Int, param2: FollowWarningContinuation): Any?

    fun followWarning(param1: Int, param2: WarningFollowsContinuation): Any?
}
