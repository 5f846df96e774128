/*
 * Declares the one action the support screen sends: which support cell was acted on.
 */
package fr.quarevan.app.ui.module.support

import app.ui.support.SupportType

sealed class SupportAction {
    data class OnSupportItemAction(val supportCellType: SupportType) : SupportAction()
}
