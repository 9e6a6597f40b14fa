package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOPraticheDocumentiFilter;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocumentiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.gestioneDocumentale.DocBLG;
import it.saga.library.gestioneDocumentale.DocBLGFlows;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACElementiNumeri;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.menu.MnuUtils;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.pratiche.misc.PraSync;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Connector for the documents of a pratica: it lists, groups, discards, deletes and saves
 * attachments, and annuls registry numbers.
 */
public class PraPraticheIstruttoriaConnector extends CdtCrudConnector<PraBLG, ApeDTOProge, ApeDACProge, ApeProgeMapper> {

	private List<PraDACProcedimentiTipologie> extractDocsExtra(
			PraDACPratiche pratica, List<PraDACPraticheDocumenti> rows) {
		List<PraDACProcedimentiTipologie> docsExtra = new ArrayList<>();
		// Walks backwards so that removing index i does not shift rows not yet visited. Inserting
		// at 0 keeps the original order, and the extra rows are removed from the caller's list.
		for (int i = rows.size() -1; i >= 0; i--){
			PraDACPraticheDocumenti pd = rows.get(i);
			if (pd.getFlgExtra() != null && pd.getFlgExtra()) {
				PraDACProcedimentiTipologie pt = buildProcedimentiTipologiaExtra(pratica, pd);
				docsExtra.add(0, pt);
				rows.remove(i);
			}
		}
		return docsExtra;
	}

	/**
	 * Builds an unsaved entry for a document marked extra: one expected copy, neither the entry
	 * nor its file is mandatory, and the document is kept as its data container.
	 */
	public PraDACProcedimentiTipologie buildProcedimentiTipologiaExtra(
			PraDACPratiche pratica, PraDACPraticheDocumenti pd) {
		PraDACProcedimentiTipologie pt = new PraDACProcedimentiTipologie();
		pt.setCreated();
		pt.setProcedimento(pratica.getProcedimento());
		pt.setTipologiaDocumento(pd.getTipologiaDocumento());
		pt.setCopiePreviste(new Integer(1));
		pt.setFlgObbligatorio(Boolean.FALSE);
		pt.setFlgFileObbligatorio(Boolean.FALSE);
		pt.setGenericDataContainer(pd);
		return pt;
	}

	private List<PraDACPraticheDocumenti> extractDocsScartati(
			List<PraDACPraticheDocumenti> praticheDocumentiList) {
		List<PraDACPraticheDocumenti> docsScartati = new ArrayList<>();
		// Same backward walk: discarded rows leave the caller's list and keep their relative order
		// in the result.
		for (int i = praticheDocumentiList.size() -1; i >= 0; i--){
			PraDACPraticheDocumenti pd = praticheDocumentiList.get(i);
			if (pd.getFlgScartato() != null && pd.getFlgScartato()) {
				docsScartati.add(0, pd);
				praticheDocumentiList.remove(i);
			}
		}
		return docsScartati;
	}

	private List<PraDACPraticheDocumenti> applyDocsFilter(
			AutCFGUserSession session, PraDACPratiche pratica,
			List<PraDACPraticheDocumenti> rows) throws WebException {
		Integer stato = null;
		String filter = null;
		String cmbTag = null;
		Boolean chkRaggruppa = false;

		List<PraDACPraticheDocumenti> result = new ArrayList<>(rows.size());
		for (int i = 0; i < rows.size(); i++) {
			PraDACPraticheDocumenti pd = rows.get(i);
			if (stato == null || stato.equals(pd.getStatoCompletamento())) {
				if (filter != null) {
					boolean match = false;
					if (pd.getTipologiaDocumento().getDes().toUpperCase().indexOf(filter.toUpperCase()) != -1) {
						match = true;
					}
					if (pd.getNote() != null
							&& pd.getNote().toUpperCase().indexOf(filter.toUpperCase()) != -1) {
						match = true;
					}
					if (pd.getProtocollo() != null && pd.getProtocollo().getDesProtocollo().indexOf(filter.toUpperCase()) != -1) {
						match = true;
					}
					if (!match) {
						continue;
					}
				}

				String tipo = null;
				// A two-character tipo matches the document tipo on its first character and
				// origine on its second: "AB" needs tipo "A" and origine "B".
				if (tipo == null
						|| (tipo.length() == 2 ? pd.getTipo().equals(
								tipo.substring(0, 1)) && tipo.substring(1).equals(pd.getOrigine()) : pd.getTipo().equals(tipo))) {
					if (cmbTag != null) {
						String tag = cmbTag;
						if (!pd.hasTag(tag)) {
							continue;
						}
					}
				} else {
					continue;
				}
				result.add(pd);
			}
		}

		if (chkRaggruppa) {
			result = raggruppaPerTipologia(session, pratica, result);
		}
		return result;
	}

