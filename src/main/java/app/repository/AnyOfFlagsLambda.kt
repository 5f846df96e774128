/*
 * Suspend function object that returns true when any of its three flags is true.
 */
package app.repository

class AnyOfFlagsLambda : suspend (Boolean, Boolean, Boolean) -> Boolean {
    override suspend fun invoke(first: Boolean, second: Boolean, third: Boolean): Boolean {
        return first || second || third
    }
}
