package core

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import utils.ViewUtils

/** The screen arguments or result that [bundle] holds (packed by ViewUtils.toBundle); the caller casts it. */
fun readArguments(bundle: Bundle?): Any? = ViewUtils.readArguments<Any?>(bundle)

/** Reports that this fragment's screen is shown (ViewUtils' analytics log). */
fun Fragment.reportScreen(@StringRes screen: Int) = ViewUtils.reportScreen(this, screen)
