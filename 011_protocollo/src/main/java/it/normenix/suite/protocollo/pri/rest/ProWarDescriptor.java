/*
 * Describes this web module to the suite: its description, the forms it can open, and its menu
 * entries. The description is the one ProApplication holds, and menu building is left to
 * ProWebMenu.
 */
package it.normenix.suite.protocollo.pri.rest;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgWebMenuItemsProvider;
import it.normenix.suite.protocollo.pri.ProWebMenu;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;

import java.util.List;

import javax.ws.rs.Path;

@Path("app")
public class ProWarDescriptor extends CfgAbstractWarDescriptor implements CfgOpenFormSuiteActionsProvider, CfgWebMenuItemsProvider {

	@Override
	public String getAppDescription() {
		// Reusing the constant keeps this description equal to the one ProApplication logs.
		return ProApplication._DESCRIPTION;
	}

	@Override
	public MnuSuiteOpenFormActionInfo[] getOpenFormActions() throws WebException {
		// Short prefix used as first argument and to build each form's full name, while the third
		// argument stays the application prefix pro_web.
		final String prefix = "pro";
		// Eight form actions, each marked FRUIBILE; for example the first pairs form frm-ruoli
		// with the combined name pro-frm-ruoli. Adding a form means adding an entry of the same
		// shape.
		return new MnuSuiteOpenFormActionInfo[]{
	            new MnuSuiteOpenFormActionInfo(prefix, "frm-ruoli", "pro_web", prefix + "-frm-ruoli").setStatus(MnuPart.AngularStatus.FRUIBILE),
	            new MnuSuiteOpenFormActionInfo(prefix, "frm-titolario", "pro_web", prefix + "-frm-titolario").setStatus(MnuPart.AngularStatus.FRUIBILE),
	            new MnuSuiteOpenFormActionInfo(prefix, "frm-ruoli-detail", "pro_web", prefix + "-frm-ruoli-detail").setStatus(MnuPart.AngularStatus.FRUIBILE),
	            new MnuSuiteOpenFormActionInfo(prefix, "frm-mezzi-invio", "pro_web", prefix + "-frm-mezzi-invio").setStatus(MnuPart.AngularStatus.FRUIBILE),
	            new MnuSuiteOpenFormActionInfo(prefix, "frm-mezzi-invio-detail", "pro_web", prefix + "-frm-mezzi-invio-detail").setStatus(MnuPart.AngularStatus.FRUIBILE),
	            new MnuSuiteOpenFormActionInfo(prefix, "frm-riservatezza", "pro_web", prefix + "-frm-riservatezza").setStatus(MnuPart.AngularStatus.FRUIBILE),
	            new MnuSuiteOpenFormActionInfo(prefix, "frm-riservatezza-search", "pro_web", prefix + "-frm-riservatezza-search").setStatus(MnuPart.AngularStatus.FRUIBILE),
	            new MnuSuiteOpenFormActionInfo(prefix, "frm-riservatezza-detail", "pro_web", prefix + "-frm-riservatezza-detail").setStatus(MnuPart.AngularStatus.FRUIBILE)
	        };
	}

	@Override
	public List<MnuPart<?>> getMenuItems(MnuWarMenuInterface.MenuItemsParams params) throws WebException {
		// The params are passed unchanged and the list is returned as ProWebMenu builds it.
		return ProWebMenu.getMenuItems(params);
	}

}
