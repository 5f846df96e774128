package app.repository2

import app.repository.MappedFlow2
import app.source.SuspendSource
import app.tutorial.ShouldShowTutorialContinuation

interface TutorialRepository {
    fun allSource(): SuspendSource

    /**
     * Returns a flow keyed by the given string, while the other accessors return sources.
     */
    fun flowFor(param1: String): MappedFlow2

    fun pendingSource(): SuspendSource

    suspend fun setCompleted(param1: Boolean): Any?

    fun shouldShow(param1: ShouldShowTutorialContinuation): Any?
}
