package fr.quarevan.app.ui.module.kiosk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.kiosk.lambda.BackPressHandler
import app.kiosk.lambda.BranchLambda
import app.kiosk.lambda.DispatchLambda
import app.kiosk.lambda.KioskPressTitleLambda
import app.kiosk.lambda.KioskSelectionHandler
import app.kiosk.lambda.PageStateLambda

internal class KioskContentLambda(private val fragment: KioskFragment) {
    @Composable
    operator fun invoke() {
        // Both flows are collected as state, so each new emission recomposes KioskScreen.
        val state = fragment.viewModel().state.collectAsState().value
        val uiState = fragment.viewModel().uiStateFlow.collectAsState().value
        KioskScreen(
            state = state,
            uiState = uiState,
            kioskPressTitleLambda = remember(fragment) { KioskPressTitleLambda(fragment) },
            kioskSelectionHandler = remember(fragment) { KioskSelectionHandler(fragment) },
            branchLambda = remember(fragment) { BranchLambda(fragment, 0) },
            dispatchLambda = remember(fragment) { DispatchLambda(fragment, 0) },
            backPressHandler = remember(fragment) { BackPressHandler(fragment) },
            pageStateLambda = remember(fragment) { PageStateLambda(fragment, 0) },
            null
        )
    }
}
