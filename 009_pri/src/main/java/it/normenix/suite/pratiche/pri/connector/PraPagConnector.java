/*
 * Builds and maintains the payment rows shown for a pratica, combining ApeDACPag payment records
 * with pratiche-importi rows that reference a payment document. The list is numbered with one
 * running counter, and each row gets a grid summary read from the payments module. Other entry
 * points check whether payments exist, work out provisional and recalculated due dates as user
 * messages, delete a payment with a possible warning, and reassign polizze. Many operations pass
 * straight through to the pratiche-importi connector from PraPriUtils. Most methods turn
 * SagaException and RemoteException into whatever MsgExceptionHandler.handle returns and throw
 * that; verificaEsistenzaPagamentiPag catches only SagaException.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.ricercaDocumenti.PagDTODocTestataSearchResult;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOPag;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticaDocumentoCollDetail;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheImporti;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOInfoPagamento;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOPagVerificaPagamenti;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOPagamentoDettagli;
import it.normenix.suite.pratiche.pri.mapper.ApePagMapper;
import it.normenix.suite.pratiche.pri.misc.PraPagamentoInterface;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1Tributi;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagBLGDocTestata;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.pagamenti.PagService;
import it.saga.pubblici.pagamenti.PagSituazioneDocumento;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPolizze;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheImporti;
import it.saga.pubblici.pratiche.PraService;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.control.ApeWCNPnlOneriRiepilogoDettaglio;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACContri;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACPag;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACPolizza;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg;
import it.saga.pubblici.praticheEdilizie.plugin.pagination.ApePagSpesistrPaginationPlugin;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * CRUD connector typed on ApeBLG, ApeDTOPag and ApeDACPag; the inherited mapper field, an
 * ApePagMapper, does every DTO/DAC conversion here except in aggiornaPolizza.
 */
public class PraPagConnector extends CdtCrudConnector<ApeBLG, ApeDTOPag, ApeDACPag, ApePagMapper> {

	private static final Log log = Log.getLog(PraPagConnector.class);
	/**
	 * Supplies the localized texts for the keys "dettagli", "testoPagUnico" and
	 * "testoPagUnicoOnly" used below.
	 */
	private static final LocLocalizator loc = new LocLocalizator("PraPagConnector");
	
