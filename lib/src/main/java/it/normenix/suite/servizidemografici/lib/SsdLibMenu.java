package it.normenix.suite.servizidemografici.lib;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;

import java.util.ArrayList;
import java.util.List;

/** The menu entries that the demographic services' parts share. */
public final class SsdLibMenu {

    private SsdLibMenu() {
    }

    /** The section of the certificates of the part of the prefix: its header and the certificates' form. */
    public static List<MnuPart<?>> addMenuCertificati(MnuWarMenuInterface.MenuItemsParams menuItemsParams, String appPrefix) {
        MnuWebMenuProviderFactory factory = new MnuWebMenuProviderFactory(SessionProvider.getUserSession(), menuItemsParams.getLocale(),
                appPrefix, SsdLibMenu.class);
        factory.setKeyPrefix(appPrefix);
        List<MnuPart<?>> menu = new ArrayList<MnuPart<?>>();
        menu.add(factory.getMenu("certificati", "titoloCertificati"));
        factory.setKeyPrefix(appPrefix + ".certificati");
        menu.add(factory.getItem("frm-certificati", "frm-certificati", "frm-certificati"));
        return menu;
    }
}
