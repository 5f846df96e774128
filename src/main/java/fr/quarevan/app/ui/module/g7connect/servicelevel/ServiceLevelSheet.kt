/*
 * Places a service-level list and a validate footer inside a bottom sheet template. Selection,
 * validation and dismissal are passed back to the caller's callbacks.
 */
package fr.quarevan.app.ui.module.g7connect.servicelevel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ServiceLevelSheet(
    state: ServiceLevelUiState,
    onSelect: (ServiceLevelUiState.ServiceLevelContent.ServiceLevelItem.ServiceLevelId) -> Unit,
    onValidate: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) =
    BottomSheetTemplate(onDismiss = onDismiss, modifier = modifier) {
        ServiceLevelLayout(
            listContent = {
                when (state) {
                    is ServiceLevelUiState.ServiceLevelContent -> ServiceLevelList(state, onSelect)
                }
            },
            footerContent = { ServiceLevelFooter(onValidate = onValidate) }
        )
    }
