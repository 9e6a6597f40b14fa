/*
 * Limits an item search to items whose codAssegnaz is "P" or "C", further conditioned on the
 * personal-item group type given as codTpgrpvoxpers in the request. The result replaces any
 * existing system criteria.
 */
package it.normenix.suite.personale.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import javax.ws.rs.Path;

@Path("schvoxpersonali")
public class GpxSearchInfoBuilderVoxPersonali extends SchWebSearchInfoBuilder
{
	
	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException
	{
		
		SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
		ExpCriteria criteria ;
		JSONObject json;
		String codTpgrpvoxpers;
		try {
			json = new JSONObject(schParams.getGenericDataContainer());
			codTpgrpvoxpers = json.getString("codTpgrpvoxpers");
		} catch (JSONException e)
		{
			throw new WebException(e);
		}
		
		
		// A null or empty code chains the P/C conditions with tpgrpvoxpers being null, which
		// selects items with no group type. Any other code chains them with equality on
		// tpgrpvoxpers.codTpgrpvoxpers. Only the last condition differs between the two branches.
		if (codTpgrpvoxpers == null || codTpgrpvoxpers.isEmpty())
			criteria = new CmnFieldDescriptor(GpxDACVoce.class, "codAssegnaz").equalsTo("P")
					.or(new CmnFieldDescriptor(GpxDACVoce.class, "codAssegnaz").equalsTo("C"))
					.and(new CmnFieldDescriptor(GpxDACVoce.class, "tpgrpvoxpers").isNull());
		else
			criteria = new CmnFieldDescriptor(GpxDACVoce.class, "codAssegnaz").equalsTo("P")
				.or(new CmnFieldDescriptor(GpxDACVoce.class, "codAssegnaz").equalsTo("C"))
				.and(new CmnFieldDescriptor(GpxDACVoce.class, "tpgrpvoxpers.codTpgrpvoxpers").equalsTo(codTpgrpvoxpers));
		
        info.setSystemCriteria(criteria);
        return info;
	}
}
