/*
 * Names String as CityId; any string is accepted unchanged, with no checks.
 */
package app.booking2

typealias CityId = String
