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
): Serializable
