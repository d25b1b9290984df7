package fragments

import android.os.Bundle

/** The screen arguments packed in this bundle (utils.ViewUtils' argument key). */
fun <T> Bundle.getArgs(): T = utils.ViewUtils.getArgs(this)

/** The value a picker screen set as its fragment result (utils.ViewUtils' argument key), or null. */
fun <T> Bundle.result(): T? = utils.ViewUtils.readResult(this)

/** The A3 payment form's arguments (the operator and category the list passes) packed in this bundle. */
fun Bundle.getSessionData(): model.session.SessionData = utils.ViewUtils.getArgs(this)
