/*
 * Builds the flat list of menu parts for the messi comunali web application from the current user
 * session and the caller's locale. getMenuItems creates one MnuWebMenuProviderFactory and passes
 * it, with a single action parameter generator class, through four builders in a fixed order:
 * gestione, stampe, configurazione, utilità. Each builder appends a top-level menu to the same
 * list, followed by its items, separators and labels, so a part's position in the list is what
 * places it after its menu. The factory's key prefix is shared mutable state: builders switch it
 * to a dotted path before creating nested parts and set it back to "mes" when done.
 */
package it.normenix.suite.messicomunali.pri.menu;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.menu.web.MnuActionParamGenerator;
import it.saga.pubblici.menu.web.MnuActivationFunction;
import it.saga.pubblici.menu.web.MnuItem;
import it.saga.pubblici.menu.web.MnuMenu;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.menu.web.MnuWebMenuProviderFactory;
import it.saga.pubblici.messiComunali.web.MesActionParamGenerator;

import java.util.ArrayList;
import java.util.List;

public class MesWebMenu
{
    /**
     * buildMenuConfigurazione is the only builder that declares WebException, raised there when
     * building its static JSON parameters fails.
     */
    public static List<MnuPart<?>> getMenuItems(MnuWarMenuInterface.MenuItemsParams params) throws WebException
    {
        List<MnuPart<?>> result = new ArrayList<MnuPart<?>>();
        AutCFGUserSession session = SessionProvider.getUserSession();
        String appPrefix = params.getAppPrefix();
        // The same generator class goes to every item that calls setActionParamGenerator below;
        // buildMenuStampe receives none because none of its items uses one.
        Class<? extends MnuActionParamGenerator> pg = MesActionParamGenerator.class;
        MnuWebMenuProviderFactory pf = new MnuWebMenuProviderFactory(session, params.getLocale(), appPrefix, MesWebMenu.class);
        // The starting prefix is the caller's appPrefix. buildMenuGestione creates its top menu
        // without resetting it, so if that builder ran later, the gestione menu would get the
        // "mes" prefix left by the previous builder.
        pf.setKeyPrefix(appPrefix);
        // The order of these calls is the order in which the menus' parts appear in the result
        // list.
        buildMenuGestione(result, pf, pg);
        buildMenuStampe(result, pf);
        buildMenuConfigurazione(result, pf, pg);
        buildMenuUtilita(result, pf, pg);
        return result;
    }

