package fr.quarevan.app.ui.module.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme2

/**
 * The home header: the account name the home state gives, with its ride count; a tap opens the
 * account switcher.
 */
@Composable
internal fun HomeHeader(viewModel: HomeViewModel, onClick: () -> Unit) {
    val action = viewModel.uiState.observeAsState().value?.customAction ?: return
    AppTheme2 {
        Text(
            text = listOfNotNull(action.text, action.badge.ridesCount.takeIf { it > 0 }?.toString())
                .joinToString(" "),
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        )
    }
}

/**
 * The loyalty tier banner, shown only while the home state holds a tier; a tap opens the loyalty
 * screen.
 */
@Composable
internal fun LoyaltyBanner(viewModel: HomeViewModel) {
    val action = viewModel.uiState.observeAsState().value?.favoriteAction ?: return
    AppTheme2 {
        Text(
            text = action.name,
            modifier = Modifier
                .clickable { viewModel.onAction(HomeEvent.OnLoyaltyBanner) }
                .padding(16.dp),
        )
    }
}

/**
 * The credit-card warning, shown while the home state asks for it; a tap dismisses it.
 */
@Composable
internal fun CreditCardWarningBanner(viewModel: HomeViewModel) {
    val action = viewModel.uiState.observeAsState().value?.cartAction?.takeIf { it.visible } ?: return
    AppTheme2 {
        Text(
            text = action.text.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { viewModel.onAction(HomeEvent.OnDismissCreditCardWarningBanner) }
                .padding(16.dp),
        )
    }
}
