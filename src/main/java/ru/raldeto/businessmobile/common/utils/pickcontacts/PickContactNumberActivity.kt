package ru.raldeto.businessmobile.common.utils.pickcontacts

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.idamobile.android.RaldeTo.R
import phone.PhoneNumber

/**
 * Picks a phone number from the device's contacts for the SBP and payment forms: asks for the
 * contacts permission, opens the system picker of phone numbers and hands the picked number back
 * ([PickContactContract] reads it as a [PickContactPhoneResult]). A refused permission finishes
 * cancelled with error code -3 under "error_code_intent_key"; a pick without a number finishes with
 * [RESULT_NO_DATA].
 */
class PickContactNumberActivity : AppCompatActivity() {

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean? ->
            when (granted) {
                null -> {
                    setResult(RESULT_CANCELED, intent)
                    finish()
                }
                true -> launchContactPicker()
                false -> {
                    setResult(RESULT_CANCELED, Intent().putExtra(ERROR_CODE_KEY, ERROR_NO_PERMISSION))
                    finish()
                }
            }
        }

    private val pickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val number = result.data?.data?.let { readNumber(it) }
            if (result.resultCode == RESULT_OK && number != null) {
                setResult(RESULT_OK, Intent().putExtra(PHONE_KEY, number))
            } else if (result.resultCode == RESULT_OK) {
                setResult(RESULT_NO_DATA)
            } else {
                setResult(RESULT_CANCELED)
            }
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    fun launchContactPicker() {
        pickerLauncher.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI))
    }

    private fun readNumber(contact: Uri): String? =
        contentResolver.query(contact, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }

    /**
     * The picked number; null when the contact had none. [errorRes] is the text to show when no number came back
     * (the contact has none, or the contacts permission was refused); null or 0 shows nothing.
     */
    class PickContactPhoneResult(val phoneNumber: PhoneNumber?, @JvmField val errorRes: Int? = null)

    /** Opens the picker; a cancelled pick gives null. */
    class PickContactContract : ActivityResultContract<Void?, PickContactPhoneResult?>() {

        override fun createIntent(context: Context, input: Void?): Intent =
            Intent(context, PickContactNumberActivity::class.java)

        override fun parseResult(resultCode: Int, intent: Intent?): PickContactPhoneResult? = when (resultCode) {
            RESULT_OK -> PickContactPhoneResult(intent?.getStringExtra(PHONE_KEY)?.let { PhoneNumber(it) })
            RESULT_NO_DATA -> PickContactPhoneResult(null, R.string.pick_contact_no_number)
            RESULT_CANCELED ->
                if (intent?.getIntExtra(ERROR_CODE_KEY, 0) == ERROR_NO_PERMISSION) {
                    PickContactPhoneResult(null, R.string.pick_contact_no_permission)
                } else {
                    null
                }
            else -> null
        }
    }

    companion object {
        const val RESULT_NO_DATA = RESULT_FIRST_USER
        const val ERROR_NO_PERMISSION = -3
        private const val ERROR_CODE_KEY = "error_code_intent_key"
        private const val PHONE_KEY = "phone"
    }
}