	private List<PraDACPraticheDocumenti> raggruppaPerTipologia(
			AutCFGUserSession session, PraDACPratiche pratica,
			List<PraDACPraticheDocumenti> _lista)
			throws WebException {
		List<PraDACPraticheDocumenti> out = new ArrayList<>();
		HashMap<PraDACTipologieDocumenti, List<PraDACPraticheDocumenti>> map = new HashMap<>();
		List<PraDACTipologieDocumenti> tipologieOrdinate = new ArrayList<>();
		// Reverses the caller's list in place, so the caller sees the reversed order afterwards.
		Collections.reverse(_lista);
		Long idDocAllTipDef = null;
		try {
			idDocAllTipDef = Ap1Params.getParametroLong(session,
					pratica.getProcedimento().getAppPrefix(),
					"documenti_allegati_tipologia_default");
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}

		for (PraDACPraticheDocumenti pd : _lista) {
			tipologieOrdinate.add(pd.getTipologiaDocumento());
			putInHashMapTipologie(idDocAllTipDef, map, pd);
		}

		// The LinkedHashSet keeps the first copy in the reversed list, which is the last copy in
		// the original order. Reversing again orders the groups by where each tipologia last
		// appears: [A1, B1, A2] becomes [B1, A1, A2].
		tipologieOrdinate = new ArrayList<>(new LinkedHashSet(
				tipologieOrdinate));
		Collections.reverse(tipologieOrdinate);
		for (PraDACTipologieDocumenti tipologia : tipologieOrdinate) {
			out.addAll(map.get(tipologia));
		}

		return out;
	}

	private void putInHashMapTipologie(
			final Long idDocAllTipDef,
			final HashMap<PraDACTipologieDocumenti, List<PraDACPraticheDocumenti>> map,
			final PraDACPraticheDocumenti pd) {
		List<PraDACPraticheDocumenti> lista = new ArrayList<>();
		PraDACTipologieDocumenti tipologia = pd.getTipologiaDocumento();
		List<PraDACPraticheDocumenti> pdTipL = map.get(tipologia);
		if (pdTipL == null) {
			lista.add(pd);
		} else {
			// Controllo per evitare duplicati nel FOLDER.
			if (idDocAllTipDef != null
					&& tipologia != null
					&& idDocAllTipDef.equals(tipologia.getPkid())) {
				PraDACPraticheDocumenti pdFound = null;
				for (PraDACPraticheDocumenti p : pdTipL) {
					if ((pd.getNote() != null && pd.getNote()
							.equals(p.getNote()))
							|| (pd.getNote() == null && p.getNote() == null)) {
						pdFound = p;
						break;
					}
				}
				if (isCreazioneDocumento(pdFound)) {
					pdTipL.add(pd);
				} else if (pd.getPkid().compareTo(pdFound.getPkid()) > 0) {
					pdTipL.remove(pdFound);
					pdTipL.add(pd);
				}
				// ordiniamo la lista in modo tale che i tag note vuoti vadano all'inizio
				if (pdTipL.size() > 1) {
					// Null notes sort first, then notes in natural String order; two null notes
					// compare as equal.
					Collections.sort(pdTipL, new Comparator<PraDACPraticheDocumenti>() {
						@Override
						public int compare(PraDACPraticheDocumenti pd1, PraDACPraticheDocumenti pd2) {
							if (pd1.getNote() != null && pd2.getNote() == null) {
								return 1;
							} else if (pd1.getNote() == null && pd2.getNote() != null) {
								return -1;
							} else if (pd1.getNote() != null && pd2.getNote() != null) {
								return pd1.getNote().compareTo(pd2.getNote());
							} else {
								return 0;
							}
						}
					});
				}
				lista = pdTipL;
			} else if (pdTipL.size() > 0
					&& pd.getPkid().compareTo(pdTipL.get(0).getPkid()) > 0) {
				lista.add(pd);
			}
		}

		if (lista.size() > 0) {
			map.put(tipologia, lista);
		}
	}

