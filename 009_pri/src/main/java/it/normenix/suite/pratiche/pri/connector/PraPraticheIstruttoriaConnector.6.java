package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticaDocumentoCollDetail;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOProvvedimentoRegistro;
import it.normenix.suite.pratiche.pri.dto.ProDTOProtocollo;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOPraticheDocumentiFilter;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticaDocumentoCollDetailMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocumentiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraProtocolloMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.documentiCollegati.DocDACCollegatiDetails;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.gestioneDocumentale.DocBLG;
import it.saga.library.gestioneDocumentale.DocUtils;
import it.saga.library.gestioneDocumentale.flows.DocDACElementiNumeri;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPraticheDocumentiFile;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.pratiche.PraPraticaDocumentoCollDetail;
import it.saga.pubblici.pratiche.PraPraticheDocumentiReadParams;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.protocollo.ProDACAllegati;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.mapstruct.factory.Mappers;

public class PraPraticheIstruttoriaConnector
extends CdtCrudConnector<PraBLG,ApeDTOProge, ApeDACProge, ApeProgeMapper> {
	
private boolean isAggiuntoProtocollo(PraDACPraticheDocumenti docDAC,PraDACPraticheDocumenti docPrecedente) {
		return (docPrecedente.getProtocollo() == null && docDAC.getProtocollo() != null);
	}


	public List<PraDTOPraticaDocumentoCollDetail> getDocumentiCollegati(PraDTOPraticheDocumentiFilter filter) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			List<PraPraticaDocumentoCollDetail> wrapper = null;
			PraDACPratiche pratica = null;
			DocDACTipiDocumento tipoDoc = null;
			// The type code is cleared, so the query built in getPraDocWithFiles never filters by
			// a code sent by the client.
			filter.setTipoDocumentoCodice(null);
			List<PraDACProcedimentiTipologie> praticheDocumentiDaAllegareList = null;
			List<PraDACPraticheDocumenti> praticheDocumentiList = null;
			PraDACPraticheDocumenti praDoc = null;
			// 0 takes the protocol's attachments, 1 the pratica's files, 2 the documents linked to
			// the pratica. Any other value leaves wrapper null.
			switch (filter.getTipologiaInsDoc()) {
				case 0: //da protocollo
					ProDACProtocollo protocollo = new ProDACProtocollo();
					protocollo = (ProDACProtocollo) praBLG.read(session, protocollo, filter.getIdProtocollo()); //NOSONAR
					wrapper = praBLG.getAttachmentsFromProtAsDetails(session, protocollo);
					pratica = new PraDACPratiche();
					pratica = (PraDACPratiche) praBLG.read(session, pratica, filter.getIdPratica());
					praDoc = getPraDocWithFiles(filter, praBLG, session, pratica, tipoDoc);
					List<PraPraticaDocumentoCollDetail> wrapperFiltrato = new ArrayList<>();
					// Keeps only attachments that the target document does not already hold.
					for ( PraPraticaDocumentoCollDetail rowDetail : wrapper) {
						if (verificaSeFilePresenteInLista( session, praDoc, rowDetail.getDetail().getRepDocument()) == false) {
							wrapperFiltrato.add(rowDetail);
						}
					}
					wrapper = wrapperFiltrato;
					break;
				case 1: //dalla pratica
					pratica = new PraDACPratiche();
					pratica = (PraDACPratiche) praBLG.read(session, pratica, filter.getIdPratica());
					wrapper = getDocumentiFilePratica(session, praBLG, pratica);
					break;
				case 2: // da Selezione documento su server
					wrapper = new ArrayList<>();
					pratica = new PraDACPratiche();
					pratica = (PraDACPratiche) praBLG.read(session, pratica, filter.getIdPratica());
					praDoc = getPraDocWithFiles(filter, praBLG, session, pratica, tipoDoc);
					DocDACCollegatiMaster master;
					// The master is created when missing; the null checks below still guard the
					// loop.
					master = DocUtils.getDocMasterOrCreateNew(session, new InitialContext(), pratica);
					if ( master != null && master.getDetails() != null) {
						List<DocDACCollegatiDetails> detL = master.getDetails();
						for ( DocDACCollegatiDetails detail : detL) {
							PraPraticaDocumentoCollDetail detaildoc = new PraPraticaDocumentoCollDetail(detail);
							// Linked details without a repository document are never offered.
							if( detail.getRepDocument() != null && !verificaSeFilePresenteInLista(session,praDoc,detail.getRepDocument()) ) {
								wrapper.add(detaildoc);
							}
						}
					}
					break;
				default:	break;
			}
			return PraPraticaDocumentoCollDetailMapper.toDTO(wrapper);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (NamingException ne) {
			throw MsgExceptionHandler.handle(ne);
		}
	}

