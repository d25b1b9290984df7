package app.entry2

/**
 * Two-action listener, with one handler for the primary action and one for the secondary.
 */
interface EntryContainerListener {

    fun onPrimaryAction()
    fun onSecondaryAction()

}
