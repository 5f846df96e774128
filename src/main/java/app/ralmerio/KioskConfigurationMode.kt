package app.ralmerio

/**
 * The kiosk setting of the debug menu, stored by constant name.
 */
enum class KioskConfigurationMode {
    OPEN,
    CLOSED,
    FROM_TWS,
}
