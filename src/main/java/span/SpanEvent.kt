/*
 * Holds one trace span with its ids, names, start and duration, an integer error value and
 * optional metrics and meta maps. Every field has a default.
 */
package span

data class SpanEvent(
    val traceId: String? = null,
    val spanId: String? = null,
    val parentId: String? = null,
    val resource: String? = null,
    val name: String? = null,
    val service: String? = null,
    val duration: Long = 0,
    val start: Long = 0,
    val error: Int = 0,
    val metrics: Map<String?, Number?>? = null,
    val meta: Map<String, String?>? = null
)
