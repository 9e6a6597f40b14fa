/*
 * Describes this web archive at path "app" by returning a fixed description and delegating the
 * open-form menu actions to PaxMenuHelper.
 */
package it.normenix.suite.pagamenti.extra.pri.rest;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;
import it.normenix.suite.configuration.lib.resteasy.CfgOpenFormSuiteActionsProvider;
import it.normenix.suite.pagamenti.extra.lib.PaxMenuHelper;
import it.saga.pubblici.menu.suite.MnuSuiteOpenFormActionInfo;

import javax.ws.rs.Path;

@Path("app")
public class PaxWarDescriptor extends CfgAbstractWarDescriptor implements CfgOpenFormSuiteActionsProvider
{
	public String getAppDescription()
	{
		return "Pagamenti Extra";
	}

	@Override
	public MnuSuiteOpenFormActionInfo[] getOpenFormActions() throws WebException
	{
		// The actions come from a static helper call, so any WebException it throws passes
		// straight to the caller.
		return PaxMenuHelper.getOpenFormActions();
	}
}
