/*
 * Builds the debug configuration screen from composable pieces. DebugMenuScreen wraps padded
 * content, built from the UI model and actions, in a scaffold with a shared top bar. HomeContent
 * stacks the scrollable settings list above a full-width launch button. The list's content lambda
 * comes from SettingsListBuilder and is remembered per uiState and actions pair, so it is rebuilt
 * only when either changes. The other functions are stateless rows: toggles, titled buttons, and
 * titled sections that wrap pickers. Each row shows the value passed in and reports changes only
 * through its callback.
 */
@file:JvmName("DebugMenuKt")

package app.debug2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.composable.TitledButton
import app.ui.composable.TitledSection
import app.ui.composable.ToggleRow
import ui.components.OutlinedButton
import ui.components.TextButton
import ui.theme.AppTheme2

@Composable
fun HomeContent(
    uiState: DebugConfigurationUiModel,
    actions: DebugConfigurationActions,
    modifier: Modifier,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier.fillMaxWidth()) {
        // A fresh Modifier chain is used for the children, so the caller's modifier styles only
        // the column itself.
        val mu = Modifier
        // weight(1f) gives the list all the height left after the button, keeping the button
        // pinned at the bottom.
        ActionsList(uiState = uiState, actions = actions, modifier = mu.weight(1f))
        // Bottom and horizontal padding come from the theme's composition local, so they follow
        // whatever AppTheme2 provides.
        val internal = AppTheme2.IconLocal.current
        // Keyed on actions, so the click handler keeps its identity across recompositions and is
        // rebuilt only when a new actions object arrives.
        var m = remember(actions) {
            ClosePanelAction(actions)
        }
        TextButton(
            text = "Launch Northcab App",
            onClick = m,
            modifier = mu
                .padding(bottom = internal.bottomPadding)
                .padding(horizontal = internal.horizontalPadding)
                .fillMaxWidth(),
        )
    }
}
/**
 * This only forwards the click; any copying is done by the caller's callback.
 */
@Composable
fun CopyPushTokenButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    OutlinedButton(
        text = "Copy Firebase push token to clipboard",
        onClick = onClick,
        modifier = modifier,
    )
}
@Composable
fun DebounceTimeSection(
    debounceTime: String,
    modifier: Modifier = Modifier,
    onValueChanged: (String) -> Unit,
) {
    // The picker's selection is a String and is passed to onValueChanged unchanged.
    TitledSection("DebounceTime", modifier = modifier) {
        DelayPickerComposable(
            selected = debounceTime,
            onSelected = onValueChanged,
        )
    }
}
@Composable
fun ActionsList(
    uiState: DebugConfigurationUiModel,
    actions: DebugConfigurationActions,
    modifier: Modifier,
) {
    // Both keys matter: a new uiState or a new actions object yields a fresh builder, so the list
    // never renders stale values or stale handlers.
    var m = remember(uiState, actions) {
        SettingsListBuilder(uiState, actions)
    }
    LazyColumn(modifier = modifier, content = m)
}
@Composable
fun DebugMenuScreen(
    uiState: DebugConfigurationUiModel,
    actions: DebugConfigurationActions,
    modifier: Modifier = Modifier,
) {
    // The modifier goes to the padded content, not to the Scaffold, and the Scaffold's inner
    // padding is applied to that content through the trailing invocation.
    Scaffold(
        topBar = DebugMenuHolder.debugMenu,
        content = { padding -> DebugMenuPaddedContent(
            state = uiState,
            actions = actions,
            modifier = modifier,
        )(padding) },
    )
}
@Composable
fun DesignSection(modifier: Modifier = Modifier, onClick: () -> Unit) {
    TitledButton(
        title = "Design",
        onClick = onClick,
        modifier = modifier,
    )
}
/**
 * checked is taken from the caller and the new value goes only to onCheckedChange, so the caller
 * must store it and pass it back for the row to change.
 */
