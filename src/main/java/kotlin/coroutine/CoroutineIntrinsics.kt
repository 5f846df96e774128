/*
 * Builds continuations that let a two-argument suspend function be started or invoked with an
 * explicit receiver and completion, using the coroutine runtime's internal classes.
 * createCoroutineUnintercepted returns a continuation that has not started: the first resume runs
 * the function, and a second resume hands the function's result on to completion. When the
 * completion's context is EmptyCoroutineContext it uses a restricted continuation; otherwise it
 * uses a ContinuationImpl that keeps the context for interception. invokeWithSimpleContinuation
 * calls the function at once and returns its result or the suspension marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package kotlin.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

open class CoroutineIntrinsics {
  companion object {
    @JvmStatic
    fun createCoroutineUnintercepted(
      receiver: Continuation<*>?,
      completion: Continuation<*>,
      function: Function2<*, *, *>
    ): Continuation<*> {
      // A function that is itself a BaseContinuationImpl builds its own fresh instance through
      // create.
      if (function is BaseContinuationImpl) {
        return function.create(receiver, completion)
      }
      val context = completion.context
      // Without a context a restricted continuation is enough, otherwise keep the context
      return if (context === EmptyCoroutineContext) {
        object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
          private var label = 0

          /**
           * Label 0 runs the function with this continuation. If the function suspends, its later
           * result resumes here at label 1 and is returned for completion. Any further resume
           * throws.
           */
          override fun invokeSuspend(result: Result<Any?>): Any? =
            when (label) {
              0 -> {
                label = 1
                // A failed start result is rethrown before the function ever runs.
                result.getOrThrow()
                (function as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
              }
              1 -> {
                label = 2
                result.getOrThrow()
              }
              else -> throw IllegalStateException("Coroutine has already completed")
            }
        }
      } else {
        object : ContinuationImpl(completion as Continuation<Any?>, context) {
          private var label = 0

          override fun invokeSuspend(result: Result<Any?>): Any? =
            when (label) {
              0 -> {
                label = 1
                result.getOrThrow()
                (function as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
              }
              1 -> {
                label = 2
                result.getOrThrow()
              }
              else -> throw IllegalStateException("Coroutine has already completed")
            }
        }
      }
    }

    /**
     * Continuations that are not ContinuationImpl come back unchanged.
     */
    @JvmStatic
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> =
      ((continuation as? ContinuationImpl)?.intercepted() ?: continuation) as Continuation<T>

    @PublishedApi
    @JvmStatic
    internal fun <R, T> invokeWithSimpleContinuation(
      function: Function2<R, Continuation<T>, Any?>,
      receiver: R,
      completion: Continuation<T>
    ): Any? {
      val context = completion.context
      val continuation: BaseContinuationImpl = if (context === EmptyCoroutineContext) {
        object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
          override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
        }
      } else {
        object : ContinuationImpl(completion as Continuation<Any?>, context) {
          override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
        }
      }
      // If the function suspends, its eventual result passes through the forwarding continuation
      // to completion.
      return function.invoke(receiver, continuation as Continuation<T>)
    }
  }
}
