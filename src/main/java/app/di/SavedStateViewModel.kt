/*
 * Keeps a SavedStateHandle and a screen component that stays null until assigned.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {

    var component: ScreenComponent? = null
}
