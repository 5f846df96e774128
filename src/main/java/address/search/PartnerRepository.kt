/*
 * Holds a partner API client, a request executor, an authorization helper and a mapper as private
 * constructor dependencies.
 */
package address.search

import api.partner.PartnerRadarApi
import app.mapping3.LoggerHolder
import booking.request.BasicAuth
import booking.request.DoubleTryApiCaller

class PartnerRepository(
    private val partnerApi: PartnerRadarApi,
    private val requestExecutor: DoubleTryApiCaller,
    private val authorizationHelper: BasicAuth,
    private val partnerMapper: LoggerHolder,
)
