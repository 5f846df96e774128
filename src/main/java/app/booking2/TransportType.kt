/*
 * Enumerates two transport kinds as constants: FLIGHT and TRAIN, in order.
 */
package app.booking2

enum class TransportType { FLIGHT, TRAIN }
