/*
 * String constants naming a macro-service form and its sections; each section name is the base
 * name plus a suffix, so FRM_STAMPE is the base followed by "-stampe".
 */
package it.normenix.suite.tributi.pri.connector.macroServizi;

public class TriAccentratoreMacroServiziUtils {
	public final static String FRM_ACCENTRATORE="frm-accentratore-macro-servizi";
	public final static String FRM_GENERALE=FRM_ACCENTRATORE+"-generale";
	public final static String FRM_RISCOSSIONE=FRM_ACCENTRATORE+"-riscossione";
	public final static String FRM_ESPORTAZIONI=FRM_ACCENTRATORE+"-esportazioni";
	public final static String FRM_STAMPE=FRM_ACCENTRATORE+"-stampe";
}
