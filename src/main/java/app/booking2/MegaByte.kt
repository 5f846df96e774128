/*
 * Names Float as MegaByte; no unit conversion or range check applies.
 */
package app.booking2

typealias MegaByte = Float
