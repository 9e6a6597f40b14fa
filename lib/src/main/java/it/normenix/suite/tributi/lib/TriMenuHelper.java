package it.normenix.suite.tributi.lib;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuActionParamGenerator;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Menu entries that every tax app shares. */
public final class TriMenuHelper {

    private TriMenuHelper() {
    }

    /**
     * The app's settings menu (impostazioni) with its general and annual parameters' forms
     * (frmParametriGenerali, frmParametriAnnuali), each shown with one of the permissions given.
     */
    public static List<MnuPart<?>> getMenuItemsImpostazioniTributi(AutCFGUserSession userSession, Locale locale, String appPrefix,
            Class<? extends MnuActionParamGenerator> paramGenerator, MnuPermission[] orPermission) {
        List<MnuPart<?>> items = new ArrayList<>();
        MnuWebMenuProviderFactory pf = new MnuWebMenuProviderFactory(userSession, locale, appPrefix, TriMenuHelper.class);
        pf.setKeyPrefix(appPrefix);
        items.add(pf.getMenu("impostazioni", "menuImpostazioni").setOrPermission(orPermission));
        pf.setKeyPrefix(appPrefix + ".impostazioni");
        items.add(pf.getItem("parametriGenerali", "menuItemParametriGenerali", "frmParametriGenerali")
                .setActionParamGenerator(paramGenerator).setOrPermission(orPermission));
        items.add(pf.getItem("parametriAnnuali", "menuItemParametriAnnuali", "frmParametriAnnuali")
                .setActionParamGenerator(paramGenerator).setOrPermission(orPermission));
        return items;
    }

    /**
     * The open-form actions of the settings forms that getMenuItemsImpostazioniTributi names
     * (frmParametriGenerali, frmParametriAnnuali), opened in the tax web app.
     */
    public static MnuSuiteOpenFormActionInfo[] getOpenFormActions() {
        return new MnuSuiteOpenFormActionInfo[] {
            new MnuSuiteOpenFormActionInfo("tri", "frmParametriGenerali", "tri_web", "frmParametriGenerali"),
            new MnuSuiteOpenFormActionInfo("tri", "frmParametriAnnuali", "tri_web", "frmParametriAnnuali")
        };
    }
}
