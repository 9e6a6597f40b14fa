/*
 * Shares TFR-prefixed info codes as constants so callers use one spelling. Every value equals its
 * constant's name except TFRGGASS and TFRGGCALC, whose values are "GGASSTFR" and "GGCALCSTFR".
 */
package it.normenix.suite.personale.pri.connector.utils;

public class GpxConstants {

	public static final String TFRINFO = "TFRINFO";
	public static final String TFRGGASS = "GGASSTFR";
	public static final String TFRGGCALC = "GGCALCSTFR";
	public static final String TFRMETAINFO = "TFRMETAINFO";
	public static final String TFRVISOSXFULL = "TFRVISOSXFULL";
	public static final String TFRVISPTINORE = "TFRVISPTINORE";
	public static final String TFRGGASSCALC = "TFRGGASSCALC";
	public static final String TFRVISGGEFF = "TFRVISGGEFF";
	public static final String TFRACCORPARL = "TFRACCORPARL";
	public static final String TFRCALC13MARM = "TFRCALC13MARM";
	public static final String TFRCALC13MARI = "TFRCALC13MARI";
	public static final String TFRMINDTAASSSEZA = "TFRMINDTAASSSEZA";
	
}
