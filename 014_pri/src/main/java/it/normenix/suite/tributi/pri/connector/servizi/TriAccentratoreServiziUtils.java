/*
 * Form name constants for the service editor; each section name extends the base, e.g.
 * FRM_PERIODI_EROGATI is the base plus "-periodi-erogati".
 */
package it.normenix.suite.tributi.pri.connector.servizi;

public class TriAccentratoreServiziUtils {
	public final static String FRM_ACCENTRATORE = "frm-accentratore-servizi";
	public final static String FRM_PROPRIETA_SPECIFICHE = FRM_ACCENTRATORE + "-proprieta-specifiche";
	public final static String FRM_PERIODI_EROGATI = FRM_ACCENTRATORE + "-periodi-erogati";
	public final static String FRM_PERIODI_CALCOLO=FRM_ACCENTRATORE+"-periodi-calcolo";
}
