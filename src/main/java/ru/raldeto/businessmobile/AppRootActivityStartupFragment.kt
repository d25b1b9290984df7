/*
 * An empty Fragment subclass with no members of its own.
 */
package ru.raldeto.businessmobile

import androidx.fragment.app.Fragment

class AppRootActivityStartupFragment : Fragment()
