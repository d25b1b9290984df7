package app.ui2

import androidx.fragment.app.Fragment

/** Shows [text] in the app's message sheet over this fragment (the receiver form of [showDialogFromFragment]). */
fun Fragment.showDialogFromFragment(text: String) = showDialogFromFragment(this, text)
