package callbacks;

import android.view.View;

import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.LanmenoDocumentsMenu;

/**
 * Click listener of the documents menu's car registration button ({@code kind} 11): written from its
 * one caller, LanmenoDocumentsMenu. The menu's other buttons go two by two to one add action each
 * (the driver licence ones to add a UIN, the UIN ones to add a car registration, the car
 * registration label to add a driver licence), so this one adds a driver licence as its label does
 * (a guess from that pairing). Like the menu's other dispatchers, it first closes the menu through
 * the menu's own click listener.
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
