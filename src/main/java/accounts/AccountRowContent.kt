/*
 * Draws one account as a padded, full-width horizontal row. The row shows the account's icon at a
 * fixed 60 by 34 dp, then its name in upper-case text, with both vertically centred and spaced by
 * the theme's item spacing.
 */
package accounts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.text2.UpperText
import ui.theme.AppTheme2 as AppTheme

class AccountRowContent(
    private val account: AccountUiModel,
) {

    @Composable
    fun Content() {
        val dimens = AppTheme.dimens

        Row(
            modifier = Modifier
                .padding(dimens.sizing5)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = account.iconRes),
                contentDescription = null,
                modifier = Modifier.size(
                    width = 60.dp,
                    height = 34.dp,
                ),
            )

            UpperText(
                text = account.name,
                modifier = Modifier.weight(1f),
                color = AppTheme.scale.onSurface,
            )
        }
    }
}
