/*
 * Holds three constant int arrays shared as static fields: main with five entries, and secondary
 * and extra with one entry each.
 */
package app.ui5;

public final class StyleableAttributes {

    public static final int[] STYLEABLE_MAIN = new int[]{
        16842755,
        2130968578,
        2130968977,
        2130968978,
        2130969881,
    };

    public static final int[] STYLEABLE_SECONDARY = new int[]{
        2130969552
    };

    public static final int[] STYLEABLE_EXTRA = new int[]{
        2130969179
    };
}
