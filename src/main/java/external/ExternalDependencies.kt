package external

import androidx.lifecycle.SavedStateHandle

/**
 * What the add-to-wallet graph takes from outside its components (di.factory.DependencyProvider
 * case 3): the saved state that the wallet feature's steps keep their state in
 * (app.providers6.AddToWalletViewModel's StateStorage).
 */
fun interface ExternalDependencies {
    fun getSavedStateHandle(): SavedStateHandle
}
