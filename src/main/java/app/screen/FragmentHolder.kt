/*
 * Holds a ScreenFragment as a read-only property and is built with a Context.
 */
package app.screen

import android.content.Context

import app.screen.ui.ScreenFragment

class FragmentHolder(
    val fragment: ScreenFragment,
    context: Context
)
