package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.dto.DocDTOCollegatiDetails;
import it.normenix.suite.core.documentale.lib.mapper.DocCollegatiDetailsMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheCds;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratichePareri;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.normenix.suite.pratiche.pri.mapper.PraEsitiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheCdsMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocumentiFileMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocumentiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPratichePareriMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.gestioneDocumentale.DocBLG;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiIter;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACEsiti;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheCds;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPratichePareri;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraDACSospensioni;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.pratiche.PraPraticaDocumentoCollDetail;
import it.saga.pubblici.pratiche.misc.PraScadenze;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Connector for the istruttoria screens. Every public method reads the user session and business
 * bean itself and rethrows SagaException and RemoteException through MsgExceptionHandler as
 * WebException.
 */
public class PraPraticheIstruttoriaConnector extends CdtCrudConnector<PraBLG, ApeDTOProge, ApeDACProge, ApeProgeMapper> {

	public CdtDTOOptional<Boolean> isProtocollo(PraDTOPraticheDocumenti documento) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			return isProtocollo(session, blg, documento);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	private CdtDTOOptional<Boolean> isProtocollo(AutCFGUserSession session, PraBLG blg, PraDTOPraticheDocumenti documento) throws WebException, RemoteException, SagaException {

		PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
		PraDACPraticheDocumenti documentoDAC = mapper.toDAC(documento);

		PraDACTipologieDocumenti tipologia = documentoDAC.getTipologiaDocumento();
		if (tipologia != null) {
			// The mapped tipologia may carry only its pkid; it is read again so isAzioneDocumento
			// reflects the stored record.
			tipologia = (PraDACTipologieDocumenti) blg.read(session, tipologia, tipologia.getPkid());
		}

		boolean protocolloSicraWeb = true;

		// With protocolloSicraWeb true, the result depends only on this expression. For example, a
		// tipologia with azioneDocumento set and no numProt, dataProt or protocollo gives false. A
		// missing tipologia gives true.
		boolean isSrcProtVisible = ((tipologia == null || !tipologia.isAzioneDocumento())
				|| (!protocolloSicraWeb)
				|| (documento.getNumProt() != null)
				|| (documento.getDataProt() != null)
				|| (documento.getProtocollo() != null));

		return CdtDTOOptional.of(protocolloSicraWeb && isSrcProtVisible);
	}

	/**
	 * documentoList must hold at least one element; an empty list makes get(0) throw.
	 */
	public CdtDTOOptional<Boolean> isAllProtocollo(List<PraDTOPraticheDocumenti> documentoList) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			CdtDTOOptional<Boolean> first = isProtocollo(session, blg, documentoList.get(0));

			for (PraDTOPraticheDocumenti documento : documentoList) {
				// The first document is compared with itself as well. The result is true when
				// every document gives the same answer as the first, whether that answer is true
				// or false.
				if (first.getValue() != isProtocollo(session, blg, documento).getValue()) {
					return CdtDTOOptional.of(false);
				}
			}

			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public CdtDTOOptional<Boolean> isDocObbligatorio() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			// Boolean.valueOf on a String never returns null, and a missing setting gives false.
			// The document is mandatory unless the setting reads "true" in any letter case.
			Boolean isMsgNonBloccante = (Boolean)Boolean.valueOf((String)session.get(4, "pra", "msg_doc_princ_mancante_non_bloccante"));

