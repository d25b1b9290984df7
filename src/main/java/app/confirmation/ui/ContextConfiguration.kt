package app.confirmation.ui

import android.content.Context
import android.content.res.Configuration

/** The configuration (locale, screen) that this context's resources use. */
fun Context.from(): Configuration = resources.configuration
