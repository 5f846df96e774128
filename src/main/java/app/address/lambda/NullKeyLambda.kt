/*
 * Returns null for any argument, including each address that AddressListItemLambda passes to it.
 */
package app.address.lambda

object NullKeyLambda : Function1<Any?, Any?> {
    override
    fun invoke(addressesItem: Any?): Any? {
        return null
    }
}
