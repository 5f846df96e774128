/*
 * Six categories an address can fall into, from favourites to events.
 */
package app.searchaddress

enum class AddressCategory { FAVORITE, TRAIN_STATION, AIRPORT, LA_DEFENSE, OTHER_SITES, EVENT }
