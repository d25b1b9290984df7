/*
 * Base activity that watches its fragments' lifecycles, including nested ones, to give each screen
 * control of the action bar and the soft-input mode. On resume, an ActivityAttachable fragment is
 * asked to attach itself and becomes the active fragment only if it set a toolbar during that
 * call; a SoftInputFragment sets up its soft input and the window switches to adjust-pan. When the
 * view of the tracked fragment is destroyed, the action bar is cleared or the soft-input mode
 * recorded in onCreate is restored. Back presses are offered to the fragments first.
 */
package app.ui

import android.os.Bundle
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import barcode.internal.dispatchBackPressed

abstract class BaseActivity : AppCompatActivity() {
    val fragmentCallbacks: FragmentManager.FragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (f is ActivityAttachable) {
                if (activeFragment != f) {
                    // Cleared so the check below tells whether attachActivity called
                    // setSupportActionBar, directly or through one of its aliases.
                    toolbarSet = false
                    f.attachActivity(this@BaseActivity)
                    // A fragment that sets no toolbar is not recorded, so it is asked to attach
                    // again on every later resume.
                    if (toolbarSet) {
                        activeFragment = f
                    }
                }
            }
            if (f is SoftInputFragment) {
                if (softInputFragment != f) {
                    val window = window
                    f.setupSoftInput()
                    // Applied after setupSoftInput, so it overrides any soft-input mode the
                    // fragment set there.
                    window.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
                    softInputFragment = f
                }
            }
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            if (f is ActivityAttachable) {
                if (activeFragment == f) {
                    activeFragment = null
                    // Only the tracked fragment's teardown clears the action bar, so when a newer
                    // fragment has already resumed, the old one's teardown leaves the new toolbar
                    // in place.
                    setSupportActionBar(null)
                }
            }
            if (f is SoftInputFragment) {
                if (softInputFragment == f) {
                    softInputFragment = null
                    // Restores the mode the window had when onCreate ran.
                    window.setSoftInputMode(defaultSoftInputMode)
                }
            }
        }
    }
    var softInputFragment: SoftInputFragment? = null
    var defaultSoftInputMode = SOFT_INPUT_STATE_UNSPECIFIED
    /**
     * Set by every setSupportActionBar call; the resume callback reads it to learn whether the
     * fragment supplied a toolbar.
     */
    var toolbarSet: Boolean = false
    var activeFragment: ActivityAttachable? = null

    override fun onBackPressed() {
        // Falls back to the default back handling only when dispatchBackPressed returns false.
        if (!supportFragmentManager.fragments.dispatchBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recorded before any fragment changes the mode, so teardown can restore it.
        defaultSoftInputMode = window.attributes.softInputMode
        // The true flag makes the callbacks fire for child fragments as well.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
    }

    override fun setSupportActionBar(toolbar: Toolbar?) {
        // Set before the call so the resume callback sees it even if the toolbar is null.
        toolbarSet = true
        super.setSupportActionBar(toolbar)
    }

    /**
     * The toolbar a fragment hands over from attachActivity; the same as setSupportActionBar, which
     * the other fragments call there.
     */
    fun setToolbar(toolbar: Toolbar?) = setSupportActionBar(toolbar)

    /** Another name the fragments use for [setToolbar]. */
    fun attachToolbar(toolbar: Toolbar?) = setSupportActionBar(toolbar)

    /** Another name the fragments use for [setToolbar] (the cashback list). */
    fun setToolbarView(toolbar: Toolbar?) = setSupportActionBar(toolbar)

    /** Shows [title] as the screen's title, as the documents sub-screens set it. */
    fun setDialogTitle(title: String) {
        this.title = title
    }
}
