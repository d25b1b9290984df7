package app.registration

import com.google.gson.annotations.SerializedName

/**
 * Запрос на регистрацию клиента
 */
class RegistrationRequest(registrationDate: Long, phone: String, acceptedAllConditions: Boolean) {

    /**
     * Дата регистрации
     */
    @SerializedName("registrationDate")
    private val registrationDate = registrationDate

    /**
     * Телефон клиента
     */
    @SerializedName("phone")
    private val phone: String = phone

    /**
     * Признак принятия всех пользовательских условий
     */
    @SerializedName("acceptedAllConditions")
    private val acceptedAllConditions = acceptedAllConditions

}
