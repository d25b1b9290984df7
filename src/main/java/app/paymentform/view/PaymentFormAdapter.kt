/*
 * Turns a list of ReportConfig items into payment form rows, with one holder type per field kind.
 * getItemViewType maps each item's type string, and for "Number" also its format, to a code from 0
 * to 6, and onCreateViewHolder inflates the matching layout and holder. The phone and list holders
 * get the shared ResultListener. updatePhone copies phoneSource into the label of the first
 * "Phone" item.
 */
package app.paymentform.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listener3.ResultListener
import app.model2.ReportConfig
import phone.PhoneNumber
import com.idamobile.android.RaldeTo.R

internal class PaymentFormAdapter(private val listener: ResultListener, items: ArrayList<ReportConfig>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var phoneSource: PhoneNumber? = null
    /**
     * Replacing this list does not notify the adapter, so the caller must refresh the view.
     */
    var items: List<ReportConfig> = items

    /**
     * Does nothing while phoneSource is null. Only the first "Phone" item is updated, and that row
     * is redrawn only when update is true, so false just prepares the label for the next bind.
     */
    fun updatePhone(update: Boolean) {
        val phone = phoneSource ?: return
        for (i in items.indices) {
            val item = items[i]
            if ("Phone" == item.type) {
                item.label = phone.formatted()
                if (update) {
                    notifyItemRangeChanged(i, 1, null)
                }
                break
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item.type) {
            "Phone" -> 1
            // a format containing a decimal point gets the layout that accepts fractional input
            "Number" -> {
                val format = item.format
                // For example, the format "0.00" gives code 3, while "0" or no format gives 2.
                if (format == null || format.indexOf('.') < 0) 2 else 3
            }
            "Text" -> 4
            "List" -> 5
            "CustomAmountSum" -> 6
            else -> 0
        }
    }

    /**
     * Every holder made by onCreateViewHolder must extend BaseFieldHolder, or this cast fails.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseFieldHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> PhoneFieldHolder(listener, LayoutInflater.from(parent.context).inflate(R.layout.a_three_payment_form_phonenumber_field, parent, false))
            2 -> PaymentNumberHolder(LayoutInflater.from(parent.context).inflate(R.layout.a_three_payment_form_number_field, parent, false))
            3 -> PaymentNumberHolder(LayoutInflater.from(parent.context).inflate(R.layout.a_three_payment_form_number_withdot_field, parent, false))
            4 -> PlainTextHolder(LayoutInflater.from(parent.context).inflate(R.layout.a_three_payment_form_text_field, parent, false))
            5 -> SpinnerFieldHolder(listener, LayoutInflater.from(parent.context).inflate(R.layout.a_three_payment_form_spinner_field, parent, false))
            6 -> AmountFieldHolder(LayoutInflater.from(parent.context).inflate(R.layout.a_three_payment_form_sum_field, parent, false))
            else -> throw RuntimeException()
        }
    }

    /**
     * clear() runs before a holder is reused, so values from the previous field do not carry over.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as BaseFieldHolder).clear()
    }
}
