/*
 * Describes the tributi web application to the suite: a JAX-RS resource at "app" that reports a
 * description, its form-opening actions, action groups, search builders and configuration entries.
 * Each provider method builds its result anew on every call from literals and class references,
 * and no fields are shared, so the methods can be called in any order. The form actions join the
 * set returned by TriMenuHelper with ones registered here, most of which map an action name under
 * the "tri" prefix to a web form under "tri_web". The single configuration entry opens
 * "frm-parametri", which is one of those registered form actions.
 */
package it.normenix.suite.tributi.pri;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuConfigurationProvider;
import it.normenix.suite.search.lib.sinfo.SchSearchInfoProvider;
import it.normenix.suite.tributi.lib.TriMenuHelper;
import it.normenix.suite.tributi.pri.search.TriSearchFunzioneResponsabile;
import it.normenix.suite.tributi.pri.search.TriSearchInfoBuilderMacroServizio;
import it.normenix.suite.tributi.pri.search.TriSearchInfoBuilderQueryMassa;
import it.normenix.suite.tributi.pri.search.TriSearchInfoBuilderSpedizioneCoattivo;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuPermission;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;
import it.saga.pubblici.menu.web.config.MnuConfigItem;
import it.saga.pubblici.menu.web.config.MnuConfigPart;
import it.saga.pubblici.tributi.parametri.TriFRMParametri;
import it.saga.pubblici.tributi.suiteActions.TriSuiteActionHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.ws.rs.Path;

/**
 * Puts this resource under the JAX-RS path segment "app". The four implemented interfaces are what
 * make the suite call the provider methods below.
 */
@Path("app")
public class TriWarDescriptor extends CfgAbstractWarDescriptor implements CfgOpenFormSuiteActionsProvider, MnuActionGroupProvider, SchSearchInfoProvider, MnuConfigurationProvider
{

    @Override
    public String getAppDescription()
    {
        // A fixed label returned on every call, independent of locale or session.
        return "Tributi";
    }

