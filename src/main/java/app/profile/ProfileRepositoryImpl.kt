/*
 * Maps profile calls onto TokenSource. fetchProfile uses fetchToken and saveSettings uses
 * createToken, each passed through the ioMain helper for its Rx type.
 */
package app.profile

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.personal.data.PersonalData
import app.personal.data.PersonalDataInput
import app.sbp.token.TokenSource
class ProfileRepositoryImpl(private val repository: TokenSource) : ProfileRepository {

    override fun fetchProfile(code:String): io.reactivex.rxjava3.core.Single<PersonalData> = repository.fetchToken(code).ioMainSingle()

    override fun saveSettings(settings: PersonalDataInput) =
        repository.createToken(settings).ioMainCompletable()

}
