/*
 * A plain enum of four constants with no properties or methods.
 */
package app.booking2

enum class Address { ACCEPTED, ARRIVED, ETA, UNKNOWN }
