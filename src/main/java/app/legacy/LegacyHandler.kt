/*
 * Deprecated interface adding a no-argument handle() to the Handler2 contract.
 */
package app.legacy

import app.tracking.Handler2

@Deprecated(message = "")
interface LegacyHandler : Handler2 {
    fun handle()
}
