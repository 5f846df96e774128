package app.mapping3

import app.booking2.UserOption
import fr.quarevan.app.data.net.entity.user.RestOpt
import text.parsing.YesNoCodec

/**
 * A missing "default" attribute reads as not default; any other value goes through the Y/N codec.
 */
fun RestOpt.toUserOption(mapper: YesNoCodec) =
    UserOption(
        id = id,
        label = lbl,
        isDefault = defaultString?.let { mapper.parse(it) } ?: false,
    )
