/* Stand-in for the backend library it.saga.*: the menu entry and action group of the subject's taxes hub (accentratore soggetto tributi). */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.menu.MnuMacroAreaInfo;
import it.saga.pubblici.menu.web.MnuActionParamGenerator;
import it.saga.pubblici.menu.web.MnuItem;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;

import java.util.Locale;

/** The form of the hub is frm-accentratore-soggetto-tributi; its badge counts the subject's objects. */
public final class TriAccentratoreSoggettoTributiUtils {

    public static final String FORM = "frm-accentratore-soggetto-tributi";

    private TriAccentratoreSoggettoTributiUtils() {
    }

    public static MnuItem getMenuItem(AutCFGUserSession session, String keyPrefix, Locale locale, MnuPermission[] orPermission) {
        return new MnuItem(session, locale, keyPrefix + ".accentratoreSoggettoTributi", TriAccentratoreSoggettoTributiUtils.class,
                "menuItemAccentratoreSoggettoTributi", null, FORM).setOrPermission(orPermission);
    }

    /** The group of the app, opening the hub's form with the subject; its badge is the app's accentratoreSoggettoTributi/badge. */
    public static MnuSuiteActionGroupInfo getSuiteActionGroupInfo(String appPrefix, MnuSuiteActionGroupInfo.LocIstances loc, String locKey,
            String icon, MnuPermission[] orPermission, Class<? extends MnuActionParamGenerator> paramGenerator) {
        return new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI, appPrefix + ".accentratore_soggetto_tributi", "accentratore-soggetto-domain",
                loc, locKey, appPrefix, FORM).setIcon(icon).setOrPermission(orPermission).setActionParamGenerator(paramGenerator)
                .setBadge(appPrefix + "_web", "/accentratoreSoggettoTributi/badge").setMainGroup("accentratore_soggetto.oggetti");
    }
}
