package app.booking2

/**
 * Sync state of the data the app needs to start. REFRESH and SYNCHRONIZED mean the data is present.
 */
enum class AccountInfo {
    NONE,
    INITIAL,
    REFRESH,
    SYNCHRONIZED;

    val isDataSynchronized: Boolean
        get() = this == REFRESH || this == SYNCHRONIZED
}
