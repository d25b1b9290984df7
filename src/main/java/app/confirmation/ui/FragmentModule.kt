package app.confirmation.ui

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The operations tab's module (TabOperationsFragment builds it): the screen and its context, which
 * the tab's numbered providers (repositories.RepositoryFactory 5, interactors.InteractorFactory 8,
 * usecases.UseCaseFactory 11) are made for.
 */
class FragmentModule(@JvmField val fragment: Fragment, @JvmField val context: Context)
