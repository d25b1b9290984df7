package utils

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * The one key under which a screen's or an intent's arguments travel.
 */
private const val ARGS_KEY = "args"

fun Parcelable.toArgs(): Bundle = Bundle().apply { putParcelable(ARGS_KEY, this@toArgs) }

/** The same for the argument classes that are Serializable (the deep links' graph arguments). */
fun Serializable.toArgs(): Bundle = Bundle().apply { putSerializable(ARGS_KEY, this@toArgs) }

/**
 * The arguments that toArgs put in the bundle; null when there is no bundle or nothing under the
 * key.
 */
fun <T : Parcelable> Bundle?.fromArgs(): T? = this?.getParcelable(ARGS_KEY)

/**
 * The screen's arguments that were put in the bundle under the key (FragmentResult for the
 * biometrics final screen, a Serializable); a bundle holding another type throws ClassCastException.
 */
fun <T> Bundle.getSealedData(): T = ViewUtils.getArgs(this)
