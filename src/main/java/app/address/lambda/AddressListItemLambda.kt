/*
 * Dispatches on classId between two unrelated jobs. With 0, it maps a list index to its item and
 * hands the item to NullKeyLambda; any other value runs the else branch.
 */
package app.address.lambda

class AddressListItemLambda(
    @JvmField
    val classId: Int,
    @JvmField
    val handler: Any?,
    @JvmField
    val data: Any?,
) : Function1<Any?, Any?> {
    override
    fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val index = (p1 as Number).toInt()
                val addressesItem = (data as List<*>)[index]
                return (handler as NullKeyLambda).invoke(addressesItem)
            }

            else -> {
                // The casts fail if handler, data and p1 do not match the chosen classId.
                val change = p1 as B0.C_2
                val position = change.c
                val selection = data as N.A_2
                if ((handler as N.r_2).b(position, selection)) {
                    change.a()
                }
                return Unit
            }
        }
    }
}
