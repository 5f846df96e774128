/*
 * Subclasses CoroutineIntrinsics without adding members; the companion functions remain on the
 * parent.
 */
package kotlin.coroutine

open class CoroutineIntrinsicsAlias : CoroutineIntrinsics()
