package fr.quarevan.app.ui.module.booking.detail

/* The detail's spacing, under the names its screen reads it. */
internal val ui.theme.Dimensions.contentSpacing get() = commonVerticalMargin
internal val ui.theme.Dimensions.horizontalPadding get() = commonHorizontalMargin
