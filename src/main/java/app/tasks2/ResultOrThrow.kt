package app.tasks2

/**
 * The value of a successful result; a failed one throws its error.
 */
fun <ResultT> getResultOrThrow(result: Result<ResultT>): ResultT = result.getOrThrow()
