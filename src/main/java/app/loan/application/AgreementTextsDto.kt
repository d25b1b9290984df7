/*
 * Holds the texts for the loan agreement consents as Gson reads them. There are five consents:
 * terms, personal data processing, transfer to third parties, BCI, and advertising. Each consent
 * has a grey text and a blue text. Most also have a hint error text and a URL, but terms has no
 * URL and advertising has no hint error. Every field is nullable and stays null unless its key is
 * in the JSON.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

/**
 * Gson builds the object through the no-argument constructor, which leaves every field null, and
 * then writes each field whose key appears in the JSON; there are no setters, so nothing else
 * fills the fields.
 */
class AgreementTextsDto
{
    // Each getter returns its field as it is, which is null when the key was absent.
    fun getAdvertisingTextBlue() : String? = advertisingTextBlue
    fun getAdvertisingTextGrey(): String?
            = advertisingTextGrey
    fun getAdvertisingUrl(): String?
            = advertisingUrl
    fun getBciHintError(): String?
            = bciHintError
    fun getBciTextBlue(): String?
            = bciTextBlue
    fun getBciTextGrey(): String?
            = bciTextGrey
    fun getBciUrl(): String?
            = bciUrl
    fun getPersonalDataHintError(): String?
            = personalDataHintError
    fun getPersonalDataTextBlue(): String?
            = personalDataTextBlue
    fun getPersonalDataTextGrey(): String?
            = personalDataTextGrey
    fun getPersonalDataUrl(): String?
            = personalDataUrl
    fun getTermsHintError(): String?
            = termsHintError
    fun getTermsTextBlue(): String?
            = termsTextBlue
    fun getTermsTextGrey(): String?
            = termsTextGrey
    fun getThirdPartiesHintError(): String?
            = thirdPartiesHintError
    fun getThirdPartiesTextBlue(): String?
            = thirdPartiesTextBlue
    fun getThirdPartiesTextGrey(): String?
            = thirdPartiesTextGrey
    fun getThirdPartiesUrl(): String?
            = thirdPartiesUrl

    // The terms consent has grey, blue and hint error texts but no URL key.
    @SerializedName("agreeTermsTextGrey")
    private var termsTextGrey: String? = null
    @SerializedName("agreeTermsTextBlue")
    private var termsTextBlue: String? = null
    @SerializedName("agreeTermsHintError")
    private var termsHintError: String? = null



    //Согласие на обработку персональных данных
    @SerializedName("agreeProcessingOfPersonalDataTextGrey")
    private var personalDataTextGrey: String? = null
    @SerializedName("agreeProcessingOfPersonalDataTextBlue")
    private var personalDataTextBlue: String? = null
    @SerializedName("agreeProcessingOfPersonalDataHintError")
    private var personalDataHintError: String? = null

    // These keys spell "Transferand" with a lowercase "and"; a key must match the JSON name
    // exactly, or its field stays null.
    @SerializedName("agreeTransferandPersonalDataThirdPartiesTextGrey")
    private var thirdPartiesTextGrey: String? = null
    @SerializedName("agreeTransferandPersonalDataThirdPartiesTextBlue")
    private var thirdPartiesTextBlue: String? = null
    @SerializedName("agreeTransferandPersonalDataThirdPartiesHintError")
    private var thirdPartiesHintError: String? = null

    //Согласие на получение информации из Бюро кредитных История
    @SerializedName("agreeReceivingInformationFromBCITextGrey")
    private var bciTextGrey: String? = null
    @SerializedName("agreeReceivingInformationFromBCITextBlue")
    private var bciTextBlue: String? = null
    @SerializedName("agreeReceivingInformationFromBCIHintError")
    private var bciHintError: String? = null

    //Согласие на получение рекламной информации
    @SerializedName("agreeReceiveAdvertisingInformationTextGrey")
    private var advertisingTextGrey: String? = null
    // The advertising consent has no hint error key, so it has no getter for one either.
    @SerializedName("agreeReceiveAdvertisingInformationTextBlue")
    private var advertisingTextBlue: String? = null

    //Links
    @SerializedName("agreeProcessingOfPersonalDataUrl")
    private var personalDataUrl: String? = null
    // The URLs are grouped apart from their texts; terms has no URL.
    @SerializedName("agreeTransferandPersonalDataThirdPartiesUrl")
    private var thirdPartiesUrl: String? = null
    @SerializedName("agreeReceivingInformationFromBCIUrl")
    private var bciUrl: String? = null

    @SerializedName("agreeReceiveAdvertisingInformationUrl")
    private var advertisingUrl: String? = null
}
