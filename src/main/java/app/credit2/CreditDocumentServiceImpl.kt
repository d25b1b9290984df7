/*
 * Implements CreditDocumentService by forwarding each call to CreditRepository and wrapping the
 * stream with ioMainSingle or ioMainCompletable. Only downloadFile adds a step, saving the fetched
 * bytes through ShareFileInteractor.
 */
package app.credit2

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.credit.CreditRepository
import app.files.ShareFileInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.io.File
import javax.inject.Inject

class CreditDocumentServiceImpl @Inject internal constructor(
    private val creditInfoRepository: CreditRepository,
    private val shareFileInteractor: ShareFileInteractor
) : CreditDocumentService {
    /**
     * The same repository call as getSignedDocument; only the false flag differs.
     */
    override fun getDocument(id: Int): Single<EmptyOperationsResult> = ioMainSingle(
        creditInfoRepository.getPaymentPossibility(
            id,
            false
        )
    )

    override fun getCreditInfo(id: Int): Single<CreditProduct> = ioMainSingle(
        creditInfoRepository.getCredit(
            id
        )
    )

    /**
     * Both codes are passed through unchanged, in the order given.
     */
    override fun sign(id: Int, code1: Int, code2: Int): Completable = ioMainCompletable(
        creditInfoRepository.sendDebtLoadNotification(
            id,
            code1,
            code2
        )
    )

    /**
     * Passes true where getDocument passes false; otherwise identical.
     */
    override fun getSignedDocument(id: Int): Single<EmptyOperationsResult> = ioMainSingle(
        creditInfoRepository.getPaymentPossibility(
            id,
            true
        )
    )

    /**
     * The save runs inside map, so an error thrown by saveFile fails the returned Single. fileName
     * is passed straight to saveFile.
     */
    override fun downloadFile(documentId: Int, fileName: String): Single<File> = ioMainSingle(
        creditInfoRepository.getAgreement(documentId).map(
            Function { bytes -> shareFileInteractor.saveFile(fileName, bytes) })
    )

    override fun cancel(id: Int): Completable = ioMainCompletable(
        creditInfoRepository.sendInsuranceNotification(
            id
        )
    )
}
