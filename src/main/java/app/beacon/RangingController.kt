package app.beacon

import Oj.BeaconManager
import Oj.BeaconParser
import Oj.Region
import Qj.LogManager
import Sj.ScanJobScheduler
import android.app.job.JobScheduler
import android.os.RemoteException
import java.util.Collections
import org.altbeacon.beacon.service.ScanJob

private const val TAG = "BeaconManager"

class RangingController(
    val beaconManager: BeaconManager,
    val config: Choice
) {
    /**
     * The region is keyed on the same identifier that the listener filters on.
     */
    val region = Region(config.identifier)
    val parser = BeaconParser().apply {
        // The layout declares three identifier fields. NearbyBeaconsListener reads them as
        // identifiers[0], [1] and [2].
        setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24")
    }

    fun stopRanging() {
        val bm = beaconManager;
        val region = this.region

        LogManager.a(TAG, "API stopRangingBeacons $region")
        LogManager.a(TAG, "stopRangingBeacons")
        bm.e()
        if (bm.h()) {
            try {
                bm.n(region)
            } catch (e: RemoteException) {
                LogManager.c(TAG, "Cannot stop ranging", e)
            }
        } else {
            synchronized(bm.h) {
                bm.g.remove(region)
            }
        }
        // Unbinding runs only when neither set holds a region, so a region still in either set
        // keeps the consumer bound.
        if (0 == bm.g().size + Collections.unmodifiableSet(bm.f).size) {
            bm.v?.also { consumer ->
                if (!bm.i()) {
                    LogManager.f(TAG, "Method invocation will be ignored.")
                } else {
                    synchronized(bm.b) {
                        if (bm.b.containsKey(consumer)) {
                            LogManager.a(TAG, "Unbinding")
                            if (bm.o) {
                                LogManager.a(TAG, "Not unbinding from scanning service as we are using scan jobs.")
                            }
                            else {
                                // The !! cannot fail here, because containsKey was checked under
                                // the same lock on bm.b.
                                val info = bm.b[consumer]!!
                                consumer.a.a.unbindService(info.b)
                            }
                            LogManager.a(TAG, "Before unbind, consumer count is ${bm.b.size}");
                            bm.b.remove(consumer)
                            LogManager.a(TAG, "After unbind, consumer count is ${bm.b.size}");
                            // When the last consumer is released and scan jobs are in use, both
                            // scheduled scan jobs are cancelled.
                            if (bm.b.size == 0) {
                                bm.c = null
                                if (bm.o) {
                                    LogManager.d(
                                        TAG,
                                        "Cancelling scheduled jobs after unbind of last consumer.")
                                    val scheduler = ScanJobScheduler.getInstance()
                                    val context = bm.a
                                    val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
                                    jobScheduler.cancel(ScanJob.b(context, "immediateScanJobId"))
                                    jobScheduler.cancel(ScanJob.b(context, "periodicScanJobId"))
                                    val counter = scheduler.c
                                    if (counter != null) {
                                        counter.a--
                                    }
                                    scheduler.d = true
                                }
                            }
                        } else {
                            LogManager.a(TAG, "This consumer is not bound to: %s", consumer)
                            LogManager.a(TAG, "Bound consumers: ")
                            bm.b.entries.forEach {
                                LogManager.a(TAG, it.value.toString())
                            }
                        }
                    }
                }
                // These are reset whenever a consumer exists, even if the call was ignored or the
                // consumer was not bound.
                bm.v = null
                bm.g.clear()
                bm.h.clear()
            }
        }
        LogManager.a(TAG, "API removeAllRangeNotifiers")
        // Removes all range notifiers, not only the one that StartRangingLambda added.
        bm.d.clear();
    }
}