	public CdtDTOOptional<Boolean> delDocumentiMassivo(List<PraDTOPraticheDocumentiFilter> filterList) throws WebException {
		// Stops at the first failing filter; filters already handled are not undone here.
		for (PraDTOPraticheDocumentiFilter filter : filterList) {
			delDocumenti(filter);
		}

		return CdtDTOOptional.of(Boolean.TRUE);
	}

	public CdtDTOOptional<Boolean> delDocumenti(PraDTOPraticheDocumentiFilter filter) throws WebException {
		try {
			PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);

			DocBLG blg = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);
			AutCFGUserSession session = SessionProvider
					.getUserSession();

			// Inizializzazione dati
			PraDACProcedimentiTipologie procTip = new PraDACProcedimentiTipologie();
			PraDACTipologieDocumenti tipologia = new PraDACTipologieDocumenti();
			PraDACPraticheDocumenti praDoc = null;

			PraDACPratiche pratica = getPratica(session, praBLG, filter);

			praDoc = getPraticheDocumento(session, praBLG, filter);
			praDoc = getPraticheDocumentoByTipologiaDocumento(session, praBLG, filter, praDoc);

			/*
			 * Selezione dell'azione da intraprendere:
			 * 0=cancella definitivamente 1=scarta allegato
			 * 2=cancella definitivamente e sincronizza il documento piu' recente
			 */

			switch (filter.getTipologia()) {

			// 0 cancella allegato definitivamente
			case 0:
				praDoc = (PraDACPraticheDocumenti) praBLG.delete(session, praDoc);
				break;

			// 1 scarta allegato
			case 1:
				procTip = (PraDACProcedimentiTipologie) praBLG.read(session,
						procTip, filter.getProcTip().getPkid());

				if (filter.getProcTip().getTipologiaDocumento().getPkid() != null)
					tipologia = (PraDACTipologieDocumenti) praBLG.read(session,
							tipologia, filter.getProcTip().getTipologiaDocumento().getPkid());

				PraDACPraticheDocumenti pd = new PraDACPraticheDocumenti();
				pd.setCreated();
				pd.setPratica(pratica);
				pd.setProcedimentoTipologia(procTip);
				pd.setTipologiaDocumento(tipologia);
				// Informazioni per la visualizzazione
				pd.setTipo(tipologia.getTipo());
				pd.setOrigine(tipologia.getOrigine());
				// ---------------------------------------------------------
				pd.setFlgFileAssente(Boolean.TRUE);
				pd.setFlgScartato(Boolean.TRUE);
				pd.setFlgExtra(Boolean.FALSE);

				pd = (PraDACPraticheDocumenti) praBLG.save(session, pd);
				break;

			// 2 cancella definitivamente e sincronizza il documento piu' recente
			case 2:
				// L'eliminazione fisica del documento deve essere
				// fatta ancor prima della lettura del documento successivo
				// disponibile
				Long tipDocPkid = praDoc.getTipologiaDocumento().getPkid();
				// The deletion has to be saved and synchronised before the remaining documents are
				// read, so the deleted one is not picked as the most recent.
				praDoc.setDeleted();
				PraSync.cancellazionePraDoc(session, praDoc);
                praDoc.setRepDocument(null);
				praDoc = (PraDACPraticheDocumenti) praBLG.save(session, praDoc);
				praBLG.delete(session, praDoc);

				// reperisco la lista di documenti associati
				filter.setTipologia(0);
				filter.setIdTipoDocumento(null);
				filter.setIdPraticaDocumento(null);
				List<PraDTOPraticheDocumenti> result = getListaDocumenti(filter);

				PraDACPraticheDocumenti documento = null;
				Date dataPresentazione = null;
				PraPraticheDocumentiMapper mapper =
						Mappers.getMapper( PraPraticheDocumentiMapper.class );
				List<PraDACPraticheDocumenti> resultDAC = mapper.toDAC(result);
				documento = trovaDocumentoDASincronizzare(tipDocPkid, documento, dataPresentazione, resultDAC);
				// aggiorna i dati a partire dal documento piu' recente
				if (documento != null)
					PraSync.aggiornaDatiDaPraticheDocumenti(session,
							documento, false);
				break;
			default:
				break;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(Boolean.TRUE);

	}

