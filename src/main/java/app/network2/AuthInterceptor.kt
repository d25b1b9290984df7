package app.network2

import app.factory2.SessionManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request of the bank's HTTP client with the session: while the session is authorized,
 * its token ([SessionManager.userId], null otherwise) goes along as a bearer Authorization header;
 * a request with no authorized session goes out as it is. The session's renewal and its loss are
 * handled by AuthCallAdapterFactory over the replies.
 */
class AuthInterceptor(private val sessionManager: SessionManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = sessionManager.userId ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
