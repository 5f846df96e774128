/*
 * Function object whose invoke builds one of two objects, chosen by kind. For kind 0, it builds a
 * `WarningFollowCrossRefDaoImpl` over the database held in target. For any other kind, it builds
 * an object sized from a share of the app's heap.
 */
package app.module.actions

import A3.a_2
import A3.d_2
import A3.f_2
import A3.g_2
import android.app.ActivityManager
import app.dao.WarningFollowCrossRefDaoImpl
import fr.quarevan.app.data.db.room.G7RoomDatabase_Impl
import s3.e_2

/**
 * target must have the type the matching branch casts to, or invoke throws ClassCastException.
 */
class DependencyFactory internal constructor(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                WarningFollowCrossRefDaoImpl(target as G7RoomDatabase_Impl)
            }
            else -> {
                val context = (target as e_2.a_2).a
                // Share of the heap given to the cache, smaller on low RAM devices
                var percent = 0.2
                try {
                    // A failed lookup, including a null service hitting `!!`, is swallowed and
                    // keeps 0.2.
                    if (context.getSystemService(ActivityManager::class.java)!!.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (ignored: Exception) {
                }
                val tracker = f_2()
                val maxSize =
                    if (percent > 0.0) {
                        // Kept when the heap query fails. Then 0.2 × 256 × 1024 × 1024 gives
                        // 53,687,091 bytes. A low-RAM device with memoryClass 128 gives 0.15 × 128
                        // MiB = 20,132,659 bytes.
                        var heapMB = 256
                        try {
                            val activityManager = context.getSystemService(ActivityManager::class.java)!!
                            // ApplicationInfo.FLAG_LARGE_HEAP
                            heapMB =
                                if ((context.applicationInfo.flags and 0x100000) != 0) {
                                    activityManager.largeMemoryClass
                                } else {
                                    activityManager.memoryClass
                                }
                        } catch (ignored: Exception) {
                        }
                        val bytesPerKb = 1024.0
                        (percent * heapMB * bytesPerKb * bytesPerKb).toInt()
                    } else {
                        0
                    }
                val lruCache: g_2 =
                    if (maxSize > 0) {
                        A3.e_2(maxSize, tracker)
                    } else {
                        a_2(tracker)
                    }
                d_2(lruCache, tracker)
            }
        }
}
