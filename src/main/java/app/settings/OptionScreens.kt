/*
 * Builds a settings screen that shows two option cards in a scrolling list below a top bar.
 * SettingsScreen hands onFirst and onSecond down through ActionButton to ChoiceCardFirst and
 * ChoiceCardSecond, and each card passes its callback on to the button at its bottom. OptionCard
 * stacks an image, a title, a list of checkmarked lines and that button. Spacing values come from
 * AppTheme2.IconLocal and text and icon colours from AppTheme2.ScaleLocal, both read through
 * .current while composing.
 */
package app.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import components.TopBar
import fr.quarevan.app.R
import text.BodyText
import ui.text.HeadlineText
import ui.theme.AppTheme2

/**
 * Resolves one image, one title and five string resources while composing and passes them to
 * OptionCard, so these lines appear in the order listed; onClick goes only to the card's button.
 */
@Composable
fun ChoiceCardFirst(modifier: Modifier = Modifier,onClick: () -> Unit) {
    OptionCard(
        painter = painterResource(R.drawable.option_screen_number_one_image),
        title = stringResource(R.string.function_title),
        items = listOf(
            stringResource(R.string.container_options_one_first_point),
            stringResource(R.string.container_options_one_second_point),
            stringResource(R.string.container_options_one_third_point),
            stringResource(R.string.container_options_one_forth_point),
            stringResource(R.string.container_options_one_fifth_point)
        ), onClick = onClick, modifier = modifier
    )
}

/**
 * Same pattern as ChoiceCardFirst, but with its own image, title and six lines.
 */
@Composable
fun ChoiceCardSecond(modifier: Modifier = Modifier,onClick: () -> Unit) {
    OptionCard(
        painter = painterResource(R.drawable.option_screen_number_two_image),
        title = stringResource(R.string.function_title_two),
        items = listOf(
            stringResource(R.string.container_options_two_first_point),
            stringResource(R.string.container_options_two_second_point),
            stringResource(R.string.container_options_two_third_point),
            stringResource(R.string.container_options_two_forth_point),
            stringResource(R.string.container_options_two_Fifth_point),
            stringResource(R.string.container_options_two_sixth_point)
        ), onClick = onClick, modifier = modifier
    )
}
@Composable
fun ActionButton(modifier: Modifier = Modifier,onClick: () -> Unit,onCancel: () -> Unit) {
    // Scrollable list holding both option cards
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = AppTheme2.IconLocal.current.contentLayoutHorizontalMargin,
            vertical = AppTheme2.IconLocal.current.contentLayoutVerticalMargin
        ),
        verticalArrangement = Arrangement.spacedBy(AppTheme2.IconLocal.current.commonVerticalMargin)
    ) {
        // The first card's button calls onClick and the second card's calls onCancel. These come
        // from SettingsScreen's onFirst and onSecond, so swapping them here swaps what each card
        // triggers. The cards get no modifier, so their size comes from their content and the
        // list's padding.
        item { ChoiceCardFirst(onClick = onClick) }
        item { ChoiceCardSecond(onClick = onCancel) }
    }
}
@Composable
fun BackButton(modifier: Modifier = Modifier,onClick: () -> Unit) {
    // Both cards share this label, because every OptionCard ends with this button.
    Button(onClick = { onClick() }, modifier = modifier) {
        Text(stringResource(R.string.button_text))
    }
}
@Composable
fun TitleText(text: String,modifier: Modifier = Modifier) {
    // Used for the card title and for every line of the list, so all of them get the same style
    // and onSurface colour.
    BodyText(
        text,
        AppTheme2.ScaleLocal.current.onSurface,
        modifier
    )
}
@Composable
fun LabelRow(label: String,modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkmark is tinted with the theme's primary colour and is skipped by screen
        // readers, since the text beside it carries the meaning.
        Icon(
            painter = painterResource(R.drawable.icon_correct),
            tint = AppTheme2.ScaleLocal.current.primary,
            contentDescription = null
        )
        // Sets a fixed gap of sizing1 between the icon and the label.
        Spacer(modifier = Modifier.width(AppTheme2.IconLocal.current.sizing1))
        TitleText(label)
    }
}
@Composable
fun LabelList(items: List<String>,modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme2.IconLocal.current.commonVerticalMargin),
        horizontalAlignment = Alignment.Start
    ) {
        // Adds one row per string, in list order; an empty list composes an empty Column.
        items.forEach { LabelRow(it) }
    }
}
@Composable
fun HeaderText(modifier: Modifier = Modifier) {
    HeadlineText(
        stringResource(R.string.title),
        modifier,
        AppTheme2.ScaleLocal.current.onSurface
    )
}
@Composable
fun OptionCard(painter: Painter,title: String,items: List<String>,modifier: Modifier = Modifier,onClick: () -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme2.IconLocal.current.commonVerticalMargin),
        horizontalAlignment = Alignment.Start
    ) {
        // align overrides the Column's Alignment.Start for this child only, so the image is
        // centred while the text stays left-aligned; the button below does the same.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        TitleText(title)
        LabelList(items)
        BackButton(modifier = Modifier.align(Alignment.CenterHorizontally), onClick = onClick)
    }
}
@Composable
fun SettingsScreen(modifier: Modifier = Modifier,onFirst: () -> Unit = {},onSecond: () -> Unit = {},onBack: () -> Unit = {}) {
    // Scaffold reports how much room the top bar takes in paddingValues; applying them to the list
    // keeps the first card from being drawn under the bar. The empty default callbacks let the
    // screen compose without any handlers.
    Scaffold(
        modifier = modifier,
        topBar = { TopBar(title = stringResource(R.string.settings_title), onBack = onBack) }
    ) { paddingValues ->
        ActionButton(
            modifier = Modifier.padding(paddingValues),
            onClick = onFirst,
            onCancel = onSecond
        )
    }
}
