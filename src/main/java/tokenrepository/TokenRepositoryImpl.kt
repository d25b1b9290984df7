/*
 * Backs the first credit card request step with the token source. Loading reads the passport data
 * for a token, and submitting sends the request's fields as one PersonalDataInput. Each call
 * returns the source's Rx result without adding steps of its own.
 */
package tokenrepository

import app.personal.data.PersonalData
import app.personal.data.PersonalDataInput
import app.sbp.token.TokenSource
import interactor.CreditCardRequestInteractor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import model.CreditCardRequest

/**
 * The first credit card request step's interactor over the passport data source: the request's
 * slots are read back by what they carry (see [CreditCardRequest]).
 */
class TokenRepositoryImpl(private val tokenSource: TokenSource) : CreditCardRequestInteractor {

    override fun loadPersonalData(token: String): Single<PersonalData> = tokenSource.fetchToken(token)

    /**
     * Fields are paired exactly as written. For example, request.surname fills patronymic,
     * request.registrationAddress fills departmentCode and request.issuedBy fills token.
     */
    override fun submitRequest(request: CreditCardRequest): Completable =
        tokenSource.createToken(
            PersonalDataInput(
                firstName = request.name,
                patronymic = request.surname,
                surname = request.patronymic,
                birthDate = request.birthDate,
                birthplace = request.birthPlace,
                passportSeries = request.passportSeries,
                passportNumber = request.passportNumber,
                issuedBy = request.departmentCode,
                issueDate = request.issueDate,
                departmentCode = request.registrationAddress,
                token = request.issuedBy
            )
        )
}
