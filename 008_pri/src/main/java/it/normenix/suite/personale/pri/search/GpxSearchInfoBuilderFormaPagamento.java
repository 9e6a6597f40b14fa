/*
 * Limits a payment-method search to the records whose nominativo is the unified registry entry of
 * one person. It first maps the persona id from the request to its anagUnica id through a query,
 * then sets a single equality criterion. Business-layer and remote failures become WebException.
 */
package it.normenix.suite.personale.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.pagamenti.PagDACFormePag;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;

import javax.ws.rs.Path;

@Path("forme-pagamento")
public class GpxSearchInfoBuilderFormaPagamento extends SchWebSearchInfoBuilder
{
	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException
	{
		SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
		try{
			Long idPersona;
			JSONObject json;
			try 
			{
				json = new JSONObject(schParams.getGenericDataContainer());
				// idPersona is read with getLong, with no null check of its own; JSON errors are
				// wrapped.
				idPersona = json.getLong("idPersona");		
			} catch (JSONException e) 
			{
				throw new WebException(e);
			}
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String query = " select p.anagUnica.pkid from GpxDACPersona p where p.pkid = ? ";
			// Only the first value of the result is used; it is the anagUnica pkid of the one
			// persona whose pkid matches.
			Long pkidAn1 = (Long) blgTabBase.readCollection(session, query, new Object[]{idPersona}).getFirstItem();
			ExpCriteria crQueryPersona = new CmnFieldDescriptor(PagDACFormePag.class, "nominativo.pkid").equalsTo(pkidAn1);
			// This replaces any existing system criteria instead of combining with them.
			info.setSystemCriteria(crQueryPersona);
			
			return info;
			
		}catch(SagaException e){
			throw new WebException(e);
		}catch(RemoteException e){
			throw new WebException(e);
		}
		
	}
}
