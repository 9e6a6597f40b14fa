/*
 * Connects the web layer to the practice business-logic beans for extensions (proroghe),
 * work-completion records (ultimazioni lavori) and concession dates: DTOs are turned into DAC
 * entities by MapStruct mappers, read, saved or deleted through a BLG, and mapped back. Saving or
 * deleting an extension re-reads every extension of the practice and copies the latest end dates
 * onto the concession, which is then saved. Saving a completion record first gathers the
 * completion records of practices derived from the current one and writes them after the current
 * record only on an explicit TRUE confirmation; isSincronizeUltlav runs the same gathering without
 * writing. Checked exceptions are passed to MsgExceptionHandler.handle and its result is thrown.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProrog;
import it.normenix.suite.pratiche.pri.dto.ApeDTOUltlav;
import it.normenix.suite.pratiche.pri.dto.custom.ApeDTOConces;
import it.normenix.suite.pratiche.pri.mapper.ApeProrogMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeUltlavMapper;
import it.normenix.suite.pratiche.pri.mapper.PraConcesMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.localization.LocParameter;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.misc.PraScadenze;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.control.ApeWCNPnlGestione;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACPrarif;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProrog;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACUltlav;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Connector per la gestione di proroghe, inizio e ultimazione lavori delle pratiche
 */
public class PraPraticheGestioneConnector extends CdtCrudConnector<PraBLG, ApeDTOProrog, ApeDACProrog, ApeProrogMapper> {
	
