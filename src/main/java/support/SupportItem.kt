/*
 * Renders one support card: an icon, two upper-case text lines, an optional extra line, and a
 * full-width button whose click reports the item's SupportType to the caller. Colors and spacing
 * come from the AppTheme2 theme. The button body is drawn by SupportItemButtonContent.
 */
package support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.support.SupportItemUiModel
import app.ui.support.SupportType
import ui.theme.AppTheme2 as AppTheme
import app.ui.text2.UpperText
import app.ui.text2.StyledText as TextWithDefaults

@Composable
fun SupportItem(supportItem:SupportItemUiModel, modifier:Modifier = Modifier, onItemClick:(SupportType)->Unit){
    // The caller's modifier comes first, so its size or placement settings apply before the
    // surface background and horizontal padding added here.
    Column(modifier
        .background(AppTheme.colors.surface, RectangleShape)
        .padding(horizontal = AppTheme.dimens.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment =Alignment.Start
    ){
        // A null contentDescription leaves the icon unannounced by accessibility services.
        Icon(painter = painterResource(id = supportItem.iconRes), contentDescription = null, Modifier
            .padding(top = AppTheme.dimens.spacingMedium), tint = AppTheme.colors.primary)
        UpperText(text = supportItem.textMain, Modifier.padding(top = AppTheme.dimens.spacingMedium), color = AppTheme.colors.onSurface, textAlign = TextAlign.Center)
        UpperText(text = supportItem.textSecondary, Modifier.padding(top = AppTheme.dimens.spacingSmall), color = AppTheme.colors.onSurface, textAlign = TextAlign.Center)
        // The extra line is drawn only when showcasedInformation is non-null. Otherwise the button
        // follows the secondary text directly.
        supportItem.showcasedInformation?.let {
            TextWithDefaults(text = it, Modifier.padding(top = AppTheme.dimens.spacingSmall), color = AppTheme.colors.onSurface, textAlign = TextAlign.Center)
        }

        // The callback receives only the item's id, not the whole model.
        Button(onClick = { onItemClick.invoke(supportItem.id) }, modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimens.spacingMedium)) {
            SupportItemButtonContent(item = supportItem)
        }
    }
}
