package app.home2

// Matches banners whose type is of the same kind as the given model's type
internal fun isTypeEqual(model: HomeBannerUiModel): (HomeBannerUiModel) -> Boolean = {
    it.type.javaClass == model.type.javaClass
}
