/*
 * Shows a list of banks in a RecyclerView, one row per entry, each with two text lines and a logo.
 * The fragment passed in supplies the search kind through bankType, which decides whether the name
 * or the account goes on top. It also receives the chosen entry through onBankSelected when a row
 * is tapped. Every row comes from one layout and is held in AccountViewHolder.
 */
package app.ui.bankpicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.filter.FilterKey
import coil.load
import com.idamobile.android.RaldeTo.R

internal class BankListAdapter constructor(
    private val banks: ArrayList<BankInfo>,
    private val view: BankPickerFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int) = if (position == banks.size) {
        FOOTER_VIEW_TYPE
    } else {
        ITEM_VIEW_TYPE
    }

    /**
     * viewType is not consulted: every holder is inflated from the same row layout, so the cast in
     * onBindViewHolder always succeeds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.recipient_bank_details, parent, false)
        return AccountViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bh = holder as AccountViewHolder
        val b = banks[position]

        // Both lines are written on every bind, and stay empty when the kind matches neither
        // branch, so a recycled row never keeps the text of the bank it showed before.
        val textTop = StringBuilder()
        val textBottom = StringBuilder()
        // bankType decides which line is bold on top: the first search kind (by BIK) shows name
        // over account, the second (by name) account over name; no kind leaves both lines empty.
        when(view.bankType){
            FilterKey.FILTER_KEY_BIK -> {
                textTop.append(b.name)
                textBottom.append(b.account)
            }
            FilterKey.FILTER_KEY_NAME -> {
                textTop.append(b.account)
                textBottom.append(b.name)
            }
            else -> {}
        }

        bh.topText.text = textTop.toString()
        bh.bottomText.text = textBottom.toString()

        val logo = b.bik
        bh.logoView.load(logo)

        // The listener captures this bind's entry, so a recycled row reports the bank it currently
        // shows.
        bh.itemView.setOnClickListener {
            view.onBankSelected(b)
        }
    }

    override fun getItemCount() = banks.size

    private inner class AccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a missing id in the row layout fail when the holder is created rather than
         * later.
         */
        val topText: TextView = itemView.findViewById(R.id.txtTop)!!
        val bottomText: TextView = itemView.findViewById(R.id.txtBottom)!!
        val logoView: ImageView = itemView.findViewById(R.id.imgLogo)!!
    }

    companion object {
        private const val ITEM_VIEW_TYPE = 0
        private const val FOOTER_VIEW_TYPE = 1
    }
}
