/*
 * Draws one tappable address row with the model's icon, a 10dp gap and the title, all tinted with
 * the theme's onSurface color. Tapping anywhere in the row sends the model's addressId to the
 * caller's callback.
 */
package beldador

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.address2.AddressUiModel
import ui.theme.AppTheme2.ScaleLocal as LocalColorScheme
import app.ui.text2.UpperText

@Composable
fun AddressItem(address: AddressUiModel, onSelectAddress: (String)-> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first. Padding is applied before clickable, so the 19dp vertical
    // band sits outside the touch and ripple area.
    Row( modifier
        .padding(vertical = 19.dp)
        .clickable { onSelectAddress(address.addressId) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services skip the icon, so only the title
        // is read.
        Icon(painter = painterResource(address.iconRes), contentDescription = null, tint = LocalColorScheme.current.onSurface)
        Spacer(Modifier.width(10.dp))
        // The title is passed through toString() before display.
        UpperText(address.title.toString(), color = LocalColorScheme.current.onSurface)
    }
}
