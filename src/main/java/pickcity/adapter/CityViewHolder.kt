/*
 * Holder for a city row that keeps its three-text binding and the selection callback.
 */
package pickcity.adapter

import app.meetingpoint.SelectionLambda
import app.ui.binding.ThreeTextRowBinding

class CityViewHolder(
    val binding: ThreeTextRowBinding,
    val onCellClick: SelectionLambda,
) : CellViewHolder(binding.root)
