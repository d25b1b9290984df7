package app.ui.dialog;

/**
 * Attribute id array; the order of entries fixes the index used to read each attribute.
 */
public final class AttrIds {
    public static final int[] attrs = new int[] { 2130969219, 2130969885, 2130969978 };
}
