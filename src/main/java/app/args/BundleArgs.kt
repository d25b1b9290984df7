package app.args

import android.os.Bundle
import app.utils.unpack

/** The screen's arguments that this bundle holds (MapFragment reads its branch list so): app.utils.unpack. */
fun <T> Bundle.get(): T = unpack()
