package ru.raldeto.businessmobile.sollarel.impl.bankpicker.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.filter.FilterKey
import app.ui.bankpicker.BankPickerFragment
import app.ui.bankpicker.BankSearchView
import utils.ViewUtils
import java.io.Serializable

/**
 * Hosts the bank picker dialog for the transfer form's payee bank row. The "filterKey" extra
 * (a [FilterKey]) tells the picker whether to search by BIK or by name; the picked bank goes back
 * as a [BankInfo] in the "resultBik" extra with RESULT_OK, and a dismissal without a pick closes
 * the screen with RESULT_CANCELED.
 */
class BankPickerActivity : AppCompatActivity(), BankSearchView {

    /** The picked bank: its BIK, name and correspondent account. */
    class BankInfo(
        @JvmField val bik: String?,
        @JvmField val name: String?,
        @JvmField val correspondentAccount: String?
    ) : Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            BankPickerFragment().apply {
                arguments = ViewUtils.toArgs(intent.getSerializableExtra("filterKey") as FilterKey?)
            }.show(supportFragmentManager, null)
        }
    }

    override fun showBank(name: String?, bik: String?, account: String?) {
        // BankPickerFragment passes the name, the BIK and the account, in that order.
        setResult(Activity.RESULT_OK, Intent().putExtra("resultBik", BankInfo(bik, name, account)))
        finish()
    }

    override fun onPickerDismissed() {
        finish()
    }
}
