/*
 * Holds the ctt permissions used by the menu builders: isAdmin and canExportAnagTrib are single
 * permissions, while isUser, isDraftViewer and isViewer are role arrays, each containing every
 * role of the one before.
 */
package it.normenix.suite.contratti.pri.menu;

import it.saga.pubblici.menu.web.MnuPermission;

/**
 * contiene le regole comuni di estrazione delle voci di menu
 * */
public class CttWebMenuPermissions {
	/**
	 * Declared before the permission fields so that it is already set when their static
	 * initializers run; placed below them, it would give those permissions a null prefix.
	 */
	private static String appPrefix = "ctt";
	
	public static MnuPermission isAdmin = new MnuPermission(appPrefix, "admin");
	
	public static MnuPermission[] isUser = {
		new MnuPermission(appPrefix, "user"),
		new MnuPermission(appPrefix, "admin")
	};
	
	public static MnuPermission[] isViewer = {
		new MnuPermission(appPrefix, "full_viewer"),
		new MnuPermission(appPrefix, "viewer"),
		new MnuPermission(appPrefix, "draft_viewer"),
		new MnuPermission(appPrefix, "user"),
		new MnuPermission(appPrefix, "admin")
	};
	
	public static MnuPermission[] isDraftViewer = {
		new MnuPermission(appPrefix, "draft_viewer"),		
		new MnuPermission(appPrefix, "user"),
		new MnuPermission(appPrefix, "admin")
	};
	
	public static MnuPermission canExportAnagTrib = new MnuPermission(appPrefix, "export_anag_trib");
}
