/*
 * Draws the country picker in Compose: a row with the close button and a single-line search field,
 * then a lazy list that renders each item by its kind. The typed query lives in state local to
 * this composable. TextChangeListener is given both that state and searchListener. Section headers
 * are plain text, and country rows are clickable.
 */
package countrypicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.country.picker.CountryContentUiModel
import app.country.picker.CountryListItem
import app.country.picker.TextChangeListener
import button.CloseButton

/**
 * The country picker: a close button and a search field above the list of countries, the user's
 * own first, then one section a letter. A tapped country's id goes to [countryHandler].
 */
@Composable
fun CountryPicker(
    countryContentUiModel: CountryContentUiModel,
    closeCallback: () -> Unit,
    countryHandler: (String) -> Unit,
    searchListener: (String) -> Unit,
    modifier: Modifier?,
) {
    // remember keeps the query across recompositions but not after the picker leaves the
    // composition, so a reopened picker starts with an empty field.
    val query = remember { mutableStateOf("") }
    // A null modifier falls back to the empty Modifier.
    Column(modifier ?: Modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CloseButton(Modifier, closeCallback)
            TextField(
                value = query.value,
                onValueChange = TextChangeListener(query, searchListener),
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
            )
        }
        LazyColumn {
            // Items appear in exactly the order the ui model gives them; this code does no sorting
            // or filtering.
            items(countryContentUiModel.items) { item ->
                when (item) {
                    is CountryListItem.CountrySectionHeaderUiModel ->
                        Text(item.title, modifier = Modifier.padding(16.dp, 8.dp))

                    is CountryListItem.CountryUiModel -> Row(
                        modifier = Modifier.fillMaxWidth().clickable { countryHandler(item.id) }.padding(16.dp, 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The flag is decorative next to the country name, so it has no content
                        // description.
                        Image(painterResource(item.icon), contentDescription = null, modifier = Modifier.size(24.dp))
                        Text(item.title, modifier = Modifier.padding(start = 16.dp))
                    }
                }
            }
        }
    }
}
