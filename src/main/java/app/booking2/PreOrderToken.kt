/*
 * Names String as PreOrderToken; any string value is accepted, including empty.
 */
package app.booking2

typealias PreOrderToken = String
