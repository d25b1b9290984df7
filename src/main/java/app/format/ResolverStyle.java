package app.format;

/**
 * Modes of resolving parsed data.
 */
public enum ResolverStyle {

	/**
	 * Rejects values that fall outside the valid ranges.
	 */
	STRICT,
	SMART,
	LENIENT;

}
