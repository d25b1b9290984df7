/*
 * Contract for loading personal data by code and for saving personal data input settings.
 */
package app.profile

import app.personal.data.PersonalData
import app.personal.data.PersonalDataInput
interface ProfileRepository {
    fun fetchProfile(code:String): io.reactivex.rxjava3.core.Single<PersonalData>

    fun saveSettings(settings: PersonalDataInput): io.reactivex.rxjava3.core.Completable
}