	public PraPagConnector(Class<ApeBLG> ejbClass, Class<ApeDTOPag> dtoClass, Class<ApeDACPag> dacClass,
			Class<ApePagMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Overload that takes the session from SessionProvider and only the pratica id from the
	 * datasource parameters.
	 */
	public List<ApeDTOPag> listaPratichePagamenti(PraPraticheDatasourceParams paramsDS) throws WebException {
		return listaPratichePagamenti(SessionProvider.getUserSession(), paramsDS.getIdPratica());
	}
	

	/**
	 * Returns ApeDACPag rows first, in the order getListaDACPag gives them, then one row for each
	 * distinct payment document among the importi. Every row has a pagdoc and gets a grid summary,
	 * so the result size should equal countPratichePagamenti for the same pratica.
	 */
	public List<ApeDTOPag> listaPratichePagamenti(AutCFGUserSession session, Long idPratica) throws WebException {
		
		
		List<ApeDTOPag> out = new ArrayList<ApeDTOPag>();
		Long l;
		// Shared across both loops so numbering continues: with three payments numbered 1 to 3,
		// the first importo row gets 4.
		long numero = 1;
		
		try {
			//dac pratica
			PraDACPratiche praticaDAC = ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).readPratica(session, idPratica);
			CdtDTOPkLite praticaPkLite = PraCoreUtils.dacToDtoPkLite(praticaDAC);
			
			//dac pagamenti
			List<ApeDACPag> listaDACPag = getListaDACPag(session, idPratica);

			for (ApeDACPag p : listaDACPag) {
				ApeDACContri contri = p.getContri();

				
				// Runs on the DAC before the row number is set and before mapping, so the DTO is
				// built from the processed record.
				ApePagSpesistrPaginationPlugin.elaboraPag(session, p);
				l = numero; numero += 1L; p.setNumeroRiga(l);
				
				ApeDTOPag apeDTOPag = mapper.toDTO(p);
				// Row identity for payments is the ApeDACPag pkid; aggiornaPolizza relies on idPag
				// being set, and idImporto left null, to pick the payment branch.
				apeDTOPag.setIdPag(p.getPkid());
				// contri comes from a left join fetch and can be null; tipstra and flgPratica then
				// keep whatever the mapper produced.
				if (contri != null) {
					apeDTOPag.setTipstra(contri.getTipstra());
					apeDTOPag.setFlgPratica(Ap1Utils.siNoToBooleanNN(contri.getFlgPratica()));
				}
				apeDTOPag.setOrigine(ApeDTOPag.ORIGINE_APE_PAG);	
				apeDTOPag.setPratica(praticaPkLite);
				out.add(apeDTOPag);
			}

			//importi.
			List<PraDTOPraticheImporti> listaDtoImpoti = PraPriUtils.getPraticheImportiConnector().listaPraticheImporti(session, idPratica, null);

			// Holds the pagdoc pkids already emitted, so only the first importo for each document
			// makes a row. With two importi on document 55, only the first yields a row, using
			// that importo's pkid and totals. Payment rows from the first loop are not added here.
			HashSet<Long> idPagDocList = new HashSet<Long>();
			if (listaDtoImpoti!=null && listaDtoImpoti.size()>0) {
				for (PraDTOPraticheImporti pi : listaDtoImpoti) {
					if (pi.getPagdoc()!=null) {
						if (!idPagDocList.contains(pi.getPagdoc().getPkid())) {
							ApeDTOPag pag = new ApeDTOPag();
							// pkid and idImporto both take the importo pkid; idPag stays null, so
							// aggiornaPolizza later treats this row as an importo.
							pag.setPkid(pi.getPkid());
							pag.setIdImporto(pi.getPkid());
							l = numero; numero += 1L; pag.setNumeroRiga(l);
							pag.setPagdoc(pi.getPagdoc());
							pag.setTotImporto(pi.getTotImportoDoc());
							pag.setTotPagato(pi.getImpver());
							pag.setPolizza(pi.getPolizza());
							
							// Importi have no contri, so the type is fixed to the importo-versato
							// constant and the row is always marked as belonging to the pratica.
							pag.setTipstra(ApeDACContri.CR_TIPSTRA_IMPORTO_VERSATO);
							pag.setFlgPratica(true);
							pag.setAsString(pi.getAsString());
							pag.setOrigine(ApeDTOPag.ORIGINE_IMPORTI);	
							pag.setPratica(praticaPkLite);
							out.add(pag);
							
							idPagDocList.add(pi.getPagdoc().getPkid());
						}
					}
				}
			}
			
			// Runs after both loops, so rows of both origins get a summary; each needs a non-null
			// pagdoc, which both loops ensure.
			for (ApeDTOPag p : out) {
				initPagDocGriglia(session, p);
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return out;
	}

	/**
	 * Reads the payment document header with the selected associations, its latest payment date
	 * and its situation, then fills a search-result object for the grid. It overwrites any
	 * pagdocGriglia already on the row.
	 */
	private void initPagDocGriglia(AutCFGUserSession session, ApeDTOPag pag) throws SagaException, RemoteException, WebException {
		
		PagDACDocTestata pagDocDac = new PagDACDocTestata();
		
		// actions
		pagDocDac.selDettagli(); 
		pagDocDac.selDettagliConPagato(); 
		pagDocDac.selTotPagato(); 
		pagDocDac.selCoperturaFin(); 
		pagDocDac.selRate(); 
		pagDocDac.selOpzioniPag(); 
		pagDocDac.selExcludeFittiziInPagato(); 
		pagDocDac.selStato(); 
		pagDocDac.selExistDocInRelazione(); 
		pagDocDac.selDatiNotifica(); 
		pagDocDac.selAnagrafica();
		
		pagDocDac = (PagDACDocTestata) ((PagBLG)CdtBeanBuilder.getBlg(PagBLG.class)).read(session, pagDocDac, pag.getPagdoc().getPkid());
		
		// Latest payment date over all details that descend from this document's details through
		// the flat hierarchy; an aggregate max with no matching rows gives null, so dataPagamento
		// can be null.
		Date dataPagamento = (Date) ((PagBLG)CdtBeanBuilder.getBlg(PagBLG.class)).readFirstElement(session, new CdtReadCollectionParams(" select max(pd.pagamentoRata.pagamento.data) "
				+ " from PagDACDocDetFlat df, PagDACPagamentiDettagli pd"
				+ " where pd.docDettaglio=df.discendente "
				+ "   and df.ascendente.docTestata.pkid = ? ",
				pagDocDac.getPkid()));
		
		PagSituazioneDocumento situazioneDoc = ((PagBLGDocTestata)CdtBeanBuilder.getBlg(PagBLGDocTestata.class)).getSituazioneDocumento(session, pagDocDac.getPkid());

		
		PagDTODocTestataSearchResult pagdocGriglia = new PagDTODocTestataSearchResult();
		pagdocGriglia.setAnagrafica(CdtMapper.toCdtDTOStaticIdLite(pagDocDac.getAnagrafica()));
		pagdocGriglia.setCod(pagDocDac.getCod());
		pagdocGriglia.setDataDoc(pagDocDac.getDataDoc());
		pagdocGriglia.setDataPagamento(dataPagamento);
		pagdocGriglia.setDes(pagDocDac.getDes());
		// Each flag from the situation is false when the source value is null; docSuccessivo is
		// true whenever a successor document exists.
		pagdocGriglia.setDocSuccessivo(situazioneDoc.getDocSuccessivo() != null);
		pagdocGriglia.setEsigibile(situazioneDoc.getEsigibile() != null && situazioneDoc.getEsigibile().equals(Boolean.TRUE));
		pagdocGriglia.setNumDoc(pagDocDac.getNumDoc());
		pagdocGriglia.setPagamentoTardivo(situazioneDoc.getPagamentoTardivo() != null && situazioneDoc.getPagamentoTardivo().equals(true));
		pagdocGriglia.setPagato(pagDocDac.getTotPagato());
		pagdocGriglia.setRateizzato(situazioneDoc.getRateizzato()!= null && situazioneDoc.getRateizzato().equals(true));
		
		// Outstanding amount as emitted minus paid, e.g. 1000 emitted and 400 paid gives 600;
		// overpayment makes it negative.
		pagdocGriglia.setResiduo(pagDocDac.getTotEmesso() - pagDocDac.getTotPagato());
		// Only the SCADUTO scadenza state counts as overdue; other states and null give false.
		pagdocGriglia.setScaduto(situazioneDoc.getScaduto() != null && situazioneDoc.getScaduto().equals(PagSituazioneDocumento.StatoScadenza.SCADUTO));
		
		pagdocGriglia.setSpedizione(PraCoreUtils.dacToDtoPkLite(pagDocDac.getSpedizione())); 
		
		pagdocGriglia.setStatoPagamento(situazioneDoc.getStatoPagamento());
		pagdocGriglia.setTotEmesso(pagDocDac.getTotEmesso());
		
		pag.setPagdocGriglia(pagdocGriglia); 

	}

	/**
	 * Counts the same two groups that listaPratichePagamenti builds: ApeDACPag rows with a pagdoc,
	 * plus the distinct pagdoc values among the pratica's importi. The second part loads the
	 * collection and uses its size.
	 */
	public Integer countPratichePagamenti(PraPraticheDatasourceParams params) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		int righe = 0; 
		
		try {
			//pagamenti
			righe += ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).count(session, " from ApeDACPag p "
					+ " where p.conces.pratica.pkid = ? "
					+ "  and p.pagdoc is not null ", params.getIdPratica());

			//importi
			righe += ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, 
					new CdtReadCollectionParams(
							" select distinct (a.pagdoc) "
									+ " from PraDACPraticheImporti a "
									+ " where a.pratica.pkid = ? "
									+ "   and a.pagdoc is not null ",
									params.getIdPratica())).size();


		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return righe;
	}

