/*
 * Holds an app-wide colour palette as Compose snapshot state, so composables that read a role
 * recompose when it is reassigned. Under structural equality, writing a colour equal to the
 * current one does not notify readers. Alongside the role properties it offers getX functions with
 * their own JVM names, alias properties that map screen names onto a few roles and derive disabled
 * variants by alpha, and packed-Long accessors for the order buttons. Every derived value is
 * computed from the current properties on each read, so changing a role changes every alias and
 * accessor that points at it.
 */
package app.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * One property per colour role, each held in snapshot state built from the matching parameter.
 * Properties initialise in declaration order.
 */
class ColorScheme(
    primary: Color,
    onPrimary: Color,
    primaryContainer: Color,
    onPrimaryContainer: Color,
    inversePrimary: Color,
    secondary: Color,
    onSecondary: Color,
    secondaryContainer: Color,
    onSecondaryContainer: Color,
    tertiary: Color,
    onTertiary: Color,
    tertiaryContainer: Color,
    onTertiaryContainer: Color,
    background: Color,
    onBackground: Color,
    surface: Color,
    onSurface: Color,
    surfaceVariant: Color,
    onSurfaceVariant: Color,
    outline: Color,
    outlineVariant: Color,
    error: Color,
    onError: Color,
    errorContainer: Color,
    onErrorContainer: Color,
    inverseSurface: Color,
    inverseOnSurface: Color,
    scrim: Color,
    surfaceBright: Color,
    surfaceDim: Color,
    surfaceContainer: Color,
    surfaceContainerLow: Color,
    surfaceContainerLowest: Color,
    surfaceContainerHigh: Color,
    surfaceContainerHighest: Color,
    surfaceTint: Color,
    onPrimaryFixed: Color,
    primaryFixed: Color,
    primaryFixedDim: Color,
    onPrimaryFixedVariant: Color,
    onSecondaryFixed: Color,
    secondaryFixed: Color,
    secondaryFixedDim: Color,
    secondaryFixedVariant: Color,
    onTertiaryFixed: Color,
    tertiaryFixed: Color,
    tertiaryFixedDim: Color,
    onTertiaryFixedVariant: Color,
    backgroundDim: Color,
    backgroundBright: Color,
    outlineSoft: Color,
    outlineStrong: Color,
    shadow: Color,
    onSurfaceSoft: Color,
    highlight: Color,
    accentLight: Color,
    accentDark: Color,
    accentMuted: Color,
    accentBright: Color
){
    // Inside these initialisers a bare name such as primary is the constructor parameter, not the
    // property being declared.
    var primary by mutableStateOf(primary, structuralEqualityPolicy())
    var onPrimary by mutableStateOf(onPrimary, structuralEqualityPolicy())
    var primaryContainer by mutableStateOf(primaryContainer, structuralEqualityPolicy())
    var onPrimaryContainer by mutableStateOf(onPrimaryContainer, structuralEqualityPolicy())
    var inversePrimary by mutableStateOf(inversePrimary, structuralEqualityPolicy())
    var secondary by mutableStateOf(secondary, structuralEqualityPolicy())
    var onSecondary by mutableStateOf(onSecondary, structuralEqualityPolicy())
    var secondaryContainer by mutableStateOf(secondaryContainer, structuralEqualityPolicy())
    var onSecondaryContainer by mutableStateOf(onSecondaryContainer, structuralEqualityPolicy())
    var tertiary by mutableStateOf(tertiary, structuralEqualityPolicy())
    var onTertiary by mutableStateOf(onTertiary, structuralEqualityPolicy())
    var tertiaryContainer by mutableStateOf(tertiaryContainer, structuralEqualityPolicy())
    var onTertiaryContainer by mutableStateOf(onTertiaryContainer, structuralEqualityPolicy())
    // Besides the property, background is returned only by getBackground. No alias reads it:
    // menuBackground and topBarBackground read surface, and inputBackground reads surfaceVariant.
    var background by mutableStateOf(background, structuralEqualityPolicy())
    var onBackground by mutableStateOf(onBackground, structuralEqualityPolicy())
    // surface feeds menuBackground, topBar, topBarBackground and buttonContainer(), so one write
    // recolours all of them together.
    var surface by mutableStateOf(surface, structuralEqualityPolicy())
    var onSurface by mutableStateOf(onSurface, structuralEqualityPolicy())
    var surfaceVariant by mutableStateOf(surfaceVariant, structuralEqualityPolicy())
    var onSurfaceVariant by mutableStateOf(onSurfaceVariant, structuralEqualityPolicy())
    // outline backs thumbUnchecked, while outlineVariant backs divider and trackUnchecked, so an
    // unchecked switch draws its thumb and its track from two different roles.
    var outline by mutableStateOf(outline, structuralEqualityPolicy())
    var outlineVariant by mutableStateOf(outlineVariant, structuralEqualityPolicy())
    var error by mutableStateOf(error, structuralEqualityPolicy())
    var onError by mutableStateOf(onError, structuralEqualityPolicy())
    var errorContainer by mutableStateOf(errorContainer, structuralEqualityPolicy())
    var onErrorContainer by mutableStateOf(onErrorContainer, structuralEqualityPolicy())
    var inverseSurface by mutableStateOf(inverseSurface, structuralEqualityPolicy())
    var inverseOnSurface by mutableStateOf(inverseOnSurface, structuralEqualityPolicy())
    var scrim by mutableStateOf(scrim, structuralEqualityPolicy())
    var surfaceBright by mutableStateOf(surfaceBright, structuralEqualityPolicy())
    var surfaceDim by mutableStateOf(surfaceDim, structuralEqualityPolicy())
    var surfaceContainer by mutableStateOf(surfaceContainer, structuralEqualityPolicy())
    var surfaceContainerLow by mutableStateOf(surfaceContainerLow, structuralEqualityPolicy())
    var surfaceContainerLowest by mutableStateOf(surfaceContainerLowest, structuralEqualityPolicy())
    var surfaceContainerHigh by mutableStateOf(surfaceContainerHigh, structuralEqualityPolicy())
    var surfaceContainerHighest by mutableStateOf(surfaceContainerHighest, structuralEqualityPolicy())
    var surfaceTint by mutableStateOf(surfaceTint, structuralEqualityPolicy())
    // From here on, each onXFixed role comes before its base role, the reverse of the pairs above.
    // The constructor parameters follow the same order, so positional callers must match it
    // exactly.
    var onPrimaryFixed by mutableStateOf(onPrimaryFixed, structuralEqualityPolicy())
    var primaryFixed by mutableStateOf(primaryFixed, structuralEqualityPolicy())
    var primaryFixedDim by mutableStateOf(primaryFixedDim, structuralEqualityPolicy())
    var onPrimaryFixedVariant by mutableStateOf(onPrimaryFixedVariant, structuralEqualityPolicy())
    var onSecondaryFixed by mutableStateOf(onSecondaryFixed, structuralEqualityPolicy())
    var secondaryFixed by mutableStateOf(secondaryFixed, structuralEqualityPolicy())
    var secondaryFixedDim by mutableStateOf(secondaryFixedDim, structuralEqualityPolicy())
    var secondaryFixedVariant by mutableStateOf(secondaryFixedVariant, structuralEqualityPolicy())
    var onTertiaryFixed by mutableStateOf(onTertiaryFixed, structuralEqualityPolicy())
    var tertiaryFixed by mutableStateOf(tertiaryFixed, structuralEqualityPolicy())
    var tertiaryFixedDim by mutableStateOf(tertiaryFixedDim, structuralEqualityPolicy())
    var onTertiaryFixedVariant by mutableStateOf(onTertiaryFixedVariant, structuralEqualityPolicy())
    var backgroundDim by mutableStateOf(backgroundDim, structuralEqualityPolicy())
    var backgroundBright by mutableStateOf(backgroundBright, structuralEqualityPolicy())
    var outlineSoft by mutableStateOf(outlineSoft, structuralEqualityPolicy())
    var outlineStrong by mutableStateOf(outlineStrong, structuralEqualityPolicy())
    var shadow by mutableStateOf(shadow, structuralEqualityPolicy())
    var onSurfaceSoft by mutableStateOf(onSurfaceSoft, structuralEqualityPolicy())
    var highlight by mutableStateOf(highlight, structuralEqualityPolicy())
    var accentLight by mutableStateOf(accentLight, structuralEqualityPolicy())
    var accentDark by mutableStateOf(accentDark, structuralEqualityPolicy())
    var accentMuted by mutableStateOf(accentMuted, structuralEqualityPolicy())
    var accentBright by mutableStateOf(accentBright, structuralEqualityPolicy())

    // The same values as the properties, for callers that read them through a getX call. Each has
    // its own JVM name, apart from the property getter of the same name.
    @JvmName("surfaceColor") fun getSurface() = surface
    // Kotlin callers write getBackground() and Java callers call backgroundColor(). On the JVM the
    // name getBackground belongs to the property getter, which the renaming keeps free.
    @JvmName("backgroundColor") fun getBackground() = background
    @JvmName("shadowColor") fun getShadow() = shadow
    @JvmName("backgroundBrightColor") fun getBackgroundBright() = backgroundBright
    @JvmName("inverseOnSurfaceColor") fun getInverseOnSurface() = inverseOnSurface
    @JvmName("onSurfaceColor") fun getOnSurface() = onSurface
    @JvmName("surfaceVariantColor") fun getSurfaceVariant() = surfaceVariant
    @JvmName("onBackgroundColor") fun getOnBackground() = onBackground
    @JvmName("scrimColor") fun getScrim() = scrim
    @JvmName("onPrimaryColor") fun getOnPrimary() = onPrimary
    @JvmName("inversePrimaryColor") fun getInversePrimary() = inversePrimary
    @JvmName("onErrorColor") fun getOnError() = onError
    @JvmName("outlineColor") fun getOutline() = outline
    @JvmName("outlineVariantColor") fun getOutlineVariant() = outlineVariant
    @JvmName("primaryColor") fun getPrimary() = primary
    @JvmName("onPrimaryContainerColor") fun getOnPrimaryContainer() = onPrimaryContainer
    @JvmName("errorColor") fun getError() = error
    @JvmName("outlineStrongColor") fun getOutlineStrong() = outlineStrong
    // Only these nineteen roles have a getX function. The rest, such as secondary, the tertiary
    // set and the fixed roles, can be read only through their properties.
    @JvmName("onSurfaceVariantColor") fun getOnSurfaceVariant() = onSurfaceVariant

    // Names some screens give to the roles above.
    val accent get() = primary
    // Each alias is a getter with no backing field, so it follows later writes to its role.
    // Writing it as an initialised val would freeze it at its construction-time colour.
    val control get() = primary
    val selectedText get() = primary
    val selectedIcon get() = primary
    val textButtonLabel get() = primary
    val badgeBackground get() = primary
    // More aliases here read onSurface than any other role, so one write to onSurface recolours
    // every plain text, icon and header alias and the three disabled variants below.
    val textPrimary get() = onSurface
    val text get() = onSurface
    val content get() = onSurface
    val topBarContent get() = onSurface
    val primaryText get() = onSurface
    val defaultText get() = onSurface
    val textColor get() = onSurface
    val contentColor get() = onSurface
    val icon get() = onSurface
    val iconTint get() = onSurface
    val iconPrimary get() = onSurface
    val headerTint get() = onSurface
    val headerText get() = onSurface
    // Secondary text and labels read onSurfaceVariant, so they can change without touching the
    // onSurface aliases above.
    val textSecondary get() = onSurfaceVariant
    val secondaryText get() = onSurfaceVariant
    val labelText get() = onSurfaceVariant
    // textOnImage and badgeText read onPrimary, so a badge pairs onPrimary text with its primary
    // background, the same pair the highlighted order button uses.
    val textOnImage get() = onPrimary
    val badgeText get() = onPrimary
    val divider get() = outlineVariant
    val inputBackground get() = surfaceVariant
    val menuBackground get() = surface
    val topBar get() = surface
    val topBarBackground get() = surface
    val onTopBar get() = onSurface
    // rippleColor sits apart from the other primary aliases, but it reads the same role and
    // changes along with them.
    val rippleColor get() = primary
    val thumbUnchecked get() = outline
    val trackUnchecked get() = outlineVariant
    // copy replaces alpha rather than scaling it, and keeps the colour channels. Opaque black
    // becomes black at 0.38 alpha, and an onSurface that is already translucent also ends at
    // exactly 0.38.
    val disabledContent get() = onSurface.copy(alpha = 0.38f)
    // These three names build equal values, but each read creates a new Color from the current
    // onSurface.
    val controlDisabled get() = onSurface.copy(alpha = 0.38f)
    val onSurfaceDisabled get() = onSurface.copy(alpha = 0.38f)
    // This applies the same 0.38 replacement to primary, independent of the onSurface variants
    // above.
    val disabledPrimary get() = primary.copy(alpha = 0.38f)

    // The order buttons' colours as compiled code reads them: packed colour values.
    fun highlightedButtonContainer() = primary.value.toLong()
    // toLong keeps the bits of the unsigned packed value. For an opaque sRGB colour the top bits
    // hold alpha 0xFF, so the Long is negative and must be handled as bits, not as a number.
    fun highlightedButtonContent() = onPrimary.value.toLong()
    // The plain button swaps the highlighted pair: surface behind and primary in front, instead of
    // primary behind and onPrimary in front.
    fun buttonContainer() = surface.value.toLong()
    fun buttonContent() = primary.value.toLong()
    // At 0.12 the alpha comes to roughly 31 of 255 for an sRGB colour, fainter than the 0.38 used
    // for disabled content.
    fun disabledContainer() = onSurface.copy(alpha = 0.12f).value.toLong()
    // This shares its name with the disabledContent property. A call, disabledContent(), returns
    // this packed Long, while a plain read, disabledContent, returns the Color.
    fun disabledContent() = onSurface.copy(alpha = 0.38f).value.toLong()
}
