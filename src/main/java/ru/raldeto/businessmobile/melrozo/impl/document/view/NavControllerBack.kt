package ru.raldeto.businessmobile.melrozo.impl.document.view

import androidx.navigation.NavController

/** Leaves the document screen: pops it off the navigation back stack. */
internal fun NavController.navigateBack(): Boolean = popBackStack()
