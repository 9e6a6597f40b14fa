/*
 * Builds the menu action groups and main groups for the cop application from the current user
 * session. getActionGroupItems gathers the tributi accentratore groups, each given the admin
 * permission plus a dedicated one, then lets CopAccentratoreSoggettoUtils append its own groups to
 * the same list. getActionMainGroups returns two main groups in the TRIBUTI macro area that share
 * one domain and are ranked by order.
 */
package it.normenix.suite.cop.pri;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.lib.CopAccentratoreSoggettoUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.cop.CopMenuActionGroupParamsGenerator;
import it.saga.pubblici.menu.MnuMacroAreaInfo;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;
import it.saga.pubblici.menu.web.MnuSuiteActionMainGroupInfo;
import it.saga.pubblici.tributi.TriAccentratoreSoggettoTributiUtils;
import it.saga.pubblici.tributi.TriAccentratoreStatisticheTributiUtils;

import java.util.ArrayList;
import java.util.List;

public class CopWarActionGroup {
            
    public static List<MnuSuiteActionGroupInfo> getActionGroupItems(MnuSuiteActionGroupInfo.Params params) {
        final String appPrefix = "cop";
        final AutCFGUserSession userSession = SessionProvider.getUserSession();
        // Localized texts are resolved through instances bound to this class and the session user.
        final MnuSuiteActionGroupInfo.LocIstances loc = params.getNewLocInstances(userSession, CopWarActionGroup.class);
        List<MnuSuiteActionGroupInfo> actions = new ArrayList<MnuSuiteActionGroupInfo>();
        // The parameter generator class goes to the soggetto group and to the final helper, but
        // not to the statistiche group.
        Class<CopMenuActionGroupParamsGenerator> pg = CopMenuActionGroupParamsGenerator.class;
        // Shared by both permission arrays below; the prefix here is cop, while CopApplication
        // uses cop_web.
        MnuPermission adminPermission = new MnuPermission(appPrefix, "admin");
                
        // Uses the same description key and icon as the statistiche group; only the dedicated
        // permission and the generator argument differ.
        actions.add(TriAccentratoreSoggettoTributiUtils.getSuiteActionGroupInfo(appPrefix, loc, "key_des_tributo", "mgg-icons-adv-denied",
                new MnuPermission[] {
                    adminPermission,
                    new MnuPermission(appPrefix, "accentratore_soggetto_tributi")
                },
                pg));
        actions.add(TriAccentratoreStatisticheTributiUtils.getSuiteActionGroupInfo(appPrefix, loc, "key_des_tributo", "mgg-icons-adv-denied",
                new MnuPermission[] {
                    adminPermission,
                    new MnuPermission(appPrefix, "accentratore_statistiche_tributi")
                }
                
        ));

        // The helper adds to actions in place, so its groups come after the two built above.
        CopAccentratoreSoggettoUtils.addAccentratoreSoggettoActionGroup(appPrefix, userSession, actions, params, pg);
            
        return actions;
    }
            
    public static List<MnuSuiteActionMainGroupInfo> getActionMainGroups(MnuSuiteActionMainGroupInfo.Params params) throws WebException {
        final AutCFGUserSession userSession = SessionProvider.getUserSession();
        final MnuSuiteActionGroupInfo.LocIstances loc = params.getNewLocInstances(userSession, CopWarActionGroup.class);
        List<MnuSuiteActionMainGroupInfo> groups = new ArrayList<MnuSuiteActionMainGroupInfo>();
        // Both groups use the cop-accentratore-soggetto-domain, and setOrder 1 and 2 put oggetti
        // before altri.
        groups.add(new MnuSuiteActionMainGroupInfo(
                MnuMacroAreaInfo.TRIBUTI,
            "accentratore_soggetto.oggetti",
            loc,
            "key_accentratore_soggetto_group_oggetti"
        )
            .setDomain(new String[]{"cop-accentratore-soggetto-domain"})
            .setOrder(1));
        groups.add(new MnuSuiteActionMainGroupInfo(
                MnuMacroAreaInfo.TRIBUTI,
            "accentratore_soggetto.altri",
            loc,
            "key_accentratore_soggetto_group_altro"
        )
            .setDomain(new String[]{"cop-accentratore-soggetto-domain"})
            .setOrder(2));
        return groups;

    }
            
}