	/**
	 * Returns at most one entry, titled with the localized "dettagli" text, with one description
	 * line per document detail built from its toString. A row without pagdoc only logs a warning
	 * and returns an empty list.
	 */
	public List<PraDTOInfoPagamento> getInfoPagamento(ApeDTOPag pag) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		List<PraDTOInfoPagamento> out = new ArrayList<PraDTOInfoPagamento>();

		CdtDTOPkLite pagdoc = pag.getPagdoc();
		pag.getContri();

		try {
			if (pagdoc == null) {
				log.warn("getInfoPagamento - caso non previsto");
			} else {
				// dettagli pagamento
				PraDTOInfoPagamento infoDettagli = new PraDTOInfoPagamento(loc.get("dettagli"));
				// Uses the pagdoc pkid already checked as non-null above.
				List<PagDACDocDettaglio> listaDettagli = PagService.getBLG().readDettagliDocumento(session, pag.getPagdoc().getPkid());
				for (PagDACDocDettaglio d : listaDettagli) {
					infoDettagli.addDescrizione(d.toString());
				}
				out.add(infoDettagli);
				
			}

			return out;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Delegates error handling for financed payments to the pratiche-importi connector.
	 */
	public PraPagamentoInterface gestioneErroriPagFin(PraPagamentoInterface pag) throws WebException {
		return PraPriUtils.getPraticheImportiConnector().gestioneErroriPagFin(pag);
	}

	/**
	 * Delegates to the pratiche-importi connector; this connector adds no logic.
	 */
	public CdtDTOOptional<Boolean> verificaEsistenzaPagamenti(ApeDTOPag pag) throws WebException {
		return PraPriUtils.getPraticheImportiConnector().verificaEsistenzaPagamenti(pag);
	}

	/**
	 * Splits the given rows into partially paid, paid, unpaid and importo-versato groups by
	 * passing four empty lists to Ap1Tributi.verificaEsistenzaPagamenti, which fills them. The
	 * groups are mapped back to DTOs and summarized as flags.
	 */
	public PraDTOPagVerificaPagamenti verificaEsistenzaPagamentiPag(List<ApeDTOPag> lista) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		
		PraDTOPagVerificaPagamenti out = new PraDTOPagVerificaPagamenti();
		
		List<ApeDACPag> listaPag = mapper.toDAC(lista);
		
		List<ApeDACPag> listaDocParziali = new ArrayList<>();
		List<ApeDACPag> listaDocPagati = new ArrayList<>();
		List<ApeDACPag> listaDocNonPagati = new ArrayList<>();
		List<ApeDACPag> listaImpVersato = new ArrayList<>();
		
		try {
			
			Ap1Tributi.verificaEsistenzaPagamenti(session, listaPag, listaDocParziali, listaDocPagati, listaDocNonPagati, listaImpVersato, true);
			
			out.setListaDocParziali(mapper.toDTO(listaDocParziali));
			out.setListaDocPagati(mapper.toDTO(listaDocPagati));
			out.setListaDocNonPagati(mapper.toDTO(listaDocNonPagati));
			out.setListaImpVersato(mapper.toDTO(listaImpVersato));
			out.setHasPagamentiParziali(listaDocParziali.size() > 0);
			// True only when the input was non-empty and at least one document is unpaid.
			out.setHasDocEsistenti(listaPag != null && listaPag.size() > 0 && listaDocNonPagati.size() > 0);
	    	if (listaPag != null && listaImpVersato.size() > 0) {
	    		// Stays true only while every importo-versato row has a non-zero totPagato. For
	    		// example, totals of 100 and 0 make it false, so hasVersatiNonPagati is set and
	    		// the paid documents are also returned as the scomputo list.
	    		boolean verifica = true;
	    		for (ApeDACPag pag : listaImpVersato) {
	    			verifica = verifica && CmnDoubleUtils.nonZero(pag.getTotPagato());
	    		}
	    		if (!verifica) {
	    			out.setHasVersatiNonPagati(true);
	    			out.setListaDocAScomputo(mapper.toDTO(listaDocPagati));
	    		}
		    }
	    	// Set after the versato check and does not depend on it.
	    	out.setHasPagatiEsistenti(listaDocPagati.size() > 0);
			
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		
		return out;
	}

	/**
	 * Delegates to the pratiche-importi connector and returns its result unchanged.
	 */
	public List<PraDTOPraticaDocumentoCollDetail> getDocDetails(ApeDTOPag pag) throws WebException {
		return PraPriUtils.getPraticheImportiConnector().getDocDetails(pag);
	}

	/**
	 * Static, unlike its neighbours; it still only delegates to the pratiche-importi connector.
	 */
	public static MsgDTOContainer generaDocumentoControlli(ApeDTOPag pag) throws WebException  {
		return PraPriUtils.getPraticheImportiConnector().generaDocumentoControlli(pag);
	}

	public List<PraDTOPagamentoDettagli> generaDocumentoCreazione(ApeDTOPag pag) throws WebException {
		return PraPriUtils.getPraticheImportiConnector().generaDocumentoCreazione(pag);
	}

	/**
	 * Uses the current session for the rate update, which the pratiche-importi connector performs.
	 */
	public Double aggiornaTasso(ApeDTOPag pag) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return PraPriUtils.getPraticheImportiConnector().aggiornaTasso(session, pag);
	}

