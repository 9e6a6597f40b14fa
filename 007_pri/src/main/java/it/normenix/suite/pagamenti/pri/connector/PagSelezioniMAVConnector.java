/*
 * Serves MAV payment selections by building the query that picks the instalments (rata) or
 * documents of a selection, passing it to the export layer for per-bank totals and wrappers, and
 * loading the related unpaid items (insoluti) and documents. getQueryRicerca is the shared core:
 * getlistaBanche, getlistaBancheExport and getlistaMessaggi each build the rate query with it and
 * pass it on, so a change to its filters changes all three results. DAC objects coming back are
 * turned into DTOs either field by field or through MapStruct mappers. In each method that reaches
 * the business layer, RemoteException and SagaException are turned into a WebException by
 * MsgExceptionHandler and thrown. The class holds no fields; state travels in the
 * PagDTOSelezioniMAV passed in, which several methods change and then return.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocTestata;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOOpzioniPag;
import it.normenix.suite.core.pagamenti.lib.mapper.PagOpzioniPagMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pagamenti.pri.dto.PagDTOBancheFiliali;
import it.normenix.suite.pagamenti.pri.dto.PagDTOInsoluti;
import it.normenix.suite.pagamenti.pri.dto.PagDTOParametriMAV;
import it.normenix.suite.pagamenti.pri.dto.custom.PagDTOSelezioniMAV;
import it.normenix.suite.pagamenti.pri.dto.custom.PagDTOWrapperBancheRIDCustom;
import it.normenix.suite.pagamenti.pri.mapper.PagBancheFilialiMapper;
import it.normenix.suite.pagamenti.pri.mapper.PagInsolutiMapper;
import it.normenix.suite.pagamenti.pri.mapper.PagParametriMAVMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagBLGExport;
import it.saga.pubblici.pagamenti.PagDACBancheFiliali;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACInsoluti;
import it.saga.pubblici.pagamenti.PagDACOpzioniPag;
import it.saga.pubblici.pagamenti.PagDACParametriMAV;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.pagamenti.PagService;
import it.saga.pubblici.pagamenti.esportazione.PagUtilsRID;
import it.saga.pubblici.tributi.TriDACSpedizioni;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagSelezioniMAVConnector {
	
	/**
	 * Looks up the description of the application whose combo value equals appPrefix. The loop has
	 * no break, so with duplicate values the last match wins; with no match applicazione stays
	 * null and that null is what gets wrapped. When the business layer returns no item array the
	 * method returns a plain null rather than a wrapper, so callers must handle both outcomes.
	 */
	public CdtDTOOptional<String> getAppPrefix(String appPrefix) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		String applicazione = null;
		try {
			CtlComboBoxStringItem[] elements = PagService.getBLG().getItemsComboApplications(session);
			if (elements == null) {
				  return null;
			}
			for (int i = 0; i < elements.length; i++) {
			    // Entries with a null value are skipped before toString is called on the value.
			    if ((elements[i].getValue() != null) && elements[i].getValue().toString().equals(appPrefix)) {
					applicazione = elements[i].getDescription();
				}
			}
			return CdtDTOOptional.of(applicazione);				
		} 
		catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}	
		catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}  		
	}

	//Estrae la lista delle Banche (o rate) coinvolte nella selezione
	public PagDTOSelezioniMAV getlistaBanche(PagDTOSelezioniMAV pagDTOSelezioniMAV) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		List listaBanche = new ArrayList();
		CdtDACQuery dacQuery = new CdtDACQuery();
		// The query is built before the try block, so a WebException from getQueryRicerca passes
		// straight to the caller; checkData false asks for the rate query ordered by bank branch.
		// The CdtDACQuery created on the line above is replaced here.
		dacQuery = getQueryRicerca(session, false, pagDTOSelezioniMAV);
		double totImporti = 0.0;
		int numDisposizioni = 0;
		try {
			PagBLGExport pagBLG = (PagBLGExport) CdtBeanBuilder.getBlg(PagBLGExport.class);
			listaBanche = pagBLG.getRateExportMAV(session, dacQuery, null, false);
			// Sums over every wrapper: for two wrappers with totals 100.50 and 49.50 and 3 and 2
			// dispositions, the boxes get 150.0 and 5. An empty list gives 0.0 and 0.
			for ( int i=0; i < listaBanche.size(); i++){
				PagUtilsRID.PagWrapperBancheRID wrapperBanche = (PagUtilsRID.PagWrapperBancheRID) listaBanche.get(i);
				totImporti += wrapperBanche.getTotImporto();
				numDisposizioni += wrapperBanche.getNumDisposizioni();
			}
			
			// The totals are written into the caller's DTO and that same instance is returned, not
			// a new one.
			pagDTOSelezioniMAV.setBoxImportoTotale(new Double(totImporti));
			pagDTOSelezioniMAV.setBoxDisposizioni(new Integer(numDisposizioni));
			return pagDTOSelezioniMAV;
		}

		catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}	
		catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}		
	}
	
	/** Ricerca i documenti che rispondono ai criteri selezionati dall'utente ; restituisce la CdtDACQuery **/
	public CdtDACQuery getQueryRicerca(AutCFGUserSession session, boolean checkData, PagDTOSelezioniMAV pagDTOSelezioniMAV) throws WebException { 
		// checkData true builds a query that selects whole documents (doc) ordered by date and
		// number; false selects instalments (rata) ordered by bank branch, which is the form every
		// caller in this class passes to the export layer.
		CdtDACQuery queryRicerca = new CdtDACQuery();
		PagDACParametriMAV parametroMAV = new PagDACParametriMAV();
		try {	
			// A flag left unset on the caller's DTO is set to false before the query is built, so
			// the caller's object is changed even if the query later fails. The single-instalment
			// clause below reads this flag.
			if (pagDTOSelezioniMAV.getChkSceltaRateOpzioniPag() == null)
				pagDTOSelezioniMAV.setChkSceltaRateOpzioniPag(new Boolean(false));
			PagBLG pagBLG = (PagBLG) CdtBeanBuilder.getBlg(PagBLG.class);
			// The MAV parameters are reloaded by pkid, so getParametriMAV() on the DTO must be
			// set; the reloaded record's flags decide the zero-amount and RID clauses below.
			parametroMAV = (PagDACParametriMAV)pagBLG.read(session, parametroMAV,  pagDTOSelezioniMAV.getParametriMAV().getPkid());		
			
			String selectQuery;
			if(checkData){
				selectQuery = "doc";
			}else{
				selectQuery = "rata";
			}
								

			String fromQuery;
			if(checkData){
				// In the document query the joins used by the where clause are plain or left
				// joins, while the posizione contabile, its recapito and the forma pagamento are
				// fetched with each document.
				fromQuery = "PagDACRate rata JOIN rata.opzionePag JOIN rata.opzionePag.docTestata doc" +
							" LEFT JOIN FETCH doc.posizioneContabile LEFT JOIN FETCH doc.posizioneContabile.recapito LEFT JOIN FETCH doc.formaPag fPag";
										
					
			}else{
				// Here the posizione contabile is an inner fetch join, so a rata whose document
				// has no posizione contabile is left out of this query, unlike the document query
				// where it is a left join.
				fromQuery = "PagDACRate rata JOIN FETCH rata.opzionePag JOIN FETCH rata.opzionePag.docTestata" +
					" doc JOIN FETCH doc.posizioneContabile pCont LEFT JOIN FETCH doc.formaPag fPag" +
					" LEFT JOIN FETCH fPag.banca LEFT JOIN FETCH fPag.banca.istituto LEFT JOIN FETCH pCont.recapito";
					
				}
			
			
			// Parameters are positional: each value added to listaParametri must be added in the
			// same order as its ? is appended to whereQuery. With no optional filter and the RID
			// flag unset or false, the list ends up as "E", appPrefix, appPrefix.
			String whereQuery = "doc.causale.eu = ? AND doc.appPrefix = ? AND doc.riscossioneIndiretta=0";
			List listaParametri = new ArrayList();
			listaParametri.add("E");
			listaParametri.add(pagDTOSelezioniMAV.getAppPrefix());
			// When getFlgSpedizioneSolleciti is true, documents flagged non esigibile are kept in
			// the selection.
			if(!pagDTOSelezioniMAV.getFlgSpedizioneSolleciti()){
				// Non estraggo i documenti che hanno flag Non Esigibile TRUE
				whereQuery += " AND doc.nonEsigibile=0 ";
			}
			
			// The zero-amount filter applies only to the rate query: a rata with totEmesso 0 is
			// dropped unless the MAV parameters allow exporting zero documents.
			if(!checkData){
				//Rate positive
				if(parametroMAV.getFlgEsportaDocumentiZero() == false){
					whereQuery += " AND rata.totEmesso > 0 ";	
					
				}
			
			}
			// The flag was defaulted above, so unboxing it here has a value. The subquery keeps a
			// rata only when no other rata shares its opzionePag, that is, when the payment option
			// has a single instalment.
			if (pagDTOSelezioniMAV.getChkSceltaRateOpzioniPag()){
				// considero solo il quella scadenza, non ce ne sono altre per questo documento
				whereQuery += " and not exists ( select R.pkid from PagDACRate R where R.pkid<>rata.pkid and rata.opzionePag = R.opzionePag)";
			}

			// A null flag counts as false. The rata is then excluded when its forma pagamento has
			// a tipoPag listed among the RID collection types for the same appPrefix; a missing
			// forma pagamento or tipoPag keeps it. Both branches append the same clause and the
			// same parameter.
			if( (parametroMAV.getEsportaAncheRateRID() == null) || (!parametroMAV.getEsportaAncheRateRID())  ){
				// NON deve essere esportata la rata
				if(checkData){
					whereQuery += " AND (fPag is NULL OR fPag.tipoPag IS NULL OR fPag.tipoPag not in (select p.tipoIncasso from PagDACParametriRID p where p.appPrefix = ?) )";
					listaParametri.add(pagDTOSelezioniMAV.getAppPrefix());

				}else{
					whereQuery += " AND (fPag is NULL OR fPag.tipoPag IS NULL OR fPag.tipoPag not in (select p.tipoIncasso from PagDACParametriRID p where p.appPrefix = ?) )";
					listaParametri.add(pagDTOSelezioniMAV.getAppPrefix());
				}
			}

			// The spedizione is bound by its pkid, added right after the clause so it lines up
			// with the new ? mark.
			if( pagDTOSelezioniMAV.getSpedizione() != null ){	
				whereQuery += " AND doc.spedizione = ?";
				TriDACSpedizioni triDACSped = new TriDACSpedizioni();
				listaParametri.add(pagDTOSelezioniMAV.getSpedizione().getPkid());			
			}

			// Each bound on date and document number is optional and inclusive; a range with only
			// one end set filters on that side only, and each value is appended in clause order.
			if ( pagDTOSelezioniMAV.getDataInizio() !=null ){
				whereQuery += " AND doc.dataDoc >= ?";
				listaParametri.add(pagDTOSelezioniMAV.getDataInizio());
			}

			if(pagDTOSelezioniMAV.getDataFine() != null){
				whereQuery += " AND doc.dataDoc <= ?";
				listaParametri.add(pagDTOSelezioniMAV.getDataFine());
			}

			if(pagDTOSelezioniMAV.getNumDocDa() != null){
				whereQuery += " AND doc.numDoc >= ?";
				listaParametri.add(pagDTOSelezioniMAV.getNumDocDa());
			}

			if(pagDTOSelezioniMAV.getNumDocA() != null){
				whereQuery += " AND doc.numDoc <= ?";
				listaParametri.add(pagDTOSelezioniMAV.getNumDocA());
			}

			String orderByQuery;
			if(checkData){
				orderByQuery = "rata.opzionePag.docTestata.dataDoc, rata.opzionePag.docTestata.numDoc, rata.opzionePag.docTestata.pkid";
			}else{	
				// Sorting by istituto and cab first keeps the rate of one bank branch together,
				// then by document, option and due date, ending with the rata pkid as a tie-break.
				orderByQuery = "fPag.banca.istituto, fPag.banca.cab, rata.opzionePag.docTestata.pkid, rata.opzionePag.pkid, rata.dataScadenza, rata.pkid";

			}

			queryRicerca.setSelect(selectQuery);
			queryRicerca.setFrom(fromQuery);
			queryRicerca.setWhere(whereQuery);
			queryRicerca.setOrderBy(orderByQuery);
			// The list becomes an array only once every clause has been added, so its order is the
			// order of the ? marks in whereQuery.
			queryRicerca.setParams(listaParametri.toArray());
			

		} catch (SagaException e1) {
			throw MsgExceptionHandler.handle(e1);
		} catch (RemoteException e1) {
			throw MsgExceptionHandler.handle(e1);
		}
			
		return queryRicerca;
	}	

	
	/** Ricerca i DISTINCT DATA di T3 **/
	public List getQT3() throws WebException {

		// Returns the distinct detection dates, oldest first, of insoluti with no sollecito, no
		// docSollecito and no sanzione, for which some document reached by a rata belongs to the
		// same anagrafica and posizione contabile and is dated on or after the detection date. The
		// rata subquery has no filter of its own, so it covers every document that has a rata. The
		// list holds the raw query values, not DTOs.
		AutCFGUserSession session = SessionProvider.getUserSession();	
		PagInsolutiMapper insolutiMapper = Mappers.getMapper( PagInsolutiMapper.class );
		StringBuffer sb = new StringBuffer();
		try {
			PagBLG pagBLG = (PagBLG) CdtBeanBuilder.getBlg(PagBLG.class);
			//estraggo i reminder senza documento, che sono associabili a documenti della stessa selezione
			sb.append("select distinct i.dataRilevamento as Data_Rilevamento" +
					" from PagDACInsoluti i" +
					" where i.sollecito is null and i.docSollecito is null" +
					" and not exists (select a from PagDACSanzioni a where a.insoluto.pkid=i.pkid)" +
					" and exists (select a from PagDACDocTestata a where a.pkid in" +
						" (select rata.opzionePag.docTestata.pkid from PagDACRate rata " +
							" JOIN rata.opzionePag opz JOIN rata.opzionePag.docTestata doc LEFT JOIN doc.formaPag fPag)" +
						" and i.rata.opzionePag.docTestata.anagrafica=a.anagrafica" +
						" and i.rata.opzionePag.docTestata.posizioneContabile=a.posizioneContabile" +
						" and i.dataRilevamento<=a.dataDoc)" +
					" order by i.dataRilevamento");
		
			// The query has no ? marks, so an empty parameter array is passed.
			return pagBLG.readCollection(session, sb.toString(), new Object[0]).getList(); 
			
			
		} 
		catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}		
		catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		
	}
	
	/** Ricerca i  documenti della selezione MAV **/
	public PagDTODocTestata[] getQT() throws WebException {

		List docTestata = new ArrayList();	
		AutCFGUserSession session = SessionProvider.getUserSession();		
		StringBuffer sb = new StringBuffer();
		try {
			PagBLG pagBLG = (PagBLG) CdtBeanBuilder.getBlg(PagBLG.class);
			// Picks the documents reached by any rata through its opzionePag, ordered by numDoc;
			// this subquery is not restricted by the selection criteria that getQueryRicerca
			// builds.
			sb.append("select d from PagDACDocTestata d" +
					" where d.pkid in (select rata.opzionePag.docTestata.pkid from PagDACRate rata" + 
                                            " JOIN rata.opzionePag opz JOIN rata.opzionePag.docTestata doc LEFT JOIN doc.formaPag fPag)" +					  
					" order by d.numDoc");
			List lstSelezioniMAV = pagBLG.readCollection(session, sb.toString(), new Object[0]).getList();
			// Mappo
			PagDACDocTestata[] dacTestata = (PagDACDocTestata[]) lstSelezioniMAV
					.toArray(new PagDACDocTestata[lstSelezioniMAV.size()]);
			// Only anno, dataAssociazioneInsoluti, numDoc, dataDoc, des and totEmesso are copied;
			// pkid and the other DTO fields are not set here.
			for (int i = 0; i < dacTestata.length; i++) {
				PagDTODocTestata dtoDocTestata = new PagDTODocTestata();
				dtoDocTestata.setAnno(dacTestata[i].getAnno());
				dtoDocTestata.setDataAssociazioneInsoluti(dacTestata[i].getDataAssociazioneInsoluti());
				dtoDocTestata.setNumDoc(dacTestata[i].getNumDoc());
				dtoDocTestata.setDataDoc(dacTestata[i].getDataDoc());
				dtoDocTestata.setDes(dacTestata[i].getDes());
				dtoDocTestata.setTotEmesso(dacTestata[i].getTotEmesso());		
				docTestata.add(dtoDocTestata);
			}
			// An empty result gives an empty array, not null.
			PagDTODocTestata [] elemDocTestata = new PagDTODocTestata[docTestata.size()];
			elemDocTestata  = (PagDTODocTestata []) docTestata.toArray(elemDocTestata);
			return elemDocTestata;

		} 
		catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}		
		catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		
	}

	/** Ricerca gli insoluti , reminder senza ricevute**/
	public PagDTOInsoluti[] getQT2() throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();	
		PagInsolutiMapper insolutiMapper = Mappers.getMapper( PagInsolutiMapper.class );
		PagOpzioniPagMapper opzioniPagMapper = Mappers.getMapper( PagOpzioniPagMapper.class );
		StringBuffer sb = new StringBuffer();
		List dtoIns = new ArrayList();
		try {
			PagBLG pagBLG = (PagBLG) CdtBeanBuilder.getBlg(PagBLG.class);
			//estraggo i reminder senza documento, che sono associabili a documenti della stessa selezione
			sb.append("select i from PagDACInsoluti i left join fetch i.rata left join fetch i.rata.opzionePag left join fetch i.rata.opzionePag.docTestata left join fetch i.rata.opzionePag.docTestata.posizioneContabile left join fetch i.rata.opzionePag.docTestata.posizioneContabile.anagrafica" +
					" where i.sollecito is null and i.docSollecito is null" +
					" and not exists (select a from PagDACSanzioni a where a.insoluto.pkid=i.pkid)" +
					" and exists (select a from PagDACDocTestata a where a.pkid in " +
						 "(select rata.opzionePag.docTestata.pkid from PagDACRate rata" +
							" JOIN rata.opzionePag opz JOIN rata.opzionePag.docTestata doc LEFT JOIN doc.formaPag fPag)" +
						" and i.rata.opzionePag.docTestata.anagrafica=a.anagrafica" +
						" and i.rata.opzionePag.docTestata.posizioneContabile=a.posizioneContabile)" +
					" order by i.rata.dataScadenza");
		
			// The criteria match those of getQT3 without the date test, and the rows come back
			// ordered by the rata due date.
			List lstInsoluti = pagBLG.readCollection(session, sb.toString(), new Object[0]).getList();
			 // dal DAC al DTO
			PagDACInsoluti[] dacIns = (PagDACInsoluti[]) lstInsoluti
					.toArray(new PagDACInsoluti[lstInsoluti.size()]);
			// For each insoluto the option, document, posizione contabile and anagrafica are read
			// again by pkid, one read each, and linked together, so n insoluti cost 4n extra
			// reads. The chain from rata to anagrafica must be set on every insoluto, since each
			// getter is called on the result of the previous one.
			for (int i = 0; i < dacIns.length; i++) {
				PagDTOInsoluti elem = new PagDTOInsoluti();
				PagDACOpzioniPag dacOpzioniPag = new PagDACOpzioniPag();
				PagDACDocTestata dacDocTestata = new PagDACDocTestata();
				PagDTODocTestata dtoDocTestata = new PagDTODocTestata();
				PagDACPosizioniContabili posContabile = new PagDACPosizioniContabili();
			    An1DACAnagrafeUnica ana = new An1DACAnagrafeUnica();
				PagDTOOpzioniPag dtoOpzioniPag = new PagDTOOpzioniPag();
				dacOpzioniPag = (PagDACOpzioniPag)pagBLG.read(session, dacOpzioniPag, dacIns[i].getRata().getOpzionePag().getPkid());
				dacDocTestata = (PagDACDocTestata)pagBLG.read(session, dacDocTestata, dacIns[i].getRata().getOpzionePag().getDocTestata().getPkid());
				posContabile = (PagDACPosizioniContabili)pagBLG.read(session, posContabile, dacIns[i].getRata().getOpzionePag().getDocTestata().getPosizioneContabile().getPkid());
				ana = (An1DACAnagrafeUnica)pagBLG.read(session, ana,  dacIns[i].getRata().getOpzionePag().getDocTestata().getPosizioneContabile().getAnagrafica().getPkid());

				posContabile.setAnagrafica(ana);
				dacDocTestata.setPosizioneContabile(posContabile);
				dacOpzioniPag.setDocTestata(dacDocTestata);
				// setto DTO
				dtoDocTestata.setPkid(dacDocTestata.getPkid());
				dtoDocTestata.setDes(dacDocTestata.getDes());
				dtoOpzioniPag.setPkid(dacOpzioniPag.getPkid());
				dtoOpzioniPag.setDocTestata(dtoDocTestata);
				
				elem.setDataRilevamento(dacIns[i].getDataRilevamento());
				elem.setImporto(dacIns[i].getImporto());
				elem.setOpzioniPag(dtoOpzioniPag);
				elem.setNominativo(ana.getNominativo());
				elem.setDes(dacDocTestata.getDes());
				dtoIns.add(elem);
			}
			PagDTOInsoluti[] elemInsoluti = new PagDTOInsoluti[dtoIns.size()];
			elemInsoluti  = (PagDTOInsoluti[]) dtoIns.toArray(elemInsoluti);
			return elemInsoluti; 
		} 
		catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}		
		catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		
	}
	
	/** Ricerca gli insoluti T4 (che fanno riferimento a doc T) **/
	public PagDTOInsoluti[] getQT4() throws WebException {

		PagInsolutiMapper insolutiMapper = Mappers.getMapper( PagInsolutiMapper.class );
		AutCFGUserSession session = SessionProvider.getUserSession();		
		StringBuffer sb = new StringBuffer();
		
		try {
			PagBLG pagBLG = (PagBLG) CdtBeanBuilder.getBlg(PagBLG.class);
			// Selects insoluti whose docSollecito is among the documents reached by any rata,
			// comparing docSollecito directly with the pkid list of the subquery.
			sb.append("select i from PagDACInsoluti i left join fetch i.docSollecito where i.docSollecito" +
					" in (select rata.opzionePag.docTestata.pkid from PagDACRate rata" +
						" JOIN rata.opzionePag opz JOIN rata.opzionePag.docTestata doc LEFT JOIN doc.formaPag fPag)");
		
			List lstInsolutiT4 = pagBLG.readCollection(session, sb.toString(), new Object[0]).getList();
			 
			PagDACInsoluti[] dacIns = (PagDACInsoluti[]) lstInsolutiT4
					.toArray(new PagDACInsoluti[lstInsolutiT4.size()]);
			 
			// The whole array goes through insolutiMapper.toDTO in one call and the result is cast
			// to the DTO array type.
			return (PagDTOInsoluti[]) insolutiMapper
					.toDTO(dacIns);
		} 
		catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}		
		catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		
	}

	public PagDTOSelezioniMAV getParametroMAV(PagDTOSelezioniMAV pagDTOSelezioniMAV) throws WebException{
		
		PagDTOParametriMAV dtoparMAV = new PagDTOParametriMAV();
		PagDACParametriMAV parametroMAV = new PagDACParametriMAV();
		AutCFGUserSession session = SessionProvider.getUserSession();	
		PagParametriMAVMapper parametriMAVMapper = Mappers.getMapper( PagParametriMAVMapper.class );
		try {
			PagBLG pagBLG = (PagBLG) CdtBeanBuilder.getBlg(PagBLG.class);
			// Only the pkid of the incoming parametriMAV is used; that DTO is then replaced with
			// the full mapped record, and the same selection DTO is returned.
			parametroMAV = (PagDACParametriMAV)pagBLG.read(session, parametroMAV, pagDTOSelezioniMAV.getParametriMAV().getPkid());
 
			dtoparMAV = (PagDTOParametriMAV) parametriMAVMapper.toDTO(parametroMAV);

			pagDTOSelezioniMAV.setParametriMAV(dtoparMAV);
		
			return pagDTOSelezioniMAV;
		}
		catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}		
		catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}

	
	//ESPORTAZIONE --- > lista delle banche per la generazione dei MAV
	public PagDTOWrapperBancheRIDCustom[] getlistaBancheExport(PagDTOSelezioniMAV pagDTOSelezioniMAV) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		List listaBanche = new ArrayList();
		CdtDACQuery dacQuery = new CdtDACQuery();
		// Uses the same rate query as getlistaBanche, so the array holds one entry per wrapper, in
		// the order the export layer returns them.
		dacQuery = getQueryRicerca(session, false, pagDTOSelezioniMAV);
		
		PagDACBancheFiliali dacFiliali = new PagDACBancheFiliali();
		PagDTOBancheFiliali dtoFiliali = new PagDTOBancheFiliali();
		PagBancheFilialiMapper bancheFilialiMapper = Mappers.getMapper( PagBancheFilialiMapper.class );
		
		 
		try {
			PagBLGExport pagBLG = (PagBLGExport) CdtBeanBuilder.getBlg(PagBLGExport.class);
			listaBanche = pagBLG.getRateExportMAV(session, dacQuery, null, false);
			PagDTOWrapperBancheRIDCustom[] array = new PagDTOWrapperBancheRIDCustom[listaBanche.size()];
			for ( int i=0; i < listaBanche.size(); i++){
				PagUtilsRID.PagWrapperBancheRID wrapperBanche = (PagUtilsRID.PagWrapperBancheRID) listaBanche.get(i);
				PagDTOWrapperBancheRIDCustom dtoWrapperRID = new PagDTOWrapperBancheRIDCustom();
				dtoWrapperRID.setFlgEsporta(wrapperBanche.getFlgEsporta());
				dtoWrapperRID.setNumDisposizioni(wrapperBanche.getNumDisposizioni());
				dtoWrapperRID.setTotImporto(wrapperBanche.getTotImporto());
				// Without a filiale the entry keeps only flgEsporta, numDisposizioni and
				// totImporto; abi, cab and filiale stay unset.
				if(wrapperBanche.getFiliale() != null){
					// The filiale is reloaded by pkid and mapped; abi comes from its istituto, so
					// the mapped filiale must carry one, while cab comes from the filiale itself.
					dacFiliali = (PagDACBancheFiliali) pagBLG.read(session, dacFiliali, wrapperBanche.getFiliale().getPkid());
					dtoFiliali = (PagDTOBancheFiliali) bancheFilialiMapper.toDTO(dacFiliali);
					dtoWrapperRID.setFiliale(dtoFiliali);
					dtoWrapperRID.setAbi(dtoFiliali.getIstituto().getAbi()); 
					dtoWrapperRID.setCab(dtoFiliali.getCab());
					dtoWrapperRID.setFiliale(dtoFiliali);
				}
				
				array[i] = dtoWrapperRID;
			}
			return array;
		}

		catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}		
		
		catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	//ASSOCIA i doc T4 ai doc T
	public CdtDTOOptional<Boolean> associaInsolutiCollegabili(AutCFGUserSession session, Boolean chkSegnala) throws WebException{
		new StringBuffer();
		CdtDACQuery dacQuery = new CdtDACQuery();
		
		try {
			PagBLG pagBLG = (PagBLG) CdtBeanBuilder.getBlg(PagBLG.class);
			// Uses the session passed in rather than SessionProvider, and hands the business layer
			// a new CdtDACQuery with no clauses set together with chkSegnala; true is returned
			// whenever no exception is thrown.
			pagBLG.associaSollecitiAiDocumenti(session, dacQuery, chkSegnala);

			return CdtDTOOptional.of(true);  
		}
		catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}		
		
		catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}

	public CdtDTOOptional<Boolean> eliminaInsolutiCollegati() throws WebException{
		// Returns true without calling the business layer.
		return CdtDTOOptional.of(true);
	}
	
	//Esporta la lista dei messaggi di errore lanciati in esportazione MAV
	public PagDTODocTestata[] getlistaMessaggi(PagDTOSelezioniMAV pagDTOSelezioniMAV) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		List listaMessaggi = new ArrayList();		
		CdtDACQuery dacQuery = new CdtDACQuery();
		// Builds the same rate query as getlistaBanche, so the messages refer to the same set of
		// instalments.
		dacQuery = getQueryRicerca(session, false, pagDTOSelezioniMAV);
		PagDACParametriMAV dacParametriMAV = new PagDACParametriMAV();
		PagParametriMAVMapper parametriMAVMapper = Mappers.getMapper( PagParametriMAVMapper.class );
		
		try {
			PagBLGExport pagBLG = (PagBLGExport) CdtBeanBuilder.getBlg(PagBLGExport.class);
			// The parametri MAV already on the DTO are mapped back to a DAC object rather than
			// reloaded as in getQueryRicerca, so the values the caller holds on the DTO are what
			// exportErrorWarningMessagesMAV receives, along with the appPrefix and the query.
			dacParametriMAV = (PagDACParametriMAV) parametriMAVMapper.toDAC(pagDTOSelezioniMAV.getParametriMAV());
			listaMessaggi = pagBLG.exportErrorWarningMessagesMAV(session, pagDTOSelezioniMAV.getAppPrefix(),  dacQuery, dacParametriMAV);  
			for ( int i=0; i < listaMessaggi.size(); i++){
			}
			return new PagDTODocTestata[2];
		}	
		catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
		catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}		
	}
	

	
}
