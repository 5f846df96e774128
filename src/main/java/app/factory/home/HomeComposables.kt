/*
 * Builds a dismissable sheet that slides in at the top of the screen. AnimatedSheet picks a
 * background color and a content color from uiModel.buttonStyle. It keeps a transition state in
 * step with uiModel.isVisible and animates SheetContainer in and out. SheetContainer fills three
 * panes: the shared composable from SheetComposableHolder, an ItemRow with an optional icon and
 * text, and an ActionButton. The content color is passed down as the tint for the icon, the text
 * and the button. Tapping the button calls AnimatedSheet's onDismiss.
 */
package app.factory.home

import C.Arrangement
import C.L0_2
import C.Row
import O.c2_2
import O.d2_2
import V.c0_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.ThreePaneLayout
import app.ui.text2.StyledText
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.AddressUiMapper
import i0.Alignment
import i0.Modifier
import p0.m0_2
import p0.r1_2
import ui.theme.AppTheme2 as AppTheme
import v.P0_2
import v.p0_2
import v.t0_2
import v.w0_2
import v.y0_2
import w.MutableTransitionState
import w.m_2

@Composable
fun ActionButton(
    onClick: () -> Unit,
    tint: Long
) {
    val dimens = AppTheme.IconLocal.current
    // The clickable wrapper is sized from the theme's sizing3, and the cart icon inside it takes
    // the caller's tint.
    c2_2.a(onClick, g_2.i(i0.Modifier, dimens.sizing3)) {
        d2_2.a(
            icon = M0.c_2.a(R.drawable.ic_cart_action),
            contentDescription = M0.g_2.b(R.string.cart_action_content_description),
            tint = tint
        )

    }
}

@Composable
fun SheetContainer(
    onClick: () -> Unit,
    tint: Long,
    uiModel: AddressUiMapper.CartAction,
    modifier: i0.Modifier,
    ) {
    val dimens = AppTheme.IconLocal.current

    // The start pane is the one lambda stored in SheetComposableHolder, so every container shares
    // it; endSpace separates the action button from the row.
    ThreePaneLayout(
        start = SheetComposableHolder.sheetContent,
        center = { ItemRow(uiModel, tint) },
        end = { ActionButton(onClick, tint) },
        endSpace = dimens.sizing1,
        modifier = modifier
    )
}

@Composable
fun AnimatedSheet(
    uiModel: AddressUiMapper.CartAction,
    onDismiss: () -> Unit,
    modifier: i0.Modifier
) {
    val colors = AppTheme.ScaleLocal.current

    // PRIMARY maps to the theme's primary color, a null style to m0_2.g, and every other style to
    // onSurfaceVariant; contentColor below follows the same three cases.
    val color = when (uiModel.buttonStyle) {
        AddressUiMapper.CartAction.ButtonStyle.PRIMARY -> colors.primary
        null -> m0_2.g
        else -> colors.onSurfaceVariant
    }

    val contentColor = when (uiModel.buttonStyle) {
        AddressUiMapper.CartAction.ButtonStyle.PRIMARY -> colors.onPrimary
        null -> m0_2.g
        else -> colors.outline
    }

    // remember creates the state once, using the first isVisible value. The c0_2.e block, keyed on
    // isVisible, then retargets that same state when the flag changes, so the animation runs
    // instead of the state being rebuilt.
    val visibleState = remember {
        MutableTransitionState(uiModel.isVisible)
    }.also {
        c0_2.e(uiModel.isVisible) {
            it.targetState = uiModel.isVisible
        }
    }

    // Slides in from and out to the top edge over 300 ms
    AnimatedVisibility(
        visibleState = visibleState,
        enter = w0_2(
            P0_2(
                null,
                v.M0_2(
                    p0_2 { size: Int -> -size },
                    m_2.c(300)
                )
            )
        ),
        exit = y0_2(
            P0_2(
                null,
                v.M0_2(
                    t0_2 { size: Int -> -size },
                    m_2.c(300)
                )
            )
        ),
    ) {
        // The modifier chain adds the chosen background color, then top padding taken from C.M0_2,
        // then an 8 padding. onDismiss becomes the button's click handler.
        SheetContainer(
            modifier = f_2.f(
                modifier = f_2.i(
                    modifier = androidx.compose.foundation.a_2.b(
                        g_2.b(modifier, 1f),
                        color,
                        r1_2.a
                    ),
                    top = C.M0_2.b(L0_2.a_2.c().f).c()
                ),
                padding = 8
            ),
            tint = contentColor,
            uiModel = uiModel,
            onClick = onDismiss,
        )
    }
}

@Composable
fun ItemRow(
    uiModel: AddressUiMapper.CartAction,
    tint: Long
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.a,
        verticalAlignment = Alignment.k
    ) {
        // The icon is drawn only when iconResId is non-null and is converted with toInt() before
        // loading. It has no content description, so only the text is announced.
        uiModel.iconResId?.let {
            d2_2.a(
                icon = M0.c_2.a(it.toInt()),
                contentDescription = null,
                modifier = f_2.f(Modifier, AppTheme.IconLocal.current.sizing0),
                tint = tint
            )
        }

        // With both iconResId and text null, the row renders empty.
        uiModel.text?.let {
            StyledText.UpperText(it, Modifier, tint)
        }
    }
}
