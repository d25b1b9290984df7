/*
 * Groups CreditRequestStep1ViewModel items with an AgreementActionState header, an ItemWrapper
 * footer and a title in final fields. Builder holds the same parts as mutable fields and starts
 * with a null header and footer, an empty list and an empty title.
 */
package app.items4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup {
    public static final int DEFAULT_FLAGS;

    public final AgreementActionState header;
    public final ItemWrapper footer;
    public final String title;
    public final List<CreditRequestStep1ViewModel> items;

    static {
        DEFAULT_FLAGS = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ItemGroup(AgreementActionState agreementActionState, List<CreditRequestStep1ViewModel> list, ItemWrapper itemWrapper, String str) {
        this.header = agreementActionState;
        // Stores the caller's list reference as passed.
        this.items = list;
        this.footer = itemWrapper;
        this.title = str;
    }

    public static final class Builder {
        public AgreementActionState header = null;
        public final ArrayList items = new ArrayList<>();
        public ItemWrapper footer = null;
        public String title = "";
    }
}
