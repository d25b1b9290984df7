package ru.raldeto.businessmobile.common.auth.api

import app.factory2.PreferencesStore

/**
 * What the auth feature hands to the rest of the app.
 */
interface AuthComponent {

    /**
     * Where the sign-in data is kept.
     */
    val authStorage: PreferencesStore
}
