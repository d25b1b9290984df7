/*
 * Shows a bottom sheet with four agreements, each a text followed by a link and a checkbox. The
 * arguments unpacked from the fragment's bundle seed four LiveData flags. An inner binding model
 * hands those flags to the data-bound layout, along with derived per-box and combined flags. Link
 * clicks reach the fragment's openLink through the companion's static method. On dismissal, the
 * flags' current states go back to the caller as a packed fragment result under the arguments'
 * result key.
 */
package app.creditrequest

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.encoding.proto.LazyFactory
import app.livedata.map
import app.results.setFragmentResult
import app.text.spans.LinkSpans
import app.utils.pack
import app.utils.unpack
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R
import creditrequest.binding.ConditionsBinding
import onboarding.AgreementTexts
import onboarding.CheckBoxResult
import java.io.Serializable

class ConditionsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Unpacked on first use; requireArguments throws if the sheet was created without arguments.
     */
    private val receivedArgs by lazy {
        requireArguments().unpack<ConditionsArgs>()
    }

    /**
     * Each flag starts from the matching checkbox state passed in. The binding model exposes these
     * same objects, so onDismiss reads the values the layout left in them.
     */
    private val firstCheckboxChecked by lazy { MutableLiveData(receivedArgs.checkboxes.first) }
    private val secondCheckboxChecked by lazy { MutableLiveData(receivedArgs.checkboxes.second) }
    private val thirdCheckboxChecked by lazy { MutableLiveData(receivedArgs.checkboxes.third) }
    private val fourthCheckboxChecked by lazy { MutableLiveData(receivedArgs.checkboxes.fourth) }

    /**
     * Null until onCreateView runs, which is why onResume uses safe calls.
     */
    private var bindingModel: BindingModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ConditionsBinding>(inflater, R.layout.credit_request_conditions_bottom_sheet, container, false)
        // Lets the layout observe the LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        bindingModel = BindingModel(receivedArgs.hints)
        binding.bindingModel = bindingModel
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        val requestKey = receivedArgs.resultKey
        // A flag with no value counts as unchecked.
        val result = CheckBoxResult(
                first = firstCheckboxChecked.value ?: false,
                second = secondCheckboxChecked.value ?: false,
                third = thirdCheckboxChecked.value ?: false,
                fourth = fourthCheckboxChecked.value ?: false
        )
        // Posted before super.onDismiss. The key is the same for every ConditionsArgs instance, so
        // callers listen on one fixed key.
        setFragmentResult(result.pack(), this, requestKey)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Only the first three boxes have a valid flag; the fourth is never reset here.
        bindingModel?.firstValid?.value = false
        bindingModel?.secondValid?.value = false
        bindingModel?.thirdValid?.value = false
    }

    /**
     * Inner so that it can hand the fragment's own LiveData objects to the layout.
     */
    inner class BindingModel(termsHints: AgreementTexts) {
        @JvmField val hints = termsHints

        /** The sheet, which the binding's clicks open the links of and dismiss. */
        @JvmField
        val bottomSheet = this@ConditionsBottomSheet

        /**
         * The text, a space, then a link span built from the matching link; the other three texts
         * are built the same way.
         */
        @JvmField val firstTermsText = SpannableStringBuilder(termsHints.firstText)
                .apply {
                    append(" ")
                    append(LinkSpans.createLinkSpanFromText(termsHints.firstLink) { true })
                }
        @JvmField val secondTermsText = SpannableStringBuilder(termsHints.secondText)
                .apply {
                    append(" ")
                    append(LinkSpans.createLinkSpanFromText(termsHints.secondLink) { true })
                }
        @JvmField val thirdTermsText = SpannableStringBuilder(termsHints.thirdText)
                .apply {
                    append(" ")
                    append(LinkSpans.createLinkSpanFromText(termsHints.thirdLink) { true })
                }
        @JvmField val fourthTermsText = SpannableStringBuilder(termsHints.fourthText)
                .apply {
                    append(" ")
                    append(LinkSpans.createLinkSpanFromText(termsHints.fourthLink) { true })
                }
        @JvmField val firstCheckbox = firstCheckboxChecked
        @JvmField val secondCheckbox = secondCheckboxChecked
        @JvmField val thirdCheckbox = thirdCheckboxChecked
        @JvmField val fourthCheckbox = fourthCheckboxChecked
        /**
         * True while the matching box is unchecked.
         */
        @JvmField val firstValid = firstCheckbox.map { !it }
        @JvmField val secondValid = secondCheckbox.map { !it }
        @JvmField val thirdValid = thirdCheckbox.map { !it }

        /**
         * True only when the first three boxes are all checked; the fourth box does not count.
         * Each source recomputes only once all three values are non-null. For example, seeded
         * true, false, true gives false, and ticking the second box turns it true.
         */
        @JvmField val allValid = MediatorLiveData<Boolean>().apply {
            addSource(firstCheckbox) {
                val second = secondCheckbox.value
                val third = thirdCheckbox.value
                if (it != null && second != null && third != null) {
                    value = it && second && third
                }
            }
            addSource(secondCheckbox) {
                val first = firstCheckbox.value
                val third = thirdCheckbox.value
                if (first != null && it != null && third != null) {
                    value = first && it && third
                }
            }
            addSource(thirdCheckbox) {
                val first = firstCheckbox.value
                val second = secondCheckbox.value
                if (first != null && second != null && it != null) {
                    value = first && second && it
                }
            }

            // Sets the starting value at once, since MediatorLiveData runs its source callbacks
            // only while it has active observers.
            val first = firstCheckbox.value
            val second = secondCheckbox.value
            val third = thirdCheckbox.value
            if (first != null && second != null && third != null) {
                value = first && second && third
            }
        }
    }

    /**
     * Parses the url and opens it with the sheet's context, so the sheet must be attached.
     */
    private fun openLink(url: String) {
        LazyFactory.openUri(requireContext(), Uri.parse(url))
    }

    /**
     * Carries the agreement texts and starting checkbox states; resultKey is fixed rather than
     * passed in.
     */
    class ConditionsArgs(val hints: AgreementTexts, val checkboxes: CheckBoxResult) : Serializable{
        val resultKey = "checkBoxResultKey"
    }

    companion object {
        const val STATE_IDLE = 0

        /** Opens [url] from [sheet]: the binding's click on a terms text. */
        @JvmStatic
        fun openLink(sheet: ConditionsBottomSheet, url: String) = sheet.openLink(url)
    }
}
