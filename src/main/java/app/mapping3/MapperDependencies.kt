/*
 * Holds an AddressCleaner and a YesNoCodec so both can be passed as one value.
 */
package app.mapping3

import app.address4.AddressCleaner
import text.parsing.YesNoCodec

class MapperDependencies(
    val addressSanitizer: AddressCleaner,
    val twsBooleanMapper: YesNoCodec
)
