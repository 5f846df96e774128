package com.google.maps.android.ktx.model

import com.google.android.gms.maps.model.TileOverlayOptions

/**
 * Builds [TileOverlayOptions] using [optionsActions].
 *
 * @param optionsActions Actions to be performed on the options.
 */
public inline fun tileOverlayOptions(
  optionsActions: TileOverlayOptions.() -> Unit
): TileOverlayOptions {
  val options = TileOverlayOptions()
  // The actions run on a fresh instance, so separate calls never share options.
  options.optionsActions()
  return options
}
