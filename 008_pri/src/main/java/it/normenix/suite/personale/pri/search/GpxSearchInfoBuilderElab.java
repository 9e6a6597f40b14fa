/*
 * Restricts a search over GpxDACElab rows to the selected ente and to the allowed codStatoelab
 * values and, when the person has both, to the person's contracts and pay groups. The person and
 * ente ids come from the JSON generic data container. Two HQL queries run through GpxBLGTabBase
 * with the person id to collect contract pkids and grppaga pkids. The criteria array is then
 * chosen from those results and ANDed into the system criteria.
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
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ws.rs.Path;

@Path("schelaberedeTfr")
public class GpxSearchInfoBuilderElab extends SchWebSearchInfoBuilder {

	 /**
	  * Allowed codStatoelab values, applied by both criteria branches below.
	  */
	 private final Object[] eleStati = new Object[] { "0", "1" };
	
	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams)
			throws WebException {
		SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
		long idPersona;
		long idEnteSelezionato;
		
		/*
		 * l'HQL per l'elenco dei contratti (rapporti di lavoro in realtà) da cui cominciare la ricerca
		 */
		String HQL;
		String HQL1;
		
		try {
			// Missing keys or malformed data raise JSONException, which is rethrown as
			// WebException before any query runs.
			JSONObject json = new JSONObject(schParams.getGenericDataContainer());
			idPersona = json.getLong("idPersona");
			idEnteSelezionato = json.getLong("idEnteSelezionato");
			// Contract pkids reached from the person's curriculum entries whose tpmeta code is
			// LIVELLO, through metaval and livello.
			HQL = "select distinct l.contrev.contratto.pkid from GpxDACCurriculum c, GpxDACLivello l, GpxDACMetaval m, GpxDACTpmeta t"
					+ " where c.persona.pkid = ? "
					+ " and c.tpmeta = t.pkid and t.codTpmeta = 'LIVELLO' and c.metaval = m.pkid and m.livello = l.pkid"; 
			HQL1 = "SELECT distinct r.grppaga.pkid from GpxDACRaplav r where r.persona.pkid = ?";
	
		} catch (JSONException e) {
			throw new WebException(e);
		}
		ArrayList lstContrattiPers, lstGrppagaPers;
		
		try {
			
			GpxBLGTabBase blg = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Both reads bind the same person id to their single placeholder, and either may
			// return an empty list.
			lstContrattiPers = (ArrayList)blg.readCollection(session, HQL, new Object[]{new Long(idPersona)}).getList();
			
			lstGrppagaPers = (ArrayList)blg.readCollection(session, HQL1, new Object[]{new Long(idPersona)}).getList();
			
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
		ExpCriteria[] expCriElab;
		// Contract and pay-group filters apply only when both lists are non-empty; a person with
		// no LIVELLO curriculum or no raplav widens the search to every elab of the ente in the
		// allowed states.
		if (lstContrattiPers != null && lstContrattiPers.size() > 0 && lstGrppagaPers != null && lstGrppagaPers.size() > 0) {
			expCriElab = new ExpCriteria[] {
					new CmnFieldDescriptor(GpxDACElab.class, "grppaga.pkid").inList(lstGrppagaPers),
					new CmnFieldDescriptor(GpxDACElab.class, "entecontr.contratto.pkid").inList(lstContrattiPers),
					new CmnFieldDescriptor(GpxDACElab.class, "entecontr.enteaz.pkid").equalsTo(idEnteSelezionato),
					new CmnFieldDescriptor(GpxDACElab.class, "codStatoelab").inList(eleStati)

		 		};
		} else {
			expCriElab = new ExpCriteria[] {
					new CmnFieldDescriptor(GpxDACElab.class, "entecontr.enteaz.pkid").equalsTo(idEnteSelezionato),
					new CmnFieldDescriptor(GpxDACElab.class, "codStatoelab").inList(eleStati)
		 		};
		}
		// Sets the system criteria of the search info to this AND rather than combining with any
		// already there.
		info.setSystemCriteria(ExpCriteria.getANDCriteria(expCriElab));
		return info;
	}

}