private PraDACPraticheDocumenti getPraDocWithFiles(PraDTOPraticheDocumentiFilter filter, PraBLG praBLG,
		AutCFGUserSession session, PraDACPratiche pratica, DocDACTipiDocumento tipoDoc)
		throws SagaException, RemoteException {
	ExpQuery query2;
	List<PraDACPraticheDocumenti> praticheDocumentiList;
	PraDACPraticheDocumenti praDoc;
	query2 = (ExpQuery) buildQueryDocs(new ExpQuery(),pratica, filter.getTipo(), filter.getOrigine(), tipoDoc, filter.getIdTipologiaDocumento(),
			filter.getTipoDocumentoCodice(),
			filter.getComponenteDocumenti());
	// Files are loaded here because verificaSeFilePresenteInLista compares against pd.getFiles()
	// when linked-document handling is off.
	praticheDocumentiList = praBLG.readPraticheDocumenti(session,  (new PraPraticheDocumentiReadParams(query2)).updatePuntatoriProtocollo().loadFiles());
	praDoc = getPraticheDocumento(session, praBLG, filter);
	// praDoc is swapped for the loaded row with the same pkid, so it carries its files. With no
	// pkid or no match, the record from getPraticheDocumento is returned as is.
	for ( Object row : praticheDocumentiList) {
		if (row instanceof PraDACPraticheDocumenti) {
			if  (praDoc.getPkid() != null &&
					praDoc.getPkid().equals(((PraDACPraticheDocumenti) row).getPkid())) {
				praDoc = (PraDACPraticheDocumenti) row;
			}
		}
	}
	return praDoc;
}


	public CdtDTOOptional<Boolean> isGestioneDocumentiCollegati(PraDTOPraticheDocumenti praticaDocumento) throws WebException {
		CdtDTOOptional<Boolean> tifGestione = null;
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			tifGestione = isGestioneDocumentaleCollegatiNG(session, praBLG, praticaDocumento);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return tifGestione;
	}

private CdtDTOOptional<Boolean> isGestioneDocumentaleCollegatiNG(AutCFGUserSession session, PraBLG praBLG,
		PraDTOPraticheDocumenti praticaDocumento)
		throws RemoteException, SagaException, WebException {
	PraDACPraticheDocumenti praDoc = new PraDACPraticheDocumenti();
	// An existing document is read from storage, with its element and tipologia selected before
	// the read. A new one is mapped from the DTO, and its tipologia is re-read by pkid so the
	// check uses the stored configuration.
	if (praticaDocumento.getPkid() != null) {
		praDoc.selElementoDocumentale();
		praDoc.selTipologiaDocumento();
		praDoc = (PraDACPraticheDocumenti) praBLG.read(session, praDoc, praticaDocumento.getPkid());
	}
	else {
		PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
		praDoc = (PraDACPraticheDocumenti) mapper.toDAC(praticaDocumento);
		if(praticaDocumento.getTipologiaDocumento()!= null) {
			PraDACTipologieDocumenti tipDoc = new PraDACTipologieDocumenti();
			tipDoc = (PraDACTipologieDocumenti) praBLG
					.read(session, tipDoc, praticaDocumento.getTipologiaDocumento().getPkid());
			praDoc.setTipologiaDocumento(tipDoc);
		}
	}
	return isGestioneDocumentaleCollegatiNGDAC(session, praDoc);
}

/**
 * True when the document uses linked documents, when it is a document not of incoming origin, or
 * when its tipologia has the protocol action.
 */
