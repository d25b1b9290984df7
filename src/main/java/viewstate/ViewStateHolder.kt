package viewstate

import screen.ScreenListener

/**
 * The ScreenListener that ARendaToFragment hands its StateView (written from that caller).
 */
class ViewStateHolder : ScreenListener
