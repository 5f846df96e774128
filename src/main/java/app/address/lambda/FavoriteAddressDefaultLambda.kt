/*
 * Holds three small callbacks chosen by classId. With 0 it accepts a Boolean and ignores it, with
 * 1 it filters a coroutine context element, and any other value calls h on the receiver.
 */
package app.address.lambda

import kotlin.coroutines.CoroutineContext

class FavoriteAddressDefaultLambda(
    @JvmField
    val classId: Int,
) : Function1<Any?, Any?> {
    override
    fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                p1 as Boolean
                return Unit
            }

            1 -> {
                val element = p1 as CoroutineContext.Element
                // Elements of other types give null.
                return element as? Pi.j0_2
            }

            else -> {
                val receiver = p1 as O0.C_2
                receiver.h(O0.v_2.m, Unit)
                return Unit
            }
        }
    }
}
