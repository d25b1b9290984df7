/*
 * Implements TokenSource over PassportDataApi. Fetch wraps the passport data call with
 * TokenDtoMapper, and create copies a PersonalDataInput field by field into a PassportDataDto and
 * posts it.
 */
package app.sbp.token

import app.personal.data.PersonalData

import app.personal.data.PersonalDataInput

import app.passport.api.PassportDataApi

import app.passport.PassportDataDto

import io.reactivex.rxjava3.internal.operators.single.SingleMap

import io.reactivex.rxjava3.core.Completable

class TokenRepository(private val api: PassportDataApi) : TokenSource {

    override fun fetchToken(token: String): SingleMap<PassportDataDto, PersonalData> {
        return SingleMap(api.getPassportData(token), TokenDtoMapper)
    }

    override fun createToken(data: PersonalDataInput): Completable {
        // The input names differ from the DTO names: firstName goes to name, issuedBy to
        // passportIssuedBy, issueDate to passportIssuedDate and departmentCode to subdivisionCode,
        // and the token is carried along.
        val requestDto = PassportDataDto(
                name = data.firstName,
                patronymic = data.patronymic,
                surname = data.surname,
                birthday = data.birthDate,
                birthplace = data.birthplace,
                passportSeries = data.passportSeries,
                passportNumber = data.passportNumber,
                passportIssuedBy = data.issuedBy,
                passportIssuedDate = data.issueDate,
                subdivisionCode = data.departmentCode,
                token = data.token
        )
        // The API's Completable is returned as is, with no mapping.
        return api.postPassportData(requestDto)
    }
}
