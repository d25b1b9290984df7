package sbpmain

/**
 * Which failure of the SBP transfer form an ErrorEvent without a server message reports; the
 * fragment shows each as its own snackbar.
 */
enum class ErrorDialogType {
    /** The fee or operation status could not be loaded (the transfer data loading error). */
    BALANCE,

    /** "Fill in my own phone" was asked for, but the client's phone number is unknown. */
    PHONE_NOT_FOUND
}
