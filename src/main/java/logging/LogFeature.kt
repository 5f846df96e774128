/*
 * Features whose name LogContextProvider uses as the log tag.
 */
package logging

enum class LogFeature {
    NO_FEATURE,
    CREDENTIALS,
    ADDRESSES,
    CALL,
}
