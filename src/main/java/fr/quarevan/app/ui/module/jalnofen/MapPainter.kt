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

class MapPainter @AssistedInject constructor(
    @Assisted private val context: Context,
    private val logger: Logger2,
) {

    /**
     * Values are nullable, so a key can exist without a drawn marker.
     */
    private val markers = mutableMapOf<JalnoFenUiModel.MapMarker, Marker?>()
    internal val iconCache = SparseArrayCompat<SoftReference<BitmapDescriptor?>?>(0)

    /**
     * Does nothing if no key has this id or its marker is null; if several keys share the id, only
     * the first one found is hidden.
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
