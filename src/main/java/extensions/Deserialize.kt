package extensions

import android.os.Bundle
import utils.ViewUtils

/** The screen's arguments that toBundle() put in this bundle (utils.ViewUtils.getArgs). */
fun <T> Bundle.deserialize(): T = ViewUtils.getArgs(this)
