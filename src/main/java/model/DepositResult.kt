package model

import app.signing.SignData
import depositresult.DepositPayload
import java.io.Serializable

/**
 * An opened deposit as the submit screen gets it: its id (whose agreement's document the
 * screen uploads), the form the screen shows and the signing that confirms the opening
 * ([confirmation], which the screen's submit button opens the confirmation graph with).
 */
class DepositResult(val id: Int, val form: DepositForm, val confirmation: SignData) : Serializable {

    /**
     * The opened deposit as the service answers it (deposit.ProductDtoMapper): the new deposit's account, the agreement
     * to sign, the form's name as the info text with the documents as its links ("{1}" the first) and its fields as the
     * rows.
     */
    constructor(accountId: String?, agreementId: String?, payload: DepositPayload? = null) : this(
        checkNotNull(accountId).toInt(),
        DepositForm(
            SubmitInfo(payload?.form?.name.orEmpty(), payload?.documents.orEmpty().mapIndexed { i, it -> SubmitInfoSpan(i + 1, 1, it.title.orEmpty(), it.url) }),
            payload?.form?.fields?.map { DepositFormItem(it.payload.orEmpty(), it.title.orEmpty()) }
        ),
        SignData(checkNotNull(agreementId))
    )
}

/**
 * The submit form: its info text and the rows listed under it.
 */
class DepositForm(val info: SubmitInfo, val items: List<DepositFormItem>?) : Serializable

/**
 * One row of the submit form: a value with its description.
 */
class DepositFormItem(val value: String, val description: String) : Serializable
