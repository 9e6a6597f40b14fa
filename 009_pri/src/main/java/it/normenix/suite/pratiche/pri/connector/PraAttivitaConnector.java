/*
 * Serves the manual-activity screens of a workflow to-do for a building or administrative
 * practice. Most public methods read the to-do by id, fetch its action parameters from the
 * workflow engine, and turn them into DTOs, checks or parameter updates. readAttivitaManualeConfig
 * builds the screen configuration, azioneApriPraticaDocumento finds or prepares the practice
 * document tied to the current step, and eseguiRisposta runs the configured check, then writes the
 * document data back into the parameters and deletes the step rows. The private helpers share one
 * lookup chain: getPraticheDocumento finds the document by element id or by a pending step row,
 * and initProcDoc resolves its typology and may build a new in-memory document. RemoteException
 * and SagaException become WebException through the inherited buildWebException.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.dto.DocDTODocumenti;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTipologie;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOPraticheDocumentiFilter;
import it.normenix.suite.pratiche.pri.dto.custom.iterworkflow.PraDTOAttivitaManualeAction;
import it.normenix.suite.pratiche.pri.dto.custom.iterworkflow.PraDTOAttivitaManualeAnswer;
import it.normenix.suite.pratiche.pri.dto.custom.iterworkflow.PraDTOAttivitaManualeConfig;
import it.normenix.suite.pratiche.pri.dto.custom.iterworkflow.PraDTOAttivitaManualeLog;
import it.normenix.suite.pratiche.pri.dto.custom.iterworkflow.PraDTOAttivitaManualeResponse;
import it.normenix.suite.pratiche.pri.dto.custom.iterworkflow.PraDTOControlliRuoli;
import it.normenix.suite.pratiche.pri.dto.custom.iterworkflow.PraDTOPraticaIter;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocumentiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat;
import it.saga.library.commonPratiche.misc.Ap1Controlli;
import it.saga.library.commonPratiche.misc.Ap1PraticheFlatManager;
import it.saga.library.commonPratiche.misc.Ap1RuoliUtils;
import it.saga.library.gestioneDocumentale.actions.DocACTAttivitaClient;
import it.saga.library.gestioneDocumentale.actions.DocFlowsWorkflowClientActivity;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACElementiNumeri;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerUtils;
import it.saga.library.workflow.WkfDACStateActionIOParameters;
import it.saga.library.workflow.WkfDACToDo;
import it.saga.library.workflow.WkfUtils;
import it.saga.library.workflow.misc.WkfReadToDoParams;
import it.saga.pubblici.delibere.DlbUtils;
import it.saga.pubblici.pratiche.PraDACEsiti;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.pratiche.PraFRMPraticheDocumento;
import it.saga.pubblici.pratiche.PraService;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.actions.ApeFRMAttivitaManualeComplessa;
import it.saga.pubblici.praticheEdilizie.actions.ApeFRMAttivitaManualeConfigurator;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACPraticheStep;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Holds no per-instance state besides what the superclass provides, so every method works only
 * from its arguments and from what it reads through the session.
 */
public class PraAttivitaConnector extends CdtAbstractConnector {
	
	private static final Log log = Log.getLog(PraAttivitaConnector.class);
	
