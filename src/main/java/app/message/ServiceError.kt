package app.message

import java.io.Serializable

/**
 * Implementations travel in Android bundles, so every property type must also be Serializable.
 */
interface ServiceError : Serializable {
    val errorCode: Int
    val errorMessage: String
    val errorType: String
    val errorDescription: String
    val errorDetails: List<ErrorDetail>

    /**
     * This must stay Serializable so that errorDetails can be serialized.
     */
    class ErrorDetail(
        val code: String,
        val message: String
    ) : Serializable {}
}
