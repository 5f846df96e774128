/*
 * Holds a passenger's name and a phone number that may be null.
 */
package app.booking2

data class Passenger (
    val name: String,
    val phone: String?)
