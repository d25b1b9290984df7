package screen

import ru.raldeto.businessmobile.paymenta3.impl.paymentform.view.StateView

/**
 * The screen a StateView's refresh belongs to; RefreshListener keeps it as the view's
 * StateListener. Written from StateView, RefreshListener and ARendaToFragment, which call nothing
 * on it.
 */
interface ScreenListener : StateView.StateListener
