package support

// Content type of a list item: every item shares the same (null) type.
object NullLambda : (Any?) -> Any? {
    /**
     * The item is ignored, so any list value yields null.
     */
    override fun invoke(item: Any?): Any? = null
}
