/*
 * Four values naming what the camera targets, NONE included.
 */
package app.taxi

enum class CameraTarget { NONE, PICKUP, TAXI, ITINERARY }
