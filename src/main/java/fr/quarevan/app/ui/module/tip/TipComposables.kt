/*
 * Builds a tip screen in Jetpack Compose from small composables. TipScreen hands a Content state
 * to TipContent, which fills TipLayout's slots: a close button as top bar and the tip amount as
 * footer, with header, content and bottom bar left empty. TipLayout draws TipScaffold, then adds
 * optional full-size layers holding a loader or a message card, depending on fields of the state.
 * TipScaffold places a fixed illustration and title above TipSections, which arranges the
 * remaining slots. Padding and colours come from the composition locals imported as
 * LocalDimensions and LocalColors, so they follow whatever theme provides them.
 */
package fr.quarevan.app.ui.module.tip

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.components.FilledButton as PrimaryButton
import ui.components.OutlinedButton as SecondaryButton
import ui.components.TextLink
import ui.components.LoadingIndicator as Loader
import messages.MessageAction
import messages.MessageCard
import texts.AmountText
import app.ui.text2.SecondaryUpperText as BodyText
import app.ui.text2.CaptionUpperText as CaptionText
import ui.theme.AppTheme2.ScaleLocal as LocalColors
import ui.theme.AppTheme2.IconLocal as LocalDimensions
import tip.screen.ui.TipScreenActions

/**
 * Tip screen composables.
 */

@Composable
fun CloseButton(onClick: () -> Unit) {
    // The close icon has a null content description, so accessibility services get no label for
    // it; the click is forwarded unchanged.
    IconButton(onClick = onClick) {
        Icon(Icons.Default.Close, contentDescription = null)
    }
}

/**
 * Puts header above an inner, vertically padded column that draws content and then footer, so the
 * on-screen order is header, content, footer even though footer comes before content in the
 * parameter list.
 */
@Composable
fun TipSections(
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.padding(horizontal = LocalDimensions.current.horizontalPadding)) {
        header()
        Column(Modifier.padding(vertical = LocalDimensions.current.verticalPadding)) {
            content()
            footer()
        }
    }
}

/**
 * Shows the Content state's tipValue followed by a caption from a string resource, both in the
 * theme's primary text colour.
 */
@Composable
fun TipAmount(uiState: TipUiState.Content) {
    Row {
        AmountText(uiState.tipValue, color = LocalColors.current.textPrimary)
        CaptionText(stringResource(2132018817), color = LocalColors.current.textPrimary)
    }
}

/**
 * TipAmountRow uses this to give only its centre slot horizontal spacing from the start and end
 * slots.
 */
@Composable
fun PaddedBox(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier.padding(horizontal = LocalDimensions.current.horizontalPadding)) {
        content()
    }
}

/**
 * Declared on ColumnScope so align can centre the illustration horizontally. The same modifier
 * goes to both boxes, so anything passed in applies to the illustration and the title alike.
 */
@Composable
fun ColumnScope.TipHeader(modifier: Modifier = Modifier) {
    Box(modifier.align(Alignment.CenterHorizontally)) {
        TipIllustration()
    }
    Box(modifier.padding(vertical = LocalDimensions.current.verticalPadding)) {
        TipTitle()
    }
}

/**
 * When enabled is false, IconButton ignores clicks; color tints the plus icon.
 */
@Composable
fun TipIconButton(
    enabled: Boolean,
    color: Color,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(Icons.Default.Add, contentDescription = null, tint = color)
    }
}

/**
 * The row is centred in its parent column and its slots are packed towards the middle.
 */
@Composable
fun ColumnScope.TipAmountRow(
    start: @Composable () -> Unit,
    center: @Composable () -> Unit,
    end: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier.align(Alignment.CenterHorizontally),
        horizontalArrangement = Arrangement.Center,
    ) {
        start()
        PaddedBox(center)
        end()
    }
}

/**
 * The filled button spans the full width and takes its label from a string resource.
 */
@Composable
fun TipPrimaryButton(onClick: () -> Unit) {
    PrimaryButton(
        text = stringResource(2132017915),
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
    )
}

