/*
 * Holds one ApiUrlFactory, exposed as the read-only property locationMapper.
 */
package app.mapping3

import app.network.api.ApiUrlFactory

class LocationMapperHolder(val locationMapper: ApiUrlFactory)
