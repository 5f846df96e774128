package ixdelix

/**
 * The card authentication screen's UI mapper, which ToolbarPresenterFactory hands to the view
 * model; the screen maps its states itself, so it declares no members.
 */
class FormUiModels
