package app.util

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The navigation controller of the host [fragment] is in (NavHostFragment's look-up). */
fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
