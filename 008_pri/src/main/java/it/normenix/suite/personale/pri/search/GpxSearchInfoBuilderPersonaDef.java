/*
 * Restricts a person search to people who have at least one work relation whose ending event has
 * code "DEC", using an EXISTS subquery. No request data is read.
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

@Path("schpersonadef")
public class GpxSearchInfoBuilderPersonaDef extends SchWebSearchInfoBuilder
{
	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException
	{
		SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
		ExpQuery subQuery = new ExpQuery(
				"select a.pkid ",
				"from " + GpxDACPersona.class.getName() + " a ",				
				" where exists (select b.pkid from GpxDACRaplav b where b.persona.pkid = a.pkid and b.evfine.codEvcon = ?)",				
				new Object[] { "DEC" });
	
        // The criterion replaces any system criteria already set; the code "DEC" is passed as a
        // bound parameter rather than written into the query text.
        ExpCriteria crQueryPersona = new CmnFieldDescriptor(GpxDACPersona.class, "pkid").inList(subQuery);    
		info.setSystemCriteria(crQueryPersona);
		return info;
	}
}
