package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.ApeDTOVinco;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTipologie;
import it.normenix.suite.pratiche.pri.dto.PraDTOProtocolloLite;
import it.normenix.suite.pratiche.pri.dto.PraDTOSospensioni;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOPraticheDocumentiFilter;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocumentiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraSospensioniMapper;
import it.normenix.suite.pratiche.pri.mapper.PraVincoMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.gestioneDocumentale.DocBLG;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACSospensioni;
import it.saga.pubblici.pratiche.PraPraticheDocumentiReadParams;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACVinco;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Connector for the istruttoria screens of a pratica, built on the generic CRUD connector over
 * PraBLG. Each public method looks up its business beans and the current user session on every
 * call.
 */
public class PraPraticheIstruttoriaConnector extends CdtCrudConnector<PraBLG, ApeDTOProge, ApeDACProge, ApeProgeMapper> {

	private static final Log log = Log.getLog(PraPraticheIstruttoriaConnector.class);

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * The four classes go straight to the CRUD base, which works with them for its generic
	 * operations.
	 */
	public PraPraticheIstruttoriaConnector(Class<PraBLG> ejbClass, Class<ApeDTOProge> dtoClass, Class<ApeDACProge> dacClass, Class<ApeProgeMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns every vincolo of the given pratica. The left join fetch loads each pratica in the
	 * same query, so the mapper can read it.
	 */
	public List<ApeDTOVinco> getListaVincoli(Long idPratica) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			CdtDACQuery query = new CdtDACQuery();
			query.select("a").from("ApeDACVinco a  left join fetch a.pratica").where("a.pratica.pkid = ? ");
			query.addParam(idPratica);
			List<ApeDACVinco> progeList = praBLG.readCollection(session, query).getList();
			PraVincoMapper mapper = Mappers.getMapper(PraVincoMapper.class);
			List<ApeDTOVinco> result = mapper.toDTO(progeList);
			return result;
		} catch (SagaException e) {
			// Both checked failure types are turned into the WebException that this method
			// declares.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Saves a mixed list of vincoli in one call. Rows marked for deletion are removed and all
	 * other rows are written. On success it always answers TRUE.
	 */
	public CdtDTOOptional<Boolean> saveListaVincoli(List<ApeDTOVinco> vinurbList) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraVincoMapper mapper = Mappers.getMapper(PraVincoMapper.class);
			// Each vincolo gets the conces of its own pratica before mapping, so the stored row
			// carries it. Every item therefore needs a pratica with a pkid.
			for (ApeDTOVinco vinco : vinurbList) {
				ApeDACConces conces = Ap1PraUtils.getConces(session, vinco.getPratica().getPkid(), false);
				vinco.setConces(CdtMapper.toCdtDTOPkLite(conces));
			}
			List<ApeDACVinco> dacList = mapper.toDAC(vinurbList);
			List<ApeDACVinco> dacSaveList = new ArrayList<ApeDACVinco>();
			// records flagged with CRUD 3 are deleted, the others are saved together
			for (ApeDACVinco dac : dacList) {
				if (dac.getCRUD() != 3) {
					dacSaveList.add(dac);
					continue;
				}
				// Deletes run one at a time during the loop, before the single batch update below.
				// An empty input list still reaches updateCollection with an empty list.
				praBLG.delete(session, dac);
			}
			praBLG.updateCollection(session, dacSaveList);
			return CdtDTOOptional.of(Boolean.TRUE);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * All of the work is passed to the sospensioni connector, which uses this call's session and
	 * bean.
	 */
	public CdtDTOOptional<Boolean> saveListaSospensioni(List<PraDTOSospensioni> sospensioniList) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return PraPriUtils.getSospensioniConnector().saveListaSospensioni(session, praBLG, sospensioniList);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public List<PraDTOSospensioni> getListaSospensione(Long idPratica) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			CdtDACQuery query = new CdtDACQuery();
			query.select("a").from("PraDACSospensioni a left join fetch a.pratica").where("a.pratica.pkid = ? ");
			query.addParam(idPratica);
			List<PraDACSospensioni> progeList = praBLG.readCollection(session, query).getList();
			PraSospensioniMapper mapper = Mappers.getMapper(PraSospensioniMapper.class);
			List<PraDTOSospensioni> result = mapper.toDTO(progeList);
			for (PraDTOSospensioni dto : result) {
				// Copies the nested esito pkid into a flat field, left null when the sospensione
				// has no esito.
				dto.setEsitoPkid(dto.getEsito() != null ? dto.getEsito().getPkid() : null);
			}
			return result;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * The result type depends on filter tipologia. 0 and 1 give document DTOs, 2 gives procedure
	 * types, and 3 gives both in one raw list. Any other value returns null.
	 */
	public List getListaDocumenti(PraDTOPraticheDocumentiFilter filter) throws WebException {
		ApeBLG praBLG;
		try {
			praBLG = CdtBeanBuilder.getBlg(ApeBLG.class);
			PraBLG blg =CdtBeanBuilder.getBlg(PraBLG.class);
			DocBLG blgDoc =CdtBeanBuilder.getBlg(DocBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			Ap1PraUtils.getConces(session, filter.getIdPratica(), false);
			
			ExpQuery query;
			DocDACTipiDocumento tipoDoc=null;
			List<PraDACPraticheDocumenti> praticheDocumentiList = null;
			PraDACPratiche pratica=getPratica(filter,session);
			query = (ExpQuery) buildQueryDocs(new ExpQuery(),pratica,filter.getTipo(),filter.getOrigine(),tipoDoc,filter.getIdTipologiaDocumento(),filter.getTipoDocumentoCodice(),filter.getComponenteDocumenti());
			praticheDocumentiList = blg.readPraticheDocumenti(session, new PraPraticheDocumentiReadParams(query).updatePuntatoriProtocollo().loadFiles());
			switch (filter.getTipologia()) {
			  case 0 :
				  List<PraDTOPraticheDocumenti> result= getScartata(session, blg, blgDoc, filter,praticheDocumentiList,pratica,false,false);
					result=filtraForTipoGlobale(filter, result);
					return result;
			  case 1 :				  
					List<PraDTOPraticheDocumenti> resultStecca= getScartata(session, blg, blgDoc, filter,praticheDocumentiList,pratica,false,false);
					resultStecca=filtraForTipoGlobale(filter, resultStecca);
					return resultStecca;
			  case 2 :
				  List<PraDTOProcedimentiTipologie> res= getDaAllegare(session, blg, filter,pratica);
				  return res;
			  case 3 :
				  // The second call gets its own copy of the read result, so it does not depend on
				  // what the first call does to praticheDocumentiList.
				  List<PraDACPraticheDocumenti> documentiList = new ArrayList<PraDACPraticheDocumenti>();
				  documentiList.addAll(praticheDocumentiList);
				  // The helpers read tipologia from the filter, so it is set before each call. The
				  // caller's filter is left with tipologia 2.
				  filter.setTipologia(0);
				  List<PraDTOPraticheDocumenti> acquisita = getScartata(session,blg,blgDoc,filter,praticheDocumentiList,pratica,false,false);
				  filter.setTipologia(1);
				  List scartata = getScartata(session,blg,blgDoc,filter,documentiList,pratica,false,false);
				  filter.setTipologia(2);
				  // The documents already acquired are passed in, so this call can use them when
				  // building the list of documents still to attach.
				  List<PraDTOProcedimentiTipologie> allegati = getDaAllegare(session,blg,filter,pratica,acquisita);
				  scartata=filtraForTipoGlobale(filter, scartata);
				  allegati=filtraTipologie(filter, allegati);
				  // Procedure types come first and the filtered discarded documents follow. The
				  // list mixes two element types.
				  allegati.addAll(scartata);
				  return allegati;
			  default:
			     return null; 
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Same acquired, discarded and to-attach combination as tipologia 3 above. Here the read does
	 * not ask to update protocol pointers or load files, and the helpers get true as their last
	 * flag. Each procedure type is also given its report and template.
	 */
	public List getListaDocumentiCompleta(PraDTOPraticheDocumentiFilter filter) throws WebException {
		try {
			PraBLG blg =CdtBeanBuilder.getBlg(PraBLG.class);
			DocBLG blgDoc =CdtBeanBuilder.getBlg(DocBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			
			ExpQuery query;
			DocDACTipiDocumento tipoDoc=null;
			List<PraDACPraticheDocumenti> praticheDocumentiList = null;
			PraDACPratiche pratica=getPratica(filter,session);
			
			
			//se il filtro nello scenario di utilizzo è Domanda Pratica
			if(filter.getDesTipoGlobaleFilter()!=null && filter.getDesTipoGlobaleFilter().getDomanda()!=null && filter.getDesTipoGlobaleFilter().getDomanda()){
				// Turns the Domanda scenario into explicit filter values on the caller's filter.
				// For example, app prefix "ape" gives the code "APE_ALLDOC", with tipo "D" and
				// origine "E". The global-type filter is then cleared. This needs the pratica to
				// have a procedimento with an app prefix.
				filter.setTipoDocumentoCodice(pratica.getProcedimento().getAppPrefix().toUpperCase()+ "_ALLDOC");
				filter.setTipo("D");
				filter.setOrigine("E");
				filter.setDesTipoGlobaleFilter(null);
			}
			
			query = (ExpQuery) buildQueryDocs(new ExpQuery(),pratica,filter.getTipo(),filter.getOrigine(),tipoDoc,filter.getIdTipologiaDocumento(),filter.getTipoDocumentoCodice(),filter.getComponenteDocumenti());
			praticheDocumentiList = blg.readPraticheDocumenti(session, new PraPraticheDocumentiReadParams(query));
			List<PraDACPraticheDocumenti> documentiList = new ArrayList<PraDACPraticheDocumenti>();
			documentiList.addAll(praticheDocumentiList);
			filter.setTipologia(0);
			List<PraDTOPraticheDocumenti> acquisita = getScartata(session,blg,blgDoc,filter,praticheDocumentiList,pratica,false,true);
			filter.setTipologia(1);
			List scartata = getScartata(session,blg,blgDoc,filter,documentiList,pratica,false,true);
			filter.setTipologia(2);
			List<PraDTOProcedimentiTipologie> allegati = getDaAllegare(session,blg,filter,pratica,acquisita);
			for (PraDTOProcedimentiTipologie tipologia : allegati) {
				setInformazioniTipologiePerAllegati(session, blg, tipologia);
			}
			scartata=filtraForTipoGlobale(filter, scartata);
			allegati=filtraTipologie(filter, allegati);
			allegati.addAll(scartata);
			return allegati;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public PraDTOPraticheDocumenti getListaDocumentiAcquisitaSingle(PraDTOPraticheDocumentiFilter filter) throws WebException {
		try {
			PraBLG blg =CdtBeanBuilder.getBlg(PraBLG.class);
			DocBLG blgDoc =CdtBeanBuilder.getBlg(DocBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getListaDocumentiAcquisitaSingle(session, blg, blgDoc, filter);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reads one document by its pratica-documento id. Only an exact single match is enriched and
	 * returned, and zero or several matches give null.
	 */
	private PraDTOPraticheDocumenti getListaDocumentiAcquisitaSingle(AutCFGUserSession session, PraBLG blg,
			DocBLG blgDoc, PraDTOPraticheDocumentiFilter filter)
			throws SagaException, RemoteException, WebException {
		ExpQuery query;
		DocDACTipiDocumento tipoDoc=null;
		List<PraDACPraticheDocumenti> praticheDocumentiList = null;
		query = (ExpQuery) buildQueryDocsSingle(new ExpQuery(),filter.getIdPraticaDocumento());		
		PraPraticheDocumentiReadParams params = new PraPraticheDocumentiReadParams(query).updatePuntatoriProtocollo().loadFiles();
		// Overrides the pointer update switched on just above, so the filter flag decides it.
		params.setUpdatePuntatoriProtocollo(filter.isUpdatePuntatoriProtocollo());
		praticheDocumentiList = blg.readPraticheDocumenti(session, params);
		PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
		List<PraDTOPraticheDocumenti> resultDTO = mapper.toDTO(session,praticheDocumentiList);
		
		impostaInformazioniDocumento(session, blg, blgDoc, resultDTO, praticheDocumentiList, filter, false);
		if (resultDTO != null && resultDTO.size() == 1) {
			setInformazioniPraticheDocumentiPerProtocollo(session, blg,resultDTO.get(0));
			
			// Pairs the first read entity with the first mapped DTO.
			resultDTO.get(0).setDesRepDocument(getDesRepDocument(session,blg,praticheDocumentiList.get(0),resultDTO.get(0)));
			setInformazioniPraticheDocumentiPerAllegati(session, blg,resultDTO.get(0));
			
			return resultDTO.get(0);	
		}else {
			return null;
		}
	}
	
	/**
	 * Acquired documents only, after the same Domanda rewrite of the filter. Each row then gets
	 * template and protocol details.
	 */
	public List getListaDocumentiAcquisita(PraDTOPraticheDocumentiFilter filter) throws WebException {
		try {
			PraBLG blg =CdtBeanBuilder.getBlg(PraBLG.class);
			DocBLG blgDoc =CdtBeanBuilder.getBlg(DocBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
		
			ExpQuery query;
			DocDACTipiDocumento tipoDoc=null;
			List<PraDACPraticheDocumenti> praticheDocumentiList = null;
			
			PraDACPratiche pratica=getPratica(filter,session);
			
			//se il filtro nello scenario di utilizzo è Domanda Pratica
			if(filter.getDesTipoGlobaleFilter()!=null && filter.getDesTipoGlobaleFilter().getDomanda()!=null && filter.getDesTipoGlobaleFilter().getDomanda()){
				filter.setTipoDocumentoCodice(pratica.getProcedimento().getAppPrefix().toUpperCase()+ "_ALLDOC");
				filter.setTipo("D");
				filter.setOrigine("E");
				filter.setDesTipoGlobaleFilter(null);
			}
			
			query = (ExpQuery) buildQueryDocs(new ExpQuery(),pratica,filter.getTipo(),filter.getOrigine(),tipoDoc,filter.getIdTipologiaDocumento(),filter.getTipoDocumentoCodice(),filter.getComponenteDocumenti());
			praticheDocumentiList = blg.readPraticheDocumenti(session, new PraPraticheDocumentiReadParams(query).updatePuntatoriProtocollo().loadFiles());
			
			List<PraDTOPraticheDocumenti> result= getScartata(session, blg, blgDoc, filter,praticheDocumentiList,pratica,false,false);
			result=filtraForTipoGlobale(filter, result);
			for (int i = 0; i < result.size(); i++) {
				setInformazioniPraticheDocumentiPerAllegati(session, blg, result.get(i));
				setInformazioniPraticheDocumentiPerProtocollo(session, blg, result.get(i));
			}
			return result;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * Fills the linked-document flag, report name and template for one document row. The lookup
	 * runs only when the row has a procedimento tipologia. In that case tipo must be non-null, and
	 * "E" selects the parere variant.
	 */
	private void setInformazioniPraticheDocumentiPerAllegati(AutCFGUserSession session, PraBLG blg,
			PraDTOPraticheDocumenti row) throws RemoteException, SagaException, WebException {
		row.setGestioneDocumentiCollegati(this.isGestioneDocumentaleCollegatiNG(session, blg, row).getValue());
		Long idProcTip = row.getProcedimentoTipologia() != null ? row.getProcedimentoTipologia().getPkid() : null;
		CdtDTOOptional<String> reportName = CdtDTOOptional.of(null);
		CdtDTOPkLite modello = null;
		if (idProcTip != null) {
			Boolean isEsistoParere = row.getTipo().equalsIgnoreCase("E");
			PraProcedimentiTipologieConnector tipologieConnector = PraPriUtils.getProcedimentiTipologieConnector();
			reportName = tipologieConnector.getReportName(session, idProcTip, isEsistoParere);
			modello = tipologieConnector.getModello(session, idProcTip, isEsistoParere);
			row.setReportName(reportName.getValue());
		}
		// A template with pkid -1 is not copied onto the row.
		if(modello!=null && !modello.getPkid().equals(-1)) {
			row.setModello(modello);
		}  
		// The bookmark button follows any non-null template, including one with pkid -1.
		row.setShowBtnSegnalibri(modello!=null);
	}
	
	/**
	 * Same report and template rules as for document rows, keyed on the procedure type's own pkid.
	 */
	private void setInformazioniTipologiePerAllegati(AutCFGUserSession session, PraBLG blg,
			PraDTOProcedimentiTipologie row) throws RemoteException, SagaException, WebException {
		Long idProcTip = row != null ? row.getPkid() : null;
		CdtDTOOptional<String> reportName = CdtDTOOptional.of(null);
		CdtDTOPkLite modello = null;
		if (idProcTip != null) {
			Boolean isEsistoParere = row.getTipo().equalsIgnoreCase("E");
			PraProcedimentiTipologieConnector tipologieConnector = PraPriUtils.getProcedimentiTipologieConnector();
			reportName = tipologieConnector.getReportName(session, idProcTip, isEsistoParere);
			modello = tipologieConnector.getModello(session, idProcTip, isEsistoParere);
			row.setReportName(reportName.getValue());
		}
		if(modello!=null && !modello.getPkid().equals(-1)) {
			row.setModello(modello);
		}
		row.setShowBtnSegnalibri(modello!=null);
	}
	
	/**
	 * Rows with no protocollo are left unchanged. Otherwise the document id of the protocollo is
	 * copied onto the row.
	 */
	private void setInformazioniPraticheDocumentiPerProtocollo(AutCFGUserSession session, PraBLG blg,
			PraDTOPraticheDocumenti row) throws RemoteException, SagaException, WebException {
		if (row.getProtocollo() != null) {
			PraDTOProtocolloLite protocolloLite = PraPriUtils.getPraticheConnector().getProtocolloLite(row.getProtocollo().getPkid());
			
			row.setIdDocProtocollo(protocolloLite.getIdDocumento());
		}
	}
	
	
}
