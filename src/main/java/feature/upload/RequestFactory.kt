/*
 * Builds a Request from a RequestContext and a list of untyped batch items.
 */
package feature.upload

import context.RequestContext

interface RequestFactory {
    fun createRequest(context: RequestContext, batch: List<*>): Request
}
