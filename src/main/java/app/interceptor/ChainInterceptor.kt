/*
 * Forwards each request unchanged to the next interceptor after casting the chain to
 * RealInterceptorChain; any other chain type throws ClassCastException.
 */
package app.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class ChainInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain: RealInterceptorChain = chain as RealInterceptorChain
        return realChain.proceed(realChain.request())
    }
}
