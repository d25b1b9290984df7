package app.registration

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection; the private setters keep the response read-only for the
 * rest of the app.
 */
class RegistrationResponse {

    /**
     * Флаг успешности выполнения операции
     */
    @SerializedName("isSuccess")
    var success: Boolean = false
        private set

    /**
     * Сообщение, пригодное для отображения пользователю
     */
    @SerializedName("userMessage")
    var userMessage: String? = null
        private set

    /**
     * Персональные данные клиента
     */
    @SerializedName("personalInfo")
    var personalInfo: PersonalInfo? = null
        private set
}