    @Override
    public MnuSuiteOpenFormActionInfo[] getOpenFormActions() throws WebException {
        // The "tri" prefix is repeated as a local literal in three methods, so changing the
        // application prefix means editing each of them.
        String appPrefix = "tri";
        // Derived by concatenation, so the value is "tri" + "_web" = "tri_web".
        String appPrefixWeb = appPrefix.concat("_web");
        // Arrays.asList returns a fixed-size view, and calling add on it throws
        // UnsupportedOperationException. Copying it into an ArrayList lets the calls below append.
        // The helper's actions come first, and the local entries follow in the order they are
        // added. The list does not drop duplicate action names.
        List<MnuSuiteOpenFormActionInfo> mnuItems = new ArrayList<>(Arrays.asList(TriMenuHelper.getOpenFormActions()));
        // This form and the next are registered with only a prefix, a name and a handler class,
        // and no web-side form name is given.
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-visualizza-log", TriSuiteActionHelper.class));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-riepilogo-doc-dettaglio", TriSuiteActionHelper.class));
        // For this entry and the next, the web form name is the same as the action name, with no
        // "tri-" in front. Most later entries prepend "tri-", so "frm-ask-spedizione" maps to
        // "tri-frm-ask-spedizione".
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-soggetto-tributi-detail", appPrefixWeb, "frm-accentratore-soggetto-tributi-detail"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-soggetto-tributi-detail-tributi", appPrefixWeb, "frm-accentratore-soggetto-tributi-detail-tributi"));
        // From here on, each entry maps the action name to the "tri_web" form that has the same
        // name with "tri-" in front.
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ask-spedizione", appPrefixWeb, "tri-frm-ask-spedizione"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-generic-grid-detail", appPrefixWeb, "tri-frm-generic-grid-detail"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ctrl-calcoli", appPrefixWeb, "tri-frm-ctrl-calcoli"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-manage-iscrizioni-edit-grid", appPrefixWeb, "tri-frm-manage-iscrizioni-edit-grid"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-riepilogo-linee-bus-per-istituto", appPrefixWeb, "tri-frm-riepilogo-linee-bus-per-istituto"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-fermate-bus-detail", appPrefixWeb, "tri-frm-fermate-bus-detail"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-periodi-calcolo-visualizza-calcoli", appPrefixWeb, "tri-frm-periodi-calcolo-visualizza-calcoli"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-postel-xls-campi-nomi", appPrefixWeb, "tri-frm-parametri-postel-xls-campi-nomi"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-postel-xls-builder", appPrefixWeb, "tri-frm-parametri-postel-xls-builder"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-postel-xls-import", appPrefixWeb, "tri-frm-parametri-postel-xls-import"));
        // This entry passes both a handler class (TriFRMParametri) and a web target. The literal
        // "tri_web" has the same value as appPrefixWeb. getConfigurationItems points its
        // "tri.conf" entry at this action name.
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri", TriFRMParametri.class, "tri_web", "tri-frm-parametri"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-totali", appPrefixWeb, "tri-frm-totali"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-show-grid-elenco-rimborsi", appPrefixWeb, "tri-frm-show-grid-elenco-rimborsi"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-choose-report", appPrefixWeb, "tri-frm-choose-report"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-spedizioni-detail", appPrefixWeb, "tri-frm-spedizioni-detail"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ricerca-doc-coattivo", appPrefixWeb, "tri-frm-ricerca-doc-coattivo"));
        // Same pattern as its neighbours. The extra space before the last argument has no effect.
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-notifica-provv", appPrefixWeb,  "tri-frm-notifica-provv"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-rettifica-notifica-provvedimento", appPrefixWeb, "tri-frm-rettifica-notifica-provvedimento"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-provvedimento", appPrefixWeb, "tri-frm-accentratore-provvedimento"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-provvedimento-principale", appPrefixWeb, "tri-frm-accentratore-provvedimento-principale"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-provvedimento-rettifica", appPrefixWeb, "tri-frm-accentratore-provvedimento-rettifica"));
        
        // The blank lines around this entry only group it visually. It follows the same
        // action-to-"tri-" web form pattern as its neighbours.
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-provvedimento-multi-anno", appPrefixWeb, "tri-frm-accentratore-provvedimento-multi-anno"));
        
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-provvedimento-notifica", appPrefixWeb, "tri-frm-accentratore-provvedimento-notifica"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-provvedimento-annullamento", appPrefixWeb, "tri-frm-accentratore-provvedimento-annullamento"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-provvedimento-protocollo", appPrefixWeb, "tri-frm-accentratore-provvedimento-protocollo"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-provvedimento-motivazioni", appPrefixWeb, "tri-frm-accentratore-provvedimento-motivazioni"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-provvedimento-dettagli", appPrefixWeb, "tri-frm-accentratore-provvedimento-dettagli"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-provvedimento-documenti-originari", appPrefixWeb, "tri-frm-accentratore-provvedimento-documenti-originari"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-provvedimento-oggetti", appPrefixWeb, "tri-frm-accentratore-provvedimento-oggetti"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-provvedimento-passaggio-agli-eredi", appPrefixWeb, "tri-frm-accentratore-provvedimento-passaggio-agli-eredi"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-nuova-richiesta-rimborso-wizard", appPrefixWeb, "tri-frm-nuova-richiesta-rimborso-wizard"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accetta-rimborso-wizard", appPrefixWeb, "tri-frm-accetta-rimborso-wizard"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-rimborsi-detail", appPrefixWeb, "tri-frm-rimborsi-detail"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-modifica-interessi-provvedimento", appPrefixWeb, "tri-frm-modifica-interessi-provvedimento"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-modifica-sanzioni-provvedimento", appPrefixWeb, "tri-frm-modifica-sanzioni-provvedimento"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-macro-servizi-generale", appPrefixWeb, "tri-frm-accentratore-macro-servizi-generale"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-macro-servizi-riscossione", appPrefixWeb, "tri-frm-accentratore-macro-servizi-riscossione"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-macro-servizi-esportazioni", appPrefixWeb, "tri-frm-accentratore-macro-servizi-esportazioni"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-macro-servizi-stampe", appPrefixWeb, "tri-frm-accentratore-macro-servizi-stampe"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-servizi-detail", appPrefixWeb, "tri-frm-servizi-detail"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-servizi-proprieta-specifiche", appPrefixWeb, "tri-frm-accentratore-servizi-proprieta-specifiche"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-servizi-periodi-erogati", appPrefixWeb, "tri-frm-accentratore-servizi-periodi-erogati"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-servizi-periodi-calcolo", appPrefixWeb, "tri-frm-accentratore-servizi-periodi-calcolo"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-iscrizioni-intestatari", appPrefixWeb, "tri-frm-accentratore-iscrizioni-intestatari"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-iscrizioni-periodi-erogati", appPrefixWeb, "tri-frm-accentratore-iscrizioni-periodi-erogati"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-iscrizioni-proprieta", appPrefixWeb, "tri-frm-accentratore-iscrizioni-proprieta"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-iscrizioni-calcoli", appPrefixWeb, "tri-frm-accentratore-iscrizioni-calcoli"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-iscrizioni-istituti-scolastici", appPrefixWeb, "tri-frm-accentratore-iscrizioni-istituti-scolastici"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-iscrizioni-fermate", appPrefixWeb, "tri-frm-accentratore-iscrizioni-fermate"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-select-criteria", appPrefixWeb, "tri-frm-select-criteria"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-select-selection", appPrefixWeb, "tri-frm-select-selection"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ask-criteria-value", appPrefixWeb, "tri-frm-ask-criteria-value"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ricerca-provvedimenti", appPrefixWeb, "tri-frm-ricerca-provvedimenti"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-ricerca-provvedimenti-soggetto", appPrefixWeb, "tri-frm-ricerca-provvedimenti-soggetto"));
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-rimborsi-soggetto", appPrefixWeb, "tri-frm-rimborsi-soggetto"));
        // The builder-style setters are chained on the new instance before it is added. Only this
        // entry also gets a status from MnuPart.AngularStatus and a readable description, so each
        // of those setters must return the object for add to receive it.
        mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-magg-sanz", appPrefixWeb, "tri-frm-magg-sanz").setStatus(MnuPart.AngularStatus.FRUIBILE).setDescription("Maggiorazioni sanzioni"));
        // The array is sized exactly to the list, so toArray fills it in place, keeps the list
        // order and returns this same array.
        MnuSuiteOpenFormActionInfo[] resArr = new MnuSuiteOpenFormActionInfo[mnuItems.size()];
        mnuItems.toArray(resArr);
        return resArr;
    }

    @Override
    public List<MnuSuiteActionGroupInfo> getActionGroupItems(MnuSuiteActionGroupInfo.Params params)
    {
        // Passes params through unchanged to TriWarActionGroup, which supplies the whole result.
        // Any filtering by params happens there.
        return TriWarActionGroup.getActionGroupItems(params);
    }
    
    @Override
    public SchWebSearchInfo[] getSearchInfoProvider() throws WebException
    {
        // Each search id is paired with the builder class that constructs it under the "tri"
        // prefix.
        String appPrefix = "tri";
        // A new four-element array is returned on each call, and nothing is pulled from
        // TriMenuHelper here. Adding a search means adding an element to this array.
        return new SchWebSearchInfo[] {
            new SchWebSearchInfo(appPrefix, "macroservizio-search", TriSearchInfoBuilderMacroServizio.class),
            new SchWebSearchInfo(appPrefix, "query-massa", TriSearchInfoBuilderQueryMassa.class),
            new SchWebSearchInfo(appPrefix, "spedizione-coattivo", TriSearchInfoBuilderSpedizioneCoattivo.class),
            new SchWebSearchInfo(appPrefix, "search-funzione-resp", TriSearchFunzioneResponsabile.class)
        };
    }
    
    @Override
    public List<MnuConfigPart<?>> getConfigurationItems(MnuConfigPart.ConfigItemsParams params) throws WebException
    {
        // The locale from the request parameters is forwarded to the configuration item,
        // presumably for its label, together with the current user session.
        Locale locale = params.getLocale();
        // The session is fetched from SessionProvider at call time, so this method depends on
        // whatever user session that provider holds for the current request.
        AutCFGUserSession session = SessionProvider.getUserSession();
        String appPrefix = "tri";
        // The instance created here is not assigned or passed anywhere.
        new MnuPermission(appPrefix, "MENU_ADMIN");
        // A fresh list is returned on every call, and it holds a single entry.
        List<MnuConfigPart<?>> res = new ArrayList<>();
        // Registers a configuration entry keyed "tri.conf" for this descriptor class. It targets
        // the "frm-parametri" action under the "tri" prefix, which getOpenFormActions registers
        // with TriFRMParametri and the "tri_web" form "tri-frm-parametri".
        res.add(new MnuConfigItem(session, appPrefix, locale, "conf", TriWarDescriptor.class, "tri.conf", appPrefix, "frm-parametri"));
        return res;
    }

}
