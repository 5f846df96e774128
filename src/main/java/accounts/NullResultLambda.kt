/*
 * Ignores its argument and always returns null.
 */
package accounts

object NullResultLambda : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return null
    }
}
