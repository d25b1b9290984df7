/*
 * Gives the auth feature's sign-in storage to the app, backed by PinPreferences over the context
 * it gets.
 */
package ru.raldeto.businessmobile.common.auth.impl

import android.content.Context
import app.di.factories.PinPreferences
import app.factory2.PreferencesStore
import ru.raldeto.businessmobile.common.auth.api.AuthComponent

class AuthComponentImpl(context: Context) : AuthComponent {

    /**
     * Made once, at construction; App.onCreate passes the application itself as the context.
     */
    override val authStorage: PreferencesStore = PinPreferences(context)
}
