package app.confirmation.ui

import app.message.ErrorClassifier
import app.settings.di.AppComponent
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The application's error classifier, asked of the app component on each get; the login
 * screen's view model takes it second.
 */
class NavigationDependency(private val component: AppComponent) : Provider<ErrorClassifier> {
    override fun get(): ErrorClassifier =
        Preconditions.checkNotNullFromComponent(component.errorClassifier)
}
