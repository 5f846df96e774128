/*
 * Groups six no-argument callbacks; the lambdas here read only onRefuseTip and onValidateTip.
 */
package tip.screen.ui

data class TipScreenActions(
    val onUpdateTip: () -> Unit,
    val onClose: () -> Unit,
    val onLowerTip: () -> Unit,
    val onAugmentTip: () -> Unit,
    val onValidateTip: () -> Unit,
    val onRefuseTip: () -> Unit,
)
