/*
 * Combines the person restriction with any system criteria already present instead of overwriting
 * them. The subquery has an empty where clause and no parameters, so it covers every persona id
 * that appears on at least one work relation.
 */
package it.normenix.suite.personale.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import javax.ws.rs.Path;

/**
 * Search info builder that restricts persons through a subquery over the persona ids of the work relations.
 */
@Path("schfascicolopersonale")
public class GpxSearchInfoBuilderPersonaFascicolo extends SchWebSearchInfoBuilder
{
	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException
	{
		SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
		// The third argument is an empty string, so the subquery is not filtered and returns the
		// persona of every work relation. Duplicate ids are harmless inside an IN list.
		ExpQuery subQuery = new ExpQuery(
				"select rl.persona.pkid ",
				"from GpxDACRaplav rl ",							
				"",				
				new Object[] {});
		ExpCriteria c = info.getSystemCriteria();
        ExpCriteria cr = new CmnFieldDescriptor(GpxDACPersona.class, "pkid").inList(subQuery);
        if (c == null)
            c = cr;
        else
            c = c.and(cr);
		info.setSystemCriteria(c);
		return info;
	}
}
