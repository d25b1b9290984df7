/*
 * Exposes a one-element array of attribute ids as a shared static constant.
 */
package app.attrs;

public final class ThemeAttributes {

  public static final int[] attributeIds = new int[]{
          0x010100c4
  };

}
