package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view

/**
 * The three states step 4 can be in. The consumers only ever set Failed or Loading.
 */
sealed class Step4Intent {

    object Step4Failed : Step4Intent()

    object Step4Reset : Step4Intent()

    object Step4Loading : Step4Intent()
}
