package app.changepin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.TwoLineInputBinding
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.BirthdayViewModel
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.BirthdayViewModel.SubmitResult
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.BirthdayViewModel.UiState
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.EnterBirthdayViewModelImpl
import utils.ViewUtils
import wizard.PinFlowMapper
import java.io.Serializable

/**
 * The first step of the card PIN change wizard: the holder's date of birth, checked through the
 * wizard before a new PIN may be typed. The step comes from the wizard's graph through the mapper
 * of the arguments.
 */
class EnterBirthdayFragment : Fragment() {

    /** The arguments: the mapper to this step in the wizard's graph. */
    class Args(val mapper: PinFlowMapper) : Serializable

    lateinit var viewModel: BirthdayViewModel

    /** What the layout binds: the date as typed (two-way) and whether the check is running. */
    class BirthdayScreenState(@JvmField val fragment: EnterBirthdayFragment) {
        @JvmField val title: MutableLiveData<String> = fragment.viewModel.birthday

        @JvmField val inProgress = MediatorLiveData<Boolean>().apply {
            addSource(fragment.viewModel.state) { value = it == UiState.Progress }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val step = ViewUtils.readArgs<Args>(requireArguments()).mapper.convert(this)
        // The date is typed as the input's pattern shows it, day.month.year.
        val dateFormat = step.wizardState.parse(DATE_PATTERN, null)
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                EnterBirthdayViewModelImpl(step.navigator, dateFormat) as T
        }
        viewModel = ViewModelProvider(this, factory).get(EnterBirthdayViewModelImpl::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<TwoLineInputBinding>(inflater, R.layout.person_card_change_pin_enter_birthday_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(BirthdayScreenState(this))
        binding.button.setTextPrimary(R.string.person_card_change_pin_continue)
        // A failed check is shown; on success the wizard itself moves to the PIN entry.
        viewModel.submitResult.observe(viewLifecycleOwner) { result ->
            if (result is SubmitResult.Failure) {
                AlertDialog.Builder(requireContext())
                    .setMessage(result.message ?: getString(R.string.person_card_change_pin_birthday_error))
                    .setPositiveButton(R.string.ok, null)
                    .show()
            }
        }
        return binding.root
    }

    companion object {
        const val DATE_PATTERN = "dd.MM.yyyy"
    }
}
