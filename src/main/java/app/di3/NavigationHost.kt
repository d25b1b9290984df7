/*
 * Names a subtype of AppComponent that adds no members.
 */
package app.di3

import app.settings.di.AppComponent

interface NavigationHost : AppComponent
