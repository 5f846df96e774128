/*
 * Kind 0 builds the shared DestinationViewModel from the fragment's provider. Any other kind tests
 * a QName entry key's namespace against a string receiver.
 */
package app.di.module

import javax.xml.namespace.QName

class SharedViewModelMapper(
    private val receiver: Any,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (receiver as CompletionAddressFragment).sharedSearchViewModelProvider.get()
        else -> (value as Map.Entry<*, *>).key.let { (it as QName).namespaceURI == receiver as String }
    }
}
