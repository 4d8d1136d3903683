/*
 * Returns the empty string for null and any other string unchanged.
 */
package velleza.cc.common;

/**
 * Text helpers.
 */
public final class StringUtils {

	private StringUtils() {
	}

	public static String nullToEmpty(String text) {
		return text == null ? "" : text;
	}
}
