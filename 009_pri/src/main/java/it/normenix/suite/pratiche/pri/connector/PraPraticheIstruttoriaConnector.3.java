package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.dto.DocDTOCollegatiDetails;
import it.normenix.suite.core.documentale.lib.mapper.DocCollegatiDetailsMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheComponenteDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.documentiCollegati.DocDACCollegatiDetails;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.gestioneDocumentale.DocUtils;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPraticheDocumentiFile;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraPraticheDocumentiReadParams;
import it.saga.pubblici.pratiche.PraService;
import it.saga.pubblici.pratiche.PraUtils;
import it.saga.pubblici.pratiche.plugin.PraPluginUtils;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * CRUD connector over ApeDACProge records that also builds the document lists, attachment texts
 * and protocol labels for a practice.
 */
public class PraPraticheIstruttoriaConnector extends CdtCrudConnector<PraBLG, ApeDTOProge, ApeDACProge, ApeProgeMapper> {

	private String getDesRepDocument(AutCFGUserSession session, PraBLG blg, PraDACPraticheDocumenti documento,
			PraDTOPraticheDocumenti documentoDTO) throws WebException, SagaException, RemoteException {
		String tip = "";
		String estensioni = "";
		// The flag decides whether attachments come from linked documents or from the practice's
		// own files.
		CdtDTOOptional<Boolean> isGestDoc = isGestioneDocumentaleCollegatiNG(session, blg, documentoDTO);
		// Strings are immutable, so the extensions built by the callee reach the DTO only through
		// setDesRepDocumentEstensioni inside it, not through this local.
		tip = this.getTipEstension(session, documento, documentoDTO, tip, estensioni, isGestDoc);
		return tip;
	}

	// Reads the attachments from the linked documents or from the practice files, depending on the document management mode
	private String getTipEstension(AutCFGUserSession session, PraDACPraticheDocumenti documento,
			PraDTOPraticheDocumenti documentoDTO, String tip, String estensioni, CdtDTOOptional<Boolean> isGestDoc)
			throws SagaException, WebException, RemoteException {
		if (isGestDoc.getValue()) {
			tip = this.setDesDocumentEstensionFaldoneAndNumberRecordAllegati(session, documento, documentoDTO, tip,
					estensioni);
		} else {
			tip = this.setDesDocumentEstensionPraticaFilesAndNumberRecordAllegati(documento, documentoDTO, tip,
					estensioni);
		}
		return tip;
	}

	/**
	 * Resets the attachment count first so the DTO never keeps a count from an earlier read when
	 * no linked documents are found.
	 */
	private String setDesDocumentEstensionFaldoneAndNumberRecordAllegati(AutCFGUserSession session,
			PraDACPraticheDocumenti documento, PraDTOPraticheDocumenti documentoDTO, String tip, String estensioni)
			throws SagaException, WebException, RemoteException {
		List<Long> pkidAllegati = new ArrayList<>();
		documentoDTO.setNumberRecordAllegati(0);
		DocDACCollegatiMaster master = null;
		if (documento.isGestioneDocumentiCollegati(session) && documento.getElementoDocumentale() != null) {
			master = DocUtils.getDocMaster(session, documento.getElementoDocumentale());
		}

		// When a document has both an element and a protocol, this second lookup overwrites the
		// master, so the protocol's attachments win.
		if (documento.isGestioneDocumentiCollegati(session) && documento.getProtocollo() != null) {
			master = PraService.getBLG().getProAllegatiCollegatiInterface(session, documento.getProtocollo())
					.getDocCollegati();
		}
		if (master != null && master.getDetails() != null) {
			List<DocDACCollegatiDetails> detL = master.getDetails();
			DocCollegatiDetailsMapper mapperDetails = Mappers.getMapper(DocCollegatiDetailsMapper.class);
			documentoDTO.setFilesDoc(mapperDetails.toDTO(detL));
			documentoDTO.setNumberRecordAllegati(detL.size());
			for (int i = 0; documentoDTO.getFilesDoc() != null && i < documentoDTO.getFilesDoc().size(); i++) {
				DocDTOCollegatiDetails f = documentoDTO.getFilesDoc().get(i);
				if (f.getRepDocument() != null) {
					pkidAllegati.add(f.getRepDocument().getPkid());
				}
				// An attachment whose description already appears in the text is not added again,
				// so duplicates show once.
				if (f.getRepDocument() != null && !tip.contains(f.getRepDocument().getDocumentDescription())) {
					tip += f.getRepDocument().getDocumentName();
					estensioni += DocUtils.getFileExtension(f.getRepDocument().getDocumentName()) + ";";
					tip += ": " + f.getRepDocument().getDocumentDescription() + " ; ";
					if (i < documento.getFiles().size() - 1) {
						tip += " ";
					}
				}
			}
		}
		documentoDTO.setPkidAllegati(pkidAllegati);
		documentoDTO.setDesRepDocumentEstensioni(estensioni);
		return tip;
	}

