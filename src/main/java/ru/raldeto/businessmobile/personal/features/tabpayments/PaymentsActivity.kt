/*
 * Hosts the payments screen: it reads an optional promo offer from the launching intent and hands
 * it, in a PaymentsConfig with a true flag, to a PaymentsFragment in the container. Any result
 * reported through ActivityResultHandler is passed back to the caller.
 */
package ru.raldeto.businessmobile.personal.features.tabpayments

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.payments2.PaymentsFragment
import app.promo.PromoOfferBase
import app.ui.BaseActivity
import com.idamobile.android.RaldeTo.R
import m90.PaymentsConfig
import p2.ViewUtils
import sollarel.ActivityResultHandler

class PaymentsActivity : BaseActivity(), ActivityResultHandler {

    /**
     * Takes the handler's code and intent as this activity's own result, then finishes so the
     * caller receives them right away.
     */
    override fun onActivityResult(resultCode: Int, intent: Intent?) {
        setResult(resultCode, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activityIntent: Intent? = this.getIntent()

        // With no intent or no extra the product is null, and the fragment is still configured
        // with that null.
        val product = activityIntent?.getSerializableExtra("PRODUCT_SELECTED") as PromoOfferBase?
        setContentView(R.layout.activity_container)
        val fm = supportFragmentManager
        val trans = fm.beginTransaction()
        val paymentsFragment = PaymentsFragment()
        paymentsFragment.arguments = ViewUtils.createArguments(PaymentsConfig(product, true))
        // Added only on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            trans.add(R.id.container, paymentsFragment, null)
            trans.commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow acts as back; returning true keeps the superclass from handling
        // it too.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }
}
