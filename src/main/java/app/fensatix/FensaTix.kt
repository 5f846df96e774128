package app.fensatix

import crashreport.CrashLogger
import crashreport.CrashReportData
import settings.AppSettings
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    var enabled = false

    /** Weak set ensures we don't prevent GC of guarded objects. */
    private val guardedObjects: MutableSet<Any> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    /**
     * Report that an exception has been caught by the specified object, which is running with
     * FensaTix enabled.
     */
    @JvmStatic
    fun reportCrash(o: Any, e: Throwable?) {
        // While disabled nothing is registered, so isGuarded stays false for objects that reported
        // then.
        if (!enabled) return

        // Register the object that caught the crash
        guardedObjects.add(o)

        // The object is registered even when crash reporting is off; only logging and saving the
        // report depend on that setting.
        if (AppSettings.isCrashReportingEnabled()) {
            // Log the exception
            CrashLogger.log(e)

            // Collect and report the crash
            CrashReportData.CrashReportFactory.build(
                originalCrash = e,
                crashType = CrashReportData.CrashReportType.FensaTix,
            ).save()
        }
    }

    /**
     * True only for an object reported while enabled that has not since been collected.
     */
    @JvmStatic
    fun isGuarded(o: Any): Boolean = guardedObjects.contains(o)
}
