/*
 * Searches a view tree depth-first for the first view that is an instance of the given class,
 * checking the receiver itself first.
 */
@file:JvmName("ViewFinderKt")

package app.ui2

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun <T : View> View.findView(clazz: Class<T>): T? {
    if (clazz.isInstance(this)) {
        @Suppress("UNCHECKED_CAST")
        return this as? T
    }
    if (this !is ViewGroup) {
        return null
    }
    // Children are searched in index order. The first subtree that has a match wins, and null
    // means no match anywhere.
    this.children.forEach { child ->
        val foundChild = child.findView(clazz)
        if (foundChild != null) {
            return foundChild
        }
    }
    return null
}