private CdtDTOOptional<Boolean> isGestioneDocumentaleCollegatiNGDAC(AutCFGUserSession session,
		PraDACPraticheDocumenti praDoc) throws SagaException {
	//DA VERIFICARE //NOSONAR
	return CdtDTOOptional
			.of(praDoc.isGestioneDocumentiCollegati(session) || (((praDoc.isDocumento() && !praDoc.isOrigineEntrata())
					|| (praDoc.getTipologiaDocumento() != null && praDoc.getTipologiaDocumento().isAzioneProtocollo()))));
}

	public List<ProDTOProtocollo> getProtocolli(Long idPratica, String origine) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			
			PraDACPratiche pratica = new  PraDACPratiche();
			pratica = (PraDACPratiche) praBLG.read(session, pratica, idPratica);
			PraProtocolloMapper mapper = Mappers.getMapper(PraProtocolloMapper.class);
			
			String desOrigine  = "";
			// An empty origine means no filter and an empty label. Otherwise the label is a
			// leading space plus the lowercase plural, e.g. "E" gives " in entrata". An unknown
			// code gives a single space.
			if ("".equals(origine)) {
				origine = null;
			}else {
				desOrigine = " "+getDesOrigineFlussoPlurale(origine).toLowerCase();
			}
			List<ProDACProtocollo> protocolliDACList = getProtocolliPratica( session,  pratica, origine);
			List<ProDTOProtocollo> dtoList  = mapper.toDTO(protocolliDACList);
			// A null mapping, e.g. when there is no master, is treated as an empty list, so the
			// "nessunProtocollo" message is raised.
			dtoList =  dtoList != null ? dtoList : new ArrayList<>();
			if ( dtoList.isEmpty()) {
				MsgDACContainer out = new MsgDACContainer();
				// The message carries desOrigine and is thrown, so an empty list is never returned
				// to the caller.
				MsgDACMessage message = new MsgDACMessage(2, PraPraticheIstruttoriaConnector.class, "nessunProtocollo",
						new LocParameter[]{new LocParameter("desOrigine", desOrigine)});
				out.addNoThrow(message);
				SagaException errorDelete = new SagaException();
				errorDelete.setMessages(out);
				throw MsgExceptionHandler.handle(errorDelete);
			}
			for (int i = 0; i < dtoList.size(); i++) {
				dtoList.get(i).setIconStatoAllegatoExportValue(protocolliDACList.get(0).getIconStatoAllegatoExportValue());
			}
			return dtoList;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	public static String	getDesOrigineFlussoPlurale(String origine) {
		if("E".equals(origine)) {
			return "in Entrata";
		}else if("U".equals(origine)) {
			return "in Uscita";
		}else if("I".equals(origine)) {
			return "Interni";
		}else {
			return "" ;
		}
	}

	/* gestisce sostanzialmente i protocolli e le association fra gli stessi e i documenti */
	public List<ProDACProtocollo>  getProtocolliPratica(AutCFGUserSession session, PraDACPratiche pratica, String origine) throws SagaException, WebException {
		DocDACCollegatiMaster master  = DocUtils.getDocMaster(session, pratica);
		// Returns null when the pratica has no master. getProtocolli turns a null mapping into an
		// empty list.
		if ( master == null ) {
			return null;
		}
		// Raw list; each item is cast to DocDACCollegatiDetails.
		List details = master.getDetails();
		List<ProDACProtocollo> protocolli = new ArrayList<>();
		List documenti =  new ArrayList<>();
		for ( int i = 0; i < details.size(); i++ ) {
			DocDACCollegatiDetails d = (DocDACCollegatiDetails) details.get(i);
			// A null origine means all origins. A detail of protocol type is expected to carry a
			// non-null protocol here.
			if ( d.isTipoProtocollo() && ( origine == null || d.getProtocollo().getTipoEui().equals(origine)) ) {
				protocolli.add(d.getProtocollo());
			}
			if ( d.isTipoElementoDocumentale() ) {
				documenti.add(d.getElementoDocumentale());
			}
		}
		removeProtocolliGiaAssociati(pratica, protocolli);
		return protocolli;

	}

	public List<Long> removeProtocolliGiaAssociati(PraDACPratiche pratica, List<ProDACProtocollo> protocolli) throws WebException {
		List<Long> idRepDocuments = getIdsRepDocumentsPraticaDocumenti(pratica);
		List<Long> idProtocolli = getIdsProtocolliPraticaDocumenti(pratica);
		// Iterates from the end so that remove(i) shifts only entries already visited and no
		// protocol is skipped.
		for ( int i = protocolli.size() - 1;  i >= 0;  i-- ) {
			ProDACProtocollo prot = (ProDACProtocollo) protocolli.get(i);
			// A protocol is dropped when every document it carries is already used as a file in
			// the pratica. A protocol with no attachments passes this test, because
			// existsAllegatoUnused returns true for it, and goes on to the next check.
			if ( !existsAllegatoUnused(prot, idRepDocuments)) {
				protocolli.remove(i);
			} 	
			else if (prot.getNumAllegati() == 0 && idProtocolli.contains( prot.getPkid())) {
				protocolli.remove(i);
			}
		}
		return idRepDocuments;
	}
	
	public static List<Long> getIdsRepDocumentsPraticaDocumenti(PraDACPratiche pratica) {
		// Distinct ids of repository documents attached as files to any document of the pratica.
		// Files with no repository document are excluded.
		List<Long> idRepDocuments = pratica.readCollection("select distinct df.repDocument.pkid from PraDACPraticheDocumentiFile df where df.praticaDocumento.pratica=? and df.repDocument is not null", new Object[] {pratica.getPkid()}).getList();
		return idRepDocuments;			
		 
	}

	public List<Long> getIdsProtocolliPraticaDocumenti(PraDACPratiche pratica) {
		// Distinct ids of protocols already linked to some document of the pratica.
		List<Long> idRepDocuments = pratica.readCollection("select distinct pd.protocollo.pkid from PraDACPraticheDocumenti pd where pd.pratica=? and pd.protocollo is not null", new Object[] {pratica.getPkid()}).getList();
		return idRepDocuments;			
		 
	}

	private List<Long> getIdDocumentsUnused(ProDACProtocollo prot, List idRepDocuments) throws WebException {
		List<Long> idRepDocumentsUnused = new ArrayList<>();
		// Without a main document id, the result is empty even if attachments exist, so
		// existsAllegatoUnused returns false for that protocol.
		if ( prot.getIdDocumento() != null ) {
			if ( !idRepDocuments.contains(prot.getIdDocumento())) {
				idRepDocumentsUnused.add(prot.getIdDocumento());
			}
			// When the attachments are still a proxy, they are read once and set back as a set, so
			// getElencoAllegati below works on loaded items.
			if ( CdtUtils.isProxy(prot.getAllegati())) {
				try {
					List allegatiList = prot.readAllegati(false);
					HashSet allegati = new HashSet();
					for ( int i = 0; i < allegatiList.size(); i++ ) {
						ProDACAllegati allegato = (ProDACAllegati) allegatiList.get(i);
						allegati.add(allegato);
					}
					prot.setAllegati(allegati);
				}
				catch (SagaException ex) {
					throw MsgExceptionHandler.handle(ex);
				}
			}
			ProDACAllegati[] allegati = prot.getElencoAllegati();
			for ( int j = 0; j < allegati.length; j++ ) {
				ProDACAllegati a = allegati[j];
				// Attachments with no document id are ignored rather than counted as unused.
				if ((a.getIdDocumento()!= null) && !idRepDocuments.contains(a.getIdDocumento())) {
					idRepDocumentsUnused.add(a.getIdDocumento());
				}
			}
		}
		return idRepDocumentsUnused;
	}
	
	private boolean existsAllegatoUnused(ProDACProtocollo prot, List idRepDocuments) throws WebException {
		// Only protocols with at least one attachment are checked against the files in use. Zero
		// attachments always counts as "unused".
		if (prot.getNumAllegati() > 0) { 
			return getIdDocumentsUnused(prot, idRepDocuments).size() > 0;
		}
		return true;
	}

