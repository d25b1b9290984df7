/*
 * Wraps any Throwable as a ServiceError by building one GeneralError in the constructor, which the
 * five getters then read. If the throwable is already a ServiceError, its fields are copied
 * across. Anything else gets an integer code chosen by exception type and HTTP status. It also
 * gets a type, message, data and violations read from a JSON error body, but only for an
 * HttpException outside 500–599. Failures while reading the body are swallowed, so building the
 * wrapper does not throw for an unreadable body.
 */
package ru.raldeto.businessmobile.common.core.impl

import app.di.factories.ApiResponse
import app.di.factories.GeneralError
import app.message.ServiceError
import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.security.cert.CertificateException
import javax.net.ssl.SSLHandshakeException

/**
 * The wrapped throwable is passed to Exception as the cause, so stack traces still show it.
 */
class ApiGeneralExceptionImpl(exception: Throwable) : Exception(exception), ServiceError {

    /**
     * Worked out once during construction, so the HTTP error body is read at most once and every
     * getter sees the same values.
     */
    private val details: GeneralError = when (exception) {
        is ServiceError -> GeneralError(
            exception.getErrorCode(),
            exception.getErrorType(),
            exception.getErrorMessage(),
            exception.getErrorDescription(),
            exception.getErrorDetails()
        )
        else -> {
            // One Gson instance both parses the error body and writes the data object back to a
            // string.
            val gson = Gson()
            var type: String? = null
            var message: String? = null
            var data: String? = null
            var violations: List<ServiceError.ErrorDetail>? = null
            // Поля, прочитанные до сбоя разбора, сохраняются.
            try {
                // Only HTTP errors outside 500–599 have their body parsed; e.g. a 404 with a JSON
                // body is read, a 503 is not, and a missing error body or a non-HTTP exception
                // leaves apiResponse null.
                val apiResponse = if (exception is HttpException &&
                    (exception.code() < 500 || exception.code() >= 600)
                ) {
                    exception.response()
                        ?.errorBody()
                        ?.let { gson.fromJson(it.string(), ApiResponse::class.java) }
                } else {
                    null
                }

                if (apiResponse != null) {
                    type = apiResponse.type
                    message = apiResponse.message
                    val json = apiResponse.data
                    // Only a JSON object is kept, re-serialized to a string; a missing data field,
                    // JSON null, an array or a primitive all leave data null.
                    data = if (json == null || !json.isJsonObject) {
                        null
                    } else {
                        gson.toJson(json.asJsonObject)
                    }

                    val errors = apiResponse.errors
                    if (errors != null) {
                        val list = ArrayList<ServiceError.ErrorDetail>(errors.size)
                        // The list is stored before it is filled, so entries converted before a
                        // failure stay in violations.
                        violations = list
                        errors.forEach { error ->
                            list.add(
                                ServiceError.ErrorDetail(
                                    error.code,
                                    error.message
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Нечитаемое тело ответа не мешает определить код ошибки.
            }

            // Branch order matters because SSLHandshakeException and SocketTimeoutException are
            // both IOException subclasses; tested after the IOException branch, a timeout would
            // get 9 instead of 4.
            val mappedCode = when (exception) {
                is ServiceError -> exception.getErrorCode()
                is SSLHandshakeException ->
                    if (exception.cause is CertificateException) {
                        11
                    } else {
                        9
                    }
                is SocketTimeoutException -> 4
                is JsonParseException -> 8
                is IOException -> 9
                is HttpException -> when (exception.code()) {
                    200 -> 2
                    302 -> 3
                    500 -> 7
                    401 -> 6
                    400 -> 5
                    else -> 1
                }
                else -> 10
            }

            GeneralError(mappedCode, type, message, data, violations)
        }
    }

    override fun getErrorCode(): Int {
        return details.generalCodeException
    }

    override fun getErrorType(): String? {
        return details.message
    }

    override fun getErrorMessage(): String? {
        return details.description
    }

    override fun getErrorDescription(): String? {
        return details.details
    }

    override fun getErrorDetails(): List<ServiceError.ErrorDetail> {
        // A null violations list becomes an empty list, so callers never receive null.
        return details.violations ?: emptyList()
    }
}
