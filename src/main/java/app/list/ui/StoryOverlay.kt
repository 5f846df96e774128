/*
 * Draws a full-screen story viewer with a progress bar, a horizontal pager of cover images, a
 * separator, an indicator row and a close button on top. Page and progress state come from the
 * TutorialUiModel passed in. The composable does not change the model itself; it reports page
 * changes, touches, scrolls and accessibility changes through callbacks. The pager starts at the
 * model's current index, jumps back to it whenever the interaction type becomes DISPLAYING, and
 * reports every page it lands on through updateCurrentPage. Progress animates linearly over one
 * model interval, and the bar is hidden while accessibility is enabled.
 */
package app.list.ui

import android.content.Context
import android.view.accessibility.AccessibilityManager

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemGesturesPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import app.tutorial.TutorialSection
import fr.quarevan.app.R
import app.tutorial.progress.PagerInteractionType as InteractionType
import app.tutorial.progress.TutorialUiModel

import button.CloseButton
import image.UrlImage
import indicator.LinearProgressIndicator
import separator.PageSeparator
import ui.theme.AppTheme2 as AppTheme

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest

@Composable
fun CoverImage(
    picture: TutorialSection.Picture,
    modifier: Modifier
) {
    // Scaling to the full width lets the image height follow the picture's aspect ratio.
    UrlImage(
        model = picture.url,
        contentDescription = picture.alternativeText,
        modifier = modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
        0
    )
}

@Composable
fun StoryProgressBar(
    uiModel: TutorialUiModel,
    onClose: () -> Unit,
    updateCurrentPage: (Int) -> Unit,
    onIndicatorSelected: (Int) -> Unit,
    onUserScrollPage: (Int) -> Unit,
    onUserTouchScreen: () -> Unit,
    onUserReleaseScreen: () -> Unit,
    onAccessibilityStateChanged: (enabled: Boolean) -> Unit,
    modifier: Modifier
) {
    val context = LocalContext.current
    val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    // Keyed on the manager, so the listener is registered once and moved to a new manager only if
    // the instance changes; it reports changes only, never the state at registration.
    LaunchedEffect(manager) {
        val listener = AccessibilityManager.AccessibilityStateChangeListener { enabled ->
            onAccessibilityStateChanged(enabled)
        }
        manager.addAccessibilityStateChangeListener(listener)
        try {
            // Suspends until the effect leaves composition, so the finally block is the one place
            // the listener gets removed.
            awaitCancellation()
        } finally {
            manager.removeAccessibilityStateChangeListener(listener)
        }
    }
    // initialPage applies only when the state is first created; later index changes reach the
    // pager through the effect below.
    val pagerState = rememberPagerState(
        initialPage = uiModel.currentDisplayingPageIndex,
        pageCount = { uiModel.pages.size }
    )

    // Restarts whenever the interaction type changes. Because collectLatest never completes, the
    // previous run keeps reporting pages until it is cancelled by that restart.
    LaunchedEffect(uiModel.pagerInteractionType) {
        if (uiModel.pagerInteractionType == InteractionType.DISPLAYING) {
            // Jumps without animation, so switching to DISPLAYING snaps the pager to the model's
            // index before pages are reported again.
            pagerState.scrollToPage(page = uiModel.currentDisplayingPageIndex)
        }
        // snapshotFlow emits the current page at once and then on each change, so
        // updateCurrentPage also runs right after every restart.
        snapshotFlow { pagerState.currentPage }
            .collectLatest { index -> updateCurrentPage(index) }
    }

    LaunchedEffect(Unit) {
        snapshotFlow { pagerState.isScrollInProgress }
            .collectLatest { isScrollInProgress ->
                if (isScrollInProgress) {
                    onUserTouchScreen()
                } else {
                    onUserReleaseScreen()
                    onUserScrollPage(pagerState.currentPage)
                }
            }
    }

    // The tween lasts one progress interval, so each new target is reached just as the next one is
    // due; for example, a 5 s interval gives a 5000 ms linear animation. A change of target
    // restarts the animation from the current value.
    val progress by animateFloatAsState(
        targetValue = uiModel.progress,
        animationSpec = tween(
            durationMillis = uiModel.progressIntervalDuration.toMillis().toInt(),
            easing = LinearEasing
        ),
        label = "animateBarProgress"
    )

    // Reports presses and releases on the pager
    val touchModifier = Modifier.pointerInput(Unit) {
        awaitPointerEventScope {
            // Loops until the pointerInput coroutine is cancelled. Events are only read, not
            // consumed, so the pager still gets the drags, and a drag may report touch and release
            // both here and through the scroll effect.
            while (true) {
                val event = awaitPointerEvent()
                if (event.type == PointerEventType.Press) {
                    onUserTouchScreen()
                }
                if (event.type == PointerEventType.Release) {
                    onUserReleaseScreen()
                }
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .padding(bottom = AppTheme.spacing.bottomPadding)
    ) {

        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The bar is left out entirely while accessibility is on, not merely hidden from
            // screen readers.
            if (!uiModel.isAccessibilityEnabled) {
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier.fillMaxWidth(),
                    trackColor = AppTheme.colors.onSurface,
                )
            }

            // Uses a 1-based page number: on the third of five pages the arguments are 3 and 5.
            // This text is read outside the pager, so every page gets the one describing the
            // current page.
            val pageIsNotVisibleText = stringResource(
                R.string.page_not_visible,
                pagerState.currentPage + 1,
                pagerState.pageCount
            )

            HorizontalPager(
                modifier = Modifier.fillMaxSize().systemGesturesPadding().then(touchModifier),
                state = pagerState
            ) { index ->
                val page = uiModel.pages[index]
                CoverImage(
                    picture = page,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = pageIsNotVisibleText }
                )
            }

            PageSeparator(null)

            // The empty clearAndSetSemantics block hides the whole indicator row from
            // accessibility services.
            ProgressIndicatorRow(
                pages = uiModel.pages,
                currentPage = pagerState.currentPage,
                onIndicatorSelected = onIndicatorSelected,
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .align(Alignment.CenterHorizontally)
            )
        }

        // Placed after the Column inside the Box, so it is drawn above the pager in the top-end
        // corner.
        CloseButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    horizontal = AppTheme.spacing.screenPadding,
                    vertical = AppTheme.spacing.screenVerticalPadding
                ),
            onClose = onClose,
        )

    }
}
