package app.lazy

/**
 * `Function0` that returns the current value of the owner's supplier.
 */
internal class LazyValueLambda(val owner: ValueHolder<*>) : Function0<Any?> {
    /**
     * Calls the supplier on every invocation, so nothing is cached here.
     */
    override fun invoke(): Any? = owner.supplier.get()
}
