package app.map.camera

import address.CameraUpdate

/**
 * Events émis par la carte une fois la caméra revenue à l’idle :
 * - [DraggedByUser] : l’utilisateur a déplacé/zoomé la carte manuellement (donc pas via [CameraUpdate]).
 * - [TargetReached] : une commande [CameraUpdate] a été exécutée et la caméra est revenue à l’idle.
 */
sealed class CameraEvent {
    /** L’utilisateur a fait un geste (pan/zoom) qui n’avait pas été déclenché par l’application. */
    data object DraggedByUser : CameraEvent() {
        /**
         * Returns the object's name, the same text a data object prints by default.
         */
        override fun toString(): String {
            return "DraggedByUser"
        }

    }

    /**
     * La caméra a été amenée vers [target].
     * Émis lorsque l’idle suit le déplacement commandé.
     */
    data class TargetReached(val target: CameraUpdate) : CameraEvent()
}
