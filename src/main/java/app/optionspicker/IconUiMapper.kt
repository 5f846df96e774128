package app.optionspicker

/**
 * The icons of the option types. The picker's view model picks each option's icon itself, so this
 * holds nothing yet.
 */
class IconUiMapper
