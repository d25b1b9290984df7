package app.profile

import app.personal.data.PersonalData
import app.personal.data.PersonalDataUpdate
import sa.Completable
import sa.Single

/**
 * Loads personal data by code and saves updates.
 */
interface ProfileRepository {
    fun fetchProfile(code:String): Single<PersonalData>

    fun saveSettings(settings: PersonalDataUpdate): Completable
}
