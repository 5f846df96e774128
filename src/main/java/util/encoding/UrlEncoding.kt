/*
 * Form-encodes via URLEncoder with UTF-8, so a space becomes a plus sign.
 */
package util.encoding

import java.net.URLEncoder

fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")
