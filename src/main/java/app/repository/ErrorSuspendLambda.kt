/*
 * For each ConnectionState received, checks the connected user's provider, then streams the
 * observed tutorial sections, mapped to TutorialSection, into the given collector. Label 0 starts
 * that collection, and label 1 is reached when it finishes or fails after suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository

import app.booking2.ConnectionState
import app.flow.ConfigFlow
import kotlinx.coroutines.flow.FlowCollector
import app.flow.FlowUtils
import app.mapper.validateProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class ErrorSuspendLambda(
    val owner: TutorialRepository,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<FlowCollector<Any?>, ConnectionState, Continuation<Any?>?, Any?> {
    var label: Int = 0
    var collector: FlowCollector<Any?>? = null
    var value: Any? = null

    override operator fun invoke(
        collector: FlowCollector<Any?>,
        value: ConnectionState,
        continuation: Continuation<Any?>?,
    ): Any? {
        // A fresh instance per call keeps each collector and state apart, so separate invocations
        // share only owner.
        val lambda = ErrorSuspendLambda(owner, continuation)
        lambda.collector = collector
        lambda.value = value
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows a failure handed in at start before any work is done.
                result.getOrThrow()
                val collector = this.collector!!
                // Any state other than Connected throws ClassCastException here, before
                // validateProvider runs.
                val state = this.value as ConnectionState.Connected
                val user = state.user
                validateProvider(user)
                val upstream = FlowUtils.asFlow(
                    ConfigFlow(owner.database.tutorialSectionDao().observeTutorialSections())
                )
                // Set before collection starts so that a resume after suspension lands in branch 1
                // instead of starting over.
                label = 1
                FlowUtils.requireCollector(collector)
                val wrapped = MappingFlowCollector(collector, owner.tutorialSectionRoomMapper)
                // Collects with this lambda as completion, so it resumes in state 1 when done
                val outcome = suspend { upstream.collect(wrapped) }.startCoroutineUninterceptedOrReturn(this)
                // A suspended collection hands the marker back to the caller; a synchronous finish
                // falls through to return Unit.
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Rethrows a failure from the collection; otherwise the lambda ends with Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
