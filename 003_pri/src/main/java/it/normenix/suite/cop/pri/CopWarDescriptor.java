/*
 * Exposes the cop application's menu metadata as a resource under the app path, handing menu items
 * to CopWarMenu, configuration entries to CopWarConfiguration and action groups to
 * CopWarActionGroup. Only the open-form actions are assembled here: the menu's own actions are
 * checked for publication state, then fixed entries for the configuration forms and the
 * accentratore forms are appended. Each appended entry maps a form id under the cop prefix to a
 * web id under cop_web, formed by putting cop- in front of the form id.
 */
package it.normenix.suite.cop.pri;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgWebMenuItemsProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionMainGroupProvider;
import it.normenix.suite.menu.lib.interfaces.MnuConfigurationProvider;
import it.saga.pubblici.cop.CopSuiteActionHelper;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;
import it.saga.pubblici.menu.web.MnuSuiteActionMainGroupInfo;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;
import it.saga.pubblici.menu.web.config.MnuConfigPart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ws.rs.Path;

@Path("app")
public class CopWarDescriptor  extends CfgAbstractWarDescriptor implements CfgOpenFormSuiteActionsProvider, CfgWebMenuItemsProvider, MnuConfigurationProvider, MnuActionGroupProvider, MnuActionMainGroupProvider {
    @Override
    public String getAppDescription() {
        // Returns a literal equal to CopApplication.DESCRIPTION rather than the constant, so a
        // change to one does not reach the other.
        return "Cop";
    }

    @Override
    public List<MnuPart<?>> getMenuItems(MnuWarMenuInterface.MenuItemsParams params) throws WebException
    {
        return CopWarMenu.getMenuItems(params);
    }

    @Override
    public MnuSuiteOpenFormActionInfo[] getOpenFormActions() throws WebException
    {
        // The two prefixes pair each form id with its web counterpart; for example
        // frm-parametri-generali-f24 under cop opens cop-frm-parametri-generali-f24 under cop_web.
        final String appPrefix = "cop";
        final String appPrefixWeb = "cop_web";

		// Arrays.asList returns a fixed-size list, so it is copied into an ArrayList; calling add
		// on it directly would throw UnsupportedOperationException.
		List<MnuSuiteOpenFormActionInfo> mnuItems = new ArrayList<MnuSuiteOpenFormActionInfo>(Arrays.asList(CopWarMenu.getOpenFormActions()));
                
                // Runs before the additions below, so only the actions coming from CopWarMenu pass
                // through checkStatoPubblicazione.
                for (MnuSuiteOpenFormActionInfo sAi : mnuItems){
                    CopSuiteActionHelper.checkStatoPubblicazione(sAi);
                }
                
		// These form ids match the ones CopWarConfiguration gives its annual parameter items.
		mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-annuali-generale", appPrefixWeb, "cop-frm-parametri-annuali-generale"));
		mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-annuali-causali", appPrefixWeb, "cop-frm-parametri-annuali-causali"));
		mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-annuali-opz-pagamento", appPrefixWeb, "cop-frm-parametri-annuali-opz-pagamento"));
		// The two detail forms have no matching item in CopWarConfiguration.
		mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-par-ann-opzioni-pag-detail", appPrefixWeb, "cop-frm-par-ann-opzioni-pag-detail"));
		mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-par-ann-opz-pag-rate-detail", appPrefixWeb, "cop-frm-par-ann-opz-pag-rate-detail"));
		mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-annuali-provvedimenti", appPrefixWeb, "cop-frm-parametri-annuali-provvedimenti")); 
		mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-annuali-sanzioni", appPrefixWeb, "cop-frm-parametri-annuali-sanzioni")); 
		mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-annuali-altro", appPrefixWeb, "cop-frm-parametri-annuali-altro")); 
		
		// Form ids used by the general parameter items in CopWarConfiguration.
		mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-generali-generale", appPrefixWeb, "cop-frm-parametri-generali-generale")); 
		mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-generali-f24", appPrefixWeb, "cop-frm-parametri-generali-f24")); 
		mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-generali-responsabili", appPrefixWeb, "cop-frm-parametri-generali-responsabili"));  
		mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-generali-riscossione", appPrefixWeb, "cop-frm-parametri-generali-riscossione"));  
		mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-generali-stampe", appPrefixWeb, "cop-frm-parametri-generali-stampe")); 
		mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-parametri-generali-provvedimenti", appPrefixWeb, "cop-frm-parametri-generali-provvedimenti"));
                
                // form dell'accentratore del soggetto
                mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-soggetto", appPrefixWeb, "cop-frm-accentratore-soggetto"));
                mnuItems.add(new MnuSuiteOpenFormActionInfo(appPrefix, "frm-accentratore-soggetto-calcoli", appPrefixWeb, "cop-frm-accentratore-soggetto-calcoli"));
                
		// The array is sized to the list, so toArray fills it instead of allocating a new one.
		MnuSuiteOpenFormActionInfo[] resArr = new MnuSuiteOpenFormActionInfo[mnuItems.size()];
		mnuItems.toArray(resArr);
		return resArr;
    }   
    
    /**
     * Configuration, action group and main group requests are passed straight to the static
     * builders, which read the user session themselves.
     */
    @Override
    public List<MnuConfigPart<?>> getConfigurationItems(MnuConfigPart.ConfigItemsParams params) throws WebException {
        return CopWarConfiguration.getConfigurationItems(params);
    }
	
	
    @Override
    public List<MnuSuiteActionGroupInfo> getActionGroupItems(MnuSuiteActionGroupInfo.Params params) throws WebException {
        return CopWarActionGroup.getActionGroupItems(params);
    }
	
    @Override
    public List<MnuSuiteActionMainGroupInfo> getActionMainGroups(MnuSuiteActionMainGroupInfo.Params params) throws WebException {
        return CopWarActionGroup.getActionMainGroups(params);
    }
}
