/*
 * Links web-layer contribution DTOs to the GpxBLGRegCalcCedo business bean. Most public operations
 * get the bean from CdtBeanBuilder, convert between GpxDTOContrib and GpxDACContrib through the
 * mapper, and turn RemoteException and SagaException into WebException via MsgExceptionHandler. A
 * single record is read with a fetch-join query built by prepareQuery and run by
 * executeQueryDACContrib. Save, duplicate, delete and voice-link deletion all reuse that read. The
 * grid loads every contribution of one institute and filters it in memory on code and three
 * descriptions. Voce lookups go through GpxBLGTabBase and convert between voce pkids, voce numbers
 * and lite DTOs.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOContrib;
import it.normenix.suite.personale.pri.dto.GpxDTORegcont;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContributiFilterCustom;
import it.normenix.suite.personale.pri.mapper.GpxContribMapper;
import it.normenix.suite.personale.pri.mapper.GpxRegcontMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACRegcont;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.impl.GpxBLGRegCalcCedo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * CRUD connector whose type parameters tie the business bean, DTO, DAC and mapper together;
 * getMapper() from the base class does every DTO/DAC conversion here.
 */
public class GpxContribConnector extends
		CdtCrudConnector<GpxBLGRegCalcCedo, GpxDTOContrib, GpxDACContrib, GpxContribMapper> {

	public GpxContribConnector(Class<GpxBLGRegCalcCedo> ejbClass, Class<GpxDTOContrib> dtoClass,
			Class<GpxDACContrib> dacClass, Class<GpxContribMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Builds a fresh regcont connector on each call, so deleteContrib creates two instances, one
	 * for each regcont lookup.
	 */
	private GpxRegcontConnector getRegcontConnector() throws WebException {
		return new GpxRegcontConnector(GpxBLGRegCalcCedo.class, GpxDTORegcont.class,
				GpxDACRegcont.class, GpxRegcontMapper.class);
	}

	/**
	 * Reads the contribution through the fetch-join query and maps it to a DTO; the caller
	 * supplies the business bean, so this method does no exception wrapping of its own.
	 */
	public GpxDTOContrib getDTOContribFetchIstituto(AutCFGUserSession session, GpxBLGRegCalcCedo blgRegCalcCedo,
			Long pkidContributo) throws WebException {
		GpxDACContrib dac = getDACContribFetchIstituto(session, blgRegCalcCedo, pkidContributo);
		return (GpxDTOContrib) getMapper().toDTO(dac);
	}

	public GpxDACContrib getDACContribFetchIstituto(AutCFGUserSession session, GpxBLGRegCalcCedo blgRegCalcCedo,
			Long pkidContrib) throws WebException {
		// The query selects the contribution alias d and left-joins istituto and contribprinc with
		// fetch, so a contribution lacking either link is still returned. The single ? in the
		// where clause is bound to pkidContrib.
		String select = "d";
		String from = "GpxDACContrib d left join fetch d.istituto left join fetch d.contribprinc ";
		String where = "d.pkid = ?";
		List<Object> paramsList = addContribParamsList(pkidContrib);
		CdtDACQuery cdtDACQuery = prepareQuery(paramsList, select, from, where);
		return executeQueryDACContrib(session, blgRegCalcCedo, cdtDACQuery);
	}

	/**
	 * The parameters are copied into CdtParamsList in list order, and that order must match the ?
	 * placeholders in the where clause.
	 */
	private CdtDACQuery prepareQuery(List<Object> paramsList, String select, String from, String where) {
		CdtParamsList p = new CdtParamsList();
		addParams(paramsList, p);
		return new CdtDACQuery().select(select).from(from).where(where).withParams(p.toArray());
	}

	/**
	 * Wraps the key in a one-element list, matching the single placeholder of d.pkid = ?.
	 */
	private List<Object> addContribParamsList(Long pkidContrib) {
		List<Object> paramsList = new ArrayList<Object>();
		paramsList.add(pkidContrib);
		return paramsList;
	}

	private void addParams(List<Object> paramsList, CdtParamsList p) {
		for(Object params: paramsList) {
			p.add(params);
		}
	}

	/**
	 * Takes only the first DAC of the returned collection; pkid is the key, so at most one row is
	 * expected.
	 */
	private GpxDACContrib executeQueryDACContrib(AutCFGUserSession session, GpxBLGRegCalcCedo blgRegCalcCedo,
			CdtDACQuery cdtDACQuery) throws WebException {
		GpxDACContrib contrib;
		try {
			contrib = (GpxDACContrib) blgRegCalcCedo.readCollection(session, cdtDACQuery).getFirstDAC();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return contrib;
	}

	/**
	 * Builds an institute DAC carrying only the filter's pkid and asks the bean for that
	 * institute's contributions. The filter criteria are applied afterwards in memory, not in the
	 * query.
	 */
	public List<GpxDTOContrib> getContributiGrid(AutCFGUserSession session, GpxDTOContributiFilterCustom gpxDTOContributiFilterCustom)
			throws WebException {
		GpxDACIstituti istituti = new GpxDACIstituti();
		istituti.setPkid(gpxDTOContributiFilterCustom.getIstitutiPkid());
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			GpxDACContrib[] arrayContribDiIst = blgRegCalcCedo.leggiContribXIst(session, istituti);
			List<GpxDACContrib> contribDiIst = filtraContrib(arrayContribDiIst, gpxDTOContributiFilterCustom);
			return getMapper().toDTO(contribDiIst);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Saves the mapped DAC, then re-reads it by the pkid the save returned. The DTO handed back is
	 * built from the fetch-join read rather than from the object returned by the save.
	 */
	public GpxDTOContrib saveContrib(AutCFGUserSession session, GpxDTOContrib gpxDTOContrib) throws WebException {
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			GpxDACContrib contrib = (GpxDACContrib) getMapper().toDAC(gpxDTOContrib);
			contrib = (GpxDACContrib) blgRegCalcCedo.save(session, contrib);
			return getDTOContribFetchIstituto(session, blgRegCalcCedo, contrib.getPkid());
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Loads the contribution with its fetch joins before passing it to the bean's deletion, so an
	 * unknown pkid reaches the bean as whatever the read returns.
	 */
	public Boolean deleteVoxassogDiContrib(AutCFGUserSession session, Long pkidContributo) throws WebException {
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			GpxDACContrib contrib = getDACContribFetchIstituto(session, blgRegCalcCedo, pkidContributo);
			return blgRegCalcCedo.deleteVoxassogDiContrib(session, contrib);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * A null array yields an empty list. With no filter field set, the Arrays.asList view of the
	 * array is returned unfiltered.
	 */
	private List<GpxDACContrib> filtraContrib(GpxDACContrib[] arrayContribDiIst,
			GpxDTOContributiFilterCustom filter) {
		List<GpxDACContrib> dacContribList = new ArrayList<GpxDACContrib>();
		if (arrayContribDiIst != null) {
			List<GpxDACContrib> contribDiIst = Arrays.asList(arrayContribDiIst);
			dacContribList = contribDiIst;
			if (existsFilter(filter)) {
				dacContribList = getContributiFiltrati(filter, contribDiIst);
			}
		}
		return dacContribList;
	}

	/**
	 * Runs the four checks in order. Each later check runs only while the element is still kept,
	 * and an element removed by any one of them is left out.
	 */
	private List<GpxDACContrib> getContributiFiltrati(GpxDTOContributiFilterCustom filter,
			List<GpxDACContrib> contribDiIst) {
		List<GpxDACContrib> dacContribList = new ArrayList<GpxDACContrib>();
		for (GpxDACContrib gpxDACContrib : contribDiIst) {
			Boolean isElementoRimosso = false;
			isElementoRimosso = isElementoRimossoByCodContributo(filter, gpxDACContrib, isElementoRimosso);
			isElementoRimosso = isElementoRimossoByDesContributo(filter, gpxDACContrib, isElementoRimosso);
			isElementoRimosso = isElementoRimossoByDesContributo2(filter, gpxDACContrib, isElementoRimosso);
			isElementoRimosso = isElementoRimossoByDesContributo3(filter, gpxDACContrib, isElementoRimosso);
			if (!isElementoRimosso) {
				dacContribList.add(gpxDACContrib);
			}
		}
		return dacContribList;
	}

	/**
	 * Unlike the other description checks, this one calls the getter directly instead of an exists
	 * helper; the effect is the same non-null test.
	 */
	private Boolean isElementoRimossoByDesContributo3(GpxDTOContributiFilterCustom filter,
			GpxDACContrib gpxDACContrib, Boolean isElementoRimosso) {
		if (getDesContributo3Filtro(filter) != null && !isElementoRimosso) {
			isElementoRimosso = filtraStringhe(getDesContributo3Filtro(filter), getDesContrib3Db(gpxDACContrib));
		}
		return isElementoRimosso;
	}

	private Boolean isElementoRimossoByDesContributo2(GpxDTOContributiFilterCustom filter,
			GpxDACContrib gpxDACContrib, Boolean isElementoRimosso) {
		if (existsDesContributo2Filter(filter) && !isElementoRimosso) {
			isElementoRimosso = filtraStringhe(getDesContributo2Filtro(filter), getDesContrib2Db(gpxDACContrib));
		}
		return isElementoRimosso;
	}

	private Boolean isElementoRimossoByDesContributo(GpxDTOContributiFilterCustom filter,
			GpxDACContrib gpxDACContrib, Boolean isElementoRimosso) {
		if (existsDesContributoFilter(filter) && !isElementoRimosso) {
			isElementoRimosso = filtraStringhe(getDesContributoFiltro(filter), getDesContribDb(gpxDACContrib));
		}
		return isElementoRimosso;
	}

	/**
	 * Runs first in the chain, so isElementoRimosso is always false here and no guard on it is
	 * needed.
	 */
	private Boolean isElementoRimossoByCodContributo(GpxDTOContributiFilterCustom filter,
			GpxDACContrib gpxDACContrib, Boolean isElementoRimosso) {
		if (existsCodContributoFilter(filter)) {
			isElementoRimosso = filtraStringhe(getCodContributoFiltro(filter), getCodContribDb(gpxDACContrib));
		}
		return isElementoRimosso;
	}

	/**
	 * True when at least one of the four filter fields is non-null. An empty string counts as a
	 * set filter, and it matches every non-null record value.
	 */
	private boolean existsFilter(GpxDTOContributiFilterCustom filter) {
		return existsCodContributoFilter(filter) || existsDesContributoFilter(filter) ||
				existsDesContributo2Filter(filter) || getDesContributo3Filtro(filter) != null;
	}

	private boolean existsDesContributoFilter(GpxDTOContributiFilterCustom filter) {
		return getDesContributoFiltro(filter) != null;
	}

	private boolean existsDesContributo2Filter(GpxDTOContributiFilterCustom filter) {
		return getDesContributo2Filtro(filter) != null;
	}

	private boolean existsCodContributoFilter(GpxDTOContributiFilterCustom filter) {
		return getCodContributoFiltro(filter) != null;
	}

	private Boolean filtraStringhe(String filtro, String desfiltroDb) {
		// a missing value in the record never matches the filter
		if (desfiltroDb == null) {
			// Returning true here means the record is removed, so a null record field fails every
			// non-null filter.
			return true;
		}
		return confrontaStringheInLike(filtro, desfiltroDb);
	}

	// Returns false when findMe occurs in searchMe (case-insensitive), true otherwise
	public Boolean confrontaStringheInLike(String findMe, String searchMe) {
		// Both strings are upper-cased, so "ab" matches "xAby": the loop limit is 4 - 2 = 2, i=0
		// compares "XA" and fails, then i=1 compares "AB" and returns false. If findMe is longer
		// than searchMe, the loop never runs and the result is true. An empty findMe matches at
		// i=0.
		searchMe = searchMe.toUpperCase();
		findMe = findMe.toUpperCase();
		int searchMeLength = searchMe.length();
		int findMeLength = findMe.length();
		for (int i = 0; i <= searchMeLength - findMeLength; i++) {
			if (searchMe.regionMatches(i, findMe, 0, findMeLength)) {
				return false;
			}
		}
		return true;
	}

	private String getDesContrib3Db(GpxDACContrib gpxDACContrib) {
		return gpxDACContrib.getDesContrib3();
	}

	private String getDesContrib2Db(GpxDACContrib gpxDACContrib) {
		return gpxDACContrib.getDesContrib2();
	}

	private String getDesContribDb(GpxDACContrib gpxDACContrib) {
		return gpxDACContrib.getDesContrib();
	}

	private String getCodContribDb(GpxDACContrib gpxDACContrib) {
		return gpxDACContrib.getCodContrib();
	}

	private String getDesContributo3Filtro(GpxDTOContributiFilterCustom gpxDTOContributiFilterCustom) {
		return gpxDTOContributiFilterCustom.getDesContrib3();
	}

	private String getDesContributo2Filtro(GpxDTOContributiFilterCustom gpxDTOContributiFilterCustom) {
		return gpxDTOContributiFilterCustom.getDesContrib2();
	}

	private String getDesContributoFiltro(GpxDTOContributiFilterCustom gpxDTOContributiFilterCustom) {
		return gpxDTOContributiFilterCustom.getDesContrib();
	}

	private String getCodContributoFiltro(GpxDTOContributiFilterCustom gpxDTOContributiFilterCustom) {
		return gpxDTOContributiFilterCustom.getCodContrib();
	}

	/**
	 * Reads the stored source record by the DTO's pkid, then maps the edited DTO to a new DAC with
	 * its pkid cleared. The bean receives both and builds the copy; the DTO returned is mapped
	 * from the bean's result.
	 */
	public GpxDTOContrib duplicaContrib(AutCFGUserSession session, GpxDTOContrib gpxDTOContrib) throws WebException {
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			GpxDACContrib contribOld = getDACContribFetchIstituto(session, blgRegCalcCedo, gpxDTOContrib.getPkid());
			GpxDACContrib contribNew = (GpxDACContrib) getMapper().toDAC(gpxDTOContrib);
			contribNew.setPkid(null);
			contribNew = blgRegCalcCedo.duplicaContrib(session, contribOld, contribNew);
			return (GpxDTOContrib) getMapper().toDTO(contribNew);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public GpxDTOContrib[] contribNoImp(AutCFGUserSession session, GpxDTOContrib gpxDTOContrib) throws WebException {
		GpxDACContrib[] arrayContribNoImp = null;
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			// A null DTO or a DTO without pkid sends null to the bean instead of a key.
			if (gpxDTOContrib != null && gpxDTOContrib.getPkid() != null) {
				arrayContribNoImp = blgRegCalcCedo.leggiContribNoImpList(session, gpxDTOContrib.getPkid());
			} else {
				arrayContribNoImp = blgRegCalcCedo.leggiContribNoImpList(session, null);
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return (GpxDTOContrib[]) getMapper().toDTO(arrayContribNoImp);
	}

	// Saves the contribution and always reports success
	public Boolean contribNoImpArray(AutCFGUserSession session, GpxDTOContrib gpxDTOContrib) throws WebException {
		saveContrib(session, gpxDTOContrib);
		return true;
	}

	/**
	 * A null array counts as length 0 and is replaced by an empty array, so arraycopy never gets
	 * null. For lengths 2 and 3 the result holds first's elements at 0–1 and second's at 2–4.
	 */
	public <T> GpxDACRegcont[] concatenate(GpxDACRegcont[] first, GpxDACRegcont[] second) {
		int aLen = (first == null) ? 0 : first.length;
		int bLen = (second == null) ? 0 : second.length;
		first = first != null ? first : new GpxDACRegcont[0];
		second = second != null ? second : new GpxDACRegcont[0];
		GpxDACRegcont[] arrayFinale = new GpxDACRegcont[aLen + bLen];
		if (aLen + bLen == 0) {
			return arrayFinale;
		} else {
			arrayFinale = new GpxDACRegcont[aLen + bLen];
			System.arraycopy(first, 0, arrayFinale, 0, aLen);
			System.arraycopy(second, 0, arrayFinale, aLen, bLen);
		}
		return arrayFinale;
	}

	/**
	 * Loads the contribution, then attaches its employee (CD) and employer (CE) regcont arrays
	 * before deleting. The bean's delete is called with both flags true, and any non-null result
	 * is reported as success.
	 */
	public Boolean deleteContrib(AutCFGUserSession session, GpxDTOContrib gpxDTOContrib) throws WebException {
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			GpxDACContrib dac = getDACContribFetchIstituto(session, blgRegCalcCedo, gpxDTOContrib.getPkid());
			GpxDACRegcont[] arrayRegcontEnte = getRegcontConnector().getRegcontDACEnte(session, blgRegCalcCedo, dac);
			GpxDACRegcont[] arrayRegcontDipendente = getRegcontConnector().getRegcontDACDipendente(session,
					blgRegCalcCedo, dac);
			dac.setArrayRegcontCD(arrayRegcontDipendente);
			dac.setArrayRegcontCE(arrayRegcontEnte);
			Object result = blgRegCalcCedo.delete(session, dac, true, true);
			if (result != null) {
				return true;
			} else {
				return false;
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Despite the names, the result holds voce numbers looked up from the given pkids. An empty
	 * input list returns an empty list without querying.
	 */
	public List<Long> getVociNumVoceFromPkid(AutCFGUserSession session, List<Long> lstPkidVoce) throws WebException {
		ArrayList<Long> listPkid = new ArrayList<Long>();
		try {
			if (lstPkidVoce.size() > 0) {
				GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				String listNumVoce = "";
				for(Long pkidVoce: lstPkidVoce) {
					listNumVoce += pkidVoce.toString()+",";
				}
				// Removes the trailing comma, e.g. pkids 3 and 7 give "3,7," and then "3,7" inside
				// the in clause.
				listNumVoce = listNumVoce.substring(0, listNumVoce.length()-1);
				String query = "select voce.numVoce from GpxDACVoce voce where voce.pkid in ("+listNumVoce+")";
				// The items' numbers are integers: each is handed on as the Long that the list declares.
				for (Object numVoce : blgTabBase.readCollection(session, query, new Object[0]).getList()) {
					listPkid.add(((Number) numVoce).longValue());
				}
			}
			
			return listPkid;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Takes voce numbers separated by "§". An empty string skips the query and returns an empty
	 * list.
	 */
	public List<CdtDTOPkLite> getVociFromNumVoce(AutCFGUserSession session, String lstNumVoce) throws WebException {
		ArrayList<CdtDTOPkLite> listVoci = new ArrayList<CdtDTOPkLite>();
		try {
			if (!"".equals(lstNumVoce)) {
				GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				// For "12§ 15" the loop builds "?,?" and params [12, 15]. Each piece is trimmed
				// before Long.valueOf, and a non-numeric piece throws NumberFormatException.
				String[] numVoci = lstNumVoce.split("§");
				StringBuilder placeholders = new StringBuilder();
				Object[] params = new Object[numVoci.length];
				for (int i = 0; i < numVoci.length; i++) {
					if (i > 0) {
						placeholders.append(",");
					}
					placeholders.append("?");
					params[i] = Long.valueOf(numVoci[i].trim());
				}
				
				String query = "select voce from GpxDACVoce voce where voce.numVoce in ("+placeholders+")";
				// The raw result list is cast to a list of voce DACs and converted to lite pk DTOs
				// by CdtMapper.
				ArrayList<GpxDACVoce> listDACVoci =  (ArrayList) blgTabBase.readCollection(session, query, params).getList();
				listVoci = (ArrayList<CdtDTOPkLite>) CdtMapper.toCdtDTOPkLite(listDACVoci);
			}
			
			return listVoci;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
