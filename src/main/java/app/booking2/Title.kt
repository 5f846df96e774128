/*
 * Enumerates two salutation constants, MISTER and MISS, in that order.
 */
package app.booking2

enum class Title { MISTER, MISS }
