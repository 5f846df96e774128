/*
 * Holds a referent's contact details; name, phone, fax and email may each be null.
 */
package app.booking2

data class Referent(
    val name: String?,
    val phone: String?,
    val fax: String?,
    val email: String?
)