@Composable
fun TipMessage(message: String) {
    BodyText(message, color = LocalColors.current.textSecondary)
}

/**
 * The tint default reads LocalColors at each call, so it follows the current theme; size defaults
 * to 32 dp.
 */
@Composable
fun TipIcon(
    painter: Painter,
    contentDescription: String? = null,
    tint: Color = LocalColors.current.textPrimary,
    size: Dp = 32.dp,
) {
    Icon(painter, contentDescription, Modifier.size(size), tint)
}

@Composable
fun TipTitle() {
    BodyText(
        stringResource(2132018818),
        color = LocalColors.current.textPrimary,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun TipIllustration() {
    Image(painterResource(2131232493), contentDescription = null)
}

@Composable
fun TipScreen(
    uiState: TipUiState,
    showLoading: Boolean,
    actions: TipScreenActions,
    modifier: Modifier = Modifier,
) {
    // Only Content states are drawn, and they go to TipContent.
    when (uiState) {
        is TipUiState.Content -> TipContent(uiState, showLoading, actions, modifier)
    }
}

@Composable
fun TipContent(
    uiState: TipUiState.Content,
    showLoading: Boolean,
    actions: TipScreenActions,
    modifier: Modifier,
) {
    // actions.onClose drives both the close button and the message cards' action, so dismissing a
    // message and tapping close trigger the same callback.
    TipLayout(
        uiState = uiState,
        onClose = actions.onClose,
        topBar = { CloseButton(onClick = actions.onClose) },
        header = {},
        footer = { TipAmount(uiState) },
        content = {},
        bottomBar = {},
        modifier = modifier,
    )
}

@Composable
fun TipScaffold(
    topBar: @Composable () -> Unit,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    content: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    modifier: Modifier,
) {
    // The Scaffold's inner padding is applied to the column so that the header and sections sit
    // clear of the top and bottom bars.
    Scaffold(
        modifier = modifier,
        topBar = { topBar() },
        bottomBar = bottomBar,
    ) { padding ->
        Column(Modifier.padding(padding)) {
            // TipHeader is always drawn here, apart from the header slot, which TipSections places
            // below it.
            TipHeader()
            TipSections(header, footer, content)
        }
    }
}

@Composable
fun TipLayout(
    uiState: TipUiState.Content,
    onClose: () -> Unit,
    topBar: @Composable () -> Unit,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    content: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    modifier: Modifier,
) {
    // The scaffold is emitted first, so each layer that follows is drawn after it.
    TipScaffold(topBar, header, footer, content, bottomBar, modifier)
    if (uiState.showLoading) {
        // Full-screen layer drawn above the scaffold while loading
        Box(Modifier.fillMaxSize().pointerInput(Unit) {})
        Loader()
    }
    // A non-null showSuccess value is shown as text in a centred message card over a full-size
    // box; the card's action calls onClose.
    val errorMessage = uiState.showSuccess
    if (errorMessage != null) {
        Box(Modifier.fillMaxSize().pointerInput(Unit) {})
        MessageCard(
            errorMessage,
            modifier.wrapContentSize(Alignment.Center),
            action = MessageAction(onClick = onClose),
        )
    }
    // A non-null showError is shown the same way using its message. Because it is emitted last, it
    // is drawn after the loading and success layers when several are set.
    val error = uiState.showError
    if (error != null) {
        Box(Modifier.fillMaxSize().pointerInput(Unit) {})
        MessageCard(
            error.message,
            modifier.wrapContentSize(Alignment.Center),
            action = MessageAction(onClick = onClose),
        )
    }
}

@Composable
fun TipLink(onClick: () -> Unit) {
    // The link label comes from a string resource, and a tap calls onClick.
    TextLink(
        text = stringResource(2132018828),
        onClick = onClick,
    )
}

@Composable
fun TipSecondaryButton(onClick: () -> Unit) {
    // This is the outlined counterpart of TipPrimaryButton: full width, labelled from a different
    // string resource.
    SecondaryButton(
        text = stringResource(2132017926),
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
    )
}
