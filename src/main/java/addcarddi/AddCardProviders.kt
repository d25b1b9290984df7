package addcarddi

import transferdirection.TransferDirectionSource
import javax.inject.Provider

/**
 * The add-card dialog's arguments (which way the transfer goes), as its graph hands them on
 * (its caller is AddCardDialogFragment; the user's API factory is injection.ComponentHolder).
 */
class AddCardArgsProvider(private val args: TransferDirectionSource) : Provider<TransferDirectionSource> {
    override fun get(): TransferDirectionSource = args
}
