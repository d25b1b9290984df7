package callbacks;

import android.view.View;

import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.LanmenoDocumentsMenu;

/**
 * Click listener of the documents menu's fab_action_add_car_registration button ({@code kind} 11): written from its
 * one caller, LanmenoDocumentsMenu. The label beside that button (text_car_registration) adds a driver licence
 * (ScreenClickListener kind 4), so this button adds a driver licence too, and the layout names that kind for both.
 * Like the menu's other dispatchers, it first closes the menu through the menu's own click listener.
 */
public final class FabClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FabClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        LanmenoDocumentsMenu menu = (LanmenoDocumentsMenu) target;
        menu.clickListener.onClick(null);
        LanmenoDocumentsMenu.DocumentsMenuListener listener = menu.listener;
        if (listener != null) {
            listener.onAddDriverLicense();
        }
    }
}
