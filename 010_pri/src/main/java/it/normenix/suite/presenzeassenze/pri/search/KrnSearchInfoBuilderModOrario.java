/*
 * Builds search criteria for modorario records from a JSON payload in the generic data container,
 * which carries flgFiltraMod, currDate in epoch milliseconds, and idCartellino. When the flag is
 * on, results are limited to the ids that the presenze/assenze business logic computes for the
 * person behind the cartellino on that date, and this limit is ANDed with the group-visibility
 * rule. When the flag is off, only the visibility rule applies. In both cases obsolete records are
 * removed by a user criterion, and the chosen rule is added as a system criterion.
 */
package it.normenix.suite.presenzeassenze.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.presenzeassenze.KrnUtils;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;
import it.saga.pubblici.utentiruoli.UtrService;
import it.saga.pubblici.utentiruoli.misc.UtrGetACLQueryWhereFinalSegmentParams;
import it.saga.pubblici.utentiruoli.misc.UtrGetACLQueryWhereFinalSegmentResult;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ws.rs.Path;

@Path("mod-orario")
public class KrnSearchInfoBuilderModOrario extends SchWebSearchInfoBuilder {

	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {

		// Estraggo l'ojbect SchSearchInfo
		SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
		JSONObject jsonObject = null;
		boolean flgFiltraMod = false;
		Date currDate = null;
		try {
			// If the container cannot be parsed, the error is wrapped directly in WebException,
			// while later JSON errors go through MsgExceptionHandler.
			jsonObject = new JSONObject(schParams.getGenericDataContainer());
			
		} catch (JSONException e) {
			throw new WebException(e);
		}

		try {
			// All three keys are read before the branch, so a missing idCartellino throws
			// JSONException even when flgFiltraMod is false and the id is never used.
			flgFiltraMod = jsonObject.getBoolean("flgFiltraMod");
		    currDate = new Date(jsonObject.getLong("currDate"));
			long idCartellino = jsonObject.getLong("idCartellino");
			
			ExpCriteria exp = null;
			if (flgFiltraMod) {
				exp = getExpCriteriaFlgFiltraMod(session, currDate, idCartellino); 
			}else {
				exp = criterioVisibilita(session);
			}
			// This filter is applied on both branches, so obsolete modorario records never appear,
			// whatever flgFiltraMod says.
			ExpCriteria crNoObsoleti = new CmnFieldDescriptor(KrnDACModorario.class, "flgObsoleto").equalsTo(Boolean.FALSE);
			info.addUserCriteria(crNoObsoleti);
			info.addSystemCriteria(exp);
				
		} catch (JSONException e) {
			throw MsgExceptionHandler.handle(e);
		}
	
		return info;
	}

	/**
	 * Finds the person who owns the cartellino, gets the allowed modorario ids for currDate from
	 * the business logic, and turns them into a pkid IN subquery ANDed with the visibility rule. A
	 * RemoteException is wrapped in a SagaException before it is handled.
	 */
	private ExpCriteria getExpCriteriaFlgFiltraMod(AutCFGUserSession session, Date currDate, long idCartellino) throws WebException {
			try {
				ExpCriteria sysCrit = criterioVisibilita(session);
				
				// Calcola la lista di id 
				KrnBLGPresenzeassenze blgPresenzeassenze = KrnUtils.getBLGPresenzeassenze();
				// Reads the pkid of the person reached from the cartellino through its raplav.
				Long idPersona = (Long) blgPresenzeassenze.readFirstElement(session, new CdtReadCollectionParams(
						"select dac.raplav.persona.pkid from KrnDACCartellino dac where dac.pkid = ?"
						, new Object[] {idCartellino}));
					List<Long> lstPkid =  blgPresenzeassenze.calcoloModOrarixSearch(session, idPersona, currDate);
				
				// Prepara il criterio di ricerca in formato SQL
				List<Object> par = new ArrayList<Object>();
				// The ids are copied into an Object list so they can be passed as positional query
				// parameters.
				for (Long cur : lstPkid) {
					par.add(cur.longValue()); 
				}
				ExpCriteria myCrit = new CmnFieldDescriptor(KrnDACModorario.class, "pkid")
						.inList(new ExpQuery(
								"SELECT a.pkid"
								, "FROM KrnDACModorario a"
								, lstPkid.isEmpty() ? "WHERE 1 = 0" : "WHERE a.pkid in (" + CdtUtils.buildQuestionMark(lstPkid.size()) + ")"
								, par.toArray()));
				
				return myCrit.and(sysCrit);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(new SagaException(e));
			}
		   
	}
	
	/**
	 * Visibility rule for modorario: a record passes if no MODOR visibility group detail refers to
	 * it, or if it is in a MODOR group whose modor_gruppivis_visualizzazione_acl admits the user.
	 */
	public ExpCriteria criterioVisibilita(AutCFGUserSession session) throws WebException {
		  try {
			  // Uses the overload that takes a params object; its segment is read through
			  // getQuerySegmentString and must use the dac1 alias of addCr2.
			  UtrGetACLQueryWhereFinalSegmentResult aclWhere1 = UtrService.getACLQueryWhereFinalSegment(session, new UtrGetACLQueryWhereFinalSegmentParams("dac1.gruppivis.acl.pkid" 
						, "krn", "modor_gruppivis_visualizzazione_acl", null));

				ExpCriteria addCr1 = new CmnFieldDescriptor(KrnDACModorario.class,"pkid")
						.inList(new ExpQuery(
								"SELECT a.pkid"
								, "FROM KrnDACModorario a"
								, "WHERE not exists "
								+ "(select  dac2.modorario.pkid FROM KrnDACGrpvisdett dac2"
								+ " WHERE dac2.gruppivis.codTpGruppo = ?"
								+ " and dac2.modorario.pkid = a.pkid"
								+ " ) ", 
								new Object[] {"MODOR"})	);

				ExpCriteria addCr2 = new CmnFieldDescriptor(KrnDACModorario.class,"pkid")
						.inList(new ExpQuery(
								"SELECT dac1.modorario.pkid"
								, "FROM KrnDACGrpvisdett dac1"
								, "WHERE dac1.gruppivis.codTpGruppo = ? "
								+ "and ( " + aclWhere1.getQuerySegmentString() + " ) ", new Object[] {"MODOR"}
								));

				// Modorario records outside any MODOR group stay open to everyone, while grouped
				// ones need the group ACL.
				return   addCr1.or(addCr2);
			 
		 
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
}