    private static void buildMenuGestione(List<MnuPart<?>> menu, MnuWebMenuProviderFactory pf, Class<? extends MnuActionParamGenerator> pg)
    {
        //Menu gestione
        MnuMenu menuGestione = pf.getMenu("gestione", "menuGestione");
        // The top menu lists four permissions: admin, user, user_only_payment and depositi_admin.
        // Its items each carry their own combinations, drawn from these and from
        // registrazione_incassi.
        menuGestione.setOrPermission(new MnuPermission[] {
            MesWebMenuPermissions.getAdminPermission(),
            MesWebMenuPermissions.getUserPermission(),
            MesWebMenuPermissions.getUserOnlyPaymentPermission(),
            MesWebMenuPermissions.getDepositiAdminPermission()
        });
        menu.add(menuGestione);

        // Items below use the "mes.gestione" prefix, while the top menu above was created under
        // the prefix in force before this switch.
        pf.setKeyPrefix("mes.gestione");

        menu.add(pf.getItem("gestione-inserimento-notifiche", "itemNotificheInserimento", "inserimento-notifiche").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()));
        menu.add(pf.getItem("gestione-notifiche-da-gruppo", "itemNotificheGruppiGenera", "notifiche-da-gruppo").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()));
        menu.add(pf.getItem("gestione-ricerca-scarico-notifiche", "itemNotificheRicerca", "ricerca-e-scarico-notifiche").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()));
        menu.add(pf.getItem("gestione-notifiche-scaricate", "itemNotificheScarico", "notifiche-scaricate").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()));
        // From this item through bozze, items also get the shared action parameter generator; the
        // four above do not.
        menu.add(pf.getItem("gestione-gestione-notifiche", "itemNotificheGestione", "gestione-notifiche").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()).setActionParamGenerator(pg));
        menu.add(pf.getItem("gestione-assegnazione-massiva-notifiche", "itemNotificheAssegnazione", "assegnazione-massiva-notifiche").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()).setActionParamGenerator(pg));
        menu.add(pf.getItem("gestione-bozze", "mnuBozze", "bozze").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()).setActionParamGenerator(pg));
        // The empty-keyed separator divides the notification items from the enti, incassi and
        // payment items.
        menu.add(pf.getSeparator(""));
        menu.add(pf.getItem("gestione-resoconto-notifiche-agli-enti", "itemEntiResoconto", "resoconto-notifiche-agli-enti").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()));
        // Incassi is gated by admin or the dedicated registrazione_incassi permission rather than
        // by the user-or-admin pair.
        menu.add(pf.getItem("gestione-registrazione-incassi", "itemIncassi", "registrazione-incassi").setOrPermission(new MnuPermission[] {MesWebMenuPermissions.getAdminPermission(), MesWebMenuPermissions.getRegistrazioneIncassiPermission()}).setActionParamGenerator(pg));
        menu.add(pf.getItem("gestione-pagamento-spese-notifica", "itemEntiSpeseNotifica", "pagamento-spese-notifica").setOrPermission(new MnuPermission[] {MesWebMenuPermissions.getAdminPermission(), MesWebMenuPermissions.getUserOnlyPaymentPermission()}));
        // The label keyed "separatorDepositi" heads the two deposit items, both limited to admin
        // or depositi_admin; buildMenuStampe uses the same label key under its own prefix.
        menu.add(pf.getLabel("label", "separatorDepositi"));
        menu.add(pf.getItem("gestione-depositi-casa-comunale", "mnuDepositi", "depositi-casa-comunale").setOrPermission(new MnuPermission[] {MesWebMenuPermissions.getAdminPermission(), MesWebMenuPermissions.getDepositiAdminPermission()}));
        menu.add(pf.getItem("gestione-ricerca-depositi", "mnuDepositiRicerca", "ricerca-depositi").setOrPermission(new MnuPermission[] {MesWebMenuPermissions.getAdminPermission(), MesWebMenuPermissions.getDepositiAdminPermission()}));
        // Restores "mes" so the next builder does not inherit "mes.gestione".
        pf.setKeyPrefix("mes");
    }
    
    /**
     * Appends the stampe menu and its print items, all gated by the user-or-admin pair.
     */
    private static void buildMenuStampe(List<MnuPart<?>> menu, MnuWebMenuProviderFactory pf)
    {
        // Sets the prefix itself, so it does not depend on what buildMenuGestione left behind.
        pf.setKeyPrefix("mes");
        //Menu stampe
        menu.add(pf.getMenu("stampe", "menuStampe").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()));
            pf.setKeyPrefix("mes.stampe");
            menu.add(pf.getItem("stampe-registro-notifiche", "itemRegistroNotifiche", "stampe-registro-notifiche").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()));
            menu.add(pf.getItem("stampe-elenco-notifiche-in-carico", "itemElencoNotifiche", "stampe-notifiche-in-carico").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()));
            menu.add(pf.getItem("stampe-elenco-notifiche-scaricate", "itemElencoNotificheScarico", "stampe-notifiche-scaricate").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()));
            menu.add(pf.getItem("stampe-elenco-spese-notifica", "itemElencoNotificheSpese", "stampe-spese-di-notifica").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()));
            menu.add(pf.getLabel("label", "separatorDepositi"));
            menu.add(pf.getItem("stampe-elenco-depositi-casa-comunale", "itemElencoDepositi", "stampe-depositi-casa-comunale").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()));
        pf.setKeyPrefix("mes");
    }
    
    /**
     * Appends the configurazione menu, which admin alone can open, then its items and a nested
     * modelli submenu. This is the only builder that can throw, because two items carry static
     * action parameters built as JSON.
     */
    private static void buildMenuConfigurazione(List<MnuPart<?>> menu, MnuWebMenuProviderFactory pf, Class<? extends MnuActionParamGenerator> pg) throws WebException
    {
        pf.setKeyPrefix("mes");
        //Menu configurazione
        menu.add(pf.getMenu("configurazione", "menuConfigurazione").setOrPermission(new MnuPermission[] {MesWebMenuPermissions.getAdminPermission()}));
            pf.setKeyPrefix("mes.configurazione");
            menu.add(pf.getItem("configurazione-parametri", "itemSpeseDirittiNotifica", "config-parametri").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()));
            menu.add(pf.getSeparator(""));
            try
            {
                // The messi and enti items carry static parameters that differ only in
                // frmAnagraficheTipo, "1" for messi and "2" for enti. Both items also use the
                // shared generator.
                JSONObject jParamsMessi = new JSONObject();
                jParamsMessi.put("frmAnagraficheTipo", "1");
                menu.add(pf.getItem("configurazione-messi-comunali", "itemMessi", "config-messi-comunali").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()).setActionParamGenerator(pg).setActionStaticParams(jParamsMessi.toString()));
                JSONObject jParamsEnti = new JSONObject();
                jParamsEnti.put("frmAnagraficheTipo", "2");
                menu.add(pf.getItem("configurazione-enti", "itemEnti", "config-enti").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()).setActionParamGenerator(pg).setActionStaticParams(jParamsEnti.toString()));
            }
            catch(JSONException jsone)
            {
                // The JSONException is not rethrown as is. The result of
                // MsgExceptionHandler.handle is thrown in its place, which fits the WebException
                // this method declares.
                throw MsgExceptionHandler.handle(jsone);
            }
            menu.add(pf.getItem("configurazione-tipi-atto", "itemTipiAtto", "config-tipi-atto").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()).setActionParamGenerator(pg));
            menu.add(pf.getItem("configurazione-esiti-notifica", "itemEsiti", "config-esiti-notifica").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()));
            menu.add(pf.getItem("configurazione-gruppi-notifica", "itemGruppi", "config-gruppi-notifica").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()));
            menu.add(pf.getItem("configurazione-luoghi-notifica", "itemLuoghiNotifica", "config-luoghi-notifica").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()));
            menu.add(pf.getSeparator(""));
            // The modelli submenu is appended to the same flat list. It takes admin alone through
            // setPermission, while its items keep the user-or-admin pair.
            MnuMenu menuModelli = pf.getMenu("modelli", "menuModelli");
            menuModelli.setPermission(MesWebMenuPermissions.getAdminPermission());
            menu.add(menuModelli);
                // The deeper "mes.configurazione.modelli" prefix applies to the four model items.
                // The final reset goes straight back to "mes" without returning to
                // "mes.configurazione".
                pf.setKeyPrefix("mes.configurazione.modelli");
                menu.add(pf.getItem("configurazione-modelli-notifica", "mnuModelliNotifica", "config-modelli-notifica").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()));
                menu.add(pf.getSeparator(""));
                menu.add(pf.getItem("configurazione-modelli-rimborso-semestrale", "mnuModelliRimborso", "config-modelli-rimborso-semestrale").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()));
                menu.add(pf.getItem("configurazione-modelli-restituzione-atti", "mnuModelliRestituzioneAtti", "config-modelli-restituzione-atti").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()));
                menu.add(pf.getItem("configurazione-modelli-deposito-casa-comunale", "mnuModelliDeposito", "config-modelli-deposito-casa-comunale").setOrPermission(MesWebMenuPermissions.getUserOrAdminPermission()));
            pf.setKeyPrefix("mes");
    }

    /**
     * Appends the utilità menu, which gets no permission here, and a nested submenu for importing
     * deposits that is gated by depositi_import.
     */
    private static void buildMenuUtilita(List<MnuPart<?>> menu, MnuWebMenuProviderFactory pf, Class<? extends MnuActionParamGenerator> pg)
    {
        //Menu utilita
        pf.setKeyPrefix("mes");
        menu.add(pf.getMenu("utilita", "menuUtility"));
            pf.setKeyPrefix("mes.utilita");
            MnuMenu menuImportazioneDepositiCasaComunale = pf.getMenu("importazioneDepositiCasaComunale", "mnuDepositiImport");
            menuImportazioneDepositiCasaComunale.setPermission(MesWebMenuPermissions.getDepositiImportPermission());
            menu.add(menuImportazioneDepositiCasaComunale);
                // Both import items are enabled through MnuActivationFunction keys instead of
                // permissions, and both use the shared generator.
                pf.setKeyPrefix("mes.utilita.importazioneDepositiCasaComunale");
                menu.add(pf.getItem("importazione-nexive", "mnuDepositiImportNexive", "importazione-depositi-nexive").setFunctions(new MnuActivationFunction("sicraweb.mes.depositi.import.nexive")).setActionParamGenerator(pg));
                menu.add(pf.getItem("importazione-equitalia", "mnuDepositiImportEquitalia", "importazione-depositi-equitalia").setFunctions(new MnuActivationFunction("sicraweb.mes.depositi.import.equitalia")).setActionParamGenerator(pg));
            // This final reset leaves the factory at "mes" when getMenuItems returns.
            pf.setKeyPrefix("mes");
    }
}