private boolean verificaSeFilePresenteInLista(AutCFGUserSession session, PraDACPraticheDocumenti pd, RepDACDocument repDoc) throws WebException, SagaException {
	PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
	CdtDTOOptional<Boolean> isGestioneUscitaDoc = isGestioneDocumentiCollegati(mapper.toDTO(session,pd));
	// With linked-document handling, presence is checked among the details of the document
	// element's master. Otherwise it is checked among the document's own files.
	if (isGestioneUscitaDoc.getValue())  {
	DocDACCollegatiMaster master;
	master = DocUtils.getDocMaster(session, pd.getElementoDocumentale());
		// No master means the file counts as not present.
		if(master == null) { return false;}
		List<DocDACCollegatiDetails> dets = master.getDetails();
		for(DocDACCollegatiDetails det : dets) {
			// This branch calls repDoc.equals, so repDoc must not be null here. The other branch
			// tolerates null.
			if(repDoc.equals(det.getRepDocument())) {
				return true;
			}
		}
	} else {
		List<PraDACPraticheDocumentiFile> files = pd.getFiles();
		if(files !=null && repDoc!= null) { 
			for(PraDACPraticheDocumentiFile file : files)
			{
				if(repDoc.equals(file.getRepDocument())) {
					return true;
				}
			}	
		}
	}
	return false;
}
	
