/*
 * Cell click handler: indexing cells throws when out of range; otherwise it returns null.
 */
package support

import app.ui.support.SupportItemUiModel

internal class SupportCellClickLambda(val presenter: NullLambda, val cells: ArrayList<SupportItemUiModel>): Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        cells[index]
        presenter.javaClass
        return null
    }
}
