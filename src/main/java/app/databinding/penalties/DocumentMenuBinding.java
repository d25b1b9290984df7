package app.databinding.penalties;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.LanmenoDocumentsMenu;

/**
 * Binding of the documents menu.
 */
public abstract class DocumentMenuBinding extends ViewDataBinding {

    /**
     * The menu.
     */
    public final LanmenoDocumentsMenu menu;

    /**
     *
     * @param localFieldId the binding component
     * @param view the binding root.
     * @param menu {@link LanmenoDocumentsMenu} as part of view
     */
    public DocumentMenuBinding(Object localFieldId, View view, LanmenoDocumentsMenu menu) {
        // 0 local fields: the menu observes no LiveData and only holds plain values.
        super(0, view, localFieldId);
        this.menu = menu;
    }

    /**
     * Bottom padding of the menu.
     */
    public float bottomPadding;

    /**
     * Whether the menu is enabled.
     */
    public boolean menuEnabled;

    /**
     * Flag to manage visibility of menu.
     */
    public Boolean visible;

    /**
     * Sets whether the menu is enabled.
     * @param menuEnabled flag.
     */
    public abstract void setMenuEnabled(boolean menuEnabled);

    /**
     * Sets the menu visibility.
     * @param visible flag.
     */
    public abstract void setVisible(Boolean visible);
}
