package app.credit2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File

/**
 * Every call except downloadFile takes a credit id; each result is a stream on the main thread.
 */
interface CreditDocumentService {
    /**
     * Returns the unsigned document; getSignedDocument returns the signed one.
     */
    fun getDocument(id: Int): Single<EmptyOperationsResult>
    fun getCreditInfo(id: Int): Single<CreditProduct>
    fun sign(id: Int, code1: Int, code2: Int): Completable
    fun getSignedDocument(id: Int): Single<EmptyOperationsResult>
    fun downloadFile(documentId: Int, fileName: String): Single<File>
    fun cancel(id: Int): Completable
}
