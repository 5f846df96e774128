/*
 * Enumerates two restriction kinds as constants: IMMEDIATE and IN_ADVANCE, in order.
 */
package app.booking2

enum class RestrictionType { IMMEDIATE, IN_ADVANCE }
