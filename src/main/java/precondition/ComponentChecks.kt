package precondition

import app.util3.AppUtils

/** This value of a component method, checked not to be null, as Dagger checks it. */
fun <T : Any> T?.checkComponentReturn(): T = AppUtils.checkComponentReturn(this)!!
