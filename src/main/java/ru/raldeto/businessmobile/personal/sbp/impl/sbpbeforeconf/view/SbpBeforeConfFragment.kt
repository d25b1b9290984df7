/*
 * Displays a pending confirmation's data as a list of rows and tracks its loading and error
 * states. onCreate wires the dependency graph by hand, gets SbpBeforeConfViewModelImpl through a
 * ViewModelProvider and sends its commands to SbpBeforeConfRouter. The view model must be set
 * there before onCreateView builds Bindings, because every Bindings property reads it at
 * construction. The data binding reads Bindings for the loading, error, visibility and commission
 * values, while onViewCreated turns each SbpDataEvent into rows for the adapter. The binding
 * exists only between onCreateView and onDestroyView, and the state observer reaches it through
 * null-safe calls.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view

import app.support.findDependencies
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpMessageType
import sbpbeforeconfdi.FetcherBinding as ArgumentProvider
import caching.CachedProviders
import checks.Guards
import com.idamobile.android.RaldeTo.R
import sbpbeforeconfdi.ConfirmationDispatcher as DispatcherFactory
import confirmfactories.ConfirmationFactory
import datamodule.DataModule
import app.di4.ModuleBindingFactory as ModuleProviderDispatcher
import sbpbeforeconfdi.ConfirmApiProvider as ProviderDispatcher
import handlers.HandlerFactory
import utils.screen as appMetrica
import providers.ModuleSwitchProvider
import app.providers5.ServiceProvider
import di.provider3.AccountProvider
import di.provider3.ProfileProvider
import di.provider3.SbpBeforeConfViewHolder as SbpBeforeConfModule
import di.provider3.SessionProvider
import di.provider3.SettingsProvider
import app.sbp.binding.AbstractSbpBeforeConfBinding
import result.ConfirmationResult
import tormera.SbpBeforeConfRouter
import tormera.SbpBeforeConfViewModel
import servicefactories.ClientFactory
import servicefactories.ServiceFactory
import sources.SourceFactory
import app.factory.ViewModelFactory as SecondarySwitchProvider
import app.livedata.MoneySpannable
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory as ViewModelFactory
import app.livedata.map as mapLive
import app.livedata.map
import app.livedata.mapNullable
import app.ui2.Amount as Adapter
import app.ui2.AlphaSpan
import api.confirm.ConfirmationWrapper

class SbpBeforeConfFragment : Fragment() {

    /**
     * Row models for the adapter. Each class is registered to its own layout in Bindings, so a
     * row's class picks the layout it is drawn with.
     */
    class InfoItem(
        val name: String,
        val value: String
    )

    class AccountItem(
        val imageUrl: String,
        val shortNum: String,
        val name: String,
        val amount: Spanned
    )

    class ReceiverBankItem(
        val receiverBankLogo: String,
        val receiverBankName: String
    )

    class TextItem(
        val text: CharSequence
    )

    /**
     * A single shared object: the closing row carries no data, only its layout.
     */
    object LogoItem

    /**
     * Set in onCreate before super.onCreate. Bindings and onViewCreated both read it, so neither
     * may run before onCreate.
     */
    lateinit var viewModel: SbpBeforeConfViewModel

    /**
     * Non-null only while the view exists: set in onCreateView and cleared in onDestroyView.
     */
    var binding: AbstractSbpBeforeConfBinding? = null

    /**
     * Handed to the layout as its bindings variable. onCreateView creates a fresh instance for
     * each view, and each property is built once from the view model's streams.
     */
    inner class Bindings {

        /** The screen these bindings belong to (the binding's click handler reads it). */
        val fragment: SbpBeforeConfFragment get() = this@SbpBeforeConfFragment

        /**
         * The list starts empty and is filled by the state observer in onViewCreated.
         */
        val adapter = Adapter<Any>(11, this@SbpBeforeConfFragment, emptyList()).apply {
            registerLayout(AccountItem::class.java, R.layout.sbp_before_conf_list_account_item, null)
            registerLayout(InfoItem::class.java, R.layout.sbp_before_conf_list_item, null)
            registerLayout(ReceiverBankItem::class.java, R.layout.sbp_before_conf_list_receiver_bank, null)
            registerLayout(LogoItem::class.java, R.layout.sbp_before_conf_list_logo_item, null)
            registerLayout(TextItem::class.java, R.layout.sbp_before_conf_list_comment_item, null)
        }

        /**
         * True while the state is RetryEvent, which the view model sets before its first load
         * starts.
         */
        val isLoading = viewModel.state.mapLive { it is SbpBeforeConfEvent.RetryEvent }

        val isError = viewModel.state.mapLive { it is SbpBeforeConfEvent.ShowMessageEvent }

        /**
         * Chooses the message text by message type. Every state other than ShowMessageEvent yields
         * an empty string.
         */
        val errorText = viewModel.state.mapLive {
            when (it) {
                is SbpBeforeConfEvent.ShowMessageEvent -> when (it.messageType) {
                    SbpMessageType.ACTION_RETRY -> getString(R.string.sbp_confirmation_loading_error)
                    SbpMessageType.ACTION_FINISH -> getString(R.string.sbp_confirmation_no_data)
                }
                else -> ""
            }
        }

        /**
         * finishScreen sets IdleState while the confirmation request runs, so during that request
         * the comment shows and the content hides. isContentVisible below is the inverse.
         */
        val isCommentVisible = viewModel
            .navigationEvents
            .mapLive { it is SbpBeforeConfState.IdleState }

        val isContentVisible = viewModel
            .navigationEvents
            .mapNullable { it !is SbpBeforeConfState.IdleState }

        /**
         * confirmationEvents starts as null and receives the commission only after a successful
         * load, so the sum stays hidden until then.
         */
        val isSumVisible = viewModel
            .confirmationEvents
            .mapNullable { it != null }

        /**
         * Formats the commission as money, fading the fractional part to 0.4 alpha before
         * converting it to text.
         */
        val commissionText = viewModel.confirmationEvents.mapLive { m ->
            with(MoneySpannable(m.toDouble(), m.currency.code, false, false)) {
                applyFractionStyle(AlphaSpan(0.4f))
                toString()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assembles the screen's dependency graph and the view model by hand
        val dependencies = findDependencies(this)
        val module = SbpBeforeConfModule(this)
        val dataModule = DataModule(0)
        val sessionProvider = ProfileProvider(dependencies)
        val sessionDispatcher = ProviderDispatcher(module, sessionProvider, 17)
        val profileProvider = AccountProvider(dependencies)
        val profileDispatcher = DispatcherFactory(sessionDispatcher, profileProvider, 10)
        val argumentProvider = ArgumentProvider(module, profileDispatcher, 11)
        val interactorDispatcher = DispatcherFactory.create(
            ServiceFactory.create(
                dataModule,
                ConfirmationFactory.create(
                    ServiceProvider.create(
                        dataModule,
                        ConfirmationWrapper.create(ClientFactory.create(dataModule, sessionProvider))
                    ),
                    SessionProvider(dependencies)
                )
            ),
            HandlerFactory.create(dataModule, SourceFactory.create(SettingsProvider(dependencies)))
        )
        val interactorProvider = SecondarySwitchProvider(argumentProvider, interactorDispatcher, 16)
        val moduleDispatcher = ModuleProviderDispatcher(module, interactorProvider, 11)
        val moduleSwitchProvider = ModuleSwitchProvider(8, module)
        val viewModelProvider = CachedProviders.memoize(
            SecondarySwitchProvider(moduleDispatcher, moduleSwitchProvider, 17)
        )
        val viewModelFactory = ViewModelFactory(viewModelProvider)
        val fragment = module.fragment
        Guards.checkProvided(fragment)
        val router = SbpBeforeConfRouter(fragment)
        // ViewModelProvider returns the instance already stored for this fragment when there is
        // one, so the factory builds a view model only the first time. The hand-built graph above
        // is still assembled on every onCreate.
        val model = ViewModelProvider(fragment, viewModelFactory).get(SbpBeforeConfViewModelImpl::class.java)
        // Registering the model as a lifecycle observer makes its onStart run on each start of the
        // fragment, which resets the content state and triggers the first load.
        fragment.lifecycle.addObserver(model)
        // Router commands are observed with the fragment as owner, so LiveData delivers them only
        // while the fragment is at least started.
        model.commands.observe(fragment) { router.handle(it) }
        viewModel = model

        super.onCreate(savedInstanceState)

        appMetrica(R.string.appmetrica_screen_sbp_before_conf)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view lifecycle is set as owner so the layout's LiveData expressions stop updating
        // when the view is destroyed.
        binding = with(AbstractSbpBeforeConfBinding.inflate(inflater, container, false)) {
            lifecycleOwner = viewLifecycleOwner
            bindings = Bindings()
            this
        }.apply {

            // The toolbar is nullable in the binding. When it is present, its navigation icon acts
            // as a back press.
            toolbar?.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
        // The layout's root: the binding's field named root is a view inside it.
        return binding?.getRoot()
    }

    /**
     * Dropping the binding releases the destroyed view. A state update that arrives later finds
     * null and is skipped.
     */
    override fun onDestroyView() {
        binding =
            null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any state other than SbpDataEvent maps to an empty list, so loading or an error clears
        // the rows. Null rows for absent optional data are removed before they reach the adapter.
        viewModel
            .state
            .map { state ->
                when (state) {

                    is SbpBeforeConfEvent.SbpDataEvent -> createItems(state.sbpData)
                    else -> emptyList()

                }
            }
            .observe(viewLifecycleOwner) { items ->
                binding?.bindings?.adapter?.setItems(items.filterNotNull())
            }
    }

    /**
     * The rows of the confirmation's data, as the state observer (tormera.StateObserver) reads
     * them: the same rows as [createItems], absent optional rows included as null.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildItems(data: ConfirmationResult): List<Any> = createItems(data) as List<Any>

    /**
     * Builds rows in a fixed order: account, phone, receiver, bank, optional message, sum,
     * commission, optional comment, logo. The list therefore always has nine entries, with null
     * where the message or comment is absent. The account's short number is an asterisk plus the
     * last five characters of deviceModel, so "ABCDEF123" gives "*EF123"; a string of five
     * characters or fewer is kept whole.
     */
    private fun createItems(data: ConfirmationResult): ArrayList<Any?> =
        arrayListOf<Any?>(
            AccountItem(
                data.info.platform,
                "*" + data.info.deviceModel.takeLast(5),
                data.info.deviceId,
                MoneySpannable(
                    data.info.deviceSystemVersion.toDouble(),
                    data.info.deviceSystemVersion.currency.code,
                    false,
                    false
                ).apply {
                    // The account amount keeps its Spanned form, because AccountItem.amount takes
                    // a Spanned. The InfoItem rows below need plain text.
                    applyFractionStyle(AlphaSpan(0.4f))
                }
            ),
            InfoItem(
                resources.getString(R.string.sbp_receiver_phone_number),
                data.number.let {
                    // Only a 10-character number is formatted, so "9161234567" becomes "+7 (916)
                    // 123-45-67". Any other length shows an empty value.
                    if (it.length == 10)
                        "+7 (${it.substring(0, 3)}) ${
                            it.substring(
                                3,
                                6
                            )
                        }-${it.substring(6, 8)}-${
                            it.substring(
                                8
                            )
                        }"
                    else ""
                }
            ),
            InfoItem(
                resources.getString(R.string.sbp_receiver),
                data.name
            ),
            ReceiverBankItem(
                data.bank.id,
                data.bank.title.orEmpty()
            ),
            data.message?.let {
                // Built only when message is non-null. Otherwise this slot holds null.
                InfoItem(
                    resources.getString(R.string.sbp_receiver_message),
                    it
                )
            },
            InfoItem(
                resources.getString(R.string.sbp_operation_sum),
                MoneySpannable(
                    data.sum.toDouble(),
                    data.sum.currency.code,
                    false,
                    false
                ).apply {
                    // Same fade as the account amount, but the result is converted to a String for
                    // InfoItem.value.
                    applyFractionStyle(AlphaSpan(0.4f))
                }.toString()
            ),
            InfoItem(
                resources.getString(R.string.sbp_commission),
                MoneySpannable(
                    data.commission.toDouble(),
                    data.commission.currency.code,
                    false,
                    false
                ).apply {
                    // The same commission that the view model pushes to confirmationEvents,
                    // formatted the same way as the sum.
                    applyFractionStyle(AlphaSpan(0.4f))
                }.toString()
            ),
            data.comment?.let {
                // A non-null comment becomes a TextItem, drawn with the comment layout registered
                // in Bindings.
                TextItem(
                    it
                )
            },
            LogoItem
        )

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
