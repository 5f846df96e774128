package app.ui.input

class MaxLengthFilter(
    private val maxLength: Int?,
    private val onFilteredChange: (String) -> Unit
) : (String) -> Unit {
    /**
     * An over-long value is dropped, not truncated. A null or non-positive maxLength means no
     * limit, and length counts UTF-16 chars.
     */
    override fun invoke(newValue: String) {

        // Apply max length if specified
        if (maxLength != null && maxLength > 0 && newValue.length > maxLength) {
            return // Don't update if exceeds max length
        }

        // Check if contains raw surrogates
        for (c in newValue) {
            // Any surrogate rejects the whole value, including valid pairs such as emoji.
            if (c.isHighSurrogate() || c.isLowSurrogate()) return
        }

        // Only update if valid
        onFilteredChange(newValue)
    }
}
