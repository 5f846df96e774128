package renlazo

import Q6.c_2
import Q6.g_2
import android.os.RemoteException

internal class CameraPaddingCallback(
    private val fragment: RenlaZoFragment,
    private val paddingFraction: Float
) : g_2 {
    override fun onMapReady(it: c_2) {
        // Half the map height, computed in whole pixels
        val parentSize = (fragment.binding.map.height / 2).toFloat()
        // Example: a map height of 1000 px gives 500, and a fraction of 0.4 gives 200 px.
        val padding = (paddingFraction * parentSize).toInt()

        try {
            // Equal padding at top and bottom, none at the sides.
            it.a.u0(0, padding, 0, padding)
        } catch (e: RemoteException) {
            throw S6.z_2(e)
        }
    }
}
