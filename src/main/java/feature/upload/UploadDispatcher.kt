/*
 * Runs an action given a context and body validator under a flag, and posts items.
 */
package feature.upload

import context.RequestContext

interface UploadDispatcher {
    fun runWithFlag(flag: Boolean, action: (RequestContext, BodyValidator) -> Unit)
    fun post(item: Any)
}
