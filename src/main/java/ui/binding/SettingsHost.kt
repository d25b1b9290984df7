package ui.binding

/**
 * A settings dialog's host as ui.binding.DialogActionListener (its case 0) reads it when the
 * dialog's action button is pressed: the option's checked state, and the callback that is told it
 * before the dialog closes.
 */
class SettingsHost(@JvmField val state: State, @JvmField val callback: Callback) {

    /** The dialog's state: the option it shows. */
    class State(@JvmField val option: Option)

    /** The option and whether it is checked. */
    class Option(@JvmField val checked: Boolean)

    /** Told the option's checked state when the action is confirmed. */
    fun interface Callback {
        fun onChecked(checked: Boolean)
    }
}
