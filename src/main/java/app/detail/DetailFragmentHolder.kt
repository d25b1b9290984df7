package app.detail

import app.payments2.PaymentsFragment

/**
 * Holds a reference to the payments fragment it was built with.
 */
class DetailFragmentHolder(private val fragment: PaymentsFragment)
