package app.mapping3

import android.content.res.Resources
import app.serialization.Converter
import text.parsing.YesNoCodec

/**
 * Groups what UserRemoteDataSource.register needs to build the registration request body.
 */
class RegisterRequestMapper(
    val resources: Resources,
    val serializationAdapter: Converter,
    val yesNoCodec: YesNoCodec,
)
