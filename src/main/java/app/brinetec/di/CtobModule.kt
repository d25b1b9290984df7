package app.brinetec.di

import app.payment.MimeNex
import ru.raldeto.businessmobile.ctob.impl.view.CtobFragment

/**
 * The C2B account-choice screen's module: its fragment and the payment token the deep link opened
 * it with (its arguments, as DeepLinkHandlerActivity puts them).
 */
internal class CtobModule(val fragment: CtobFragment) {
    val args: MimeNex by lazy { utils.ViewUtils.getArgs<MimeNex>(fragment.requireArguments()) }
}
