/*
 * The positions a swipe-to-dismiss item can rest in; only Center exists.
 */
package swipe

enum class DismissValue {
    Center,
}
