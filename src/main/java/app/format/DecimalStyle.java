package app.format;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Controls localization of the textual representation of numbers.
 *
 * This class is immutable.
 */
public final class DecimalStyle {

	public static final DecimalStyle DEFAULT = new DecimalStyle();

	static {
		new ConcurrentHashMap<Character, DecimalStyle>(16, 0.75f, 2);
	}

	/**
	 * The character that represents zero.
	 */
	public final char zeroDigit;

	/**
	 * The character that represents the positive sign.
	 */
	public final char positiveSign;

	/**
	 * The character that represents the negative sign.
	 */
	public final char negativeSign;

	/**
	 * The character that represents the decimal point.
	 */
	public final char decimalSeparator;

	/**
	 * Builds the ASCII style, which is the same as DEFAULT.
	 */
	public DecimalStyle() {
		zeroDigit = '0';
		positiveSign = '+';
		negativeSign = '-';
		decimalSeparator = '.';
	}

	/**
	 * Localize the digits in the input string text. Reads the string, replacing the
	 * ASCII digits with those specified in this style.
	 *
	 * @param asciiText : this is the input text to convert, not null
	 * @return converted result , never null
	 */
	public final String localize(String asciiText) {
		// An ASCII zero means no shift is needed, so the input is returned unchanged without
		// copying.
		if (zeroDigit == '0') {
			return asciiText;
		}
		// The offset is added to every character, not only digits; with zeroDigit '٠' (U+0660) the
		// offset is 0x630, so '7' (0x37) becomes U+0667.
		int diff = zeroDigit - '0';
		char[] array = asciiText.toCharArray();
		for (int i = 0; i < array.length; i++) {
			array[i] = (char) (array[i] + diff);
		}
		return new String(array);
	}

	@Override
	public final boolean equals(Object obj) {
		boolean b = false;
		if (this == obj) {
			b = true;
		} else if (obj instanceof DecimalStyle) {
			DecimalStyle other = (DecimalStyle) obj;
			b = (zeroDigit == other.zeroDigit && positiveSign == other.positiveSign
					&& negativeSign == other.negativeSign && decimalSeparator == other.decimalSeparator);
		}

		return b;
	}

	@Override
	public final int hashCode() {
		// Summing the four chars keeps equal styles hashing equal, since equals compares exactly
		// these four fields.
		return zeroDigit + positiveSign + negativeSign + decimalSeparator;
	}

	@Override
	public final String toString() {
		return "DecimalStyle[" + zeroDigit + positiveSign + negativeSign + decimalSeparator + "]";
	}

}
