/*
 * Service-level record that bundles a label, a message id, a radar zoom level, vehicles and
 * availabilities; it is marked deprecated, so Kotlin warns wherever it is used.
 */
package fr.quarevan.app.data.model

import lb.Availability
import lb.Vehicle

@Deprecated("My be replaced")
data class ServiceLevel(
    val id: String,
    val msgId: String,
    val label: String,
    val defaultOffer: Boolean,
    val radarZoomLevel: Float,
    val vehicles: List<Vehicle>,
    val availabilities: List<Availability>,
)
