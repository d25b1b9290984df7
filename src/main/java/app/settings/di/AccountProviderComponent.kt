/*
 * Dependency interface that exposes a NavigationHost under the name accountProvider.
 */
package app.settings.di

import app.di3.NavigationHost

interface AccountProviderComponent {
    val accountProvider: NavigationHost
}
