/*
 * The contract for reading personal data by token and for submitting new data, which completes
 * without a value.
 */
package app.sbp.token

import app.personal.data.PersonalData

import app.personal.data.PersonalDataInput

import app.passport.PassportDataDto

import io.reactivex.rxjava3.internal.operators.single.SingleMap

import io.reactivex.rxjava3.core.Completable

interface TokenSource {

    fun fetchToken(token: String): SingleMap<PassportDataDto, PersonalData>

    fun createToken(data: PersonalDataInput): Completable
}
