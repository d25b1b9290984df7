package onboarding

import java.io.Serializable

/**
 * The first three parameters are not properties, so those texts are not kept on the instance.
 * Every consent has a grey text and a blue text; all but the advertising one also have an error
 * hint, and each consent has its own URL.
 */
class AgreementTexts(
        agreeTermsTextGrey:String,
        agreeTermsTextBlue:String,
        agreeTermsHintError:String,
        val agreeProcessingOfPersonalDataTextGrey:String,
        val agreeProcessingOfPersonalDataTextBlue:String,
        val agreeProcessingOfPersonalDataHintError:String,
        val agreeTransferandPersonalDataThirdPartiesTextGrey:String,
        val agreeTransferandPersonalDataThirdPartiesTextBlue:String,
        val agreeTransferandPersonalDataThirdPartiesHintError:String,
        val agreeReceivingInformationFromBCITextGrey:String,
        val agreeReceivingInformationFromBCITextBlue:String,
        val agreeReceivingInformationFromBCIHintError:String,
        val agreeReceiveAdvertisingInformationTextGrey:String,
        val agreeReceiveAdvertisingInformationTextBlue:String,

        val agreeProcessingOfPersonalDataUrl:String,
        val agreeTransferandPersonalDataThirdPartiesUrl:String,
        val agreeReceivingInformationFromBCIUrl:String,
        val agreeReceiveAdvertisingInformationUrl:String
): Serializable {
    // The conditions sheet (ConditionsBottomSheet and its binding) names the four consents that have a
    // document by their order: processing of personal data, transfer to third parties, the credit bureau,
    // advertising. Each shows its grey text, links to its document and, but for advertising, has an error hint.
    // (A guess from the order and the fields: the sheet's "link" is the document's URL, which its binding opens.)
    val firstText: String get() = agreeProcessingOfPersonalDataTextGrey
    val firstLink: String get() = agreeProcessingOfPersonalDataUrl
    val firstHint: String get() = agreeProcessingOfPersonalDataHintError
    val secondText: String get() = agreeTransferandPersonalDataThirdPartiesTextGrey
    val secondLink: String get() = agreeTransferandPersonalDataThirdPartiesUrl
    val secondHint: String get() = agreeTransferandPersonalDataThirdPartiesHintError
    val thirdText: String get() = agreeReceivingInformationFromBCITextGrey
    val thirdLink: String get() = agreeReceivingInformationFromBCIUrl
    val thirdHint: String get() = agreeReceivingInformationFromBCIHintError
    val fourthText: String get() = agreeReceiveAdvertisingInformationTextGrey
    val fourthLink: String get() = agreeReceiveAdvertisingInformationUrl
}
