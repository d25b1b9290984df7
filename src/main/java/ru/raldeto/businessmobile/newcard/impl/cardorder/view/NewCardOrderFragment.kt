/*
 * Hosts the new debit card order screen. After the view state is restored, it builds the screen's
 * component and obtains the order view model. It forwards the model's commands to a handler that
 * can launch the confirmation activity, and binds the order fields and confirm actions to the
 * layout. Results from the launched activity are published through activityResult, and errors from
 * the model are shown as dialogs.
 */
package ru.raldeto.businessmobile.newcard.impl.cardorder.view

import app.support.findAppComponent
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import payload.PayloadHolder as NewCardOrderArgs
import cardorder.form.CardOrderActivityResultBinder
import cardorder.form.CardOrderFormView
import cardorder.form.Command
import cardorder.form.CommandHandler
import com.idamobile.android.RaldeTo.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as d_2
import app.cardorder.databinding.CardOrderBinding
import app.brinetec.di.CtobComponent
import app.brinetec.di.NewCardParams as NewCardOrderModule
import app.livedata.CommandSource
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeNonNull
import app.ui2.showDialogFromFragment
import utils.ViewUtils
import api.confirm.ConfirmationWrapper

class NewCardOrderFragment : Fragment() {
    
    val activityResult = MutableLiveData<ActivityResult>()
    
    lateinit var viewModel: CardOrderFormView
    
    var binding: CardOrderBinding? = null
    
    var presenter: CtobComponent? = null
    
    /**
     * Registered when the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is created; each returned result is posted to
     * activityResult.
     */
    val confirmLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(d_2()) { activityResult.value = it }

    /** The confirmation launcher under the name the form's command handler launches it by. */
    val confirmActivityResult: ActivityResultLauncher<Intent> get() = confirmLauncher

    /** The screen's component, as the order form's dependencies read it (set in onViewStateRestored). */
    val component: CtobComponent get() = presenter!!
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.reportScreen(this, R.string.appmetrica_screen_new_debit_card)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CardOrderBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }
    
    override fun onDestroyView() {
        // The binding is dropped together with the view, so it can be read only between
        // onCreateView and onDestroyView.
        binding = null
        super.onDestroyView()
    }
    
    /**
     * Reads viewModel when constructed, so it may be created only after onViewStateRestored has
     * assigned that property.
     */
    inner class NewCardOrderBindings {
        val title = viewModel.orderData.line1
        val subtitle = viewModel.orderData.line2
        val note = viewModel.orderData.city
        val actions = ConfirmActions(this@NewCardOrderFragment)

        // The values under the names the screen's binding (app.cardorder.databinding
        // .CardOrderBinding2) reads as fields: the order's first line is the product's background
        // (the card image, as ProductCommandHandler builds the order), its second the logo, its
        // city line the details text.
        @JvmField val cardImageUrl: String? = title
        @JvmField val logoUrl: String? = subtitle
        @JvmField val details: String? = note
        @JvmField val confirmActions: ConfirmActions = actions
    }
    
    // Builds the screen component and connects the view model to the router and the layout
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // True when the screen is restored from saved state; the view model then skips sending the
        // show-form command.
        val isStandalone = savedInstanceState != null
        
        val appComponent = findAppComponent()
        
        val payload = ViewUtils.readArguments<NewCardOrderArgs>(requireArguments()).value
        val module = NewCardOrderModule(payload, this, isStandalone)
        val component = CtobComponent(module, ConfirmationWrapper(0), appComponent)
        presenter = component
    
        // DoubleCheck wraps the presenter provider so the factory reuses one instance however many
        // times it asks for it.
        val viewModelFactory = DaggerViewModelFactory(DoubleCheck.provider(component.presenter))
        val fragment = module.fragment as NewCardOrderFragment
        val appRouter = appComponent.createRootNavigator()
        // Throws if the app component returned no navigator, before the result binder can use it.
        Preconditions.checkNotNullFromComponent(appRouter)
        val activityResultBinder = CardOrderActivityResultBinder(fragment, appRouter)
    
        // ViewModelProvider returns the instance already kept for this fragment if there is one,
        // so the factory is used only on first creation.
        val viewModel = ViewModelProvider(module.fragment, viewModelFactory)[NewCardOrderViewModelImpl::class.java] as CardOrderFormView
        // The observer is added after the fragment is already created, so the lifecycle replays
        // ON_CREATE to the model at once, which can emit the show-form command.
        module.fragment.lifecycle.addObserver(viewModel as LifecycleObserver)
        @Suppress("UNCHECKED_CAST")
        val commands = (viewModel as CommandSource<Command>).commands
        fragment.observeNonNull(commands, CommandHandler(activityResultBinder))
        this.viewModel = viewModel
    
        // CardOrderBinding was set in onCreateView, which runs before this callback, so the
        // bindings object reaches the layout here.
        binding?.viewModel = NewCardOrderBindings()
        
        // A failure without a usable message arrives as NoError and is shown with the generic
        // unknown-error text.
        viewLifecycleOwner.observeNonNull(this.viewModel.results) {
            val errorMessage = when(it) {
                NewCardOrderError.NoError -> getString(R.string.unknown_error)
                is NewCardOrderError.ErrorMessage -> it.message
            }
            showDialogFromFragment(errorMessage)
        }
    }
    
    companion object {
        const val NO_FLAGS = 0
    }
}