	/**
	 * Returns null for an empty list, because the caller passes null for documento and
	 * dataPresentazione.
	 */
	private PraDACPraticheDocumenti trovaDocumentoDASincronizzare(
			Long tipDoc,
			PraDACPraticheDocumenti documento,
			Date dataPresentazione,
			List<PraDACPraticheDocumenti> resultDAC) {
		PraDACPraticheDocumenti documentoRow;
		// Flag se nella lista di documenti per lo stesso fasicolo (ma con tipologie di documenti diverso) e` stato
		// presente un documento con la tipologia
		Boolean existStessaTipologia = false;
		for (Iterator<PraDACPraticheDocumenti> iterator = resultDAC.iterator(); iterator.hasNext();)
		{
			documentoRow = (PraDACPraticheDocumenti) iterator.next();
			if (documentoRow.getTipologiaDocumento().getPkid().equals(tipDoc))
				existStessaTipologia = true;
		}
		// The first row is always the starting candidate, whatever its tipologia. After that, rows
		// of other tipologie are skipped when any row has tipDoc. A candidate changes only on a
		// strictly later dataPresentazione, so on equal dates the earlier row is kept.
		for (Iterator<PraDACPraticheDocumenti> iterator2 = resultDAC.iterator(); iterator2
				.hasNext();)
		{
			documentoRow = (PraDACPraticheDocumenti) iterator2.next();
			Boolean saltaRecord = false;
			// prendo il primo documento presente nella lista di allegati per un fascicolo
			// indipendentemente dalla tipologia. Questo per avere un documento di partenza per cui fare i controlli.
			if (dataPresentazione == null) {
				documento = documentoRow;
				dataPresentazione = documentoRow.getDataPresentazione();
			}
			else
				//nel caso di allegati di tipologie diverse (stesso fasciolo) dando un documento con la
				// stessa tipologia saltiamo la valorizzazione del document.
				if (existStessaTipologia && !documentoRow.getTipologiaDocumento().getPkid().equals(tipDoc))
					saltaRecord = true;
			if (!saltaRecord) {
				if (documentoRow.getDataPresentazione() != null
						&& documento.getDataPresentazione() != null && documentoRow
						.getDataPresentazione().compareTo(
								documento.getDataPresentazione()) > 0) {
					documento = documentoRow;
					dataPresentazione = documentoRow.getDataPresentazione();
				}
			}
		}
		return documento;
	}

	/**
	 * A document already loaded by pkid is returned unchanged. Otherwise the match is by tipologia
	 * and pratica, preferring a flgExtra row, then the first row. Returns null when nothing
	 * matches or idTipologiaDocumento is null.
	 */
	private PraDACPraticheDocumenti getPraticheDocumentoByTipologiaDocumento(
			AutCFGUserSession session, PraBLG praBLG, PraDTOPraticheDocumentiFilter filter, PraDACPraticheDocumenti praDoc) throws RemoteException, SagaException {
		if (praDoc != null && praDoc.getPkid() != null) {
			return praDoc;
		}

		List<PraDACPraticheDocumenti> praticaDoc = new ArrayList<>();
		if (filter.getIdTipologiaDocumento() != null) {
			CdtDACQuery query = new CdtDACQuery();
			query.select("s")
					.from(" PraDACPraticheDocumenti s " +
							" left join fetch s.pratica " +
							" left join fetch s.protocollo " +
							" left join fetch s.elementoDocumentale ")
					.where("s.tipologiaDocumento= ? and s.pratica = ? ");
			query.addParam(filter.getIdTipologiaDocumento());
			query.addParam(filter.getIdPratica());
			praticaDoc.addAll(praBLG.readCollection(session, query).getList());
		}

		// ritorna quello con flgExtra se esiste
		for (PraDACPraticheDocumenti doc : praticaDoc) {
			if (Boolean.TRUE.equals(doc.getFlgExtra())) {
				return doc;
			}
		}
		// altrimenti ritorna il primo della lista
		if (praticaDoc.isEmpty()) {
			return null;
		} else {
			return praticaDoc.get(0);
		}
	}

	/**
	 * Without idPratica an empty, unsaved pratica is returned.
	 */
	private PraDACPratiche getPratica(AutCFGUserSession session, PraBLG praBLG, PraDTOPraticheDocumentiFilter filter) throws RemoteException, SagaException {
		PraDACPratiche pratica = new PraDACPratiche();

		if (filter.getIdPratica() != null)
			pratica = (PraDACPratiche) praBLG.read(session, pratica, filter.getIdPratica());
		return pratica;
	}

