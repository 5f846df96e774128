package app.settings

import androidx.compose.foundation.lazy.LazyListScope

class PromotionListBuilder(
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Order is fixed: header, first card, divider, second card. Both cards keep the default
     * modifier and differ only by callback.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(content = PromotionComposables.headerItem)
        lazyListScope.item {
            ChoiceCardFirst(onClick = onFirstAction)
        }
        lazyListScope.item(content = PromotionComposables.spacerItem)
        lazyListScope.item {
            ChoiceCardSecond(onClick = onSecondAction)
        }
    }
}