	/**
	 * Each file with a stored document adds "name: description ; " to the text and its extension
	 * to the list. With null or empty files the count stays 0 and both lists stay empty.
	 */
	private String setDesDocumentEstensionPraticaFilesAndNumberRecordAllegati(PraDACPraticheDocumenti documento,
			PraDTOPraticheDocumenti documentoDTO, String tip, String estensioni) {
		List<Long> pkidAllegati = new ArrayList<>();
		documentoDTO.setNumberRecordAllegati(0);
		for (int i = 0; documento.getFiles() != null && i < documento.getFiles().size(); i++) {
			documentoDTO.setNumberRecordAllegati(documento.getFiles().size());
			PraDACPraticheDocumentiFile f = documento.getFiles().get(i);
			if (f.getRepDocument() != null) {
				pkidAllegati.add(f.getRepDocument().getPkid());
			}
			if (f.getRepDocument() != null) {
				tip += f.getRepDocument().getDocumentName();
				estensioni += DocUtils.getFileExtension(f.getRepDocument().getDocumentName()) + " ; ";
				tip += ": " + f.getRepDocument().getDocumentDescription() + " ; ";
				if (i < documento.getFiles().size() - 1) {
					tip += " ";
				}
			}
		}
		documentoDTO.setDesRepDocumentEstensioni(estensioni);
		documentoDTO.setPkidAllegati(pkidAllegati);
		return tip;
	}

	private String getDesProtocollo(PraDACPraticheDocumenti documento, PraDTOPraticheDocumenti documentoDTO) {
		if (CdtUtils.isInitializedAndNotNull(documento.getProtocollo())) {
			return this.getDesProtocollo(documento);
		} else {
			return this.getDesProtocollo(documento);
		}
	}

	/**
	 * Gives "<number>/<year>" when both are set, the full date when only the date is set, and ""
	 * when neither is.
	 */
	private String getDesProtocollo(PraDACPraticheDocumenti documento) {
		String text = "";
		if (documento.getNumProt() != null) {
			text += PraUtils.getDesNumProtocollo(documento.getNumProt());
		}
		if (documento.getDataProt() != null) {
			if (documento.getNumProt() != null) {
				text += "/" + CmnDateUtil.getYear(documento.getDataProt());
			} else {
				text += CmnDateUtil.dateToString(documento.getDataProt());
			}
		}
		return text;
	}

	/**
	 * Returns null when no copies were presented. Otherwise it gives "3 / 5" for 3 presented out
	 * of 5 expected, or just "3" when the expected count is unknown.
	 */
	public String getDesCopieSuTotale(PraDACProcedimentiTipologie documento, Integer copiePresentate)
			throws RemoteException, SagaException {
		if (copiePresentate != null) {
			String txt = copiePresentate.toString();
			if (CdtUtils.isInitializedAndNotNull(documento)) {
				Integer copiePreviste = documento.getCopiePreviste();
				if (copiePreviste != null) {
					txt += " / " + copiePreviste;
				}
			}
			return txt;
		}
		return null;
	}