	private PraDACPraticheDocumenti getPraticheDocumento(AutCFGUserSession session, PraBLG praBLG, PraDTOPraticheDocumentiFilter filter) throws RemoteException, SagaException {
		PraDACPraticheDocumenti praDoc = new PraDACPraticheDocumenti();
		// idPraticaDocumento takes precedence over idTipoDocumento. With neither set, an empty
		// document without a pkid is returned.
		if (filter.getIdPraticaDocumento() != null) {
			praDoc.selTipologiaDocumento();
			praDoc.selPratica();
			praDoc.selProtocollo();
			praDoc.selElementoDocumentale();
			praDoc = (PraDACPraticheDocumenti) praBLG.read(session, praDoc, filter.getIdPraticaDocumento());
		}
		else if (filter.getIdTipoDocumento() != null) {
			praDoc.selTipologiaDocumento();
			praDoc.selPratica();
			praDoc.selProtocollo();
			praDoc.selElementoDocumentale();
			praDoc = (PraDACPraticheDocumenti) praBLG.read(session, praDoc, filter.getIdTipoDocumento());
		}
		return praDoc;
	}

	public boolean annullaNumeroRegistro(AutCFGUserSession session,
			DocBLG blg, final PraDACPraticheDocumenti praDoc, final DocDACElementiNumeri numero,
			final String motivo) throws SagaException {
		// The registry number is saved as annulled before the document subject changes. If the
		// second save fails, the number stays annulled.
		numero.setMotivoAnnullo(motivo);
		numero.setDataAnnullo(CmnDateUtil.getCurrentTimestamp());
		numero.setUtenteAnnullo(MnuUtils.getCurrentUser());
		numero.setFlgAnnullato(Boolean.TRUE);
		try {
			blg.save(session, numero);
		} catch (RemoteException re) {
			throw CdtUtils.handleRemoteExceptionsAndReturn(re);
		}

		DocDACDocumenti doc = praDoc.getElementoDocumentale();
		String oggetto = doc.getOggetto();
		// Each call adds another "ANNULLATO - " prefix, so annulling twice prefixes it twice.
		if (oggetto == null)
			oggetto = "ANNULLATO";
		else
			oggetto = "ANNULLATO - " + oggetto;
		doc.setOggetto(oggetto);

		try {
			doc = (DocDACDocumenti) blg.save(session, doc);

			praDoc.setElementoDocumentale(doc);

			return true;
		} catch (RemoteException re) {
			throw CdtUtils.handleRemoteExceptionsAndReturn(re);
		}
	}


	public PraDTOPraticheDocumenti saveDocumento(PraDTOPraticheDocumenti doc) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
			DocBLG docBLG = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);
			DocBLGFlows docBLGFlows =  (DocBLGFlows) CdtBeanBuilder.getBlg(DocBLGFlows.class);
			return saveDocumento(session, praBLG, docBLG, docBLGFlows, doc);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	public List<PraDTOPraticheDocumenti> saveDocumento(List<PraDTOPraticheDocumenti> docList) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
			DocBLG docBLG = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);
			DocBLGFlows docBLGFlows =  (DocBLGFlows) CdtBeanBuilder.getBlg(DocBLGFlows.class);
			PraDTOPraticheDocumenti result = null;
			List<PraDTOPraticheDocumenti> docListResult = new ArrayList<>();
			// One session and one set of BLG beans serve the whole list. The first failure ends
			// the loop, and earlier saves are not undone here.
			for (PraDTOPraticheDocumenti doc : docList) {
				docListResult.add(saveDocumento(session, praBLG, docBLG, docBLGFlows, doc));
			}

			return docListResult;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<PraDTOPraticheDocumenti> duplicaAllegati(List<PraDTOPraticheDocumenti> docList) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
			DocBLG docBLG = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);
			DocBLGFlows docBLGFlows =  (DocBLGFlows) CdtBeanBuilder.getBlg(DocBLGFlows.class);

			PraDTOPraticheDocumentiFilter filter = new PraDTOPraticheDocumentiFilter();
			// The first element is the starting document, so an empty list throws
			// IndexOutOfBoundsException.
			filter.setIdPraticaDocumento(docList.get(0).getPkid());
			PraDTOPraticheDocumenti docStarted = getListaDocumentiAcquisitaSingle(session, praBLG, docBLG, filter);

			return duplicaAllegatiDaDOCPartenza(session, docList, docStarted);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
