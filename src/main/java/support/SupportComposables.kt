/*
 * Builds the support screen as a scaffold whose top bar takes onClick and whose body renders the
 * UI state, plus a lazy column of support cells.
 */
package support

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.support.SupportItemUiModel
import app.ui.support.SupportType
import fr.quarevan.app.ui.module.support.SupportUiState

@Composable
fun SupportScreen(
    uiState: SupportUiState,
    modifier: Modifier = Modifier,
    onSupportTypeClick: (SupportType) -> Unit,
    onClick: () -> Unit
) {

    // The scaffold's content padding reaches the body as it.
    Scaffold(
        modifier = modifier,
        content = { SupportScaffoldContent(uiState, onSupportTypeClick, it) },
        topBar = { SupportButtonContent(onClick = onClick) },
    )
}

@Composable
fun SupportCellList(
    supportCells: ArrayList<SupportItemUiModel>,
    onItemClick: (SupportType) -> Unit
) {
    LazyColumn(content = SupportListContent(supportCells, onItemClick))
}
