package app.time2

/**
 * Runtime exception specifically related to sync mechanism.
 */
internal class SyncException(message: String) : RuntimeException(message)
