/*
 * Holds the interstitial's title and hint; either may be null.
 */
package coffee.prompt

public data class CoffeePromptUiModel(val title: String?, val hint: String?)
