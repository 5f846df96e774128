/*
 * Groups any number of Peak intervals, possibly none, under one id.
 */
package fr.quarevan.app.data.model

data class PeakHour(
    val id: String,
    val peaks: List<Peak>,
)
