/*
 * Builds a display name: the prefix is added only when asked and the brand is ABO, otherwise it is
 * stripped; a null or blank name contributes nothing.
 */
package app.booking

import brand.AppBrand
import kotlin.math.max

class CafeNameFormatter(private val appBrand: AppBrand) {

    fun withCafePrefix(name: String?, addPrefix: Boolean): String {
        val prefix = "CAFE "

        val sb = StringBuilder()

        val noPrefixName = if(addPrefix && appBrand == AppBrand.ABO) {
            sb.append(prefix)
           name
        } else {
            name?.removePrefix(prefix)
        }

        // The result is limited to 32 characters, prefix included
        noPrefixName?.takeIf { it.isNotBlank() }?.let {
            // With the 5-character prefix present, at most 27 name characters follow.
            sb.append(it.take(max(0, 32-sb.length)))
        }

        return sb.toString()
    }

}
