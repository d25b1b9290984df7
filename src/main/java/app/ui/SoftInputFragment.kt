/*
 * Marks a fragment that prepares its soft input when BaseActivity resumes it.
 */
package app.ui

interface SoftInputFragment {
    fun setupSoftInput()
}
