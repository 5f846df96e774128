/*
 * Keeps the locals and state label of FilterOptionsController.loadPage across a suspension.
 * invokeSuspend stores the result and calls loadPage again with this object.
 */
package app.listing

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadPageContinuation(
    private val owner: FilterOptionsController,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var item: FilterOptionsController.Entry? = null
    var items: List<FilterOptionsController.RegionSelection.Item>? = null
    var result: Any? = null
    var loader: FilterOptionsController? = null
    var state = 0

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        // Setting the sign bit marks this call as a re-entry and leaves the lower bits of the
        // label intact.
        this.state = state or Int.MIN_VALUE
        return owner.loadPage(null, this)
    }
}
