/*
 * Holds one outgoing request's target, headers and raw body; content type may be null.
 */
package feature.upload

data class Request(
    val id: String,
    val description: String,
    val url: String,
    val headers: Map<String, String>,
    val body: ByteArray,
    val contentType: String?,
)
