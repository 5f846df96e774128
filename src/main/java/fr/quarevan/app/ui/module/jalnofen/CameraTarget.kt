/*
 * The outcome given to CameraMover.moveCamera: the user stopped the camera, or the camera reached
 * a given pointer.
 */
package fr.quarevan.app.ui.module.jalnofen

sealed class CameraTarget {
    object Idle : CameraTarget()
    data class TargetReached(
        val target: JalnoFenUiModel.MapPointer,
    ) : CameraTarget()
}
