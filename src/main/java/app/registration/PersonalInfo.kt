package app.registration

import app.payment.model3.IdentityDocument
import com.google.gson.annotations.SerializedName

/**
 * Персональные данные клиента
 */
class PersonalInfo {

    /*
     * ФИО клиента
     */
    @SerializedName("fullName")
    var fullName: String? = null
        /**
         * Every field is nullable because Gson leaves absent JSON keys as null rather than
         * failing.
         */
        private set

    /*
     * Дата рождения
     */
    @SerializedName("birthDate")
    var birthDate: String? = null
        /**
         * Kept as the raw string from the reply, not parsed into a date.
         */
        private set

    /*
     * Место рождения
     */
    @SerializedName("birthPlace")
    var birthPlace: String? = null
        private set

    /*
     * Мобильный телефон
     */
    @SerializedName("mobilePhone")
    var mobilePhone: String? = null
        private set

    /*
     * Адрес
     */
    @SerializedName("address")
    var address: String? = null
        private set

    /*
     * Документ
     */
    @SerializedName("document")
    var document: IdentityDocument? = null
        /**
         * An identity document object, unlike the other fields, which are plain strings.
         */
        private set

    /**
     * Список ссылок на документы, которые принял пользователь при регистрации
     */
    @SerializedName("conditionsUrls")
    var conditionsUrls: ConditionsUrls? = null
        /**
         * Null when the reply carries no accepted-document links.
         */
        private set
}
