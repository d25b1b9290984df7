package app.ui

interface Lockable {
    val isLocked: Boolean
}