	private static final Log log = Log.getLog(PraPraticheGestioneConnector.class);
	
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	
	/**
	 * The four classes go to CdtCrudConnector; getBlg(), which methods below cast to PraBLG, comes
	 * from that base class.
	 */
	public PraPraticheGestioneConnector(Class<PraBLG> ejbClass, Class<ApeDTOProrog> dtoClass, Class<ApeDACProrog> dacClass, Class<ApeProrogMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Metodo per la lista delle proroghe
	 */
	public List<ApeDTOProrog> getListaProroghe(Long idPratica) throws WebException {
		try {
			ApeBLG praBLG = CdtBeanBuilder.getBlg(ApeBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// The read goes through the ApeBLG from ApeService.getBLG(); rows come back ordered by
			// numord and are mapped to DTOs in that order.
			List<ApeDACProrog> progeList = getApeDACProrogs(session, ApeService.getBLG(), idPratica);
			ApeProrogMapper mapper = Mappers.getMapper(ApeProrogMapper.class);
			return mapper.toDTO(progeList);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Left fetch joins load the two document links and their document types together with each
	 * extension, and the left joins keep extensions that have neither document. Also used by
	 * aggiornaConcesProroga to reload the practice's extensions after a save or delete.
	 */
	private List<ApeDACProrog> getApeDACProrogs(AutCFGUserSession session, ApeBLG praBLG, Long idPratica)
			throws RemoteException, SagaException {
		CdtDACQuery query = new CdtDACQuery()
				.select("p")
				.from(" ApeDACProrog p" +
				      " left join fetch p.praDocNricpro pn" +
				      " left join fetch p.praDocNaccpro pc" +
				      " left join fetch pn.tipologiaDocumento" +
				      " left join fetch pc.tipologiaDocumento")
				.where("p.pratica.pkid = ?")
				.orderBy("p.numord")
				.withParams(idPratica);
		return praBLG.readCollection(session, query).getList();
	}
	
	/**
	 * Metodo per il salvataggio di una proroga
	 */
	public ApeDTOProrog saveProroga(ApeDTOProrog proroga) throws WebException {
		try {
			ApeBLG praBLG = ApeService.getBLG();
			AutCFGUserSession session = SessionProvider.getUserSession();
			ApeProrogMapper mapper = Mappers.getMapper(ApeProrogMapper.class);
			ApeDACProrog prorogaDAC = mapper.toDAC(proroga);			
			// The extension is written before the concession is recomputed, because
			// aggiornaConcesProroga reloads the extensions through the query and the recomputation
			// has to include this row.
			prorogaDAC = (ApeDACProrog) ApeService.getBLG().save(session, prorogaDAC);
			aggiornaConcesProroga(session, proroga, praBLG);
			// The returned DTO is mapped from the entity that save returned, not from the input.
			return mapper.toDTO(prorogaDAC);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (WebException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Aggiorna le date della concessione in base alle proroghe di inizio e ultimazione lavori
	 * con la data di fine proroga maggiore
	 */
	public ApeDACConces aggiornaData(ApeDACConces conces, List<ApeDACProrog> listaProroghe) {
		// For each of the two extension types, the extension with the latest end date supplies the
		// concession dates: start-of-work extensions set dproaut and drelfin, completion
		// extensions set dproro and dnscad. Only non-null dates overwrite, so a type with no dated
		// extension leaves the concession's values unchanged. Example: completion extensions
		// ending on day 10 and day 40 select the day-40 one, whose start goes to dproro and day 40
		// to dnscad. A null concession is returned as null.
		boolean aggiornata = false;
		ApeDACProrog prorogaInizioLavori = trovaProrogaMaggiore(listaProroghe, ApeDACProrog.INIZIO_LAVORI);
		ApeDACProrog prorogaUltimazioneLavori = trovaProrogaMaggiore(listaProroghe, ApeDACProrog.ULTIMAZIONE_LAVORI);
				
		if (conces != null && prorogaInizioLavori != null) {			  
			if (prorogaInizioLavori.getDinipro() != null) {
				conces.setDproaut(prorogaInizioLavori.getDinipro());
				aggiornata = true;
			}
			
			if (prorogaInizioLavori.getDfinpro() != null) {
				conces.setDrelfin(prorogaInizioLavori.getDfinpro());
				aggiornata = true;
			}
		}
		if (conces != null && prorogaUltimazioneLavori != null) {			  
			if (prorogaUltimazioneLavori.getDinipro() != null) {
				conces.setDproro(prorogaUltimazioneLavori.getDinipro());
				aggiornata = true;
			}
			
			if (prorogaUltimazioneLavori.getDfinpro() != null) {
				conces.setDnscad(prorogaUltimazioneLavori.getDfinpro());
				aggiornata = true;
			}
		}
		
		// The flag stays false when conces is null, so setUpdated is never called on null, and an
		// unchanged concession is not marked updated.
		if (aggiornata) {
			conces.setUpdated();
		}
		
		return conces;
	}
	
	/**
	 * Linear scan returning the extension of the given type with the latest dfinpro, or null for a
	 * null list, no row of that type, or no row with an end date. Because after is strict, on
	 * equal end dates the earliest row in list order (numord for the query above) is kept.
	 */
	private ApeDACProrog trovaProrogaMaggiore(List<ApeDACProrog> listaProroghe, Long tipoProroga) {
	
		ApeDACProrog prorogMaggiore = null;
		
		if (listaProroghe != null) {
			for (int i = 0; i < listaProroghe.size(); i++) {
				ApeDACProrog prorogCorrente = listaProroghe.get(i);
			
				//Considero solo le proroghe del tipo richiesto
				if (prorogCorrente.getTippro() != null && prorogCorrente.getTippro().equals(tipoProroga)) {
										
					//Prima proroga con data fine trovata
					if (prorogMaggiore == null && prorogCorrente.getDfinpro() != null) {
						// The first matching row with an end date seeds the maximum. The else-if
						// only reaches prorogMaggiore.getDfinpro() when the current end date is
						// non-null, and in that case prorogMaggiore is already set, so it cannot
						// be null there.
						prorogMaggiore = prorogCorrente;
					} else if(prorogCorrente.getDfinpro() != null && prorogCorrente.getDfinpro().after(prorogMaggiore.getDfinpro())){
						prorogMaggiore = prorogCorrente;
					}
				}			
			}
		} 
		return prorogMaggiore;
	}
	
	
	/**
	 * Metodo per l'eliminazione di una proroga
	 */
	public ApeDTOProrog deleteProroga(ApeDTOProrog proroga) throws WebException {
		try {	PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			ApeProrogMapper mapper = Mappers.getMapper(ApeProrogMapper.class);
			ApeDACProrog prorogaDAC = mapper.toDAC(proroga);			
			// After the delete, the concession is recomputed from the remaining extensions. If the
			// deleted one was the latest, the next latest supplies the dates; if none of a type
			// remain, that type's concession dates stay as they were.
			prorogaDAC = (ApeDACProrog) ApeService.getBLG().delete(session, prorogaDAC);
			aggiornaConcesProroga(session, proroga, ApeService.getBLG());
			return mapper.toDTO(prorogaDAC);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (WebException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Requires proroga.getPratica() to be non-null. The concession is loaded for the practice,
	 * recomputed from the extensions read back by the query, and passed to save whether or not
	 * aggiornaData marked it updated.
	 */
	private void aggiornaConcesProroga(AutCFGUserSession session, ApeDTOProrog proroga, ApeBLG praBLG) throws SagaException, RemoteException {
		//Aggiorno la concessione in fase di salvataggio o eliminazione della proroga
		ApeDACConces conces = Ap1PraUtils.getConces(session, proroga.getPratica().getPkid(), false);		
		conces = aggiornaData(conces, getApeDACProrogs(session, praBLG, proroga.getPratica().getPkid()));
		ApeService.getBLG().save(session, conces);
	}
	
	
	/**
	 * Metodo per la lista Ultimazione Lavori
	 */
	public List<ApeDTOUltlav> getListaUltimazioneLavori(Long idPratica) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// Rows are read through the PraBLG from CdtBeanBuilder and come back ordered by dullav
			// ascending.
			List<ApeDACUltlav> progeList = getApeDACUltimazioneLavori(session, praBLG, idPratica);
			ApeUltlavMapper mapper = Mappers.getMapper(ApeUltlavMapper.class);
			return mapper.toDTO(progeList);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Fetch-joins the concession, practice and the request links and document type that the mapper
	 * reads. Also the source for getUltlavConDullavMax.
	 */
	private List<ApeDACUltlav> getApeDACUltimazioneLavori(AutCFGUserSession session, PraBLG praBLG, Long idPratica)
			throws RemoteException, SagaException {
		CdtDACQuery query = new CdtDACQuery()
				.select("u")
				.from(" ApeDACUltlav u " + 
				" left join fetch u.conces " + 
				" left join fetch u.pratica " + 
				" left join fetch u.idNprorich " + 
				" left join fetch u.eleDocNprorich " +
				" left join fetch u.praDocNprorich " +
				" left join fetch u.praDocNprorich.tipologiaDocumento ")
				.withAlias("u")
				.where(" u.pratica.pkid = ? ")
				.orderBy("u.dullav")				
				.withParams(idPratica);
		return praBLG.readCollection(session, query).getList();
	}
	
	/**
	 * Metodo per il salvataggio dell'ultimazione lavori
	 */
	public ApeDTOUltlav saveUltimazioneLavori(ApeDTOUltlav ultimazioneLavori) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			ApeUltlavMapper mapper = Mappers.getMapper(ApeUltlavMapper.class);
			ApeDACUltlav ultlav = mapper.toDAC(ultimazioneLavori);
			// This list is filled in place by getUltavDaSincronizzare. The reassignment inside
			// aggiornaDullavPraticaCollegata does not reach this variable, so when that helper
			// returns null, the list here stays empty.
			List<ApeDACUltlav> ultlavDaSincronizzare = new ArrayList<ApeDACUltlav>();
			// Runs before the current record is saved, so the maximum date it compares against
			// comes from the stored records without the pending change.
			aggiornaDullavPraticaCollegata(session, ultlav, ultlavDaSincronizzare, ultimazioneLavori.getSureToChangeDullavPraticheDerivate());
			ultlav = (ApeDACUltlav) praBLG.save(session, ultlav);
			// Derived ultimazioni are written after the current one, and only when the change to
			// derived practices has been confirmed with an explicit TRUE.
			if (Boolean.TRUE.equals(ultimazioneLavori.getSureToChangeDullavPraticheDerivate())) {
				// Receives the list even when it is empty; an unconfirmed or absent flag leaves
				// derived records untouched.
				praBLG.updateCollection(session, ultlavDaSincronizzare);
			}
			
			return mapper.toDTO(ultlav);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (WebException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Metodo per eliminare le ultimazioni lavori
	 */
	public ApeDTOUltlav deleteUltimazioneLavori(ApeDTOUltlav ultimazioneLavori) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			ApeUltlavMapper mapper = Mappers.getMapper(ApeUltlavMapper.class);
			ApeDACUltlav ultlav = mapper.toDAC(ultimazioneLavori);			
			// Only the record is deleted; derived practices and the concession are not touched on
			// this path.
			ultlav = (ApeDACUltlav) ApeService.getBLG().delete(session, ultlav);
			return mapper.toDTO(ultlav);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (WebException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Metodo per reperire l'inizio lavori
	 */
	public ApeDTOConces getInizioLavori(Long idPratica) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraConcesMapper mapper = Mappers.getMapper(PraConcesMapper.class);
			// The concession is dereferenced right away, so getConces must return a non-null
			// object here.
			ApeDACConces conces = Ap1PraUtils.getConces(session, idPratica, false);
			if (conces.getPraDocCategca() != null){
				PraDACPraticheDocumenti doc = new PraDACPraticheDocumenti();
				doc.selTipologiaDocumento();
				// The document is read again by its pkid with selTipologiaDocumento set on the
				// template, and it replaces the link before mapping.
				doc = (PraDACPraticheDocumenti ) ((PraBLG)getBlg()).read(session, doc, conces.getPraDocCategca().getPkid());
				conces.setPraDocCategca(doc);
			}
			return mapper.toDTO(conces);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (WebException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}		
	}
	
	/**
	 * Returns the non-partial (ulparz other than "1") record with the latest dullav, or null if
	 * none. While no date is held, any non-partial row replaces the current one, and ties keep the
	 * earlier row. Example, ascending order: day 30 with ulparz "2", day 40 with ulparz null, day
	 * 50 with ulparz "1"; day 30 is taken, day 40 replaces it, and day 50 is skipped, so the
	 * day-40 record is returned.
	 */
	public ApeDACUltlav getUltlavConDullavMax(AutCFGUserSession session, PraBLG praBLG, Long idPratica) throws WebException {
		ApeDACUltlav ultlavMax = null;
		Date dullav = null;
		try {
			//Reperisco tutte le ultimazioni lavori della pratica, escludendo le parziali
			List<ApeDACUltlav> righe = getApeDACUltimazioneLavori(session, praBLG, idPratica);
			for (ApeDACUltlav ultlav : righe) {
				if (!"1".equals(ultlav.getUlparz()) && (dullav == null || (ultlav.getDullav() != null && ultlav.getDullav().after(dullav)))){
					dullav = ultlav.getDullav();
					ultlavMax = ultlav;
				}
			}						
			return ultlavMax;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/* 
	 * Metodo per aggiornare la data di ultimazione lavori(dullav) della pratica derivata da quella corrente
	 * (1 ultlav pratica corrente --> X ultlav pratiche derivate)
	 */
	private ApeDACUltlav aggiornaDullavPraticaCollegata(AutCFGUserSession session, ApeDACUltlav ultlavCurr, 
			List<ApeDACUltlav> ultlavDaSincronizzare,
			Boolean sureToChangeDullavPraticheDerivate) throws WebException {
		Date dullavEdt = ultlavCurr.getDullav(); 
		// A null partial flag counts as not partial.
		Boolean isParziale = (ultlavCurr.getUlparzBoolean() == null) ? false : ultlavCurr.getUlparzBoolean().booleanValue();
		
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
					
			//Solo per ultimazioni lavori non parziali con data valorizzata
			if (dullavEdt != null && !isParziale){				
				//Se la dullav corrente è minore di quella massima, non vado ad aggiornare nulla in quanto prevarrà la data massima
				ultlavDaSincronizzare = getUltavDaSincronizzare(session, ultlavCurr, ultlavDaSincronizzare, praBLG);				
				// The returned string is discarded here. What matters is that, on TRUE, the
				// gathered list is attached to ultlavCurr; a null list from
				// getUltavDaSincronizzare makes this call do nothing.
				getElencoNprat(ultlavCurr, ultlavDaSincronizzare, sureToChangeDullavPraticheDerivate);
			}
			return ultlavCurr;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (WebException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Joins the practice numbers of the gathered records' concessions. Example: "A1, B2, " is cut
	 * at its last comma to "A1, B2". Returns null for a null or empty list, and every record must
	 * have a concession, which getUltavDaSincronizzare sets.
	 */
	private String getElencoNprat(ApeDACUltlav ultlavCurr, List<ApeDACUltlav> ultlavDaSincronizzare,
			Boolean sureToChangeDullavPraticheDerivate) {
		String elencoNprat = null;
		if (ultlavDaSincronizzare != null && ultlavDaSincronizzare.size() > 0) {
			elencoNprat = "";
			for (ApeDACUltlav u : ultlavDaSincronizzare) {
				elencoNprat = elencoNprat
						+ u.getConces().getNprat() + ", ";				
			}
			if (elencoNprat.lastIndexOf(",") > -1) {
				elencoNprat = elencoNprat.substring(0, elencoNprat.lastIndexOf(","));
			}
			
			//Messaggio di conferma per le pratiche derivate (creato ma non utilizzato)
			new MsgDACMessage(1, ApeWCNPnlGestione.class, "sureToChangeDullavPraticheDerivate", 
					new LocParameter("elenco_nprat",elencoNprat));
			
			// Only an explicit TRUE attaches the list; isSincronizeUltlav passes false, so it
			// never attaches.
			if (Boolean.TRUE.equals(sureToChangeDullavPraticheDerivate)) {
				ultlavCurr.setListaUltalvRiferimento(ultlavDaSincronizzare);
			}
		}
		return elencoNprat;
	}

	private List<ApeDACUltlav> getUltavDaSincronizzare(AutCFGUserSession session, ApeDACUltlav ultlavCurr,
			List<ApeDACUltlav> ultlavDaSincronizzare, PraBLG praBLG) throws WebException, RemoteException, SagaException {
		// The current date is compared with the stored maximum for the same practice. Null is
		// returned, and nothing is gathered, when the current date is earlier or missing while a
		// stored maximum exists. Example: stored maximum day 40, current day 35 gives null, while
		// day 40 or 45 continues, because compareTo < 0 is strict.
		ApeDACUltlav ultlavForDate = getUltlavConDullavMax(session, praBLG, ultlavCurr.getPratica().getPkid());
		Date dullav = (ultlavForDate == null) ? null : ultlavForDate.getDullav();
		//Se dullav corrente è minore della dullav max, non aggiorno la dullav
		if (dullav != null && (ultlavCurr.getDullav() == null || ultlavCurr.getDullav().compareTo(dullav) < 0)) {
			return null;
		}
		ApeDACConces conces = Ap1PraUtils.getConces(session, ultlavCurr.getPratica().getPkid(), false);
		List<ApeDACPrarif> listaPrarif = new ArrayList<ApeDACPrarif>();
		// Reference links are only queried for a concession that has a pkid; otherwise nothing is
		// gathered and the caller's list is returned unchanged.
		if (conces.getPkid() != null) {				
			CdtDACQuery queryPrarif = new CdtDACQuery()
					.select("p")
					.from(" ApeDACPrarif p " +
							" left join fetch p.conces " +
							" left join fetch p.concesrif ")
					.where("p.conces.pkid = ? ")
					.orderBy("p.pkid")
					.withParams(conces.getPkid());
			listaPrarif = ((PraBLG) getBlg()).readCollection(session, queryPrarif).getList();
		}
		
		for (ApeDACPrarif prarif : listaPrarif) {
			// Only links of type TIPRIF_PRATICA_DERIVA_LA_PRESENTE are followed, and concesrif is
			// the derived practice's concession.
			if (ApeDACPrarif.TIPRIF_PRATICA_DERIVA_LA_PRESENTE.equals(prarif.getTiprif())){
				ApeDACConces concesrif = prarif.getConcesrif();				
				String query = " select u                                   " + 
								"from ApeDACUltlav u                        "	+
								"left join fetch u.conces                   " + 
								"left join fetch u.pratica                  " + 
								"where u.conces.pkid = ?                      " +
								"and (u.ulparz = ? or u.ulparz is null)   " + 
								"order by u.dullav desc                    "						
						;
				
				// Takes the first row in descending dullav order among the derived concession's
				// records with ulparz "2" or null.
				ApeDACUltlav ultlav = (ApeDACUltlav)ApeService.getBLG().readCollection(session, query, concesrif.getPkid(), "2").getFirstItem();
				// When the derived concession has no such record, a new one is built, linked to
				// that concession and its practice, with ulparz "2".
				if (ultlav == null) {
					ultlav = new ApeDACUltlav();
					ultlav.prepareForNewInsert();
					ultlav.setConces(concesrif);
					ultlav.setPratica(concesrif.getPratica());
					ultlav.setUlparz("2");
				} else {
					ultlav.setUpdated();
				}
				// Only records with an empty date receive the current date and join the list.
				// Derived records that already have a date are left out, so their dates are never
				// overwritten here.
				if (ultlav.getDullav() == null) {
					ultlav.setDullav(ultlavCurr.getDullav());
					ultlavDaSincronizzare.add(ultlav);
				}
			}
		}
		return ultlavDaSincronizzare;
	}
	
	
	/**
	 * Works out, without saving, which derived records a save would update. The optional holds the
	 * joined practice numbers when something would be written, and null when nothing would be
	 * written. Unlike the save path, partial records and empty dates are not skipped before
	 * gathering.
	 */
	public CdtDTOOptional<String> isSincronizeUltlav(ApeDTOUltlav ultimazioneLavori) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			ApeUltlavMapper mapper = Mappers.getMapper(ApeUltlavMapper.class);
			ApeDACUltlav ultlav = mapper.toDAC(ultimazioneLavori);
			List<ApeDACUltlav> ultlavDaSincronizzare = new ArrayList<ApeDACUltlav>();
			String elencoNprat = null;

			List<ApeDACUltlav> result = getUltavDaSincronizzare(session, ultlav, ultlavDaSincronizzare, praBLG);
			// Uses the local list rather than result: it is the same object when gathering went
			// ahead and stays empty when result is null.
			elencoNprat = getElencoNprat(ultlav, ultlavDaSincronizzare, false);
			if(result != null && !result.isEmpty() 
					&& elencoNprat == null) {
				elencoNprat = "";
			}
			
			return CdtDTOOptional.of(elencoNprat);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (WebException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * Metodo per il calcolo della scadenza di ultimazioni lavori
	 */
	public ApeDTOUltlav calcolaScadenzaUltlav(ApeDTOUltlav ultimazioneLavori) throws WebException {
		try {
			ApeBLG praBLG = CdtBeanBuilder.getBlg(ApeBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			ApeUltlavMapper mapper = Mappers.getMapper(ApeUltlavMapper.class);
			ApeDACUltlav ultlav = mapper.toDAC(ultimazioneLavori);	
			// The practice's concession is attached before the deadline is computed with the DTO's
			// mnemonico. Nothing is saved, and the DTO is mapped from the entity after the
			// calculation.
			ApeDACConces conces = Ap1PraUtils.getConces(session, ultlav.getPratica().getPkid(), false);
			ultlav.setConces(conces);
			PraScadenze.calcolaScadenzaInternal(session, ultimazioneLavori.getMnemonico(), ultlav, true);
			return mapper.toDTO(ultlav);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Metodo per il calcolo delle scadenze della concessione
	 */
	public ApeDTOConces calcolaDatiConces(ApeDTOConces conces) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraConcesMapper mapper = Mappers.getMapper(PraConcesMapper.class);
			ApeDACConces concesDAC = mapper.toDAC(conces);
			// Deadlines are computed on the mapped entity and returned without saving.
			PraScadenze.calcolaScadenzaInternal(session, conces.getMnemonico(), concesDAC, true);
			return mapper.toDTO(concesDAC);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}				
	}
	
	/**
	 * Metodo per il calcolo della scadenza di Proroghe
	 */
	public ApeDTOProrog calcolaScadenzaProroghe(ApeDTOProrog proroga) throws WebException {	
		// Computes dfinpro as dinipro plus nggpro days, for example 90 days after the start date.
		// If either value is missing, dfinpro is cleared. The same DTO is changed and returned,
		// with no storage access.
		Date dinipro = proroga.getDinipro();
		Long ngg = proroga.getNggpro();
		if (dinipro != null && ngg != null){
			Date dfinpro = CmnDateUtil.addDays(dinipro, ngg.intValue());
			proroga.setDfinpro(dfinpro);
		} else {
			proroga.setDfinpro(null);
		}
		
		return proroga;		
	}
}