			return CdtDTOOptional.of(isMsgNonBloccante == null || !isMsgNonBloccante);
		} catch (AutEXCSessionException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public PraDTOPraticheDocumenti impostaInformazioniAggiuntive(PraDTOPraticheDocumenti doc) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			DocBLG blgDoc = CdtBeanBuilder.getBlg(DocBLG.class);

			PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
			DocCollegatiDetailsMapper mappeDetail = Mappers.getMapper(DocCollegatiDetailsMapper.class);
			PraPraticheDocumentiFileMapper mapperFile = Mappers.getMapper(PraPraticheDocumentiFileMapper.class);

			PraDACPraticheDocumenti docDAC = mapper.toDAC(doc);
			// Files must be loaded before setFileDoc, which maps result.getFiles() into the DTO.
			docDAC.loadFiles(session);			
			
			setFileDoc(session, blg, blgDoc, docDAC, doc, mappeDetail, mapperFile);

			if (doc.getProcedimentoTipologia() != null && doc.getProcedimentoTipologia().getPkid() != null) {
				PraDACProcedimentiTipologie tip = new PraDACProcedimentiTipologie();
				tip = (PraDACProcedimentiTipologie) blg.read(session, tip, doc.getProcedimentoTipologia().getPkid());
				doc.setTagsProcedimentiTip(tip.getTags());
			}
			
			// doc.getPratica() must be non-null. Only the first concession pkid for the pratica is
			// kept.
			Long idConces = (Long) CdtBeanBuilder.getBlg(PraBLG.class).readFirstElement(session, new CdtReadCollectionParams(" select a.pkid from ApeDACConces a where a.pratica.pkid=? ", new Object[]{doc.getPratica().getPkid()}) );
			doc.setIdConces(idConces);
			
			return doc;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	private void setFileDoc(AutCFGUserSession session, PraBLG praBLG, DocBLG docBLG, PraDACPraticheDocumenti result, PraDTOPraticheDocumenti resultDTO, DocCollegatiDetailsMapper mappeDetail, PraPraticheDocumentiFileMapper mapperFile) throws SagaException, WebException {
		PraDACPratiche pratica = result.getPratica();

		// Only documents with origine "U" in any letter case get filesDoc rebuilt. The list holds
		// only the details whose praticaDocumento pkid equals this document's pkid.
		if (result.getOrigine() != null && result.getOrigine().equalsIgnoreCase("U")) {
			List<DocDTOCollegatiDetails> repDoc = new ArrayList<DocDTOCollegatiDetails>();
			List<PraPraticaDocumentoCollDetail> wrapper = getDocumentiFilePratica(session, praBLG, pratica);
			for (PraPraticaDocumentoCollDetail detail : wrapper) {
				if (detail.getPraticaDocumento().getPkid().equals(result.getPkid())) {
					DocDTOCollegatiDetails detailDTO = mappeDetail.toDTO(detail.getDetail());
					if (result.getElementoDocumentale() != null) {
					}
					repDoc.add(detailDTO);
				}
			}
			resultDTO.setFilesDoc(repDoc);
		}

		DocDACTipiIter iter = workflow(session, docBLG, resultDTO, isEnableWorkflow(resultDTO).getValue());
		// A null iter leaves tipoIter null instead of failing.
		resultDTO.setTipoIter(iter == null ? null : iter.getPkid());
		resultDTO.setFiles(mapperFile.toDTO(result.getFiles()));
	}

	public List<PraDTOPraticheCds> getCds(Long idPratica) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			CdtDACQuery query = new CdtDACQuery();
			// The fetch joins load the pratica and the related documents with their tipologie in
			// the same query, so the mapper finds them already populated.
			query.select(
					"a").from(
							"PraDACPraticheCds a "+
							" left join fetch a.pratica"+
							" left join fetch a.praDocNesicds"+
							" left join fetch a.praDocNriccds"+
							" left join fetch a.praDocNesicds.tipologiaDocumento"+
							" left join fetch a.praDocNriccds.tipologiaDocumento"
							).where(
									"a.pratica.pkid = ? ");
			query.addParam(idPratica);
			
			List<PraDACPraticheCds> progeList = praBLG.readCollection(session, query).getList();
			PraPraticheCdsMapper mapper = Mappers.getMapper(PraPraticheCdsMapper.class);
			List<PraDTOPraticheCds> result = mapper.toDTO(progeList);
			return result;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<PraDTOPratichePareri> getPareriCds(Long idPratica, Long idCds, String appPrefix) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			// The concession, pratica and cds header are all read before building the pareri list,
			// since aggiungiNuovaTipologiaCDS receives all three.
			ApeDACConces conces = Ap1PraUtils.getConces(session, idPratica, false);
			PraDACPratiche pratica = (PraDACPratiche) PraPriUtils.getPraticheConnector().readDACByPkid(session, idPratica);
			PraDACPraticheCds praticheCds = getPraDACPraticheCds(session, praBLG, idCds);

			List<PraDACPratichePareri> resultDAC = aggiungiNuovaTipologiaCDS(session, pratica, praticheCds, conces, appPrefix, false);

			PraPratichePareriMapper mapper = Mappers.getMapper(PraPratichePareriMapper.class);
			List<PraDTOPratichePareri> result = mapper.toDTO(resultDAC);
			return result;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<PraDTOPratichePareri> getPareriByCds(Long idCds) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getPareriByCds(session, praBLG, idCds);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	private List<PraDTOPratichePareri> getPareriByCds(AutCFGUserSession session, PraBLG praBLG, Long idCds) throws RemoteException, SagaException, WebException {
		List<PraDACPratichePareri> resultDAC = getPareriDACByCds(session, praBLG, idCds);
		PraPratichePareriMapper mapper = Mappers.getMapper(PraPratichePareriMapper.class);
		List<PraDTOPratichePareri> result = mapper.toDTO(resultDAC);
		return result;
	}

	private List<PraDACPratichePareri> getPareriDACByCds(AutCFGUserSession session, PraBLG praBLG, Long idCds) throws RemoteException, SagaException {
		CdtDACQuery query = new CdtDACQuery();
		
		// Every fragment starts with a space. The HQL therefore stays valid when the fragments are
		// concatenated, including the join appended right after the alias "par".
		String left = (new StringBuilder())
                .append(" left join fetch par.an1Ente ")
                .append(" left join fetch par.tipologiaDocumento ")
                .append(" left join fetch par.esito ")
                .append(" left join fetch par.pratica ")
                .append(" left join fetch par.ufficio ")
                .append(" left join fetch par.praticaDocumento ")
                .append(" left join fetch par.praDocNpaproc ")
                .append(" left join fetch par.praDocNumaprotg ")
                .append(" left join fetch par.praticaDocumento.tipologiaDocumento")
                .append(" left join fetch par.praDocNpaproc.tipologiaDocumento")
                .append(" left join fetch par.praDocNumaprotg.tipologiaDocumento")
                .append(" left join fetch par.praNinvint")
                .append(" left join fetch par.praNricint")
                .append(" left join fetch par.praNinvint.tipologiaDocumento")
                .append(" left join fetch par.praNricint.tipologiaDocumento")
                .toString();
		query.select(
		  "par").from(
		  "PraDACPratichePareri par"+left).where(
		  "par.cds.pkid = ? ");
		query.addParam(idCds);
		List<PraDACPratichePareri> resultDAC = praBLG.readCollection(session, query).getList();
		return resultDAC;
	}
	
	public CdtDTOOptional<Boolean> updateParereList(List<PraDTOPratichePareri> parere) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			PraPratichePareriMapper mapper = Mappers.getMapper(PraPratichePareriMapper.class);
			List<PraDACPratichePareri> parereDAC = mapper.toDAC(parere);
			if (parereDAC!=null && !parereDAC.isEmpty()) {
				ApeDACConces conces = Ap1PraUtils.getConces(session, parereDAC.get(0).getPratica().getPkid(), false);
				// The DAC and DTO lists are paired by index, so the mapper must keep their order
				// and size. The concession is looked up once from the first parere's pratica and
				// used for every element. A null or empty list updates nothing and still returns
				// true.
				for (int i=0;i<parereDAC.size();i++) {
					updateParere(session, praBLG, conces, parereDAC.get(i), parere.get(i).getType(), parere.get(i).getAppPrefix(), parere.get(i).getDaInviareInCECDS());
				}
			}
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * chiudi is unboxed, so it must not be null. The pareri are read by idCds, so the query is
	 * unaffected by clearing the header pkid afterwards.
	 */
	public CdtDTOOptional<Boolean> copiaParere(Long idCds, Boolean chiudi) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			PraPratichePareriMapper mapper = Mappers.getMapper(PraPratichePareriMapper.class);

			PraDACPraticheCds cds = new PraDACPraticheCds();
			cds = (PraDACPraticheCds) praBLG.read(session, cds, idCds);
			if (chiudi) {
				Long stato = cds.getStato();
				// Closing saves the existing header with stato 2 first; the in-memory object then
				// gets its previous stato back, so the copy saved below starts from the original
				// state (e.g. 1), not from the closed one.
				cds.setStato(2L);
				cds = (PraDACPraticheCds) praBLG.save(session, cds);
				// ripristinare lo stato originale per la copia
				cds.setStato(stato);
			}

			List<PraDACPratichePareri> pratichePareriCds = getPareriDACByCds(session, praBLG, idCds);
			// copia della testata
			cds.setPkid(null);
			cds.prepareForNewInsert();
			cds = (PraDACPraticheCds) praBLG.save(session, cds);

			// Each parere is moved onto the new header, loses its pkid and esito, and is prepared
			// for insert. updateCollection therefore stores copies and leaves the originals on the
			// old header untouched.
			for (PraDACPratichePareri pareri : pratichePareriCds) {
				pareri.setCds(cds);
				pareri.setPkid(null);
				pareri.prepareForNewInsert();
				pareri.setEsito(null);
			}
			praBLG.updateCollection(session, pratichePareriCds);

			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public CdtDTOOptional<Boolean> deleteCds(Long idCds) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			PraPratichePareriMapper mapper = Mappers.getMapper(PraPratichePareriMapper.class);

			PraDACPraticheCds cds = new PraDACPraticheCds();
			cds = (PraDACPraticheCds) praBLG.read(session, cds, idCds);
			// cdsOrigine keeps the object as read, because cds is replaced by the return value of
			// delete. The suspension lookup below matches against the header as it was before
			// deletion.
			PraDACPraticheCds cdsOrigine=cds;
			List<PraDACPratichePareri> pratichePareriCds = getPareriDACByCds(session, praBLG, idCds);
			// The pareri are marked with CRUD code 3 and written before the header is deleted, so
			// no parere still points at a removed header.
			for (PraDACPratichePareri pareri : pratichePareriCds) {
				pareri.setCRUD(3);
			}
			praBLG.updateCollection(session, pratichePareriCds);
			cds = (PraDACPraticheCds) praBLG.delete(session, cds);
			
			PraDACPratiche pratica = PraPriUtils.getPraticheConnector().readDACByPkid(session, cds.getPratica().getPkid());
			List<PraDACSospensioni> sospensioniList = PraScadenze.getListaSospensioni(session, pratica);
			PraDACSospensioni sospEsistente = getSospEsistente(cdsOrigine,sospensioniList);
			if (sospEsistente!=null){
				sospEsistente = (PraDACSospensioni) praBLG.delete(session, sospEsistente);
			}
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	

	public CdtDTOOptional<Boolean> isEsitoVisible(PraDTOPraticheDocumenti documento) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
			PraDACPraticheDocumenti docDAC = mapper.toDAC(documento);
			// getTipologiaDocumento() must not be null here. When it has a pkid, it is replaced by
			// the stored record before the flags are checked.
			if (docDAC.getTipologiaDocumento().getPkid() != null) {
				PraDACTipologieDocumenti tipDocumento = new PraDACTipologieDocumenti();
				tipDocumento = (PraDACTipologieDocumenti) praBLG.read(session, tipDocumento, docDAC.getTipologiaDocumento().getPkid());
				docDAC.setTipologiaDocumento(tipDocumento);
			}
			// Visible only for tipo "V", in any letter case, with esitoParere or esitoRichiesto
			// set. A null tipo gives false without throwing.
			return CdtDTOOptional.of(
			  (docDAC.getTipo() != null) && 
			  docDAC.getTipo().equalsIgnoreCase("V") && 
			  (docDAC.isEsitoParere() || docDAC.isEsitoRichiesto()));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<CdtDTOPkLite> getEsitoList(String appPrefix) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			CdtDACQuery query = new CdtDACQuery();
			// Only esiti whose appPrefix matches are returned, converted to lightweight pk DTOs.
			query.select("esito").from("PraDACEsiti esito").where("esito.appPrefix = ?");
			query.addParam(appPrefix);
			PraEsitiMapper mapper = Mappers.getMapper(PraEsitiMapper.class);
			List<PraDACEsiti> esitoList = praBLG.readCollection(session, query).getList();
			return CdtMapper.toCdtDTOPkLite(esitoList);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
