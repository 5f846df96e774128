/*
 * Pairs a list of taxis with an arrival duration that may be null.
 */
package app.booking2

import java.time.Duration

public data class TaxisRadar(val taxis: List<Taxi>, val eta: Duration?)
