/*
 * Holder for a header row; onBindViewHolder writes the title into its binding.
 */
package pickcity.adapter

import app.ui.binding.TwoTextBinding

class HeaderViewHolder(val binding: TwoTextBinding) : CellViewHolder(binding.root)
