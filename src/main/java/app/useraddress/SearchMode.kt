/*
 * Two search modes for addresses: suggestions and favorites.
 */
package app.useraddress

enum class SearchMode { SUGGESTIONS, FAVORITES }