@Composable
fun DowngradeSwitch(checked: Boolean, modifier: Modifier = Modifier, onCheckedChange: (Boolean) -> Unit) {
    ToggleRow(
        modifier = modifier,
        title = "Downgrade",
        checked = checked,
        onCheckedChange = onCheckedChange,
    )
}
@Composable
fun DummyLoyaltyCodesSwitch(checked: Boolean, modifier: Modifier = Modifier, onCheckedChange: (Boolean) -> Unit) {
    ToggleRow(
        modifier = modifier,
        title = "Dummy loyalty codes",
        checked = checked,
        onCheckedChange = onCheckedChange,
    )
}
/**
 * Here modifier precedes checked, so a positional call without a modifier does not compile; pass
 * checked by name.
 */
@Composable
fun ForceFirstCallFailSwitch(modifier: Modifier = Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    ToggleRow(
        modifier = modifier,
        title = "Force first call fail on double try API routes",
        checked = checked,
        onCheckedChange = onCheckedChange,
    )
}
@Composable
fun ZenSwitch(checked: Boolean, modifier: Modifier = Modifier, onCheckedChange: (Boolean) -> Unit) {
    ToggleRow(
        modifier = modifier,
        title = "Northcab Zen",
        checked = checked,
        onCheckedChange = onCheckedChange,
    )
}
@Composable
fun GreenSkinSwitch(checked: Boolean, modifier: Modifier = Modifier, onCheckedChange: (Boolean) -> Unit) {
    ToggleRow(
        modifier = modifier,
        title = "Green Skin",
        checked = checked,
        onCheckedChange = onCheckedChange,
    )
}
/**
 * onCheckedChange comes before the defaulted modifier, so a trailing lambda would bind to
 * modifier; pass the callback inside the parentheses.
 */
@Composable
fun FakeBffConfigSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    ToggleRow(
        modifier = modifier,
        title = "Fake BFF configuration",
        checked = checked,
        onCheckedChange = onCheckedChange,
    )
}
/**
 * Same parameter order as FakeBffConfigSwitch, so the callback cannot be a trailing lambda.
 */
@Composable
fun ImpreciseLocationSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    ToggleRow(
        modifier = modifier,
        title = "Imprecise location forced",
        checked = checked,
        onCheckedChange = onCheckedChange,
    )
}
@Composable
fun KioskSection(name: String, modifier: Modifier = Modifier, onNameChanged: (String) -> Unit) {
    // The dropdown call returns something that is invoked immediately inside the section body,
    // receiving the current name and the change callback.
    TitledSection("Kiosk", modifier = modifier, content = { KioskDropdown(
        selected = name,
        onSelect = onNameChanged,
    )() })
}
@Composable
fun RenlaZoSection(modifier: Modifier = Modifier, onClick: () -> Unit) {
    TitledButton(
        title = "Map sandbox",
        onClick = onClick,
        modifier = modifier,
    )
}
@Composable
fun OrderTrackingStubsSwitch(checked: Boolean, modifier: Modifier = Modifier, onCheckedChange: (Boolean) -> Unit) {
    ToggleRow(
        modifier = modifier,
        title = "Order tracking stubs",
        checked = checked,
        onCheckedChange = onCheckedChange,
    )
}
@Composable
fun PoiEventsTabSwitch(checked: Boolean, modifier: Modifier = Modifier, onCheckedChange: (Boolean) -> Unit) {
    ToggleRow(
        modifier = modifier,
        title = "PoiEventsTabDisplay",
        checked = checked,
        onCheckedChange = onCheckedChange,
    )
}
@Composable
fun TutorialSwitch(checked: Boolean, modifier: Modifier = Modifier, onCheckedChange: (Boolean) -> Unit) {
    ToggleRow(
        modifier = modifier,
        title = "Tutorial",
        checked = checked,
        onCheckedChange = onCheckedChange,
    )
}
@Composable
fun TwsEnvironmentSection(twsName: String, modifier: Modifier = Modifier, onTwsNameChanged: (String) -> Unit) {
    // Same pattern as KioskSection: the dropdown's result is invoked in the section body, with the
    // current name and the change callback passed through.
    TitledSection("TWS environment", modifier = modifier, content = { EnvironmentDropdown(
        selected = twsName,
        onSelect = onTwsNameChanged,
    )() })
}
