/*
 * Decorates each adapter built by RxJava3CallAdapterFactory so that every Retrofit call shares
 * session handling and error reporting. get obtains the RxJava adapter and wraps it in
 * AuthCallAdapter. Its adapt adds steps to the Single, Observable or Completable it returns. After
 * a success the session is reset if SessionManager reports authorized. Any error is replaced by
 * the result of mapError, which reports it to EventReporter and logs out on auth failures.
 */
package app.network2

import io.reactivex.rxjava3.internal.operators.completable.CompletableError
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import app.analytics.EventReporter
import app.factory2.SessionManager
import app.di.factories.AuthErrors
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import ru.raldeto.businessmobile.common.core.impl.ApiGeneralExceptionImpl
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.lang.reflect.Type

class AuthCallAdapterFactory(
    private val authManager: SessionManager,
    private val analyticsTracker: EventReporter,
) : CallAdapter.Factory() {
    private val rxCallAdapterFactory: CallAdapter.Factory = RxJava3CallAdapterFactory.create()

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // A null here means the RxJava factory cannot handle this return type; returning null lets
        // Retrofit try the next registered factory.
        val rxCallAdapter = rxCallAdapterFactory.get(returnType, annotations, retrofit) ?: return null

        @Suppress("UNCHECKED_CAST")
        rxCallAdapter as CallAdapter<Any, Any>

        return AuthCallAdapter(
            wrapped = rxCallAdapter,
            authManager = authManager,
            analyticsTracker = analyticsTracker,
        )
    }

    class AuthCallAdapter<R>(
        private val wrapped: CallAdapter<R, Any>,
        private val authManager: SessionManager,
        private val analyticsTracker: EventReporter,
    ) : CallAdapter<R, Any> {
        /**
         * Captured once, when get constructs this adapter, and shared by every call it adapts;
         * mapError puts these frames before each error's own frames.
         */
        private val callStackTrace = Thread.currentThread().stackTrace

        override fun responseType(): Type {
            return wrapped.responseType()
        }

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<R>): Any {
            // Types other than these three, such as Flowable or Maybe, are returned exactly as the
            // RxJava adapter built them, with no session reset and no error mapping.
            return when (val result = wrapped.adapt(call)) {
                is Single<*> ->
                    SingleResumeNext(
                        SingleMap(result as Single<Any>, Function<Any, Any> {
                            if (authManager.isAuthorized) {
                                authManager.resetSession()
                            }
                            it
                        }),
                        Function<Throwable, Single<Any>> {
                            // The reporting and possible logout in mapError run when the error
                            // arrives; the subscriber then receives the wrapped exception instead
                            // of the original.
                            Single.error(mapError(call, it))
                        }
                    )
                is Observable<*> ->
                    (result as Observable<Any>).map {
                        if (authManager.isAuthorized) {
                            authManager.resetSession()
                        }
                        it
                    }
                        .onErrorResumeNext {
                            val error = mapError(call, it)
                            Observable.error(error)
                        }
                is Completable ->
                    CompletableResumeNext(
                        result.doOnComplete {
                            if (authManager.isAuthorized) {
                                authManager.resetSession()
                            }
                        },
                        Function<Throwable, CompletableError> {
                            val error = mapError(call, it)
                            CompletableError(error)
                        }
                    )
                else ->
                    result
            }
        }

        /**
         * Order matters here. The trace is rewritten on the original throwable itself, the error
         * is reported before any logout, and the auth check inspects the original throwable rather
         * than the ApiGeneralExceptionImpl wrapper.
         */
        private fun mapError(call: Call<*>, e: Throwable): ApiGeneralExceptionImpl {
            // prepend the stack trace of the place where the call was created
            val elementsToInsert = arrayOf(
                StackTraceElement(
                    "RETROFIT.CALLADAPTER",
                    "ADAPT",
                    null,
                    -1
                )
            )
            // Example: one marker frame, 30 captured frames and an error with 10 frames give a
            // 41-entry trace: marker first, then the capture-site frames, then the error's own
            // frames.
            val additionalStackTrace = elementsToInsert + callStackTrace
            e.stackTrace = additionalStackTrace + e.stackTrace
            val resultException = ApiGeneralExceptionImpl(e)
            analyticsTracker.reportError(
                resultException,
                call.request().url,
                call.request().method
            )

            if (AuthErrors.isAuthFailure(e)) {
                authManager.logOut()
            }
            return resultException
        }
    }
}
