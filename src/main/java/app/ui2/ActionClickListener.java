/*
 * Routes a view click by type: type 0 forwards it to the listener in payload only while the button
 * in target is enabled, and any other type opens the phone dialer for the number in target from
 * the fragment in payload. The casts in onClick require target and payload to match the chosen
 * type.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;

public final class ActionClickListener implements View.OnClickListener {

    public final int type;

    public final Object target;

    public final Object payload;

    public ActionClickListener(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Клик передаем дальше, только если кнопка активна
                TwoLineButtonWithProgress button = (TwoLineButtonWithProgress) target;
                View.OnClickListener listener = (View.OnClickListener) payload;
                if (button.isEnabled()) {
                    listener.onClick(view);
                }
                return;
            }
            default: {
                // Открываем набор номера телефона
                String phone = (String) target;
                Fragment fragment = (Fragment) payload;
                Intent intent = new Intent("android.intent.action.DIAL");
                // digits drops dashes, spaces and brackets only to choose the branch; the Uri is
                // still built from the raw phone text.
                String digits = phone.replace("-", "").replace(" ", "").replace("(", "").replace(")", "");
                if (digits.startsWith("+7")) {
                    intent.setData(Uri.parse("tel: ".concat(phone)));
                } else if (!digits.startsWith("7") && !digits.startsWith("8") || digits.length() != 11) {
                    if (digits.length() == 10) {
                        // Ten digits get a +7 prefix, e.g. "912 345 67 89" becomes "tel: +7 912
                        // 345 67 89".
                        intent.setData(Uri.parse("tel: +7 ".concat(phone)));
                    } else {
                        intent.setData(Uri.parse("tel: ".concat(phone)));
                    }
                } else {
                    // The first character is replaced by +7, e.g. "8 (912) 345-67-89" has 11
                    // digits starting with 8 and becomes "tel: +7 (912) 345-67-89".
                    intent.setData(Uri.parse("tel: +7".concat(phone.substring(1))));
                }
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
