package app.tracing

import app.logging.Logger2
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager
import java.util.concurrent.ConcurrentHashMap
import U6.V_2
import X8.a_2
import g9.k_2

class Tracer(private val logger: Logger2) {

    /**
     * Keyed by name, so starting a name twice replaces the earlier trace in the map.
     */
    private val traces: ConcurrentHashMap<String, Trace> = ConcurrentHashMap()
    fun startTrace(traceName: String) {
        logger.info("@Tracer : START tracing %s", traceName)
        val t = Trace(
            traceName,
            k_2.s,
            V_2(),
            a_2.a(),
            GaugeManager.getInstance(),
        )
        t.start()
        // The start time is kept on the trace so stopTrace can compute the duration, e.g. 1500 -
        // 1000 = 500 ms.
        t.putAttribute("ATTRIBUTE_TIME", System.currentTimeMillis().toString())
        traces[traceName] = t
    }

    fun stopTrace(traceName: String) {
        val t = traces.remove(traceName)
        val currentTimeMillis = System.currentTimeMillis()
        // An unknown name logs a null duration and stops nothing.
        val tStart = t?.getAttribute("ATTRIBUTE_TIME")?.toLong()
        logger.info("@Tracer : STOP tracing $traceName, took ${tStart?.let { currentTimeMillis - it }} ms", null)
        t?.stop()
    }
}
