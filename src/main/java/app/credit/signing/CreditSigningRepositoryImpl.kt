/*
 * Backs each repository call with a single CreditSigningApi request and a mapper. The
 * DocumentRequest from sendSignature feeds requestConfirmation, and its ConfirmationCode feeds
 * confirmWithCode, so these three run in that order and share one requestId. The two reads only
 * choose a path or map the response.
 */
package app.credit.signing

import app.navigation2.NavigationKey
import app.navigation2.CreditProductType
import confirm.ConfirmationCode
import confirm.ConfirmationData
import confirm.DocumentRequest
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import mappers.ResultMapper

class CreditSigningRepositoryImpl(private val api: CreditSigningApi) : CreditSigningRepository {
    override fun sendSignature(input: ConfirmationData): SingleMap<*, *> {
        // The cast throws unless docId is a NavigationKey, and value must be a Boolean or null for
        // the next cast.
        val docId = (input.docId as NavigationKey).id
        val approved = input.value as Boolean?
        val email = input.label
        // The mapper keeps the input so that the document's key travels on with the returned
        // requestId.
        return SingleMap(
            api.sendCreditSignature(docId, CreditSigningApi.SignatureRequest(email, approved)),
            ConfirmOperationMapper(input)
        )
    }

    override fun requestConfirmation(confirmable: DocumentRequest): SingleMap<*, *> = SingleMap(
        api.requestOperationConfirm(confirmable.requestId),
        ConfirmCodeMapper(confirmable)
    )

    /**
     * The requestId is taken from the DocumentRequest held inside the code, which is the same one
     * that started the confirmation.
     */
    override fun confirmWithCode(confirmable: ConfirmationCode, code: String): SingleMap<*, *> {
        return SingleMap(
            api.confirmOperationWithCode(
                confirmable.confirmable.requestId,
                CreditSigningApi.ConfirmCodeRequest(confirmable.codeId, code)
            ),
            ErrorMessageMapper(confirmable)
        )
    }

    override fun getSignature(docId: NavigationKey): SingleMap<*, *> {
        // The when has no else branch, so adding a CreditProductType value stops this from compiling
        // until a path segment is chosen for it.
        val type = when(docId.type){
            // For example, a CreditReady key with id 42 requests
            // /api/v2/personal/credits/approved/42/ZenlaRel/signature.
            CreditProductType.CreditReady -> "ZenlaRel"
            CreditProductType.NewCreditCard -> "NewCreditCard"
            CreditProductType.SelviVik -> "PersonalOfferZenlaRel"
        }

        return SingleMap(
            api.getCreditSignature(docId.id, type),
            ResultMapper
        )
    }

    /**
     * Any SignStatusResponse maps to a pair of its title and user message.
     */
    override fun getSignStatus(docId: NavigationKey): SingleMap<*, *> {
        return SingleMap(
            api.getCreditSignStatus(docId.id),
            SignStatusMessageMapper
        )
    }
}
