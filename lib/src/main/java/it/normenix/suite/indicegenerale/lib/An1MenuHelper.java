package it.normenix.suite.indicegenerale.lib;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.menu.web.MnuActionParamGenerator;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Menu entries of the general registry index (an1) that other apps place in their own menus. */
public final class An1MenuHelper {

    private An1MenuHelper() {
    }

    /** The entry of the INI-PEC parameters' form, under the caller's key prefix, opened with the caller's parameter generator. */
    public static List<MnuPart<?>> getMenuItemsIniPec(AutCFGUserSession userSession, Locale locale, String keyPrefix,
            Class<? extends MnuActionParamGenerator> paramGenerator) {
        MnuWebMenuProviderFactory pf = new MnuWebMenuProviderFactory(userSession, locale, "an1", An1MenuHelper.class);
        pf.setKeyPrefix(keyPrefix);
        List<MnuPart<?>> items = new ArrayList<>();
        items.add(pf.getItem("parametriIniPec", "menuItemParametriIniPec", "frmParametriIniPec").setActionParamGenerator(paramGenerator));
        return items;
    }
}
