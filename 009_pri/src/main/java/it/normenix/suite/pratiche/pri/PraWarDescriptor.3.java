package it.normenix.suite.pratiche.pri;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgWebMenuItemsProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionMainGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuConfigurationProvider;
import it.normenix.suite.search.lib.sinfo.SchSearchInfoProvider;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.pratiche.PraCostanti;
import it.saga.pubblici.pratiche.menu.PraModelliProcedimentoAction;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Path;

/**
 * JAX-RS exposes this descriptor under the "app" path segment, relative to the application's root
 * path.
 */
@Path("app")
public class PraWarDescriptor extends CfgAbstractWarDescriptor
        implements CfgWebMenuItemsProvider, CfgOpenFormSuiteActionsProvider, CfgSuiteActionsProvider,
        MnuActionGroupProvider, SchSearchInfoProvider, MnuConfigurationProvider, MnuActionMainGroupProvider {

    /**
     * Prefixes are read in array order, so this order sets the order of their actions at the head
     * of the returned array.
     */
    private static String[] APPS_MENU = new String[]{"ape", "apg", "apo", "apu"};
    

    /**
     * Builds every open-form action this module declares. The list keeps insertion order and does
     * no de-duplication. A WebException from any helper call aborts the whole build and returns
     * nothing.
     */
    @Override
    public MnuSuiteOpenFormActionInfo[] getOpenFormActions() throws WebException {
        List<MnuSuiteOpenFormActionInfo> out = new ArrayList<>();
        // Calls the one-argument overload once per prefix.
        for (String appPrefix : APPS_MENU) {
            out.addAll(getOpenFormActions(appPrefix));
        }        
        out.addAll(getOpenFormActionsPra());
        // Each entry follows one naming rule: the web module is the prefix plus "_web", and the
        // key is the prefix, a dash and the form name. For example, prefix "apo" with form
        // "frm-mappatura-osap-pubblicita" gives "apo_web" and "apo-frm-mappatura-osap-pubblicita".
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-pratiche-dati-riassuntivi", "pra_web", "pra-frm-pratiche-dati-riassuntivi"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-pratiche-accentratore", "pra_web", "pra-frm-pratiche-accentratore"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-pratiche-generale-accentratore", "pra_web", "pra-frm-pratiche-generale-accentratore"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-den-op-strutt-accentratore", "pra_web", "pra-frm-den-op-strutt-accentratore"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-pratiche-interventi-accentratore", "pra_web", "pra-frm-pratiche-interventi-accentratore"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-pratiche-istruttoria-accentratore", "pra_web", "pra-frm-pratiche-istruttoria-accentratore"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-pratiche-importi-accentratore", "pra_web", "pra-frm-pratiche-importi-accentratore"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-procedimenti-accentratore", "pra_web", "pra-frm-procedimenti-accentratore"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-macrotipi-accentratore", "pra_web", "pra-frm-macrotipi-accentratore"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-tab6desc-dialog-input", "pra_web", "pra-frm-tab6desc-dialog-input"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-procedimenti-new", "pra_web", "pra-frm-procedimenti-new"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "wcn-procedimenti-tipologie-ambiti-tags", "pra_web", "pra-wcn-procedimenti-tipologie-ambiti-tags"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "wcn-procedimenti-tipologie-grid", "pra_web", "pra-wcn-procedimenti-tipologie-grid"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-stampe-dialog-input", "pra_web", "pra-frm-stampe-dialog-input"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-procedimenti-tipologie-no-detail", "pra_web", "pra-frm-procedimenti-tipologie-no-detail"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-pratiche-volture", "pra_web", "pra-frm-pratiche-volture"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-tabellati-detail-edit", "pra_web", "pra-frm-tabellati-detail-edit"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-parametri-detail", "pra_web", "pra-frm-parametri-detail"));
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-tipologie-documenti-detail", "pra_web", "pra-frm-tipologie-documenti-detail"));
        
        // These forms are registered under the "apo" prefix, not PraCostanti.APP_PREFIX.
        out.add(new MnuSuiteOpenFormActionInfo("apo", "frm-mappatura-osap-pubblicita", "apo_web", "apo-frm-mappatura-osap-pubblicita"));
        out.add(new MnuSuiteOpenFormActionInfo("apo", "frm-mappatura-tipo-opera-dettaglio", "apo_web", "apo-frm-mappatura-tipo-opera-dettaglio"));
        out.add(new MnuSuiteOpenFormActionInfo("apo", "frm-mappatura-coefficiente-sacrificio", "apo_web", "apo-frm-mappatura-coefficiente-sacrificio"));
        out.add(new MnuSuiteOpenFormActionInfo("apo", "frm-mappatura-tipo-opera-categoria", "apo_web", "apo-frm-mappatura-tipo-opera-categoria"));
        
        // This entry passes an action class instead of a web module and key.
        out.add(new MnuSuiteOpenFormActionInfo(PraCostanti.APP_PREFIX, "frm-modelli-procedimento", PraModelliProcedimentoAction.class));
        
        // The fixed entries above mean the array is never empty.
        return out.toArray(new MnuSuiteOpenFormActionInfo[out.size()]);
    }

}
