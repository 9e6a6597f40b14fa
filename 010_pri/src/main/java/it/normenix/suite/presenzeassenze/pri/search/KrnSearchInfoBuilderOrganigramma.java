/*
 * Narrows an organigramma search using a JSON payload with idEnteAz, dataRif in epoch
 * milliseconds, and tipo. When all three are present, the existing system criterion is ANDed with
 * equality on tipo and with non-ceased nodes. If an organigramma node for the ente's
 * organisational unit is valid on dataRif, the criterion is also limited to that node's
 * indexLeft..indexRight range, so only its subtree remains. In every other case the system
 * criterion is written back unchanged.
 */
package it.normenix.suite.presenzeassenze.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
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
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ws.rs.Path;

@Path("organigramma-persraplavmetauo")
public class KrnSearchInfoBuilderOrganigramma extends SchWebSearchInfoBuilder {
	
	
	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
		
		// Estraggo l'ojbect SchSearchInfo
		SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(schParams.getGenericDataContainer());
		} catch (JSONException e) {
			throw new WebException(e);
		}
		Long tipo = null;
		Long idEnteAz = null;
		Date dataRif = null;
		
		Long dataRifTimeStamp = null;
		ExpCriteria exp = null;
		ExpCriteria expBase = null;
		// Recupero il criterio di ricerca che mi arriva del servizio 

		
		ExpCriteria c = info.getSystemCriteria();

		try {
			
			// idEnteAz and dataRif must be present and non-null, and tipo must be present; if any
			// check fails, no filter is added.
			if (jsonObject.has("idEnteAz") && !jsonObject.isNull("idEnteAz")){
				if (jsonObject.hasNotNull("dataRif") && !jsonObject.isNull("dataRif")){
					if (jsonObject.has("tipo")) {
						tipo = jsonObject.getLong("tipo");
						idEnteAz = jsonObject.getLong("idEnteAz");
						dataRifTimeStamp = jsonObject.getLong("dataRif");
						dataRif = new Date(dataRifTimeStamp);
					
						expBase = new CmnFieldDescriptor(OrgDACOrganigramma.class, "tipo").equalsTo(tipo).and(new CmnFieldDescriptor(OrgDACOrganigramma.class, "flgCessato").equalsTo(false));
						if (c!=null)
							  c = c.and(expBase);
						else
							  c = expBase;
					
						
						GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
						// Finds the organigramma node whose hcod equals the ente's unitaorg pkid
						// and that is valid on dataRif: it started on or before that date and
						// either has no end or ends after it.
						String sel = "select dac from OrgDACOrganigramma dac where dac.hcod in ( select a.unitaorg.pkid from GpxDACEnteaz a where a.pkid = ?) "
								+ "and dac.dataIni <=  ? and ( dac.dataFin is null or dac.dataFin >  ?) ";
						
						// Only the first result is used. If there is none, the tipo and flgCessato
						// filter still applies but there is no subtree limit.
						OrgDACOrganigramma orgDAC = (OrgDACOrganigramma) (blgPersonale.readCollection(session,sel , new Object[] {idEnteAz, dataRif,dataRif})).getFirstDAC();
						if (orgDAC!=null) {
							// Restringe ai nodi del sottoalbero dell'organigramma dell'ente
							exp = (new CmnFieldDescriptor(OrgDACOrganigramma.class,"indexLeft")).greaterOrEqualThan(orgDAC.getIndexLeft())
							 	 .and(new CmnFieldDescriptor(OrgDACOrganigramma.class,"indexRight").lowerOrEqualThan(orgDAC.getIndexRight()));
								// Example: a node with indexLeft 10 and indexRight 50 keeps only
								// nodes whose indexes fall within 10..50, which are the node
								// itself and its descendants.
								c = c.and(exp);
									
						}
					}
				}
			}
			
		} catch (JSONException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}

		// This runs on every path that does not throw, so the criterion is written back even when
		// it is unchanged or null.
		info.setSystemCriteria(c);
		
		return info;
		
	}

}
