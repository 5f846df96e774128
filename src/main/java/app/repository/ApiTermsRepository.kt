package app.repository

import app.booking2.VersionParser
import app.network.api.UploadService
import app.repository2.TermsOfUseRepository

class ApiTermsRepository(
    private val apiTerms: UploadService
) : TermsOfUseRepository {
    override suspend fun getTermsOfUse() = apiTerms.uploadFiles()

    /**
     * Fetches the terms again and throws IllegalArgumentException when VersionParser.parse returns
     * null.
     */
    override suspend fun getTermsOfUseVersion() = requireNotNull(VersionParser.parse(getTermsOfUse().version))
}