	// Fills an ExpQuery or a CdtDACQuery with the query on the documents of the practice
	private Object buildQueryDocs(Object struttura, final PraDACPratiche pratica, final String tipo,
			final String origine, final DocDACTipiDocumento tipoDocumento, final Long idTipologiaDocumento,
			final String tipoDocumentoCodice, final List<PraDTOPraticheComponenteDocumenti> componenteDocumenti) {
		List params = new ArrayList<>();
		String select = null;
		// The inner fetch joins on tipologiaDocumento and its tipoDocumento drop documents that
		// lack them. The other associations are optional.
		String from = "from PraDACPraticheDocumenti pd "
				+ "left join fetch pd.pratica "
				+ "join fetch pd.tipologiaDocumento "
				+ "join fetch pd.tipologiaDocumento.tipoDocumento "
				+ "left join fetch pd.esitoCustom "
				+ "left join fetch pd.procedimentoTipologia "
				+ "left join fetch pd.repDocument "
				+ "left join fetch pd.protocollo "
				+ "left join fetch pd.elementoDocumentale "
				+ "left join fetch pd.elementoDocumentale.workflowInstance";
		String where = "where pd.pratica.pkid=?";
		params.add(pratica.getPkid());
		String order = "order by pd.procedimentoTipologia.ordine,"
				+ "          pd.tipologiaDocumento.pkid,"
				+ "          pd.ordine,"
				+ "          pd.dataPresentazione,"
				+ "          pd.pkid ";
		if (tipo != null) {
			where += " and pd.tipologiaDocumento.tipo=?";
			params.add(tipo);
		}
		// When non-null, the list must hold at least two entries, because both get(0) and get(1)
		// are read unconditionally.
		if (componenteDocumenti != null) {
			final String queryAggiuntivaOrigine = " or pd.tipologiaDocumento.origine = ?  ";
			final String queryAggiuntivaTipoDocumentoCodice = " or pd.tipologiaDocumento.tipoDocumento.codice like ? ";
			// The filter is added only when both entries carry an origin. A null origin on either
			// one skips it entirely.
			if (componenteDocumenti.get(0).getOrigine() != null && componenteDocumenti.get(1).getOrigine() != null) {
				where += " and (pd.tipologiaDocumento.origine=? or pd.tipologiaDocumento.origine is null "
						+ queryAggiuntivaOrigine;
				params.add(componenteDocumenti.get(0).getOrigine());
				params.add(componenteDocumenti.get(1).getOrigine());
				if (tipo == null) {
					where += " or pd.tipologiaDocumento.tipo=? or pd.tipologiaDocumento.tipo=? ";
					params.add("P");
					params.add("V");
				}
				where += " )";
			}
			if (componenteDocumenti.get(0).getTipoDocumentoCodice() != null
					&& componenteDocumenti.get(1).getTipoDocumentoCodice() != null
					&& !componenteDocumenti.get(0).getTipoDocumentoCodice().equals("")
					&& !componenteDocumenti.get(1).getTipoDocumentoCodice().equals("")) {
				where += " and ( pd.tipologiaDocumento.tipoDocumento.codice like ?"
						+ queryAggiuntivaTipoDocumentoCodice + " ) ";
				// The trailing "%" turns each code into a prefix match, so "AB" matches "AB",
				// "AB1", "ABX".
				params.add(componenteDocumenti.get(0).getTipoDocumentoCodice() + "%");
				params.add(componenteDocumenti.get(1).getTipoDocumentoCodice() + "%");
			} else {
				if (tipoDocumento != null) {
					where += " and pd.tipologiaDocumento.tipoDocumento=?";
					params.add(tipoDocumento.getPkid());
				}
			}
		} else {
			if (origine != null) {
				where += " and (pd.tipologiaDocumento.origine=? or pd.tipologiaDocumento.origine is null ";
				params.add(origine);
				if (tipo == null) {
					where += " or pd.tipologiaDocumento.tipo=? ";
					params.add("P");
				}
				where += " )";
			}
			// A non-empty code takes precedence. The tipoDocumento pkid is used only when no code
			// is given.
			if (tipoDocumentoCodice != null && !tipoDocumentoCodice.equals("")) {
				where += " and pd.tipologiaDocumento.tipoDocumento.codice like ?";
				params.add(tipoDocumentoCodice + "%");
			} else {
				if (tipoDocumento != null) {
					where += " and pd.tipologiaDocumento.tipoDocumento=?";
					params.add(tipoDocumento.getPkid());
				}
			}
			if (idTipologiaDocumento != null) {
				where += " and pd.tipologiaDocumento=?";
				params.add(idTipologiaDocumento);
			}
		}
		if (struttura instanceof ExpQuery) {
			((ExpQuery) struttura).setSelectClause(select);
			((ExpQuery) struttura).setFromClause(from);
			if (where.startsWith(" and ")) {
				where = "where " + where.substring(5);
			}
			((ExpQuery) struttura).setWhereClause(where);
			((ExpQuery) struttura).setOrderbyClause(order);
			((ExpQuery) struttura).setParams(params.toArray());
		}
		if (struttura instanceof CdtDACQuery) {
			((CdtDACQuery) struttura).setSelect(select);
			((CdtDACQuery) struttura).setFrom(from);
			if (where.startsWith(" and ")) {
				where = "where " + where.substring(5);
			}
			((CdtDACQuery) struttura).setWhere(where);
			((CdtDACQuery) struttura).setOrderBy(order);
			((CdtDACQuery) struttura).setParams(params.toArray());
		}
		return struttura;
	}

