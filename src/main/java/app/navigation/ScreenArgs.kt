package app.navigation

import android.os.Bundle

/** The screen's arguments that toBundle() put in [bundle] (utils.ViewUtils.getArgs); null without them. */
fun <T> getArg(bundle: Bundle?): T = utils.ViewUtils.getArgs(bundle)
