package infoitems

import androidx.lifecycle.MutableLiveData
import app.productinfo.ProductInfoClickable
import app.productinfo.ProductInfoCopyValue
import app.productinfo.ProductInfoSwitch
import app.productinfo.ProductInfoText
import app.productinfo.ProductInfoValue

/*
 * The rows of the card info list (CardInfoFragment) under the names and parameter names the card
 * screen gives them. Each is the product info row of app.productinfo that the other product info
 * screens (deposit, account) build, with the same layouts.
 */

/** A value with its field name under it; a click handler makes the row clickable (rename). */
fun InfoFieldItem(value: String, fieldName: String, onClick: (() -> Unit)? = null): ProductInfoValue =
    ProductInfoValue(value, fieldName, onClick)

/** A value that the user can copy, with its field name. */
fun CopyableFieldItem(value: String, htmlString: String, actionClick: () -> Unit): ProductInfoCopyValue =
    ProductInfoCopyValue(value, htmlString, actionClick)

/** An icon with its text; with no click handler, a tap does nothing. */
fun ActionButtonItem(text: String, icon: Int, onClick: (() -> Unit)?): ProductInfoClickable =
    ProductInfoClickable(text, icon, onClick ?: {})

/**
 * A service that the user switches on and off: its title, its state, the description shown on the
 * info tap (when there is one) and the handler of the switch.
 */
fun ServiceSwitchItem(
    title: String,
    enabled: MutableLiveData<Boolean>,
    onDescriptionClick: (() -> Unit)?,
    onToggle: (Boolean) -> Unit
): ProductInfoSwitch =
    ProductInfoSwitch(title, enabled, onDescriptionClick, onToggle)

/** The card's status text in its colour. */
fun CardStatusItem(color: Int, status: String): ProductInfoText = ProductInfoText(color, status)
