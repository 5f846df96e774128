/*
 * Composable that shows a tile layer whose tile URLs come from the caller's urlBuilder, by
 * wrapping it in a WmsUrlTileProvider sized to the given tile dimensions and passing that provider
 * to TileOverlay.
 */
package com.google.maps.android.compose.wms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.maps.android.compose.TileOverlay
import com.google.maps.android.compose.TileOverlayState
import com.google.maps.android.compose.rememberTileOverlayState
import unnamed.MapTileOverlay

@Composable
public fun WmsTileOverlay(
  urlBuilder: (Double, Double, Double, Double, Int) -> String,
  state: TileOverlayState = rememberTileOverlayState(),
  visible: Boolean = true,
  transparency: Float = 0f,
  fadeIn: Boolean = true,
  zIndex: Float = 0f,
  onClick: (MapTileOverlay) -> Unit = {},
  tileWidth: Int = 256,
  tileHeight: Int = 256,
) {
  // The provider is rebuilt only when width, height or urlBuilder changes, so passing a new
  // urlBuilder instance on each recomposition rebuilds it every time.
  val tileProvider = remember(tileWidth, urlBuilder, tileHeight) {
    WmsUrlTileProvider(tileWidth, tileHeight, urlBuilder)
  }
  TileOverlay(tileProvider, state, visible, transparency, fadeIn, zIndex, onClick)
}
