package app.repository2

import app.sync.PingActions

interface PingRepository {
    /**
     * Non-suspending; takes a PingSendAction and returns an untyped result.
     */
    fun ping(param1: PingActions.PingSendAction): Any?
}
