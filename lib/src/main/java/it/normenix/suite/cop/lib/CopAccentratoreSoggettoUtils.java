/*
 * Appends one menu action group for a given application prefix and user session to the caller's
 * list; the four-argument overload passes no param generator. The entry's texts are localized for
 * the session against this class. The group carries two cop permissions, a badge endpoint and a
 * main group key, all fixed here.
 */
package it.normenix.suite.cop.lib;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.menu.MnuMacroAreaInfo;
import it.saga.pubblici.menu.web.MnuActionParamGenerator;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;

import java.util.List;

/**
 * The action group of the tax collection hub (cop) in a subject's hub: the subject's
 * calculations of occupations, advertising and posting, with the badge that counts them
 * (cop_web's accentratoresoggetto/badgecalcoli).
 */
public final class CopAccentratoreSoggettoUtils {

    private CopAccentratoreSoggettoUtils() {
    }

    public static void addAccentratoreSoggettoActionGroup(String appPrefix, AutCFGUserSession userSession,
            List<MnuSuiteActionGroupInfo> actions, MnuSuiteActionGroupInfo.Params params) {
        // Builds the same entry with a null param generator.
        addAccentratoreSoggettoActionGroup(appPrefix, userSession, actions, params, null);
    }

    public static void addAccentratoreSoggettoActionGroup(String appPrefix, AutCFGUserSession userSession,
            List<MnuSuiteActionGroupInfo> actions, MnuSuiteActionGroupInfo.Params params, Class<? extends MnuActionParamGenerator> paramGenerator) {
        MnuSuiteActionGroupInfo.LocIstances loc = params.getNewLocInstances(userSession, CopAccentratoreSoggettoUtils.class);
        // The domain id follows the prefix: appPrefix "cop" gives
        // "cop-accentratore-soggetto-domain". The finished entry goes at the end of the list,
        // after any entries already in it.
        actions.add(new MnuSuiteActionGroupInfo(MnuMacroAreaInfo.TRIBUTI, "cop.accentratore_soggetto.calcoli", appPrefix + "-accentratore-soggetto-domain",
                loc, "key_accentratore_soggetto_calcoli", "cop", "frm-accentratore-soggetto-calcoli")
                .setOrPermission(new MnuPermission("cop", "admin"), new MnuPermission("cop", "accentratore_soggetto"))
                .setActionParamGenerator(paramGenerator)
                .setBadge("cop_web", "/accentratoresoggetto/badgecalcoli")
                .setMainGroup("accentratore_soggetto.oggetti"));
    }
}
