package statusbar

import app.ui.BaseActivity
import app.ui2.StatusBarUtils

/** Lets the screen draw under a transparent status bar ([StatusBarUtils.makeStatusBarTransparent]). */
fun makeStatusBarTransparent(activity: BaseActivity) = StatusBarUtils.makeStatusBarTransparent(activity)
