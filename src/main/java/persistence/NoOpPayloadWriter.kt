/*
 * Serializer that never writes: write ignores both arguments and always returns false.
 */
package persistence

import Y4.a_2

class NoOpPayloadWriter<T> : Serializer<T> {
    override fun write(writer: a_2, data: T): Boolean {
        return false
    }
}