	/**
	 * Same fetch plan as the practice-wide query, restricted to one document by its pkid.
	 */
	private Object buildQueryDocsSingle(Object struttura, Long idPraticaDocumento) {
		List params = new ArrayList<>();
		String select = null;
		String from = "from PraDACPraticheDocumenti pd "
				+ "left join fetch pd.pratica "
				+ "join fetch pd.tipologiaDocumento "
				+ "join fetch pd.tipologiaDocumento.tipoDocumento "
				+ "left join fetch pd.esitoCustom "
				+ "left join fetch pd.procedimentoTipologia "
				+ "left join fetch pd.repDocument "
				+ "left join fetch pd.protocollo "
				+ "left join fetch pd.elementoDocumentale "
				+ "left join fetch pd.elementoDocumentale.workflowInstance";
		String where = "where pd.pkid=?";
		params.add(idPraticaDocumento);
		String order = "order by pd.procedimentoTipologia.ordine,"
				+ "          pd.tipologiaDocumento.pkid,"
				+ "          pd.ordine,"
				+ "          pd.dataPresentazione,"
				+ "          pd.pkid ";

		if (struttura instanceof ExpQuery) {
			((ExpQuery) struttura).setSelectClause(select);
			((ExpQuery) struttura).setFromClause(from);
			if (where.startsWith(" and ")) {
				where = "where " + where.substring(5);
			}
			((ExpQuery) struttura).setWhereClause(where);
			((ExpQuery) struttura).setOrderbyClause(order);
			((ExpQuery) struttura).setParams(params.toArray());
		}
		if (struttura instanceof CdtDACQuery) {
			((CdtDACQuery) struttura).setSelect(select);
			((CdtDACQuery) struttura).setFrom(from);
			if (where.startsWith(" and ")) {
				where = "where " + where.substring(5);
			}
			((CdtDACQuery) struttura).setWhere(where);
			((CdtDACQuery) struttura).setOrderBy(order);
			((CdtDACQuery) struttura).setParams(params.toArray());
		}
		return struttura;
	}

