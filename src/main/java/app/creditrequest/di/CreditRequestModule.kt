package app.creditrequest.di

import androidx.fragment.app.Fragment

/**
 * The module of a credit request step's graph: the step's screen, whose activity holds the request the steps
 * share. The step screens build it (`CreditRequestModule(this)`) and the switches take it
 * (biometrics.ui.IndexedFactory kind 28, CreditRequestHostProvider).
 */
class CreditRequestModule(val fragment: Fragment)
