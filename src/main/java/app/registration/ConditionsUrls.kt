package app.registration

import com.google.gson.annotations.SerializedName

/**
 * Отображает список ссылок на документы, которые принял пользователь при регистрации
 */
class ConditionsUrls {

    /**
     * Ссылка на файл с условиями оферты на дистанционное банковское обслуживание
     */
    @SerializedName("conditionsDbo")
    var conditionsDbo: String? = null
        /**
         * Both links stay null when the server omits them; callers must handle missing documents.
         */
        private set

    /**
     * Ссылка на файл с условиями обработки и защиты персональных данных в банке
     */
    @SerializedName("conditionsPersonalInfo")
    var conditionsPersonalInfo: String? = null
        /**
         * Filled only by Gson through the serialized name.
         */
        private set
}