	/**
	 * Precondition: type must not be null, because it is compared with equals. Type "1" requires
	 * an id_pratica parameter. Type "2" composes the note from protocol and location data and
	 * always reports the to-do as taken in charge. Any other value gets neither special case.
	 */
	public PraDTOAttivitaManualeConfig readAttivitaManualeConfig(AutCFGUserSession session, Long idTodo, String type) throws WebException {
		if(log.isDebugEnabled()) {
			log.debug("readAttivitaManualeConfig idTodo=" + idTodo);
		}
		
		// The localizator is used further down to format the assignment label with the to-do's
		// insertion date and hour.
		LocLocalizator loc = new LocLocalizator(session, PraAttivitaConnector.class);
		
		try {
			// The to-do must be read first, because the action parameters are resolved from it and
			// every later value comes from those parameters.
			WkfDACToDo todo = WkfUtils.getBLG().readToDo(session, new WkfReadToDoParams(idTodo)).getTodo();
			
			PraDTOAttivitaManualeConfig result = new PraDTOAttivitaManualeConfig();
		
			WkfDACStateActionIOParameters workflowParams = WkfUtils.getBLG().getToDoActionParameters(session, todo);
			
			String messageText = workflowParams.getString("text");
			if (log.isTraceEnabled())
				log.trace("- descrizione: " + messageText);
			result.setDescrizione(messageText);
			
			// This raw note is kept for every type except "2", where it can be replaced or
			// extended below.
			String messageNote = workflowParams.getString("note");
			if (log.isTraceEnabled())
				log.trace("- note: " + messageNote);
			
			// For type "2", a protocol number replaces the note with "Protocollo inserito in
			// istanza: Numero N". A protocol date then appends " del " plus the date as dd/MM/yyyy
			// to whatever the note holds at that point. A location appends a new line with its
			// text. For example, number 45 with a date and no location gives the prefix, then
			// "Numero 45", then " del " and the formatted date.
			if (type.equals("2")) {
				String numProtInt = workflowParams.getString("num_prot_int");
				Date dProtInt = workflowParams.getDate("dprot_int");
				Long idAccesso = workflowParams.getLong("id_accesso");
				String accessoS = "";
				TerDACAccessi accesso = null;
				
				// The location is read only when its id is present, and its toString value is the
				// text added to the note.
				if (idAccesso!=null) {
					accesso = new TerDACAccessi();
					accesso = (TerDACAccessi) TerUtils.getBLGAccessi().read(session, accesso, idAccesso);
					accessoS= accesso.toString();
				}
				
				if (numProtInt!=null) {
					messageNote = "Protocollo inserito in istanza: Numero " + numProtInt;
				}
				
				if (dProtInt!=null) {
				    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
				    String strDate = dateFormat.format(dProtInt);
					messageNote = messageNote + " del " + strDate;
				}
				
				if (accesso!=null) {
					messageNote += "\r\nCon pratica ubicata in: " + accessoS;
				}
				
				result.setNote(messageNote);
			} else {
				result.setNote(messageNote);
			}
				
			// Both flags default to enabled. Only the value "no", in any letter case, turns them
			// off, so null, "si" or "NO" give true, true and false.
			String visualizzaBottoneSmista = workflowParams.getString("visualizza_bottone_smista");
			String presaInCarico = workflowParams.getString("gestione_presa_in_carico");
			
			Long idPratica = workflowParams.getLong("id_pratica");
			if (log.isTraceEnabled())
				log.trace("- id_pratica: " + idPratica);
			DocDACDocumenti elemento = null;
			
			// Only type "1" treats a missing practice id as an error. With other types and no id,
			// oggetto and desPratica stay unset.
			if (idPratica == null && type.equals("1")) {
				throw new WebException("id_pratica non definito!");
			}
			else if (idPratica!=null) {
				PraDACPratiche pratica = PraPriUtils.getPraticheConnector().readDACByPkid(session, idPratica);
				
				// A practice id that leads to no record is always an error, whatever the type.
				if (pratica == null)
					throw new WebException("errore in fase di lettura della pratica");
				
				result.setOggetto(pratica.getOggetto());
				result.setDesPratica(pratica.getDesPratica());
			}
			
			
			result.setVisualizzaBottoneSmista(
					visualizzaBottoneSmista == null || !visualizzaBottoneSmista.equalsIgnoreCase("no"));
			
			result.setPresaInCarico(
					presaInCarico == null || !presaInCarico.equalsIgnoreCase("no"));

			// Action buttons come from 1-based numbered keys, azioni_ico_1 to azioni_ico_N,
			// together with the matching des and cod keys. The casts require the count and the
			// icons to be stored as Long and the texts as String.
			Long azioniItemsCount = (Long) workflowParams.parameters.get("azioni_items_count");
			if (azioniItemsCount != null) {
				List<PraDTOAttivitaManualeAction> actions = new ArrayList<>(azioniItemsCount.intValue());
				
				// Each position produces exactly one action, even when all three of its keys are
				// missing.
				for (int c = 0; c < azioniItemsCount.intValue(); ++c) {
					Long ico = (Long) workflowParams.parameters.get("azioni_ico_" + (c + 1));
					String des = (String) workflowParams.parameters.get("azioni_des_" + (c + 1));
					String cod = (String) workflowParams.parameters.get("azioni_cod_" + (c + 1));
					Integer icoIndex = null;
					
					// A missing code defaults to the 1-based position, so the third action without
					// a code gets "3".
					if (cod == null)
						cod = String.valueOf(c + 1);
					
					// Without an explicit icon, a known action code selects a fixed icon index. An
					// unknown code leaves the index null.
					if (ico == null) {
						String azione = cod;
						
						if(ApeFRMAttivitaManualeConfigurator.AZIONE_APRI_PRATICA_COD.equals(azione))
							icoIndex = 65;
						else if(ApeFRMAttivitaManualeConfigurator.AZIONE_ANTEPRIMA_COD.equals(azione))
							icoIndex = 68;
						else if(ApeFRMAttivitaManualeConfigurator.AZIONE_STAMPA_RPA_COD.equals(azione))
							icoIndex = 96;
						else if(ApeFRMAttivitaManualeConfigurator.AZIONE_VISUALIZZA_ITER_COD.equals(azione))
							icoIndex = 61;
						else if(ApeFRMAttivitaManualeConfigurator.AZIONE_APRI_PRA_DOC_COD.equals(azione))
							icoIndex = 50;
						else if(ApeFRMAttivitaManualeConfigurator.AZIONE_INTEGR_MUDE_COD.equals(azione))
							icoIndex = 100;
						else if(ApeFRMAttivitaManualeConfigurator.AZIONE_ESITI_PARERI_COD.equals(azione))
							icoIndex = 96;
						else if(ApeFRMAttivitaManualeConfigurator.AZIONE_NOTA_ESITO_PARERI_COD.equals(azione))
							icoIndex = 95;
					}
					
					// An icon stored in the parameters always takes precedence over the index
					// derived from the code.
					if(ico != null)
						icoIndex = ico.intValue();
					
					PraDTOAttivitaManualeAction action = new PraDTOAttivitaManualeAction(icoIndex, des, cod);
					 
					actions.add(action);
				}
					
				result.setActions(actions);
			}			
			
			// Answers use the same numbered scheme without the azioni_ prefix, and each also has a
			// motivato_N key.
			Long itemsCount = (Long) workflowParams.parameters.get("items_count");
			if (itemsCount != null) {
				List<PraDTOAttivitaManualeAnswer> actions = new ArrayList<>(itemsCount.intValue());
				
				for (int c = 0; c < itemsCount.intValue(); ++c) {
					Long ico = (Long) workflowParams.parameters.get("ico_" + (c + 1));
					String des = (String) workflowParams.parameters.get("des_" + (c + 1));
					String cod = (String) workflowParams.parameters.get("cod_" + (c + 1));
					Integer icoIndex = null;
					
					if (cod == null)
						cod = String.valueOf(c + 1);
					
					boolean motivato = false;
					String mot = (String) workflowParams.parameters.get("motivato_" + (c + 1));
					
					// Boolean.valueOf gives true only for "true" in any letter case, so "si" or
					// "1" leave the answer unmotivated. A missing or empty value also means false.
					if(!DlbUtils.isNullOrEmpty(mot))
						motivato = Boolean.valueOf(mot);
					
					if(ico != null)
						icoIndex = ico.intValue();
					
					PraDTOAttivitaManualeAnswer action = new PraDTOAttivitaManualeAnswer(icoIndex, des, cod, motivato);
					
					actions.add(action);
				}
				
				result.setAnswers(actions);
			}
			
			// A comma is always appended after the assignment reason text, even when that text is
			// empty.
			result.setMotivoAssegnazione(todo.getMotivoAssegnazione(session) + ",");
			// The lblMessaggio resource gets the to-do insertion time split into a dd/MM/yyyy date
			// and an HH:mm:ss hour.
			result.setDesAssegnazione(loc.getResourceByKey("lblMessaggio", new LocParameter[] {
				new LocParameter("date", CmnDateUtil.dateToString(todo.getDataIns(), "dd/MM/yyyy")),
				new LocParameter("hour", CmnDateUtil.dateToString(todo.getDataIns(), "HH:mm:ss"))
			}));
			
			// The to-do counts as taken in charge when the parameters ask for automatic take-over,
			// or when the to-do does not need an explicit take-over.
			boolean isPresaInCarico = (DocFlowsWorkflowClientActivity.isPresaInCaricoAuto(workflowParams) || !DocACTAttivitaClient.isTodoDaPrendereInCarico(todo));
			
			if (type.equals("2"))
				isPresaInCarico = true;
			
			result.setIsPresaInCarico(isPresaInCarico);

			return result;
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}
	
	public void writeLogAttivitaManualeCompletata(AutCFGUserSession session, PraDTOAttivitaManualeLog params) throws WebException {
		
	}
	
	/**
	 * Precondition: noteEsitoParere must not be null, since equalsIgnoreCase is called on it. The
	 * method returns null when the practice id matches no record. Otherwise it returns the
	 * document found for the current step, or a new in-memory document because createNew is true.
	 * It can also return null when neither a document nor a typology is found.
	 */
	public PraDTOPraticheDocumenti azioneApriPraticaDocumento(AutCFGUserSession session, Long idPratica, Long idTodo, String noteEsitoParere) throws WebException {		
		try {
			// An empty note becomes null, so initProcDoc falls back to the note_documento
			// parameter instead of storing an empty string.
			noteEsitoParere = noteEsitoParere.equalsIgnoreCase("") ? null : noteEsitoParere;
			
			PraDACPratiche pratica = PraPriUtils.getPraticheConnector().readDACByPkid(session, idPratica);
			
			if(pratica == null)
				return null;
		
			// rientro nel workflow
			WkfDACToDo todo = WkfUtils.getBLG().readToDo(session, new WkfReadToDoParams(idTodo)).getTodo();
			WkfDACStateActionIOParameters workflowParams = WkfUtils.getBLG().getToDoActionParameters(session, todo);
			
			new PraFRMPraticheDocumento(pratica);
			
			// createNew is true here, so a new document is built when no existing one is found and
			// a typology can be resolved.
			PraDACPraticheDocumenti pd = getPraticheDocumento(session, workflowParams, pratica, noteEsitoParere, true);
			
			PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
			return mapper.toDTO(session, pd);
			
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}
	

	/**
	 * Looks the document up in a fixed order. First comes the document element id in
	 * id_ele_doc_da_aprire. Next comes the newest step row for this workflow instance and guid
	 * whose attribute is id_pratiche_documento, and its long value is used as the document pkid. A
	 * provision reached through the step row is dropped when its numbering is flagged as annulled.
	 * The result always goes through initProcDoc, which may replace a null with a new document.
	 */
	private PraDACPraticheDocumenti getPraticheDocumento(AutCFGUserSession session,
			WkfDACStateActionIOParameters workflowParams, PraDACPratiche pratica, String noteEsitoParere, boolean createNew)
			throws SagaException, RemoteException {
		// Se nei parametri dell'actionwizard non ho forniti i dati del
		// documento, allora li ricerco secondo determinati parametri
		PraDACPraticheDocumenti pd = null;

		String origine = workflowParams.getString("origine");
		String tipo = workflowParams.getString("tipo");
		Long idEleDocPD = workflowParams.getLong("id_ele_doc_da_aprire");
		
		String guid = workflowParams.getString("guid");
		// The fetch joins load the typology, template, document type, protocol, document element
		// and custom outcome together with the document, because callers read these relations
		// right after the lookup.
		String SELECT_PRADOC = " select p  from PraDACPraticheDocumenti p  left join fetch p.tipologiaDocumento                   left join fetch p.tipologiaDocumento.docTemplate       left join fetch p.tipologiaDocumento.tipoDocumento     left join fetch p.protocollo                           left join fetch p.protocollo.elementoDocumentale       left join fetch p.procedimentoTipologia                left join fetch p.elementoDocumentale                  left join fetch p.repDocument                          left join fetch p.esitoCustom                         ";
				
		// The guid identifies the step rows, so it is required even when the document could be
		// found by element id.
		if(guid == null)
			throw new SagaException(new Exception("Non \u00ef\u00bf\u00bd stato vaolirizzato il parametro guid dell'azione "
					+ ", controllare la classe di wkf."));
		
		if(idEleDocPD != null) {
			pd = (PraDACPraticheDocumenti) 
					ApeService.getBLG().readCollection(session,
					SELECT_PRADOC + " where p.elementoDocumentale.pkid = ? ",
					new Object[] { idEleDocPD }).getFirstItem();
		}
		
		if(pd == null) { // Controllo x intercettare elementi rimasti in sospeso (da gestire in maniera generica !!!!)
			// Sorting by pkid descending before taking the first item selects the most recent step
			// row for this state. The not-null condition skips rows that hold no document id.
			ApeDACPraticheStep praticheStep =
					(ApeDACPraticheStep) ApeService.getBLG().
						readCollection(session, 
							" from ApeDACPraticheStep p " + 
							" where p.workflowInstance.pkid=? " +
							"   and p.stateGuid = ? " +
							"   and p.attribute = ? " +
							"   and p.longValue is not null " + 
							" order by p.pkid desc ", 
							  new Object[]{workflowParams.getIdInstance(),
										   guid, "id_pratiche_documento" }).
					getFirstItem();
			
			if(praticheStep != null) {
				pd = (PraDACPraticheDocumenti) ApeService.getBLG().
								readCollection(session, 
									SELECT_PRADOC + " where p.pkid = ? ", 
									  new Object[]{praticheStep.getLongValue()}).
								getFirstItem();

			}
			// The annulment check runs only in this fallback branch. A document reached through
			// the element id is kept as it is.
			if (pd != null && pd.isProvvedimento()) {
				DocDACElementiNumeri num  = PraService.getDocElementiNumeri(session,pd);
				if (num!=null && Boolean.TRUE.equals(num.getFlgAnnullato())) {
					pd = null;
				}
			}
		}
		
		// The container is local to this call, so the caller gets only the document and none of
		// the messages initProcDoc adds.
		MsgDACContainer container = new MsgDACContainer();
		pd = initProcDoc(session, container, workflowParams, pd, pratica, noteEsitoParere, createNew);
		
		return pd;
	}
	
	/**
	 * Resolves the typology from the tipologia_documento description. If that fails, it resolves
	 * the typology from the tipo_documento code or description through the document type. It then
	 * picks the first procedure-typology link valid at the reference date. An existing document is
	 * returned unchanged. A null document is built anew only when createNew is true and a typology
	 * exists. Otherwise a severity-3 message goes into the container and null is returned.
	 */
	private PraDACPraticheDocumenti initProcDoc(AutCFGUserSession session, 
			MsgDACContainer container, WkfDACStateActionIOParameters workflowParams, 
			PraDACPraticheDocumenti pd, PraDACPratiche pratica, String noteEsitoParere, Boolean createNew) throws SagaException, RemoteException {
		
		String origine = workflowParams.getString("origine");
		String tipo = workflowParams.getString("tipo");
		String strTipologia = workflowParams.getString("tipologia_documento");
		String strTipoDoc = workflowParams.getString("tipo_documento");
		String guid = workflowParams.getString("guid");
		
		// The false argument allows conces to be null. In that case the opening date below falls
		// back to the current date.
		ApeDACConces conces = Ap1PraUtils.getConces(session, pratica.getPkid(), false);
		String appPrefix = pratica.getProcedimento().getAppPrefix();
		
		PraDACProcedimentiTipologie procedimentiTipologie = null;

		PraDACTipologieDocumenti tipologia = getTipologia(session, strTipologia, appPrefix);
		
		if (strTipoDoc != null) {
			DocDACTipiDocumento tipoDocumento = getTipoDoc(session, strTipoDoc, appPrefix);
			
			// The document type is used only when the lookup by typology description found
			// nothing.
			if(tipologia == null && tipoDocumento != null)
				tipologia =
					Ap1PraUtils.
						getTipologiaDaDocColl(session, tipoDocumento, pratica.getProcedimento(), 
											  origine, tipo, pratica, null);
		}
		
		if (tipologia != null) {
			Date dataApertura = null;
			
			if (conces != null && conces.getDatpre() != null) {
				dataApertura = conces.getDatpre();
			} else {
				dataApertura = Ap1Utils.getDataCorrente();
			}
			
			List<PraDACProcedimentiTipologie> listaProcTip = 
					Ap1PraUtils.getListaProcedimentiTiplogie(session, pratica.getProcedimento(), 
							dataApertura, tipologia.getTipo(), tipologia, conces);
			// When several procedure-typology links match, the first one returned is used. An
			// empty or null list leaves the link unset.
			if (listaProcTip!= null && listaProcTip.size() > 0) {
				procedimentiTipologie = listaProcTip.get(0);
			}
		}
		// createNew is a Boolean that is unboxed here, so callers must pass a non-null value. All
		// callers in this class pass true or false.
		if(pd == null && createNew) {
		
			String note = null;
			String noteDocumento = null;
		
			if (tipologia != null) {
				pd = new PraDACPraticheDocumenti();
				pd.setCreated();
				pd.setPratica(pratica);
			
				if (procedimentiTipologie != null && procedimentiTipologie.getPkid()!= null) {
					pd.setProcedimentoTipologia(procedimentiTipologie);
				}
				pd.setTipologiaDocumento(tipologia);
			
				// The tipo parameter wins. The typology's own type is used only when the parameter
				// is missing.
				if (tipo == null) { 
					tipo = tipologia.getTipo();
				}
			
				pd.setTipo(tipo);
				pd.setOrigine(tipologia.getOrigine());
				// A new document starts with one presented copy, today's presentation date, the
				// complete status, and the discarded, extra and missing-file flags all false.
				pd.setCopiePresentate(new Integer(1));
				pd.setDataPresentazione(CmnDateUtil.getCurrentDate());
				
				pd.setStatoCompletamento(PraDACPraticheDocumenti.STATO_COMPLETO);
				pd.setFlgScartato(Boolean.FALSE);
				pd.setFlgExtra(Boolean.FALSE);
				pd.setFlgFileAssente(Boolean.FALSE);
				
				// The origin written last comes from the origine parameter and falls back to the
				// typology, replacing the value set a few lines above.
				if (origine == null) {
					origine = tipologia.getOrigine();
				}
				
				pd.setOrigine(origine);
				
				// Only outcome or opinion-request documents get an outcome, looked up from the
				// pra_doc_esito_in code and its description under the practice's application
				// prefix.
				if (pd.isEsitoParere() || pd.isRichiestaParere()) {
					Long esitoCod = workflowParams.getLong("pra_doc_esito_in");
					String esitoDes = workflowParams.getString("pra_doc_esito_in_des");
					
					appPrefix = pratica.getProcedimento().getAppPrefix();
					
					PraDACEsiti esito = Ap1PraUtils.getEsitoParere(session, appPrefix, esitoCod, esitoDes);
					pd.setEsitoCustom(esito);
				}
				
				noteDocumento = workflowParams.getString("note_documento");
				
				// The note passed by the caller takes precedence over the note_documento
				// parameter.
				pd.setNote(noteEsitoParere != null ? noteEsitoParere : noteDocumento);
			
				// The step row carries the same instance, guid and attribute that
				// getPraticheDocumento filters on. A row with the document's id is what its
				// fallback query finds on a later call.
				ApeDACPraticheStep praStep = new ApeDACPraticheStep();
				
				praStep.prepareForNewInsert();
				
				praStep.setWorkflowInstance(workflowParams.getInstance(session));
				praStep.setStateGuid(guid);
				praStep.setAttribute("id_pratiche_documento");
				
				pd.setPraticheStep(praStep);
			}
			else {
				// Severity 3 is the value this class also uses for blocking messages in
				// verificaPratica.
				MsgDACMessage message = new MsgDACMessage(3, 
						ApeFRMAttivitaManualeComplessa.class, "azionePraDocTipologiaNonTrovata");
				container.addNoThrow(message);
			}
		}
		return pd;
	}

	/**
	 * Looks first for a non-ceased document type by code. It then retries by description within
	 * the application prefix. In both queries the lowest pkid wins when several rows match.
	 */
	private DocDACTipiDocumento getTipoDoc(AutCFGUserSession session, String strTipoDoc, String appPrefix) throws RemoteException, SagaException {
		DocDACTipiDocumento tipoDocumento = (DocDACTipiDocumento) ApeService.getBLG().
			readCollection(session, 
				" from DocDACTipiDocumento t " +
				" where t.flgCessato=0 " +
				"   and t.codice=? " +
				" order by t.pkid", 
				new Object[]{strTipoDoc}).getFirstItem();
		
		if(tipoDocumento == null) {
			tipoDocumento = (DocDACTipiDocumento) ApeService.getBLG().readCollection(session,
					" from DocDACTipiDocumento t " + 
					" where t.flgCessato=0 " +
					"  and t.des=? " + 
					"  and t.appPrefix=? " +
					" order by t.pkid ", 
					new Object[]{ strTipoDoc, appPrefix}).getFirstItem();
		}
		return tipoDocumento;
	}

	/**
	 * A null description returns null without querying. Otherwise the typology with that
	 * description under the given prefix and the lowest pkid is returned, with its template and
	 * document type fetched.
	 */
	private PraDACTipologieDocumenti getTipologia(AutCFGUserSession session, String strTipologia, String appPrefix) throws RemoteException, SagaException {
		PraDACTipologieDocumenti tipologia = null;
		
		if(strTipologia != null)
			tipologia= (PraDACTipologieDocumenti) ApeService.getBLG().
				readCollection(session, 
						" from PraDACTipologieDocumenti t " +
						" left join fetch t.docTemplate " +
						" left join fetch t.tipoDocumento " +
						" where t.des=? " + 
						"   and t.appPrefix=? " +
						" order by t.pkid", 
						new Object[]{strTipologia, appPrefix}).getFirstItem();
		return tipologia;
	}

	/**
	 * Resolves the typology from the to-do parameters and the practice by id, then delegates to
	 * the private overload. WebException thrown inside is also passed through buildWebException.
	 */
	public CdtDTOOptional<String> esitoParere(AutCFGUserSession session, String appPrefix, Long idPratica, Long idTodo) throws WebException {
		WkfDACToDo todo = null;
		try {
			todo = WkfUtils.getBLG().readToDo(session, new WkfReadToDoParams(idTodo)).getTodo();

		WkfDACStateActionIOParameters workflowParams = WkfUtils.getBLG().getToDoActionParameters(session, todo);
		
		String strTipologia = workflowParams.getString("tipologia_documento");
		
		PraDACTipologieDocumenti tipologia = getTipologia(session, strTipologia, appPrefix);

			PraDACPratiche pratica = PraPriUtils.getPraticheConnector().readDACByPkid(session, idPratica);
			return esitoParere(session, pratica, tipologia);
		} catch (RemoteException e) {
			throw buildWebException(e);
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (WebException e) {
			throw buildWebException(e);
		}
	}
	
	/**
	 * Builds a text summary of the practice's documents of tipo "E". They are sorted by typology,
	 * then by descending order, presentation date and pkid, so the first row of each typology
	 * group is the latest. A row is skipped when its typology equals the last one kept, starting
	 * from the typology passed in. For example, rows T1a, T1b, T3a with T2 passed in produce
	 * blocks for T1a and T3a only.
	 */
	private CdtDTOOptional<String> esitoParere(AutCFGUserSession session, PraDACPratiche pratica, PraDACTipologieDocumenti tipologia)
			throws RemoteException, SagaException {
		String note = "";
		
		List<PraDACPraticheDocumenti> result = ApeService.getBLG().
			readCollection(session, 
				" select p  " +
				"  from PraDACPraticheDocumenti p " + 
				"  left join fetch p.esitoCustom " + 
				"  left join fetch p.tipologiaDocumento " + 
				" where p.pratica.pkid = ? " + 
				"   and p.tipo = ? " +
				"  " +
				" order by p.tipologiaDocumento.pkid, " +
				"          p.ordine desc,  " +
				"          p.dataPresentazione desc, " +
				"          p.pkid desc " +
				"         ", 
				new Object[] { pratica.getPkid(), "E" }).getList();

			for (PraDACPraticheDocumenti p : result) {
				if(p.getTipologiaDocumento().equals(tipologia)) // Prende solo il primo documento di ogni tipologia
					continue;

				tipologia = p.getTipologiaDocumento();

				Date data = Ap1PraUtils.getDataProtocolloPratDoc(session, p);
				// Each block reads "[typology : OUTCOME date]", then the truncated note when one
				// exists, then a blank line. A missing outcome prints "NESSUN ESITO", and the
				// protocol date is preferred over the presentation date.
				note += "[" + p.getTipologiaDocumento().getDes() + " : ";
				note += p.getEsitoCustom() != null ? p.getEsitoCustom().getDes().toUpperCase() : "NESSUN ESITO";
				note += " " + CmnDateUtil.dateToString(data != null ? data : p.getDataPresentazione()) + "]\n";
				note += p.getNote() != null ? p.getNoteTrunc() : "";
				note += "\n";
			}
		
		return CdtDTOOptional.of(note);
	}
	
	/**
	 * With a configured typology, only the document from getPraticheDocumento is checked.
	 * Otherwise every description in tipologie_des_da_controllare is checked. When that list is
	 * missing or empty, the default list from getElencoDecsTipologieDefault is used, and any
	 * messages that call collects are merged into the result.
	 */
	private MsgDACContainer verificaDocumentiInseriti(AutCFGUserSession session,
			String appPrefix, WkfDACStateActionIOParameters workflowParams,
			PraDACPratiche pratica, String noteEsitoParere, Boolean createNew, int msgType) throws SagaException,
			RemoteException, WebException {
		MsgDACContainer msgContainer = null;
			
		// The document is looked up before branching, because both branches use it: the single
		// check directly, and the default list as input to initProcDoc.
		PraDACPraticheDocumenti pd = getPraticheDocumento(session, workflowParams, pratica, noteEsitoParere, createNew);

		String strTipologia = workflowParams.getString("tipologia_documento");
		
		PraDACTipologieDocumenti tipologia = getTipologia(session, strTipologia, appPrefix);

		MsgDACContainer container = new MsgDACContainer();
		if(tipologia != null)
			msgContainer = Ap1PraUtils.controllaSePraDocInserito(pd, msgType);
		else {
			String[] tipologieDesDaControllare = workflowParams.getStringArray("tipologie_des_da_controllare");
			
			if(tipologieDesDaControllare == null || tipologieDesDaControllare.length == 0) {
				tipologieDesDaControllare = getElencoDecsTipologieDefault(session, container, appPrefix, workflowParams, pd, pratica, 
							noteEsitoParere, true, msgType);
			}
			
			msgContainer = controllaSePraDocInseritoMultiplo(session, pratica, tipologieDesDaControllare, msgType);
			// controllaSePraDocInseritoMultiplo returns null for an empty description list, so the
			// result container is created lazily when the first merged message arrives.
			if(container != null && container.getMessages() != null)
			{
				for (MsgDACMessage message :container.getMessages()) {
					if (msgContainer == null)
						msgContainer = new MsgDACContainer();
					msgContainer.addNoThrow(message);
				}
			}
		}
		
		return msgContainer;
	}
	

	/**
	 * Returns the pkid of the typology named by the to-do's tipologia_documento parameter, or an
	 * empty value when that parameter is missing or matches no typology.
	 */
	public CdtDTOOptional<Long> getTipologia(AutCFGUserSession session, String appPrefix, Long idTodo) throws WebException {
		try {
			WkfDACToDo todo = WkfUtils.getBLG().readToDo(session, new WkfReadToDoParams(idTodo)).getTodo();
		
			WkfDACStateActionIOParameters workflowParams = WkfUtils.getBLG().getToDoActionParameters(session, todo);
			String strTipologia = workflowParams.getString("tipologia_documento");
			
			PraDACTipologieDocumenti tipologia = getTipologia(session, strTipologia, appPrefix);
			
			return CdtDTOOptional.of(tipologia == null ? null : tipologia.getPkid());
		} catch (RemoteException e) {
			throw buildWebException(e);
		} catch (SagaException e) {
			throw buildWebException(e);
		}
	}
	

	/**
	 * Returns null for a null or empty array. Otherwise, for each description it checks the newest
	 * non-extra document of that typology on the practice. Any messages from the check are wrapped
	 * as children under one severity-3 message naming the typology, whatever msgType is.
	 */
	private MsgDACContainer controllaSePraDocInseritoMultiplo(AutCFGUserSession session, PraDACPratiche pratica, String[] tipologieDesDaControllare, int msgType)
			throws SagaException {
		MsgDACContainer msgContainer = null;
		if(tipologieDesDaControllare != null && tipologieDesDaControllare.length > 0) {
			msgContainer = new MsgDACContainer();
			
			String select = 
				new StringBuilder(ApeFRMAttivitaManualeComplessa.SELECT_PRADOC).
				append(" where p.pratica.pkid = ? ").
				append("   and p.tipologiaDocumento.des = ? ").
				append("   and p.flgExtra = ? ").
				append(" order by p.pkid desc").
				toString();
		
			// A description matching no document passes null to controllaSePraDocInserito, which
			// decides how a missing document is reported.
			for (String tipologiaDes : tipologieDesDaControllare) {
				try {
					PraDACPraticheDocumenti pdt = (PraDACPraticheDocumenti) ApeService.getBLG().
						readCollection(session, 
							select,
							new Object[]{pratica.getPkid(), tipologiaDes, Boolean.FALSE}).
						getFirstDAC();

					MsgDACContainer msgContTmp = Ap1PraUtils.controllaSePraDocInserito(pdt, msgType);
					
					if (msgContTmp.getMessagesCount()>0)
						msgContainer.addNoThrow(new MsgDACMessage(3, 
							ApeFRMAttivitaManualeComplessa.class, "msgControlloTipologia", 
							new LocParameter("tipologia_des", tipologiaDes)).setChildMessages(msgContTmp));

				} catch (RemoteException re) {
					throw CdtUtils.handleRemoteExceptionsAndReturn(re);
				}
			}
		}
		
		return msgContainer;
	}

	
	/**
	 * Builds the default list of typology descriptions to check from the practice's full document
	 * list. A tipo of "E" is queried as "P". initProcDoc runs first with createNew true, so its
	 * messages reach the caller's container.
	 */
	private String[] getElencoDecsTipologieDefault(AutCFGUserSession session, MsgDACContainer container, String appPrefix, 
			WkfDACStateActionIOParameters workflowParams,
			PraDACPraticheDocumenti pd, PraDACPratiche pratica, String noteEsitoParere, Boolean createNew, int msgType) throws SagaException,
			RemoteException, WebException {
		String strTipoDoc = workflowParams.getString("tipo_documento");
		String[] tipologieDes = null;
		
		PraDACTipologieDocumenti tipologia = null;
		
		Long idPratica = workflowParams.getLong("id_pratica");
		String origine = workflowParams.getString("origine");
		String tipo = workflowParams.getString("tipo");
		
		DocDACTipiDocumento tipoDocumento = null;
		
		if (strTipoDoc != null) {
			tipoDocumento = getTipoDoc(session, strTipoDoc, appPrefix);
		}
		
		boolean isTipoEsito = "E".equals(tipo);
		if(isTipoEsito)
			tipo = "P";
		
		pd = initProcDoc(session, container, workflowParams, pd, pratica, noteEsitoParere, createNew);
		
		PraDTOPraticheDocumentiFilter filter = new PraDTOPraticheDocumentiFilter();
		
		filter.setIdPratica(idPratica);
		filter.setTipo(tipo);
		filter.setOrigine(origine);
		filter.setIdTipologiaDocumento(tipologia == null ? null : tipologia.getPkid());
		// An empty string is passed as the document type code rather than null.
		filter.setTipoDocumentoCodice("");
		
		List listaProcTip = PraPriUtils.getPraticheIstruttoriaConnector().getListaDocumentiCompleta(filter);
		
		if (listaProcTip!= null) {
			// The array has one slot per returned item. Items that are not procedure-typology DTOs
			// leave their slot null, and the loops of the checking methods then use that null as a
			// description.
			tipologieDes = new String[listaProcTip.size()];
			
			for(int i = 0; i < listaProcTip.size(); i++) {
				if(listaProcTip.get(i) instanceof PraDTOProcedimentiTipologie) {
					PraDTOProcedimentiTipologie pt =  (PraDTOProcedimentiTipologie) listaProcTip.get(i);
					tipologieDes[i] = pt.getTipologiaDocumento().getAsString();
				}
			}
		}
		return tipologieDes;
	}

	/**
	 * An empty list means the answer was accepted. Any messages come from the check configured in
	 * tipo_controllo.
	 */
	public List<MsgDTOMessage> eseguiRisposta(AutCFGUserSession session,
			PraDTOAttivitaManualeResponse response) throws WebException {
		
		MsgMessagesMapper mapper = Mappers.getMapper(MsgMessagesMapper.class);
		return mapper.toMsgDTOMessages(
						eseguiRisposta(session, response.getNotaEsitoParere(), response.getValAsnsw(), response.getIdPratica(), response.getIdTodo()));
		 
	}
	
	/**
	 * A negative valAsnsw runs the check as non-blocking, with severity 2 instead of 3. When the
	 * check returns any message, even a non-blocking one, the method returns early without
	 * touching the parameters or the step rows. Otherwise the document data is written into the
	 * parameters and the step rows for the guid are deleted.
	 */
	private List<MsgDACMessage> eseguiRisposta(AutCFGUserSession session,
			String notaEsitoParere, Long valAsnsw, Long idPratica, Long idTodo) throws WebException {
		
		try {
			/* Il parametro tipo_controllo identifica il controllo da eseguire;
			 * valAsnsw pari a 0 lo disattiva, maggiore di 0 lo rende bloccante.
			 */
			
			WkfDACToDo todo = WkfUtils.getBLG().readToDo(session, new WkfReadToDoParams(idTodo)).getTodo();
		
			WkfDACStateActionIOParameters workflowParams = WkfUtils.getBLG().getToDoActionParameters(session, todo);
			
			// rileggo la pratica
			
			PraDACPratiche pratica = PraPriUtils.getPraticheConnector().readDACByPkid(session, idPratica);
			
			// The check is enabled only by the presence of tipo_controllo, whatever its value.
			// Unknown values then produce no messages in verificaPratica.
			Boolean abilitaControlloSituazione = 
				workflowParams.getLong("tipo_controllo") != null;
			ApeDACConces conces = Ap1PraUtils.getConces(session, pratica.getPkid(), false);
			
			if(abilitaControlloSituazione && valAsnsw != null && valAsnsw.intValue() != 0) {
				boolean isBloccante = valAsnsw.intValue() > 0;
				
				List<MsgDACMessage> verifica = verificaPratica(session,
						notaEsitoParere, workflowParams, conces, isBloccante,
						pratica);
				if(verifica != null && !verifica.isEmpty())
					return verifica;
			}
			
			// createNew is false, so only an existing document is used and nothing new is built.
			PraDACPraticheDocumenti pd = getPraticheDocumento(session, workflowParams, pratica, null, false);
			
			// Without a document, the parameters still receive outcome 0, an empty description and
			// a null note.
			Integer esito = new Integer(0);
			String esitoDes = "";
			String pdNote = null;
		
			if(pd != null) {
				// These keys pass the document, its element and its protocol ids to the next
				// workflow steps. The element and protocol keys are written only when those
				// relations exist.
				workflowParams.put("id_pra_doc", pd.getPkid());
				
				if (pd.getElementoDocumentale() != null)
					workflowParams.put("id_doc_pra_doc", pd.getElementoDocumentale().getPkid());
				
				if (pd.getProtocollo() != null)
					workflowParams.put("id_prot_pra_doc", pd.getProtocollo().getPkid());
				
				if (pd.getEsitoCustom() != null) {
					// A proxied outcome is reloaded by pkid before its description is read, so the
					// description comes from a fully loaded entity.
					if(CdtUtils.isProxyAndNotNull(pd.getEsitoCustom())) {
						pd.setEsitoCustom((PraDACEsiti)ApeService.getBLG().
								read(session, new PraDACEsiti(),pd.getEsitoCustom().getPkid()));
					}
					esito = Ap1Utils.numberToInt(pd.getEsitoCustom().getPkid());
					esitoDes = pd.getEsitoCustom().getDes();
				
				}
				pdNote = pd.getNoteSplitted(session);
			}
		
			workflowParams.put("pra_doc_esito", Ap1Utils.numberToLong(esito));
			workflowParams.put("pra_doc_esito_des", esitoDes);
			workflowParams.put("note_documento", pdNote);
		
			String guid = workflowParams.getString("guid");
			
			// The guid check comes after the parameter writes, but a missing guid still stops the
			// method before the delete and turns into a WebException.
			if(guid == null)
				throw new SagaException(new Exception("Non \u00ef\u00bf\u00bd stato vaolirizzato il parametro guid dell'azione "
						+ ", controllare la classe di wkf."));
			
			// Deleting the step rows for this instance and guid means a later getPraticheDocumento
			// call for the same state no longer finds this document through its fallback query.
			Ap1Utils.getAp1BLG().
				executeHQL(session, 
					" delete from ApeDACPraticheStep p " + 
					" where p.workflowInstance.pkid=? " +
					"   and p.stateGuid = ? ",
					new Object[]{workflowParams.getIdInstance(), guid});
			
			return new ArrayList<MsgDACMessage>();
		}
		catch(SagaException se) {
			throw buildWebException(se);
		} catch (RemoteException re) {
			throw buildWebException(re);
		} catch (WebException e) {
			throw buildWebException(e);
		}
	}
	
	/**
	 * Runs exactly one check chosen by tipo_controllo, with severity 3 when blocking and 2
	 * otherwise. An unmatched value returns an empty list. Some codes share a call: the holder and
	 * owner checks both verify referents and subject, and the end-of-works check runs the basic
	 * project-data check.
	 */
	private List<MsgDACMessage> verificaPratica(AutCFGUserSession session,
			String noteEsitoParere, WkfDACStateActionIOParameters workflowParams,
			ApeDACConces conces, boolean isBloccante, PraDACPratiche pratica) throws SagaException, RemoteException,
			WebException {
		MsgDACContainer verifica = new MsgDACContainer();

		String appPrefix = pratica.getProcedimento().getAppPrefix();
		
		int msgType = 3;
		if(!isBloccante) {
			msgType = 2;
		}
		List<MsgDACMessage> messageList = new ArrayList<>();
		Long tipoControllo = workflowParams.getLong("tipo_controllo");
		if (ApeFRMAttivitaManualeComplessa.CONTROLLO_INTESTATARI_VAL.equals(tipoControllo)) {
			verifica = Ap1Controlli.verificaEsistenzaReferentiEOggettoMsg(session, msgType, conces);
			messageList.addAll(verifica.getMessages());
		}
		else if (ApeFRMAttivitaManualeComplessa.CONTROLLO_TITOLARE_VAL.equals(tipoControllo)) {
			verifica = Ap1Controlli.verificaEsistenzaReferentiEOggettoMsg(session, msgType, conces);
			messageList.addAll(verifica.getMessages());
		}
		else if (ApeFRMAttivitaManualeComplessa.CONTROLLO_DATI_PROGETTO_VAL.equals(tipoControllo)) {
			verifica = Ap1Controlli.verificaDatiProgettoMsg(session, null, msgType, false, conces);
			messageList.addAll(verifica.getMessages());
		}
		else if (ApeFRMAttivitaManualeComplessa.CONTROLLO_DATI_PROGETTO_AVANZATO_VAL.equals(tipoControllo)) {
			verifica = Ap1Controlli.verificaDatiProgettoMsg(session, null, msgType, true, conces);
			messageList.addAll(verifica.getMessages());
		}
		else if (ApeFRMAttivitaManualeComplessa.CONTROLLO_DOCUMENTO_INSERITO_VAL.equals(tipoControllo)) {
			// createNew is false, so the document check never builds a new document.
			verifica = verificaDocumentiInseriti(session, appPrefix, workflowParams, pratica, noteEsitoParere, false, msgType);
			messageList.addAll(verifica.getMessages());
		}
		else if (ApeFRMAttivitaManualeComplessa.CONTROLLO_DOCUMENTO_PROTOCOLLATO_VAL.equals(tipoControllo)) {
			verifica = verificaProtocollazioneDoc(session, workflowParams, pratica, msgType);
			messageList.addAll(verifica.getMessages());
		}
		else if (ApeFRMAttivitaManualeComplessa.CONTROLLO_ESITO_PARERE_INSERITO_VAL.equals(tipoControllo)) {
			verifica = verificaEsitoParereInserito(session, appPrefix, noteEsitoParere, workflowParams, pratica, msgType, false, false);
			messageList.addAll(verifica.getMessages());
		}
		else if (ApeFRMAttivitaManualeComplessa.CONTROLLO_ESITO_PARERE_INSERITO_NOTE_VAL.equals(tipoControllo)) {
			verifica = verificaEsitoParereInserito(session, appPrefix, noteEsitoParere, workflowParams, pratica, msgType, false, true);
			messageList.addAll(verifica.getMessages());
		}
		else if (ApeFRMAttivitaManualeComplessa.CONTROLLO_ESITO_PARERE_INSERITO_ALLEGATO_NOTE_VAL.equals(tipoControllo)) {
			// This variant also requires an attachment and takes the application prefix from
			// conces rather than from the practice's procedure.
			verifica = verificaEsitoParereInserito(session, conces.getAppPrefix(), noteEsitoParere, workflowParams, pratica, msgType, true, false);
			messageList.addAll(verifica.getMessages());
		}
		else if (ApeFRMAttivitaManualeComplessa.CONTROLLO_ESERCIZIO_COMMERCIALE_VAL.equals(tipoControllo)) {
			verifica = Ap1Controlli.verificaEsercizioCommercialeMsg(session, false, msgType, conces);
			messageList.addAll(verifica.getMessages());
		}
		
		else if (ApeFRMAttivitaManualeComplessa.CONTROLLO_ESERCIZIO_COMMERCIALE_AVANZATO_VAL.equals(tipoControllo)) {
			verifica = Ap1Controlli.verificaEsercizioCommercialeMsg(session, true, msgType, conces);
			messageList.addAll(verifica.getMessages());
		}
		else if (ApeFRMAttivitaManualeComplessa.CONTROLLO_ANAGRAFE_TRIBUTARIA_VAL.equals(tipoControllo)) {
			verifica = Ap1Controlli.verifaAnagrafeTributariaMsg(session, msgType, conces);
			messageList.addAll(verifica.getMessages());
		}
		else if (ApeFRMAttivitaManualeComplessa.CONTROLLO_DATI_DOMANDA_VAL.equals(tipoControllo)) {
			verifica = Ap1Controlli.verificaDatiDomandaMsg(session, null, msgType, conces, false, false);
			messageList.addAll(verifica.getMessages());
		}
		else if (ApeFRMAttivitaManualeComplessa.CONTROLLO_DATI_DOMANDA_PC_VAL.equals(tipoControllo)) {
			verifica = Ap1Controlli.verificaDatiDomandaMsg(session, null, msgType, conces, true, false);
			messageList.addAll(verifica.getMessages());
		}
		else if (ApeFRMAttivitaManualeComplessa.CONTROLLO_VALIDAZIONE_PROCEDIMENTO_VAL.equals(tipoControllo)) {
			verifica = Ap1Controlli.verificaValidazioneProcedimentoMsg(session, null, false, msgType, conces);
			messageList.addAll(verifica.getMessages());
		}
		else if (ApeFRMAttivitaManualeComplessa.CONTROLLO_VALIDAZIONE_PROCEDIMENTO_PC_VAL.equals(tipoControllo)) {
			verifica = Ap1Controlli.verificaValidazioneProcedimentoMsg(session, null, true, msgType, conces);
			messageList.addAll(verifica.getMessages());
		}
		else if (ApeFRMAttivitaManualeComplessa.CONTROLLO_INIZIO_LAVORI_VAL.equals(tipoControllo)) {
			verifica = Ap1Controlli.verificaInizioLavoriMsg(msgType, conces);
			messageList.addAll(verifica.getMessages());
		}
		else if (ApeFRMAttivitaManualeComplessa.CONTROLLO_FINE_LAVORI_VAL.equals(tipoControllo)) {
			verifica = Ap1Controlli.verificaDatiProgettoMsg(session, null, msgType, false, conces);
			messageList.addAll(verifica.getMessages());
		}
		
		return messageList;
	}
	
	/**
	 * The check passes only for a saved document with a protocol of its own or a protocol on its
	 * document element. Otherwise one message with the given severity is added.
	 */
	private MsgDACContainer verificaProtocollazioneDoc(AutCFGUserSession session, WkfDACStateActionIOParameters workflowParams, PraDACPratiche pratica, int msgType) throws SagaException, RemoteException {
		boolean verifica = false;
		MsgDACContainer msgContainer = new MsgDACContainer();
		
		PraDACPraticheDocumenti praDoc = getPraticheDocumento(session, workflowParams, pratica, null, false);
		
		verifica = (
				praDoc != null && praDoc.getPkid() != null &&
				(praDoc.getProtocollo() != null || 
				(praDoc.getElementoDocumentale() != null &&
				praDoc.getElementoDocumentale().getProtocollo() != null)));
		
		if(!verifica) {
			MsgDACMessage message = new MsgDACMessage(msgType, 
					ApeFRMAttivitaManualeComplessa.class, 
					"msgMancataProtocollazione" );
			msgContainer.add(message);
		}
		return msgContainer;
	}

	/**
	 * Checks a single document against the configured typology. If no typology is configured, it
	 * checks the newest non-extra document of each listed or default typology. Messages collected
	 * while building the default list stay in a local container and are not added to the result.
	 */
	private MsgDACContainer verificaEsitoParereInserito(AutCFGUserSession session, String appPrefix, String noteEsitoParere,
			WkfDACStateActionIOParameters workflowParams, PraDACPratiche pratica, 
			int msgType, boolean verificaAllegato, boolean verificaNote) throws SagaException,
			RemoteException, WebException {
		String strTipologia = workflowParams.getString("tipologia_documento");
		PraDACTipologieDocumenti tipologia = getTipologia(session, strTipologia, appPrefix);

		MsgDACContainer msgContainer = new MsgDACContainer();
		
		PraDACPraticheDocumenti pd = getPraticheDocumento(session, workflowParams, pratica, null, false);
		
		if(tipologia != null) {
			verificaEsitoSingoloDocumento(
					session, msgContainer, msgType, pd, tipologia.getDes(), verificaAllegato, verificaNote);
		}
		else {
			String[] tipologieDesDaControllare = workflowParams.getStringArray("tipologie_des_da_controllare");
			if(tipologieDesDaControllare == null || tipologieDesDaControllare.length == 0) {
				 MsgDACContainer container = new MsgDACContainer();
				 tipologieDesDaControllare = getElencoDecsTipologieDefault(session, container, appPrefix, workflowParams, pd, pratica, 
						 		noteEsitoParere, true, msgType);
			}
			
			if(tipologieDesDaControllare != null && tipologieDesDaControllare.length > 0) {
				msgContainer = new MsgDACContainer();
				
				String select = 
					new StringBuilder(ApeFRMAttivitaManualeComplessa.SELECT_PRADOC).
					append(" where p.pratica.pkid = ? ").
					append("   and p.tipologiaDocumento.des = ? ").
					append("   and p.flgExtra = ? ").
					append(" order by p.pkid desc").
					toString();
			
				// A description that matches no document still adds a message, because
				// verificaEsitoSingoloDocumento treats a null document as a missing opinion.
				for (String tipologiaDes : tipologieDesDaControllare) {
					try {
						PraDACPraticheDocumenti pdt = (PraDACPraticheDocumenti) ApeService.getBLG().
							readCollection(session, 
								select,
								new Object[]{pratica.getPkid(), tipologiaDes, Boolean.FALSE}).
								getFirstDAC();
					
						verificaEsitoSingoloDocumento(
									session, msgContainer, msgType, pdt, tipologiaDes, verificaAllegato, verificaNote);
					} catch (RemoteException re) {
						throw CdtUtils.handleRemoteExceptionsAndReturn(re);
					}
				}
			}
		}
		
		return msgContainer;
	}

	/**
	 * A missing, unsaved or non-outcome document adds one NoParere message and skips the other
	 * checks. Otherwise each failing condition adds its own message: no outcome, no attachments
	 * when verificaAllegato is set, and a null or blank note when verificaNote is set. An outcome
	 * document with no outcome and a note of spaces, checked with verificaNote, gets two messages.
	 */
	private MsgDACContainer verificaEsitoSingoloDocumento(AutCFGUserSession session, 
			MsgDACContainer msgContainer, int msgType, PraDACPraticheDocumenti pd, 
			String tipologiaDes, boolean verificaAllegato, boolean verificaNote) throws SagaException {
		
		if(pd == null || pd.getPkid() == null || !pd.isEsitoParere()) {
			msgContainer.addNoThrow(new MsgDACMessage(msgType, 
				ApeFRMAttivitaManualeComplessa.class, "msgControlloEsitoParereNoParere", 
				new LocParameter("parere_des", tipologiaDes)));
		}
		else {
			if(pd.getEsitoCustom() == null)
				msgContainer.addNoThrow(new MsgDACMessage(msgType, 
					ApeFRMAttivitaManualeComplessa.class, "msgControlloEsitoParereNoEsito", 
					new LocParameter("parere_des", tipologiaDes)));
			
			if(verificaAllegato && Ap1PraUtils.getRepDocPraDoc(session, pd).size() == 0)
				msgContainer.addNoThrow(new MsgDACMessage(msgType, 
					ApeFRMAttivitaManualeComplessa.class, "msgControlloEsitoParereNoAllegato", 
					new LocParameter("parere_des", tipologiaDes)));

			// Trimming makes a note of only spaces count as missing.
			if (verificaNote && (pd.getNote() == null || "".equals(pd.getNote().trim()))) {
				msgContainer.addNoThrow(new MsgDACMessage(msgType, 
						ApeFRMAttivitaManualeComplessa.class, "msgControlloEsitoParereNoNote", 
						new LocParameter("parere_des", tipologiaDes)));
			}
		}
		
		return msgContainer;
	}

	/**
	 * Uses the report_link parameter as the report name, or the application prefix when that
	 * parameter is absent. It returns the name of the matching report link under the prefix, or an
	 * empty value when none exists.
	 */
	public CdtDTOOptional<String> compositore(AutCFGUserSession session, String appPrefix, Long idTodo) throws WebException {
		if(log.isDebugEnabled()) {
			log.debug("readAttivitaManualeConfig idTodo=" + idTodo);
		}
		
		LocLocalizator loc = new LocLocalizator(session, PraAttivitaConnector.class);
		
		try {
			WkfDACToDo todo = WkfUtils.getBLG().readToDo(session, new WkfReadToDoParams(idTodo)).getTodo();
		
			WkfDACStateActionIOParameters workflowParams = WkfUtils.getBLG().getToDoActionParameters(session, todo);
			
			String reportLink = (String) workflowParams.get("report_link");
			
			String link = reportLink;
			if(link == null)
				link = appPrefix;
		
			RptDACReportLink result = (RptDACReportLink) Ap1Utils.getAp1BLG().
				readCollection(session, 
					" from RptDACReportLink r " + 
					"   where r.appPrefix = ? " + 
					"       and r.name      = ? " + 
					"    ", 
					new Object[]{appPrefix, link}).getFirstDAC();
			
			return CdtDTOOptional.of(result == null ? null : result.getName());
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}
	
	/**
	 * The state comes from the standard practice-opening role checks. The messages those checks
	 * add are mapped into the DTO container, and the practice id is echoed back.
	 */
	public PraDTOControlliRuoli effettuaControlliRuoliStandard(AutCFGUserSession session, Long idPratica) throws WebException {
		try {
			ApeDACConces conces = Ap1PraUtils.getConces(session, idPratica, false);
			
			MsgDACContainer container = new MsgDACContainer();
		
			PraDTOControlliRuoli ruoli = new PraDTOControlliRuoli();
			
			ruoli.setStato(Ap1RuoliUtils.controlliAperturaPraticaAzione(session, container, conces));
			ruoli.setContainer(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(container));
			ruoli.setIdPratica(idPratica);
			
			return ruoli;
		} catch (SagaException e) {
			throw buildWebException(e);
		}
	}
	
	/**
	 * When the practice has a responsible office, the practice is reread with that office selected
	 * and put back on conces before the antimafia message is built. Without an office, a
	 * severity-3 message is added. The returned state is set to null.
	 */
	public PraDTOControlliRuoli controlliRuoliAntiMafia(AutCFGUserSession session, PraDTOControlliRuoli ruoli) throws WebException {
		try {
			ApeDACConces conces = Ap1PraUtils.getConces(session, ruoli.getIdPratica(), false);
			MsgDACContainer msgC = new MsgDACContainer();
			LocLocalizator loc = new LocLocalizator(Ap1RuoliUtils.class.getSimpleName());
			
			Integer val = null;
			if(conces.getPratica().getUfficioResp() != null) {
				PraDACPratiche org = new PraDACPratiche();
				org.selUfficioResp();
				conces.setPratica((PraDACPratiche)ApeService.getBLG().read(session, org, conces.getPratica().getPkid()));
			} else {
				MsgDACMessage message = new MsgDACMessage(3,
						PraAttivitaConnector.class, "ufficioNonValorizzato");
				msgC.add(message);
			}
			msgC.add(Ap1RuoliUtils.getMsgAntimafia(session, conces));
			
			ruoli.setStato(val);
			ruoli.setContainer(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgC));
			
			return ruoli;
		}catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}
	
	/**
	 * Loads the flat practice record when flat management is active for the application and the
	 * current record is a proxy or null. Otherwise it logs a warning and uses whatever conces
	 * holds. The new state is computed from the state passed in, together with the antimafia
	 * messages.
	 */
	public PraDTOControlliRuoli controlliRuoliAntiMafiaPostAction(AutCFGUserSession session, PraDTOControlliRuoli ruoli) throws WebException {
		
		try {
			ApeDACConces conces = Ap1PraUtils.getConces(session, ruoli.getIdPratica(), false);
			MsgDACContainer msgC = new MsgDACContainer();
			LocLocalizator loc = new LocLocalizator(Ap1RuoliUtils.class.getSimpleName());
			
			Ap1DACPraticheFlat flat = conces.getFlat();
			
			if (Ap1PraticheFlatManager.hasGestionePraticheFlat(session, conces.getAppPrefix())) {
				if(CdtUtils.isProxyOrNull(flat)) {
					flat = Ap1PraticheFlatManager.getPraticheFlat(session, conces);
				}
			}
			else {   
				log.warn("Gestione Pratiche FLAT non attiva!!!");
			}
			
			
			Integer val = Ap1RuoliUtils.gestioneMsgAntimafia(session, null, flat, conces, ruoli.getStato(), msgC);
			
			ruoli.setStato(val);
			ruoli.setContainer(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgC));
			
			return ruoli;
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Writes id_procedimento into the parameter map of the to-do just read and always returns
	 * true. Failures arrive only as exceptions.
	 */
	public CdtDTOOptional<Boolean> impostaProcedimento(AutCFGUserSession session, Long pkidProc, Long idTodo) throws WebException {
		try {
			WkfDACToDo todo = WkfUtils.getBLG().readToDo(session, new WkfReadToDoParams(idTodo)).getTodo();
		
			WkfDACStateActionIOParameters workflowParams = WkfUtils.getBLG().getToDoActionParameters(session, todo);
			workflowParams.parameters.put("id_procedimento", pkidProc);
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}
	
	/**
	 * Without a practice id, crea_pratica is set to 0. With one, crea_pratica is set to 1 and
	 * id_pratica_base receives the procedure id carried by praticaIter. The method always returns
	 * true.
	 */
	public CdtDTOOptional<Boolean> creaPratica(AutCFGUserSession session, PraDTOPraticaIter praticaIter) throws WebException {
		try {
			WkfDACToDo todo = WkfUtils.getBLG().readToDo(session, new WkfReadToDoParams(praticaIter.getIdTodo())).getTodo();
		
			WkfDACStateActionIOParameters workflowParams = WkfUtils.getBLG().getToDoActionParameters(session, todo);
			
			if(praticaIter.getIdPratica() == null) {
				workflowParams.parameters.put("crea_pratica", new Long(0));
			} else {
				workflowParams.parameters.put("crea_pratica", new Long(1));
				if(praticaIter.getIdPratica() == null)
					workflowParams.parameters.put("id_procedimento", praticaIter.getIdProcedimento());
				else
					workflowParams.parameters.put("id_pratica_base", praticaIter.getIdProcedimento());
			}
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Finds the practice for a document through its practice code. If the document has no code, it
	 * uses the code on its protocol. It returns null when no code is found or when the code leads
	 * to no conces or practice.
	 */
	public PraDTOPratiche btnAutomatico(AutCFGUserSession session, DocDTODocumenti documento) throws WebException {
		try {
			String codPra = documento.getCodicePratica();
			ApeDACConces conces = null;
			// The protocol is read only when the document has no code of its own. A protocol
			// without a code ends the method with null.
			if(codPra == null && documento.getProtocollo() != null) {
				ProDACProtocollo protocollo = new ProDACProtocollo();
				protocollo = (ProDACProtocollo) WkfUtils.getBLG().read(session, protocollo, documento.getProtocollo().getPkid());
				codPra = protocollo.getCodicePratica();
				if(codPra == null)
					return null;
			}
			
			if(codPra != null)
				conces = Ap1Utils.getConcesFromCodpra(session, codPra);
				
			if(conces == null || conces.getPratica() == null)
				return null;
				
			PraDACPratiche pratica = conces.getPratica();
			PraPraticheMapper mapper = Mappers.getMapper(PraPraticheMapper.class);
			return mapper.toDTO(pratica);
		} catch (SagaException se) {
			throw buildWebException(se);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}
}
