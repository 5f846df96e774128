package fr.quarevan.app.ui.module.tip

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R
import tip.screen.ui.TipScreenActions
import ui.components.TextButton

/**
 * The tip screen of a state: the amount between its lower and raise buttons, the guide text, the
 * button that saves the tip and, on the first setup, the one that refuses it (else the link that
 * explains tips).
 */
@Composable
fun TipUiState.TipStateContent(firstSetup: Boolean, actions: TipScreenActions) {
    when (this) {
        is TipUiState.Content -> TipLayout(
            uiState = this,
            onClose = actions.onClose,
            topBar = { CloseButton(onClick = actions.onClose) },
            header = { TipMessage(tipSubInfo) },
            footer = {
                TipPrimaryButton(onClick = actions.onValidateTip)
                if (firstSetup) TipSecondaryButton(onClick = actions.onRefuseTip) else TipLink(onClick = actions.onUpdateTip)
            },
            content = {
                Column {
                    TipAmountRow(
                        start = { TextButton(text = stringResource(R.string.tip_lower), onClick = actions.onLowerTip) },
                        center = { TipAmount(this@TipStateContent) },
                        end = { TextButton(text = stringResource(R.string.tip_raise), onClick = actions.onAugmentTip) },
                    )
                }
            },
            bottomBar = {},
            modifier = Modifier,
        )
    }
}
