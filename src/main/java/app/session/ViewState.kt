/*
 * View state hierarchy; Empty has one shared instance for the no-content state.
 */
package app.session

abstract class ViewState {
    class Empty : ViewState() {
        companion object {
            val instance = Empty()
        }
    }
}
