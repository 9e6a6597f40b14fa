/* Stand-in for the backend library it.saga.*: the menu entries of the Siatel settings that the tax apps share. */
package it.saga.pubblici.analisiTributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.menu.web.MnuActionParamGenerator;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Menu entries of the Siatel settings (the analysis of taxes, sat), placed under the key prefix of the calling app. */
public final class SatMenuHelper {

    private SatMenuHelper() {
    }

    /** The entry of the Siatel parameters' form, opened with the caller's parameter generator. */
    public static List<MnuPart<?>> getMenuItemsSiatel(AutCFGUserSession userSession, Locale locale, String keyPrefix,
            Class<? extends MnuActionParamGenerator> paramGenerator) {
        MnuWebMenuProviderFactory pf = new MnuWebMenuProviderFactory(userSession, locale, "sat", SatMenuHelper.class);
        pf.setKeyPrefix(keyPrefix);
        List<MnuPart<?>> items = new ArrayList<>();
        items.add(pf.getItem("parametriSiatel", "menuItemParametriSiatel", "frmParametriSiatel").setActionParamGenerator(paramGenerator));
        return items;
    }
}
