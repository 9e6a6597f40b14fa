/*
 * Builds and runs the HQL queries behind five contabbp check and detail prints, chosen by the
 * print code in the parameters. leggiDati gets the GpxBLGDoContab bean and passes it to
 * getGriglia. getGriglia reads the contabbp, stores its pkid back into the parameters for the
 * later queries, and works out the multi-entity flag. Each print then puts together select, from,
 * where, optional group by and order by text with a positional parameter list, and runs one paged
 * select. Rows become DTOs either through MapStruct mappers plus a few copied fields, or by
 * reading scalar columns by index. Grid sort descriptors, when present, replace the default order
 * by with terms taken from per-print field tables. listPkidPersona is a separate entry that
 * returns the anagUnica ids linked to a contabbp.
 */
package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOChkContabbpEleMeWrapper;
import it.normenix.suite.personale.pri.dto.GpxDTOChkContabbpEleWrapper;
import it.normenix.suite.personale.pri.dto.GpxDTOChkContabbpMeWrapper;
import it.normenix.suite.personale.pri.dto.GpxDTOChkContabbpWrapper;
import it.normenix.suite.personale.pri.dto.GpxDTODetriscontbp;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODettAllDip;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.mapper.GpxChkContabbpEleMeWrapperMapper;
import it.normenix.suite.personale.pri.mapper.GpxChkContabbpEleWrapperMapper;
import it.normenix.suite.personale.pri.mapper.GpxChkContabbpMeWrapperMapper;
import it.normenix.suite.personale.pri.mapper.GpxChkContabbpWrapperMapper;
import it.normenix.suite.personale.pri.mapper.GpxDetriscontbpMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACChkContabbpEleMeWrapper;
import it.saga.pubblici.personale.dac.GpxDACChkContabbpEleWrapper;
import it.saga.pubblici.personale.dac.GpxDACChkContabbpMeWrapper;
import it.saga.pubblici.personale.dac.GpxDACChkContabbpWrapper;
import it.saga.pubblici.personale.dac.GpxDACContabbp;
import it.saga.pubblici.personale.dac.GpxDACDetriscontbp;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxStampeContabbpConnector extends GpxStampeControlloConnector {
	
	/**
	 * From clause used only by STM_SINGLEDIP. Fetch joins load each detail row together with its
	 * related entities, so the mapper and addCampiExtractDetriscontbp can read them. Plain join
	 * fetch is an inner join, so a detail row with no raplavbp, contratto, persona, anagUnica,
	 * tplinealav, beneficiario or riscontbp is left out. The left joins keep rows whose contrib,
	 * valgrvox, capitolo, accimp, cdc or tipovoci is null.
	 */
	private static String FROM_GPXDETRISCONTBP="from GpxDACDetriscontbp d join fetch d.raplavbp join fetch d.contratto " +
			"join fetch d.raplavbp.persona join fetch d.raplavbp.persona.anagUnica join fetch d.raplavbp.persona.tplinealav " +
			"left join fetch d.contrib left join fetch d.contrib.istituto left join fetch d.valgrvox left join fetch d.capitolo " +
			"left join fetch d.accimp left join fetch d.cdc join fetch d.beneficiario join fetch d.riscontbp left join fetch d.tipovoci";

	public GpxStampeContabbpConnector(Class ejbClass, Class dtoClass, Class dac, Class mapper) throws WebException {
		super(dtoClass, ejbClass, mapper);
	}

	/**
	 * Entry point for the print grid. A SagaException raised while getting the business bean or
	 * reading data becomes a WebException through MsgExceptionHandler. A print code that
	 * getGriglia does not know yields null, not an empty list.
	 */
	@Override
	public List<Object> leggiDati(AutCFGUserSession session, GpxDTOStampeControlloParams params)
			throws WebException {
		try {
			// A fresh bean reference is taken on each call and passed down explicitly, so no
			// helper keeps it in a field.
			GpxBLGDoContab blgDoContab = (GpxBLGDoContab) CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			return getGriglia(session, blgDoContab, params);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Order matters here. The contabbp must be read and its pkid stored with setIdContabbp before
	 * any branch runs, because every query builder below reads getIdContabbp for its first
	 * placeholder. Print codes are compared ignoring case, so "chk_contab" selects the same branch
	 * as "CHK_CONTAB".
	 */
	private List<Object> getGriglia(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) 
			throws WebException {
		
		GpxDACContabbp contab = getContabbp(session, blgDoContab, params);
		params.setIdContabbp(contab.getPkid());
		// Only the two CHK prints use the flag. It picks between the multi-entity wrapper entity
		// and the plain one.
		Boolean flgGrpContabMultiEnte = getFlgGrpContabMultiEnte(session, blgDoContab, contab);
		
		if (params.getCodiceStampa().equalsIgnoreCase("CHK_CONTAB")) {
			return getCHK_CONTAB(session, blgDoContab, params, flgGrpContabMultiEnte);
		} else if (params.getCodiceStampa().equalsIgnoreCase("CHK_CONTABELE")) {
			return getCHK_CONTABELE(session, blgDoContab, params, flgGrpContabMultiEnte);
		} else if (params.getCodiceStampa().equalsIgnoreCase("STM_SINGLEDIP")) {
			return getSTM_SINGLEDIP(session, blgDoContab, params);
		} else if (params.getCodiceStampa().equalsIgnoreCase("STM_DETTALLDIP")) {
			return getSTM_DETTALLDIP(session, blgDoContab, params);
		} else if (params.getCodiceStampa().equalsIgnoreCase("STM_DETTALLDIPXDIP")) {
			return getSTM_DETTALLDIPXDIP(session, blgDoContab, params);
		}
		// Reached for any code other than the five handled above.
		return null;
	}

	/**
	 * Returns true only when a GpxDACInfo row of type INSGRPCONTABMULTIENTE is found, has a pkid
	 * and has codUlt equal to "S". Any other outcome, including no row, gives false, so the result
	 * is never null and callers can unbox it safely.
	 */
	protected Boolean getFlgGrpContabMultiEnte(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDACContabbp contab) throws WebException {
		try {
			// carico il bilprev 
			GpxDACBilprev bilprev = new GpxDACBilprev();
			// selEnteaz is set on the DAC before the read so the read is made with that selection.
			// The entity id for the query below, however, is taken from contab.getBilprev(), which
			// getContabbp loaded.
			bilprev.selEnteaz();
			bilprev = (GpxDACBilprev) blgDoContab.read(session, bilprev, contab.getBilprev().getPkid());
			
			// carico flag gruppo contabile multi ente
			CdtDACQuery query = new CdtDACQuery();
			query.setSelect("a");
			query.setFrom("GpxDACInfo as a ");
			// Matches a row for the contab's entity or a row with no entity. The query sets no
			// order, so if both exist, the first row readCollection returns decides the flag.
			query.setWhere("upper(a.codTpinfo) ='INSGRPCONTABMULTIENTE' and (a.enteaz.pkid = ? or a.enteaz.pkid = null)");
			query.addParam(contab.getBilprev().getEnteaz().getPkid());
			GpxDACInfo dacInfoGrpContabMultiEnte = (GpxDACInfo) executeBPParams(session, blgDoContab, query);
			return (dacInfoGrpContabMultiEnte != null &&
										   dacInfoGrpContabMultiEnte.getPkid() != null &&
											"S".equals(dacInfoGrpContabMultiEnte.getCodUlt()));
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Reads the contabbp whose id is params.getIdContab(). selBilprev is set before the read
	 * because getFlgGrpContabMultiEnte then goes through contab.getBilprev().getEnteaz(). Remote
	 * and Saga failures become WebException.
	 */
	protected GpxDACContabbp getContabbp(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		try {
			GpxDACContabbp contab;
			// carico contabbp e mi prendo l'id del contab, passo l'id dall'esecuzione alla stampa
			contab = new GpxDACContabbp();
			contab.selBilprev();
			contab = (GpxDACContabbp) blgDoContab.read(session, contab, params.getIdContab());
			return contab;
		} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Check print that compares allegato and contab amounts per employee. The wrapper entity d is
	 * cross-joined with GpxDACContabcontbp c in the from clause. The where clause ties them by
	 * bilprev and contratto, keeps only rows with a non-zero impDifferenza, and filters on
	 * contabbp id and month. With no grid sort, rows come ordered by codTipoele and then anagUnica
	 * pkid.
	 */
	protected List<Object> getCHK_CONTAB(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams paramsStampe, Boolean flgGrpContabMultiEnte) throws WebException {
		
		StringBuilder buffer = new StringBuilder();
		String select = " select d "; 
		// The entity named here must match the select type that getDTOCHK_CONTABList later chooses
		// from the same flag, or the rows would not fit the mapper.
		String origine = flgGrpContabMultiEnte ? " GpxDACChkContabbpMeWrapper " : " GpxDACChkContabbpWrapper ";	
		String from = getFromCHK_CONTAB(origine);
		String where = " where d.raplavbp.persona.bilprev.pkid = c.contabbp.bilprev.pkid " + 
					   "and d.contratto.pkid = c.contratto.pkid " +	
					   "and d.impDifferenza <> 0 and c.contabbp.pkid = ?  and d.qtaMesedet = ?";	
		String orderBy = " order by d.codTipoele,d.raplavbp.persona.anagUnica.pkid";
		// Gives [idContabbp, mese], which matches the order of the two placeholders:
		// c.contabbp.pkid first, then d.qtaMesedet.
		List<Object> p = addParamsCHK_CONTAB_STM_DETTALLDIP(paramsStampe);
		buffer.append(select).append(from).append(where);
		// The return value must be kept, because generaSort can hand back a new StringBuilder that
		// replaces the one passed in.
		buffer = generaOrderBy(paramsStampe, buffer, orderBy);
		// Turns the list into the Object[] that CdtSelectParams takes. The placeholders are bound
		// by position in this order.
		Object[] params = new Object[p.size()];
		params = p.toArray(params);
		
		return getCHK_CONTABList(session, blgDoContab, paramsStampe, buffer, flgGrpContabMultiEnte, params);
	}

	/**
	 * Element-level variant of the CHK_CONTAB check, which also fetches contrib, istituto and
	 * valgrvox.
	 */
	private List<Object> getCHK_CONTABELE(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams paramsStampe, Boolean flgGrpContabMultiEnte) throws WebException {
		
		StringBuilder buffer = new StringBuilder();
		String select = " select d "; 
		String origine = flgGrpContabMultiEnte ? " GpxDACChkContabbpEleMeWrapper " : " GpxDACChkContabbpEleWrapper ";	
		String from = getFromCHK_CONTABELE(origine);
		// Contabcontbp is reached through an IN subquery instead of a join, so each d row shows up
		// at most once however many contabcontbp rows match it. The subquery placeholder comes
		// before the month placeholder, which again fits [idContabbp, mese].
		String where = " where d.raplavbp.persona.bilprev.pkid in " + 
						"( select c.contabbp.bilprev.pkid from GpxDACContabcontbp c " +
						"where c.contabbp.pkid= ?  " +
						"and d.contratto.pkid = c.contratto.pkid ) " +	
						"and d.impDifferenza <> 0 and d.qtaMesedet = ? ";
		String orderBy = " order by d.codTipoele,d.raplavbp.persona.anagUnica.pkid";
		List<Object> p = addParamsCHK_CONTAB_STM_DETTALLDIP(paramsStampe);
		buffer.append(select).append(from).append(where);
		buffer = generaOrderBy(paramsStampe, buffer, orderBy);
		Object[] params = new Object[p.size()];
		params = p.toArray(params);
		
		return getCHK_CONTABELEList(session, blgDoContab, paramsStampe, buffer, flgGrpContabMultiEnte, params);
	}

	/**
	 * Detail print of GpxDACDetriscontbp rows for one contabbp, optionally narrowed to a month and
	 * to one anagUnica. The parameter list starts with idContabbp, and getFromSTM_SINGLEDIP
	 * appends to both the where text and the list, so placeholder order and value order stay
	 * aligned.
	 */
	private List<Object> getSTM_SINGLEDIP(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams paramsStampe) throws WebException {
		
		StringBuilder buffer = new StringBuilder();
		String select = " select d "; 
		String from = FROM_GPXDETRISCONTBP;
		// Ends with a dangling "and". getFromSTM_SINGLEDIP always closes it with either the
		// anagUnica condition or "1=1".
		String where = " where d.riscontbp.contabbp.pkid= ? and ";
		List<Object> p = new ArrayList<Object>();
		p.add(paramsStampe.getIdContabbp());
		where = getFromSTM_SINGLEDIP(paramsStampe, where, p);
		String orderBy = " order by d.contratto, d.valgrvox, d.contrib";
		buffer.append(select).append(from).append(where);
		buffer = generaOrderBy(paramsStampe, buffer, orderBy);
		Object[] params = new Object[p.size()];
		params = p.toArray(params);
		
		return getSTM_SINGLEDIPList(session, blgDoContab, paramsStampe, buffer, params);
	}

	/**
	 * Summary print that groups detail rows and sums the amounts. The text is assembled as select,
	 * from, where, group by and then order by, because HQL needs group by before order by.
	 * Parameters are [idContabbp, mese], matching the shared where clause.
	 */
	private List<Object> getSTM_DETTALLDIP(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams paramsStampe) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = getSelectSTM_DETTALLDIP();
		String from = getFromSTM_DETTALLDIP_STM_DETTALLDIPXDIP();
		String where = getWhereSTM_DETTALLDIP_STM_DETTALLDIPXDIP();
		String groupBy = getGroupBySTM_DETTALLDIP();
		String orderBy = getOrderBySTM_DETTALLDIP();
		List<Object> p = addParamsCHK_CONTAB_STM_DETTALLDIP(paramsStampe);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = generaOrderBy(paramsStampe, buffer, orderBy);
		Object[] params = new Object[p.size()];
		params = p.toArray(params);
		
		return getSTM_DETTALLDIPList(session, blgDoContab, paramsStampe, buffer, params);
	}

	/**
	 * Same as STM_DETTALLDIP but grouped per person. Its select puts nominativo and anagUnica pkid
	 * first, and mappingDETTALLXDIP reads them from indexes 0 and 1.
	 */
	private List<Object> getSTM_DETTALLDIPXDIP(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams paramsStampe) throws WebException {
		StringBuilder buffer = new StringBuilder();
		String select = getSelectSTM_DETTALLDIPXDIP();
		String from = getFromSTM_DETTALLDIP_STM_DETTALLDIPXDIP();
		String where = getWhereSTM_DETTALLDIP_STM_DETTALLDIPXDIP();
		String groupBy = getGroupBySTM_DETTALLDIPXDIP();
		String orderBy = getOrderBySTM_DETTALLDIPXDIP();
		List<Object> p = addParamsCHK_CONTAB_STM_DETTALLDIP(paramsStampe);
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = generaOrderBy(paramsStampe, buffer, orderBy);
		Object[] params = new Object[p.size()];
		params = p.toArray(params);
		
		return getSTM_DETTALLDIPXDIPList(session, blgDoContab, paramsStampe, buffer, params);
	}

	/**
	 * Runs the grouped query for one page (skip and take from getDtoPaginazione) and maps each
	 * Object[] row by position. getDtoPaginazione must not be null, as it is read here with no
	 * check.
	 */
	private List<Object> getSTM_DETTALLDIPList(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, Object[] params) throws WebException {
		
		CdtSelectParams<Object[]> par1 = new CdtSelectParams<Object[]>(buffer.toString(), params);
		par1.setSkipTake(paramsStampe.getDtoPaginazione().getSkip(), paramsStampe.getDtoPaginazione().getTake());

		List<Object[]> lst;
		try {
			lst = blgDoContab.select(session, par1);
			return mappingDETTALLDIP(lst);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Per-person counterpart of getSTM_DETTALLDIPList. Rows use the XDIP column layout, so they go
	 * through mappingDETTALLXDIP.
	 */
	private List<Object> getSTM_DETTALLDIPXDIPList(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, Object[] params) throws WebException {
		
		CdtSelectParams<Object[]> par1 = new CdtSelectParams<Object[]>(buffer.toString(), params);
		par1.setSkipTake(paramsStampe.getDtoPaginazione().getSkip(), paramsStampe.getDtoPaginazione().getTake());

		List<Object[]> lst;
		try {
			lst = blgDoContab.select(session, par1);
			return mappingDETTALLXDIP(lst);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Passes all arguments straight to getDTOCHK_CONTABList.
	 */
	protected List getCHK_CONTABList(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, Boolean flgGrpContabMultiEnte,
			Object[] params) throws WebException {
				
		return getDTOCHK_CONTABList(session, blgDoContab, paramsStampe, buffer, flgGrpContabMultiEnte,
				params);
	}

	private List<Object> getCHK_CONTABELEList(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, Boolean flgGrpContabMultiEnte,
			Object[] params) throws WebException {
		return getDTOCHK_CONTABELEList(session, blgDoContab, paramsStampe, buffer, flgGrpContabMultiEnte,
				params);
	}

	/**
	 * Picks the Ele or EleMe loader from the same flag that chose the entity in getCHK_CONTABELE,
	 * so the select type matches the from clause.
	 */
	private List<Object> getDTOCHK_CONTABELEList(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, Boolean flgGrpContabMultiEnte,
			Object[] params) throws WebException {
		List dtoList;
		
		if(flgGrpContabMultiEnte){
			dtoList = getDACChkContabbpEleMeWrapper(session, blgDoContab, paramsStampe, buffer, params);
		} else {
			dtoList = getDACChkContabbpEleWrapper(session, blgDoContab, paramsStampe, buffer, params);
		} 
		return dtoList;
	}

	/**
	 * Picks the Me or plain wrapper loader from the same flag that chose the entity in
	 * getCHK_CONTAB.
	 */
	protected List getDTOCHK_CONTABList(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, Boolean flgGrpContabMultiEnte,
			Object[] params) throws WebException {
		List dtoList;
		
		if(flgGrpContabMultiEnte){
			dtoList = getDACChkContabbpMeWrapper(session, blgDoContab, paramsStampe, buffer, params);
		} else {
			dtoList = getDACChkContabbpWrapper(session, blgDoContab, paramsStampe, buffer, params);
		} 
		return dtoList;
	}

	private List<Object> getSTM_SINGLEDIPList(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, Object[] params) throws WebException {
		
		return getDACDetriscontbp(session, blgDoContab, paramsStampe, buffer, params);
	}

	/**
	 * Reads columns by position from the layout in getSelectSTM_DETTALLDIP. Index 25
	 * (tipovoci.pkid) is selected but not read. Any change to the order or types of select columns
	 * must be matched here, or a cast throws ClassCastException.
	 */
	private List<Object> mappingDETTALLDIP(List<Object[]> lst) {
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTODettAllDip allDip = new GpxDTODettAllDip();
			allDip.setQtaMesedet((Integer)obj[0]);
			allDip.setQtaAnnomat((Integer)obj[1]);
			allDip.setDesParte((String)obj[2]);
			allDip.setCodParte((String)obj[3]);
			allDip.setCodTipoele((String)obj[4]);
			// Index 5 is the "Voce"/"Onere"/"NON DEFINITO" label built from codTipoele. It goes
			// into desTipoele, while index 7, the istituto and contrib text, goes into desSocced.
			allDip.setDesTipoele((String)obj[5]);
			allDip.setContratto((String)obj[6]);
			allDip.setDesSocced((String)obj[7]);
			allDip.setDesValgrvox((String)obj[8]);
			allDip.setCapitolo((String)obj[9]);
			allDip.setCodCapitolo((String)obj[10]);
			allDip.setQtaAnnocapitolo((Integer)obj[11]);
			allDip.setDesCapitolo((String)obj[12]);
			allDip.setAccimp((String)obj[13]);
			allDip.setCodAccimpanno((String)obj[14]);
			// Indexes 21 to 23 are the coalesced sums, so they are never null even when every
			// amount in the group is null.
			allDip.setQtaAnnoaccimp((Integer)obj[15]);
			allDip.setDesAccimp((String)obj[16]);
			allDip.setDesTipovoci((String)obj[17]);
			allDip.setCdc((String)obj[18]);
			allDip.setBeneficiario((String)obj[19]);
			allDip.setCodSiope((String)obj[20]);
			allDip.setImpMandato((Double)obj[21]);
			allDip.setImpTrattenute((Double)obj[22]);
			allDip.setImpNetto((Double)obj[23]);
			allDip.setIdCapitolo((Long)obj[24]);		
			list.add(allDip);
		}
		return list;
	}
	
	/**
	 * Same mapping as mappingDETTALLDIP but shifted by two: nominativo at 0 and anagUnica pkid at
	 * 1, with the rest following the getSelectSTM_DETTALLDIPXDIP layout up to index 26. Index 27
	 * is not read.
	 */
	private List<Object> mappingDETTALLXDIP(List<Object[]> lst) {
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTODettAllDip allDip = new GpxDTODettAllDip();
			allDip.setNominativo((String)obj[0]);
			allDip.setIdentificativo((Long)obj[1]);
			allDip.setQtaMesedet((Integer)obj[2]);
			allDip.setQtaAnnomat((Integer)obj[3]);
			allDip.setDesParte((String)obj[4]);
			allDip.setCodParte((String)obj[5]);
			allDip.setCodTipoele((String)obj[6]);
			allDip.setDesTipoele((String)obj[7]);
			allDip.setContratto((String)obj[8]);
			allDip.setDesSocced((String)obj[9]);
			allDip.setDesValgrvox((String)obj[10]);
			allDip.setCapitolo((String)obj[11]);
			allDip.setCodCapitolo((String)obj[12]);
			allDip.setQtaAnnocapitolo((Integer)obj[13]);
			allDip.setDesCapitolo((String)obj[14]);
			allDip.setAccimp((String)obj[15]);
			allDip.setCodAccimpanno((String)obj[16]);
			allDip.setQtaAnnoaccimp((Integer)obj[17]);
			allDip.setDesAccimp((String)obj[18]);
			allDip.setDesTipovoci((String)obj[19]);
			allDip.setCdc((String)obj[20]);
			allDip.setBeneficiario((String)obj[21]);
			allDip.setCodSiope((String)obj[22]);
			allDip.setImpMandato((Double)obj[23]);
			allDip.setImpTrattenute((Double)obj[24]);
			allDip.setImpNetto((Double)obj[25]);
			allDip.setIdCapitolo((Long)obj[26]);		
			list.add(allDip);
		}
		return list;
	}

	/**
	 * Runs the plain CHK_CONTAB query for one page, then maps the entities to DTOs with MapStruct.
	 * After that it copies person and rapporto fields that the mapper does not fill.
	 * addCampiExtractChkContabbpWrapper pairs entities and DTOs by index, so it depends on toDTO
	 * keeping list order and size.
	 */
	protected List getDACChkContabbpWrapper(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, Object[] params) throws WebException {
		CdtSelectParams<GpxDACChkContabbpWrapper> par1 = new CdtSelectParams<GpxDACChkContabbpWrapper>(buffer.toString(), params);
		par1.setSkipTake(paramsStampe.getDtoPaginazione().getSkip(), paramsStampe.getDtoPaginazione().getTake());
		List<GpxDACChkContabbpWrapper> lst;
		try {
			lst = blgDoContab.select(session, par1);
			GpxChkContabbpWrapperMapper mapper = Mappers.getMapper(GpxChkContabbpWrapperMapper.class);
			List<GpxDTOChkContabbpWrapper> dtoList = mapper.toDTO(lst);
			addCampiExtractChkContabbpWrapper(lst, dtoList);
			return dtoList;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}
	
	/**
	 * Multi-entity version of getDACChkContabbpWrapper, with the same page, map and copy steps.
	 */
	protected List<GpxDTOChkContabbpMeWrapper> getDACChkContabbpMeWrapper(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, Object[] params) throws WebException {
		try {
			CdtSelectParams<GpxDACChkContabbpMeWrapper> par1 = new CdtSelectParams<GpxDACChkContabbpMeWrapper>(buffer.toString(), params);
			par1.setSkipTake(paramsStampe.getDtoPaginazione().getSkip(), paramsStampe.getDtoPaginazione().getTake());

			List<GpxDACChkContabbpMeWrapper> lst = blgDoContab.select(session, par1);
			GpxChkContabbpMeWrapperMapper mapper = Mappers.getMapper(GpxChkContabbpMeWrapperMapper.class);
			List<GpxDTOChkContabbpMeWrapper> dtoList = mapper.toDTO(lst);
			addCampiExtractChkContabbpMeWrapper(lst,dtoList);
			return dtoList;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Loader for CHK_CONTABELE without the multi-entity flag, with the same page, map and copy
	 * steps.
	 */
	private List getDACChkContabbpEleWrapper(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, Object[] params) throws WebException {
		try {
			CdtSelectParams<GpxDACChkContabbpEleWrapper> par1 = new CdtSelectParams<GpxDACChkContabbpEleWrapper>(buffer.toString(), params);
			par1.setSkipTake(paramsStampe.getDtoPaginazione().getSkip(), paramsStampe.getDtoPaginazione().getTake());
			List<GpxDACChkContabbpEleWrapper> lst = blgDoContab.select(session, par1);
			GpxChkContabbpEleWrapperMapper mapper = Mappers.getMapper(GpxChkContabbpEleWrapperMapper.class);
			List<GpxDTOChkContabbpEleWrapper> dtoList = mapper.toDTO(lst);
			addCampiExtractChkContabbpEleWrapper(lst,dtoList);
			return dtoList;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Loader for CHK_CONTABELE with the multi-entity flag, with the same page, map and copy steps.
	 */
	private List getDACChkContabbpEleMeWrapper(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, Object[] params) throws WebException {
		try {
			CdtSelectParams<GpxDACChkContabbpEleMeWrapper> par1 = new CdtSelectParams<GpxDACChkContabbpEleMeWrapper>(buffer.toString(), params);
			par1.setSkipTake(paramsStampe.getDtoPaginazione().getSkip(), paramsStampe.getDtoPaginazione().getTake());
			List<GpxDACChkContabbpEleMeWrapper> lst = blgDoContab.select(session, par1);
			GpxChkContabbpEleMeWrapperMapper mapper = Mappers.getMapper(GpxChkContabbpEleMeWrapperMapper.class);
			List<GpxDTOChkContabbpEleMeWrapper> dtoList = mapper.toDTO(lst);
			addCampiExtractChkContabbpEleMeWrapper(lst,dtoList);
			return dtoList;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Loader for STM_SINGLEDIP. It maps the fetched detail entities and then copies the
	 * beneficiario name into each DTO's nominativo.
	 */
	private List getDACDetriscontbp(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, Object[] params) throws WebException {
		try {
			CdtSelectParams<GpxDACDetriscontbp> par1 = new CdtSelectParams<GpxDACDetriscontbp>(buffer.toString(), params);
			par1.setSkipTake(paramsStampe.getDtoPaginazione().getSkip(), paramsStampe.getDtoPaginazione().getTake());
			List<GpxDACDetriscontbp> lst = blgDoContab.select(session, par1);
			GpxDetriscontbpMapper mapper = Mappers.getMapper(GpxDetriscontbpMapper.class);
			List<GpxDTODetriscontbp> dtoList = mapper.toDTO(lst);
			addCampiExtractDetriscontbp(lst,dtoList);
			return dtoList;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Shared two-value list [idContabbp, mese] used by CHK_CONTAB, CHK_CONTABELE, STM_DETTALLDIP
	 * and STM_DETTALLDIPXDIP. All four where clauses put the contabbp placeholder before the month
	 * placeholder.
	 */
	protected List<Object> addParamsCHK_CONTAB_STM_DETTALLDIP(GpxDTOStampeControlloParams paramsStampe) {
		List<Object> p = new ArrayList<Object>();
		p.add(paramsStampe.getIdContabbp());
		p.add(paramsStampe.getMese());
		return p;
	}

	/**
	 * Fetch joins on raplavbp, persona, bilprev and anagUnica make those associations available to
	 * addCampiExtract* and to the where clause. The trailing ", GpxDACContabcontbp c" makes a
	 * cross join that the where clause in getCHK_CONTAB narrows down.
	 */
	protected String getFromCHK_CONTAB(String origine) {
		return new StringBuilder().append(" from ").append(origine).append(" d join fetch d.raplavbp join fetch d.contratto ").
			append("join fetch d.raplavbp.persona join fetch d.raplavbp.persona.bilprev join fetch ").
			append("d.raplavbp.persona.anagUnica join fetch d.raplavbp.persona.tplinealav").
			append(",GpxDACContabcontbp c join c.contabbp join c.contabbp.bilprev ").
			toString();
	}
	
	/**
	 * No contabcontbp in this from clause, since getCHK_CONTABELE reaches it through a subquery.
	 * Contrib, istituto and valgrvox are left-fetched so rows without them are kept.
	 */
	protected String getFromCHK_CONTABELE(String origine) {
		return new StringBuilder().append(" from ").append(origine).append(" d join fetch d.raplavbp join fetch d.contratto ").
				append("join fetch d.raplavbp.persona join fetch d.raplavbp.persona.bilprev join fetch ").
				append("d.raplavbp.persona.anagUnica join fetch d.raplavbp.persona.tplinealav left join fetch d.contrib ").
				append("left join fetch d.contrib.istituto left join fetch d.valgrvox ").toString();
	}

	/**
	 * Builds where text, not from text, and adds a value to p for each placeholder it writes.
	 * Example: mese 3 with idAnagunica null gives "... pkid= ? and  d.qtaMesedet=? and  1=1 " with
	 * p = [idContabbp, 3]. With both null, only " 1=1 " is appended and p stays [idContabbp].
	 */
	protected String getFromSTM_SINGLEDIP(GpxDTOStampeControlloParams paramsStampe, String where,
			List<Object> p) {
		if(paramsStampe.getMese() != null){
			p.add(paramsStampe.getMese());
			where = where + " d.qtaMesedet=? and ";
		}
		if(paramsStampe.getIdAnagunica() != null){
			p.add(paramsStampe.getIdAnagunica());
			where = where + " d.raplavbp.persona.anagUnica.pkid = ? ";
		} else {
			where = where + " 1=1 ";
		}
		
		return where;
	}

	/**
	 * Default order for STM_DETTALLDIP. Each path is also a group-by key, which the grouped query
	 * requires.
	 */
	protected String getOrderBySTM_DETTALLDIP() {
		return " order by d.qtaMesedet,d.qtaAnnomat,d.codParte,d.codTipoele,d.contratto.desContratto, " +
				"d.contrib.istituto.codIstituto,d.contrib.desContrib, d.capitolo.pkid, d.tipovoci.pkid";
	}

	/**
	 * The group-by keys cover every non-summed column of getSelectSTM_DETTALLDIP, so impMandato,
	 * impTrattenute and impNetto are summed per combination of those values.
	 */
	protected String getGroupBySTM_DETTALLDIP() {
		return " group by d.qtaMesedet,d.contratto.desContratto,d.qtaAnnomat,d.codParte,d.codTipoele, " +
				"d.contrib.istituto.codIstituto,d.contrib.desContrib,d.valgrvox.codValgrvox,d.valgrvox.desValgrvox, " +
				"d.capitolo.codCapitolo,d.accimp.desAccimp,d.tipovoci.des,d.cdc.desCdc,d.beneficiario.nominativo," +
				"d.codSiope,d.capitolo.qtaAnnocapitolo,d.capitolo.desCapitolo,d.accimp,d.accimp.codAccimpanno," +
				"d.accimp.qtaAnnoaccimp,d.accimp.desAccimp,d.tipovoci.des,d.cdc.desCdc, d.beneficiario.nominativo," +
				"d.codSiope,d.capitolo.pkid, d.tipovoci.pkid ";
	}

	/**
	 * Shared by both DETTALLDIP prints. It needs [idContabbp, mese] in that order.
	 */
	protected String getWhereSTM_DETTALLDIP_STM_DETTALLDIPXDIP() {
		return " where d.riscontbp.contabbp.pkid = ?  and d.qtaMesedet = ? ";
	}

	/**
	 * Uses plain joins, not fetch joins, because the two selects return scalar columns instead of
	 * d. Left joins keep detail rows whose contrib, istituto, capitolo, accimp, tipovoci, cdc or
	 * valgrvox is missing, and beneficiario and riscontbp are inner joins.
	 */
	protected String getFromSTM_DETTALLDIP_STM_DETTALLDIPXDIP() {
		return " from GpxDACDetriscontbp d left join d.contrib left join d.contrib.istituto left join " +
				"d.capitolo left join  d.accimp left join d.tipovoci left join  d.cdc join d.beneficiario join " +
				" d.riscontbp left join d.valgrvox";
	}

	/**
	 * Scalar select read by position in mappingDETTALLDIP. codParte 'S' becomes 'Spesa' and any
	 * other value 'Entrata'. codTipoele 'VOX' or 'ONE' gets a label, and anything else 'NON
	 * DEFINITO'. Codes and descriptions are joined with concat, and years are cast to string
	 * first. The aliases desSocced, impMandato, impTrattenute and impNetto are the names
	 * sortDETTALLDIP uses to order by these computed columns.
	 */
	protected String getSelectSTM_DETTALLDIP() {
		return " select d.qtaMesedet, d.qtaAnnomat,(case when d.codParte='S' then 'Spesa' else 'Entrata' end), " +
				"d.codParte,d.codTipoele, ( case when d.codTipoele='VOX' then 'Voce' " +
				"when d.codTipoele='ONE' then 'Onere' else 'NON DEFINITO' end ) as desSocced,d.contratto.desContratto," +
				"( case when d.codTipoele='ONE' then concat(concat(d.contrib.istituto.codIstituto, ' - '), d.contrib.desContrib) else ' ' end )," +
				"concat(concat(d.valgrvox.codValgrvox,' - '),d.valgrvox.desValgrvox)," +
				"concat(concat(concat(concat(d.capitolo.codCapitolo,' '),cast(d.capitolo.qtaAnnocapitolo as string)), ' '),d.capitolo.desCapitolo) " +
				",d.capitolo.codCapitolo,d.capitolo.qtaAnnocapitolo,d.capitolo.desCapitolo," +
				"concat(concat(concat(concat(d.accimp.codAccimpanno,' '),cast(d.accimp.qtaAnnoaccimp as string)), ' '),d.accimp.desAccimp)," +
				"d.accimp.codAccimpanno,d.accimp.qtaAnnoaccimp,d.accimp.desAccimp,d.tipovoci.des,d.cdc.desCdc,d.beneficiario.nominativo," +
				"d.codSiope,coalesce(sum(d.impMandato),0) as impMandato,coalesce(sum(d.impTrattenute),0) as impTrattenute," +
				"coalesce(sum(d.impNetto),0) as impNetto,d.capitolo.pkid,d.tipovoci.pkid ";
	}
	
	/**
	 * Default order for STM_DETTALLDIPXDIP, led by the person's nominativo.
	 */
	private String getOrderBySTM_DETTALLDIPXDIP() {
		return " order by d.raplavbp.persona.anagUnica.nominativo, d.qtaMesedet,d.qtaAnnomat,d.codParte,d.codTipoele," +
				"d.contratto.desContratto,d.contrib.istituto.codIstituto,d.contrib.desContrib";
	}

	/**
	 * Besides the selected columns, this group by also has contrib and valgrvox pkids and the
	 * three raw amounts. So rows that differ in those values stay as separate result rows, and the
	 * sums in the select are taken within each such group.
	 */
	private String getGroupBySTM_DETTALLDIPXDIP() {
		return " group by d.raplavbp.persona.anagUnica.nominativo, d.raplavbp.persona.anagUnica.pkid,d.qtaMesedet,d.contratto.desContratto," +
				"d.qtaAnnomat,d.codParte,d.codTipoele, d.contrib.istituto.codIstituto,d.contrib.desContrib," +
				"d.valgrvox.codValgrvox,d.valgrvox.desValgrvox, d.capitolo.codCapitolo,d.accimp.desAccimp," +
				"d.tipovoci.des,d.cdc.desCdc,d.beneficiario.nominativo,d.codSiope,d.capitolo.qtaAnnocapitolo," +
				"d.capitolo.desCapitolo,d.accimp,d.accimp.codAccimpanno,d.accimp.qtaAnnoaccimp,d.accimp.desAccimp," +
				"d.tipovoci.des,d.cdc.desCdc, d.beneficiario.nominativo,d.codSiope,d.capitolo.pkid, d.tipovoci.pkid, " +
				"d.contrib.pkid, d.valgrvox.pkid, d.impMandato,d.impTrattenute, d.impNetto";
	}

	/**
	 * Scalar select read by position in mappingDETTALLXDIP. It matches getSelectSTM_DETTALLDIP
	 * with nominativo and anagUnica pkid added in front and no column aliases.
	 */
	private String getSelectSTM_DETTALLDIPXDIP() {
		return "  select d.raplavbp.persona.anagUnica.nominativo, d.raplavbp.persona.anagUnica.pkid, d.qtaMesedet, " +
				"d.qtaAnnomat,(case when d.codParte='S' then 'Spesa' else 'Entrata' end), d.codParte,d.codTipoele," +
				" ( case when d.codTipoele='VOX' then 'Voce' when d.codTipoele='ONE' then 'Onere' else 'NON DEFINITO' end )," +
				"d.contratto.desContratto,( case when d.codTipoele='ONE' then concat(concat(d.contrib.istituto.codIstituto, ' - '), d.contrib.desContrib) else ' ' end )," +
				"concat(concat(d.valgrvox.codValgrvox,' - '),d.valgrvox.desValgrvox)," +
				"concat(concat(concat(concat(d.capitolo.codCapitolo,' '),cast(d.capitolo.qtaAnnocapitolo as string)), ' '),d.capitolo.desCapitolo) " +
				",d.capitolo.codCapitolo,d.capitolo.qtaAnnocapitolo,d.capitolo.desCapitolo," +
				"concat(concat(concat(concat(d.accimp.codAccimpanno,' '),cast(d.accimp.qtaAnnoaccimp as string)), ' '),d.accimp.desAccimp)," +
				"d.accimp.codAccimpanno,d.accimp.qtaAnnoaccimp,d.accimp.desAccimp,d.tipovoci.des,d.cdc.desCdc,d.beneficiario.nominativo," +
				"d.codSiope,coalesce(sum(d.impMandato),0),coalesce(sum(d.impTrattenute),0),coalesce(sum(d.impNetto),0)," +
				"d.capitolo.pkid,d.tipovoci.pkid ";
	}

	/**
	 * Pairs entity i with DTO i, so both lists must have the same size and order. It copies the
	 * anagUnica pkid, the raplavbp desEstesa and the nominativo. The getters read associations
	 * that the fetch joins in getFromCHK_CONTAB loaded.
	 */
	protected void addCampiExtractChkContabbpMeWrapper(List<GpxDACChkContabbpMeWrapper> lst,
			List<GpxDTOChkContabbpMeWrapper> dtoList) {
		for (int i=0; i<dtoList.size(); i++) {
			Long identificativo = lst.get(i).getRaplavbp().getPersona().getAnagUnica().getPkid();
			String rapporto = lst.get(i).getRaplavbp().getDesEstesa();
			String nominativo = lst.get(i).getRaplavbp().getPersona().getAnagUnica().getNominativo();
			dtoList.get(i).setNominativo(nominativo);
			dtoList.get(i).setIdentificativo(identificativo);
			dtoList.get(i).setRapporto(rapporto);
		}
	}
	
	/**
	 * Same copy as addCampiExtractChkContabbpMeWrapper, for the plain CHK_CONTAB wrapper.
	 */
	protected void addCampiExtractChkContabbpWrapper(List<GpxDACChkContabbpWrapper> lst,
			List<GpxDTOChkContabbpWrapper> dtoList) {
		for (int i=0; i<dtoList.size(); i++) {
			Long identificativo = lst.get(i).getRaplavbp().getPersona().getAnagUnica().getPkid();
			String rapporto = lst.get(i).getRaplavbp().getDesEstesa();
			String nominativo = lst.get(i).getRaplavbp().getPersona().getAnagUnica().getNominativo();
			dtoList.get(i).setNominativo(nominativo);
			dtoList.get(i).setIdentificativo(identificativo);
			dtoList.get(i).setRapporto(rapporto);
		}
	}

	/**
	 * Same index-paired copy for the CHK_CONTABELE wrapper. The associations come from the fetch
	 * joins in getFromCHK_CONTABELE.
	 */
	private void addCampiExtractChkContabbpEleWrapper(List<GpxDACChkContabbpEleWrapper> lst,
			List<GpxDTOChkContabbpEleWrapper> dtoList) {
		for (int i=0; i<dtoList.size(); i++) {
			Long identificativo = lst.get(i).getRaplavbp().getPersona().getAnagUnica().getPkid();
			String rapporto = lst.get(i).getRaplavbp().getDesEstesa();
			String nominativo = lst.get(i).getRaplavbp().getPersona().getAnagUnica().getNominativo();
			dtoList.get(i).setNominativo(nominativo);
			dtoList.get(i).setIdentificativo(identificativo);
			dtoList.get(i).setRapporto(rapporto);
		}
	}
	
	/**
	 * Same index-paired copy for the multi-entity CHK_CONTABELE wrapper.
	 */
	private void addCampiExtractChkContabbpEleMeWrapper(List<GpxDACChkContabbpEleMeWrapper> lst,
			List<GpxDTOChkContabbpEleMeWrapper> dtoList) {
		for (int i=0; i<dtoList.size(); i++) {
			Long identificativo = lst.get(i).getRaplavbp().getPersona().getAnagUnica().getPkid();
			String rapporto = lst.get(i).getRaplavbp().getDesEstesa();
			String nominativo = lst.get(i).getRaplavbp().getPersona().getAnagUnica().getNominativo();
			dtoList.get(i).setNominativo(nominativo);
			dtoList.get(i).setIdentificativo(identificativo);
			dtoList.get(i).setRapporto(rapporto);
		}
	}
	
	/**
	 * Copies the beneficiario name into nominativo. The inner join fetch on beneficiario in
	 * FROM_GPXDETRISCONTBP means every returned row has one.
	 */
	private void addCampiExtractDetriscontbp(List<GpxDACDetriscontbp> lst,
			List<GpxDTODetriscontbp> dtoList) {
		for (int i=0; i<dtoList.size(); i++) {
			String beneficiario = lst.get(i).getBeneficiario().getNominativo();
			dtoList.get(i).setNominativo(beneficiario);
		}
	}
	
	/**
	 * Chooses between the print's default order by and one built from grid sort descriptors.
	 * Callers must use the returned builder, since the sort path returns a different instance.
	 */
	protected StringBuilder generaOrderBy(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer, String orderBy) {
		// A null or empty sort array both count as "no sort", so the default order is used.
		if (paramsStampe.getDtoPaginazione().getSort() == null || paramsStampe.getDtoPaginazione().getSort().length == 0) {
				buffer.append(orderBy);
		} else {
			// Once descriptors exist, the default order is not added, even if none of them matches
			// a known field. In that case there is no order by at all.
			buffer = generaSort(paramsStampe, buffer);
		}
		return buffer;
	}

	/**
	 * Writes " order by " and then one term per sort descriptor whose field is known to the print
	 * chosen by codiceStampa, or writes nothing when no descriptor matches. Descriptors are visited in order, so the first one becomes the
	 * primary key. Each term from sortCampo ends with " , ", and cutting the last two characters
	 * drops the comma and the space after it. Example: one descriptor impNetto/desc on
	 * STM_SINGLEDIP gives " order by  d.impNetto desc , ", which becomes " order by  d.impNetto
	 * desc ".
	 */
	protected StringBuilder generaSort(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
		{
			String orderBy = " order by ";
			// base marks the query length before " order by ". The length check below uses it to
			// tell whether any sort term was appended.
			int base = buffer.length();
			buffer.append(orderBy);
			if (paramsStampe.getCodiceStampa().equalsIgnoreCase("CHK_CONTAB") || paramsStampe.getCodiceStampa().equalsIgnoreCase("CHK_CONTABELE")) {
				sortAllContab(paramsStampe, buffer);
			}
			if (paramsStampe.getCodiceStampa().equalsIgnoreCase("STM_DETTALLDIP")) {
				sortDETTALLDIP(paramsStampe, buffer);
			}
			if (paramsStampe.getCodiceStampa().equalsIgnoreCase("STM_SINGLEDIP") || paramsStampe.getCodiceStampa().equalsIgnoreCase("STM_DETTALLDIPXDIP")) {
				sortAllSTMDIP(paramsStampe, buffer);
			}
			// elimino ultima virgola
			String result = buffer.length() > base + orderBy.length()
					? buffer.toString().substring(0,buffer.toString().length()-2)
					: buffer.toString().substring(0, base);
			// The trimmed text goes into a new builder. The caller's original builder is no longer
			// in use after this call.
			buffer = new StringBuilder();
			buffer.append(result);
		}
		return buffer;
	}

	/**
	 * Field table for STM_DETTALLDIP. Every mapping is tried for each descriptor, in descriptor
	 * order. Some grid fields share one target, so desTipoele and codTipoele both sort by
	 * d.codTipoele.
	 */
	private void sortDETTALLDIP(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			sortCampo("qtaMesedet", "d.qtaMesedet", buffer, element);
			sortCampo("qtaAnnomat", "d.qtaAnnomat", buffer, element);
			sortCampo("desTipoele", "d.codTipoele", buffer, element);
			sortCampo("codTipoele", "d.codTipoele", buffer, element);
			sortCampo("desParte", "d.codParte", buffer, element);
			sortCampo("codParte", "d.codParte", buffer, element);
			sortCampo("contratto", "d.contratto.desContratto", buffer, element);
			sortCampo("contratto.asString", "d.contratto.desContratto", buffer, element);
			sortCampo("nominativo", "d.raplavbp.persona.anagUnica.nominativo", buffer, element);
			sortCampo("identificativo", "d.raplavbp.persona.anagUnica.pkid", buffer, element);
			sortCampo("DesEstesaRapLav", "d.raplavbp.desEstesa", buffer, element);
			// Sorts by the select alias, not an entity path, so it orders by the computed
			// "Voce"/"Onere" label.
			sortCampo("desSocced", "desSocced", buffer, element);
			sortCampo("contrib", "d.contrib", buffer, element);
			sortCampo("contrib.asString", "d.contrib", buffer, element);
			sortCampo("DesValgrvox", "d.valgrvox", buffer, element);
			sortCampo("DesTipovoci", "d.tipovoci", buffer, element);
			sortCampo("tipovoci", "d.tipovoci", buffer, element);
			sortCampo("tipovoci.asString", "d.tipovoci", buffer, element);
			sortCampo("beneficiario", "d.beneficiario.nominativo", buffer, element);
			sortCampo("beneficiario.asString", "d.beneficiario.nominativo", buffer, element);
			// These three sort by the summed aliases from getSelectSTM_DETTALLDIP, not by raw
			// column values.
			sortCampo("impMandato", "impMandato", buffer, element);
			sortCampo("ImpTrattenute", "impTrattenute", buffer, element);
			sortCampo("impNetto", "impNetto", buffer, element);
			sortCampo("desTiporegolappl", "d.codTiporegolappl", buffer, element);
			sortCampo("codSiope", "d.codSiope", buffer, element);
			sortCampo("Cdc", "d.cdc.desCdc", buffer, element);
			sortCampo("Cdc.asString", "d.cdc.desCdc", buffer, element);
			sortCampo("DesAccimp", "d.accimp.desAccimp", buffer, element);
			sortCampo("QtaAnnoaccimp", "d.accimp.qtaAnnoaccimp", buffer, element);
			sortCampo("CodAccimpanno", "d.accimp.codAccimpanno", buffer, element);
			sortCampo("accimp", "d.accimp", buffer, element);
			sortCampo("accimp.asString", "d.accimp", buffer, element);
			sortCampo("QtaAnnocapitolo", "d.capitolo.qtaAnnocapitolo", buffer, element);
			sortCampo("CodCapitolo", "d.capitolo.codCapitolo", buffer, element);
			sortCampo("capitolo", "d.capitolo", buffer, element);
			sortCampo("capitolo.asString", "d.capitolo", buffer, element);
			sortCampo("idCapitolo", "d.capitolo.pkid", buffer, element);
			sortCampo("desCapitolo", "d.capitolo.desCapitolo", buffer, element);
		}
	}

	/**
	 * Field table shared by CHK_CONTAB and CHK_CONTABELE. Paths are relative to the wrapper entity
	 * d in the CHK from clauses.
	 */
	protected void sortAllContab(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
				sortCampo("desTipoele", "d.codTipoele", buffer, element);
				// The grid's nominativo column is sorted by the anagUnica cognome.
				sortCampo("nominativo", "d.raplavbp.persona.anagUnica.cognome", buffer, element);
				sortCampo("identificativo", "d.raplavbp.persona.anagUnica.pkid", buffer, element);
				sortCampo("rapporto", "d.raplavbp.persona.tplinealav.desTplinealav", buffer, element);
				sortCampo("contratto.asString", "d.contratto.desContratto", buffer, element);
				sortCampo("contrib.asString", "d.contrib", buffer, element);
				sortCampo("impAllegato", "d.impAllegato", buffer, element);
				sortCampo("impContab", "d.impContab", buffer, element);
				sortCampo("impDifferenza", "d.impDifferenza", buffer, element);
				sortCampo("DesValgrvox", "d.valgrvox", buffer, element);
		}
	}
	
	/**
	 * Field table shared by STM_SINGLEDIP and STM_DETTALLDIPXDIP. Amounts are sorted by entity
	 * paths. For XDIP those paths are group-by keys, so the grouped query can order by them.
	 */
	private void sortAllSTMDIP(GpxDTOStampeControlloParams paramsStampe, StringBuilder buffer) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			sortCampo("qtaMesedet", "d.qtaMesedet", buffer, element);
			sortCampo("qtaAnnomat", "d.qtaAnnomat", buffer, element);
			sortCampo("desTipoele", "d.codTipoele", buffer, element);
			sortCampo("codTipoele", "d.codTipoele", buffer, element);
			sortCampo("desParte", "d.codParte", buffer, element);
			sortCampo("codParte", "d.codParte", buffer, element);
			sortCampo("contratto", "d.contratto.desContratto", buffer, element);
			sortCampo("contratto.asString", "d.contratto.desContratto", buffer, element);
			sortCampo("nominativo", "d.raplavbp.persona.anagUnica.nominativo", buffer, element);
			sortCampo("identificativo", "d.raplavbp.persona.anagUnica.pkid", buffer, element);
			sortCampo("DesEstesaRapLav", "d.raplavbp.desEstesa", buffer, element);
			// DesSocced here sorts by the contrib entity, while sortDETTALLDIP sorts by the label
			// alias.
			sortCampo("DesSocced", "d.contrib", buffer, element);
			sortCampo("contrib", "d.contrib", buffer, element);
			sortCampo("contrib.asString", "d.contrib", buffer, element);
			sortCampo("DesValgrvox", "d.valgrvox", buffer, element);
			sortCampo("DesTipovoci", "d.tipovoci", buffer, element);
			sortCampo("tipovoci", "d.tipovoci", buffer, element);
			sortCampo("tipovoci.asString", "d.tipovoci", buffer, element);
			sortCampo("beneficiario", "d.beneficiario.nominativo", buffer, element);
			sortCampo("beneficiario.asString", "d.beneficiario.nominativo", buffer, element);
			sortCampo("impMandato", "d.impMandato", buffer, element);
			sortCampo("ImpTrattenute", "d.impTrattenute", buffer, element);
			sortCampo("impNetto", "d.impNetto", buffer, element);
			sortCampo("desTiporegolappl", "d.codTiporegolappl", buffer, element);
			sortCampo("codSiope", "d.codSiope", buffer, element);
			sortCampo("Cdc", "d.cdc.desCdc", buffer, element);
			sortCampo("Cdc.asString", "d.cdc.desCdc", buffer, element);
			sortCampo("DesAccimp", "d.accimp.desAccimp", buffer, element);
			sortCampo("QtaAnnoaccimp", "d.accimp.qtaAnnoaccimp", buffer, element);
			sortCampo("CodAccimpanno", "d.accimp.codAccimpanno", buffer, element);
			sortCampo("accimp", "d.accimp", buffer, element);
			sortCampo("accimp.asString", "d.accimp", buffer, element);
			sortCampo("QtaAnnocapitolo", "d.capitolo.qtaAnnocapitolo", buffer, element);
			sortCampo("CodCapitolo", "d.capitolo.codCapitolo", buffer, element);
			sortCampo("capitolo", "d.capitolo", buffer, element);
			sortCampo("capitolo.asString", "d.capitolo", buffer, element);
			sortCampo("idCapitolo", "d.capitolo.pkid", buffer, element);
			sortCampo("desCapitolo", "d.capitolo.desCapitolo", buffer, element);
		}
	}

	/**
	 * Appends one "path dir , " term when the descriptor's field equals campo, ignoring case, and
	 * it has a direction. For example, "DesValgrvox" also matches a descriptor field of
	 * "desValgrvox". A direction other than asc or desc, in any case, adds nothing, and neither
	 * does a null direction.
	 */
	protected void sortCampo(String campo, String campoSort, StringBuilder buffer, CtlGridDTOSortDescriptor element) {
		if (campo.equalsIgnoreCase(element.getField()) && element.getDir() != null) {
			// only a plain sort direction may end up in the query text
			String dir = String.valueOf(element.getDir());
			if ("asc".equalsIgnoreCase(dir) || "desc".equalsIgnoreCase(dir)) {
				// Example: campoSort "d.impNetto" and dir "DESC" append " d.impNetto DESC , ".
				// generaSort later cuts the last two characters.
				buffer.append(" ").append(campoSort).append(" ").append(dir).append(" , ");
			}
		}
	}
	
	/**
	 * Runs a CdtDACQuery and returns only the first DAC of the collection.
	 * getFlgGrpContabMultiEnte treats a null result as no matching row.
	 */
	protected Object executeBPParams(AutCFGUserSession session, GpxBLGDoContab blgDoContab, CdtDACQuery querySel)
			throws WebException {
		try {
			return blgDoContab.readCollection(session, querySel).getFirstDAC();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}
	
	/**
	 * Separate entry point that returns anagUnica pkids from GpxDACDetriscontbp rows for the given
	 * contabbp, one value per detail row. The query has no distinct, so a person with several rows
	 * shows up several times.
	 */
	public List<Object> listPkidPersona(AutCFGUserSession session,Long idContabbp)
			throws WebException {
		List<Object> result;
		try {
			GpxBLGDoContab blgDoContab = (GpxBLGDoContab) CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
			final StringBuffer buffer=queryPkidCriteriaPersona();
			CdtParamsList p=addParamsCriteriaPersona(idContabbp);
			result=executeBPParamsList(session, blgDoContab, buffer.toString(), p);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return result;
	}

	/**
	 * One placeholder, bound by addParamsCriteriaPersona to idContabbp.
	 */
	private StringBuffer queryPkidCriteriaPersona() {
		
		final String select = "select a.raplavbp.persona.anagUnica.pkid ";
		final String from ="from GpxDACDetriscontbp a ";
		final String where ="where a.riscontbp.contabbp.pkid= ? ";
		final StringBuffer buffer  = new StringBuffer();
		buffer.append(select).append(from).append(where);
		return buffer;
	}

	/**
	 * Single-value parameter list for the one placeholder in queryPkidCriteriaPersona.
	 */
	protected CdtParamsList addParamsCriteriaPersona(Long idContabbp) {
		
		CdtParamsList params= new CdtParamsList(); 
		params.add(idContabbp);
		return params;
	}

	/**
	 * Runs a query string with positional parameters and returns the collection as a list. Remote
	 * and Saga failures become WebException.
	 */
	protected List<Object> executeBPParamsList(AutCFGUserSession session, GpxBLGDoContab blgDoContab,
			String querySel, CdtParamsList p) throws WebException {
		
		List<Object> resList = new ArrayList<>();
		
		try {
			// The placeholders in querySel are bound in the order of p.toArray().
			resList = blgDoContab.readCollection(session, querySel, p.toArray()).getList();
			return resList;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}
}
