/*
 * Makes Place a second name for Place3, so both names denote one type.
 */
package app.booking2

typealias Place = Place3