	// Query on the document types of the procedure (and of its parent) still valid at the opening date of the practice
	private static CdtDACQuery buildQueryDocsToAttch(final PraDACPratiche pratica, final String tipo,
			final String origine, final DocDACTipiDocumento tipoDocumento, final Long idTipologiaDocumento,
			final String tipoDocumentoCodice,
			final List<PraDTOPraticheComponenteDocumenti> componenteDocumenti) {
		List params = new ArrayList();
		// Falls back to today when the practice has no opening date.
		Date dataRif = CmnDateUtil.getDateWithoutTime(pratica.getDataApertura());
		if (dataRif == null) {
			dataRif = CmnDateUtil.getCurrentDate();
		}
		String select = " pt";
		String from = " PraDACProcedimentiTipologie pt "
				+ " left join fetch pt.tipologiaDocumento "
				+ " left join fetch pt.tipologiaDocumento.tipoDocumento "
				+ " left join fetch pt.tipologiaDocumento.docTemplate ";
		String where = " (pt.procedimento.pkid=?";
		params.add(pratica.getProcedimento().getPkid());
		// A parent-procedure row is kept only if the child procedure has no active row for the
		// same document type, so the child's definition overrides the parent's.
		if (pratica.getProcedimento().getProcedimentoPadre() != null) {
			where += " or (pt.procedimento.pkid=? and not exists (select ptx.pkid from PraDACProcedimentiTipologie ptx " + "where ptx.procedimento.pkid=? " + "and ptx.tipologiaDocumento=pt.tipologiaDocumento "
					+ "and ptx.flgCessato=0 ";
			// Parent pkid first, then child pkid, to match the order of the two placeholders just
			// added.
			params.add(pratica.getProcedimento().getProcedimentoPadre().getPkid());
			params.add(pratica.getProcedimento().getPkid());
			where += " )) ";
		}
		where += ") and not exists (select pd.pkid " + "from PraDACPraticheDocumenti pd " + "where pd.pratica.pkid=? " + "and pd.procedimentoTipologia=pt.pkid " + "and pd.flgScartato=1)";
		params.add(pratica.getPkid());
		where += " and pt.flgCessato=0 ";
		if (dataRif != null) {
			where += " and (pt.dataIni is null or pt.dataIni<=?)";
			params.add(dataRif);
			where += " and (pt.dataFin is null or pt.dataFin>=?)";
			// The end bound uses the last second of the day, so a row whose dataFin falls on the
			// reference day still counts as valid.
			params.add(CmnDateUtil.getLastSecondOfDay(dataRif));
		}
		if (tipo != null) {
			where += " and pt.tipologiaDocumento.tipo=?";
			params.add(tipo);
		}
		if (componenteDocumenti != null) {
			final String queryAggiuntivaOrigine = " or pt.tipologiaDocumento.origine = ?  ";
			final String queryAggiuntivaTipoDocumentoCodice = " or pt.tipologiaDocumento.tipoDocumento.codice like ? ";
			if (componenteDocumenti.get(0).getOrigine() != null && componenteDocumenti.get(1).getOrigine() != null) {
				where += " and (pt.tipologiaDocumento.origine=? or pt.tipologiaDocumento.origine is null "
						+ queryAggiuntivaOrigine;
				params.add(componenteDocumenti.get(0).getOrigine());
				params.add(componenteDocumenti.get(1).getOrigine());
				if (tipo == null) {
					where += " or pt.tipologiaDocumento.tipo=? or pt.tipologiaDocumento.tipo=?";
					params.add("P");
					params.add("V");
				}
				where += " )";
			}
			if (componenteDocumenti.get(0).getTipoDocumentoCodice() != null
					&& componenteDocumenti.get(1).getTipoDocumentoCodice() != null
					&& !componenteDocumenti.get(0).getTipoDocumentoCodice().equals("")
					&& !componenteDocumenti.get(1).getTipoDocumentoCodice().equals("")) {
				where += " and ( pt.tipologiaDocumento.tipoDocumento.codice like ?"
						+ queryAggiuntivaTipoDocumentoCodice + " ) ";
				params.add(componenteDocumenti.get(0).getTipoDocumentoCodice() + "%");
				params.add(componenteDocumenti.get(1).getTipoDocumentoCodice() + "%");
			} else {
				if (tipoDocumento != null) {
					where += " and pt.tipologiaDocumento.tipoDocumento=?";
					params.add(tipoDocumento.getPkid());
				}
			}
		} else {
			if (origine != null) {
				where += " and (pt.tipologiaDocumento.origine=? or pt.tipologiaDocumento.origine is null ";
				params.add(origine);
				if (tipo == null) {
					where += " or pt.tipologiaDocumento.tipo=? ";
					params.add("P");
				}
				where += " )";
			}
			if (tipoDocumentoCodice != null && !tipoDocumentoCodice.equals("")) {
				where += " and pt.tipologiaDocumento.tipoDocumento.codice like ?";
				params.add(tipoDocumentoCodice + "%");
			} else {
				if (tipoDocumento != null) {
					where += " and pt.tipologiaDocumento.tipoDocumento=?";
					params.add(tipoDocumento.getPkid());
				}
			}
			if (idTipologiaDocumento != null) {
				where += " and pt.tipologiaDocumento=?";
				params.add(idTipologiaDocumento);
			}
		}
		String order = "  pt.ordine, pt.pkid";
		CdtDACQuery query = new CdtDACQuery();
		query.setSelect(select);
		query.setFrom(from);
		if (where.startsWith(" and ")) {
			where = "where " + where.substring(5);
		}
		query.setWhere(where);
		query.orderBy(order);
		query.setParams(params.toArray());
		return query;
	}

