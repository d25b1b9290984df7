package app.sbp.token

import app.personal.data.PersonalData

import app.personal.data.PersonalDataInput

import app.sbp.token.dto.PassportDataDto

import fb.SingleMap

import sa.Completable

/**
 * Reads and writes passport data keyed by a token.
 */
interface TokenSource {

    fun fetchToken(token: String): SingleMap<PassportDataDto, PersonalData>

    fun createToken(data: PersonalDataInput): Completable
}
