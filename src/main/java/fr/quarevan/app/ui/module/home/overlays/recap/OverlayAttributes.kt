package fr.quarevan.app.ui.module.home.overlays.recap

import app.home.state.HomeStateViewModel

/*
 * How the overlay's buttons show over the map. The home state's map attributes carry only paddings
 * and margins, so the overlay stays fully shown and usable.
 */
internal val HomeStateViewModel.MapAttributes.alpha: Float
    get() = 1f

internal val HomeStateViewModel.MapAttributes.clickable: Boolean
    get() = true

internal val HomeStateViewModel.MapAttributes.gone: Boolean
    get() = false
