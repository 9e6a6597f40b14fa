/*
 * Exposes one shared constant, an array holding the integer codes 0, 3 and 4.
 */
package it.normenix.suite.indicegenerale.pri;

public class An1WebUtils {

	public static final Integer[] ENABLED_INTEGRATION_DRIVERS_CODES = {
		0,
		3,
		4
	};
	
}
