/*
 * Two-argument callback chosen by kind: 0 returns Unit. Other kinds cast the arguments and pass
 * them to GroundOverlayKt.j.
 */
package app.booking.ui

import com.google.maps.android.compose.GroundOverlayKt
import com.google.maps.android.compose.GroundOverlayNode

internal class MapNodeCallback(val kind: Int) : (Any?, Any?) -> Any {
  override fun invoke(p1: Any?, p2: Any?): Any {
      return when (kind) {
          // No-op map-ready handler
          0 -> Unit
          else -> GroundOverlayKt.j(p1 as GroundOverlayNode, p2 as Float?)
      }
  }

}