	/**
	 * Prepares a new importo on the given DTO and returns the same object. The pratica is read
	 * with its procedimento and parent procedimento loaded, which initAltriCampi receives.
	 */
	public ApeDTOPag getInitedImporto(ApeDTOPag pag) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			PraDACPratiche pratica = new PraDACPratiche();
			pratica.selProcedimento();
			pratica.selProcedimentoProcedimentoPadre();
			pratica = (PraDACPratiche) ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).read(session, pratica, pag.getPratica().getPkid());
			
			// Document and registration dates both take the current date, and the due amount
			// starts at zero before the other fields are filled.
			Date datrich = Ap1Utils.getDataCorrente();
			pag.setDataDoc(datrich);
			pag.setDataReg(datrich);
			pag.setImpdov(0.0);
			// A null conguaglio is treated as false.
			PraPriUtils.getPraticheImportiConnector().initAltriCampi(session, pag, pratica, null, null, Boolean.TRUE.equals(pag.getConguaglio()));
			
			return pag;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Loads the pratica's payments that have a payment document, with contri, pagdoc and polizza
	 * fetched in the same query. They are ordered by document number, then pkid, which fixes the
	 * row numbering in listaPratichePagamenti.
	 */
	public List<ApeDACPag> getListaDACPag(AutCFGUserSession session, Long idPratica) throws WebException {
		
		try {
			return ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, 
					new CdtReadCollectionParams(
							" select p "
							+ " from ApeDACPag p " 
							+ " left join fetch p.contri "
							+ " left join fetch p.pagdoc "
							+ " left join fetch p.polizza "
							+ " where p.conces.pratica.pkid = ? "
							+ "  and p.pagdoc is not null " 
							+ " order by p.pagdoc.numDoc, p.pkid ",
							idPratica));
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Works out the due date from the aggregate rate table's date type and the pratica's
	 * concession. When none can be determined, a provisional date is used and the row is flagged
	 * as provisional.
	 */
	public ApeDTOPag getDataScadenzaProvvisoria(ApeDTOPag pag) throws WebException {

		AutCFGUserSession session =  SessionProvider.getUserSession();

		try {
			ApeDACConces conces = Ap1PraUtils.getConces(session, pag.getPratica().getPkid(), false);

			ApeDACTabratAgg tabratAgg = (ApeDACTabratAgg) ((ApeBLG)CdtBeanBuilder.getBlg(ApeBLG.class))
					.read(session, new ApeDACTabratAgg(), pag.getTabratAgg().getPkid());

			//determino la data scadenza
			Date dataScadenza = Ap1Tributi.getDataScadenzaRata(tabratAgg.getTipdat(), conces, null, null, session);
			// Must be evaluated before the fallback below replaces the null date, otherwise the
			// provisional flag would always read NO.
			pag.setScadenzeProv(dataScadenza==null ? ApeDACPag.DATA_PROVVISORIA_SI : ApeDACPag.DATA_PROVVISORIA_NO);
			if (dataScadenza==null) {
				dataScadenza = Ap1Tributi.getDataScadenzaProvvisoria(session, tabratAgg, null, conces);
			}
			pag.setDataScadenza(dataScadenza);

			return pag;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Recalculates installment due dates from the row's due date and reports the outcome as a
	 * localized message. Without a date it returns the "dataNonPresente" message and calls nothing
	 * else.
	 */
	public MsgDTOMessage ricalcolaScadenza(ApeDTOPag pag) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		Date dataScad = pag.getDataScadenza();
		MsgDACMessage out = null;
		if (dataScad != null) {
			try {
				ApeDACPag pagDac = this.mapper.toDAC(pag);
				// The concession is reloaded from the pratica, so the recalculation uses the
				// stored value.
				pagDac.setConces(Ap1PraUtils.getConces(session, pag.getPratica().getPkid(), false));
				
				List<PagDACRate> rate = ApeService.getBLGTributi().ricalcolaDateScadenzaRate(session, pagDac, dataScad);
				if (rate.size() > 0) {
					int nRate = 0;
					boolean compresoPagUnico = false; 
					String rataRate = null;
					String testoPagUnico = "";
					// Options whose description equals "Pagamento Unico" are counted apart from
					// installments. One single-payment option plus three others gives nRate 3, "a
					// 3 rate" and the testoPagUnico text.
					for (PagDACRate rata : rate) {
						if ("Pagamento Unico".equals(rata.getOpzionePag().getDes())) {
							compresoPagUnico = true;
						} else {
							nRate++;								
						}
					}
					if (compresoPagUnico) {
						testoPagUnico = loc.get("testoPagUnico");
					}
					// Only the single payment was returned, so the installment text is empty and
					// the single-payment-only text replaces testoPagUnico.
					if (nRate == 0) {
						rataRate = "";
						testoPagUnico = loc.get("testoPagUnicoOnly");
					} else if (nRate == 1) {
						rataRate = "ad una rata";
					} else {
						rataRate = "a " + nRate + " rate";
					}
					
					out = new MsgDACMessage(1, 
							PraPagConnector.class,
							"msgFineAgg",
							new LocParameter("rata_rate", rataRate),
							new LocParameter("pag_unico", testoPagUnico)
							);
				} else {
					// No installments at all gives a separate message with no parameters.
					out = new MsgDACMessage(1, PraPagConnector.class, "msgFineAggNoRate");	
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		} else { 
			out = new MsgDACMessage(3, PraPagConnector.class, "dataNonPresente");	
		}
		
		return out != null ? Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOMessage(out) : null;
	}

	/**
	 * Deletes the payment through ApeBLG after running the same elaboraPag step the listing uses.
	 * It returns a warning message naming the payment document's number and date when the delete
	 * left that document in place, and null otherwise.
	 */
	public MsgDTOMessage verificaCancellaPag(ApeDTOPag pag) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			ApeDACPag pagDAC = this.mapper.toDAC(pag);
			ApePagSpesistrPaginationPlugin.elaboraPag(session, pagDAC);
			pagDAC = (ApeDACPag) ApeService.getBLG().delete(session, pagDAC, true, true);

			if (pagDAC.isSkipDeletePagDoc()) {
				MsgDACMessage msg = new MsgDACMessage(2, ApeWCNPnlOneriRiepilogoDettaglio.class, 
						"msgWarningDeletePagDoc", 
						new LocParameter("numero", pagDAC.getPagDoc().getNumDoc().intValue()),
						new LocParameter("data", CmnDateUtil.dateToString(pagDAC.getPagDoc().getDataDoc())));
				return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOMessage(msg);
			} else {
				return null;
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Saves each row's polizza back to its source record: importo rows by idImporto, payment rows
	 * by idPag. A null polizza clears the link, and rows with neither id are skipped. Returns
	 * false only for a null list.
	 */
	public boolean aggiornaPolizza(List<ApeDTOPag> listaPag) throws WebException {
		if (listaPag != null) {
			AutCFGUserSession session = SessionProvider.getUserSession();

			try {
				for (ApeDTOPag pag : listaPag) {
					
					// The idImporto check comes first, so a row carrying both ids is handled as an
					// importo.
					if (pag.getIdImporto() != null) {
						//import e versamento
						PraDACPolizze polizzaPRA = null;
						if (pag.getPolizza() != null) {
							polizzaPRA = (PraDACPolizze) PraService.getBLG()
									.read(session, new PraDACPolizze(), pag.getPolizza().getPkid());
						}
						
						PraDACPraticheImporti importo = (PraDACPraticheImporti) PraService.getBLG()
								.read(session, new PraDACPraticheImporti(), pag.getIdImporto());
						// The importo is reloaded and marked updated before the save, so only the
						// polizza changes on it.
						importo.setUpdated();
						importo.setPolizza(polizzaPRA);
						PraService.getBLG().save(session, importo);
					} else if (pag.getIdPag() != null) {
						//pagamento 
						ApeDACPolizza polizzaAPE = null;
						if (pag.getPolizza() != null) {
							polizzaAPE = (ApeDACPolizza) ApeService.getBLG().read(session, 
									new ApeDACPolizza(), pag.getPolizza().getPkid());
						}
						// Unlike the importo branch, the whole DTO is mapped and saved, so its
						// other field values are written along with the polizza.
						ApeDACPag pagDAC = Mappers.getMapper(ApePagMapper.class).toDAC(pag);
						pagDAC.setPolizza(polizzaAPE);
						ApeService.getBLG().save(session, pagDAC);
					}
				}
			} catch (RemoteException re) {
				throw MsgExceptionHandler.handle(re);
			} catch (SagaException se) {
				throw MsgExceptionHandler.handle(se);
			}
			
			return true;
		}
		
		return false;
	}

}
