package usecase

/** Runs function on a success's value; a failure passes unchanged. */
suspend fun <T> Result<T>.onSuccessSuspend(function: suspend (T) -> Unit): Result<T> {
    if (isSuccess) function(getOrThrow())
    return this
}
