/*
 * Holds one Converter instance, exposed as the read-only property serializationAdapter.
 */
package app.mapping3

import app.serialization.Converter

class SerializationAdapterHolder(val serializationAdapter: Converter)
