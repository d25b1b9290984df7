package extensions

import androidx.fragment.app.Fragment

/**
 * Shows [title] as the screen's title: the host activity's title, which its action bar shows. A
 * fragment not attached to an activity has no title to set.
 */
fun Fragment.setTitle(title: CharSequence) {
    activity?.title = title
}