	/**
	 * Merges the procedure's pending document types with the extra entries derived from the
	 * practice's documents.
	 */
	private List<PraDACProcedimentiTipologie> getDocToAttach(AutCFGUserSession session, PraBLG praBLG,
			PraDACPratiche pratica, String tipo, String origine, DocDACTipiDocumento tipoDocumento,
			Long idTipologiaDocumento, List<PraDACPraticheDocumenti> docs, String tipoDocumentoCodice,
			List<PraDTOPraticheComponenteDocumenti> componenteDocumenti) throws SagaException, RemoteException {
		CdtDACQuery queryDocsToAttach = buildQueryDocsToAttch(pratica, tipo, origine, tipoDocumento, idTipologiaDocumento, tipoDocumentoCodice, componenteDocumenti);
		List<PraDACProcedimentiTipologie> docsToAttach = praBLG.readCollection(session, queryDocsToAttach).getList();
		String ambito = PraPluginUtils.getPluginAmbitoPratica(session, pratica);
		if (ambito != null) {
			// Walks backwards so that removing an element does not shift the next one into an
			// index already visited. With no ambito, nothing is filtered.
			for (int i = docsToAttach.size() - 1; i >= 0; i--) {
				PraDACProcedimentiTipologie pt = docsToAttach.get(i);
				if (!pt.hasAmbito(ambito)) {
					docsToAttach.remove(i);
				}
			}
		}
		// Loads the practice's documents, with protocol pointers and files, only when the caller
		// did not pass any.
		if (docs == null || docs.isEmpty()) {
			try {
				ExpQuery query = (ExpQuery)buildQueryDocs(new ExpQuery(), pratica, tipo, origine, tipoDocumento, idTipologiaDocumento, tipoDocumentoCodice, componenteDocumenti);
				docs = praBLG.readPraticheDocumenti(session, new PraPraticheDocumentiReadParams(query).updatePuntatoriProtocollo().loadFiles());
			} catch (RemoteException re) {
				throw CdtUtils.handleRemoteExceptionsAndReturn(re);
			}
		}
		List<PraDACProcedimentiTipologie> docsExtra = this.extractDocsExtra(pratica, docs);
		docsToAttach.addAll(docsExtra);
		return docsToAttach;
	}

}
