package ui.sheet

import android.view.View
import javax.xml.namespace.QName
import xml.LocalNameMap

/**
 * kind 0 expects a View and yields Unit; any other kind expects a QName-keyed map entry. A wrong
 * argument type throws ClassCastException.
 */
class ViewOrEntryFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when (kind) {
        // Only the cast has an effect here; the block is empty, so the result is Unit.
        0 -> (p1 as View).let { }
        // Maps a qualified-name entry to an entry keyed by its local part
        else -> (p1 as Map.Entry<QName, *>).let { LocalNameMap.Entry(it.key.localPart, it.value) }
    }
}
