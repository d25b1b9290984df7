package app.format;

/**
 * Styles of the textual representation of date and time values.
 */
public enum TextStyle {

	/**
	 * Each STANDALONE variant pairs with the style listed just before it.
	 */
	FULL,
	FULL_STANDALONE,
	SHORT,
	SHORT_STANDALONE,
	NARROW,
	NARROW_STANDALONE;

}