public CdtDTOOptional<Boolean> savePraticaDocByTipologia(PraDTOPraticheDocumenti prDTO) throws WebException	{
	try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			DocBLG blg = CdtBeanBuilder.getBlg(DocBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraDACPraticheDocumenti pd = getPraticaDocumentoConfigurato(session, blg, prDTO);
			pd = (PraDACPraticheDocumenti) praBLG.save(session, pd);
	}
	catch (SagaException e)	{	
		throw MsgExceptionHandler.handle(e);
	}
	catch (RemoteException e) {
		throw MsgExceptionHandler.handle(e);
	}
	// Returns true whenever the save did not throw.
	return CdtDTOOptional.of(true);
	}

private PraDACPraticheDocumenti getPraticaDocumentoConfigurato(AutCFGUserSession session, DocBLG blg, PraDTOPraticheDocumenti prDTO)
		throws WebException, RemoteException, SagaException {
	PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
	PraDACPraticheDocumenti pd = (PraDACPraticheDocumenti) mapper.toDAC(prDTO);
	PraDACTipologieDocumenti doc =  new PraDACTipologieDocumenti();
	// The DTO must carry a tipologia with a pkid. The stored tipologia is what the record keeps.
	doc = (PraDACTipologieDocumenti) blg.read(session, doc, pd.getTipologiaDocumento().getPkid());
	// Defaults apply only to new records: origin taken from the tipologia, file absent, not
	// discarded, extra.
	if ( pd.getPkid() == null ) {
		pd.setCreated();
		pd.setOrigine(doc.getOrigine());
		pd.setFlgFileAssente(true);
		pd.setFlgScartato(false);
		pd.setFlgExtra(true);
	}
	// Tipologia and tipo are always overwritten from the stored tipologia, even for existing
	// records.
	pd.setTipologiaDocumento(doc);
	pd.setTipo(doc.getTipo());
	return pd;
}
	
// se non è associato ad alcun registro (dei provvedimenti) restituisce un registro con isProvvedimentoRegistro a false
public PraDTOProvvedimentoRegistro caricaRegistroCorrispondente(PraDTOPraticheDocumenti praticaDoc) throws WebException {
	try {
		AutCFGUserSession session = SessionProvider.getUserSession();
		DocBLG blg = CdtBeanBuilder.getBlg(DocBLG.class);
		return getPraDTOProvvedimentoRegistro(session, blg, praticaDoc);
	}
	catch (SagaException e) {
		throw MsgExceptionHandler.handle(e);
	}catch (RemoteException e) {
		throw MsgExceptionHandler.handle(e);
	}
}

private PraDTOProvvedimentoRegistro getPraDTOProvvedimentoRegistro(AutCFGUserSession session, DocBLG blg, PraDTOPraticheDocumenti praticaDoc)
		throws WebException, RemoteException, SagaException {
	DocDACElementiNumeri docNum;
	docNum = getElementiNumeri(session, blg, praticaDoc); //NOSONAR
	PraDTOProvvedimentoRegistro registro = new PraDTOProvvedimentoRegistro();
	if ( docNum != null ) {
		// A null flag counts as not cancelled.
		boolean isAnnullato = Boolean.TRUE.equals(docNum.getFlgAnnullato());
		registro.setIsAnnullato(isAnnullato);
		registro.setAnnoOld(docNum.getAnno());
		registro.setDataOld(docNum.getData());
		registro.setNumeroOld(docNum.getNumero());
	}

	// False when no numbering element is found. The old year, date and number then stay unset.
	registro.setIsProvvedimentoRegistro (docNum!=null);
	return registro;
}
	

}
