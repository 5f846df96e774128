/*
 * The kinds of point of interest a panel can be set to show.
 */
package poi.panel

enum class PoiMode { TRAIN_STATION, AIRPORT, LA_DEFENSE, OTHER_SITES, EVENT }
