/*
 * Separates an immediate cart context from a later one with two constants.
 */
package app.booking2

enum class CartContext { IMMEDIATE, LATER }
