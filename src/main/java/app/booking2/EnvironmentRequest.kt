/*
 * Enumerates four environment constants, in order: DEV, DEBUG, PREPROD and PROD.
 */
package app.booking2

enum class EnvironmentRequest {
    DEV,
    DEBUG,
    PREPROD,
    PROD,
}
