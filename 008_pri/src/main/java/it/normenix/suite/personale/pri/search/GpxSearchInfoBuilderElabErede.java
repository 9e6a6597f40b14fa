/*
 * Restricts GpxDACElab search results to one pay group and to the ente-contract links of a
 * reference person. The pay group and person ids are read from the JSON generic data container.
 * The person is loaded through GpxBLGTabBase to get its own pkid and enteaz, and these feed a
 * subquery that is evaluated inside the final criteria rather than run here. The system criteria
 * are replaced only inside the guarded block; otherwise the search info is returned unchanged.
 */
package it.normenix.suite.personale.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACContrev;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACLivello;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Path;

@Path("schelaberede")
public class GpxSearchInfoBuilderElabErede extends SchWebSearchInfoBuilder {

	@Override
	public SchSearchInfo buildSearchInfo(
		AutCFGUserSession session,
		SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams 
		
		) throws WebException {
		
		SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
		Long idGrppaga;
		Long idPersonaDef;
		
		try {
			
			// Both ids are required; a missing or malformed key ends in a WebException.
			JSONObject json = new JSONObject(schParams.getGenericDataContainer());
			idGrppaga = new Long(json.getLong("idGrppaga"));
			idPersonaDef = new Long(json.getLong("idPersonaDef"));
			
		} catch (JSONException e) {
			throw new WebException(e);
		}
		
		List<Object> lstGrppaga = new ArrayList<Object>();
		ExpCriteria crQueryContr = null;
		
		if (idGrppaga != null && idPersonaDef != null) {
			
			GpxDACPersona personaDef = new GpxDACPersona();
			
			try {
				
				GpxBLGTabBase blg = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				// The loaded persona must have an enteaz, because that object's pkid is read for
				// the second subquery parameter.
				personaDef = (GpxDACPersona) blg.read(session, personaDef, idPersonaDef);
								
			} catch (RemoteException e) {
				throw new WebException(e);
			} catch (SagaException e) {
				throw new WebException(e);
			}
			
			
			// Wraps the single pay group in a list so it can be passed to inList.
			lstGrppaga.add(idGrppaga);
			ExpCriteria crQueryGP = new CmnFieldDescriptor(GpxDACElab.class, "grppaga.pkid").inList(lstGrppaga);
			
			// Walks curriculum to metaval, livello, contract revision, contract and finally
			// entecontr, keeping only entecontr rows of the persona's enteaz; parameters bind in
			// order to persona pkid, then enteaz pkid.
			ExpQuery subQuery = new ExpQuery(
					"select ec.pkid ",
					"from " + GpxDACCurriculum.class.getName() + " cur, " + 
							  GpxDACMetaval.class.getName() + " meta, " +
							  GpxDACLivello.class.getName() + " liv, " + 
							  GpxDACContrev.class.getName() + " rev, " +
							  GpxDACContratto.class.getName() + " con, " + 
							  GpxDACEntecontr.class.getName() + " ec ",
					"where cur.persona.pkid = ? " +
					"and cur.metaval.pkid = meta.pkid " +
					"and liv.pkid = meta.livello.pkid " +
					"and rev.pkid = liv.contrev.pkid " +
					"and con.pkid = rev.contratto.pkid " +
					"and ec.contratto.pkid = con.pkid " +
					"and ec.enteaz.pkid = ? ",
					new Object[]{ personaDef.getPkid(), personaDef.getEnteaz().getPkid() }
				);
			
			crQueryContr = new CmnFieldDescriptor(GpxDACElab.class, "entecontr.pkid").inList(subQuery);		
			
			// An elab matches only when its entecontr is produced by the subquery and its grppaga
			// equals idGrppaga.
			info.setSystemCriteria(crQueryContr.and(crQueryGP));		
		}
		
		return info;
	}

}
