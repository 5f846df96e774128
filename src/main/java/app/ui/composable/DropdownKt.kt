/*
 * Builds themed settings-style rows: a full-width titled row with a minimum height and an optional
 * divider under it, a clickable variant, a switch variant and a drop-down picker. TitledButton and
 * ToggleRow both hand layout to TitledSection and only supply the trailing content placed after
 * the title. SuggestionMenu keeps its own open flag in remembered state. Tapping the shown value
 * opens it, and dismissing it or choosing an item closes it. Colours are read from AppTheme2
 * composition locals on each composition.
 */
@file:JvmName("DropdownKt")

package app.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme2
import ui.theme.AppTheme2.IconLocal
import ui.theme.AppTheme2 as AppTheme

/**
 * This is a lower bound only: defaultMinSize lets a row grow past 48dp when its title or content
 * is taller.
 */
private val FieldHeight = 48.dp
@Composable
fun TitledSection(
  title: String,
  modifier: Modifier,
  enabled: Boolean = true,
  content: @Composable () -> Unit
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The caller's modifier is put on the row, not the column, so a click modifier from
    // TitledButton covers the row but not the divider below it.
    Row(
      modifier = modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = FieldHeight)
        .padding(horizontal = IconLocal.current.contentLayoutHorizontalMargin),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
          title,
          color = AppTheme2.ScaleLocal.current.onSurface)
      // Content follows the title directly, with no spacer or weight between them.
      content()
    }
    // enabled only decides whether the divider is drawn; it disables neither clicks nor the
    // content, so ToggleRow's switch stays active.
    if(enabled) {
      SectionDivider()
    }
  }
}
@Composable
fun TitledButton(title: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) {
  // This is remembered so the same interaction source survives recomposition of this row.
  val interactionSource = remember { MutableInteractionSource() }
  TitledSection(
    title, modifier.clickable(
      interactionSource = interactionSource,
      indication = ripple(color = AppTheme2.ScaleLocal.current.rippleColor),
      onClick = onClick
    ), enabled,
    ComposableSingletons.lambda
  )
}

@Composable
fun ToggleRow(
  title: String,
  checked: Boolean,
  modifier: Modifier,
  enabled: Boolean = true,
  onCheckedChange: ((Boolean) -> Unit)
) = TitledSection(title, modifier, enabled) {
  Switch(
    checked = checked,
    onCheckedChange = onCheckedChange,
    colors = SwitchDefaults.colors(
      checkedThumbColor = AppTheme2.ScaleLocal.current.primary,
      checkedTrackColor = AppTheme2.ScaleLocal.current.primary,
      checkedTrackAlpha = 0.5f,
      uncheckedThumbColor = AppTheme2.ScaleLocal.current.thumbUnchecked,
      uncheckedTrackColor = AppTheme2.ScaleLocal.current.trackUnchecked,
      uncheckedTrackAlpha = 1f
    )
  )
}

@Composable
fun <T>SuggestionMenu(value: T, suggestions: List<T>, modifier: Modifier = Modifier, onSelected: (T) -> Unit = {}) {
  // The menu starts closed, and the flag is remembered per call site so it persists across
  // recompositions.
  val expanded = remember { mutableStateOf(false) }

  Box(
    modifier = modifier
      .background(AppTheme.colors.surface, RectangleShape),
    contentAlignment = Alignment.CenterStart) {
    Row(
      modifier = Modifier
        .clickable {
          expanded.value = true
        }
        .background(AppTheme.colors.surface, RectangleShape)
    ) {
      // The value and each suggestion are shown through toString(), so T needs a readable one.
      Text(value.toString(), color = AppTheme.colors.onSurface)
      Icon(Icons.Filled.ArrowDropDown, null, tint = AppTheme.colors.onSurface)
    }

    DropdownMenu(
      expanded = expanded.value,
      onDismissRequest = {
        expanded.value = false
      },
      modifier = Modifier.background(AppTheme.colors.onSurfaceVariant, RectangleShape)
    ) {
      suggestions.forEach {
        // A choice is reported first and the menu closed after. The shown value is not changed
        // here, so the caller must pass the chosen value back in.
        DropdownMenuItem({
          onSelected(it)
          expanded.value = false
        }) {
          Text(it.toString(), color = AppTheme2.ScaleLocal.current.onSurface)
        }
      }
    }
  }
}
