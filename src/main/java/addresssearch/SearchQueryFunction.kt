package addresssearch

/** The function a throttled search hands its latest value to. */
typealias SearchQueryFunction = (Any?) -> Unit
