/*
 * Gson model of the login reply: user identity, session token and lifetime, rights, chat
 * credentials, account flags, and nested feature toggles and maintenance notice. The class has a
 * no-argument constructor, so keys absent from the JSON keep their initializer defaults: booleans
 * become false and most other fields null. LoginResponseMapper turns it into the app's profile
 * state.
 */
package profile

import com.google.gson.annotations.SerializedName

class LoginResponse {
    @SerializedName("userId")
    private val userId: String? = null

    @SerializedName("subjGuid")
    val subjGuid: String? = null

    @SerializedName("userFirstName")
    val firstName: String? = null

    @SerializedName("userMiddleName")
    val middleName: String? = null

    @SerializedName("userSecondName")
    val secondName: String? = null

    @SerializedName("phone")
    val phone: String? = null

    /**
     * The mapper only checks whether each entry equals personal; every other string becomes the
     * single Unknown client type.
     */
    @SerializedName("userRights")
    val userRights: List<String>? = null

    @SerializedName("token")
    val token: String? = null

    /**
     * Lifetime in seconds, because the mapper passes it to Duration.ofSeconds; the default 0
     * yields a zero-length session.
     */
    @SerializedName("timeoutExpired")
    val timeoutExpired: Long = 0

    @SerializedName("needChangePassword")
    val needChangePassword: Boolean = false

    @SerializedName("isNeedSmsConfirm")
    val isNeedSmsConfirm: Boolean = false

    @SerializedName("needResetPin")
    private val needResetPin = false

    @SerializedName("pmEmail")
    val pmEmail: String? = null

    @SerializedName("pmLoginId")
    val pmLoginId: String? = null

    @SerializedName("pmChatHash")
    val pmChatHash: String? = null

    @SerializedName("pmChatUrl")
    val pmChatUrl: String? = null

    @SerializedName("daDataKey")
    val daDataKey: String? = null

    @SerializedName("birthDate")
    val birthDate: Long? = null

    @SerializedName("birthDateText")
    val birthDateText: String? = null

    @SerializedName("pmNeedCollectQuestions")
    val pmNeedCollectQuestions: Boolean = false

    /**
     * Kept nullable so a missing value stays distinct; the mapper treats null like true and raises
     * no invalid-passport flag.
     */
    @SerializedName("isValidPassport")
    val isValidPassport: Boolean? = null

    @SerializedName("pmC2CAvailable")
    val pmC2CAvailable: Boolean = false

    @SerializedName("featureToggles")
    val featureToggles: FeatureToggles? = null

    @SerializedName("techWorks")
    val techWorks: TechWorks? = null

    class FeatureToggles {
        @SerializedName("quickPaymentsAvailable")
        val quickPaymentsAvailable: Boolean = false

        @SerializedName("pmC2CAvailable")
        private val pmC2CAvailable: Boolean = false
    }

    /**
     * Its title and description reach the profile state only while enabled is true.
     */
    class TechWorks {
        @SerializedName("enabled")
        val enabled: Boolean = false

        @SerializedName("title")
        val title: String? = null

        @SerializedName("description")
        val description: String? = null
    }
}
