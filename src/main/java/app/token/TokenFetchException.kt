/*
 * Exception that carries the failure from fetching the messaging token as its cause.
 */
package app.token

class TokenFetchException(e: Throwable) : Exception(e)
