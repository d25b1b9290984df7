/*
 * Marks a fragment that BaseActivity hands itself to when the fragment resumes.
 */
package app.ui

interface ActivityAttachable {
    fun attachActivity(activity: BaseActivity)
}
