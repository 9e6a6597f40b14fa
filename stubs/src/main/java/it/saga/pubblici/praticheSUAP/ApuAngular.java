/*
 * Stand-in for the backend library it.saga.*: the menu and the actions of the business practices'
 * own web client (SUAP), which is a separate application and is not rebuilt: it adds no entry and
 * no action.
 */
package it.saga.pubblici.praticheSUAP;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;

import java.util.ArrayList;
import java.util.List;

public final class ApuAngular {

    private ApuAngular() {
    }

    public static List<MnuSuiteOpenFormActionInfo> getActionsApu() {
        return new ArrayList<>();
    }

    public static void fillMenuApu(AutCFGUserSession session, String appPrefix, List<MnuPart<?>> menuPartList,
            MnuWebMenuProviderFactory providerFactory, MnuWebMenuProviderFactory providerFactoryApu) {
    }
}
