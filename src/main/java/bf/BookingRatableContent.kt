/*
 * Builds the booking rating screen through direct composer calls. RatingContent lays out a column:
 * first a header from RatingFooterButtons, then, depending on uiState, either a loading box or
 * RatingPromptContent. RatingPromptContent shows the address and outlined, filled and text buttons
 * wired to onNoMore, onNotNow and onRate. Each function packs per-parameter flags into an int and
 * skips its body only when those flags and s() allow it. It passes shifted flags down to its
 * children. When W() returns a value, it stores in that value's d field an object that captures
 * the function's arguments.
 */
package bf

import V.o_2
import app.compose.ThreePaneLayout
import app.compose.loading.LoadingIndicator
import ui.theme.Dimensions as AppDimensions
import app.meeting.MeetingPointId
import app.route.ui.AddressContent
import app.route.ui.ExhaustiveBranchHelper.noWhenBranch as noWhenBranchMatched
import app.theme.ColorScheme as AppColors
import app.ui.booking.AddressUiModel
import app.ui.rating.ScaleRow
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableUiState
import ui.components.FilledButton
import ui.components.OutlinedButton
import ui.components.TextButton
import ui.theme.AppTheme2

object BookingRatableContent {

    /**
     * uiState must be Loading or Content; any other subtype throws inside the body. The modifier
     * argument is kept only on the skip path.
     */
    @JvmStatic
    fun RatingContent(
        uiState: BookingRatableUiState,
        onClose: () -> Unit,
        onNoMore: () -> Unit,
        onRate: () -> Unit,
        onNotNow: () -> Unit,
        onToggleFavoriteAddress: (AddressUiModel, Boolean) -> Unit,
        modifier: androidx.compose.ui.Modifier?,
        composer: o_2,
        changed: Int
    ) {
        // Every later call goes through the value p returns, not through the composer argument.
        val restartComposer = composer.p(350404348)
        // Marks which parameters changed so that recomposition can be skipped.
        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.J(uiState)) 4 else 2) or changed
        } else {
            changed
        }
        // Each parameter owns a slot in changed and dirty, with these masks: uiState 6, onClose
        // 0x30, onNoMore 0x180, onRate 0xc00, onNotNow 0x6000 and onToggleFavoriteAddress 0x30000.
        // A slot is filled from J or k only when the caller left it zero. For example, changed 0
        // with k(onClose) false adds 16, and with k true adds 32.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.k(onClose)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.k(onNoMore)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (restartComposer.k(onRate)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (restartComposer.k(onNotNow)) 16384 else 8192)
        }
        // OR-ing 0x180000 sets both bits of the modifier slot (bits 19 and 20), so the modifier is
        // never passed to k.
        val allDirty = (if ((0x30000 and changed) == 0) {
            dirty or (if (restartComposer.k(onToggleFavoriteAddress)) 131072 else 65536)
        } else {
            dirty
        }) or 0x180000
        // 599186 is 0x92492. The mask 0x92493 therefore requires bit 0 clear and, in every slot,
        // the lower value (2, 16, 128, 1024, 8192, 65536) rather than the higher one. Bit 19
        // always passes because of the 0x180000 added above. Only then, and only when s() is true,
        // is the body skipped.
        val usedModifier: androidx.compose.ui.Modifier?
        if ((0x92493 and allDirty) == 599186 && restartComposer.s()) {
            restartComposer.y()
            // On the skip path the caller's modifier is what gets captured for the stored object.
            usedModifier = modifier
        } else {
            // Every modifier below starts from Modifier.Companion, not from the modifier argument.
            val baseModifier = androidx.compose.ui.Modifier.Companion
            restartComposer.K(1603844375)
            val localColors = AppTheme2.LocalColors
            val colors = restartComposer.l(localColors) as AppColors
            restartComposer.U(false)
            val bgColor = colors.background
            val rectangleShape = p0.r1_2.a
            val contentBackground = androidx.compose.foundation.a_2.b(baseModifier, bgColor, rectangleShape)
            val column = C.r_2.a(C.d_2.c, i0.c_2.a_2.l, restartComposer, 0)
            // The hash read here is compared with f() further down. The key-hash setter runs only
            // when O is true or the two values differ.
            val compositeKeyHash = restartComposer.P
            val localMap = restartComposer.Q()
            val materialized = i0.h_2.c(restartComposer, contentBackground)
            val constructor = H0.g_2.a_2.b_5
            // After r(), O decides between u(constructor) and B(). The setters then run in a fixed
            // order: measure policy, local map, key hash, modifier.
            restartComposer.r()
            if (restartComposer.O) {
                restartComposer.u(constructor)
            } else {
                restartComposer.B()
            }
            val setMeasurePolicy = H0.g_2.a_2.f
            V.T1_2.a(restartComposer, column, setMeasurePolicy)
            val setLocalMap = H0.g_2.a_2.e_4
            V.T1_2.a(restartComposer, localMap, setLocalMap)
            val setKeyHash = H0.g_2.a_2.g
            if (restartComposer.O || restartComposer.f() != compositeKeyHash) {
                N.x_2.b(compositeKeyHash, restartComposer, compositeKeyHash, setKeyHash)
            }
            val setModifier = H0.g_2.a_2.d_4
            V.T1_2.a(restartComposer, materialized, setModifier)
            // Shifting by 3 moves each slot down one position. For example, onClose's 32 becomes
            // 4, and masking with 0xe gives RatingFooterButtons the value for its first slot.
            val shiftedDirty = allDirty shr 3
            // The header is emitted before the state branch, so it appears for both Loading and
            // Content.
            RatingFooterButtons(shiftedDirty and 0xe, restartComposer, null, onClose)
            if (uiState is BookingRatableUiState.Loading) {
                // The loading branch reads LocalColors again for the box background. It then
                // repeats the node sequence for a box whose contentAlignment also positions the
                // LoadingIndicator.
                restartComposer.K(-1885778693)
                val contentModifier = androidx.compose.foundation.layout.g_2.b(
                    androidx.compose.foundation.layout.f_2.h(baseModifier, 0.0f, 80f, 1),
                    1.0f
                )
                restartComposer.K(1603844375)
                val loadingColors = restartComposer.l(localColors) as AppColors
                restartComposer.U(false)
                val loadingModifier = androidx.compose.foundation.a_2.b(
                    contentModifier,
                    loadingColors.background,
                    rectangleShape
                )
                val contentAlignment = i0.c_2.a_2.e
                val boxedRow = androidx.compose.foundation.layout.g_2.p(loadingModifier, contentAlignment, 2)
                val boxed = C.i_2.e(i0.c_2.a_2.a, false)
                val boxKeyHash = restartComposer.P
                val boxLocalMap = restartComposer.Q()
                val materializedBox = i0.h_2.c(restartComposer, boxedRow)
                restartComposer.r()
                if (restartComposer.O) {
                    restartComposer.u(constructor)
                } else {
                    restartComposer.B()
                }
                V.T1_2.a(restartComposer, boxed, setMeasurePolicy)
                V.T1_2.a(restartComposer, boxLocalMap, setLocalMap)
                if (restartComposer.O || restartComposer.f() != boxKeyHash) {
                    N.x_2.b(boxKeyHash, restartComposer, boxKeyHash, setKeyHash)
                }
                V.T1_2.a(restartComposer, materializedBox, setModifier)
                LoadingIndicator(
                    0,
                    0,
                    restartComposer,
                    androidx.compose.foundation.layout.c_2.a.d(baseModifier, contentAlignment)
                )
                // U(true) matches the box's r(), and U(false) matches K(-1885778693).
                restartComposer.U(true)
                restartComposer.U(false)
            } else {
                // Only Content is left at this point; any other subtype throws what
                // noWhenBranchMatched returns.
                if (uiState !is BookingRatableUiState.Content) {
                    throw noWhenBranchMatched(1878829411, restartComposer, false)
                }
                restartComposer.K(-1885251228)
                // The child's flags are rebuilt from the parent's slots. onRate stays at 0xc00.
                // onNoMore moves from 0x180 to 0x30 through the shift by 3. onNotNow moves from
                // 0x6000 to 0x180 through the shift by 6. onToggleFavoriteAddress moves from
                // 0x30000 to 0x6000 through the shift by 3. The uiState slot is passed as zero, so
                // the child checks uiState itself with k.
                RatingPromptContent(
                    uiState,
                    onNoMore,
                    onNotNow,
                    onRate,
                    onToggleFavoriteAddress,
                    null,
                    restartComposer,
                    (allDirty and 0x1c00) or
                        ((shiftedDirty and 0x70) or ((allDirty shr 6) and 0x380)) or
                        (0xe000 and shiftedDirty)
                )
                restartComposer.U(false)
            }
            // Matches the outer column's r().
            restartComposer.U(true)
            usedModifier = baseModifier
        }
        val endRestartGroup = restartComposer.W()
        if (endRestartGroup != null) {
            // ScaleRow receives every argument plus the caller's original changed value, not the
            // computed dirty bits.
            endRestartGroup.d = ScaleRow(
                uiState,
                onClose,
                onNoMore,
                onRate,
                onNotNow,
                onToggleFavoriteAddress,
                usedModifier,
                changed
            )
        }
    }

    /**
     * Lays out a padded column that shows the address and the action buttons. Here uiState is
     * already narrowed to Content, and showNoMoreButton decides whether the outlined button
     * appears.
     */
    @JvmStatic
    fun RatingPromptContent(
        uiState: BookingRatableUiState.Content,
        onNoMore: () -> Unit,
        onNotNow: () -> Unit,
        onRate: () -> Unit,
        onToggleFavoriteAddress: (AddressUiModel, Boolean) -> Unit,
        modifier: androidx.compose.ui.Modifier?,
        composer: o_2,
        changed: Int
    ) {
        val restartComposer = composer.p(-1649295205)
        // The slot masks here are uiState 6, onNoMore 0x30, onNotNow 0x180, onRate 0xc00 and
        // onToggleFavoriteAddress 0x6000. The 0x30000 OR-ed in below fills the modifier slot.
        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.k(uiState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.k(onNoMore)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.k(onNotNow)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (restartComposer.k(onRate)) 2048 else 1024)
        }
        val allDirty = (if ((changed and 0x6000) == 0) {
            dirty or (if (restartComposer.k(onToggleFavoriteAddress)) 16384 else 8192)
        } else {
            dirty
        }) or 0x30000
        // 74898 is 0x12492, so the skip needs bit 0 clear and the lower value in every slot. The
        // modifier slot's bit 16 always passes because of the 0x30000.
        val usedModifier: androidx.compose.ui.Modifier?
        if ((0x12493 and allDirty) == 74898 && restartComposer.s()) {
            restartComposer.y()
            usedModifier = modifier
        } else {
            val baseModifier = androidx.compose.ui.Modifier.Companion
            // LocalDimensions is read twice, each time inside its own K/U pair. The horizontal
            // padding builds contentPadding, and the bottom padding is appended to it.
            restartComposer.K(485084474)
            val localDimensions = AppTheme2.LocalDimensions
            val dimensions = restartComposer.l(localDimensions) as AppDimensions
            restartComposer.U(false)
            val contentPadding = androidx.compose.foundation.layout.f_2.h(
                baseModifier,
                dimensions.screenHorizontalPadding,
                0.0f,
                2
            )
            restartComposer.K(485084474)
            val bottomDimensions = restartComposer.l(localDimensions) as AppDimensions
            restartComposer.U(false)
            val bottomPadding = androidx.compose.foundation.layout.f_2.i(
                contentPadding,
                0.0f,
                0.0f,
                0.0f,
                bottomDimensions.screenBottomPadding,
                7
            )
            val column = C.r_2.a(C.d_2.c, i0.c_2.a_2.l, restartComposer, 0)
            val compositeKeyHash = restartComposer.P
            val localMap = restartComposer.Q()
            val materialized = i0.h_2.c(restartComposer, bottomPadding)
            val constructor = H0.g_2.a_2.b_5
            restartComposer.r()
            if (restartComposer.O) {
                restartComposer.u(constructor)
            } else {
                restartComposer.B()
            }
            V.T1_2.a(restartComposer, column, H0.g_2.a_2.f)
            V.T1_2.a(restartComposer, localMap, H0.g_2.a_2.e_4)
            val setKeyHash = H0.g_2.a_2.g
            if (restartComposer.O || restartComposer.f() != compositeKeyHash) {
                N.x_2.b(compositeKeyHash, restartComposer, compositeKeyHash, setKeyHash)
            }
            V.T1_2.a(restartComposer, materialized, H0.g_2.a_2.d_4)
            val address = uiState.address
            restartComposer.K(574854572)
            // The semantics block is created only while f() still returns the o_2.a_2.a sentinel;
            // after that it is stored with D and the stored block is reused.
            var semanticsBlock = restartComposer.f()
            val empty = o_2.a_2.a
            if (semanticsBlock == empty) {
                semanticsBlock = app.booking.ui.BookingsClearSemantics()
                restartComposer.D(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsFunction = semanticsBlock as Function1<O0.C_2, Unit>
            restartComposer.U(false)
            val addressModifier = O0.o_2.b(baseModifier, true, semanticsFunction)
            restartComposer.K(574849937)
            // Cached the same way. NonNullCheckLambda ignores every MeetingPointId it receives, so
            // selecting a meeting point here does nothing.
            var selectionBlock = restartComposer.f()
            if (selectionBlock == empty) {
                selectionBlock = NonNullCheckLambda
                restartComposer.D(selectionBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val selectionFunction = selectionBlock as Function1<MeetingPointId, Unit>
            restartComposer.U(false)
            // (allDirty shr 9) and 0x70 moves onToggleFavoriteAddress's 0x6000 slot into
            // AddressContent's second slot. The 0x180 fills both bits of its third slot, which
            // holds the cached selection function.
            AddressContent(
                address,
                onToggleFavoriteAddress,
                selectionFunction,
                addressModifier,
                0L,
                0L,
                0L,
                0L,
                0L,
                null,
                false,
                true,
                restartComposer,
                ((allDirty shr 9) and 0x70) or 0x180,
                48,
                2032
            )
            restartComposer.K(574855540)
            // The K/U pair wraps the check whether or not the button is shown. shl 6 moves
            // onNoMore's 0x30 slot to 0xc00, the fourth argument's slot.
            if (uiState.showNoMoreButton) {
                OutlinedButton(
                    M0.g_2.b(restartComposer, 2132018082),
                    androidx.compose.foundation.layout.g_2.b(baseModifier, 1.0f),
                    false,
                    onNoMore,
                    restartComposer,
                    ((allDirty shl 6) and 0x1c00) or 0x30,
                    4
                )
            }
            restartComposer.U(false)
            // shl 3 moves onNotNow's 0x180 slot to 0xc00. The TextButton below uses onRate's slot
            // unchanged, since it already sits at 0xc00.
            FilledButton(
                M0.g_2.b(restartComposer, 2132017402),
                androidx.compose.foundation.layout.g_2.b(baseModifier, 1.0f),
                false,
                onNotNow,
                restartComposer,
                ((allDirty shl 3) and 0x1c00) or 0x30,
                4
            )
            TextButton(
                M0.g_2.b(restartComposer, 2132017389),
                androidx.compose.foundation.layout.g_2.b(baseModifier, 1.0f),
                false,
                onRate,
                restartComposer,
                (allDirty and 0x1c00) or 0x30,
                4
            )
            restartComposer.U(true)
            usedModifier = baseModifier
        }
        val endRestartGroup = restartComposer.W()
        if (endRestartGroup != null) {
            // The stored object captures the arguments with the caller's original changed value.
            endRestartGroup.d = PromptRecomposeLambda(
                uiState,
                onNoMore,
                onNotNow,
                onRate,
                onToggleFavoriteAddress,
                usedModifier,
                changed
            )
        }
    }

    /**
     * Builds the rating header as a ThreePaneLayout. Its first pane is ratingContentLambda, its
     * title pane is TitleContentLambda and its action pane is ActionButtonLambda(onClick). The
     * pane row has a background in the topBarBackground color and is sized by topBarHeight.
     */
    @JvmStatic
    fun RatingFooterButtons(
        changed: Int,
        composer: o_2,
        modifier: androidx.compose.ui.Modifier?,
        onClick: () -> Unit
    ) {
        val restartComposer = composer.p(396574477)
        var usedModifier = modifier
        // onClick owns the mask 6 slot, and the 0x30 fills the modifier slot. The check (dirty and
        // 0x13) == 18 therefore needs bit 0 clear and onClick's lower value 2, because bit 4 is
        // always set.
        val dirty = (if ((changed and 6) == 0) {
            (if (restartComposer.k(onClick)) 4 else 2) or changed
        } else {
            changed
        }) or 0x30
        if ((dirty and 0x13) == 18 && restartComposer.s()) {
            restartComposer.y()
        } else {
            usedModifier = androidx.compose.ui.Modifier.Companion
            // This string reaches TitleContentLambda, where it feeds only the semantics block, not
            // the displayed text.
            val title = M0.g_2.b(restartComposer, 2132017431)
            restartComposer.K(485084474)
            val dimensions = restartComposer.l(AppTheme2.LocalDimensions) as AppDimensions
            restartComposer.U(false)
            val topBarHeight = dimensions.topBarHeight
            restartComposer.K(1603844375)
            val colors = restartComposer.l(AppTheme2.LocalColors) as AppColors
            restartComposer.U(false)
            val background = androidx.compose.foundation.layout.g_2.b(
                androidx.compose.foundation.a_2.b(usedModifier, colors.topBarBackground, p0.r1_2.a),
                1.0f
            )
            ThreePaneLayout(
                RatingComposables.ratingContentLambda,
                d0.b_2.c(-1255750454, restartComposer, TitleContentLambda(title)),
                d0.b_2.c(430149481, restartComposer, ActionButtonLambda(onClick)),
                topBarHeight,
                background,
                restartComposer,
                438,
                0
            )
        }
        val endRestartGroup = restartComposer.W()
        if (endRestartGroup != null) {
            // FooterRecomposeLambda captures changed, the modifier in use and onClick.
            endRestartGroup.d = FooterRecomposeLambda(changed, usedModifier, onClick)
        }
    }
}
