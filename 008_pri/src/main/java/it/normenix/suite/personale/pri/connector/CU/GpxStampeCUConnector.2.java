package it.normenix.suite.personale.pri.connector.CU;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeControlloConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOELNCESXCUDComparator;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperPignoramentiComparator;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.frames.gestioneCU.GpxFRMStampeCUTree;
import it.saga.pubblici.personale.impl.GpxBLGStampe;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds and runs the CU and Mod. 770 control report queries. Most methods join select, from,
 * where and group-by fragments, let generaOrderBy apply the caller's sort or the given default,
 * and pass the text plus positional parameters to a matching list method. The pignoramenti and
 * CESXCUD lists are sorted and paged in memory instead.
 */
public class GpxStampeCUConnector extends GpxStampeControlloConnector {

	

	/**
	 * The where fragment and addParamsStandard read the same params, so the prefix-check flag
	 * reaches both. The parameter array must follow the placeholder order of that where clause.
	 * Order by is added last, after group by.
	 */
	private List<Object> getCUBPREMIDETT(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		
		
		StringBuilder buffer = new StringBuilder();

		String select = getSelectCUBPREMIDETT();
        String from = getFromCUBPREMIDETT();
        
        String where = getWhereCUBPREMIDETT(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        String orderBy = getOrderByCUBPREMIDETT();
        
        List<Object> p = this.addParamsStandard(params);

        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        // toArray fills the presized array and returns it, so parms holds the standard parameters
        // in list order.
        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		
		return this.getCUBPREMIDETTList(session, blgDoContab, params, buffer, parms);
	}


	private List<Object> getCUBPREMI(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		
		
		StringBuilder buffer = new StringBuilder();

		String select = getSelectCUBPREMI();
        String from = getFromCUBPREMI();
        
        String where = getWhereCUBPREMI(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        String orderBy = getOrderByCUBPREMI();
        
        List<Object> p = this.addParamsStandard(params);

        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		
		return this.getCUBPREMIList(session, blgDoContab, params, buffer, parms);
	}


 

	private List<Object> getCUBRIMBORSI(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		
		
		StringBuilder buffer = new StringBuilder();

		String select = getSelectCUBRIMBORSI();
        String from = getFromCUBRIMBORSI();
        
        String where = getWhereCUBRIMBORSI(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        String orderBy = getOrderByCUBRIMBORSI();
        
        List<Object> p = this.addParamsStandard(params);

        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		
		return this.getCUBRIMBORSIList(session, blgDoContab, params, buffer, parms);
	}
	
	
/**
 * Merges garnishments tied to a debt with those from payroll items that have no debt. It then
 * sorts and pages the combined list here, because each query's own order by only orders its own
 * rows.
 */
private List<Object> getELEPIGNXANNO(AutCFGUserSession session, GpxBLGStampe blg,
			GpxDTOStampeControlloParams params) throws WebException {
		
		try {
			
			List listaPignDaDebiti = getListaPignDaDebiti(session, blg, params);
			List listaPignDaVociNoDebiti = getListaPignDaVociNoDebiti(session, blg, params);
			List listaPignoramenti = new ArrayList(); 
			
			// Debt rows are appended first, then the rows without a debt. Collections.sort is
			// stable, so this order decides only between rows the comparator ranks equal.
			listaPignoramenti.addAll(listaPignDaDebiti);
			listaPignoramenti.addAll(listaPignDaVociNoDebiti);
			 
			
			List<GpxFRMStampeCUTree.GpxDACWrapperPignoramenti> listaPing = createGpxDACWrapperPignoramentiList(listaPignoramenti);
			
			//== SORTING ==
			List<GpxDTOWrapperPignoramentiComparator> comparatorList = new ArrayList<GpxDTOWrapperPignoramentiComparator>();
			List<String> comparatorDirList = new ArrayList<String>();
				
			this.addComparatorList3(params, comparatorList, comparatorDirList);
			Collections.sort(listaPing, GpxDTOWrapperPignoramentiComparator.getComparator(comparatorList, comparatorDirList));
			
			//== PAGING ==
			Integer indiceIniziale = (params.getDtoPaginazione().getSkip().intValue() <= listaPing.size()) ? params.getDtoPaginazione().getSkip().intValue() : listaPing.size();
			// Both bounds are clamped to the list size, so a skip past the end gives an empty page
			// instead of an exception. Example: 25 rows, skip 20, take 10 gives subList(20, 25).
			// Skip 30 gives subList(25, 25).
			Integer indiceFinale =  (params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() <= listaPing.size() ) ? params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() : listaPing.size();
			// subList returns a view backed by listaPing, not a separate list.
			List dacListInpaginato = listaPing.subList(indiceIniziale, indiceFinale);
			
			return dacListInpaginato;
			
		} catch (RemoteException e) {
			// Remote and Saga failures from the reads are rethrown through MsgExceptionHandler, so
			// callers only see the declared WebException.
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Maps each query row, an Object[] in select order, to a wrapper. Null or empty input yields
	 * an empty list, never null. Indices 0 to 5 follow the select of both pignoramenti queries:
	 * debtor pkid, debtor name, debtor tax code, creditor tax code, creditor name, signed total.
	 */
	private List<GpxFRMStampeCUTree.GpxDACWrapperPignoramenti> createGpxDACWrapperPignoramentiList(List listaPignoramenti) {
		
		List<GpxFRMStampeCUTree.GpxDACWrapperPignoramenti> listaPing = new ArrayList<GpxFRMStampeCUTree.GpxDACWrapperPignoramenti>();
		if(listaPignoramenti != null && listaPignoramenti.size() > 0){
			for (int i = 0; i < listaPignoramenti.size(); i++) {
				
				Object[] auxRow = (Object[]) listaPignoramenti.get(i);
				GpxFRMStampeCUTree.GpxDACWrapperPignoramenti rigaNew = new GpxFRMStampeCUTree.GpxDACWrapperPignoramenti();
				
				// Column 0 is a group-by key of both queries and is parsed without a null check.
				rigaNew.setIdAnagunica(Long.parseLong(auxRow[0].toString()));
				rigaNew.setNominativoDebitore((auxRow[1] != null) ? auxRow[1].toString() : null);
				rigaNew.setCfsDebitore((auxRow[2] != null) ? auxRow[2].toString() : null);
				rigaNew.setCfsCreditore((auxRow[3] != null) ? auxRow[3].toString() : null);
				rigaNew.setNominativoCreditore((auxRow[4] != null) ? auxRow[4].toString() : null);
				// Column 5 is wrapped in coalesce(..., 0) in both queries, so it is not null.
				// Going through toString keeps the parse independent of the numeric type the query
				// returns.
				rigaNew.setImpDebito(Double.parseDouble(auxRow[5].toString()));
				
				listaPing.add(rigaNew);
				
				}
			}
		return listaPing;
	}

	/**
	 * Garnishment items with no linked debt, where the creditor comes from the item's subject.
	 * Only rows of the given entity and year on payslips with codStato '2' are read, and only
	 * items in the CESPREPIGN group with value PIGN.
	 */
	private List getListaPignDaVociNoDebiti(AutCFGUserSession session, GpxBLGStampe blg,
			GpxDTOStampeControlloParams params) throws RemoteException, SagaException {
		
		//-- QUERY: PIGNORAMENTI DA VOCI SENZA DEBITO --
		String query = "select a.cedolino.raplav.persona.anagUnica.pkid," +
						   "a.cedolino.raplav.persona.anagUnica.nominativo," +
						   "a.cedolino.raplav.persona.anagUnica.codiceFiscale," +
						   "a.voce.sogg.codiceFiscale," +
						   "a.voce.sogg.nominativo," +
						   "coalesce(sum(a.impImpvox*(case when a.codColonna = 'C' then -1 else 1 end)),0) " +							
						   "from GpxDACVoxced a " +
						   "where a.cedolino.raplav" +
						   ".persona.enteaz.pkid=? " +
						   "and a.cedolino.elab.qtaAnnoelab=? " +
						   "and a.cedolino.codStato='2' "+
						   "and a.debito.pkid is null"+
						   " and a.voce.pkid in (select gv.vervoce.voce.pkid from GpxDACGrpvox gv where gv.valgrvox.tpgrvox.codTpgrvox= 'CESPREPIGN' and gv.valgrvox.codValgrvox='PIGN' ) "+
						   "group by a.cedolino.raplav.persona.enteaz.pkid, " +
						   		"a.cedolino.elab.qtaAnnoelab, " +
						   		"a.cedolino.raplav.persona.anagUnica.pkid, " +
						   		"a.cedolino.raplav.persona.anagUnica.nominativo, " +
						   		"a.cedolino.raplav.persona.anagUnica.codiceFiscale, " +
						   		"a.voce.sogg.codiceFiscale," +
						   		"a.voce.sogg.nominativo order by 1";
		
		
		// Parameters bind in placeholder order: entity pkid first, then year. The total nets 'C'
		// column amounts against the rest. Example: 100 and 40 on other rows with 30 on a 'C' row
		// give 110.
		List listaPignDaVociNoDebiti = blg.readCollection(session, query, new Object[] {params.getIdEnteaz(), params.getAnno()}).getList();
		return listaPignDaVociNoDebiti;
	}

	/**
	 * Same filters and totals as the no-debt query, but the creditor comes from the debt's
	 * soggxquiet. There is no "debito is null" condition here.
	 */
	private List getListaPignDaDebiti(AutCFGUserSession session, GpxBLGStampe blg,
			GpxDTOStampeControlloParams params) throws RemoteException, SagaException {
		//-- QUERY: PIGNORAMENTI DA DEBITI --
		String query = "select a.cedolino.raplav.persona.anagUnica.pkid," +
						   "a.cedolino.raplav.persona.anagUnica.nominativo," +
						   "a.cedolino.raplav.persona.anagUnica.codiceFiscale," +
						   "a.debito.soggxquiet.codiceFiscale," +
						   "a.debito.soggxquiet.nominativo," +
						   "coalesce(sum(a.impImpvox*(case when a.codColonna = 'C' then -1 else 1 end)),0) " +							
						   "from GpxDACVoxced a " +
						   "where a.cedolino.raplav" +
						   ".persona.enteaz.pkid=? " +
						   "and a.cedolino.elab.qtaAnnoelab=? " +
						   "and a.cedolino.codStato='2'" +
						   " and a.voce.pkid in (select gv.vervoce.voce.pkid from GpxDACGrpvox gv where gv.valgrvox.tpgrvox.codTpgrvox= 'CESPREPIGN' and gv.valgrvox.codValgrvox='PIGN' ) "+
						   "group by a.cedolino.raplav.persona.enteaz.pkid, " +
						   		"a.cedolino.elab.qtaAnnoelab, " +
						   		"a.cedolino.raplav.persona.anagUnica.pkid, " +
						   		"a.cedolino.raplav.persona.anagUnica.nominativo, " +
						   		"a.cedolino.raplav.persona.anagUnica.codiceFiscale, " +
						   		"a.debito.soggxquiet.codiceFiscale,"+
						   		"a.debito.soggxquiet.nominativo order by 1";
		
		
		
		// Same binding order as the no-debt query: entity pkid, then year.
		List listaPignDaDebiti = blg.readCollection(session, query, new Object[] {params.getIdEnteaz(), params.getAnno()}).getList();
		return listaPignDaDebiti;
	}


private List<Object> getELECUANNOT(AutCFGUserSession session, GpxBLGStampe blgDoContab,
				GpxDTOStampeControlloParams params) throws WebException {
			
			
			StringBuilder buffer = new StringBuilder();

			String select = getSelectELECUANNOT();
	        String from = getFromELECUANNOT();
	        
	        String where = getWhereELECUANNOT(params.getDoAppPrefixCheck());
	        String groupBy = getNoGroupBy();
	        String orderBy = getOrderByELECUANNOT();
	        
	        List<Object> p = this.addParamsStandard(params);

	        buffer.append(select).append(from).append(where).append(groupBy);
	        buffer = this.generaOrderBy(params, buffer, orderBy);

	        Object[] parms = new Object[p.size()];
	        parms = p.toArray(parms);
	        
			
			return this.getELECUANNOTList(session, blgDoContab, params, buffer, parms);
		}
	

private List<Object> getELECUALTEN(AutCFGUserSession session, GpxBLGStampe blgDoContab,
		GpxDTOStampeControlloParams params) throws WebException {
		
		
		StringBuilder buffer = new StringBuilder();

		String select = getSelectELECUALTEN();
        String from = getFromELECUALTEN();
        
        String where = getWhereELECUALTEN(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        String orderBy = getOrderByELECUALTEN();
        
        List<Object> p = this.addParamsStandard(params);

        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		
		return this.getELECUALTENList(session, blgDoContab, params, buffer, parms);
	}

	
	
	//-----------------------------------------------------------------------------------------
	// Mod. 770 Sezione B
	//-----------------------------------------------------------------------------------------

	private List<Object> get770BRIMPDT(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
			
		
		StringBuilder buffer = new StringBuilder();

		String select = getSelect770BRIMPDT();
        String from = getFrom770BRIMPDT();
        
        String where = getWhere770BRIMPDT(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        String orderBy = getOrderBy770BRIMPDT();
        
        List<Object> p = this.addParamsStandard(params);

        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		
		return this.get770BRIMPDTList(session, blgDoContab, params, buffer, parms);
	}

	private List<Object> get770BDETTFR(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
			
		
		StringBuilder buffer = new StringBuilder();

		String select = getSelect770BDETTFR();
        String from = getFrom770BDETTFR();
        
        String where = getWhere770BDETTFR(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        String orderBy = getOrderBy770BDETTFR();
        
        List<Object> p = this.addParamsStandard(params);

        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		
		return this.get770BDETTFRList(session, blgDoContab, params, buffer, parms);
	}

	private List<Object> get770BTFR(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
			
		
		StringBuilder buffer = new StringBuilder();

		String select = getSelect770BTFR();
        String from = getFrom770BTFR();
        
        String where = getWhere770BTFR(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        String orderBy = getOrderBy770BTFR();
        
        List<Object> p = this.addParamsStandard(params);

        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		
		return this.get770BTFRList(session, blgDoContab, params, buffer, parms);
	}

	private List<Object> get770BDETSEP(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
			
		
		StringBuilder buffer = new StringBuilder();

		String select = getSelect770BDETSEP();
        String from = getFrom770BDETSEP();
        
        String where = getWhere770BDETSEP(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        String orderBy = getOrderBy770BDETSEP();
        
        List<Object> p = this.addParamsStandard(params);

        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		
		return this.get770BDETSEPList(session, blgDoContab, params, buffer, parms);
	}

	
	private List<Object> getCUDETFAM(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
			
		
		StringBuilder buffer = new StringBuilder();

		String select = getSelectCUDETFAM();
        String from = getFromCUDETFAM();
        
        String where = getWhereCUDETFAM(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        String orderBy = getOrderByCUDETFAM();
        
        List<Object> p = this.addParamsStandard(params);

        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		
		return this.getCUDETFAMList(session, blgDoContab, params, buffer, parms);
	}
	
	
	private List<Object> getCUNOTA(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
			
			
			StringBuilder buffer = new StringBuilder();

			String select = getSelectCUNOTA();
	        String from = getFromCUNOTA();
	        
	        String where = getWhereCUNOTA(params.getDoAppPrefixCheck());
	        String groupBy = getNoGroupBy();
	        String orderBy = getOrderByCUNOTA();
	        
	        List<Object> p = this.addParamsStandard(params);

	        buffer.append(select).append(from).append(where).append(groupBy);
	        buffer = this.generaOrderBy(params, buffer, orderBy);

	        Object[] parms = new Object[p.size()];
	        parms = p.toArray(parms);
	        
			
			return this.getCUNOTAList(session, blgDoContab, params, buffer, parms);
		}

	/**
	 * Count counterpart of getCUNOTA. It uses the same where clause and standard parameters, with
	 * an empty select and the NoFetch from fragment. No order by is added, since it does not
	 * change a count.
	 */
	private int countCUNOTA(AutCFGUserSession session, GpxBLGStampe blgDoContab,
					GpxDTOStampeControlloParams params) throws WebException {
			
		StringBuilder buffer = new StringBuilder();
		
		String select = "";
        String from = getFromCUNOTA_NoFetch();
        
        String where = getWhereCUNOTA(params.getDoAppPrefixCheck());
        String groupBy = getNoGroupBy();
        
        List<Object> p = this.addParamsStandard(params);

        // Group by is appended as in getCUNOTA so both queries keep the same clause sequence.
        buffer.append(select).append(from).append(where).append(groupBy);

        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
        
		return this.executeQueryCount(session, blgDoContab, params, parms, buffer);
	}

	
	
/**
 * Returns an empty GpxDACEnteaz, not null, when params has no entity id. Otherwise it returns what
 * blgDoContab.read gives for that id.
 */
protected GpxDACEnteaz getEnteaz(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
			
				GpxDACEnteaz ente = new GpxDACEnteaz();
				try {
				
					if (params.getIdEnteaz() != null) {
						ente = new GpxDACEnteaz();
						ente = (GpxDACEnteaz) blgDoContab.read(session, ente,
										params.getIdEnteaz()); 
					}
					
					return ente;
					
				} catch (RemoteException e) {
					throw MsgExceptionHandler.handle(e);
				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				}
		}

	
	
	/**
	 * Like getELNCESXCUD, but limited to one rapporto type. The GpxDACTprlav for
	 * params.getPkidTprlav() is read first to get the codTiporl passed to leggiCESXCUDTpRl. All
	 * rows are loaded, then mapped, sorted and paged in memory.
	 */
	private List<Object> getELNCESXCUDXTL(AutCFGUserSession session, GpxBLGStampe blg,
			GpxDTOStampeControlloParams params) throws WebException {
		
		List datiFisc;
		StringBuilder buffer = new StringBuilder();
		List<GpxDTOELNCESXCUDComparator> comparatorList = new ArrayList<GpxDTOELNCESXCUDComparator>();
		List<String> comparatorDirList = new ArrayList<String>();
		
		
		try {
			GpxDACTprlav dac = new GpxDACTprlav();
			dac = (GpxDACTprlav)blg.read(session, dac, params.getPkidTprlav());
			datiFisc = blg.leggiCESXCUDTpRl(session, params.getIdEnteaz(), params.getDtaRifdot(), params.getAnno(), dac.getCodTiporl());
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		//== SORTING ==
		this.addComparatorList2(params, comparatorList, comparatorDirList);
		
		// Sorting runs on the mapped list, not on the raw rows returned by the read.
		List listaDto = mappingELNCESXCUD(datiFisc);

		Collections.sort(listaDto, GpxDTOELNCESXCUDComparator.getComparator(comparatorList, comparatorDirList));


		//== PAGING ==
		Integer indiceIniziale = (params.getDtoPaginazione().getSkip().intValue() <= listaDto.size()) ? params.getDtoPaginazione().getSkip().intValue() : listaDto.size();
		// Same clamping as the pignoramenti paging: a skip beyond the row count gives an empty
		// page.
		Integer indiceFinale =  (params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() <= listaDto.size() ) ? params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() : listaDto.size();
		// The returned page is a view backed by listaDto.
		List dacListInpaginato = listaDto.subList(indiceIniziale, indiceFinale);

		return dacListInpaginato;
		
	}
	
	/**
	 * Reads every CESXCUD row for the entity, reference date and year. It then sorts and pages
	 * them in memory, so each call reloads the full set whatever page is asked for.
	 */
	private List<Object> getELNCESXCUD(AutCFGUserSession session, GpxBLGStampe blg,
			GpxDTOStampeControlloParams params) throws WebException {
		
		List datiFisc;
		StringBuilder buffer = new StringBuilder();
		List<GpxDTOELNCESXCUDComparator> comparatorList = new ArrayList<GpxDTOELNCESXCUDComparator>();
		List<String> comparatorDirList = new ArrayList<String>();
		
		
		try {
			datiFisc = blg.leggiCESXCUD(session, params.getIdEnteaz(), params.getDtaRifdot(), params.getAnno());
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		//== SORTING ==
		this.addComparatorList2(params, comparatorList, comparatorDirList);
		
		List listaDto = mappingELNCESXCUD(datiFisc);

		Collections.sort(listaDto, GpxDTOELNCESXCUDComparator.getComparator(comparatorList, comparatorDirList));


		//== PAGING ==
		Integer indiceIniziale = (params.getDtoPaginazione().getSkip().intValue() <= listaDto.size()) ? params.getDtoPaginazione().getSkip().intValue() : listaDto.size();
		Integer indiceFinale =  (params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() <= listaDto.size() ) ? params.getDtoPaginazione().getSkip().intValue() + params.getDtoPaginazione().getTake().intValue() : listaDto.size();
		// The returned page is a view backed by listaDto.
		List dacListInpaginato = listaDto.subList(indiceIniziale, indiceFinale);

		return dacListInpaginato;
		
	}
	

	/**
	 * Builds and executes the SUMEMENS summary query
	 */
	private List<Object> getSUMEMENS(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		
		StringBuilder buffer = new StringBuilder();

        String select = this.getSelectSUMEMENS();
        String from = this.getFromSUMEMENS();
        
        String where = this.getWhereSUMEMENS();
        String groupBy = this.getGroupBySUMEMENS();
        String orderBy = this.getOrderBySUMEMENS(); 
        
        // Switches off the prefix check on the caller's params object before addParamsStandard
        // reads it. The change stays on that object after this method returns.
        params.setDoAppPrefixCheck(false);
        List<Object> p = this.addParamsStandard(params);
        	       
        buffer.append(select).append(from).append(where).append(groupBy);
        buffer = this.generaOrderBy(params, buffer, orderBy);
        
        // cast to array        
        Object[] parms = new Object[p.size()];
        parms = p.toArray(parms);
		

		return this.getSUMEMENSList(session, blgDoContab, params, buffer, parms);
	}
	
	/**
	 * Builds and executes the summary query for collaboratori
	 */
	private List<Object> getSUMCOLLAB(AutCFGUserSession session, GpxBLGStampe blgDoContab,
			GpxDTOStampeControlloParams params) throws WebException {
		
		StringBuilder buffer = new StringBuilder();

		String select = this.getSelectSUMCOLLAB();
		String from = this.getFromSUMCOLLAB();
		
		String where = this.getWhereSUMCOLLAB();
		String groupBy = this.getGroupBySUMCOLLAB();
		String orderBy = this.getOrderBySUMCOLLAB(); 
		
		// Same as in getSUMEMENS. It must stay before addParamsStandard, and it changes the shared
		// params for later use.
		params.setDoAppPrefixCheck(false);
		List<Object> p = this.addParamsStandard(params);
		        
		buffer.append(select).append(from).append(where).append(groupBy);
		buffer = this.generaOrderBy(params, buffer, orderBy);
		
		// cast to array        
		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		
		
		return this.getSUMCOLLABList(session, blgDoContab, params, buffer, parms);
	}

}
