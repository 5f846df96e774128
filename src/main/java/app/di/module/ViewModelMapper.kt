/*
 * Kind 0 builds the panel's AddressSearchViewModel from the fragment's provider. Any other kind
 * formats a map entry using the receiver string.
 */
package app.di.module

class ViewModelMapper(
    private val receiver: Any,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (receiver as CompletionAddressFragment).viewModelProvider.get()
        else -> {
            val (k, v) = value as Map.Entry<*, *>
            "{${receiver as String}}${k as String} = \"$v\""
        }
    }

}
