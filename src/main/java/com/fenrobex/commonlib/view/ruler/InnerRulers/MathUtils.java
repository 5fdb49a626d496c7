/*
 * Rounds a float to the nearest whole number, reusing the last result when called again with the
 * same input.
 */
package com.fenrobex.commonlib.view.ruler.InnerRulers;

public class MathUtils {
	private static float inputCache;
	private static float outputCache;

	public static float round(float f) {
		if (MathUtils.inputCache == f) {
			return MathUtils.outputCache;
		}
		MathUtils.inputCache = f;
		MathUtils.outputCache = Math.round(f);

		return MathUtils.outputCache;
	}
}
