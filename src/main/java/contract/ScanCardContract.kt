package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

/**
 * Starts the card scanner's intent as given and reads the scanned card from its result: null
 * when the scan was cancelled or returned no card.
 */
class ScanCardContract : ActivityResultContract<Intent, CreditCard?>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): CreditCard? {
        if (resultCode == Activity.RESULT_CANCELED) return null
        return intent?.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)
    }
}
