/* Stand-in for the backend library it.saga.*: the menu entry, form and action group of the taxes' statistics hub (accentratore statistiche tributi). */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.menu.MnuMacroAreaInfo;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuItem;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;

import java.util.Locale;

/** The form of the statistics is frm-accentratore-statistiche-tributi, in each app's web part. */
public final class TriAccentratoreStatisticheTributiUtils {

    public static final String FORM = "frm-accentratore-statistiche-tributi";

    private TriAccentratoreStatisticheTributiUtils() {
    }

    public static MnuItem getMenuItem(AutCFGUserSession session, String keyPrefix, Locale locale, MnuPermission[] orPermission) {
        return new MnuItem(session, locale, keyPrefix + ".accentratoreStatisticheTributi", TriAccentratoreStatisticheTributiUtils.class,
                "menuItemAccentratoreStatisticheTributi", null, FORM).setOrPermission(orPermission);
    }

    public static MnuSuiteOpenFormActionInfo getSuiteOpenFormActionDetail(String appPrefix) {
        return new MnuSuiteOpenFormActionInfo(appPrefix, FORM, appPrefix + "_web", appPrefix + "-" + FORM);
    }

    public static MnuSuiteActionGroupInfo getSuiteActionGroupInfo(String appPrefix, MnuSuiteActionGroupInfo.LocIstances loc, String locKey,
            String icon, MnuPermission[] orPermission) {
        return new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI, appPrefix + ".accentratore_statistiche_tributi", "accentratore-statistiche-domain",
                loc, locKey, appPrefix, FORM).setIcon(icon).setOrPermission(orPermission);
    }
}
