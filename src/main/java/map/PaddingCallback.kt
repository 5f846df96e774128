package map

import Q6.c_2
import Q6.g_2
import S6.z_2
import android.os.RemoteException

class PaddingCallback(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val onComplete: (() -> Unit)?,
) : g_2 {
    /**
     * onComplete runs only after the padding call returns without error.
     */
    override fun onMapReady(map: c_2) {
        try {
            map.a.u0(left, top, right, bottom)
        } catch (e: RemoteException) {
            throw z_2(e)
        }
        onComplete?.invoke()
    }
}
