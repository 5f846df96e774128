package app.ui.navigation2

/**
 * A no-op implementation of [ResultHandler] that intentionally ignores results.
 */
object NoOpResultHandler : ResultHandler {
    /**
     * Every result, including null, is discarded; nothing is stored or forwarded.
     */
    override fun onResult(result: Any?) = Unit
}
