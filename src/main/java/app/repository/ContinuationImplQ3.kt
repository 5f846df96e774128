/*
 * Holds state for TutorialRepository.syncTutorialSections, which is called on the
 * TutorialRepository type with repository passed explicitly; each resume stores the Result in data
 * and flags label before re-entering.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository

import app.booking2.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationImplQ3(
    val repository: TutorialRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedRepository: TutorialRepository? = null
    var user: User? = null
    var sectionId: String? = null
    var data: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.data = result
        this.label = this.label or Int.MIN_VALUE
        return TutorialRepository.syncTutorialSections(repository, null, this)
    }
}
