/*
 * A plain enum of four address categories, declared with no members.
 */
package app.booking2

enum class AddressType { HOME, WORK, FAVORITE, OTHER }
