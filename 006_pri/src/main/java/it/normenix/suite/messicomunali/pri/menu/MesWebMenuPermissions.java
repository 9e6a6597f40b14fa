/*
 * Supplies the role permissions used by the menu builders, each pairing the "mes" prefix with one
 * role name. Every getter creates a new MnuPermission on each call. getUserOrAdminPermission
 * combines the admin and user permissions into a two-element array, admin first.
 */
package it.normenix.suite.messicomunali.pri.menu;

import it.saga.pubblici.menu.web.MnuPermission;

public class MesWebMenuPermissions 
{
    /**
     * Every getter reads this field, and it is not final, so a change to it alters the prefix of
     * all permissions created afterwards.
     */
    private static String appPrefix = "mes";

    public static MnuPermission getAdminPermission() 
    {
        return new MnuPermission(appPrefix, "administrator");
    }

    public static MnuPermission getUserPermission() 
    {
        return new MnuPermission(appPrefix, "user");
    }
    
    public static MnuPermission getUserOnlyPaymentPermission() 
    {
        return new MnuPermission(appPrefix, "user_only_payment");
    }
    
    public static MnuPermission getDepositiAdminPermission()
    {
        return new MnuPermission(appPrefix, "depositi_admin");
    }
    
    public static MnuPermission getDepositiImportPermission()
    {
        return new MnuPermission(appPrefix, "depositi_import");
    }
    
    public static MnuPermission getRegistrazioneIncassiPermission()
    {
        return new MnuPermission(appPrefix, "registrazione_incassi");
    }
    
    public static MnuPermission[] getUserOrAdminPermission()
    {
        return new MnuPermission[] {getAdminPermission(), getUserPermission()};
    }
    
}
