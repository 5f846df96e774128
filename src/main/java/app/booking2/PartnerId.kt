/*
 * Names String as PartnerId; it adds no type safety over a plain String.
 */
package app.booking2

typealias PartnerId = String
