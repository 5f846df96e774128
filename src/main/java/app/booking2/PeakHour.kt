/*
 * Groups a list of peak periods under one identifier, in list order.
 */
package app.booking2

data class PeakHour(val id: String, val peaks: List<Peak>)
