/*
 * Turns a form state into items for the state LiveData: an Effect yields the account items the
 * confirm form fragment builds from its accounts, and any other state yields an empty list.
 */
package app.finalscreen

import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.minerel.impl.confirmation.view.FormState
import ru.raldeto.businessmobile.minerel.impl.confirmation.view.MinerelConfirmFormFragment

class ConfirmResultRouter(
    private val state: MutableLiveData<Any>,
    private val fragment: MinerelConfirmFormFragment
) : Function1<FormState?, Unit>
{
    override fun invoke(formState: FormState?) {
        val action = if (formState == null)null
        else when (formState) {

            is FormState.Effect -> MinerelConfirmFormFragment
                .buildAccountItems(fragment, formState.accounts)

            else -> emptyList<Any>()

        }
        // A null form state posts nothing, so observers keep the last value they got.
        if (action != null)
            state.setValue(action)


    }

}
