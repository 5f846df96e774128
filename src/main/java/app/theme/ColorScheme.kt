package app.theme

import O.G0_2
import V.E1_2
import V.R1_2
import p0.m0_2

/**
 * One field per colour role, each built from the matching Long parameter. Fields initialise in
 * declaration order.
 */
class ColorScheme(
    primary: Long,
    onPrimary: Long,
    primaryContainer: Long,
    onPrimaryContainer: Long,
    inversePrimary: Long,
    secondary: Long,
    onSecondary: Long,
    secondaryContainer: Long,
    onSecondaryContainer: Long,
    tertiary: Long,
    onTertiary: Long,
    tertiaryContainer: Long,
    onTertiaryContainer: Long,
    background: Long,
    onBackground: Long,
    surface: Long,
    onSurface: Long,
    surfaceVariant: Long,
    onSurfaceVariant: Long,
    outline: Long,
    outlineVariant: Long,
    error: Long,
    onError: Long,
    errorContainer: Long,
    onErrorContainer: Long,
    inverseSurface: Long,
    inverseOnSurface: Long,
    scrim: Long,
    surfaceBright: Long,
    surfaceDim: Long,
    surfaceContainer: Long,
    surfaceContainerLow: Long,
    surfaceContainerLowest: Long,
    surfaceContainerHigh: Long,
    surfaceContainerHighest: Long,
    surfaceTint: Long,
    onPrimaryFixed: Long,
    primaryFixed: Long,
    primaryFixedDim: Long,
    onPrimaryFixedVariant: Long,
    onSecondaryFixed: Long,
    secondaryFixed: Long,
    secondaryFixedDim: Long,
    secondaryFixedVariant: Long,
    onTertiaryFixed: Long,
    tertiaryFixed: Long,
    tertiaryFixedDim: Long,
    onTertiaryFixedVariant: Long,
    backgroundDim: Long,
    backgroundBright: Long,
    outlineSoft: Long,
    outlineStrong: Long,
    shadow: Long,
    onSurfaceSoft: Long,
    highlight: Long,
    accentLight: Long,
    accentDark: Long,
    accentMuted: Long,
    accentBright: Long
){
    // Inside these initialisers a bare name such as primary is the constructor parameter (a Long),
    // not the field being declared. Only primary and surfaceTint are wrapped in m0_2 and passed to
    // E1_2.e. Every other role passes the raw Long to G0_2.b. @JvmField means no getter is
    // generated for these fields. Without it, each explicit getX function below would clash on the
    // JVM with the getter Kotlin generates for the property of the same name.
    @JvmField val primary = E1_2.e(m0_2(primary), R1_2.a)
    @JvmField val onPrimary = G0_2.b(onPrimary, R1_2.a)
    @JvmField val primaryContainer = G0_2.b(primaryContainer, R1_2.a)
    @JvmField val onPrimaryContainer = G0_2.b(onPrimaryContainer, R1_2.a)
    @JvmField val inversePrimary = G0_2.b(inversePrimary, R1_2.a)
    @JvmField val secondary = G0_2.b(secondary, R1_2.a)
    @JvmField val onSecondary = G0_2.b(onSecondary, R1_2.a)
    @JvmField val secondaryContainer = G0_2.b(secondaryContainer, R1_2.a)
    @JvmField val onSecondaryContainer = G0_2.b(onSecondaryContainer, R1_2.a)
    @JvmField val tertiary = G0_2.b(tertiary, R1_2.a)
    @JvmField val onTertiary = G0_2.b(onTertiary, R1_2.a)
    @JvmField val tertiaryContainer = G0_2.b(tertiaryContainer, R1_2.a)
    @JvmField val onTertiaryContainer = G0_2.b(onTertiaryContainer, R1_2.a)
    @JvmField val background = G0_2.b(background, R1_2.a)
    @JvmField val onBackground = G0_2.b(onBackground, R1_2.a)
    @JvmField val surface = G0_2.b(surface, R1_2.a)
    @JvmField val onSurface = G0_2.b(onSurface, R1_2.a)
    @JvmField val surfaceVariant = G0_2.b(surfaceVariant, R1_2.a)
    @JvmField val onSurfaceVariant = G0_2.b(onSurfaceVariant, R1_2.a)
    @JvmField val outline = G0_2.b(outline, R1_2.a)
    @JvmField val outlineVariant = G0_2.b(outlineVariant, R1_2.a)
    @JvmField val error = G0_2.b(error, R1_2.a)
    @JvmField val onError = G0_2.b(onError, R1_2.a)
    @JvmField val errorContainer = G0_2.b(errorContainer, R1_2.a)
    @JvmField val onErrorContainer = G0_2.b(onErrorContainer, R1_2.a)
    @JvmField val inverseSurface = G0_2.b(inverseSurface, R1_2.a)
    @JvmField val inverseOnSurface = G0_2.b(inverseOnSurface, R1_2.a)
    @JvmField val scrim = G0_2.b(scrim, R1_2.a)
    @JvmField val surfaceBright = G0_2.b(surfaceBright, R1_2.a)
    @JvmField val surfaceDim = G0_2.b(surfaceDim, R1_2.a)
    @JvmField val surfaceContainer = G0_2.b(surfaceContainer, R1_2.a)
    @JvmField val surfaceContainerLow = G0_2.b(surfaceContainerLow, R1_2.a)
    @JvmField val surfaceContainerLowest = G0_2.b(surfaceContainerLowest, R1_2.a)
    @JvmField val surfaceContainerHigh = G0_2.b(surfaceContainerHigh, R1_2.a)
    @JvmField val surfaceContainerHighest = G0_2.b(surfaceContainerHighest, R1_2.a)
    @JvmField val surfaceTint = E1_2.e(m0_2(surfaceTint), R1_2.a)
    @JvmField val onPrimaryFixed = G0_2.b(onPrimaryFixed, R1_2.a)
    @JvmField val primaryFixed = G0_2.b(primaryFixed, R1_2.a)
    @JvmField val primaryFixedDim = G0_2.b(primaryFixedDim, R1_2.a)
    @JvmField val onPrimaryFixedVariant = G0_2.b(onPrimaryFixedVariant, R1_2.a)
    @JvmField val onSecondaryFixed = G0_2.b(onSecondaryFixed, R1_2.a)
    @JvmField val secondaryFixed = G0_2.b(secondaryFixed, R1_2.a)
    @JvmField val secondaryFixedDim = G0_2.b(secondaryFixedDim, R1_2.a)
    @JvmField val secondaryFixedVariant = G0_2.b(secondaryFixedVariant, R1_2.a)
    @JvmField val onTertiaryFixed = G0_2.b(onTertiaryFixed, R1_2.a)
    @JvmField val tertiaryFixed = G0_2.b(tertiaryFixed, R1_2.a)
    @JvmField val tertiaryFixedDim = G0_2.b(tertiaryFixedDim, R1_2.a)
    @JvmField val onTertiaryFixedVariant = G0_2.b(onTertiaryFixedVariant, R1_2.a)
    @JvmField val backgroundDim = G0_2.b(backgroundDim, R1_2.a)
    @JvmField val backgroundBright = G0_2.b(backgroundBright, R1_2.a)
    @JvmField val outlineSoft = G0_2.b(outlineSoft, R1_2.a)
    @JvmField val outlineStrong = G0_2.b(outlineStrong, R1_2.a)
    @JvmField val shadow = G0_2.b(shadow, R1_2.a)
    @JvmField val onSurfaceSoft = G0_2.b(onSurfaceSoft, R1_2.a)
    @JvmField val highlight = G0_2.b(highlight, R1_2.a)
    @JvmField val accentLight = G0_2.b(accentLight, R1_2.a)
    @JvmField val accentDark = G0_2.b(accentDark, R1_2.a)
    @JvmField val accentMuted = G0_2.b(accentMuted, R1_2.a)
    @JvmField val accentBright = G0_2.b(accentBright, R1_2.a)

    // Each getter casts the field's value to m0_2 and returns its a. If that value is of any other
    // type, the getter throws ClassCastException. Only the roles listed here have such a getter.
    // Adding one for another role means writing it by hand in this same form.
    fun getSurface() = (surface.value as m0_2).a
    fun getBackground() = (background.value as m0_2).a
    fun getShadow() = (shadow.value as m0_2).a
    fun getBackgroundBright() = (backgroundBright.value as m0_2).a
    fun getInverseOnSurface() = (inverseOnSurface.value as m0_2).a
    fun getOnSurface() = (onSurface.value as m0_2).a
    fun getSurfaceVariant() = (surfaceVariant.value as m0_2).a
    fun getOnBackground() = (onBackground.value as m0_2).a
    fun getScrim() = (scrim.value as m0_2).a
    fun getOnPrimary() = (onPrimary.value as m0_2).a
    fun getInversePrimary() = (inversePrimary.value as m0_2).a
    fun getOnError() = (onError.value as m0_2).a
    fun getOutline() = (outline.value as m0_2).a
    fun getOutlineVariant() = (outlineVariant.value as m0_2).a
    fun getPrimary() = (primary.value as m0_2).a
    fun getOnPrimaryContainer() = (onPrimaryContainer.value as m0_2).a
    fun getError() = (error.value as m0_2).a
    fun getOutlineStrong() = (outlineStrong.value as m0_2).a
    fun getOnSurfaceVariant() = (onSurfaceVariant.value as m0_2).a
}
