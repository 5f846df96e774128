/*
 * Names String as PartnerType; any string value is accepted without checks.
 */
package app.booking2

typealias PartnerType = String
