/*
 * Builds the system criteria for a search over An1DACAnagrafeUnica records, keeping anagraphic
 * pkids reached through GpxDACPersona rows and, optionally, a numeric matricola. Ente, personnel
 * group and cross-ente visibility come from the JSON generic data container, and the snif filter
 * text is parsed as a matricola. A WHERE clause and its parameter list grow together. The clause
 * starts with an ente or visibility condition and, when GpxBLGGrpPersonale reports that not every
 * employee is visible, adds in-lists of the visible persons' anagUnica pkids.
 */
package it.normenix.suite.personale.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.impl.GpxBLGGrpPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Path;

@Path("schfascicolipersonale")
public class GpxSearchInfoBuilderFascicoliPersonale extends SchWebSearchInfoBuilder {
	private static final int P_IVA_LENGHT = 11;
	
	/**
	 * True when Integer.parseInt accepts the text, so empty strings, letters and values outside
	 * the int range give false; a leading sign is accepted.
	 */
	private static boolean isParsable(final String input) {
		try {
			Integer.parseInt(input);
			
			return true;
		} catch (final NumberFormatException e) {
			return false;
		}
	}

	@Override
	public SchSearchInfo buildSearchInfo(
		AutCFGUserSession session,
		SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams
		) throws WebException {
		SchSearchInfo info = schParams.getSearchParams().getSearchInfo();
		
		final List<Object> params = new ArrayList<Object>();
		Long idEnte;
		Long idGrppers;
		String visibileTraEnti;
		Integer matricola = null;
		String strMatricola;
		
		try {
			JSONObject json = new JSONObject(schParams.getGenericDataContainer());
			
			idEnte = !json.isNull("idEnte") ? json.getLong("idEnte") : null;
			idGrppers = !json.isNull("idGrpPers") ? json.getLong("idGrpPers") : null;
			// A group id of 0 is treated the same as no group.
			idGrppers = idGrppers != null && idGrppers.equals(new Long(0)) ? null : idGrppers;
			visibileTraEnti = !json.isNull("visibileTraEnti") ? json.getString("visibileTraEnti") : null;
			
			// The free-text snif filter doubles as a matricola: for example "00123" trims and
			// parses to 123.
			strMatricola = schParams.getSearchParams().getSearchInfo().getSnifFilter();
			
			if (strMatricola != null && isParsable(strMatricola.trim())) {
				matricola = Integer.parseInt(strMatricola.trim());
			}
		} catch (JSONException e) {
			throw new WebException(e);
		}
		
		String where;
		
		try {
			GpxBLGGrpPersonale blg = (GpxBLGGrpPersonale) CdtBeanBuilder.getBlg(GpxBLGGrpPersonale.class);
			
			// With cross-ente visibility the clause takes no parameter and keeps anagUnica records
			// having some persona with flgLineaanag set; {alias} stands for the persona alias of
			// inQuery1.
			if (visibileTraEnti != null && visibileTraEnti.equals("S")) {
				where = " where exists (select pkid from GpxDACPersona per3 where per3.anagUnica.pkid = {alias}.anagUnica.pkid and per3.flgLineaanag = true) ";
			} else {
				// Without an ente nothing matches. Otherwise a persona qualifies if it belongs to
				// the ente, or if neither it nor any other persona of its anagUnica has an ente,
				// and in both cases some persona of its anagUnica has flgLineaanag set.
				if (idEnte == null) {
					where = " where 1 = 0 ";
				} else {
					where = " where ((enteaz = ?) or (enteaz is null and not exists (select pkid from GpxDACPersona per2 where per2.anagUnica.pkid = {alias}.anagUnica.pkid and per2.enteaz.pkid is not null))) and exists (select pkid from GpxDACPersona per3 where per3.anagUnica.pkid = {alias}.anagUnica.pkid and per3.flgLineaanag = true)";
					
					params.add(idEnte);
				}
			}
			
			// The group restriction runs only for a known ente and is skipped when the first
			// result element reports that every employee is visible.
			if (idEnte != null) {
				try {
					Object[] result = blg.leggiPersoneXGrppersNext(session, idEnte,
							"VIS", null, idGrppers, null, null,
							null, false);
					Boolean tuttiDip = (Boolean)result[0];
					
					if (!tuttiDip) {
						// Each inner list holds persona pkids; empty blocks are ignored, and the
						// total decides between adding in-lists and matching nothing.
						List<List<Long>> listaPersone = (List<List<Long>>)result[1];
						int countPers = 0;
						for (int n=0; n<listaPersone.size(); n++) {
							List<Long> idGrppersCur = listaPersone.get(n);
							if (!idGrppersCur.isEmpty()) {
								countPers += idGrppersCur.size();
							}
						}
						
						if (countPers > 0) {
							if (where.trim().isEmpty()) {
								where = " where ( ";
							} else {
								where += " and ( ";
							}
							
							List<Long> idGrppersCur;
							
							List parQueryIdAnag = new ArrayList<Long>();
							// Non-empty blocks become OR-joined in-lists, so blocks of 2 and 3 ids
							// give two p.pkid in-lists with five parameters in matching order.
							String queryIdAnag = "select p.anagUnica.pkid from GpxDACPersona p where ( ";
							boolean firstIn = true;
							for (int n=0; n<listaPersone.size(); n++) {
								idGrppersCur = listaPersone.get(n);
								if (idGrppersCur.isEmpty()) {
									continue;
								}
								if (!firstIn) {
									queryIdAnag += " or ";
								}
								queryIdAnag = queryIdAnag + "p.pkid in (" + CdtUtils.buildQuestionMark(idGrppersCur.size()) + ")";
								parQueryIdAnag.addAll(idGrppersCur);
								firstIn = false;
							}
							queryIdAnag += " ) ";
							// Translates the visible persona pkids into their anagUnica pkids,
							// which the outer query compares.
							List idAnags = blg.readCollection(session, queryIdAnag, parQueryIdAnag.toArray()).getList();
							
							// splits the ids into blocks of at most 500 elements
							List<List<Long>> listaIdPersonaout = new ArrayList<List<Long>>();
							if (idAnags != null && idAnags.size() > 0) {
								// Ceiling of size/500: 1201 ids give 3 loops and sublists [0,500),
								// [500,1000) and [1000,1201).
								int nLoops = (Double.valueOf(Math.ceil(Double.valueOf(idAnags.size() / Double.valueOf(500)).doubleValue()))).intValue();
								for (int n=0; n<nLoops; n++) {
									int supIdx = ((n+1) * 500);
									List mySubList = new ArrayList<Long>(idAnags.subList((n * 500), Math.min(supIdx, idAnags.size())));
									listaIdPersonaout.add(mySubList);
								}							
							}
						
							// Each block adds an in-list and its ids to params, joined by or; the
							// last closes the parenthesis opened above, keeping placeholders and
							// params aligned.
							for (int n=0; n<listaIdPersonaout.size(); n++) {
								idGrppersCur = listaIdPersonaout.get(n);
								where += " {alias}.anagUnica.pkid in (" + CdtUtils.buildQuestionMark(idGrppersCur.size()) + ")";
								params.addAll(idGrppersCur);
								
								if ((n+1) < listaIdPersonaout.size()) {
									where += " or ";
								} else {
									where += " ) ";
								}
							}
						} else {
							where = " where 1 = 0 ";
							// Clearing drops the ente id added earlier, since the replacement
							// clause has no placeholder.
							params.clear();
						}
					}
				} catch (RemoteException e) {
					throw new WebException(e);
				} catch (SagaException e) {
					throw new WebException(e);
				}
			}
		} catch (SagaException e) {
			throw new WebException(e);
		}
		
		final ExpQuery inQuery1 = new ExpQuery(
			" select {alias}.anagUnica.pkid ",
			" from " + GpxDACPersona.class.getName() + " {alias} ",
			where,
			params.toArray()
		);
		ExpCriteria cr1 = new CmnFieldDescriptor(An1DACAnagrafeUnica.class, "pkid").inList(inQuery1);
		// Adds a raplav matricola match and clears the snif filter once it has become this
		// criterion; "00000000123" parses but, at 11 characters, is not used.
		if (matricola != null && strMatricola.trim().length() < P_IVA_LENGHT) {
			final ExpQuery inQuery2 = new ExpQuery(
					" select {alias}.persona.anagUnica.pkid ",
					" from GpxDACRaplav {alias} ",
					" where {alias}.numMatricola = ? "
				);
				inQuery2.setParams(
					new Object[] { matricola }
				);
				ExpCriteria dacPersExpQ = new CmnFieldDescriptor(An1DACAnagrafeUnica.class, "pkid").inList(inQuery2);

				cr1 = cr1.and(dacPersExpQ);
		  
			  info.setSnifFilter(null);
		  }
			// Existing system criteria are kept and ANDed with the new one.
			ExpCriteria c = info.getSystemCriteria();
			if (c == null) {
				c = cr1;
			} else {
				c = c.and(cr1);
			}			  
				
		info.setSystemCriteria(c);
		
		return info;
	}
}
