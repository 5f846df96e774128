/*
 * Declares a check that reports whether a byte-array body is valid.
 */
package feature.upload

interface BodyValidator {
    fun isValidBody(body: ByteArray): Boolean
}
