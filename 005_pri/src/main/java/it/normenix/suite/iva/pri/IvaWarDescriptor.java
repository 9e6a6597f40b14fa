/*
 * Exposes the Iva module descriptor as a JAX-RS resource under "app" and supplies the suite with
 * its open-form actions, menu items and action groups. Each method only forwards to a static
 * method of IvaMenuProvider and passes the request parameters unchanged, so the menu content is
 * defined there.
 */
package it.normenix.suite.iva.pri;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.configuration.lib.resteasy.CfgWebMenuItemsProvider;
import it.normenix.suite.iva.pri.menu.IvaMenuProvider;
import it.normenix.suite.menu.lib.interfaces.MnuActionGroupProvider;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;
import it.saga.pubblici.menu.web.MnuPart;
import it.saga.pubblici.menu.web.MnuSuiteActionGroupInfo;
import it.saga.pubblici.menu.web.MnuWarMenuInterface;

import java.util.List;

import javax.ws.rs.Path;

@Path("app")
public class IvaWarDescriptor extends CfgAbstractWarDescriptor
		implements
		CfgOpenFormSuiteActionsProvider, CfgWebMenuItemsProvider, MnuActionGroupProvider {

	/**
	 * Returns the same description constant as IvaApplication, so both report the module under one
	 * name.
	 */
	@Override
	public String getAppDescription() {
		return IvaApplication._DESCRIPTION;
	}

	@Override
	public MnuSuiteOpenFormActionInfo[] getOpenFormActions() throws WebException {
		return IvaMenuProvider.openFormActionInfo();
	}

	@Override
	public List<MnuPart<?>> getMenuItems(MnuWarMenuInterface.MenuItemsParams params) throws WebException {
		return IvaMenuProvider.getMenuItems(params);
	}

	@Override
	public List<MnuSuiteActionGroupInfo> getActionGroupItems(MnuSuiteActionGroupInfo.Params params) throws WebException {
		return IvaMenuProvider.getActionGroupItems(params);
	}
}
