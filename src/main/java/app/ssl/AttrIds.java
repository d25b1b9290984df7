/*
 * Groups attribute resource ids into int arrays by name, with one array taken directly from the
 * generated styleable resource.
 */
package app.ssl;

import com.idamobile.android.RaldeTo.R;

public final class AttrIds {

    /**
     * Every literal array here lists its ids in ascending order, and a position in an array
     * matters to anything that reads by index, so inserting an id shifts the later entries.
     */
    public static final int[] primaryAttrs = new int[]{2130968963, 2130969170, 2130969196, 2130969285};

    /**
     * Shares three of its ids with primaryAttrs, and 2130969285 also appears in tintAttrs.
     */
    public static final int[] extendedAttrs = new int[]{2130968637, 2130968963, 2130969196, 2130969285, 2130969759, 2130969930, 2130969931};

    public static final int[] checkableAttrs = new int[]{2130968655};

    public static final int[] sizeAttrs = new int[]{2130968771, 2130968772, 2130968773};

    public static final int[] tintAttrs = new int[]{2130969285};

    public static final int[] paddingAttrs = new int[]{2130969166, 2130969240, 2130969241, 2130969242};

    public static final int[] shapeAttrs = new int[]{2130969726};

    public static final int[] gravityAttrs = new int[]{2130969472, 2130969491};

    public static final int[] textAttrs = new int[]{2130969640, 2130969641, 2130969642, 2130969643, 2130969654, 2130969655, 2130969656, 2130969657};

    public static final int[] colorAttrs = new int[]{2130969174, 2130969175, 2130969176};

    // TwoLineButtonWithProgress's attributes: mode, secondary visible, primary text and size, secondary text and size.
    public static final int[] marginAttrs = R.styleable.TwoLineButtonWithProgress;

    public static final int[] iconAttrs = new int[]{2130969025, 2130969026, 2130969027, 2130969028, 2130969030, 2130969032, 2130969034};

    public static final int[] borderAttrs = new int[]{2130969180, 2130969480, 2130969497, 2130970066, 2130970067, 2130970068, 2130970069, 2130970070, 2130970071, 2130970072, 2130970073, 2130970074, 2130970083, 2130970084};

}
