package app.didomi.bridge

import io.didomi.sdk.Didomi

/**
 * Holds the Didomi instance shared by the setup coroutine and its listeners.
 */
internal class DidomiHolder(
    val didomi: Didomi,
)
