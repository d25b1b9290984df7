/*
 * Extends InputField into a typed text followed by a generated VAT sentence for a chosen
 * BankTaxInfo rate. updateItems turns rates into VatItem rows in options, and a rate is picked by
 * selectedIndex or by id through selectedValue. refresh marks the selected row and rebuilds
 * inputText from amountProvider and the rate. The typed text and inputText share 210 characters,
 * kept by callbacks on both observables, while LengthLimitWatcher calls the overridden filter and
 * hooks, which show popups on the view from anchorProvider.
 */
package app.ui.inputfield

import android.app.Activity
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import app.bank.model.BankTaxInfo
import app.ui2.Amount
import app.ui4.PopupFactory
import com.idamobile.android.RaldeTo.R
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.regex.Pattern

class VatInputField(
    config: InputFieldContext?,
    val activityProvider: () -> Activity?,
    private val amountProvider: () -> Double
) : InputField(config) {

    var items: List<BankTaxInfo> = emptyList()

    /**
     * Every assignment, even of the same value, runs refresh.
     */
    var selectedIndex: Int? = null
        set(value) {
            field = value
            refresh()
        }

    /**
     * Looks the value up among the current options by id; with no match selectedIndex becomes
     * null.
     */
    var selectedValue: String? = null
        set(value) {
            field = value
            if (value != null) {
                // indexOfFirst gives -1 when no option has that id, and takeIf turns it into null;
                // a null value leaves selectedIndex as it was.
                selectedIndex = options.indexOfFirst { it.model.id == value }.takeIf { it >= 0 }
            }
            refresh()
        }

    /**
     * Supplies the view that popups anchor to; when it or its result is null, no popup is shown.
     */
    var anchorProvider: (() -> View?)? = null

    val options = ObservableArrayList<VatItem>()

    /**
     * A CharSequence, so the VAT amount inside the sentence can carry a bold span.
     */
    val inputText = ObservableField<CharSequence>()

    /**
     * Combined length of text and inputText out of 210, e.g. "80 / 210" for 50 and 30 characters.
     */
    val counterText = ObservableField<String>()

    /**
     * Held weakly; each new popup first dismisses the previous one if it is still reachable.
     */
    private var popup: WeakReference<PopupWindow>? = null

    val adapter = Amount(11, null, options).apply {
        registerLayout(VatItem::class.java, R.layout.transfer_out_fragment_vat_list_item, null)
    }

    override val onOverflow: () -> Unit = {
        showError(R.string.vat_text_truncated)
    }

    /**
     * Called when filtering removed characters from a one-character insertion.
     */
    override val onInsert: () -> Unit = {
        popup?.get()?.dismiss()
        anchorProvider?.invoke()?.let {
            popup = WeakReference(
                PopupFactory.createPopup(
                    it,
                    R.string.wrong_vat_symbol,
                    false,
                    1500L
                )
            )
        }
    }

    override val onDelete: () -> Unit = {
        showError(R.string.wrong_vat_symbols)
    }

    /**
     * Deletes in place every character outside the allowed set: Latin and Cyrillic letters
     * including ё and Ё, digits, whitespace, ASCII punctuation and №.
     */
    override val inputFilter: (Editable) -> Unit = { s ->
        val pattern = Pattern.compile("([a-zA-Z0-9А-Яа-яёЁ\\s!\"#$%&\'()*+,-./:;<=>?@^_`{|}~№\\\\\\]\\[])")
        var i = 0
        while (i < s.length) {
            val char = s[i].toString()
            // The index advances only past kept characters, because a deletion shifts the next one
            // into i; "a§b" becomes "ab" with i going 0, 1, 1, 2.
            if (pattern.matcher(char).matches()) {
                i++
            } else {
                s.delete(i, i + 1)
            }
        }
    }

    init {
        // the typed text and the VAT suffix share a limit of 210 characters
        text.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                counterText.set("${(text.get()?.length ?: 0) + (inputText.get()?.length ?: 0)} / 210")
            }
        })
        inputText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                counterText.set("${(text.get()?.length ?: 0) + (inputText.get()?.length ?: 0)} / 210")
            }
        })
        inputText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Changing inputText lowers the room for typed text: a 40-character VAT sentence
                // leaves maxLength 170, and 180 typed characters are cut to the first 170.
                val max = 210 - (inputText.get()?.length ?: 0)
                maxLength.set(max)
                if ((text.get()?.length ?: 0) > max) {
                    text.set(text.get()?.substring(0, max))
                }
            }
        })
    }

    /**
     * Options are matched by id so existing rows are kept. With nothing selected it picks the
     * selectedValue match, or else the primary rate.
     */
    fun updateItems(items: List<BankTaxInfo>) {
        this.items = items
        options.map(items, { vatItem, bankTaxInfo ->
            vatItem.model.id == bankTaxInfo.id
        }, {
            VatItem(it, this)
        })
        // A default is chosen only when nothing is selected. Assigning selectedIndex already
        // refreshes, and the refresh below also covers an unchanged selection.
        if (selectedIndex == null) {
            if (selectedValue == null) {
                val index = items.indexOfFirst { it.isPrimary }
                if (index >= 0) {
                    selectedIndex = index
                }
            } else {
                val index = items.indexOfFirst { it.id == selectedValue }
                if (index >= 0) {
                    selectedIndex = index
                }
            }
        }
        refresh()
    }

    /** [updateItems], as the transfer screen hands the loaded rates over. */
    @JvmName("setItemList")
    fun setItems(items: List<BankTaxInfo>) = updateItems(items)

    /** Puts [value] (a repeated payment's purpose) in the field as its typed text. */
    fun setTextOf(value: String?) = text.set(value)

    fun refresh() {
        // Without an Activity nothing is updated, not even the row flags.
        val context = activityProvider() ?: return
        options.forEachIndexed { index, element ->
            element.selected = index == selectedIndex
        }
        adapter.notifyDataSetChanged()
        // A null or out-of-range index falls through to the empty inputText below.
        selectedIndex?.let { selectedIndex ->
            if (selectedIndex in 0 until options.size) {
                val tax = options[selectedIndex].model
                // Locale-dependent format with 0 to 2 fraction digits and no grouping: 20.0 prints
                // as "20", and 1234.5 as "1234.5" in a locale that uses a dot.
                val df = NumberFormat.getInstance()
                df.minimumFractionDigits = 0
                df.maximumFractionDigits = 2
                df.minimumIntegerDigits = 1
                df.isGroupingUsed = false
                // VAT included in the amount: amount * rate / (100 + rate)
                val vatAmount = df.format(
                    BigDecimal
                        .valueOf(amountProvider())
                        .multiply(BigDecimal.valueOf(tax.tax))
                        .divide(BigDecimal.valueOf(100L).add(BigDecimal.valueOf(tax.tax)), 2, RoundingMode.HALF_EVEN)
                        .toDouble()
                )
                // An amount of 1200 at rate 20 gives 1200*20/120 = 200.00, shown as "200"; 1000 at
                // rate 10 gives 90.909…, rounded half-even to 90.91. A rate of exactly 0.0 shows
                // the no-VAT text instead.
                inputText.set(if (tax.tax == 0.0) {
                    context.getString(R.string.transfer_out_no_vat_text)
                } else {
                    val result =
                        context.getString(R.string.transfer_out_vat_text, df.format(tax.tax), vatAmount)
                    val spannable = SpannableString(result)
                    // The bold span covers the first place where the formatted amount appears in
                    // the sentence.
                    val start = result.indexOf(vatAmount)
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        start + vatAmount.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    spannable
                })
                return
            }
        }
        // No valid selection clears the sentence, which through the init callbacks also restores
        // the full 210-character limit.
        inputText.set("")
    }

    /**
     * Dismisses any popup still shown and, when an anchor view is available, opens the error popup
     * for the given string resource on it.
     */
    private fun showError(errorText: Int) {
        popup?.get()?.dismiss()
        anchorProvider?.invoke()?.let {
            popup = WeakReference(
                PopupFactory.createPopup(it, errorText, true, 0L)
            )
        }
    }
}
