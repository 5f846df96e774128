/*
 * Carries the RequestFactory that turns a context and batch into a Request.
 */
package feature.upload

data class FeatureUploadConfiguration(
    val requestFactory: RequestFactory,
)
