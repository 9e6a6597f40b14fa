package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.PraDTOInsertProtocolloFaldone;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratichePareri;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTipologie;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocumentiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPratichePareriMapper;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiTipologieMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.baseForms.BsfMsg;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1ProUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.gestioneDocumentale.DocUtils;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPratichePareri;
import it.saga.pubblici.pratiche.PraDACProcedimentiPratiche;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.pratiche.PraPermessi;
import it.saga.pubblici.pratiche.misc.PraSync;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.pubblici.utentiruoli.UtrService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.mapstruct.factory.Mappers;

/**
 * Connector for the istruttoria actions of a pratica. Each public method gets the user session
 * from SessionProvider and rethrows library and remote errors through MsgExceptionHandler.
 */
public class PraPraticheIstruttoriaConnector extends CdtCrudConnector<PraBLG, ApeDTOProge, ApeDACProge, ApeProgeMapper> {

	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	
	/**
	 * The result has three states. True means the integration request document was unlinked, false
	 * means the send document was unlinked, and null means nothing changed, either because the
	 * code is unknown or because no document was linked.
	 */
	public CdtDTOOptional<Boolean> disassociaDocumento(PraDTOPratichePareri parereDTO) throws WebException {
		
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			String codice = parereDTO.getCodiceDes();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			PraPratichePareriMapper mapper = Mappers.getMapper(PraPratichePareriMapper.class);
			PraDACPratichePareri parere = mapper.toDAC(parereDTO);
			
			if ("NRICINT".equals(codice) && parere.getPraNricint()!=null) {
				disassociaDocumento(session, blg, parere, codice);
				return CdtDTOOptional.of(true);
			}
			else if ("NINVINT".equals(codice) && parere.getPraNinvint()!=null) {
				disassociaDocumento(session, blg, parere, codice);
				return CdtDTOOptional.of(false);
			}
			else {
				return CdtDTOOptional.of(null);
			}
		}
		catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
	}
	
	/**
	 * Both helpers get a null document. A code other than the two handled skips the update but
	 * still saves the parere.
	 */
	private void disassociaDocumento(AutCFGUserSession session, PraBLG blg, 
			PraDACPratichePareri eparec, String codice) throws SagaException, RemoteException {
		
		if ("NRICINT".equals(codice)) {
			PraPraticheIstruttoriaConnector.aggiornaEparecRichiestaIntegrDocDaPraticheDocumenti(session, null, eparec);
		}
		else if ("NINVINT".equals(codice)){
			PraPraticheIstruttoriaConnector.aggiornaEparecRichiestaInvioDocDaPraticheDocumenti(session, null, eparec);
		}
		blg.save(session, eparec);
		
	}

	/**
	 * The protocol number and date are read from praDoc as passed, before praDoc is replaced by
	 * the result of getPraDoc. Only that result is stored as the link.
	 */
	public static void aggiornaEparecRichiestaIntegrDocDaPraticheDocumenti(AutCFGUserSession session, PraDACPraticheDocumenti praDoc, PraDACPratichePareri eparec)
			throws SagaException {

		eparec.setNricint(Ap1PraUtils.getNumProtocolloPratDoc(session, praDoc));
		eparec.setDricint(Ap1PraUtils.getDataProtocolloPratDoc(session, praDoc));

		praDoc = Ap1PraUtils.getPraDoc(praDoc);
		eparec.setPraNricint(praDoc);

	}

	public static void aggiornaEparecRichiestaInvioDocDaPraticheDocumenti(AutCFGUserSession session, PraDACPraticheDocumenti praDoc, PraDACPratichePareri eparec)
			throws SagaException {

		eparec.setNinvint(Ap1PraUtils.getNumProtocolloPratDoc(session, praDoc));
		eparec.setDinvint(Ap1PraUtils.getDataProtocolloPratDoc(session, praDoc));

		praDoc = Ap1PraUtils.getPraDoc(praDoc);
		eparec.setPraNinvint(praDoc);

	}


	public List<PraDTOPraticheDocumenti> getGridAssociaDocumento(Long idPratica, String codice) throws WebException {
		
		List<PraDTOPraticheDocumenti> result = new ArrayList<>();

		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);

			List<PraDACPraticheDocumenti> resultDAC = blg
					.readCollection(session, this.getQueryGriglia(idPratica, codice)).getList();
			
			PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
			
			result = mapper.toDTO(session, resultDAC);
		}
		catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
		catch (WebException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return result;
	}
	
	/**
	 * Parameters are positional: the pratica pkid, then the document type code, then false for
	 * flgExtra. addParam must keep that order. Documents already linked as praNinvint on an
	 * ApeDACEparec are left out whatever the code, and pkid desc gives rows with equal ordine and
	 * date a fixed order.
	 */
	public CdtDACQuery getQueryGriglia(Long idPratica, String codice) throws SagaException {
		CdtDACQuery query = new CdtDACQuery();
		
		query.select("p").from("PraDACPraticheDocumenti p "
				+ " left join fetch p.pratica "
				+ " left join fetch p.pratica.procedimento "
				+ " left join fetch p.pratica.procedimento.procedimentoPadre "
				+ " left join fetch p.protocollo "
				+ " left join fetch p.elementoDocumentale "
				+ " left join fetch p.tipologiaDocumento "
				+ " left join fetch p.tipologiaDocumento.tipoDocumento "
				+ " left join fetch p.procedimentoTipologia ").where("" + 
					"    p.pratica.pkid = ? "
					+ " and p.tipologiaDocumento.tipoDocumento.codice = ? "
					+ " and (p.flgExtra is null or p.flgExtra = ? ) "
					+ " and not exists ("
					+ "    select e.pkid"
					+ "    from ApeDACEparec e"
					+ "    where e.praNinvint = p.pkid"
					+ "  ) ");
		query.orderBy("p.ordine desc, p.dataPresentazione desc,  p.pkid desc");
		
		query.addParam(idPratica);
		query.addParam(codice);
		query.addParam(false);

		return query;
	}

	public void aggiornaDricid(Long idPratica) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			ApeDACConces conces = Ap1PraUtils.getConces(session, idPratica, false);
			
			PraSync.aggiornaDricid(session, conces, true);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
	

	public CdtDTOOptional<Boolean> isNumProvvEditable(PraDTOPratiche pratica) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		boolean out = false;
		try {
			PraDACProcedimentiPratiche procConfig = CdtBeanBuilder.getBlg(PraBLG.class).readFirstElement(session,
					new CdtReadCollectionParams(
							" select a "
									+ " from PraDACProcedimentiPratiche a "
									+ " where a.procedimento.pkid = ?",
							new Object[] { pratica.getProcedimento().getPkid() }));
			// False when no configuration exists for the procedimento or when its numbering is
			// NUMASS_REGISTRO. The protocol read-only check runs only once the flag is true.
			out = procConfig != null && !PraDACProcedimentiPratiche.NUMASS_REGISTRO.equals(procConfig.getNumassRil()) &&
					(procConfig.getFlgCodmodRilBoolean() && !Ap1ProUtils.isCollegamentoProtocolloSolaLettura(session, pratica.getAppPrefix()));
			
		}
		catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
		return CdtDTOOptional.of(out);

	}
	public CdtDTOOptional<Boolean> isConfigurazioneAvanzata(String appPrefix) throws WebException{
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			
			// A missing setting counts as false. Boolean.valueOf gives true only for "true" in any
			// letter case, so any other text is false too.
			String isConfigurazioneAvanzataStr = (String) session.get(4, appPrefix, "configurazione_avanzata");
			
			Boolean isConfigurazioneAvanzata = isConfigurazioneAvanzataStr == null ? false:Boolean.valueOf(isConfigurazioneAvanzataStr);
			
			return CdtDTOOptional.of(isConfigurazioneAvanzata);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public PraDTOPratiche initReadOnlyProvvFinale(PraDTOPratiche pratica) throws WebException {
		// Runs only when sitcon is set. A read-only flag that is already true is never turned back
		// to false here.
		if(pratica.getSitcon() != null && !Boolean.TRUE.equals(pratica.getFlgReadonly())) {
			AutCFGUserSession session = SessionProvider.getUserSession();
			pratica.setFlgReadonly(isPraticaRespintaOAnnullata(session, pratica.getAppPrefix(), pratica.getSitcon()));
		}
		return pratica;
	}
	
	/**
	 * The respinta and annullata lists are merged, and a list that is null is skipped. When both
	 * are null the result is false.
	 */
	public boolean isPraticaRespintaOAnnullata(AutCFGUserSession session, String appPrefix, Long sitcon) throws WebException {
		try {
			List<Long> vals = new ArrayList<Long>();
			List<Long> valRespinta = Ap1Params.getParametroLongList(session, appPrefix, "pratica_respinta");
			List<Long> valAnnullata = Ap1Params.getParametroLongList(session, appPrefix, "pratica_annullata");
			if(valRespinta != null)
				vals.addAll(valRespinta);
			if(valAnnullata != null)
				vals.addAll(valAnnullata);
			return vals.contains(sitcon);
		}
		catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}

	private void aggiornaEparecRichiestaDaPraticheDocumenti(AutCFGUserSession session, PraDACPraticheDocumenti praDoc, PraDTOPratichePareri eparec) throws SagaException {
		eparec.setNricpa1(Ap1PraUtils.getNumProtocolloPratDoc(session, praDoc));
		eparec.setDricpa1(Ap1PraUtils.getDataProtocolloPratDoc(session, praDoc));
	}

	@SuppressWarnings("null")
	public MsgDTOContainer verificaInserimentoMassivo(List<PraDTOProcedimentiTipologie> ppttDTO) throws WebException {
		try{
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = null;
			
			blg = CdtBeanBuilder.getBlg(PraBLG.class);
			PraProcedimentiTipologieMapper mapper = Mappers.getMapper(PraProcedimentiTipologieMapper.class);
			List<PraDACProcedimentiTipologie> pptt = mapper.toDAC(ppttDTO);
			
			return this.inserisciDocumentoProcedimento(session, blg, pptt);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	@SuppressWarnings("null")
	public MsgDTOContainer inserisciDocumentoProcedimento(AutCFGUserSession session, 
						PraBLG blg, List<PraDACProcedimentiTipologie> pptt
			) throws WebException, SagaException, RemoteException {
		
		
		// The first element is the reference every other selection is compared against, so an
		// empty list throws here. With no pkid, only its document type is reloaded and pt stays
		// the object passed in.
		PraDACProcedimentiTipologie pt = pptt.get(0);
		pt.selTipologiaDocumento();
		
		if (pt.getPkid() == null) {
			// passo solo il PkidTipoDoc
			PraDACTipologieDocumenti tipologiaDocumento = new PraDACTipologieDocumenti();
			tipologiaDocumento = (PraDACTipologieDocumenti) blg.read(session, tipologiaDocumento, pt.getTipologiaDocumento().getPkid());
			pt.setTipologiaDocumento(tipologiaDocumento);
		}
		else {
			pt = (PraDACProcedimentiTipologie) blg.read(session, pt, pt.getPkid());
		}

		
		
		boolean fileObbligatori = false;
		int documentiOut = 0;
		int protocolliOut = 0;
		int provvedimenti = 0;
		int disomogenei = 0;
		PraDACProcedimentiTipologie ptx;
		// Starts at 1, so the reference element's own protocol, document and provvedimento flags
		// are never counted.
		for (int i = 1; i < pptt.size(); i++) {
			ptx = pptt.get(i);
			ptx.selTipologiaDocumento();
			ptx = (PraDACProcedimentiTipologie) blg.read(session, ptx, ptx.getPkid());
			if (ptx.getFlgFileObbligatorio() != null && ptx.getFlgFileObbligatorio()) {
				fileObbligatori = true;
			}
			if (ptx.getTipologiaDocumento().isAzioneDocumento()) {
				documentiOut ++;
			}
			if (ptx.getTipologiaDocumento().isAzioneProtocollo()) {
				protocolliOut ++;
			}
			if (ptx.getTipologiaDocumento().isTipoProvvedimento()) {
				provvedimenti ++;
			}
			// The types are compared by global type against the first selection, so the first
			// element sets what counts as compatible.
			if (!CmnUtils.areEquals(ptx.getTipologiaDocumento().getTipoGlobale(), pt.getTipologiaDocumento().getTipoGlobale())) {
				disomogenei ++;
			}
		}
	
		// The message lists every anomaly found and tells the user that the anomalous types will
		// be dropped from the selection.
		MsgDACMessage mainMsg = BsfMsg.newErrorMessage("ATTENZIONE: non \u00ef\u00bf\u00bd possibile eseguire la creazione massiva per le tipologie selezionate.\n"
				+ "Le tipologie anomale saranno rimosse dalla selezione. Rieseguire l'inserimento con la nuova selezione proposta.\n"
				+ "\n"
				+ "ANOMALIE RILEVATE:");
		MsgDACMessage m;
		// A single selection never collects anomalies and so always returns null.
		if (pptt.size() > 1) {
			if (disomogenei > 0) {
				m = BsfMsg.newErrorMessage("Le tipologie selezionate sono di tipi differenti:" +
						" \u00ef\u00bf\u00bd possibile eseguire l'inserimento massivo solo di tipologie omogenee." +
						" Saranno selezionate solo le tipologie compatibili con il primo documento della selezione.");
				mainMsg.addChildMessages(m);
			}
			if (protocolliOut > 0) {
				m = BsfMsg.newErrorMessage("Tra le tipologie selezionate ve ne sono alcune che richiedono la registrazione di un Protocollo.\n"
						+ "Non \u00ef\u00bf\u00bd possibile eseguire la creazione massiva per queste tipologie.");
				mainMsg.addChildMessages(m);
			}
			if (documentiOut > 0) {
				m = BsfMsg.newErrorMessage("Tra le tipologie selezionate ve ne sono alcune che richiedono la creazione di un documento non protocollato.\n"
						+ "Non \u00ef\u00bf\u00bd possibile eseguire la creazione massiva per queste tipologie.");
				mainMsg.addChildMessages(m);
			}
			// Provvedimenti count as an anomaly only when the user lacks the permission to manage
			// them.
			if (provvedimenti > 0 && !PraPermessi.userHasPermissionToGestioneDocProvv()) {
				m = BsfMsg.newErrorMessage("Tra le tipologie selezionate vi sono dei provvedimenti, ma non hai i permessi per creare provvedimenti.\n"
						+ "I provvedimenti saranno esclusi dalla selezione.");
				mainMsg.addChildMessages(m);
			}
		}

		// A null result means no anomaly was found. Otherwise the main error message carries one
		// child per anomaly kind.
		if (mainMsg.getChildMessagesCount() > 0) {
			MsgDACContainer msg = new MsgDACContainer(mainMsg);
			return msgMessagesMapper.toMsgDTOContainer(msg);
		}
		else {
			return null;
		}
	}


	public CdtDTOOptional<Boolean> isPubblicaVisible(PraDTOPraticheDocumenti documento) throws WebException {
		try {
			ApeBLG praBLG = CdtBeanBuilder.getBlg(ApeBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// Visible only for a document with a documentary element or a protocol, when the user
			// has the publications permission and the document does not come from a workflow.
			Boolean result = ((documento.getElementoDocumentale()!=null || documento.getProtocollo()!=null) &&
					UtrService.userHasPermission(session, "pra", "istruttoria_btn_pubblicazioni") &&
					!documento.getFromWkf());
			return CdtDTOOptional.of(result);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	public CdtDTOOptional<Boolean> aggiungiProtocolloInFaldone(PraDTOInsertProtocolloFaldone protocolloInFaldone) throws WebException {
		try {
			ApeBLG praBLG = CdtBeanBuilder.getBlg(ApeBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraDACPratiche pratica = new PraDACPratiche();
			pratica.setPkid(protocolloInFaldone.getIdPratica());
			pratica = Ap1PraUtils.readPratica(session, pratica);
			// Swaps the protocol's documentary element for the full record read by its pkid before
			// the pratica is saved.
			if(pratica.getProtocollo() != null && pratica.getProtocollo().getElementoDocumentale() != null)
			{
				DocDACDocumenti documento = new DocDACDocumenti();
				documento = (DocDACDocumenti)getBlg().read(session, documento, pratica.getProtocollo().getElementoDocumentale().getPkid());
				pratica.getProtocollo().setElementoDocumentale(documento);
			}
			ProDACProtocollo protocollo = new ProDACProtocollo();
			protocollo = (ProDACProtocollo)getBlg().read(session, protocollo, protocolloInFaldone.getIdProtocollo());
			DocDACCollegatiMaster master = DocUtils.getDocMasterOrCreateNew(session, new InitialContext(), pratica);
			// Adds the protocol only if it is not already among the linked documents, so repeated
			// calls create no duplicate link.
			if (!Ap1Utils.protocolloPresenteNeiDocumentiCollegati(master, protocollo))
				master.addProtocollo(protocollo);
			pratica.setDocCollegati(master);
			PraPraticheMapper mapper = Mappers.getMapper(PraPraticheMapper.class);
			pratica = (PraDACPratiche) CdtBeanBuilder.getBlg(ApeBLG.class).save(session, pratica);
			// On success the result is always true. Failures are thrown as WebException.
			return CdtDTOOptional.of(true);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (NamingException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public PraDTOPraticheDocumenti syncPraticaDocumenti(PraDTOPraticheDocumenti documento) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			
			PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
			// The DTO is returned as passed. It is not rebuilt from the synchronised record.
			PraSync.aggiornaDatiDaPraticheDocumenti(session, mapper.toDAC(documento), documento.isIntegrazione());
			return documento;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
