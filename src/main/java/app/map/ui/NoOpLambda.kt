package app.map.ui

/**
 * One shared function that ignores its argument and returns null.
 */
object NoOpLambda : (Any?) -> Any? {

    override fun invoke(
        p1: Any?
    ): Any? {

        return null
    }
}
