package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view

/**
 * The states step 4 can be in. The split-off consumers set Failed or Loading; the view model
 * sets Reset while the dictionary loads and None once it ends.
 */
sealed class Step4Intent {

    object Step4Failed : Step4Intent()

    object Step4Reset : Step4Intent()

    object Step4Loading : Step4Intent()

    /** No load running: what the view model sets once the dictionary load ends either way. */
    object Step4None : Step4Intent()
}
