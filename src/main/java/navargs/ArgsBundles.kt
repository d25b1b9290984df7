package navargs

import android.os.Bundle

/** A Bundle holding this value under the arguments key (app.util.toArgsBundle). */
fun Any.toArgsBundle(): Bundle = app.util.toArgsBundle(this)

/** The value that toArgsBundle put in this Bundle (app.util.ViewUtils.getArgs). */
fun <T> Bundle.readArgs(): T = app.util.ViewUtils.getArgs(this)
