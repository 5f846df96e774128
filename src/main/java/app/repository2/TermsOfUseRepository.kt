/*
 * Reads the terms of use and their semantic version through separate suspend calls.
 */
package app.repository2

import app.booking2.SemanticVersion
import app.booking2.TermsOfUse

interface TermsOfUseRepository {
    suspend fun getTermsOfUse(): TermsOfUse

    suspend fun getTermsOfUseVersion(): SemanticVersion
}
