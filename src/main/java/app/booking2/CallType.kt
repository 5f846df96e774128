/*
 * Enumerates two call targets as constants: DRIVER and ASSISTANCE.
 */
package app.booking2

enum class CallType { DRIVER, ASSISTANCE }
