package datadog

import app.logging.Logger2
import consent.DidomiConsentListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A [ConsentSetup] keeps track of what to observe and what to do when the observed object's state
 * is received.
 */
internal class ConsentSetup(
    val didomiObserver: DidomiConsentListener,
    val logger: Logger2,
    val applicationCoroutineScope: CoroutineScope
) {
    /** The consent observer job. */
    var job: Job? = null
}
