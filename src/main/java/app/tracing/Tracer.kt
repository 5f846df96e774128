/*
 * Starts and stops named performance traces, keeping live ones in a concurrent map keyed by name.
 * The start time stored as an attribute lets stop log the elapsed milliseconds.
 */
package app.tracing

import app.logging.Logger2
import com.google.firebase.perf.metrics.Trace
import java.util.concurrent.ConcurrentHashMap

class Tracer(private val logger: Logger2) {

    private val traces: ConcurrentHashMap<String, Trace> = ConcurrentHashMap()
    fun startTrace(traceName: String) {
        logger.info("@Tracer : START tracing %s", traceName)
        val t = Trace.create(traceName)
        t.start()
        t.putAttribute("ATTRIBUTE_TIME", System.currentTimeMillis().toString())
        traces[traceName] = t
    }

    fun stopTrace(traceName: String) {
        val t = traces.remove(traceName)
        val currentTimeMillis = System.currentTimeMillis()
        // For example, a start attribute of 1000 and a stop at 1250 logs 250 ms. An unknown name
        // logs null and stops nothing.
        val tStart = t?.getAttribute("ATTRIBUTE_TIME")?.toLong()
        logger.info("@Tracer : STOP tracing $traceName, took ${tStart?.let { currentTimeMillis - it }} ms", null)
        t?.stop()
    }
}
