/*
 * Limits a search over attendance-schedule records to the shared ones (flgEnteaz false) plus, for
 * the selected entity, the records that are flagged as entity-specific and belong to it. It
 * replaces any existing system criteria.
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
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuadrprest;

import javax.ws.rs.Path;

@Path("schquadprest")
public class GpxSearchInfoBuilderQuadPrest extends SchWebSearchInfoBuilder
{
	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException
	{
		SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
		JSONObject json;
		Long idEnteSelezionato;
		try {
			json = new JSONObject(schParams.getGenericDataContainer());
			idEnteSelezionato = new Long(json.getLong("idEnteSelezionato"));
				
		} catch (JSONException e) 
		{
			throw new WebException(e);
		}			
		
		ExpCriteria crNoEnte = new CmnFieldDescriptor(KrnDACQuadrprest.class, "flgEnteaz").equalsTo(Boolean.FALSE);
		ExpCriteria crToSearch = crNoEnte;
		if (idEnteSelezionato != null)
		{
			ExpCriteria crEnteSel = new CmnFieldDescriptor(KrnDACQuadrprest.class, "enteaz.pkid").equalsTo(idEnteSelezionato);
			crEnteSel = crEnteSel.and(new CmnFieldDescriptor(KrnDACQuadrprest.class, "flgEnteaz").equalsTo(Boolean.TRUE));
			// Example: with idEnteSelezionato 5, a record with flgEnteaz false is kept, one with
			// flgEnteaz true and entity 5 is kept, and one with flgEnteaz true and entity 7 is
			// dropped.
			crToSearch = crNoEnte.or(crEnteSel);
		}
		info.setSystemCriteria(crToSearch);
		return info;
	}
}
