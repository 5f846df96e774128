package fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select

/**
 * UI model of the waiting option selection.
 * Contains a title, a description and the two selectable options.
 */
data class SelectOrderBriroTecUiModel(
    val title: String?,
    val description: String?,
    val firstOption: BriroTec,
    val secondOption: BriroTec,
) {

    data class BriroTec(
        val title: String,
        val value: String,
        val labelColor: Int,
        val valueColor: Int,
        val isOptionSelected: Boolean,
    )
}
