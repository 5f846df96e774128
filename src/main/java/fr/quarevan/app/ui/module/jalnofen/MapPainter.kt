/*
 * Holds the drawn Google markers keyed by their UI model, a soft-referenced icon cache and a flow
 * of pointer moves. Instances are built through the assisted factory, which supplies the Context.
 */
package fr.quarevan.app.ui.module.jalnofen

import android.content.Context
import app.logging.Logger2
import androidx.collection.SparseArrayCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.lang.ref.SoftReference
import kotlinx.coroutines.flow.MutableSharedFlow

class MapPainter @AssistedInject constructor(
    @Assisted internal val context: Context,
    internal val logger: Logger2,
) {

    internal val markers = mutableMapOf<JalnoFenUiModel.MapMarker, Marker?>()
    /**
     * Soft references let cached icons be reclaimed under memory pressure, so a lookup may find a
     * cleared entry.
     */
    internal val iconCache = SparseArrayCompat<SoftReference<BitmapDescriptor?>?>(0)

    /** Each pointer move after a drag, for the screen to hand to its view model. */
    val cameraIdleFlow = MutableSharedFlow<JalnoFenEvent.MapPointerMoved>(extraBufferCapacity = 1)

    /**
     * Does nothing when no marker has the id or when its map marker is null.
     */
    fun hideMarker(id: String) {
        markers
            .keys
            .find { it.id == id }
            ?.let { markers[it] }
            ?.setVisible(false)
    }

    @AssistedFactory
    interface MapPainterFactory {
        fun create(context: Context): MapPainter
    }
}
