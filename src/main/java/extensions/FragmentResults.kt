package extensions

import android.os.Bundle

/** The value a picker screen set as its fragment result (utils.ViewUtils' argument key). */
fun <T> getResultValue(bundle: Bundle?): T = utils.ViewUtils.readResult(bundle)

/** These screen arguments packed in a bundle (utils.ViewUtils' argument key), as the A3 list passes them on. */
fun bundleOf(args: Any?): Bundle = utils.ViewUtils.toBundle(args)

/** The consents that the credit request's conditions sheet (ConditionsBottomSheet.onDismiss) set as its fragment result. */
fun readCheckBoxResult(bundle: Bundle?): onboarding.CheckBoxResult = getResultValue(bundle)
