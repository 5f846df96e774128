/*
 * A nullable reference and origin paired with a required TransportType.
 */
package app.booking2

data class Transport(
    val reference: String?,
    val from: String?,
    val type: TransportType)
