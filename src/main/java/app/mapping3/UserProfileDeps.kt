package app.mapping3

import brand.AppBrand
import app.serialization.Converter
import app.ui.title.TitleFormatter
import javax.inject.Inject
import text.parsing.YesNoCodec

/**
 * Only groups injected dependencies so they travel as one argument. It holds no logic.
 */
class UserProfileDeps @Inject constructor(
    val appBrand: AppBrand,
    val passengerNameMapper: TitleFormatter,
    val serializationAdapter: Converter,
    val twsBooleanMapper : YesNoCodec
)
