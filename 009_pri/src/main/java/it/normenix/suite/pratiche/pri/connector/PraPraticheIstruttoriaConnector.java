/*
 * Reads and writes the data behind a pratica's istruttoria screens: constraints, suspensions,
 * documents with their files or linked-document folders, integration requests, opinions (pareri)
 * with prescriptions, conferences (cds), registry numbers and workflow starts. Each public entry
 * point looks up its business beans and the user session, then hands off to private helpers. Those
 * helpers build HQL strings with positional parameters, map DAC entities to DTOs with MapStruct
 * mappers, and fill in display fields on each row. The document lists follow one path:
 * buildQueryDocs, readPraticheDocumenti, then filtra, which moves discarded rows out of the list,
 * getDocToAttach, which moves extra rows out, and per-row enrichment. Several helpers change the
 * lists and the filter they receive, so the order of calls in the list builders matters.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.docCollegati.DocCoreCollegatiUtils;
import it.normenix.suite.core.documentale.lib.dto.DocDTOCollegatiDetails;
import it.normenix.suite.core.documentale.lib.dto.DocDTOCollegatiMaster;
import it.normenix.suite.core.documentale.lib.dto.DocDTODocumenti;
import it.normenix.suite.core.documentale.lib.mapper.DocCollegatiDetailsMapper;
import it.normenix.suite.core.documentale.lib.mapper.DocCollegatiMasterMapper;
import it.normenix.suite.core.documentale.lib.mapper.DocDocumentiMapper;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiFilter;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.ApeDTOStatiPratica;
import it.normenix.suite.pratiche.pri.dto.ApeDTOVinco;
import it.normenix.suite.pratiche.pri.dto.DocDTOElementoNumeri;
import it.normenix.suite.pratiche.pri.dto.PraDTOEsiti;
import it.normenix.suite.pratiche.pri.dto.PraDTOEsitoMotivazioni;
import it.normenix.suite.pratiche.pri.dto.PraDTOInsertProtocolloFaldone;
import it.normenix.suite.pratiche.pri.dto.PraDTOIntegrazioni;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticaDocumentoCollDetail;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheCds;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheComponenteDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocric;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumentiFile;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratichePareri;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratichePrescrizioni;
import it.normenix.suite.pratiche.pri.dto.PraDTOPrescrizioni;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTipologie;
import it.normenix.suite.pratiche.pri.dto.PraDTOProtocolloLite;
import it.normenix.suite.pratiche.pri.dto.PraDTOProvvedimentoRegistro;
import it.normenix.suite.pratiche.pri.dto.PraDTOSospensioni;
import it.normenix.suite.pratiche.pri.dto.ProDTOProtocollo;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTONumeroProvvedimentoFinale;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOPraticheDocumentiFilter;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeStatiPraticaMapper;
import it.normenix.suite.pratiche.pri.mapper.DocElementiNumeriMapper;
import it.normenix.suite.pratiche.pri.mapper.PraEsitiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraEsitoMotivazioniMapper;
import it.normenix.suite.pratiche.pri.mapper.PraIntegrazioniMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticaDocumentoCollDetailMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheCdsMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocricMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocumentiFileMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocumentiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPratichePareriMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPratichePrescrizioniMapper;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiTipologieMapper;
import it.normenix.suite.pratiche.pri.mapper.PraProtocolloMapper;
import it.normenix.suite.pratiche.pri.mapper.PraSospensioniMapper;
import it.normenix.suite.pratiche.pri.mapper.PraTipologieDocumentiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraVincoMapper;
import it.normenix.suite.pratiche.pri.misc.PraDTOParametriStampa;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.baseForms.BsfMsg;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1Permissions;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1ProUtils;
import it.saga.library.commonPratiche.Ap1RpaUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.commonPratiche.misc.Ap1Confronti;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.documentiCollegati.DocBLGCollegatiMaster;
import it.saga.library.documentiCollegati.DocCollegatiInfo;
import it.saga.library.documentiCollegati.DocCollegatiInfoInterface;
import it.saga.library.documentiCollegati.DocCollegatiInterface;
import it.saga.library.documentiCollegati.DocDACCollegatiDetails;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpHQLCarrier;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.gestioneDocumentale.DocBLG;
import it.saga.library.gestioneDocumentale.DocBLGFlows;
import it.saga.library.gestioneDocumentale.DocService;
import it.saga.library.gestioneDocumentale.DocUtils;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACElementiNumeri;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiIter;
import it.saga.library.gestioneDocumentale.flows.DocFlowsUtils;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.MsgUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.reportGeneratoreModelli.misc.RpaUtils;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.repository.RepDACLibrary;
import it.saga.library.repository.RepUtils;
import it.saga.library.workflow.WkfDACInstance;
import it.saga.pubblici.menu.MnuUtils;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraCostanti;
import it.saga.pubblici.pratiche.PraDACEsiti;
import it.saga.pubblici.pratiche.PraDACEsitoMotivazioni;
import it.saga.pubblici.pratiche.PraDACIntegrazioni;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheCds;
import it.saga.pubblici.pratiche.PraDACPraticheDocric;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPraticheDocumentiFile;
import it.saga.pubblici.pratiche.PraDACPraticheDocumentiMotivazioniEsito;
import it.saga.pubblici.pratiche.PraDACPratichePareri;
import it.saga.pubblici.pratiche.PraDACPratichePareriSplit;
import it.saga.pubblici.pratiche.PraDACPratichePrescSplit;
import it.saga.pubblici.pratiche.PraDACPratichePrescrizioni;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiPratiche;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraDACSospensioni;
import it.saga.pubblici.pratiche.PraDACTabellati;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.pratiche.PraPermessi;
import it.saga.pubblici.pratiche.PraPraticaDocumentoCollDetail;
import it.saga.pubblici.pratiche.PraPraticheDocumentiReadParams;
import it.saga.pubblici.pratiche.PraService;
import it.saga.pubblici.pratiche.PraUtils;
import it.saga.pubblici.pratiche.misc.PraScadenze;
import it.saga.pubblici.pratiche.misc.PraSospensioni;
import it.saga.pubblici.pratiche.misc.PraSync;
import it.saga.pubblici.pratiche.plugin.PraPlugin;
import it.saga.pubblici.pratiche.plugin.PraPluginManager;
import it.saga.pubblici.pratiche.plugin.PraPluginUtils;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACG6sosp;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACStatiPratica;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACVinco;
import it.saga.pubblici.praticheEdilizie.misc.ApeGestioneCodicePratica;
import it.saga.pubblici.praticheEdilizie.reports.parameters.ApePARPratiche;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;
import it.saga.pubblici.praticheEdilizie.server.ApeBLGConversione;
import it.saga.pubblici.protocollo.ProConfig;
import it.saga.pubblici.protocollo.ProDACAllegati;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.pubblici.protocollo.ProService;
import it.saga.pubblici.utentiruoli.UtrDACPermessi;
import it.saga.pubblici.utentiruoli.UtrService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.mapstruct.factory.Mappers;

/**
 * Connector for the istruttoria screens of a pratica, built on the generic CRUD connector over
 * PraBLG. Each public method looks up its business beans and the current user session on every
 * call.
 * Public methods turn SagaException and RemoteException into WebException through
 * MsgExceptionHandler.
 *
 * It lists, filters by type, groups, discards, deletes and saves the documents of a pratica and
 * enriches their rows with related information; it builds the document lists, attachment texts
 * and protocol labels, and links documents to their owner. It also handles registry numbers,
 * suspension dates and the document workflow, integration requests with the documents requested
 * for them, opinions with their prescriptions, and outcome reasons.
 */
public class PraPraticheIstruttoriaConnector extends CdtCrudConnector<PraBLG, ApeDTOProge, ApeDACProge, ApeProgeMapper> {

	/**
	 * Trace-level logger, used by getDocOwner and saveDocumentiCollegati to follow the owner
	 * lookup and the handling of each detail.
	 */
	private static final Log log = Log.getLog(PraPraticheIstruttoriaConnector.class);

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

	/**
	 * Turns the MsgDACContainer built by validate and inserisciDocumentoProcedimento into the DTO
	 * container returned to the client.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * The four classes go unchanged to CdtCrudConnector; getBlg() and getUserSession(), used by
	 * some methods below, are inherited from it.
	 */
	public PraPraticheIstruttoriaConnector(Class<PraBLG> ejbClass, Class<ApeDTOProge> dtoClass, Class<ApeDACProge> dacClass, Class<ApeProgeMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Lists the constraint rows (ApeDACVinco) of one pratica, matching on the pratica pkid, and
	 * maps them to DTOs in the order the query returns them.
	 */
	public List<ApeDTOVinco> getListaVincoli(Long idPratica) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			CdtDACQuery query = new CdtDACQuery();
			// The left join fetch loads each row's pratica in the same query, so the mapper can
			// read it without another round trip.
			query.select("a").from("ApeDACVinco a  left join fetch a.pratica").where("a.pratica.pkid = ? ");
			query.addParam(idPratica);
			List<ApeDACVinco> progeList = praBLG.readCollection(session, query).getList();
			PraVincoMapper mapper = Mappers.getMapper(PraVincoMapper.class);
			return mapper.toDTO(progeList);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Saves a whole constraint grid in one call. First every row gets the conces of its pratica,
	 * then the rows are mapped. Rows flagged for removal are deleted one at a time, and every
	 * other row goes into a single updateCollection call. The result is TRUE whenever no exception
	 * is raised; an empty list still calls updateCollection with an empty list.
	 */
	public CdtDTOOptional<Boolean> saveListaVincoli(List<ApeDTOVinco> vincoliList) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraVincoMapper mapper = Mappers.getMapper(PraVincoMapper.class);
			// The conces must be set on the DTOs before toDAC so the DAC entities carry it. Each
			// vinco must have a pratica with a pkid, because getPratica().getPkid() is called on
			// it directly.
			for (ApeDTOVinco vinco : vincoliList) {
				ApeDACConces conces = Ap1PraUtils.getConces(session, vinco.getPratica().getPkid(), false);
				vinco.setConces(CdtMapper.toCdtDTOPkLite(conces));
			}
			List<ApeDACVinco> dacList = mapper.toDAC(vincoliList);
			List<ApeDACVinco> dacSaveList = new ArrayList<ApeDACVinco>();
			// records flagged with CRUD 3 are deleted, the others are saved together
			for (ApeDACVinco dac : dacList) {
				if (dac.getCRUD() != 3) {
					dacSaveList.add(dac);
					continue;
				}
				praBLG.delete(session, dac);
			}
			// New and changed rows are written together here, after every deletion has already
			// been sent.
			praBLG.updateCollection(session, dacSaveList);
			return CdtDTOOptional.of(Boolean.TRUE);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Passes this call's session and PraBLG to the suspensions connector from PraPriUtils and
	 * returns its answer as is.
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
	
	/**
	 * Lists the suspensions of a pratica and flattens each DTO's esito into esitoPkid, so the
	 * client gets a plain id; a suspension without an esito gets null.
	 */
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
			// The DTO list comes from mapper.toDTO, so this loop changes the objects that are
			// returned.
			for (PraDTOSospensioni dto : result) {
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
	 * Returns the rows for one tab of the document grid, chosen by filter.getTipologia(). Values 0
	 * and 1 give document rows through getScartata and the global-type filter: 0 keeps documents
	 * that are neither discarded nor extra, 1 keeps the discarded ones. Value 2 gives expected
	 * document types, and 3 gives expected types followed by discarded documents. Any other value
	 * returns null. The raw List return type lets the cases return PraDTOPraticheDocumenti,
	 * PraDTOProcedimentiTipologie or a mix of both.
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
			// getPratica loads the procedure and its parent along with the pratica;
			// buildQueryDocsToAttch, reached later through getDocToAttach, reads both.
			PraDACPratiche pratica=getPratica(filter,session);
			query = (ExpQuery) buildQueryDocs(new ExpQuery(),pratica,filter.getTipo(),filter.getOrigine(),tipoDoc,filter.getIdTipologiaDocumento(),filter.getTipoDocumentoCodice(),filter.getComponenteDocumenti());
			// This listing turns on updatePuntatoriProtocollo and loadFiles in the read
			// parameters; getListaDocumentiCompleta and getListaDocumentiForClose pass the bare
			// query instead.
			praticheDocumentiList = blg.readPraticheDocumenti(session, new PraPraticheDocumentiReadParams(query).updatePuntatoriProtocollo().loadFiles());
			// Cases 0 and 1 run the same code with the filter unchanged; filtra reads
			// filter.getTipologia() to decide between the acquired view (0) and the discarded view
			// (1).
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
				  // A copy is needed because getScartata removes the discarded rows, and for
				  // tipologia 0 also the extra rows, from the list it receives. documentiList
				  // keeps all rows for the second, discarded-only pass.
				  List<PraDACPraticheDocumenti> documentiList = new ArrayList<PraDACPraticheDocumenti>();
				  documentiList.addAll(praticheDocumentiList);
				  // setTipologia changes the caller's filter object. filtra reads it to pick the
				  // view, and when this case returns the filter is left at 2.
				  filter.setTipologia(0);
				  List<PraDTOPraticheDocumenti> acquisita = getScartata(session,blg,blgDoc,filter,praticheDocumentiList,pratica,false,false);
				  filter.setTipologia(1);
				  List scartata = getScartata(session,blg,blgDoc,filter,documentiList,pratica,false,false);
				  filter.setTipologia(2);
				  // Passing acquisita lets getDaAllegare count, for each expected type, the
				  // acquired documents that share its tipologiaDocumento pkid.
				  List<PraDTOProcedimentiTipologie> allegati = getDaAllegare(session,blg,filter,pratica,acquisita);
				  scartata=filtraForTipoGlobale(filter, scartata);
				  allegati=filtraTipologie(filter, allegati);
				  // Discarded rows are appended after the expected types, so the raw list holds
				  // PraDTOProcedimentiTipologie rows first and PraDTOPraticheDocumenti rows after
				  // them.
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
	 * Builds the full document grid in the same three passes as case 3 of getListaDocumenti, with
	 * two differences. isCompleta is true, so the document rows are only flagged and not enriched
	 * one by one. Each expected type also gets its report name and template. It also handles the
	 * Domanda scenario by rewriting the filter before the query is built.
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
				// For the Domanda scenario the filter is narrowed to the procedure's ALLDOC type
				// code: an appPrefix of "ape" gives "APE_ALLDOC", which buildQueryDocs turns into
				// the prefix pattern "APE_ALLDOC%". Tipo D and origine E are set, and the
				// global-type filter is cleared, so filtraForTipoGlobale and filtraTipologie later
				// return their input unchanged.
				filter.setTipoDocumentoCodice(pratica.getProcedimento().getAppPrefix().toUpperCase()+ "_ALLDOC");
				filter.setTipo("D");
				filter.setOrigine("E");
				filter.setDesTipoGlobaleFilter(null);
			}
			
			query = (ExpQuery) buildQueryDocs(new ExpQuery(),pratica,filter.getTipo(),filter.getOrigine(),tipoDoc,filter.getIdTipologiaDocumento(),filter.getTipoDocumentoCodice(),filter.getComponenteDocumenti());
			// The bare read parameters leave updatePuntatoriProtocollo and loadFiles off for this
			// listing.
			praticheDocumentiList = blg.readPraticheDocumenti(session, new PraPraticheDocumentiReadParams(query));
			List<PraDACPraticheDocumenti> documentiList = new ArrayList<PraDACPraticheDocumenti>();
			documentiList.addAll(praticheDocumentiList);
			filter.setTipologia(0);
			// With isCompleta true, impostaInformazioniDocumento skips setInformazioniAggiuntive
			// and only sets isScartato, which avoids a set of reads for every row.
			List<PraDTOPraticheDocumenti> acquisita = getScartata(session,blg,blgDoc,filter,praticheDocumentiList,pratica,false,true);
			filter.setTipologia(1);
			List scartata = getScartata(session,blg,blgDoc,filter,documentiList,pratica,false,true);
			filter.setTipologia(2);
			List<PraDTOProcedimentiTipologie> allegati = getDaAllegare(session,blg,filter,pratica,acquisita);
			// Expected-type rows get the same report name, template and bookmark-button data that
			// document rows get from setInformazioniPraticheDocumentiPerAllegati.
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
	
	/**
	 * Fetches the beans and session and hands off to the private overload, which returns the
	 * single enriched document or null.
	 */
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
	 * Loads one pratica document by filter.getIdPraticaDocumento() and returns it with every
	 * display field filled. It returns null when the query does not return exactly one row.
	 */
	private PraDTOPraticheDocumenti getListaDocumentiAcquisitaSingle(AutCFGUserSession session, PraBLG blg,
			DocBLG blgDoc, PraDTOPraticheDocumentiFilter filter)
			throws SagaException, RemoteException, WebException {
		ExpQuery query;
		DocDACTipiDocumento tipoDoc=null;
		List<PraDACPraticheDocumenti> praticheDocumentiList = null;
		query = (ExpQuery) buildQueryDocsSingle(new ExpQuery(),filter.getIdPraticaDocumento());		
		// The builder turns updatePuntatoriProtocollo on, and the next line overwrites it with the
		// filter's flag, so the caller decides whether protocol pointers are refreshed; loadFiles
		// stays on.
		PraPraticheDocumentiReadParams params = new PraPraticheDocumentiReadParams(query).updatePuntatoriProtocollo().loadFiles();
		params.setUpdatePuntatoriProtocollo(filter.isUpdatePuntatoriProtocollo());
		praticheDocumentiList = blg.readPraticheDocumenti(session, params);
		PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
		List<PraDTOPraticheDocumenti> resultDTO = mapper.toDTO(session,praticheDocumentiList);
		
		// isCompleta false makes impostaInformazioniDocumento run setInformazioniAggiuntive on the
		// row. That fills copies, protocol label, attachments, workflow icon, esito and files, and
		// flags the row as discarded.
		impostaInformazioniDocumento(session, blg, blgDoc, resultDTO, praticheDocumentiList, filter, false);
		if (resultDTO != null && resultDTO.size() == 1) {
			setInformazioniPraticheDocumentiPerProtocollo(session, blg,resultDTO.get(0));
			
			// desRepDocument is built again here from the entity as the query returned it;
			// setInformazioniAggiuntive may have re-read a separate copy when relations were still
			// proxies.
			resultDTO.get(0).setDesRepDocument(getDesRepDocument(session,blg,praticheDocumentiList.get(0),resultDTO.get(0)));
			setInformazioniPraticheDocumentiPerAllegati(session, blg,resultDTO.get(0));
			
			return resultDTO.get(0);	
		}else {
			return null;
		}
	}
	
	/**
	 * Returns the document rows of a pratica with attachment and protocol details. Unlike the
	 * other list methods, it takes tipologia from the caller's filter unchanged. The acquired-only
	 * filtering in filtra therefore runs only when the caller sent 0, and any other value yields
	 * the discarded rows.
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
			// For each row, first the attachment and report data are set, then the protocol's
			// document id; both read from the business layer for every row.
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
	 * Fills the report and template data of one document row. First it records whether the row
	 * uses linked-document management. For rows with a procedimento tipologia, it asks the
	 * tipologie connector for the report name and template, choosing the outcome or opinion
	 * variant when tipo is E. A template whose pkid is -1 is not copied into the row, but any
	 * non-null template turns the bookmark button on; a template with pkid -1 gives
	 * showBtnSegnalibri true and no modello.
	 */
	private void setInformazioniPraticheDocumentiPerAllegati(AutCFGUserSession session, PraBLG blg,
			PraDTOPraticheDocumenti row) throws RemoteException, SagaException, WebException {
		row.setGestioneDocumentiCollegati(this.isGestioneDocumentaleCollegatiNG(session, blg, row).getValue());
		Long idProcTip = row.getProcedimentoTipologia() != null ? row.getProcedimentoTipologia().getPkid() : null;
		CdtDTOOptional<String> reportName = CdtDTOOptional.of(null);
		CdtDTOPkLite modello = null;
		if (idProcTip != null) {
			// getTipo() is called directly, so a row with a procedimento tipologia must also carry
			// a tipo.
			Boolean isEsitoParere = row.getTipo().equalsIgnoreCase("E");
			PraProcedimentiTipologieConnector tipologieConnector = PraPriUtils.getProcedimentiTipologieConnector();
			reportName = tipologieConnector.getReportName(session, idProcTip, isEsitoParere);
			modello = tipologieConnector.getModello(session, idProcTip, isEsitoParere);
			row.setReportName(reportName.getValue());
		}
		if(modello!=null && !modello.getPkid().equals(-1L)) {
			row.setModello(modello);
		}  
		row.setShowBtnSegnalibri(modello!=null);
	}
	
	/**
	 * Same report and template lookup as setInformazioniPraticheDocumentiPerAllegati, applied to
	 * an expected-type row and keyed by the row's own pkid instead of a procedimento tipologia
	 * reference.
	 */
	private void setInformazioniTipologiePerAllegati(AutCFGUserSession session, PraBLG blg,
			PraDTOProcedimentiTipologie row) throws RemoteException, SagaException, WebException {
		Long idProcTip = row != null ? row.getPkid() : null;
		CdtDTOOptional<String> reportName = CdtDTOOptional.of(null);
		CdtDTOPkLite modello = null;
		if (idProcTip != null) {
			Boolean isEsitoParere = row.getTipo().equalsIgnoreCase("E");
			PraProcedimentiTipologieConnector tipologieConnector = PraPriUtils.getProcedimentiTipologieConnector();
			reportName = tipologieConnector.getReportName(session, idProcTip, isEsitoParere);
			modello = tipologieConnector.getModello(session, idProcTip, isEsitoParere);
			row.setReportName(reportName.getValue());
		}
		if(modello!=null && !modello.getPkid().equals(-1L)) {
			row.setModello(modello);
		}
		row.setShowBtnSegnalibri(modello!=null);
	}
	
	/**
	 * Copies the protocol's document id onto the row by reading a lite protocol through the
	 * pratiche connector; rows without a protocol are left unchanged.
	 */
	private void setInformazioniPraticheDocumentiPerProtocollo(AutCFGUserSession session, PraBLG blg,
			PraDTOPraticheDocumenti row) throws RemoteException, SagaException, WebException {
		if (row.getProtocollo() != null) {
			PraDTOProtocolloLite protocolloLite = PraPriUtils.getPraticheConnector().getProtocolloLite(row.getProtocollo().getPkid());
			
			row.setIdDocProtocollo(protocolloLite.getIdDocumento());
		}
	}

    /**
     * Builds the same three-part list as getListaDocumentiCompleta, but with close set to true.
     * filtra then skips impostaInformazioniDocumento entirely, so document rows are neither
     * enriched nor flagged isScartato. Expected types get no report data.
     */
    public List                                getListaDocumentiForClose(PraDTOPraticheDocumentiFilter filter) throws WebException {
        try {
            PraBLG blg = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
            DocBLG blgDoc = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);
            AutCFGUserSession session = SessionProvider.getUserSession();
            DocDACTipiDocumento tipoDoc = null;
            List<PraDACPraticheDocumenti> praticheDocumentiList = (List<PraDACPraticheDocumenti>) null;
            PraDACPratiche pratica = this.getPratica(filter, session);
            ExpQuery query = new ExpQuery();
            query = (ExpQuery) this.buildQueryDocs(query, pratica, filter.getTipo(), filter.getOrigine(), tipoDoc, filter.getIdTipologiaDocumento(), filter.getTipoDocumentoCodice(), filter.getComponenteDocumenti());
            ExpQuery query2 = query;
            PraPraticheDocumentiReadParams readParams = new PraPraticheDocumentiReadParams(query2);
            praticheDocumentiList = (List<PraDACPraticheDocumenti>)blg.readPraticheDocumenti(session, readParams);
            List<PraDACPraticheDocumenti> documentiList = new ArrayList<PraDACPraticheDocumenti>();
            documentiList.addAll(praticheDocumentiList);
            filter.setTipologia(0);
            List<PraDTOPraticheDocumenti> acquisita = this.getScartata(session, blg, blgDoc, filter, praticheDocumentiList, pratica, true, false);
            filter.setTipologia(1);
            List scartata = this.getScartata(session, blg, blgDoc, filter, documentiList, pratica, true, false);
            filter.setTipologia(2);
            List<PraDTOProcedimentiTipologie> allegati = this.getDaAllegare(session, blg, filter, pratica, acquisita);
            scartata = this.filtraForTipoGlobale(filter, scartata);
            allegati = this.filtraTipologie(filter, allegati);
            allegati.addAll(scartata);
            return allegati;
        }
        catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
        catch (RemoteException re) {
            throw MsgExceptionHandler.handle((Exception)re);
        }
    }
    
    private List<PraDTOProcedimentiTipologie> filtraTipologie(final PraDTOPraticheDocumentiFilter filter, List<PraDTOProcedimentiTipologie> result) {
        if (filter.getDesTipoGlobaleFilter() != null) {
            final List<PraDTOProcedimentiTipologie> resFiltrato = new ArrayList<>();
            for (final PraDTOProcedimentiTipologie row : result) {
                if (row.getDesTipoGlobale() != null && row.getDesTipoGlobale().equalsIgnoreCase("E") && filter.getDesTipoGlobaleFilter().getEntrata() && this.verificaIsTutte(filter, row)) {
                    resFiltrato.add(row);
                } else if (row.getDesTipoGlobale() != null && row.getDesTipoGlobale().equalsIgnoreCase("U") && filter.getDesTipoGlobaleFilter().getUscita() && row.getTipo().equalsIgnoreCase("D") && this.verificaIsTutte(filter, row)) {
                    resFiltrato.add(row);
                } else if (row.getDesTipoGlobale() != null && row.getTipo().equalsIgnoreCase("V") && filter.getDesTipoGlobaleFilter().getProvvedimenti() && this.verificaIsTutte(filter, row)) {
                    resFiltrato.add(row);
                } else if (row.getDesTipoGlobale() != null && row.getTipo().equalsIgnoreCase("P") && filter.getDesTipoGlobaleFilter().getPareri() && this.verificaIsTutte(filter, row)) {
                    resFiltrato.add(row);
                } else if (row.getDesTipoGlobale() != null && row.getDesTipoGlobale().equalsIgnoreCase("I") && filter.getDesTipoGlobaleFilter().getInterni() && row.getTipo().equalsIgnoreCase("D") && this.verificaIsTutte(filter, row)) {
                    resFiltrato.add(row);
                }
            }
            result = resFiltrato;
        }
        return result;
    }
    
    /**
     * True when the isTutte box is ticked; otherwise only rows with no copy presented yet pass.
     * With isTutte false, copiePresentate 2 drops the row and 0 keeps it.
     */
    private boolean verificaIsTutte(final PraDTOPraticheDocumentiFilter filter, final PraDTOProcedimentiTipologie row) {
        return filter.getDesTipoGlobaleFilter().getIsTutte() || (row.getCopiePresentate() == 0 && !filter.getDesTipoGlobaleFilter().getIsTutte());
    }

    /**
     * Filters document rows by the text of their global type. The values checked are entrata,
     * uscita, Provvedimento and Interno, compared ignoring case, plus any text containing
     * "Parere", where case matters. Each needs its own checkbox. These values cannot match the
     * same text twice, so a row is added at most once. Rows with a null or unmatched type are
     * dropped; with no filter object the list is returned unchanged.
     */
    private List<PraDTOPraticheDocumenti> filtraForTipoGlobale(final PraDTOPraticheDocumentiFilter filter, List<PraDTOPraticheDocumenti> result) {
        if (filter.getDesTipoGlobaleFilter() != null) {
            final List<PraDTOPraticheDocumenti> resFiltrato = new ArrayList<>();
            for (final PraDTOPraticheDocumenti row : result) {
                if (row.getDesTipoGlobale() != null && row.getDesTipoGlobale().equalsIgnoreCase("entrata") && filter.getDesTipoGlobaleFilter().getEntrata()) {
                    resFiltrato.add(row);
                }
                if (row.getDesTipoGlobale() != null && row.getDesTipoGlobale().equalsIgnoreCase("uscita") && filter.getDesTipoGlobaleFilter().getUscita()) {
                    resFiltrato.add(row);
                }
                if (row.getDesTipoGlobale() != null && row.getDesTipoGlobale().equalsIgnoreCase("Provvedimento") && filter.getDesTipoGlobaleFilter().getProvvedimenti()) {
                    resFiltrato.add(row);
                }
                if (row.getDesTipoGlobale() != null && row.getDesTipoGlobale().contains("Parere") && filter.getDesTipoGlobaleFilter().getPareri()) {
                    resFiltrato.add(row);
                }
                if (row.getDesTipoGlobale() != null && row.getDesTipoGlobale().equalsIgnoreCase("Interno") && filter.getDesTipoGlobaleFilter().getInterni()) {
                    resFiltrato.add(row);
                }
            }
            result = resFiltrato;
        }
        return result;
    }
    
    /**
     * Builds the expected-type rows. It reads the procedure's document types, plus synthetic types
     * for extra documents, through getDocToAttach and maps them. Then it copies the global type,
     * origine and tipo into each DTO by index, which relies on the mapper keeping list order. All
     * of these rows are flagged as not discarded.
     */
    private List<PraDTOProcedimentiTipologie> getDaAllegare(final AutCFGUserSession session, final PraBLG blg, final PraDTOPraticheDocumentiFilter filter, final PraDACPratiche pratica, final List<PraDTOPraticheDocumenti> acquisita) throws SagaException, RemoteException, WebException {
        // Passing null for docs makes getDocToAttach read the pratica's documents again with the
        // same filters, so that extra documents can be turned into synthetic types.
        final List<PraDACProcedimentiTipologie> praticheDocumentiDaAllegareList = this.getDocToAttach(session, blg, pratica, filter.getTipo(), filter.getOrigine(), null, filter.getIdTipologiaDocumento(), null, filter.getTipoDocumentoCodice(), filter.getComponenteDocumenti());
        final PraProcedimentiTipologieMapper mapper = (PraProcedimentiTipologieMapper)Mappers.getMapper((Class)PraProcedimentiTipologieMapper.class);
        final List<PraDTOProcedimentiTipologie> res = (List<PraDTOProcedimentiTipologie>)mapper.toDTO((List)praticheDocumentiDaAllegareList);
        for (int i = 0; i < res.size(); ++i) {
            res.get(i).setDesTipoGlobale(this.getDesTipoGlobale(praticheDocumentiDaAllegareList.get(i)));
            res.get(i).setOrigine(praticheDocumentiDaAllegareList.get(i).getTipologiaDocumento().getOrigine());
            res.get(i).setTipo(praticheDocumentiDaAllegareList.get(i).getTipologiaDocumento().getTipo());
            // With a non-empty acquisita, copiePresentate on the DAC entity is replaced by the
            // number of acquired rows that have the same tipologiaDocumento pkid. Two acquired
            // rows of type 7 give 2 on the type-7 row; without acquisita the stored value is kept.
            if (acquisita != null && !acquisita.isEmpty()) {
                Integer copiePresentate = 0;
                for (final PraDTOPraticheDocumenti praDoc : acquisita) {
                    if (praDoc.getTipologiaDocumento().getPkid().equals(praticheDocumentiDaAllegareList.get(i).getTipologiaDocumento().getPkid())) {
                        copiePresentate = copiePresentate + 1;
                    }
                }
                praticheDocumentiDaAllegareList.get(i).setCopiePresentate(copiePresentate);
            }
            // desCopieSuTotale and copiePresentate are read from the DAC entity after the count
            // above, so the DTO reflects the recount.
            res.get(i).setDesCopieSuTotale(praticheDocumentiDaAllegareList.get(i).getDesCopieSuTotale());
            res.get(i).setIsScartato(false);
            res.get(i).setCopiePresentate(praticheDocumentiDaAllegareList.get(i).getCopiePresentate());
        }
        return res;
    }
    
    private List<PraDTOProcedimentiTipologie> getDaAllegare(final AutCFGUserSession session, final PraBLG blg, final PraDTOPraticheDocumentiFilter filter, final PraDACPratiche pratica) throws SagaException, RemoteException, WebException {
        return this.getDaAllegare(session, blg, filter, pratica, null);
    }
    
    /**
     * Thin alias that forwards every argument to filtra.
     */
    private List<PraDTOPraticheDocumenti> getScartata(final AutCFGUserSession session, final PraBLG blg, final DocBLG blgDoc, final PraDTOPraticheDocumentiFilter filter, final List<PraDACPraticheDocumenti> praticheDocumentiList, final PraDACPratiche pratica, final boolean close, final boolean isCompleta) throws WebException, RemoteException, SagaException {
        return this.filtra(session, blg, blgDoc, filter, pratica, praticheDocumentiList, close, isCompleta);
    }
    
    /**
     * Loads the pratica named by filter.getIdPratica(). The sel* calls prepare the entity so the
     * read brings its procedure and parent procedure, protocol, contact, offices and responsible
     * user. The session is then attached to the returned entity. buildQueryDocsToAttch reads the
     * procedure and its parent from this object.
     */
    private PraDACPratiche getPratica(final PraDTOPraticheDocumentiFilter filter, final AutCFGUserSession session) throws RemoteException, SagaException {
        PraDACPratiche pratica = new PraDACPratiche();
        pratica.sel4ToString();
        pratica.selAnagrafeUnica();
        pratica.selProcedimento();
        pratica.selProcedimentoProcedimentoPadre();
        pratica.selProtocollo();
        pratica.selRecapito();
        pratica.selUfficioResp();
        pratica.selUfficioRichiesta();
        pratica.selUtenteResp();
        pratica = (PraDACPratiche)((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).read(session, pratica, filter.getIdPratica());
        pratica.setUserSession(session);
        return pratica;
    }
    
    /**
     * The global type of an expected row is taken from the origine of its document type, for
     * example E, U or I; filtraTipologie compares against these codes.
     */
    private String getDesTipoGlobale(final PraDACProcedimentiTipologie item) {
        return item.getTipologiaDocumento().getOrigine();
    }
    
    /**
     * Builds one document view. The discarded rows are removed from praticheDocumentiList and
     * mapped. For tipologia 0 the result is replaced: getDocToAttach also removes the extra rows
     * from the same list, and applyDocsFilter copies what remains. Tab 0 therefore shows documents
     * that are neither discarded nor extra. Unless close is true, every row of the result is then
     * enriched, or only flagged when isCompleta is set.
     */
    private List<PraDTOPraticheDocumenti> filtra(final AutCFGUserSession session, final PraBLG praBLG, final DocBLG blg, final PraDTOPraticheDocumentiFilter filter, final PraDACPratiche pratica, final List<PraDACPraticheDocumenti> praticheDocumentiList, final boolean close, final boolean isCompleta) throws WebException, RemoteException, SagaException {
        List<PraDACPraticheDocumenti> result = this.extractDocsScartati(praticheDocumentiList);
        final PraPraticheDocumentiMapper mapper = (PraPraticheDocumentiMapper)Mappers.getMapper((Class)PraPraticheDocumentiMapper.class);
        List<PraDTOPraticheDocumenti> resultDTO = (List<PraDTOPraticheDocumenti>)mapper.toDTO(session, (List)result);
        if (filter.getTipologia().equals(0)) {
            final RepDocumentMapper mappeRep = (RepDocumentMapper)Mappers.getMapper((Class)RepDocumentMapper.class);
            final DocCollegatiDetailsMapper mappeDetail = (DocCollegatiDetailsMapper)Mappers.getMapper((Class)DocCollegatiDetailsMapper.class);
            final List<PraDACPraticheDocumenti> resDAC = praticheDocumentiList;
            // Called for its effect on resDAC: through extractDocsExtra it moves the rows flagged
            // flgExtra out of the list before applyDocsFilter copies it.
            this.getDocToAttach(session, praBLG, pratica, filter.getTipo(), filter.getOrigine(), null, filter.getIdTipologiaDocumento(), resDAC, filter.getTipoDocumentoCodice(), filter.getComponenteDocumenti());
            result = this.applyDocsFilter(session, pratica, resDAC);
            resultDTO = mapper.toDTO(session, (List)result);
        }
        if (!close) {
            this.impostaInformazioniDocumento(session, praBLG, blg, resultDTO, result, filter, isCompleta);
        }
        return resultDTO;
    }
    
    /**
     * Walks the DTO list and the DAC list together by index, so both must have the same length and
     * order. Every row passed in is flagged isScartato true, whatever tab it comes from. The
     * per-row reads run only when isCompleta is false.
     */
    private void impostaInformazioniDocumento(final AutCFGUserSession session, final PraBLG praBLG, final DocBLG blg, final List<PraDTOPraticheDocumenti> resultDTO, final List<PraDACPraticheDocumenti> resDAC, final PraDTOPraticheDocumentiFilter filter, final Boolean isCompleta) throws RemoteException, SagaException, WebException {
        for (int i = 0; i < resultDTO.size(); ++i) {
            if (!isCompleta) {
                this.setInformazioniAggiuntive(session, praBLG, blg, resultDTO.get(i), resDAC.get(i));
                final String desProtocollo = resultDTO.get(i).getDesProtocollo();
                resultDTO.get(i).setDesProtocollo((desProtocollo == null || desProtocollo.equals("")) ? desProtocollo : desProtocollo);
            }
            resultDTO.get(i).setIsScartato(true);
        }
    }
    
    /**
     * Fills the display fields of one document row. When any selected relation of the entity is
     * still an uninitialised proxy, the entity is read again by pkid. The re-read object is local
     * and does not replace the element in the caller's list. From it come the registry numbers,
     * the 'presented / expected' text, protocol label, attachment text, workflow icon, mandatory
     * flag, order, esito and file list.
     */
    private void setInformazioniAggiuntive(final AutCFGUserSession session, final PraBLG praBLG, final DocBLG blg, final PraDTOPraticheDocumenti documentoDTO, PraDACPraticheDocumenti documento) throws RemoteException, SagaException, WebException {
        documento.selFiles();
        documento.selTipologiaDocumento();
        documento.selProcedimentoTipologia();
        documento.selElementoDocumentale();
        documento.selEsitoCustom();
        // The reload runs only for saved rows (non-null DTO pkid) and only when one of the five
        // relations marked just above is still a proxy.
        if (documentoDTO.getPkid() != null && (CdtUtils.isProxy(documento.getFiles()) || CdtUtils.isProxy(documento.getTipologiaDocumento()) || CdtUtils.isProxy(documento.getProcedimentoTipologia()) || CdtUtils.isProxy(documento.getElementoDocumentale()) || CdtUtils.isProxy(documento.getEsitoCustom()))) {
            documento = (PraDACPraticheDocumenti)praBLG.read(session, documento, documentoDTO.getPkid());
        }
        final DocElementiNumeriMapper mapper = (DocElementiNumeriMapper)Mappers.getMapper((Class)DocElementiNumeriMapper.class);
        final DocDACElementiNumeri docNum = this.getElementiNumeri(session, blg, documentoDTO);
        // getDesCopieSuTotale gives, for example, '2 / 3' for two copies presented out of three
        // expected.
        documentoDTO.setDesCopieSuTotale(this.getDesCopieSuTotale(documento.getProcedimentoTipologia(), documento.getCopiePresentate()));
        documentoDTO.setDesProtocollo(this.getDesProtocollo(documento, documentoDTO));
        documentoDTO.setDesRepDocument(this.getDesRepDocument(session, praBLG, documento, documentoDTO));
        documentoDTO.setWorkflow(this.iconaWorkflow(documento));
        documentoDTO.setFlgObbligatorio((documento.getProcedimentoTipologia() == null) ? Boolean.valueOf(false) : Boolean.valueOf(documento.getProcedimentoTipologia().getFlgObbligatorio()));
        documentoDTO.setOrdineProTip((documento.getProcedimentoTipologia() == null) ? null : documento.getProcedimentoTipologia().getOrdine());
        if (docNum != null) {
            documentoDTO.setElementiNum((DocDTOElementoNumeri)mapper.toDTO(docNum));
        }
        // The numeric esito comes from the entity's custom outcome when the DTO carries one with a
        // pkid; otherwise the DTO keeps the esito it already had.
        Integer esitoValue = documentoDTO.getEsito();
        if (documentoDTO != null && documentoDTO.getEsitoCustom() != null) {
            if ((documentoDTO.getEsitoCustom().getPkid() != null)) {
                esitoValue = documento.getEsitoCustom().getEsito();
            }
        }
        documentoDTO.setEsito(esitoValue);
        // The file list is replaced only when the entity has files; otherwise the DTO keeps the
        // files it had.
        if (documento.getFiles() != null) {
            final PraPraticheDocumentiFileMapper mapperFile = (PraPraticheDocumentiFileMapper)Mappers.getMapper((Class)PraPraticheDocumentiFileMapper.class);
            documentoDTO.setFiles(mapperFile.toDTO(documento.getFiles()));
        }
    }
    
    /**
     * For outgoing documents (origine U), collects all linked files of the pratica and keeps those
     * whose praticaDocumento pkid equals the pkid of row i, storing them as filesDoc. Rows of
     * other origins are left unchanged. Each call runs both queries of getDocumentiFilePratica
     * over the whole pratica.
     */
    private void setFileDoc(final AutCFGUserSession session, final PraBLG praBLG, final PraDACPratiche pratica, final List<PraDACPraticheDocumenti> result, final List<PraDTOPraticheDocumenti> resultDTO, final DocCollegatiDetailsMapper mappeDetail, final int i) throws SagaException, WebException {
        if (result.get(i).getOrigine().equalsIgnoreCase("U")) {
            final List<DocDTOCollegatiDetails> repDoc = new ArrayList<>();
            final List<PraPraticaDocumentoCollDetail> wrapper = getDocumentiFilePratica(session, praBLG, pratica);
            for (final PraPraticaDocumentoCollDetail detail : wrapper) {
                if (detail.getPraticaDocumento().getPkid().equals(result.get(i).getPkid())) {
                    final DocDTOCollegatiDetails detailDTO = mappeDetail.toDTO(detail.getDetail());
                    if (result.get(i).getElementoDocumentale() != null) {
                    }
                    repDoc.add(detailDTO);
                }
            }
            resultDTO.get(i).setFilesDoc(repDoc);
        }
    }
    
    /**
     * Encodes the workflow state for an icon. 0 means the instance is loaded and has not stopped,
     * and 1 that it is loaded and stopped. 2 means an instance exists but is not initialised. 3
     * covers a null row, an element still a proxy, no element, or no workflow instance.
     */
    private Integer iconaWorkflow(final PraDACPraticheDocumenti row) {
        if (row != null && !CdtUtils.isProxy(row.getElementoDocumentale()) && row.getElementoDocumentale() != null && row.getElementoDocumentale().getWorkflowInstance() != null) {
            final WkfDACInstance instance = row.getElementoDocumentale().getWorkflowInstance();
            if (CdtUtils.isInitialized(instance)) {
                if (instance.getStopTime() == null) {
                    return 0;
                }
                return 1;
            }
            else {
                return 2;
            }
        }
        else {
            return 3;
        }
    }

    /**
     * Gathers every file of a pratica as wrappers pairing a linked-document detail with its
     * pratica document. Files stored as PraDACPraticheDocumentiFile rows come first, each wrapped
     * in a new detail built from its repository document. The details of each document element's
     * linked master follow. Both queries bind the same single parameter, the pratica pkid.
     */
    public static List<PraPraticaDocumentoCollDetail> getDocumentiFilePratica(final AutCFGUserSession session, final PraBLG praBLG, final PraDACPratiche pratica) throws SagaException {
        final String query1 = "select ff from PraDACPraticheDocumentiFile ff join fetch ff.praticaDocumento join fetch ff.repDocument left join fetch ff.praticaDocumento.tipologiaDocumento where ff.praticaDocumento.pratica=?";
        // The second query pairs each detail with its document through
        // elementoDocumentale.masterId and returns Object[] rows (detail, document), which the
        // second loop unpacks.
        final String query2 = "select dd, pd from PraDACPraticheDocumenti pd left join fetch pd.tipologiaDocumento, DocDACCollegatiDetails dd left join fetch dd.repDocument where pd.pratica=? and pd.elementoDocumentale is not null and dd.docCollegati.pkid = pd.elementoDocumentale.masterId and dd.repDocument is not null";
        final List params = new ArrayList();
        params.add(pratica.getPkid());
        // Within each group, files follow the document order, presentation date and pkid, then the
        // file number; details use their own order with null treated as 0, then insertion date and
        // pkid.
        final String query1WithSort = query1 + " order by ff.praticaDocumento.ordine, ff.praticaDocumento.dataPresentazione, ff.praticaDocumento.pkid, ff.num";
        final String query2WithSort = query2 + " order by pd.ordine, pd.dataPresentazione, pd.pkid, coalesce(dd.ordine,0), dd.dataIns, dd.pkid";
        final List<PraPraticaDocumentoCollDetail> result = new ArrayList<PraPraticaDocumentoCollDetail>();
        try {
            List<PraDACPraticheDocumentiFile> ppdd = praBLG.readCollection(session, query1WithSort, params.toArray()).getList();
            for (int i = 0; i < ppdd.size(); ++i) {
                final PraDACPraticheDocumentiFile pf = ppdd.get(i);
                result.add(new PraPraticaDocumentoCollDetail(new DocDACCollegatiDetails(pf.getRepDocument()), pf.getPraticaDocumento()));
            }
            final List ddcc = praBLG.readCollection(session, query2WithSort, params.toArray()).getList();
            for (int i = 0; i < ddcc.size(); ++i) {
                final Object[] items = (Object[])ddcc.get(i);
                final DocDACCollegatiDetails dd = (DocDACCollegatiDetails)items[0];
                final PraDACPraticheDocumenti pd = (PraDACPraticheDocumenti)items[1];
                result.add(new PraPraticaDocumentoCollDetail(dd, pd));
            }
            return result;
        }
        catch (RemoteException re) {
            throw (SagaException)CdtUtils.handleRemoteExceptionsAndReturn(re);
        }
    }

	/**
	 * Builds the attachment tooltip text of a document row. The source is chosen by
	 * isGestioneDocumentaleCollegatiNG: the linked folder or the pratica's file rows. As a side
	 * effect the DTO gets pkidAllegati, numberRecordAllegati and the extensions string.
	 */
	private String getDesRepDocument(AutCFGUserSession session, PraBLG blg, PraDACPraticheDocumenti documento,
			PraDTOPraticheDocumenti documentoDTO) throws WebException, SagaException, RemoteException {
		String tip = "";
		String estensioni = "";
		CdtDTOOptional<Boolean> isGestDoc = isGestioneDocumentaleCollegatiNG(session, blg, documentoDTO);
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
	 * Reads the linked master from the document element when the document uses linked-document
	 * management. When a protocol is also set, the master is taken from the protocol's attachments
	 * instead, because it is assigned second. Each detail with a repository document adds its pkid
	 * to pkidAllegati. It adds 'name: description ; ' to the text only if that description is not
	 * already in the text, so two details with the same description give one entry.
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

		if (documento.isGestioneDocumentiCollegati(session) && documento.getProtocollo() != null) {
			master = PraService.getBLG().getProAllegatiCollegatiInterface(session, documento.getProtocollo())
					.getDocCollegati();
		}
		if (master != null && master.getDetails() != null) {
			List<DocDACCollegatiDetails> detL = master.getDetails();
			DocCollegatiDetailsMapper mapperDetails = Mappers.getMapper(DocCollegatiDetailsMapper.class);
			documentoDTO.setFilesDoc(mapperDetails.toDTO(detL));
			// numberRecordAllegati counts every detail of the master, including those without a
			// repository document.
			documentoDTO.setNumberRecordAllegati(detL.size());
			for (int i = 0; documentoDTO.getFilesDoc() != null && i < documentoDTO.getFilesDoc().size(); i++) {
				DocDTOCollegatiDetails f = documentoDTO.getFilesDoc().get(i);
				if (f.getRepDocument() != null) {
					pkidAllegati.add(f.getRepDocument().getPkid());
				}
				if (f.getRepDocument() != null && !tip.contains(f.getRepDocument().getDocumentDescription())) {
					tip += f.getRepDocument().getDocumentName();
					estensioni += DocUtils.getFileExtension(f.getRepDocument().getDocumentName()) + ";";
					tip += ": " + f.getRepDocument().getDocumentDescription() + " ; ";
					// The separating space is decided by the size of documento.getFiles(), so that
					// list must be non-null when a detail adds text.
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
	 * Builds the same output from the pratica's own file rows. numberRecordAllegati becomes the
	 * file count as soon as one file exists, and stays 0 for none. Every file with a repository
	 * document adds its pkid and 'name: description ; ' followed by a space between entries. Files
	 * a.pdf with description A and b.doc with description B give 'a.pdf: A ;  b.doc: B ; '. The
	 * extensions here are separated by ' ; '.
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
	 * Formats the protocol label. With a number and a date it gives the number formatted by
	 * PraUtils followed by '/' and the year of the date; with only a date, the full date as text.
	 * With only a number it gives the number alone, and with neither an empty string.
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
	 * Builds the 'presented / expected' text. Two presented with three expected gives '2 / 3'. A
	 * type that is not loaded, or has no expected count, gives '2'. A null presented count gives
	 * null.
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
		// Placeholders and params are appended in step, so the order of the add calls must follow
		// the order of the '?' marks in the where string.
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
		// The pratica pkid is always the first parameter; every other condition is appended after
		// it with ' and '.
		String where = "where pd.pratica.pkid=?";
		params.add(pratica.getPkid());
		// Rows are sorted by the type's order in the procedure, then by document type, document
		// order, presentation date and pkid, so rows of one type stay together.
		String order = "order by pd.procedimentoTipologia.ordine,"
				+ "          pd.tipologiaDocumento.pkid,"
				+ "          pd.ordine,"
				+ "          pd.dataPresentazione,"
				+ "          pd.pkid ";
		if (tipo != null) {
			where += " and pd.tipologiaDocumento.tipo=?";
			params.add(tipo);
		}
		// A non-null componenteDocumenti is read at index 0 and 1, so it must hold at least two
		// elements. It replaces the single origine and code filters, and idTipologiaDocumento is
		// then ignored.
		if (componenteDocumenti != null) {
			final String queryAggiuntivaOrigine = " or pd.tipologiaDocumento.origine = ?  ";
			final String queryAggiuntivaTipoDocumentoCodice = " or pd.tipologiaDocumento.tipoDocumento.codice like ? ";
			// The origin clause is added only when both elements carry an origine. It accepts
			// either origin or a null origin, and, when no tipo filter is set, tipo P and V rows
			// as well. Origins E and U with a null tipo bind E, U, P, V in that order.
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
			// With two non-empty codes the clause matches either code as a prefix, for example
			// 'APE' binds 'APE%'. Otherwise it falls back to the document type pkid when a
			// tipoDocumento is given.
			if (componenteDocumenti.get(0).getTipoDocumentoCodice() != null
					&& componenteDocumenti.get(1).getTipoDocumentoCodice() != null
					&& !componenteDocumenti.get(0).getTipoDocumentoCodice().equals("")
					&& !componenteDocumenti.get(1).getTipoDocumentoCodice().equals("")) {
				where += " and ( pd.tipologiaDocumento.tipoDocumento.codice like ?"
						+ queryAggiuntivaTipoDocumentoCodice + " ) ";
				params.add(componenteDocumenti.get(0).getTipoDocumentoCodice() + "%");
				params.add(componenteDocumenti.get(1).getTipoDocumentoCodice() + "%");
			} else {
				if (tipoDocumento != null) {
					where += " and pd.tipologiaDocumento.tipoDocumento=?";
					params.add(tipoDocumento.getPkid());
				}
			}
		} else {
			// With a single origine the clause accepts that origine or a null one, and also tipo P
			// rows when no tipo filter is set; no clause is added for a null origine.
			if (origine != null) {
				where += " and (pd.tipologiaDocumento.origine=? or pd.tipologiaDocumento.origine is null ";
				params.add(origine);
				if (tipo == null) {
					where += " or pd.tipologiaDocumento.tipo=? ";
					params.add("P");
				}
				where += " )";
			}
			// The code is matched as a prefix: 'APE_ALLDOC' binds 'APE_ALLDOC%'. An empty code is
			// treated like null and falls back to the tipoDocumento pkid.
			if (tipoDocumentoCodice != null && !tipoDocumentoCodice.equals("")) {
				where += " and pd.tipologiaDocumento.tipoDocumento.codice like ?";
				params.add(tipoDocumentoCodice + "%");
			} else {
				if (tipoDocumento != null) {
					where += " and pd.tipologiaDocumento.tipoDocumento=?";
					params.add(tipoDocumento.getPkid());
				}
			}
			// idTipologiaDocumento narrows the list to one document type; it is applied only on
			// this path, without componenteDocumenti.
			if (idTipologiaDocumento != null) {
				where += " and pd.tipologiaDocumento=?";
				params.add(idTipologiaDocumento);
			}
		}
		// ExpQuery and CdtDACQuery take the same clauses through differently named setters.
		// Callers pass a new ExpQuery and cast the returned Object back to it.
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
	 * Builds the same from and order clauses as buildQueryDocs, filtered only by the pkid of one
	 * pratica document, so at most one row matches.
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
		// The reference date is the pratica's opening date with the time removed; when that is
		// null, the current date is used.
		Date dataRif = CmnDateUtil.getDateWithoutTime(pratica.getDataApertura());
		if (dataRif == null) {
			dataRif = CmnDateUtil.getCurrentDate();
		}
		String select = " pt";
		String from = " PraDACProcedimentiTipologie pt "
				+ " left join fetch pt.tipologiaDocumento "
				+ " left join fetch pt.tipologiaDocumento.tipoDocumento "
				+ " left join fetch pt.tipologiaDocumento.docTemplate ";
		// Starts with the procedure's own types, inside a bracket closed further down.
		String where = " (pt.procedimento.pkid=?";
		params.add(pratica.getProcedimento().getPkid());
		// When a parent procedure exists, its types also qualify, but only for document types that
		// the child procedure has no non-ceased row of. The child's configuration thus overrides
		// the parent's for the same document type.
		if (pratica.getProcedimento().getProcedimentoPadre() != null) {
			where += " or (pt.procedimento.pkid=? and not exists (select ptx.pkid from PraDACProcedimentiTipologie ptx " + "where ptx.procedimento.pkid=? " + "and ptx.tipologiaDocumento=pt.tipologiaDocumento "
					+ "and ptx.flgCessato=0 ";
			params.add(pratica.getProcedimento().getProcedimentoPadre().getPkid());
			params.add(pratica.getProcedimento().getPkid());
			where += " )) ";
		}
		where += ") and not exists (select pd.pkid " + "from PraDACPraticheDocumenti pd " + "where pd.pratica.pkid=? " + "and pd.procedimentoTipologia=pt.pkid " + "and pd.flgScartato=1)";
		// Binds the pratica pkid for the clause appended just above. That clause drops types for
		// which the pratica already has a discarded document (flgScartato=1).
		params.add(pratica.getPkid());
		where += " and pt.flgCessato=0 ";
		// The type must be valid on the reference date: started on or before it, and ending no
		// earlier than its last second. This lets a type whose end date falls on the same day
		// still qualify.
		if (dataRif != null) {
			where += " and (pt.dataIni is null or pt.dataIni<=?)";
			params.add(dataRif);
			where += " and (pt.dataFin is null or pt.dataFin>=?)";
			params.add(CmnDateUtil.getLastSecondOfDay(dataRif));
		}
		if (tipo != null) {
			where += " and pt.tipologiaDocumento.tipo=?";
			params.add(tipo);
		}
		// Same componenteDocumenti rules as buildQueryDocs, applied to the type's document type:
		// at least two elements, both origins needed for the origin clause, both codes non-empty
		// for the prefix clause.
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
			// Without componenteDocumenti, the single origine, code prefix and tipologia filters
			// work as in buildQueryDocs.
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
		// Expected types are listed by their order within the procedure, then by pkid.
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
	 * Returns the expected document types of the pratica. It reads the configured types with
	 * buildQueryDocsToAttch and, when the pratica's plugin defines an ambito, drops types outside
	 * it. It then appends one synthetic type per extra document. When docs is null or empty, the
	 * documents are read again with the same filters. extractDocsExtra removes the extra documents
	 * from docs, and filtra relies on that removal.
	 */
	private List<PraDACProcedimentiTipologie> getDocToAttach(AutCFGUserSession session, PraBLG praBLG,
			PraDACPratiche pratica, String tipo, String origine, DocDACTipiDocumento tipoDocumento,
			Long idTipologiaDocumento, List<PraDACPraticheDocumenti> docs, String tipoDocumentoCodice,
			List<PraDTOPraticheComponenteDocumenti> componenteDocumenti) throws SagaException, RemoteException {
		CdtDACQuery queryDocsToAttach = buildQueryDocsToAttch(pratica, tipo, origine, tipoDocumento, idTipologiaDocumento, tipoDocumentoCodice, componenteDocumenti);
		List<PraDACProcedimentiTipologie> docsToAttach = praBLG.readCollection(session, queryDocsToAttach).getList();
		String ambito = PraPluginUtils.getPluginAmbitoPratica(session, pratica);
		if (ambito != null) {
			// Walks backwards so that removing an element does not shift the indices still to be
			// visited.
			for (int i = docsToAttach.size() - 1; i >= 0; i--) {
				PraDACProcedimentiTipologie pt = docsToAttach.get(i);
				if (!pt.hasAmbito(ambito)) {
					docsToAttach.remove(i);
				}
			}
		}
		if (docs == null || docs.isEmpty()) {
			try {
				ExpQuery query = (ExpQuery)buildQueryDocs(new ExpQuery(), pratica, tipo, origine, tipoDocumento, idTipologiaDocumento, tipoDocumentoCodice, componenteDocumenti);
				docs = praBLG.readPraticheDocumenti(session, new PraPraticheDocumentiReadParams(query).updatePuntatoriProtocollo().loadFiles());
			} catch (RemoteException re) {
				throw CdtUtils.handleRemoteExceptionsAndReturn(re);
			}
		}
		// The extra types go after the configured ones, in the same order as their documents.
		List<PraDACProcedimentiTipologie> docsExtra = this.extractDocsExtra(pratica, docs);
		docsToAttach.addAll(docsExtra);
		return docsToAttach;
	}

	/**
	 * Moves the documents flagged flgExtra out of rows and returns a synthetic type for each. It
	 * walks backwards so removals keep indices valid, and inserts at position 0 so the result
	 * keeps the original order. Rows [A, X1, B, X2], with the X rows extra, leave rows as [A, B]
	 * and return types for X1 and X2 in that order.
	 */
	private List<PraDACProcedimentiTipologie> extractDocsExtra(
			PraDACPratiche pratica, List<PraDACPraticheDocumenti> rows) {
		List<PraDACProcedimentiTipologie> docsExtra = new ArrayList<>();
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
	 * Creates an unsaved expected type for an extra document. It belongs to the pratica's
	 * procedure, has the document's type and one expected copy, and is neither mandatory nor
	 * requires a file. The document itself is stored as its generic data container. Also used by
	 * creaParereByTipologia.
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

	/**
	 * Moves the discarded documents (flgScartato true) out of the given list and returns them in
	 * their original order. Like extractDocsExtra, it walks backwards and inserts at the front;
	 * the caller's list is changed.
	 */
	private List<PraDACPraticheDocumenti> extractDocsScartati(
			List<PraDACPraticheDocumenti> praticheDocumentiList) {
		List<PraDACPraticheDocumenti> docsScartati = new ArrayList<>();
		for (int i = praticheDocumentiList.size() -1; i >= 0; i--){
			PraDACPraticheDocumenti pd = praticheDocumentiList.get(i);
			if (pd.getFlgScartato() != null && pd.getFlgScartato()) {
				docsScartati.add(0, pd);
				praticheDocumentiList.remove(i);
			}
		}
		return docsScartati;
	}

	/**
	 * Copies the rows that pass the status, text, tipo and tag criteria, then optionally groups
	 * them by type. As the local criteria are set here (null stato, filter, cmbTag and tipo,
	 * chkRaggruppa false), each row is copied in order.
	 */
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
				// The text test ignores case on the type description and the note. For the
				// protocol label only the filter text is upper-cased before the search.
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
				// A two-letter tipo means tipo plus origine, so 'DE' matches tipo D with origine
				// E; a one-letter tipo matches the tipo alone.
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

	/**
	 * Groups rows by document type. Types are ordered by their last occurrence in the input, and
	 * each type's rows come from putInHashMapTipologie. [A1, B1, C1, A2] is reversed to [A2, C1,
	 * B1, A1], which gives the distinct types [A, C, B]. Reversed again this is [B, C, A]. The
	 * input list itself is reversed in place.
	 */
	private List<PraDACPraticheDocumenti> raggruppaPerTipologia(
			AutCFGUserSession session, PraDACPratiche pratica,
			List<PraDACPraticheDocumenti> _lista)
			throws WebException {
		List<PraDACPraticheDocumenti> out = new ArrayList<>();
		HashMap<PraDACTipologieDocumenti, List<PraDACPraticheDocumenti>> map = new HashMap<>();
		List<PraDACTipologieDocumenti> tipologieOrdinate = new ArrayList<>();
		Collections.reverse(_lista);
		Long idDocAllTipDef = null;
		try {
			// The default attachment type, read from the parameter
			// documenti_allegati_tipologia_default, gets the note-based merge in
			// putInHashMapTipologie.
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

		tipologieOrdinate = new ArrayList<>(new LinkedHashSet(
				tipologieOrdinate));
		Collections.reverse(tipologieOrdinate);
		for (PraDACTipologieDocumenti tipologia : tipologieOrdinate) {
			out.addAll(map.get(tipologia));
		}

		return out;
	}

	/**
	 * Adds one row to its type's list in the map. The first row of a type starts a one-row list.
	 * For the default attachment type, rows are kept once per note. For other types, a row whose
	 * pkid is higher than the stored first row replaces the list with itself; otherwise the map is
	 * left as it was. So other types end with the highest pkid seen in sequence.
	 */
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
				// No stored row with the same note, including both notes null, means the row is
				// added. Otherwise it replaces that stored row when its pkid is higher: notes 'x'
				// pkid 5 then 'x' pkid 9 leave only pkid 9.
				if (isCreazioneDocumento(pdFound)) {
					pdTipL.add(pd);
				} else if (pd.getPkid().compareTo(pdFound.getPkid()) > 0) {
					pdTipL.remove(pdFound);
					pdTipL.add(pd);
				}
				// ordiniamo la lista in modo tale che i tag note vuoti vadano all'inizio
				if (pdTipL.size() > 1) {
					// Rows without a note come first, then notes in natural string order; rows
					// with equal notes keep their relative order, since Collections.sort is
					// stable.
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

	/**
	 * Runs delDocumenti on each filter in turn; the first failure stops the loop, and earlier
	 * deletions have already been sent.
	 */
	public CdtDTOOptional<Boolean> delDocumentiMassivo(List<PraDTOPraticheDocumentiFilter> filterList) throws WebException {
		for (PraDTOPraticheDocumentiFilter filter : filterList) {
			delDocumenti(filter);
		}

		return CdtDTOOptional.of(Boolean.TRUE);
	}

	/**
	 * Removes or discards one document of a pratica as chosen by filter.getTipologia(). It returns
	 * TRUE whenever no exception is raised, including for action values that do nothing.
	 */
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

			// The document is taken by idPraticaDocumento, else by idTipoDocumento. When neither
			// gives a pkid, the next call picks a document of the pratica with
			// idTipologiaDocumento, preferring an extra one.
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
				// Discarding does not change an existing document. It saves a new placeholder row
				// for the expected type, marked discarded and without file, which
				// buildQueryDocsToAttch then excludes from the types still to attach.
				procTip = (PraDACProcedimentiTipologie) praBLG.read(session,
						procTip, filter.getProcTip().getPkid());

				// Without a type pkid in the filter, the placeholder gets an empty new
				// PraDACTipologieDocumenti, so its tipo and origine are null.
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
				// The row is marked deleted and PraSync is told of the cancellation. Then its
				// repository document is detached and the row saved, before the delete call
				// removes it.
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
				// Picks the most recent remaining document; when one is found, its data are copied
				// back onto the pratica.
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
	 * Chooses the document whose data should be copied to the pratica after a deletion. The first
	 * row is always the starting candidate. If any row has the deleted document's type, later rows
	 * of other types are skipped. A later row replaces the candidate only when its presentation
	 * date is strictly later; rows with null dates never replace it. Rows (type 5, day 1), (type
	 * 7, day 5), (type 5, day 3) with tipDoc 5 give the day-3 row. An empty list returns null.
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
			documentoRow = iterator.next();
			if (documentoRow.getTipologiaDocumento().getPkid().equals(tipDoc))
				existStessaTipologia = true;
		}
		for (Iterator<PraDACPraticheDocumenti> iterator2 = resultDAC.iterator(); iterator2
				.hasNext();)
		{
			documentoRow = iterator2.next();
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
	 * Returns praDoc when it already has a pkid. Otherwise it reads the pratica's documents of
	 * filter.getIdTipologiaDocumento() and returns the first flagged extra, else the first found,
	 * else null.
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
	 * Returns an empty, unsaved PraDACPratiche when the filter has no pratica id.
	 */
	private PraDACPratiche getPratica(AutCFGUserSession session, PraBLG praBLG, PraDTOPraticheDocumentiFilter filter) throws RemoteException, SagaException {
		PraDACPratiche pratica = new PraDACPratiche();

		if (filter.getIdPratica() != null)
			pratica = (PraDACPratiche) praBLG.read(session, pratica, filter.getIdPratica());
		return pratica;
	}

	/**
	 * Reads the document with its type, pratica, protocol and element. The id comes from
	 * idPraticaDocumento, or failing that idTipoDocumento is used as the pkid of a
	 * PraDACPraticheDocumenti. With neither, an empty entity without pkid is returned.
	 */
	private PraDACPraticheDocumenti getPraticheDocumento(AutCFGUserSession session, PraBLG praBLG, PraDTOPraticheDocumentiFilter filter) throws RemoteException, SagaException {
		PraDACPraticheDocumenti praDoc = new PraDACPraticheDocumenti();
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

	/**
	 * Cancels a registry number: it records the reason, the current timestamp and user, sets
	 * flgAnnullato and saves the number. It then prefixes the document element's subject with
	 * 'ANNULLATO - ', or sets 'ANNULLATO' when the subject is null, and saves the element. praDoc
	 * must have an element. A subject 'Permesso' becomes 'ANNULLATO - Permesso'.
	 */
	public boolean annullaNumeroRegistro(AutCFGUserSession session,
			DocBLG blg, final PraDACPraticheDocumenti praDoc, final DocDACElementiNumeri numero,
			final String motivo) throws SagaException {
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


	/**
	 * Saves one document row through the private saveDocumento with freshly fetched beans and
	 * session.
	 */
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


	/**
	 * Saves each document in order and returns the results in the same order; a failure stops the
	 * loop after the earlier saves.
	 */
	public List<PraDTOPraticheDocumenti> saveDocumento(List<PraDTOPraticheDocumenti> docList) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
			DocBLG docBLG = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);
			DocBLGFlows docBLGFlows =  (DocBLGFlows) CdtBeanBuilder.getBlg(DocBLGFlows.class);
			PraDTOPraticheDocumenti result = null;
			List<PraDTOPraticheDocumenti> docListResult = new ArrayList<>();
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

	/**
	 * Copies the files of the first document in docList onto each other document in the list. The
	 * first document is read again by pkid with all display fields, then each other document is
	 * saved through saveDocumentoGriglia. docList must be non-empty.
	 */
	public List<PraDTOPraticheDocumenti> duplicaAllegati(List<PraDTOPraticheDocumenti> docList) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
			DocBLG docBLG = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);
			DocBLGFlows docBLGFlows =  (DocBLGFlows) CdtBeanBuilder.getBlg(DocBLGFlows.class);

			PraDTOPraticheDocumentiFilter filter = new PraDTOPraticheDocumentiFilter();
			filter.setIdPraticaDocumento(docList.get(0).getPkid());
			PraDTOPraticheDocumenti docStarted = getListaDocumentiAcquisitaSingle(session, praBLG, docBLG, filter);

			return duplicaAllegatiDaDOCPartenza(session, docList, docStarted);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	//copia gli allegati del documento di partenza sugli altri documenti della lista e li salva
	private List<PraDTOPraticheDocumenti> duplicaAllegatiDaDOCPartenza(AutCFGUserSession session, List<PraDTOPraticheDocumenti> docList, PraDTOPraticheDocumenti docStarted) throws WebException, SagaException {
		List<PraDTOPraticheDocumenti> result = new ArrayList<>();
		List<PraDTOPraticheDocumentiFile> filesStarted = docStarted.getFiles();
		for (PraDTOPraticheDocumenti doc : docList) {
			List<PraDTOPraticheDocumentiFile> praticaFiles = new ArrayList<>();
			for (PraDTOPraticheDocumentiFile file : filesStarted) {
				PraDTOPraticheDocumentiFile praticaFile = new PraDTOPraticheDocumentiFile();
				praticaFile.setCreated();
				praticaFile.setPraticaDocumento(file.getPraticaDocumento());
				praticaFile.getPraticaDocumento().setPkid(doc.getPkid());
				praticaFile.setRepDocument(file.getRepDocument());
				praticaFiles.add(praticaFile);
			}
			doc.setFiles(praticaFiles);
			doc.setFilesDoc(docStarted.getFilesDoc());
			// The starting document is not saved again, so the result holds only the other
			// documents.
			if (!docStarted.getPkid().equals(doc.getPkid())) {
				result.add(saveDocumentoGriglia(doc));
			}
		}
		return result;
	}

	/**
	 * Prepares and saves one document row. Files flagged CRUD 3 are deleted and the DTO's file
	 * list is rebuilt from filesRep. The stored version is read to decide whether pratica data
	 * must be copied from the document. A brand-new row without element gets its document template
	 * resolved. save then does the writing. When the DTO carries outcome reasons, a new link row
	 * is inserted for each.
	 */
	private PraDTOPraticheDocumenti saveDocumento(AutCFGUserSession session, PraBLG praBLG, DocBLG docBLG, DocBLGFlows docBLGFlows, PraDTOPraticheDocumenti doc) throws RemoteException, SagaException, WebException {
		PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
		
		PraDACTipologieDocumenti tipologieDocumento = null;
		if (doc.getTipologiaDocumento() != null && doc.getTipologiaDocumento().getPkid() != null) {
			tipologieDocumento = new PraDACTipologieDocumenti();
			// The full type is read here and passed to save, which sets it on the DAC in place of
			// the mapped reference.
			tipologieDocumento = (PraDACTipologieDocumenti) praBLG.read(session, tipologieDocumento, doc.getTipologiaDocumento().getPkid());
		}
		
		// After the CRUD 3 deletions the file list is emptied, so only the repository documents in
		// filesRep are passed on as files.
		if (doc.getFiles() != null) {
			for (PraDTOPraticheDocumentiFile file : doc.getFiles()) {
				if (file.getCRUD() == 3) {
					PraDACPraticheDocumentiFile fileDAC = new PraDACPraticheDocumentiFile();
					fileDAC = (PraDACPraticheDocumentiFile) praBLG.read(session, fileDAC, file.getPkid());
					praBLG.delete(session, fileDAC);
				}
			}
			doc.setFiles(new ArrayList<PraDTOPraticheDocumentiFile>());
		}
		if (doc.getFilesRep() != null) {
			if (doc.getFiles() == null) {
				doc.setFiles(new ArrayList<PraDTOPraticheDocumentiFile>());
			}
			for (RepDTODocument row : doc.getFilesRep()) {
				PraDTOPraticheDocumentiFile file = new PraDTOPraticheDocumentiFile();
				file.setRepDocument(row);
				doc.getFiles().add(file);
			}
		}
		
		PraDACPraticheDocumenti docDAC = mapper.toDAC(doc);
		PraDACPraticheDocumenti docPrecedente = null;
		// The stored version is read, with its protocol, only for rows that already have a pkid;
		// for new rows docPrecedente stays null, which counts as creation.
		if (docDAC.getPkid() != null) {
			docPrecedente = new PraDACPraticheDocumenti();
			docPrecedente.selProtocollo();
			docPrecedente = (PraDACPraticheDocumenti) docBLG.read(session, docPrecedente, docDAC.getPkid());
		}
		
		Boolean isAggiornaDatiDaPraticheDocumenti = getAggiornaDatiDaPraticheDocumenti(docDAC, docPrecedente, doc);
		
		DocDACDocumenti docParam = new DocDACDocumenti();
		// Only for a new row without element: the type is read with its template and document type
		// so getDocTemplateInternal can build the document parameters; a null result becomes an
		// empty DocDACDocumenti.
		if (docDAC.getPkid() == null && docDAC.getElementoDocumentale() == null) {
			if (docDAC.getTipologiaDocumento() != null) {
				PraDACTipologieDocumenti tipologiaDocumento = new PraDACTipologieDocumenti();
				tipologiaDocumento.sel4ToString();
				tipologiaDocumento.selDocTemplate();
				tipologiaDocumento.selTipoDocumento();
				tipologiaDocumento = (PraDACTipologieDocumenti) PraService.getBLG().read(session, tipologiaDocumento, docDAC.getTipologiaDocumento().getPkid());
				docDAC.setTipologiaDocumento(tipologiaDocumento);
			}
			//verifica che sia configurata correttamente la generazione automatica
			docParam = Ap1PraUtils.getDocTemplateInternal(session, docDAC, null, null, null);
			if (docParam == null) {
				docParam = new DocDACDocumenti();
			}
		}
		
		doc = save(session, praBLG, docBLG, docBLGFlows, mapper, doc, docDAC, tipologieDocumento, doc.getHandlerId(), docParam, isAggiornaDatiDaPraticheDocumenti, doc.getSkipSinc());
		// Each save inserts one new link row per reason on the DAC; the links already stored for
		// the document are not read here.
		if (doc.getPkid() != null && docDAC.getListaEsitoMotivazioni() != null) {
			PraDACPraticheDocumenti praDoc = new PraDACPraticheDocumenti();
			praDoc = (PraDACPraticheDocumenti) praBLG.read(session, praDoc, doc.getPkid());
			
			List<PraDACPraticheDocumentiMotivazioniEsito> esitoList = new ArrayList<>();
			for (PraDACEsitoMotivazioni esito : docDAC.getListaEsitoMotivazioni()) {
				PraDACPraticheDocumentiMotivazioniEsito docEsito = new PraDACPraticheDocumentiMotivazioniEsito();
				docEsito.setCreated();
				docEsito.setEsitoMotivazione(esito);
				docEsito.setPraticaDocumento(praDoc);
				
				esitoList.add(docEsito);
			}
			
			praBLG.updateCollection(session, esitoList);
		}
		return doc;
	}

	/**
	 * Decides whether pratica data must be copied from this document after saving. A non-null
	 * skipSinc from the client wins: true means no copy. Otherwise a copy is made for new rows, or
	 * when protocol, presentation date, outcome or completion status differ from the stored row.
	 * With skipSinc null and only the note changed, the result is false. The creation test must
	 * come first, because the other checks dereference docPrecedente.
	 */
	private Boolean getAggiornaDatiDaPraticheDocumenti(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente, PraDTOPraticheDocumenti doc) {
		Boolean isAggiornaDatiDaPraticheDocumenti = false;
		
		if (doc.getSkipSinc() != null) {
			isAggiornaDatiDaPraticheDocumenti = !doc.getSkipSinc();
		} else if (isCreazioneDocumento(docPrecedente)
				|| isVariazioneProtocollo(docDAC, docPrecedente)
				|| isVariazioneDataPresentazione(docDAC, docPrecedente)
				|| isVariazioneEsito(docDAC, docPrecedente)
				|| isVariazioneStato(docDAC, docPrecedente)) {
			isAggiornaDatiDaPraticheDocumenti = true;
		}
		
		return isAggiornaDatiDaPraticheDocumenti;
	}


	/**
	 * Writes the document, and its document element when needed. An element is created or updated
	 * when the type is tied to a registry, uses linked-document management, is an outgoing
	 * document, or needs a protocol action. The filesDoc details go into the element's linked
	 * master and the element is saved. After the row is saved, the chosen workflow may start and
	 * pratica data may be copied back. The result carries the workflow type that applies.
	 */
	private PraDTOPraticheDocumenti save(AutCFGUserSession session, PraBLG praBLG, DocBLG docBLG, DocBLGFlows docBLGFlows, PraPraticheDocumentiMapper mapper, PraDTOPraticheDocumenti doc, PraDACPraticheDocumenti docDAC, PraDACTipologieDocumenti tipologieDocumento, Long handlerId, DocDACDocumenti docParam, Boolean isAggiornaDatiDaPraticheDocumenti, Boolean skipSinc) throws WebException, RemoteException, SagaException {
		PraDTOProvvedimentoRegistro registro = caricaRegistroCorrispondente(mapper.toDTO(session, docDAC));
		// From here on, tipologieDocumento must be non-null when the first three conditions below
		// are false, because isAzioneProtocollo is then called on it.
		docDAC.setTipologiaDocumento(tipologieDocumento);
		
		DocDACDocumenti documento = null;
		if ((registro.getIsProvvedimentoRegistro() != null && registro.getIsProvvedimentoRegistro()) || docDAC.isGestioneDocumentiCollegati(session) || (docDAC.isDocumento() && !docDAC.isOrigineEntrata()) || tipologieDocumento.isAzioneProtocollo()) {
			//crea/aggiona documento
			DocCollegatiDetailsMapper mapperDetails = Mappers.getMapper(DocCollegatiDetailsMapper.class);
			List<DocDACCollegatiDetails> res = mapperDetails.toDAC(doc.getFilesDoc());
			
			// For a provvedimento (tipo V) tied to a registry, the element comes from the
			// configured document row. When that row has no element, one is built from its type
			// with the registry number attached and the registry's old year, number and date.
			if (docDAC.getTipo().equals("V") && registro.getIsProvvedimentoRegistro() != null && registro.getIsProvvedimentoRegistro()) {
				//recupera elementi numeri
				DocDACElementiNumeri docNum = getElementiNumeri(session, docBLG, mapper.toDTO(session, docDAC));

				PraDACPraticheDocumenti praDOC = getPraticaDocumentoConfigurato(session, docBLG, mapper.toDTO(session, docDAC));
				
				if (praDOC.getElementoDocumentale() != null) {
					documento = praDOC.getElementoDocumentale();
					documento = (DocDACDocumenti) docBLG.read(session, documento, documento.getPkid());
				} else {
					docParam.setHandlerId(handlerId);
					documento = PraUtils.buildDocumentoFromTipologia(session, praDOC, docParam, null, null, new Date());
					documento = DocFlowsUtils.creazioneNuovoDocumento(null, (DocDACTipiDocumento) documento.getTipoDocumento(), documento, false);
					documento.setNumeriRegistri(new DocDACElementiNumeri[] {docNum});
					//se non ha ancora un documento, lo creo
					documento.setAnno(registro.getAnnoOld());
					documento.setNumero(registro.getNumeroOld().toString());
					documento.setData(registro.getDataOld());									
				}
			} else {
				documento = docDAC.getElementoDocumentale();
				if (documento == null) {
					//evito che in fase di salvataggio venga creato un nuovo documento perché lo creo io sotto
					List<PraDACPraticheDocumentiFile> files = new ArrayList<>();
					// The files are restored on the saved entity so that the final save further
					// down writes them.
					files.addAll(docDAC.getFiles());
					docDAC.getFiles().clear();
					docDAC = (PraDACPraticheDocumenti) praBLG.save(session, docDAC);
					documento = praBLG.createDocumento(session, docDAC, new Date());
					docDAC.getFiles().addAll(files);
					// A handler class name that contains the simple name of PraDACPratichePareri
					// is replaced by its fully qualified name.
					if (documento.getHandlerClassName() != null && documento.getHandlerClassName().indexOf(PraDACPratichePareri.class.getSimpleName()) > -1) {
						documento.setHandlerClassName(PraDACPratichePareri.class.getName());
					}
				}
				if (documento.getPkid() != null) {
					//leggo il documento per avere tutti i legami
					documento = (DocDACDocumenti) docBLGFlows.readDocumento(session, documento, documento.getPkid());
				}
			}
			
			DocDACCollegatiMaster master = null;
		    try {
				// A new InitialContext is given to the master lookup; a NamingException becomes a
				// WebException.
				master = DocUtils.getDocMasterOrCreateNew(session, new InitialContext(), documento);
			} catch (NamingException ne) {
				throw MsgExceptionHandler.handle(ne);
			}
			if (res != null) {
				for (DocDACCollegatiDetails detail : res) {
					master.addDetail(detail);
				}
			}
			
			// Captured before the save below, which gives a new element its pkid.
			boolean isNewEleDoc = documento.getPkid() == null;
			documento.setDocCollegati(master);
			// The handler id from the DTO is used only when the element has none of its own.
			if (documento.getHandlerId() == null) {
				documento.setHandlerId(handlerId);
			}
			documento = (DocDACDocumenti) docBLGFlows.save(session, documento);
			docDAC.setElementoDocumentale(documento);

			// A new element of a managed type without protocol action is also added to the conces
			// folder, unless PraPriUtils finds it there already.
			if (isNewEleDoc && docDAC.isGestioneDocumentiCollegati(session) && !docDAC.getTipologiaDocumento().isAzioneProtocollo()) {
				ApeDACConces conces = Ap1PraUtils.getConces(session, docDAC.getPratica().getPkid(), false);
				DocDACCollegatiMaster masterConces = Ap1Utils.getApeBLG().getDocCollegatiMaster(session, conces);
				if (!PraPriUtils.verificaSeDocumentoPresenteInFaldone(masterConces, documento)) {
					masterConces.addDetail(new DocDACCollegatiDetails(documento));
					conces.setDocCollegati(masterConces);
					Ap1Utils.getApeBLG().save(session, conces);
				}
			}
		}
		
		docDAC = (PraDACPraticheDocumenti) praBLG.save(session, docDAC);
		
		// avviaWkf returns the element with the workflow started, or null. Only a non-null element
		// is set on the row, and the row is then saved again.
		if (doc.getTipoIter() != null) {
			DocDACDocumenti elementoDoc = avviaWkf(doc, documento);
			if (elementoDoc != null) {
				docDAC.setElementoDocumentale(elementoDoc);
				docDAC = (PraDACPraticheDocumenti) praBLG.save(session, docDAC);
			}
		}
		
		// The DTO's integration flag is passed on when pratica data are copied from the document.
		if (isAggiornaDatiDaPraticheDocumenti) {
			PraSync.aggiornaDatiDaPraticheDocumenti(session, docDAC, doc.isIntegrazione());
		}

		PraDTOPraticheDocumenti result = mapper.toDTO(session, docDAC);
		// isEnableWorkflow is the public method and fetches its own session; the workflow type
		// pkid is null when workflow is not enabled or no type fits.
		DocDACTipiIter iter = workflow(session, docBLG, result, isEnableWorkflow(result).getValue());
		result.setTipoIter(iter == null ? null : iter.getPkid());
		
		return result;
	}

	/**
	 * True on any protocol change: one added or removed, a different protocol pkid, or a changed
	 * protocol date or number.
	 */
	private Boolean isVariazioneProtocollo(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return isAggiuntoProtocollo(docDAC, docPrecedente)
				|| isEliminatoProtocollo(docDAC, docPrecedente)
				|| isCambiatoProtocolloID(docDAC, docPrecedente)
				|| isCambiatoDataProtocollo(docDAC, docPrecedente)
				|| isCambiatoNumeroProtocollo(docDAC, docPrecedente);
	}

	private Boolean isVariazioneDataPresentazione(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return isAggiuntoDataPresentazione(docDAC, docPrecedente)
				|| isEliminatoDataPresentazione(docDAC, docPrecedente)
				|| isCambiatoDataPresentazione(docDAC, docPrecedente);
	}

	private Boolean isVariazioneEsito(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return isAggiuntoEsito(docDAC, docPrecedente)
				|| isEliminatoEsito(docDAC, docPrecedente)
				|| isCambiatoEsitoID(docDAC, docPrecedente);
	}

	private Boolean isVariazioneStato(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return isAggiuntoStato(docDAC, docPrecedente)
				|| isEliminatoStato(docDAC, docPrecedente)
				|| isCambiatoStatoID(docDAC, docPrecedente);
	}

	/**
	 * A null previous row means the document is being created.
	 */
	private boolean isCreazioneDocumento(PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente == null;
	}

	/**
	 * True only when both outcomes exist and their pkids differ; the cases where one side is null
	 * are handled by isAggiuntoEsito and isEliminatoEsito.
	 */
	private boolean isCambiatoEsitoID(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getEsitoCustom() != null && docDAC.getEsitoCustom() != null && !docPrecedente.getEsitoCustom().getPkid().equals(docDAC.getEsitoCustom().getPkid());
	}

	private boolean isAggiuntoEsito(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getEsitoCustom() == null && docDAC.getEsitoCustom() != null;
	}

	private boolean isEliminatoEsito(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getEsitoCustom() != null && docDAC.getEsitoCustom() == null;
	}

	/**
	 * Same pattern for the completion status: both set and different.
	 */
	private boolean isCambiatoStatoID(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getStatoCompletamento() != null && docDAC.getStatoCompletamento() != null && !docPrecedente.getStatoCompletamento().equals(docDAC.getStatoCompletamento());
	}

	private boolean isAggiuntoStato(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getStatoCompletamento() == null && docDAC.getStatoCompletamento() != null;
	}

	private boolean isEliminatoStato(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getStatoCompletamento() != null && docDAC.getStatoCompletamento() == null;
	}

	/**
	 * The add and remove cases are tested first in isVariazioneDataPresentazione, so when this
	 * runs both dates are non-null unless both are null, which is excluded here.
	 */
	private boolean isCambiatoDataPresentazione(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return !isNullDataPresentazione(docDAC, docPrecedente) && docDAC.getDataPresentazione().compareTo(docPrecedente.getDataPresentazione()) != 0;
	}

	private boolean isAggiuntoDataPresentazione(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getDataPresentazione() == null && docDAC.getDataPresentazione() != null;
	}

	private boolean isEliminatoDataPresentazione(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getDataPresentazione() != null && docDAC.getDataPresentazione() == null;
	}

	private boolean isNullDataPresentazione(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docDAC.getDataPresentazione() == null && docPrecedente.getDataPresentazione() == null;
	}

	/**
	 * True when the numbers differ, including a current null against a previous value: 12 against
	 * 12 gives false, and null against 12 gives true. When both are null the result is false.
	 */
	private boolean isCambiatoNumeroProtocollo(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return !isNullNumeroProtocollo(docDAC, docPrecedente) && (docDAC.getNumProt() == null || !docDAC.getNumProt().equals(docPrecedente.getNumProt()));
	}

	/**
	 * A date being set or cleared is tested before compareTo, so compareTo only sees two non-null
	 * dates.
	 */
	private boolean isCambiatoDataProtocollo(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return !isNullDataProtocollo(docDAC, docPrecedente) && (isValorizzazioneDataProtocollo(docDAC, docPrecedente) || isCancellazioneDataProtocollo(docDAC, docPrecedente) || docDAC.getDataProt().compareTo(docPrecedente.getDataProt()) != 0);
	}

	private boolean isValorizzazioneDataProtocollo(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getDataProt() == null && docDAC.getDataProt() != null;
	}

	private boolean isCancellazioneDataProtocollo(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getDataProt() != null && docDAC.getDataProt() == null;
	}

	private boolean isNullDataProtocollo(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getDataProt() == null && docDAC.getDataProt() == null;
	}

	private boolean isNullNumeroProtocollo(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getNumProt() == null && docDAC.getNumProt() == null;
	}

	private boolean isCambiatoProtocolloID(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getProtocollo() != null && docDAC.getProtocollo() != null && !docDAC.getProtocollo().getPkid().equals(docPrecedente.getProtocollo().getPkid());
	}

	private boolean isEliminatoProtocollo(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getProtocollo() != null && docDAC.getProtocollo() == null;
	}
	
private boolean isAggiuntoProtocollo(PraDACPraticheDocumenti docDAC,PraDACPraticheDocumenti docPrecedente) {
		return (docPrecedente.getProtocollo() == null && docDAC.getProtocollo() != null);
	}


	/**
	 * Lists files the user can attach to a document, by source in filter.getTipologiaInsDoc(). 0
	 * gives the attachments of a protocol that are not already on the document, and 1 every file
	 * of the pratica. 2 gives the details of the pratica's linked master that have a repository
	 * document and are not already on the document. Other values pass a null list to the mapper.
	 */
	public List<PraDTOPraticaDocumentoCollDetail> getDocumentiCollegati(PraDTOPraticheDocumentiFilter filter) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			List<PraPraticaDocumentoCollDetail> wrapper = null;
			PraDACPratiche pratica = null;
			DocDACTipiDocumento tipoDoc = null;
			// Clearing the code on the caller's filter keeps getPraDocWithFiles from restricting
			// its query by document type code.
			filter.setTipoDocumentoCodice(null);
			List<PraDACProcedimentiTipologie> praticheDocumentiDaAllegareList = null;
			List<PraDACPraticheDocumenti> praticheDocumentiList = null;
			PraDACPraticheDocumenti praDoc = null;
			switch (filter.getTipologiaInsDoc()) {
				case 0: //da protocollo
					ProDACProtocollo protocollo = new ProDACProtocollo();
					protocollo = (ProDACProtocollo) praBLG.read(session, protocollo, filter.getIdProtocollo()); //NOSONAR
					// The protocol's attachments come from the business layer already wrapped as
					// details.
					wrapper = praBLG.getAttachmentsFromProtAsDetails(session, protocollo);
					pratica = new PraDACPratiche();
					pratica = (PraDACPratiche) praBLG.read(session, pratica, filter.getIdPratica());
					praDoc = getPraDocWithFiles(filter, praBLG, session, pratica, tipoDoc);
					List<PraPraticaDocumentoCollDetail> wrapperFiltrato = new ArrayList<>();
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
					master = DocUtils.getDocMasterOrCreateNew(session, new InitialContext(), pratica);
					if ( master != null && master.getDetails() != null) {
						List<DocDACCollegatiDetails> detL = master.getDetails();
						for ( DocDACCollegatiDetails detail : detL) {
							PraPraticaDocumentoCollDetail detaildoc = new PraPraticaDocumentoCollDetail(detail);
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

/**
 * Reads the pratica's documents with files loaded and returns the list's own instance of the
 * document named by the filter, so its files are available. When that document is not in the list,
 * the separately read entity is returned.
 */
private PraDACPraticheDocumenti getPraDocWithFiles(PraDTOPraticheDocumentiFilter filter, PraBLG praBLG,
		AutCFGUserSession session, PraDACPratiche pratica, DocDACTipiDocumento tipoDoc)
		throws SagaException, RemoteException {
	ExpQuery query2;
	List<PraDACPraticheDocumenti> praticheDocumentiList;
	PraDACPraticheDocumenti praDoc;
	query2 = (ExpQuery) buildQueryDocs(new ExpQuery(),pratica, filter.getTipo(), filter.getOrigine(), tipoDoc, filter.getIdTipologiaDocumento(),
			filter.getTipoDocumentoCodice(),
			filter.getComponenteDocumenti());
	praticheDocumentiList = praBLG.readPraticheDocumenti(session,  (new PraPraticheDocumentiReadParams(query2)).updatePuntatoriProtocollo().loadFiles());
	praDoc = getPraticheDocumento(session, praBLG, filter);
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


	/**
	 * Tells the client whether a document uses the linked-document folder or plain file rows, by
	 * the same rule as the attachment text.
	 */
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

/**
 * For a saved row, the stored document is read with its element and type. For an unsaved one, the
 * DTO is mapped and its type read in full. Either way the test in
 * isGestioneDocumentaleCollegatiNGDAC sees a complete type.
 */
private CdtDTOOptional<Boolean> isGestioneDocumentaleCollegatiNG(AutCFGUserSession session, PraBLG praBLG,
		PraDTOPraticheDocumenti praticaDocumento)
		throws RemoteException, SagaException, WebException {
	PraDACPraticheDocumenti praDoc = new PraDACPraticheDocumenti();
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
 * True when linked-document management applies, when the row is a document not of incoming origin,
 * or when its type requires a protocol action.
 */
private CdtDTOOptional<Boolean> isGestioneDocumentaleCollegatiNGDAC(AutCFGUserSession session,
		PraDACPraticheDocumenti praDoc) throws SagaException {
	//DA VERIFICARE //NOSONAR
	return CdtDTOOptional
			.of(praDoc.isGestioneDocumentiCollegati(session) || (((praDoc.isDocumento() && !praDoc.isOrigineEntrata())
					|| (praDoc.getTipologiaDocumento() != null && praDoc.getTipologiaDocumento().isAzioneProtocollo()))));
}

	/**
	 * Lists the pratica's protocols that still have attachments not used by its documents,
	 * optionally limited to one origine (E, U or I; an empty string means all). An empty result is
	 * raised as the error message 'nessunProtocollo', with the origin label in lower case: E gives
	 * ' in entrata'.
	 */
	public List<ProDTOProtocollo> getProtocolli(Long idPratica, String origine) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			
			PraDACPratiche pratica = new  PraDACPratiche();
			pratica = (PraDACPratiche) praBLG.read(session, pratica, idPratica);
			PraProtocolloMapper mapper = Mappers.getMapper(PraProtocolloMapper.class);
			
			String desOrigine  = "";
			if ("".equals(origine)) {
				origine = null;
			}else {
				desOrigine = " "+getDesOrigineFlussoPlurale(origine).toLowerCase();
			}
			List<ProDACProtocollo> protocolliDACList = getProtocolliPratica( session,  pratica, origine);
			List<ProDTOProtocollo> dtoList  = mapper.toDTO(protocolliDACList);
			// getProtocolliPratica returns null when the pratica has no linked master; that case
			// is treated as an empty list and so raises the message.
			dtoList =  dtoList != null ? dtoList : new ArrayList<>();
			if ( dtoList.isEmpty()) {
				MsgDACContainer out = new MsgDACContainer();
				MsgDACMessage message = new MsgDACMessage(2, PraPraticheIstruttoriaConnector.class, "nessunProtocollo",
						new LocParameter[]{new LocParameter("desOrigine", desOrigine)});
				out.addNoThrow(message);
				SagaException errorDelete = new SagaException();
				errorDelete.setMessages(out);
				throw MsgExceptionHandler.handle(errorDelete);
			}
			for (int i = 0; i < dtoList.size(); i++) {
				// Every DTO gets the export icon value of the first protocol in the list.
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
	/**
	 * Plural labels of the flow origins: E 'in Entrata', U 'in Uscita', I 'Interni'; anything
	 * else, null included, gives an empty string.
	 */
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
		// Returns null when the pratica has no linked master.
		DocDACCollegatiMaster master  = DocUtils.getDocMaster(session, pratica);
		if ( master == null ) {
			return null;
		}
		List details = master.getDetails();
		List<ProDACProtocollo> protocolli = new ArrayList<>();
		List documenti =  new ArrayList<>();
		for ( int i = 0; i < details.size(); i++ ) {
			DocDACCollegatiDetails d = (DocDACCollegatiDetails) details.get(i);
			// A protocol detail is kept when no origine is given, or when its tipoEui equals that
			// origine.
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

	/**
	 * Drops, walking backwards, the protocols whose attachments are all used by the pratica's
	 * files. It also drops protocols without attachments that some document of the pratica already
	 * references. It returns the ids of the repository documents in use.
	 */
	public List<Long> removeProtocolliGiaAssociati(PraDACPratiche pratica, List<ProDACProtocollo> protocolli) throws WebException {
		List<Long> idRepDocuments = getIdsRepDocumentsPraticaDocumenti(pratica);
		List<Long> idProtocolli = getIdsProtocolliPraticaDocumenti(pratica);
		// A protocol that has attachments but no main document id counts as having none unused, so
		// it is removed by the first test.
		for ( int i = protocolli.size() - 1;  i >= 0;  i-- ) {
			ProDACProtocollo prot = protocolli.get(i);
			if ( !existsAllegatoUnused(prot, idRepDocuments)) {
				protocolli.remove(i);
			} 	
			else if ((prot.getNumAllegati() == null || prot.getNumAllegati() == 0) && idProtocolli.contains( prot.getPkid())) {
				protocolli.remove(i);
			}
		}
		return idRepDocuments;
	}
	
	/**
	 * Distinct repository document ids used by file rows of the pratica's documents.
	 */
	public static List<Long> getIdsRepDocumentsPraticaDocumenti(PraDACPratiche pratica) {
		return pratica.readCollection("select distinct df.repDocument.pkid from PraDACPraticheDocumentiFile df where df.praticaDocumento.pratica=? and df.repDocument is not null", new Object[] {pratica.getPkid()}).getList();			
		 
	}

	/**
	 * Distinct protocol pkids referenced by the pratica's documents.
	 */
	public List<Long> getIdsProtocolliPraticaDocumenti(PraDACPratiche pratica) {
		return pratica.readCollection("select distinct pd.protocollo.pkid from PraDACPraticheDocumenti pd where pd.pratica=? and pd.protocollo is not null", new Object[] {pratica.getPkid()}).getList();			
		 
	}

	/**
	 * Lists the protocol's main document id and attachment ids that are not in idRepDocuments.
	 * Attachments are loaded first when still a proxy. A protocol without a main document id gives
	 * an empty list.
	 */
	private List<Long> getIdDocumentsUnused(ProDACProtocollo prot, List idRepDocuments) throws WebException {
		List<Long> idRepDocumentsUnused = new ArrayList<>();
		if ( prot.getIdDocumento() != null ) {
			if ( !idRepDocuments.contains(prot.getIdDocumento())) {
				idRepDocumentsUnused.add(prot.getIdDocumento());
			}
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
				if ((a.getIdDocumento()!= null) && !idRepDocuments.contains(a.getIdDocumento())) {
					idRepDocumentsUnused.add(a.getIdDocumento());
				}
			}
		}
		return idRepDocumentsUnused;
	}
	
	/**
	 * A protocol with no attachments counts as having unused ones, so the caller's second test
	 * decides it; numAllegati 0 or null returns true.
	 */
	private boolean existsAllegatoUnused(ProDACProtocollo prot, List idRepDocuments) throws WebException {
		if (prot.getNumAllegati() != null && prot.getNumAllegati() > 0) { 
			return getIdDocumentsUnused(prot, idRepDocuments).size() > 0;
		}
		return true;
	}

/**
 * Checks whether repDoc is already among the document's files. For managed documents it looks at
 * the element's linked master, and gives false when there is none. Otherwise it looks at the
 * document's file rows, comparing with equals.
 */
private boolean verificaSeFilePresenteInLista(AutCFGUserSession session, PraDACPraticheDocumenti pd, RepDACDocument repDoc) throws WebException, SagaException {
	PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
	CdtDTOOptional<Boolean> isGestioneUscitaDoc = isGestioneDocumentiCollegati(mapper.toDTO(session,pd));
	if (isGestioneUscitaDoc.getValue())  {
	DocDACCollegatiMaster master;
	master = DocUtils.getDocMaster(session, pd.getElementoDocumentale());
		if(master == null) { return false;}
		List<DocDACCollegatiDetails> dets = master.getDetails();
		for(DocDACCollegatiDetails det : dets) {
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
	
/**
 * Saves a document row built from its type by getPraticaDocumentoConfigurato and returns true when
 * no exception is raised.
 */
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
	return CdtDTOOptional.of(true);
	}

/**
 * Maps the DTO and attaches the full type read by pkid, so the DTO must carry a type. A new row is
 * flagged created with the origine of its type, no file, not discarded and extra. The tipo is
 * copied from the type for new and saved rows alike.
 */
private PraDACPraticheDocumenti getPraticaDocumentoConfigurato(AutCFGUserSession session, DocBLG blg, PraDTOPraticheDocumenti prDTO)
		throws WebException, RemoteException, SagaException {
	PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
	PraDACPraticheDocumenti pd = (PraDACPraticheDocumenti) mapper.toDAC(prDTO);
	PraDACTipologieDocumenti doc =  new PraDACTipologieDocumenti();
	doc = (PraDACTipologieDocumenti) blg.read(session, doc, pd.getTipologiaDocumento().getPkid());
	if ( pd.getPkid() == null ) {
		pd.setCreated();
		pd.setOrigine(doc.getOrigine());
		pd.setFlgFileAssente(true);
		pd.setFlgScartato(false);
		pd.setFlgExtra(true);
	}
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

/**
 * isProvvedimentoRegistro is true exactly when a registry number is found for the configured row.
 * In that case its year, date and number are copied as the 'old' values, together with whether it
 * is cancelled.
 */
private PraDTOProvvedimentoRegistro getPraDTOProvvedimentoRegistro(AutCFGUserSession session, DocBLG blg, PraDTOPraticheDocumenti praticaDoc)
		throws WebException, RemoteException, SagaException {
	DocDACElementiNumeri docNum;
	docNum = getElementiNumeri(session, blg, praticaDoc); //NOSONAR
	PraDTOProvvedimentoRegistro registro = new PraDTOProvvedimentoRegistro();
	if ( docNum != null ) {
		boolean isAnnullato = Boolean.TRUE.equals(docNum.getFlgAnnullato());
		registro.setIsAnnullato(isAnnullato);
		registro.setAnnoOld(docNum.getAnno());
		registro.setDataOld(docNum.getData());
		registro.setNumeroOld(docNum.getNumero());
	}

	registro.setIsProvvedimentoRegistro (docNum!=null);
	return registro;
}

    /**
     * Sets registroProv on each DTO and returns the same list object.
     */
    public List<PraDTOPraticheDocumenti> caricaRegistroCorrispondenteMassivo(List<PraDTOPraticheDocumenti> praticaDocList) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            DocBLG blg = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);

            for(PraDTOPraticheDocumenti praticaDoc : praticaDocList){
                praticaDoc.setRegistroProv(this.getPraDTOProvvedimentoRegistro(session, blg, praticaDoc));
            }
            return praticaDocList;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }


    /**
     * The lookup receives the configured row, so an unsaved DTO is looked up with the defaults
     * that getPraticaDocumentoConfigurato sets.
     */
    private DocDACElementiNumeri getElementiNumeri(AutCFGUserSession session, DocBLG blg, PraDTOPraticheDocumenti praticaDoc) throws WebException, RemoteException, SagaException {
        PraDACPraticheDocumenti pd = this.getPraticaDocumentoConfigurato(session,blg,praticaDoc);
        return PraService.getDocElementiNumeri(session,pd);
    }

    public CdtDTOOptional<Boolean> annullaNumeroRegistro(final PraDTOPraticheDocumenti praDoc) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            DocBLG blg = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);
            return this.annullaNumeroRegistro(session,blg,praDoc);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        } catch (SagaException re) {
            throw MsgExceptionHandler.handle(re);
        }
    }

    /**
     * Returns false without changes when the number is already cancelled. Otherwise it cancels the
     * number, prefixes the element's subject as the other overload does, and tells PraSync about
     * the cancelled document. The DTO must resolve to a registry number and to a document with an
     * element. The reason comes from praDoc.getMotivo().
     */
    private CdtDTOOptional<Boolean> annullaNumeroRegistro(AutCFGUserSession session, DocBLG blg,final PraDTOPraticheDocumenti praDoc) throws WebException, RemoteException, SagaException {
        PraDACPraticheDocumenti pd = this.getPraticaDocumentoConfigurato(session,blg,praDoc);
        DocDACElementiNumeri numero = PraService.getDocElementiNumeri(session, pd);
        if (Boolean.TRUE.equals(numero.getFlgAnnullato())) {
            return CdtDTOOptional.of(false);
        }
        numero.setMotivoAnnullo(praDoc.getMotivo());
        numero.setDataAnnullo(CmnDateUtil.getCurrentTimestamp());
        numero.setUtenteAnnullo(MnuUtils.getCurrentUser());
        numero.setFlgAnnullato(Boolean.TRUE);
        blg.save(session, numero);

        DocDACDocumenti doc = new DocDACDocumenti();
        doc = (DocDACDocumenti) blg.read(session, doc, pd.getElementoDocumentale().getPkid());
        String oggetto = doc.getOggetto();
        if (oggetto == null) {
            oggetto = "ANNULLATO";
        } else {
            oggetto = "ANNULLATO - " + oggetto;
        }
        doc.setOggetto(oggetto);
        doc = (DocDACDocumenti) blg.save(session, doc);
        pd.setElementoDocumentale(doc);
        PraSync.cancellazionePraDoc(session, pd);
        return CdtDTOOptional.of(true);
    }

    /**
     * Processes every document, even after one returns false. The result is false when any number
     * was already cancelled: results true, false, true give false.
     */
    public CdtDTOOptional<Boolean> annullaNumeroRegistroMassivo(List<PraDTOPraticheDocumenti> praDocList) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            DocBLG blg = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);
            List<Boolean> result = new ArrayList<Boolean>();

            for(PraDTOPraticheDocumenti praDoc : praDocList){
                CdtDTOOptional<Boolean> tmp = this.annullaNumeroRegistro(session,blg,praDoc);
                result.add(tmp.getValue());
            }

            for(Boolean element : result){
                if(!element){
                    return CdtDTOOptional.of(element);
                }
            }

             return CdtDTOOptional.of(true);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        } catch (SagaException re) {
            throw MsgExceptionHandler.handle(re);
        }
    }

    /**
     * Recomputes the suspension fields that depend on the field named in campoEditato, which must
     * be non-null; nothing runs when the suspension has no pratica. DATSCA sets ggscad to the day
     * count between start and due date, both ends included, when that count is not negative.
     * GGSOSP or GGSCAD set the end date or due date from the start date and the day count. FINSOS
     * sets ggsosp from getGiorniSospensione.
     */
    public PraDTOSospensioni aggiornaSospensioni(final PraDTOSospensioni sosp) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            if (sosp.getPratica() != null) {
                PraDTOPratiche pratica = PraPriUtils.getPraticheConnector().readByPkid(session, sosp.getPratica().getPkid());
                if (sosp.getCampoEditato().equalsIgnoreCase("DATSCA")) {
                    if (sosp != null && sosp.getInisos() != null && sosp.getDatsca() != null) {
                        Long ggscad = Ap1Utils.differenzaInGiorniTraDateCompresiEstremi(sosp.getInisos(), sosp.getDatsca());
                        if (ggscad.intValue() >= 0) {
                            sosp.setGgscad(ggscad);
                        }
                    }
                }
                if (sosp != null && sosp.getInisos() != null) { // NB calcolo data_fine sospensione (continua a
                    // marcare il riferimento per la fine sospensione ma
                    // nell'altro campo)
                    Long numGG = null;
                    if (sosp.getCampoEditato().equalsIgnoreCase("GGSOSP")) {
                        if (sosp.getGgsosp() != null) {
                            // The start day counts as the first day, so the helper receives the
                            // count minus one: 10 days passes 9.
                            numGG = sosp.getGgsosp() - 1;
                        }
                    }
                    if (sosp.getCampoEditato().equalsIgnoreCase("GGSCAD")) {
                        if (sosp.getGgscad() != null) {
                            numGG = sosp.getGgscad() - 1;
                        }
                    }
                    if (numGG != null) {
                        Date finsos = Ap1Utils.aggiungiGiorniAData(sosp.getInisos(), numGG, false, session);
                        if (sosp.getCampoEditato().equalsIgnoreCase("GGSOSP")) {
                            sosp.setFinsos(finsos);
                        }
                        if (sosp.getCampoEditato().equalsIgnoreCase("GGSCAD")) {
                            sosp.setDatsca(finsos);
                        }
                    }
                }
                if (sosp.getCampoEditato().equalsIgnoreCase("FINSOS")) {
                    if (sosp != null && sosp.getInisos() != null && sosp.getFinsos() != null) {
                        long ggsosp = 0;
                        ggsosp = getGiorniSospensione(session, pratica.getAppPrefix(), sosp);
                        if (ggsosp >= 0) {
                            sosp.setGgsosp(ggsosp);
                        }
                    }
                }
            }
            return sosp;
        } catch (SagaException re) {
            throw MsgExceptionHandler.handle(re);
        }
    }

    /**
     * Counts suspension days from start to end. One day is added unless the parameter
     * escludi_estremo_sospensione is true; interruptions always get it. A difference of 4 gives 5
     * by default.
     */
    public Long getGiorniSospensione(AutCFGUserSession session, String appPrefix, PraDTOSospensioni sosp) throws SagaException {
        int diff = CmnDateUtil.getDateDiff(sosp.getInisos(), sosp.getFinsos());
        if (!Ap1Params.getParametroBoolean(session, appPrefix, "escludi_estremo_sospensione")
                || (ApeDACG6sosp.INTERRUZIONE.equals(sosp.getTipsos()))) {
            diff++;
        }
        return new Long(diff);
    }

    /**
     * True only when the permission istruttoria_avvio_manuale_wkf exists and is active, the user
     * holds it, and the procedure configuration has flgIterman set.
     */
    private boolean hasGestioneWkf(ApeDACConces conces) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            final UtrDACPermessi permessoAvvioManualeWkf = UtrService.readPermesso(session,PraCostanti.APP_PREFIX,"istruttoria_avvio_manuale_wkf");
            Boolean permesso = UtrService.userHasPermission(session, PraCostanti.APP_PREFIX,"istruttoria_avvio_manuale_wkf");
            PraDACProcedimentiPratiche procConfig = conces.getProcedimentoConfigCache(session);
            return permessoAvvioManualeWkf != null && Boolean.TRUE.equals(permessoAvvioManualeWkf.isAttivo()) && permesso && procConfig != null && procConfig.getFlgItermanBoolean();
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Returns the pkid of the workflow type to propose for the document, or null when manual
     * workflow start is not allowed or no type fits.
     */
    public CdtDTOOptional<Long> isWorkflow(final PraDTOPraticheDocumenti praticaDoc) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            DocBLG blg = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);

            PraDACPraticheDocumenti doc = this.getPraDocWithElemDoc(session, blg, praticaDoc);

            ApeDACConces conces = Ap1PraUtils.getConces(session, doc.getPratica().getPkid(), false);

            Boolean result = doc != null && hasGestioneWkf(conces);
            DocDACTipiIter iter = workflow(session, blg, praticaDoc, result);
            Long tipoIter = result && iter != null ? iter.getPkid(): null;
            return CdtDTOOptional.of(tipoIter);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Same permission test as isWorkflow, without choosing a workflow type.
     */
    public CdtDTOOptional<Boolean> isEnableWorkflow(final PraDTOPraticheDocumenti praticaDoc) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            DocBLG blg = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);

            PraDACPraticheDocumenti doc = this.getPraDocWithElemDoc(session, blg, praticaDoc);
            ApeDACConces conces = Ap1PraUtils.getConces(session, doc.getPratica().getPkid(), false);

            Boolean result = doc != null && hasGestioneWkf(conces);
            return CdtDTOOptional.of(result);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Maps the DTO; a saved row is read again with its element and type, while an unsaved one is
     * returned as mapped.
     */
    private PraDACPraticheDocumenti getPraDocWithElemDoc(AutCFGUserSession session, DocBLG blg, PraDTOPraticheDocumenti praticaDoc) throws WebException, RemoteException, SagaException {
        PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
        PraDACPraticheDocumenti doc = (PraDACPraticheDocumenti)mapper.toDAC(praticaDoc);

        if (doc.getPkid() != null) {
            doc.selElementoDocumentale();
            doc.selTipologiaDocumento();
            doc = (PraDACPraticheDocumenti) blg.read(session, doc, doc.getPkid());
        }
        return doc;
    }

    /**
     * Chooses a workflow type among those of the document's type that have a workflow class and
     * are not ceased, ordered by ordine and pkid. When the document already has an element, the
     * type whose class matches the element's workflow instance is chosen, or null when none
     * matches. Otherwise the first type is chosen. It returns null when result is false or the
     * document has no type.
     */
    public DocDACTipiIter workflow(AutCFGUserSession session, DocBLG blg, PraDTOPraticheDocumenti praticaDoc, Boolean result) throws WebException {
        DocDACTipiIter tipoIter = null;
        try {
            PraDACPraticheDocumenti doc = this.getPraDocWithElemDoc(session, blg, praticaDoc);

            if (result && doc != null && doc.getTipologiaDocumento() != null) {
                PraDACTipologieDocumenti praTipDoc = doc.getTipologiaDocumento();
                DocDACTipiDocumento tipDoc = null;
                praTipDoc = new PraDACTipologieDocumenti();
                praTipDoc.selTipoDocumento();
                praTipDoc = (PraDACTipologieDocumenti) blg.read(session, praTipDoc, doc.getTipologiaDocumento().getPkid());
                tipDoc = praTipDoc.getTipoDocumento();
                List<DocDACTipiIter> tipiIter = null;
                // A document type still held as a proxy is read in full before its pkid is used.
                if (CdtUtils.isProxyAndNotNull(tipDoc)) {
                    tipDoc = (DocDACTipiDocumento) blg.read(session, new DocDACTipiDocumento(), tipDoc.getPkid());
                }
                if (tipDoc != null && tipDoc.getPkid() != null) {
                    String query = " from DocDACTipiIter ti  where ti.tipoDocumento = ?    and ti.workflowClassName is not null    and ti.flgCessato=0  order by ti.ordine, ti.pkid ";
                    tipiIter = blg.readCollection(session, query, new Object[]{tipDoc.getPkid()}).getList();
                    if (tipiIter != null && tipiIter.size() > 0) {
                        CtlComboBoxElement[] cbea = new CtlComboBoxObject[tipiIter.size()];
                        int index = 0;
                        for (DocDACTipiIter ti : tipiIter) {
                            cbea[index] = new CtlComboBoxObject(ti, ti.getDes());
                            index++;
                        }
                        // imposta correttamente l'iter se esiste già un documento associato
                        if (doc != null && doc.getElementoDocumentale() != null
                                && doc.getElementoDocumentale().getPkid() != null) {
                            // Finds the class name of the workflow instance attached to the
                            // document element, to match it against each type's workflowClassName.
                            query = " select c.name                        from WkfDACClass c                   where c.pkid = (                       select d.workflowInstance.idClass    from DocDACDocumenti d               where d.pkid = ?                   )                                   ";
                            String className = (String) blg.readCollection(session, query, new Object[]{doc.getElementoDocumentale().getPkid()}).getFirstItem();
                            if (className != null) {
                                for (DocDACTipiIter ti : tipiIter) {
                                    if (className.equals(ti.getWorkflowClassName())) {
                                        tipoIter = ti;
                                        break;
                                    }
                                }
                            }
                            // altrimenti prendi il primo iter disponibile
                        } else if (tipiIter != null && !tipiIter.isEmpty()) {
                            tipoIter = tipiIter.get(0);
                        }
                    }
                }
            }
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        return tipoIter;
    }


    /**
     * Starts the chosen workflow on a document element. It returns doc unchanged when the DTO has
     * no tipoIter. It returns null when the pratica document has a protocol, when doc is null, or
     * when the type has no workflow class. Otherwise an element without an instance is read again,
     * flagged to start the workflow and saved, and the element is returned.
     */
    private DocDACDocumenti avviaWkf(final PraDTOPraticheDocumenti praticaDoc, DocDACDocumenti doc) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            DocBLG blg = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);
            DocBLGFlows blgFlows = (DocBLGFlows) CdtBeanBuilder.getBlg(DocBLGFlows.class);
            PraDACPraticheDocumenti pd = this.getPraDocWithElemDoc(session, blg, praticaDoc);
            DocDACTipiIter tipoIter = null;
            if (praticaDoc.getTipoIter()== null) {
                return doc;
            }

            tipoIter = new DocDACTipiIter();
            tipoIter = (DocDACTipiIter) blg.read(session, tipoIter, praticaDoc.getTipoIter());
            if (pd.getProtocollo() != null) {
                return null;
            }
            if (doc == null) {
                return null;
            }
            String wkfClassName = null;
            if(tipoIter != null) {
                wkfClassName = tipoIter.getWorkflowClassName();
            }
            if (wkfClassName != null) {
                if (doc.getWorkflowInstance() == null) {
                    DocDACDocumenti docTpl = new DocDACDocumenti();
                    docTpl.selProtocollo();
                    docTpl.selFascicolo();
                    docTpl.selTipoDocumento();
                    docTpl.selTitolario();
                    // forza il calcolo di desElemento
                    docTpl.getDesElemento();
                    doc = (DocDACDocumenti) blg.read(session, docTpl, doc.getPkid());
                    // workflow post eventuali aggiornamenti
                    doc.setStartWorkflow(true);
                    doc.setTipoIter(tipoIter);
                    doc = (DocDACDocumenti) blgFlows.save(session, doc);
                }
                return doc;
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
     * Lists the workflow types of the document's type (with a workflow class, not ceased) as
     * pk-lite entries, ordered as in workflow.
     */
    public List<CdtDTOPkLite> tipiIter(final PraDTOPraticheDocumenti praticaDoc) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            DocBLG blg = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);
            List<DocDACTipiIter> tipiIter = null;
            PraDACPraticheDocumenti doc = this.getPraDocWithElemDoc(session, blg, praticaDoc);

            if (doc != null && doc.getTipologiaDocumento() != null) {
                PraDACTipologieDocumenti praTipDoc = new PraDACTipologieDocumenti();
                praTipDoc.selTipoDocumento();
                praTipDoc = (PraDACTipologieDocumenti) blg.read(session, praTipDoc, doc.getTipologiaDocumento().getPkid());
                String query = " from DocDACTipiIter ti  where ti.tipoDocumento = ?    and ti.workflowClassName is not null    and ti.flgCessato=0  order by ti.ordine, ti.pkid ";
                tipiIter = blg.readCollection(session, query, new Object[]{praTipDoc.getTipoDocumento().getPkid()}).getList();
            }
            return CdtMapper.toCdtDTOPkLite(tipiIter);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Runs the normal document save, which also starts the workflow when the DTO carries a
     * tipoIter.
     */
    public PraDTOPraticheDocumenti exWorkflow(PraDTOPraticheDocumenti praticaDoc) throws WebException{
        return this.saveDocumento(praticaDoc);
    }

    /**
     * Returns the default completion status PraService gives for the pratica.
     */
    public CdtDTOOptional<Integer> getStatoDefault(Long idPratica) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            PraDACPratiche pratica = PraPriUtils.getPraticheConnector().readDACByPkid(session, idPratica);
            return CdtDTOOptional.of(PraService.getStatoCompletamentoDefault(session, pratica));
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

	/**
	 * Lists the integration requests of a pratica by receipt date, with the request document and
	 * its type fetched.
	 */
	public List<PraDTOIntegrazioni> getRichiesteIntegrazioni(Long idPratica) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			CdtDACQuery query = new CdtDACQuery();
			query.select("int").from("PraDACIntegrazioni int left join fetch int.pratica left join fetch int.praDocNprric  left join fetch int.praDocNprric.tipologiaDocumento ").where("int.pratica.pkid=?").orderBy("int.ricdat");
			query.addParam(idPratica);
			List<PraDACIntegrazioni> integrazioniList = blg.readCollection(session, query).getList();
			PraIntegrazioniMapper mapper = Mappers.getMapper(PraIntegrazioniMapper.class);
			return mapper.toDTO(integrazioniList);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Lists the documents requested by one integration. Each row linked to a pratica document gets
	 * its files, display fields and report data. Single-element lists are built because setFileDoc
	 * works by index. Rows without a document are returned as mapped, which relies on the mapper
	 * keeping list order.
	 */
	public List<PraDTOPraticheDocric> getDocRicList(Long idIntegrazione) throws WebException {
		try{
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			DocBLG blgDoc = CdtBeanBuilder.getBlg(DocBLG.class);
			
			List<PraDACPraticheDocric> integrazioniList = getDocDACRicList(session, blg, idIntegrazione);
			PraPraticheDocricMapper mapper = Mappers.getMapper(PraPraticheDocricMapper.class);
			DocCollegatiDetailsMapper mappeDetail = Mappers.getMapper(DocCollegatiDetailsMapper.class);
			
			List<PraDTOPraticheDocric> result = mapper.toDTO(integrazioniList);
			for (int i = 0; i< result.size();i++){
				
				if(integrazioniList.get(i).getPraticaDocumento()!=null){
					List<PraDACPraticheDocumenti> praDACDocList = new ArrayList<PraDACPraticheDocumenti>();
					List<PraDTOPraticheDocumenti> praDTODocList = new ArrayList<PraDTOPraticheDocumenti>();
					praDTODocList.add(result.get(i).getPraticaDocumento());
					praDACDocList.add(integrazioniList.get(i).getPraticaDocumento());
				
				setFileDoc(session, blg, integrazioniList.get(i).getPratica(), praDACDocList,praDTODocList, mappeDetail, 0);
				setInformazioniAggiuntive(session, blg,blgDoc, praDTODocList.get(0), praDACDocList.get(0));
				setInformazioniPraticheDocumentiPerAllegati(session,blg, praDTODocList.get(0));
	
				result.get(i).setPraticaDocumento(praDTODocList.get(0));
				}
			}
			
			return result;
		}catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns one requested document with the same enrichment as
	 * aggiungiInformazioniAggiuntiveDocRic.
	 */
	public PraDTOPraticheDocric getDocRic(Long idDocRic) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			DocBLG blgDoc = CdtBeanBuilder.getBlg(DocBLG.class);
			PraDACPraticheDocric docRic = getDocDACRic(session, blg, idDocRic);
			List<PraDACPraticheDocric> integrazioniList = new ArrayList<PraDACPraticheDocric>();
			integrazioniList.add(docRic);
			List<PraDTOPraticheDocric> result=aggiungiInformazioniAggiuntiveDocRic(session, blg, blgDoc, integrazioniList);
			return result.get(0);
		}catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Same enrichment as getDocRicList without the report and template step; the DTO and DAC lists
	 * are paired by index.
	 */
	private List<PraDTOPraticheDocric> aggiungiInformazioniAggiuntiveDocRic(AutCFGUserSession session, PraBLG blg, DocBLG blgDoc,
												List<PraDACPraticheDocric> integrazioniList) throws WebException, SagaException, RemoteException{
		PraPraticheDocricMapper mapper = Mappers.getMapper(PraPraticheDocricMapper.class);
		DocCollegatiDetailsMapper mappeDetail = Mappers.getMapper(DocCollegatiDetailsMapper.class);
		List<PraDTOPraticheDocric> result = mapper.toDTO(integrazioniList);
		for (int i=0; i<result.size(); i++) {
			List<PraDACPraticheDocumenti> praDACDocList = new ArrayList<PraDACPraticheDocumenti>();
			List<PraDTOPraticheDocumenti> praDTODocList = new ArrayList<PraDTOPraticheDocumenti>();
			if (integrazioniList.get(i).getPraticaDocumento() != null) {

					praDTODocList.add(result.get(i).getPraticaDocumento());
					praDACDocList.add(integrazioniList.get(i).getPraticaDocumento());

					setFileDoc(session, blg, integrazioniList.get(i).getPratica(), praDACDocList,praDTODocList, mappeDetail, 0);

					result.get(i).setPraticaDocumento(praDTODocList.get(0));
				for (int j=0; j<praDTODocList.size(); j++) {
					setInformazioniAggiuntive(session, blg, blgDoc, praDTODocList.get(j), praDACDocList.get(j));
				}
			}
		}
		return result;
	}

	/**
	 * Reads the requested documents of one integration with type, document, its protocol,
	 * integration and pratica fetched.
	 */
	private List<PraDACPraticheDocric> getDocDACRicList(AutCFGUserSession session, PraBLG blg, Long idIntegrazione) throws RemoteException, SagaException {

		CdtDACQuery query = new CdtDACQuery();
		query.select("int")
				.from("PraDACPraticheDocric int left join fetch  int.tipologiaDocumento left join fetch int.praticaDocumento  praDoc left join fetch praDoc.tipologiaDocumento left join fetch praDoc.protocollo left join fetch int.integrazione left join fetch int.pratica")
				.where("int.integrazione.pkid=?");
		query.addParam(idIntegrazione);
		return blg.readCollection(session, query).getList();

	}

	private PraDACPraticheDocric getDocDACRic(AutCFGUserSession session, PraBLG blg, Long idDocRic) throws RemoteException, SagaException {

		CdtDACQuery query = new CdtDACQuery();
		query.select("int")
				.from("PraDACPraticheDocric int left join fetch  int.tipologiaDocumento left join fetch int.praticaDocumento  praDoc left join fetch praDoc.tipologiaDocumento left join fetch praDoc.protocollo left join fetch int.integrazione left join fetch int.pratica")
				.where("int.pkid=?");
		query.addParam(idDocRic);
		return (PraDACPraticheDocric) blg.readCollection(session, query).getFirstDAC();

	}

	
	/**
	 * True when the plugin of the pratica's procedure offers a list of due-term values for that
	 * procedure; false when the procedure, plugin or extension is missing.
	 */
	public CdtDTOOptional<Boolean> getInAttesa(Long idPratica) throws WebException{
		
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			PraDACPratiche pratica = new PraDACPratiche();
			pratica.selProcedimento();
			pratica = (PraDACPratiche) blg.read(session, pratica, idPratica);
			PraDACProcedimenti proc = pratica.getProcedimento();
			PraPlugin plugin = null;
			if(proc != null && proc.getAppPrefix() != null) {
				plugin = PraPluginManager.getPlugin(session, proc.getAppPrefix());
			}
			boolean inAttesa = proc != null && plugin != null && plugin.getProcedimentiExtension() != null && plugin.getProcedimentiExtension().getCbeaTerminiScadenza(proc) != null;
			return CdtDTOOptional.of(inAttesa);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	
	/**
	 * Reads the short description of the G6304 table row for the request type and prefix. Only '1'
	 * or '2' are kept; any other value, missing ones included, becomes '3'.
	 */
	public CdtDTOOptional<String> getDescrizioneBreve(PraDTOIntegrazioni integrazione, String appPrefix) throws WebException {
		
		String val = null;
		List<String> valoriAmmessi = Arrays.asList("1","2","2");
		
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			CdtDACQuery query = new CdtDACQuery();
			query.select("tab")
				.from("PraDACTabellati tab")
				.where("tab.codice = ? and tab.tipo = ? and tab.appPrefix = ? ");
			query.addParam("G6304");
			query.addParam(integrazione.getTipric());
			query.addParam(appPrefix);
			PraDACTabellati tab = (PraDACTabellati) blg.readCollection(session, query).getFirstDAC();
			val = tab != null ? tab.getDescrizionebreve() : null;
			if(val == null || !valoriAmmessi.contains(val)) {
				val = "3";
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(val);
	}
	
	/**
	 * Sets flgAperta, saves the integration and attaches the full pratica. PraSync then processes
	 * the single integration with the pratica's conces. Finally the integration is read again by
	 * pkid before mapping.
	 */
	public PraDTOIntegrazioni saveIntegrazione(PraDTOIntegrazioni integrazione) throws WebException{
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);

			PraIntegrazioniMapper mapper = Mappers.getMapper(PraIntegrazioniMapper.class);
			impostaFlgAperta(integrazione);
			PraDACIntegrazioni integDAC = mapper.toDAC(integrazione);
			integDAC = (PraDACIntegrazioni) blg.save(session, integDAC);
			ApeDACConces conces = Ap1PraUtils.getConces(session, integrazione.getPratica().getPkid(), false);
			integDAC.setPratica(PraPriUtils.getPraticheConnector().readDACByPkid(session, integrazione.getPratica().getPkid()));
			
			PraSync.elaboraSingolaIntegrazione(session, conces, integDAC);
			
			integDAC = (PraDACIntegrazioni) PraService.getBLG().read(session, new PraDACIntegrazioni(), integDAC.getPkid());
			return mapper.toDTO(integDAC);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	private PraDACIntegrazioni getIntegrazioneMax(AutCFGUserSession session, PraBLG blg, PraDTOIntegrazioni integrazione) throws RemoteException, SagaException {
		
		CdtDACQuery query = new CdtDACQuery();
		query.select("tab")
			.from("PraDACIntegrazioni tab")
			.where("tab.tipric = ? and tab.pratica.pkid = ? and max(tab.arridat)");
		query.addParam(integrazione.getTipric());
		query.addParam(integrazione.getPratica().getPkid());
		return (PraDACIntegrazioni) blg.readCollection(session, query).getFirstDAC();
	}
	
	private PraDTOSospensioni inizializzaSospensione(AutCFGUserSession session, PraBLG blg, Long pkid,PraDACPratiche pratica, String appPrefix, Integer type) throws RemoteException, SagaException, WebException {
				
		PraSospensioniMapper mapper = Mappers.getMapper(PraSospensioniMapper.class);
		PraIntegrazioniMapper mapperInteg = Mappers.getMapper(PraIntegrazioniMapper.class);
		
		PraDACSospensioni sosp = new PraDACSospensioni();
		PraDACEsiti esito = new PraDACEsiti();
		PraDACIntegrazioni integrazione = new PraDACIntegrazioni();
		PraDACPratichePareri parere = new PraDACPratichePareri();
		
		Date inisos = null;
		Long ggscad = null;
		Long ggsosp = null;
		Date datsca = null;
		Date finsos = null;
		Long origine = null;
		
		CdtDACQuery query = new CdtDACQuery();
		String where = "";
		String motsos = "";
		
		//CERCA L'ESISTENZA DI ESISTENZA DI SOSPENSIONE IN BASE AL TIPO E
		//PRENDI I PARAMETRI DEL PACCHETTO
		switch (type) {
		case 0: {
			where = " sosp.integrazione.pkid = ? ";
			motsos = (String) session.get(4, appPrefix, "sospensione_documenti");
			integrazione = (PraDACIntegrazioni) blg.read(session, integrazione, pkid);
			inisos = integrazione.getDatricef();
			if(integrazione.getFlgAperta().equalsIgnoreCase("2")) {
				PraDACIntegrazioni integrazioneMax = getIntegrazioneMax(session, blg, mapperInteg.toDTO(integrazione));
				finsos = integrazioneMax.getArridat();
			}
			origine = 1L;
		}break;
		case 1: {
			where = " sosp.parere.pkid = ? ";
			motsos = (String) session.get(4, appPrefix, "sospensione_pareri");
			parere = (PraDACPratichePareri) blg.read(session, parere, pkid);
			inisos = parere.getDricez();
			ggscad = parere.getGscsad1();
			datsca = parere.getDscsad1();
			esito = parere.getEsito();
			finsos = parere.getDparer1();
			origine = ApeDACG6sosp.ORIGINE_PARERE;
		}break;
		case 2: {
			where = " sosp.esito.pkid = ? ";
			esito = (PraDACEsiti) blg.read(session, esito, pkid);
		}break;
		default:
			break;
		}
		
		query.select("sosp")
			.from("PraDACSospensioni sosp")
			.where(where);
		query.addParam(pkid);
		sosp = (PraDACSospensioni) blg.readCollection(session, query).getFirstDAC();
		
		if (sosp == null || sosp.getPkid() == null) {
			sosp = new PraDACSospensioni();
			sosp.setCreated();
		}
		sosp.setUpdatedIfRead();
		
		//CALCOLA I GIORNI DI SOSPENSIONE
		ggsosp = daysBetween(inisos, finsos);
		
		//SETTA I PARAMETRI  
		sosp.setPratica(pratica);
		sosp.setMotsos(Long.parseLong(motsos));
		sosp.setInisos(inisos);
		sosp.setGgscad(ggscad);
		sosp.setDatsca(datsca);
		sosp.setFinsos(finsos);
		sosp.setGgsosp(ggsosp);
		sosp.setEsito((esito != null && esito.getPkid() != null) ? esito : sosp.getEsito());
		sosp.setIntegrazione((integrazione != null && integrazione.getPkid() != null) ? integrazione : sosp.getIntegrazione());
		sosp.setParere((parere != null && parere.getPkid() != null) ? parere :sosp.getParere());
		sosp.setOrigine(origine);
		
		PraDTOSospensioni sospensioneDTO = mapper.toDTO(sosp);
		sospensioneDTO.setEsitoPkid(esito != null ? esito.getPkid() : null);
		
		return sospensioneDTO;
		
}
		
	/**
	 * Whole days between two dates from the millisecond difference, truncated: 36 hours give 1. It
	 * returns null when either date is missing.
	 */
	public Long daysBetween(Date d1, Date d2){
		
		if(d2!=null && d1!=null){
			return ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
		}
		return null;

	}

	private void impostaFlgSospende(PraDTOIntegrazioni integrazione,
			CdtDTOOptional<String> descrizioneBreve) {
		integrazione.setFlgSospende(descrizioneBreve.getValue());
	}
	
	/**
	 * Keeps a null or '3' value. Otherwise it sets '2' when a request document is linked and '1'
	 * when not.
	 */
	private void impostaFlgAperta(PraDTOIntegrazioni integrazione) {
		if(integrazione.getFlgAperta() != null && !integrazione.getFlgAperta().equalsIgnoreCase("3")) {
			if(integrazione.getPraDocNprric() != null) {
				integrazione.setFlgAperta("2");
			} else {
				integrazione.setFlgAperta("1");
			}
		}
	}
	
	/**
	 * Deletes an integration. The linked suspension is deleted first and the reference cleared and
	 * saved. The requested documents are then marked deleted and written, and the integration
	 * itself is deleted last. Returns true.
	 */
	public CdtDTOOptional<Boolean> deleteIntegrazione(Long integrazione) throws WebException{
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			PraDACIntegrazioni dac = new PraDACIntegrazioni();	
			dac = (PraDACIntegrazioni) blg.read(session, dac, integrazione);
			PraDACSospensioni sosp = getDacSospensioneByIntegr(session,blg,dac);
			if(sosp!=null && sosp.getPkid()!=null){
				blg.delete(session, sosp);
				dac.setSospensione(null);
				dac = (PraDACIntegrazioni) blg.save(session, dac);
			}
			List<PraDACPraticheDocric> resultDAC =getDocDACRicList(session,blg,dac.getPkid());
			if(resultDAC!=null){
				for (PraDACPraticheDocric row : resultDAC) {
					row.setDeleted();
				}
				blg.updateCollection(session,resultDAC);
			}
			blg.delete(session, dac);
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	/**
	 * Saves one requested document row. A linked pratica document is read with its type and set on
	 * the row, and without one the link is set to null.
	 */
	public PraDTOPraticheDocric saveDocumentiRic(PraDTOPraticheDocric praticheDocric) throws WebException{
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			PraPraticheDocricMapper mapper = Mappers.getMapper(PraPraticheDocricMapper.class);
			PraDACPraticheDocumenti documento =  null;
			if(praticheDocric.getPraticaDocumento()!=null){			
				documento = new PraDACPraticheDocumenti();
				documento.selTipologiaDocumento();
				documento = (PraDACPraticheDocumenti) blg.read(session, documento, praticheDocric.getPraticaDocumento().getPkid());
			}
			PraDACPraticheDocric praticheDocricDAC = mapper.toDAC(praticheDocric);
			praticheDocricDAC.setPraticaDocumento(documento);
			praticheDocricDAC =  (PraDACPraticheDocric)blg.save(session,praticheDocricDAC);
			return mapper.toDTO(praticheDocricDAC);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Reads the requested document by pkid and deletes it; returns TRUE.
	 */
	public CdtDTOOptional<Boolean> deleteDocumentiRic(Long docRic) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);

			PraDACPraticheDocric dac = new PraDACPraticheDocric();
			dac = (PraDACPraticheDocric) blg.read(session, dac, docRic);

			blg.delete(session, dac);
			return CdtDTOOptional.of(Boolean.TRUE);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	/**
	 * Builds the proposed documents to request for an integration as unsaved copies. nonALLDOC and
	 * aggiungiRigheFittizi default to true when null. Each row gets the integration as a pk-lite
	 * reference.
	 */
	public List<PraDTOPraticheDocric> getListaPraDocIns(PraDTOIntegrazioni integrazione) throws WebException {
		SessionProvider.getUserSession();
		PraIntegrazioniMapper mapper = Mappers.getMapper(PraIntegrazioniMapper.class);
		PraPraticheDocricMapper mapper2 = Mappers.getMapper(PraPraticheDocricMapper.class);
		PraDACIntegrazioni integr = mapper.toDAC(integrazione);
		boolean nonALLDOC = integrazione.getNonALLDOC()==null?true:integrazione.getNonALLDOC().booleanValue();
		boolean aggiungiRigheFittizi = integrazione.getAggiungiRigheFittizi()==null?true:integrazione.getAggiungiRigheFittizi().booleanValue();	

		List<PraDACPraticheDocric> resultDAC = caricaRecord(integr,nonALLDOC,aggiungiRigheFittizi,integrazione.getAppPrefix());

		List<PraDTOPraticheDocric> result = mapper2.toDTO(resultDAC);
		for (PraDTOPraticheDocric docRic : result) {
			docRic.setIntegrazione(CdtMapper.toCdtDTOPkLite(integr));
		}

		return result;
	}
	
	/**
	 * Returns the rows of listDocAll whose type has no live (not deleted) row in listaDocIntegr.
	 * Rows with a null type are skipped, and with includiFittizi false nothing is returned. Types
	 * A, B, C against a live B give A and C.
	 */
	public static List<PraDACPraticheDocric> getListaEealdocDaPresentareDocAllDef(AutCFGUserSession session, String appPrefix,List<PraDACPraticheDocric> listDocAll,List<PraDACPraticheDocric> listaDocIntegr,boolean includiFittizi) throws SagaException
	{
		List<PraDACPraticheDocric> listaEealdocDaPresentare = new ArrayList<PraDACPraticheDocric>();
		Ap1Params.getParametroLong(session, appPrefix, "documenti_allegati_tipologia_default");
		for(PraDACPraticheDocric e : listDocAll)
		{
			if (includiFittizi) {
				if (e.getTipologiaDocumento()!=null) {
					boolean found = false;
					if (listaDocIntegr!=null) {
						
						for(PraDACPraticheDocric ei : listaDocIntegr)
						{
							if (includiFittizi) {
								if (!ei.isDeleted()) {
									if(e.getTipologiaDocumento().equals(ei.getTipologiaDocumento()))
									{
										found = true;
										break;
									}
								}
							}
						}
					}
				
					if (found==false) {
						listaEealdocDaPresentare.add(e);
					}
				}
			}
			}
				
		return listaEealdocDaPresentare;
	}
	
	/**
	 * Builds the proposals. For request type '1', the proposals from getlistaEladocDaPresentare,
	 * which include all ALLDOC rows, are kept only when no live requested document of this
	 * integration already has their type. Other types take the proposals directly. Each row is
	 * cloned and prepared as a new insert, so nothing returned is a saved row.
	 */
	private List<PraDACPraticheDocric> caricaRecord(PraDACIntegrazioni integr,boolean nonALLDOC,boolean aggiungiRigheFittizi,String appPrefix) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			ApeBLGConversione blg = CdtBeanBuilder.getBlg(ApeBLGConversione.class);
			PraBLG praBlg = CdtBeanBuilder.getBlg(PraBLG.class);
			
			List<PraDACPraticheDocric> listaEealdocDaPresentare = new ArrayList<PraDACPraticheDocric>();
			List<PraDACPraticheDocric> result = new ArrayList<PraDACPraticheDocric>();
			
			if (integr!=null && integr.getTipric()!=null && "1".equals(integr.getTipric().toString())) {
				List<PraDACPraticheDocric> listDocAll = getDocDACRicList(session,praBlg,integr.getPkid());
				List<PraDACPraticheDocric>  listaDocIntegr= getlistaEladocDaPresentare(session,praBlg,blg,integr,false,true);
				listaEealdocDaPresentare = getListaEealdocDaPresentareDocAllDef(session,appPrefix,listaDocIntegr,listDocAll,true);
					
				
			}else {
				listaEealdocDaPresentare = getlistaEladocDaPresentare(session, praBlg, blg, integr, nonALLDOC, aggiungiRigheFittizi);
			}

			for (PraDACPraticheDocric ealdoc : listaEealdocDaPresentare) {
				// ogni record viene copiato e preparato come nuovo inserimento
				ealdoc = (PraDACPraticheDocric) CmnUtils.cloneObj(ealdoc);
				ealdoc.prepareForNewInsert();
				result.add(ealdoc);
			}

			return result;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reads the conces of the integration's pratica and builds the proposals from its
	 * configuration.
	 */
	private List<PraDACPraticheDocric> getlistaEladocDaPresentare(AutCFGUserSession session,PraBLG praBlg,ApeBLGConversione blg,PraDACIntegrazioni integr,boolean nonALLDOC,boolean aggiungiRigheFittizi)
			throws SagaException, RemoteException {
		ApeDACConces conces = Ap1PraUtils.getConces(session, integr.getPratica().getPkid(), false);
		return caricaEaldocIntegrazione(session,blg, praBlg,integr,conces, nonALLDOC, aggiungiRigheFittizi);
	}

	
	public static void valorizzaEaldocConCorrispondente(AutCFGUserSession session, ApeBLGConversione bean,PraDACPraticheDocric ealdoc) throws SagaException {
		//custom
	}	
	
	
	/**
	 * Creates a new requested-document row for the conces' pratica. Its type comes from the
	 * procedure type when given, else from the pratica document, else from tipoDoc.
	 */
	private static PraDACPraticheDocric valorizzaEaldoc(AutCFGUserSession session,ApeBLGConversione bean,ApeDACConces conces, PraDACProcedimentiTipologie procTip, PraDACPraticheDocumenti pratDoc, PraDACTipologieDocumenti tipoDoc) throws SagaException
	{
		PraDACPraticheDocric ealdoc = new PraDACPraticheDocric();
		
		ealdoc.prepareForNewInsert();
		ealdoc.setPratica(conces.getPratica());
		if(procTip != null)
		{
			ealdoc.setTipologiaDocumento(procTip.getTipologiaDocumento());
			valorizzaEaldocConCorrispondente(session, bean, ealdoc);
		}
		else if(pratDoc != null)
		{
			ealdoc.setTipologiaDocumento(pratDoc.getTipologiaDocumento());
		}
		else if(tipoDoc != null)
		{
			ealdoc.setTipologiaDocumento(tipoDoc);
		}
		
		return ealdoc;
	}
	
	/**
	 * Builds proposed requests from three sources. First, procedure types of the procedure and its
	 * parent with tipo D and origine E, valid at the submission date, with no discarded or
	 * complete document. Second, pratica documents without procedure type that are not complete.
	 * Third, when a default attachment type exists, earlier requested rows not yet proposed. Rows
	 * are numbered 0, 1, 2 in that order.
	 */
	public static List<PraDACPraticheDocric> caricaEaldocIntegrazione(AutCFGUserSession session,ApeBLGConversione bean, PraBLG praBlg ,PraDACIntegrazioni integr,ApeDACConces conces, boolean nonALLDOC, boolean aggiungiRigheFittizie) throws SagaException, RemoteException
	{
		List<PraDACPraticheDocric> listaEealdocDaPresentare = new ArrayList<PraDACPraticheDocric>();
		
		PraDACProcedimenti dacProcedimento = conces.getProcedimentoCache(session);
		Date dataApertura = conces.getDatpre();
		if(dataApertura==null) dataApertura = Ap1Utils.getDataCorrente();
		String appPrefix = conces.getAppPrefix();
	
		String queryPTFrom = " from PraDACProcedimentiTipologie t " +
							 " left join fetch t.tipologiaDocumento " +
							 " left join fetch t.procedimento ";
		String queryPTWhere = " where t.procedimento.pkid in (?,?) " +
							  "   and t.tipologiaDocumento.tipo = ? " +
							  "   and t.tipologiaDocumento.origine = ? " +
							  "   and (t.dataIni is null or t.dataIni <= ?) " +
							  "   and (t.dataFin is null or t.dataFin >= ?) " +
							  "   and (t.flgCessato = ? or t.flgCessato is null ) " +
							  "   and t.pkid not in ( " +
							  "       select d.procedimentoTipologia.pkid " +
							  "       from PraDACPraticheDocumenti d  " +
							  "       where ( d.flgScartato = ? or d.statoCompletamento = ? )  " +
							  "       and d.pratica.pkid = ? " +
							  "       and d.procedimentoTipologia is not null " +
							  "       group by d.procedimentoTipologia.pkid " +
							  "   ) " +
							  "   and t.tipologiaDocumento.pkid not in ( " +
							  "       select d.tipologiaDocumento.pkid " +
							  "       from PraDACPraticheDocumenti d " +
							  "       where ( d.flgScartato = ? or d.statoCompletamento = ? ) " +
							  "         and d.pratica.pkid = ? " +
							  "         and d.procedimentoTipologia is not null " +
							  "       group by d.tipologiaDocumento.pkid " +
							  "   ) ";
		List paramsPT = new ArrayList();
		paramsPT.add(dacProcedimento.getPkid());
		// The procedure must have a parent, since both pkids bind the 'in (?,?)' condition.
		paramsPT.add(dacProcedimento.getProcedimentoPadre().getPkid());
		paramsPT.add("D");
		paramsPT.add("E");
		paramsPT.add(dataApertura);
		paramsPT.add(dataApertura);
		// Binding order after the dates: false for flgCessato, then true, the complete status and
		// the pratica for the first subquery, then the same three for the second.
		paramsPT.add(false);
		paramsPT.add(true);
		paramsPT.add(PraDACPraticheDocumenti.STATO_COMPLETO);
		paramsPT.add(conces.getPratica().getPkid());
		paramsPT.add(true);
		paramsPT.add(PraDACPraticheDocumenti.STATO_COMPLETO);
		paramsPT.add(conces.getPratica().getPkid());
	
		// Escludo il tipo documento allegati
		PraDACTipologieDocumenti praTipAllDef = Ap1PraUtils.getTipologiaDocAllDef(session, appPrefix);
		if (praTipAllDef != null) {
			Long idDocAllTipDef = Ap1Params.getParametroLong(session, appPrefix, "documenti_allegati_tipologia_default");
			if (idDocAllTipDef != null) {
				queryPTWhere += " and t.tipologiaDocumento != ? ";
				paramsPT.add(idDocAllTipDef);
			}
		}
		
		// Selects either every document type code except the ALLDOC one, or only the ALLDOC one;
		// 'ape' binds 'APE_ALLDOC'.
		if(nonALLDOC){
			queryPTWhere += "   and t.tipologiaDocumento.tipoDocumento.codice != ? ";
		} else {
			queryPTWhere += "   and t.tipologiaDocumento.tipoDocumento.codice = ? ";
		}
		paramsPT.add(appPrefix.toUpperCase() + "_" + "ALLDOC");
		
		String queryPTOrderBy = " order by t.tipologiaDocumento ";
		
		
		String queryPT = " select t " + queryPTFrom + queryPTWhere + queryPTOrderBy;
		
		List<PraDACProcedimentiTipologie> listaPT = bean.readCollection(session, queryPT, paramsPT.toArray()).getList();
	
		if(listaPT != null && listaPT.size()>0)
		{
			List<PraDACProcedimentiTipologie> listaPTFiltered = new ArrayList<PraDACProcedimentiTipologie>();
			 HashMap<PraDACTipologieDocumenti, PraDACProcedimentiTipologie> map = new HashMap<PraDACTipologieDocumenti, PraDACProcedimentiTipologie>();
			
			// For each document type, a row of the procedure itself replaces one of the parent.
			// The list below follows HashMap iteration order, not the query's order.
			for (PraDACProcedimentiTipologie pt1 : listaPT) {
				PraDACTipologieDocumenti td = pt1.getTipologiaDocumento();
				PraDACProcedimentiTipologie pt = map.get(td);
				if(pt!=null)
				{
					// se la tipologia già presente è quella del procedimento padre,
					// viene sostituita con quella corrente
					if(pt.getProcedimento().equals(dacProcedimento.getProcedimentoPadre()))
					{
						map.put(td, pt1);
					}
				}
				else
				{
					map.put(td, pt1);
				}
			}
			
			Set<PraDACTipologieDocumenti> keySet = map.keySet();
			Iterator<PraDACTipologieDocumenti> iterator = keySet.iterator();
			while (iterator.hasNext()) 
			{
				PraDACTipologieDocumenti key = iterator.next();
				listaPTFiltered.add(map.get(key));
			}
				
			for(PraDACProcedimentiTipologie procTip : listaPTFiltered)
			{
				PraDACPraticheDocric ealdoc = valorizzaEaldoc(session, bean, conces, procTip, null, null);
				listaEealdocDaPresentare.add(ealdoc);
			}
		}
	
		String queryPDFrom = " from PraDACPraticheDocumenti d"+
							 "                        left join fetch d.tipologiaDocumento                 ";
		// Pratica documents of tipo D and origine E, not complete, not extra and without procedure
		// type. Their type must not be among those of extra documents of the same pratica, tipo,
		// origine and code.
		String queryPDWhere = " where d.pratica.pkid = ?"+
							  "                                and d.tipo = ?"+
							  "                                        and d.origine = ?"+
							  "                                     and (    d.statoCompletamento != ?"+
							  "                          or d.statoCompletamento is null )"+
							  "               and d.flgExtra = ?"+
							  "                                    and d.procedimentoTipologia is null"+
							  "                   and d.tipologiaDocumento.pkid not in ("+
							  "            select pd.tipologiaDocumento.pkid" +
							  "             from PraDACPraticheDocumenti pd" +
							  "               where pd.pratica.pkid = d.pratica.pkid" +
							  "          and pd.tipo = d.tipo" +
							  "                          and pd.origine = d.origine" +
							  "                    and pd.flgExtra = ?" +
							  "                           and pd.procedimentoTipologia is null" +
							  "          and pd.tipologiaDocumento.tipoDocumento.codice = d.tipologiaDocumento.tipoDocumento.codice" +
							  "  )";
		List paramsPD = new ArrayList();
		paramsPD.add(conces.getPratica().getPkid());
		paramsPD.add("D");
		paramsPD.add("E");
		paramsPD.add(PraDACPraticheDocumenti.STATO_COMPLETO);
		paramsPD.add(false);
		paramsPD.add(true);
	
		if(nonALLDOC){
			queryPDWhere += "   and d.tipologiaDocumento.tipoDocumento.codice != ?  ";
		} else {
			queryPDWhere += "   and d.tipologiaDocumento.tipoDocumento.codice = ?   ";
		}
		paramsPD.add(appPrefix.toUpperCase() + "_" + "ALLDOC");
		
		String queryPD = " select d " + queryPDFrom + queryPDWhere;
	
		List<PraDACPraticheDocumenti> listaPD = bean.readCollection(session, queryPD, paramsPD.toArray()).getList();
	

		String queryPDExtraFrom = " from PraDACPraticheDocumenti d" + 
				 "                         left join fetch d.tipologiaDocumento                  ";
// Extra documents of tipo D and origine E without procedure type, whose type is not among those of
// complete non-extra documents of the pratica without procedure type.
String queryPDExtraWhere = " where d.pratica.pkid = ?" + 
				 "                                 and d.tipo = ?" + 
				 "                                         and d.origine = ?" + 
				 "                                      and d.flgExtra = ?" + 
				 "                                     and d.procedimentoTipologia is null" + 
				 "                    and d.tipologiaDocumento.pkid not in (" + 
				 "                        select p2.tipologiaDocumento.pkid" + 
				 "                      from PraDACPraticheDocumenti p2" + 
				 "                        where p2.flgExtra = ?" + 
				 "                                    and p2.pratica = ?" + 
				 "                                     and p2.statoCompletamento = ?" + 
				 "                          and p2.procedimentoTipologia is null" + 
				 "           )                                                  ";
List paramsPDExtra = new ArrayList();
paramsPDExtra.add(conces.getPratica().getPkid());
paramsPDExtra.add("D");
paramsPDExtra.add("E");
paramsPDExtra.add(true);
paramsPDExtra.add(false);
paramsPDExtra.add(conces.getPratica().getPkid());
paramsPDExtra.add(PraDACPraticheDocumenti.STATO_COMPLETO);

if(nonALLDOC){
queryPDExtraWhere += "   and d.tipologiaDocumento.tipoDocumento.codice != ?  ";
} else {
queryPDExtraWhere += "   and d.tipologiaDocumento.tipoDocumento.codice = ?   ";
}
		paramsPDExtra.add(appPrefix.toUpperCase() + "_" + "ALLDOC");
		String queryPDExtra = " select d " + queryPDExtraFrom + queryPDExtraWhere;
		List<PraDACPraticheDocumenti> listaPDExtra = bean.readCollection(session, queryPDExtra, paramsPDExtra.toArray()).getList();
		listaPD.addAll(listaPDExtra);

	
		if(listaPD != null && listaPD.size()>0)
		{
			
			for(PraDACPraticheDocumenti pratDoc : listaPD)
			{
				PraDACPraticheDocric ealdoc = valorizzaEaldoc(session, bean, conces, null, pratDoc, null);
				listaEealdocDaPresentare.add(ealdoc);
			}
		}
		
		// recuper dei tipi allegati già delezionati
		if(praTipAllDef != null)
		{
			// Precedente metodo di caricamento degli allegati
			List<PraDACPraticheDocric> listDocAll = bean.readCollection(session, " select e " +
							   "                                  from PraDACPraticheDocric e                      " +
							   "  left join fetch e.praticaDocumento       " +
							   "  left join fetch e.tipologiaDocumento     " +
							   "  where e.pratica.pkid = ?                    " +
							   "  and e.integrazione is null                   " +
							   "  order by e.numord                         ",
							   new Object[]{conces.getPratica().getPkid()}).getList();
			//Fine precedente metodo di caricamento degli allegati
			
			//Nuovo metodo di caricamento degli allegati
			listDocAll = praBlg.getListaEaldocConTuttiIPraDoc(session,conces.getPkid() , integr.getPratica().getPkid(), integr);
			//Fine nuovo metodo di caricamento degli allegati
			
			List<PraDACPraticheDocric> listaTipAllDef = getListaEealdocDaPresentareDocAllDef(session, appPrefix
					,listDocAll, listaEealdocDaPresentare, false);
			// Each earlier row not yet proposed becomes a proposal built from its pratica document
			// and its type.
			for(PraDACPraticheDocric e : listaTipAllDef)
			{
				PraDACPraticheDocric ealdoc = valorizzaEaldoc(session, bean, conces, null, e.getPraticaDocumento(), e.getTipologiaDocumento());
				listaEealdocDaPresentare.add(ealdoc);
			}
		}		
		
		// numord follows list position, starting at 0.
		for(int i=0; i<listaEealdocDaPresentare.size(); i++)
		{
			PraDACPraticheDocric ealdoc = listaEealdocDaPresentare.get(i);
			ealdoc.setNumord(new Long(i));
		}
		

		return listaEealdocDaPresentare;
	}
	
	/**
	 * Saves requested-document rows in one call. All rows are linked to the pratica document named
	 * by the first row, read once; when the first row has no document, every row's link is set to
	 * null.
	 */
	public CdtDTOOptional<Boolean> saveDocumentiRicList(List<PraDTOPraticheDocric> praticheDocricList) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			
			PraPraticheDocricMapper mapper = Mappers.getMapper(PraPraticheDocricMapper.class);
			
			PraDACPraticheDocumenti documento = null;
			
			if(praticheDocricList != null && !praticheDocricList.isEmpty()) {
				
				//recupero il documento da associare se c'è
				if(praticheDocricList.get(0).getPraticaDocumento() != null) {
					documento = new PraDACPraticheDocumenti();
					documento = (PraDACPraticheDocumenti) blg.read(session, documento, praticheDocricList.get(0).getPraticaDocumento().getPkid());
				}
				
				List<PraDACPraticheDocric> praticheDocricDAC = mapper.toDAC(praticheDocricList);
				
				for(PraDACPraticheDocric docRic : praticheDocricDAC) {
					docRic.setPraticaDocumento(documento);
				}
				
				blg.updateCollection(session, praticheDocricDAC);
			}
			
			return CdtDTOOptional.of(Boolean.TRUE);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

    /**
     * Collects warnings for an integration before saving. For type '1' it warns about another
     * integration of the same type and about a receipt date after the conces' dscari. For type '2'
     * it warns about a receipt date after dscais. When the request suspends and has a due date but
     * no suspension exists yet, it adds the message that proposes one.
     */
    public MsgDTOContainer validate(PraDTOIntegrazioni integrazione) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();

            PraBLG blg = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);

            PraIntegrazioniMapper mapper = Mappers.getMapper(PraIntegrazioniMapper.class);

            ApeDACConces conces = Ap1PraUtils.getConces(session, integrazione.getPratica().getPkid(), false);
            PraDACIntegrazioni integDAC = mapper.toDAC(integrazione);

            MsgDACContainer container = new MsgDACContainer();

            MsgDACMessage mess = null;
            // Tipric is text on the DAC (the mapper writes the DTO's number as "1", "2").
            if (integDAC.getTipric() != null && integDAC.getTipric().equals("1")) {
                List<PraDACIntegrazioni> intgList = getIntegrazioniListByTipric(session, blg, integrazione);
                // controllo se esiste un'altra integrazione sollecito genererale
                Boolean isExistIntegrazione =
                        ((integrazione.getPkid() == null && (intgList != null && !intgList.isEmpty())) || (integrazione.getPkid() != null && (intgList != null && ((intgList.size() == 1 && !intgList.get(0).getPkid().equals(integrazione.getPkid())) || intgList.size() > 1))));

                if (isExistIntegrazione) {
                    mess = new MsgDACMessage(1, PraPraticheIstruttoriaConnector.class, "msgExistIntegrazione");
                    container.add(mess);
                }

                // se la data di ricezione di un sollecito generale supera la data di scadenza lavori (DSCARI evidenziare un errore)
                if (integrazione.getRicdat() != null &&
                        conces.getDscari() != null &&
                        integrazione.getRicdat().compareTo(conces.getDscari()) > 0) {
                    mess = new MsgDACMessage(1, PraPraticheIstruttoriaConnector.class, "msgDateErrate");
                    container.add(mess);
                }
            }

            // se la data di ricezione di un sollecito finale supera la data di scadenza del rilascio certificato agibilità DSCAIS evidenziare un errore
            if (integDAC.getTipric() != null &&
                    integDAC.getTipric().equals("2") &&
                    integrazione.getRicdat() != null &&
                    conces.getDscais() != null &&
                    integrazione.getRicdat().compareTo(conces.getDscais()) > 0) {
                mess = new MsgDACMessage(1, PraPraticheIstruttoriaConnector.class, "msgDateErrate2");
                container.add(mess);
            }

            // se e' stata inserita la data di scadenza delle integrazioni, devo chiedre se viene chiesta la sospensione.
            // Controllo se esiste una sospensione per quella richiesta di integrazione.
            // Se esiste non propongo la modale sulla creazione di una richiesta di sospensione, altrimenti la propongo.
            if (integDAC.getFlgSospende() != null && integDAC.getFlgSospende().equalsIgnoreCase("1") &&
                    integDAC.getDatricef() != null) {
                PraDACSospensioni sosp = null;
                if (integDAC.getPkid() != null) {
                    sosp = getDacSospensioneByIntegr(session, blg, integDAC);
                }
                if (sosp == null || sosp.getPkid() == null) {
                    mess = new MsgDACMessage(2, PraPraticheIstruttoriaConnector.class, "newSospensione");
                    container.add(mess);
                }
            }
            return msgMessagesMapper.toMsgDTOContainer(container);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * First suspension linked to the integration, or null.
     */
    private PraDACSospensioni getDacSospensioneByIntegr(AutCFGUserSession session, PraBLG blg, PraDACIntegrazioni integDAC) throws RemoteException, SagaException {
        CdtDACQuery query = new CdtDACQuery();
        String where = " sosp.integrazione.pkid = ? ";

        query.select("sosp")
                .from("PraDACSospensioni sosp")
                .where(where);
        query.addParam(integDAC.getPkid());

        return (PraDACSospensioni) blg.readCollection(session, query).getFirstDAC();
    }

    /**
     * First suspension linked to the opinion with origine 2, or null.
     */
    private PraDACSospensioni getDacSospensioneByParere(AutCFGUserSession session, PraBLG blg, PraDACPratichePareri parereDAC) throws RemoteException, SagaException {
        CdtDACQuery query = new CdtDACQuery();
        String where = " sosp.parere.pkid = ?  and sosp.origine = ?";

        query.select("sosp")
                .from("PraDACSospensioni sosp")
                .where(where);
        query.addParam(parereDAC.getPkid());
        query.addParam(2);

        return (PraDACSospensioni) blg.readCollection(session, query).getFirstDAC();
    }

    /**
     * Integrations of the same request type and pratica.
     */
    private List<PraDACIntegrazioni> getIntegrazioniListByTipric(AutCFGUserSession session, PraBLG blg, PraDTOIntegrazioni integrazione) throws RemoteException, SagaException {
        CdtDACQuery query = new CdtDACQuery();

        query.select("tab")
                .from("PraDACIntegrazioni tab")
                .where("tab.tipric = ? and tab.pratica.pkid = ?");
        query.addParam(integrazione.getTipric());
        query.addParam(integrazione.getPratica().getPkid());

        return blg.readCollection(session, query).getList();
    }

    /**
     * True when the parameter integr_doc_obbligatorio equals 'true', ignoring case.
     */
    public CdtDTOOptional<Boolean> docObbligatorio(String appPrefix) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            String integr_doc_obbligatorio = (String) session.get(4, appPrefix, "integr_doc_obbligatorio");
            return CdtDTOOptional.of(integr_doc_obbligatorio != null && integr_doc_obbligatorio.equalsIgnoreCase("true"));
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Lists the opinions of a pratica by nordine. Type 0 excludes both commission kinds, but only
     * when both parameters are set. Type 1 keeps the commission kind and type 2 the conference
     * kind. Other types add no condition. With left set, relations are fetched and the document
     * references are returned as pk-lite entries.
     */
    public List<PraDTOPratichePareri> pareriList(String appPrefix,
                                                 Long idPratica,
                                                 Integer type,
                                                 boolean left) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();

            PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);

            String leftJ = " ";
            if (left) {
                leftJ = " left join fetch par.an1Ente " +
                " left join fetch par.tipologiaDocumento " +
                " left join fetch par.esito " +
                " left join fetch par.pratica " +
                " left join fetch par.ufficio " +
                " left join fetch par.praticaDocumento " +
                " left join fetch par.praDocNpaproc " +
                " left join fetch par.praDocNumaprotg " +

                " left join fetch par.praticaDocumento.tipologiaDocumento " +
                " left join fetch par.praDocNpaproc.tipologiaDocumento " +
                " left join fetch par.praDocNumaprotg.tipologiaDocumento " +
                " left join fetch par.eleDocProposta";
            }

            String parereCommissioneEdilizia =
                    (String) session.get(4, appPrefix, "parere_commissione_edilizia");
            String parereConferenza =
                    (String) session.get(4, appPrefix, "parere_conferenza_di_servizi");

            CdtDACQuery query = new CdtDACQuery();
            String andWhere = "";
            // The pratica id is added before the switch because its placeholder comes first in the
            // where clause.
            query.addParam(idPratica.longValue());
            switch (type) {
                case 0:
                    if (parereCommissioneEdilizia != null && parereConferenza != null) {
                        andWhere = " and (par.tipocommissione is null or (par.tipocommissione != ? and par.tipocommissione != ?))  ";
                        query.addParam(Long.valueOf(parereCommissioneEdilizia));
                        query.addParam(Long.valueOf(parereConferenza));
                    }
                    break;
                case 1:
                    if (parereCommissioneEdilizia != null) {
                        andWhere = " and par.tipocommissione = ? ";
                        query.addParam(Long.valueOf(parereCommissioneEdilizia));
                    }
                    break;
                case 2:
                    if (parereConferenza != null) {
                        andWhere = " and par.tipocommissione = ?   ";
                        query.addParam(Long.valueOf(parereConferenza));
                    }
                    break;
                default:
                    break;
            }

            query.select("par")
                    .from("PraDACPratichePareri par" + leftJ)
                    .where("par.pratica.pkid = ? " + andWhere)
                    .orderBy("par.nordine");

            List<PraDACPratichePareri> pareriList = praBLG.readCollection(session, query).getList();

            PraPratichePareriMapper mapper = Mappers.getMapper(PraPratichePareriMapper.class);

            List<PraDTOPratichePareri> out = new ArrayList<>();

            for (PraDACPratichePareri parere : pareriList) {
                PraDTOPratichePareri p = mapper.toDTO(parere);
                if (left) {
                    p.setPraticaDocumento(CdtMapper.toCdtDTOPkLite(parere.getPraticaDocumento()));
                    p.setPraDocNpaproc(CdtMapper.toCdtDTOPkLite(parere.getPraDocNpaproc()));
                    p.setPraDocNumaprotg(CdtMapper.toCdtDTOPkLite(parere.getPraDocNumaprotg()));
                }
                out.add(p);
            }
            return out;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Maps the opinion, reads the conces of its pratica, and saves it through the private
     * updateParere.
     */
    public PraDTOPratichePareri updateParere(PraDTOPratichePareri parere) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();

            PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);

            PraPratichePareriMapper mapper = Mappers.getMapper(PraPratichePareriMapper.class);

            PraDACPratichePareri parereDAC = mapper.toDAC(parere);

            ApeDACConces conces = Ap1PraUtils.getConces(session, parereDAC.getPratica().getPkid(), false);

            parereDAC = updateParere(session, praBLG, conces, parereDAC, parere.getType(), parere.getAppPrefix(), parere.getDaInviareInCECDS());

            return mapper.toDTO(parereDAC);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Copies the request protocol number and date from the linked pratica document into the DTO;
     * nothing is saved.
     */
    public PraDTOPratichePareri aggiornaDate(PraDTOPratichePareri parere) throws WebException {

        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
            if (parere.getPraticaDocumento() != null) {
                PraDACPraticheDocumenti doc = new PraDACPraticheDocumenti();
                doc.selProtocollo();
                doc.selElementoDocumentale();
                doc = (PraDACPraticheDocumenti) praBLG.read(session, doc, parere.getPraticaDocumento().getPkid());
                aggiornaEparecRichiestaDaPraticheDocumenti(session, doc, parere);
            }
            return parere;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * With CRUD 3 it deletes the opinion, its origin-2 suspension and, when extra, the pratica
     * document of its type. Otherwise it splits prescriptions and notes, sets tipocommissione for
     * type 1 or 2, and defaults tippar from the type's origine before saving. It can then create
     * the agenda document, saves the split rows linked to the opinion, and updates suspensions.
     * Last it reads the opinion again with its type.
     */
    private PraDACPratichePareri updateParere(AutCFGUserSession session,
                                              PraBLG praBLG,
                                              ApeDACConces conces,
                                              PraDACPratichePareri parereDAC,
                                              Integer type,
                                              String appPrefix,
                                              Boolean daInviareInCECDS) throws RemoteException, SagaException, AutEXCSessionException, WebException {

        // CRUD 3: rimozione del parere
        if (parereDAC.getCRUD() == 3) {
            PraDACSospensioni sosp = getDacSospensioneByParere(session, praBLG, parereDAC);
            if (sosp != null) {
                sosp = (PraDACSospensioni) praBLG.delete(session, sosp);
            }
            //vado ad eliminare il documento della pratica collegato al parere
            CdtDACQuery query = new CdtDACQuery();
            query.select("procTip")
                    .from("PraDACPraticheDocumenti procTip")
                    .where("procTip.pratica.pkid = ?  and procTip.tipologiaDocumento.pkid = ?");
            query.addParam(parereDAC.getPratica().getPkid());
            query.addParam(parereDAC.getTipologiaDocumento().getPkid());

            // Only the first document of the pratica with that type is considered, and it is
            // deleted only when flagged extra.
            PraDACPraticheDocumenti procTip = (PraDACPraticheDocumenti) praBLG.readCollection(session, query).getFirstDAC();
            if (procTip != null && Boolean.TRUE.equals(procTip.getFlgExtra())) {
                praBLG.delete(session, procTip);
            }

            parereDAC = (PraDACPratichePareri) praBLG.delete(session, parereDAC);

        } else {
            PraPratichePareriMapper mapper = Mappers.getMapper(PraPratichePareriMapper.class);

            //creo la scomposizione del parere
            List<PraDACPratichePareriSplit> resultSplit = mapper.splitPrescNote(session, praBLG, parereDAC);
            if (type != null) {
                String parereCommissioneEdilizia =
                        (String) session.get(4, appPrefix, "parere_commissione_edilizia");
                String parereConferenza =
                        (String) session.get(4, appPrefix, "parere_conferenza_di_servizi");
                switch (type) {
                    case 1:
                        // The parameter must be set: Long.valueOf on null throws
                        // NumberFormatException, which is not caught here.
                        parereDAC.setTipocommissione(Long.valueOf(parereCommissioneEdilizia));
                        break;
                    case 2:
                        parereDAC.setTipocommissione(Long.valueOf(parereConferenza));
                        break;
                    default:
                        break;
                }
            }

            if (parereDAC.getTippar() == null &&
                    parereDAC.getTipologiaDocumento() != null && parereDAC.getTipologiaDocumento().getPkid() != null) {

                PraDACTipologieDocumenti dac = new PraDACTipologieDocumenti();
                dac = (PraDACTipologieDocumenti) praBLG.read(session, dac, parereDAC.getTipologiaDocumento().getPkid());

                Long tippar = PraDACPratichePareri.TIPPAR_PARERE_ESTERNO;
                if ("I".equals(dac.getOrigine())) {
                    tippar = PraDACPratichePareri.TIPPAR_PARERE_INTERNO;
                }
                parereDAC.setTippar(tippar);
            }

            parereDAC = (PraDACPratichePareri) praBLG.save(session, parereDAC);

            // When the opinion is to be sent to the commission or conference, the full pratica is
            // attached and the agenda document is created, then the opinion is saved again.
            if (daInviareInCECDS != null && daInviareInCECDS) {
                ApeBLG blg = (ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class);
                PraDACPratiche pratica = PraPriUtils.getPraticheConnector().readDACByPkid(session, parereDAC.getPratica().getPkid());
                parereDAC.setPratica(pratica);
                parereDAC.setEleDocProposta(blg.creaDocumentoOdg(session, parereDAC));
                parereDAC = (PraDACPratichePareri) praBLG.save(session, parereDAC);
            }

            for (PraDACPratichePareriSplit dac : resultSplit) {
                dac.setParere(parereDAC);
            }
            praBLG.updateCollection(session, resultSplit);

            PraSospensioni.interagisciConSospensioni(session, conces, parereDAC, true, new Long[]{ApeDACG6sosp.ORIGINE_PARERE});

        }
        // Read again when a pkid remains, so the caller gets the opinion with its type fetched.
        if (parereDAC.getPkid() != null) {
            CdtDACQuery query = new CdtDACQuery();
            query.select("procTip")
                    .from("PraDACPratichePareri procTip left join fetch procTip.tipologiaDocumento")
                    .where("procTip.pkid = ? ");
            query.addParam(parereDAC.getPkid());

            PraDACPratichePareri parereDACRes = (PraDACPratichePareri) praBLG.readCollection(session, query).getFirstDAC();
            if (parereDACRes != null) {
                parereDAC = parereDACRes;
            }
        }
        return parereDAC;
    }

    /**
     * True when the ap1 parameter abilita_blocco_pareri is 'true' or the user holds the admin
     * permission of the prefix.
     */
    public CdtDTOOptional<Boolean> isBlocca(String appPrefix) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            String isBloccaStr = (String) session.get(4, "ap1", "abilita_blocco_pareri");
            Boolean isBlocca = isBloccaStr == null ? false : Boolean.valueOf(isBloccaStr);
            boolean permission = UtrService.userHasPermission(session, appPrefix, "admin");
            return CdtDTOOptional.of(isBlocca || permission);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * True when the parameter collegamento_prot_sola_lettura equals '1'.
     */
    public CdtDTOOptional<Boolean> isProtBloccato(String appPrefix) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            String isProtRead = (String) session.get(4, appPrefix, "collegamento_prot_sola_lettura");
            Boolean isProtReadB = isProtRead != null && isProtRead.equals("1");
            return CdtDTOOptional.of(isProtReadB);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reads the default outcome pkid from the prefix's parameter, falling back to the ap1 one. It
     * returns null when neither is set. A non-numeric value is turned into a WebException through
     * the NumberFormatException handler.
     */
    public CdtDTOPkLite esito(String appPrefix) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();

            PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);

            String esitoDefault =
                    (String) session.get(4, appPrefix, "pareri_esito_default");
            esitoDefault = esitoDefault == null ?
                    (String) session.get(4, "ap1", "pareri_esito_default") : esitoDefault;
            if (esitoDefault == null) {
                return null;
            }

            PraDACEsiti esito = new PraDACEsiti();
            esito = (PraDACEsiti) praBLG.read(session, esito, Long.valueOf(esitoDefault));

            return CdtMapper.toCdtDTOPkLite(esito);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (NumberFormatException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reads one integration with its request document and type.
     */
    public PraDTOIntegrazioni getIntegrazione(Long pkid) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            CdtDACQuery query = new CdtDACQuery();
            query.select("integr")
                    .from("PraDACIntegrazioni integr left join fetch integr.praDocNprric left join fetch integr.praDocNprric.tipologiaDocumento")
                    .where("integr.pkid  = ?");
            query.addParam(pkid);

            PraDACIntegrazioni dac = (PraDACIntegrazioni) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, query).getFirstDAC();
            PraIntegrazioniMapper mapper = Mappers.getMapper(PraIntegrazioniMapper.class);
            return mapper.toDTO(dac);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
  
  /**
   * Carries the two parere permissions: permissionEsito for the user's own office,
   * permissionEsitoAll for all offices. Inner class, not static: it can only be created through
   * an instance of the connector.
   */
  public class Permission extends CdtDTOLogBase {
    private boolean permissionEsito;
    private boolean permissionEsitoAll;

    public boolean isPermissionEsito() {
      return permissionEsito;
    }

    public void setPermissionEsito(boolean permissionEsito) {
      this.permissionEsito = permissionEsito;
    }

    public boolean isPermissionEsitoAll() {
      return permissionEsitoAll;
    }

    public void setPermissionEsitoAll(boolean permissionEsitoAll) {
      this.permissionEsitoAll = permissionEsitoAll;
    }
  }



  /**
   * Reads both opinion permissions for the prefix into a new instance of the inner class
   * Permission.
   */
  public Permission isPermessoPareri(String appPrefix)  throws  WebException  {
    try {
      AutCFGUserSession session = SessionProvider.getUserSession();
      boolean permissionEsito = Ap1Permissions.isPermitParereModificaEsitoProprioUfficio(session, appPrefix);
      boolean permissionEsitoAll = Ap1Permissions.isPermitParereModificaEsitoTuttiGliUffici(session, appPrefix);
      Permission perm = new Permission();
      perm.setPermissionEsito(permissionEsito);
      perm.setPermissionEsitoAll(permissionEsitoAll);
      return perm;
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }

  public List<CdtDTOPkLite> esitoList(String appPrefix) throws WebException {    
    try {
      AutCFGUserSession session = SessionProvider.getUserSession();
      PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
      List<PraDACEsiti> esiti = readEsitiByType(session, praBLG, appPrefix, null);
      
      return CdtMapper.toCdtDTOPkLite(esiti);
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }

  public List<PraDTOEsiti> esitoListDto(String appPrefix) throws WebException {
    try {
      AutCFGUserSession session = SessionProvider.getUserSession();
      PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
      List<PraDACEsiti> esiti = readEsitiByType(session, praBLG, appPrefix, null);

      return Mappers.getMapper(PraEsitiMapper.class).toDTO(esiti);
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }

  /**
   * Outcomes of the prefix by ordine and description. When none are found, or the prefix is null,
   * the outcomes without a prefix are used.
   */
  private List<PraDACEsiti> readEsitiByType(AutCFGUserSession session, PraBLG praBLG, String appPrefix, Object esito) throws RemoteException, SagaException {
      List<PraDACEsiti> esiti = null;
      CdtParamsList params = new CdtParamsList();

      if (appPrefix!=null) {
        params.add(appPrefix);
        esiti = praBLG.readCollection(session, "from PraDACEsiti e where e.appPrefix=?"+((esito!=null)?" and e.esito="+params.add(esito):"")+" order by e.ordine, e.des", params.toArray()).getList();
      }

      // fall back to the outcomes without an application prefix
      if (esiti==null || esiti.size()==0) {
        params = new CdtParamsList();         
        esiti = praBLG.readCollection(session, "from PraDACEsiti e where e.appPrefix is null"+((esito!=null)?" and e.esito="+params.add(esito):"")+" order by e.ordine, e.des", params.toArray()).getList();
      }

      return esiti;
  }
  
  /**
   * Finds the first positive and the first negative outcome in list order and lets
   * cambiaValoreEsito choose which one to propose.
   */
  public CdtDTOPkLite esitoAssDin(PraDTOPratichePareri parere) throws WebException  {
    try {
      AutCFGUserSession session = SessionProvider.getUserSession();
      PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);

      CdtDTOPkLite primoEsitoPositivo = null;
      CdtDTOPkLite primoEsitoNegativo = null;

      List<PraDACEsiti> esiti = readEsitiByType(session, praBLG, parere.getAppPrefix(), null);
        
      if (esiti!=null)
        for (PraDACEsiti esito : esiti) {
          if (primoEsitoPositivo==null && PraDACEsiti.ESITO_POSITIVO.equals(esito.getEsito()))
            primoEsitoPositivo = CdtMapper.toCdtDTOPkLite(esito);
          if (primoEsitoNegativo==null && PraDACEsiti.ESITO_NEGATIVO.equals(esito.getEsito()))
            primoEsitoNegativo = CdtMapper.toCdtDTOPkLite(esito);
        }

      return cambiaValoreEsito(parere, primoEsitoPositivo, primoEsitoNegativo);
    } catch (SagaException e) {
      throw MsgExceptionHandler.handle(e);
    } catch (RemoteException e) {
      throw MsgExceptionHandler.handle(e);
    }
  }

  /**
   * Looks up the opinion's tscsad1 value in table G6z02. It returns '1' when the label contains
   * ASSENSO and '2' when it contains DINIEGO, both ignoring case, and null otherwise.
   */
  private String cercaValoreTabellatoSilAss(PraDTOPratichePareri parere) throws WebException {
      String valTscsad1 = parere.getTscsad1();

      List<String> lista = new ArrayList<String>();
      lista.add("G6z02");

      PraDTOTabellatiFilter filter =new PraDTOTabellatiFilter();
      filter.setAppPrefix(parere.getAppPrefix());
      filter.setCodiciTabellati(lista);

      Map<String, PraDTOCtlComboboxDataSourceElement[]> result = PraPriUtils.getTabellatiConnector().getTabellati(filter);

      for (Map.Entry<String, PraDTOCtlComboboxDataSourceElement[]> comboRows : result.entrySet()) {
          PraDTOCtlComboboxDataSourceElement[] comboRowsValue = comboRows.getValue();
          if (comboRows.getKey().equalsIgnoreCase("G6z02"))
            for (PraDTOCtlComboboxDataSourceElement combo : comboRowsValue) {
              if (combo.getValue() != null) {
                if (combo.getValue().equals(valTscsad1)) {
                  if (combo.getLabel().toUpperCase().contains("ASSENSO")) {
                    return "1";
                  } else if (combo.getLabel().toUpperCase().contains("DINIEGO")) {
                    return "2";
                  }
                }
              }
            }
        }
      return null;
  }

  /**
   * Proposes an outcome only for opinions without a linked document and with formulatoSilAss true.
   * '1' proposes the first positive outcome and '2' the first negative, unless the opinion already
   * has it. Null means no change.
   */
  private CdtDTOPkLite cambiaValoreEsito(PraDTOPratichePareri parere, CdtDTOPkLite primoEsitoPositivo, CdtDTOPkLite primoEsitoNegativo) throws WebException {
    CdtDTOPkLite esitoDaSettare = null;
    if (parere.getPraticaDocumento()==null) {
      if (parere.getFormulatoSilAssBool()) {      
        if ("1".equals(cercaValoreTabellatoSilAss(parere)) && primoEsitoPositivo!=null && (parere.getEsito()==null || !primoEsitoPositivo.getPkid().equals(parere.getEsito().getPkid())) )
          esitoDaSettare = primoEsitoPositivo;

        if ("2".equals(cercaValoreTabellatoSilAss(parere)) && primoEsitoNegativo!=null && (parere.getEsito()==null || !primoEsitoNegativo.getPkid().equals(parere.getEsito().getPkid())) )
          esitoDaSettare = primoEsitoNegativo;
        
      } else if ("2".equals(parere.getFormulatoSilAss()) && parere.getEsito()!=null)  {
        new MsgDACMessage(2, PraPraticheIstruttoriaConnector.class, "msgSbiancaEsito");        
      }
    }

    return esitoDaSettare;
  }

  /**
   * True when the document element has a workflow instance.
   */
  public CdtDTOOptional<Boolean> isIterAvviato(Long pkidElementoDoc) throws WebException {
      try {
          DocBLG blgDoc = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);
          AutCFGUserSession session = SessionProvider.getUserSession();
          DocDACDocumenti doc = new DocDACDocumenti();
          doc = (DocDACDocumenti)blgDoc.read(session, doc, pkidElementoDoc);
          return CdtDTOOptional.of(doc.getWorkflowInstance()!=null);
      } catch (SagaException e) {
          throw MsgExceptionHandler.handle(e);
      } catch (RemoteException e) {
          throw MsgExceptionHandler.handle(e);
      }
  }
  
  /**
   * Saves a document from the grid. For codeActionAllegati 0 or 5 it then rewrites the protocol
   * data on the stored row: number and date from the protocol, or an empty protocol object with
   * null number and date. Next it copies pratica data from the document, and returns a DTO with
   * type and element read in full.
   */
  public PraDTOPraticheDocumenti saveDocumentoGriglia(PraDTOPraticheDocumenti doc) throws WebException {
      try {
          PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
          DocBLGFlows docBLGFlows = (DocBLGFlows)CdtBeanBuilder.getBlg(DocBLGFlows.class);
          AutCFGUserSession session = SessionProvider.getUserSession();
          PraDTOPraticheDocumenti result = saveDocumentoGriglia(session, praBLG, docBLGFlows, doc);
          if(doc.getCodeActionAllegati() != null && (doc.getCodeActionAllegati().equals(0) || doc.getCodeActionAllegati().equals(5))){
              PraDACPraticheDocumenti documento = new PraDACPraticheDocumenti();
              documento = (PraDACPraticheDocumenti)getBlg().read(session, documento, doc.getPkid());

              ProDACProtocollo protocollo = new ProDACProtocollo();
              Integer numProt = null;
              Date dataProt = null;
              if(doc.getProtocollo()!=null){
                  protocollo = new ProDACProtocollo();
                  protocollo = (ProDACProtocollo)praBLG.read(session, protocollo, doc.getProtocollo().getPkid());
                  numProt = protocollo.getNumProt().intValue();
                  dataProt = protocollo.getDataProt();
              }
              documento.setProtocollo(protocollo);
              documento.setNumProt(numProt);
              documento.setDataProt(dataProt);

              documento  = (PraDACPraticheDocumenti)praBLG.save(session, documento);
              PraSync.aggiornaDatiDaPraticheDocumenti(session, documento, doc.isIntegrazione());

              PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
              if(documento.getTipologiaDocumento()!=null){
                  PraDACTipologieDocumenti tipDoc = new PraDACTipologieDocumenti();
                  tipDoc = (PraDACTipologieDocumenti)getBlg().read(session, tipDoc, documento.getTipologiaDocumento().getPkid());
                  documento.setTipologiaDocumento(tipDoc);
              }
              if(documento.getElementoDocumentale()!=null){
                DocDACDocumenti tipDoc = new DocDACDocumenti();
                tipDoc = (DocDACDocumenti)getBlg().read(session, tipDoc, documento.getElementoDocumentale().getPkid());
                documento.setElementoDocumentale(tipDoc);
              }
              result = mapper.toDTO(session, documento);
          }
          return result;
          
      } catch (SagaException e) {
          throw MsgExceptionHandler.handle(e);
      } catch (RemoteException e) {
          throw MsgExceptionHandler.handle(e);
      } catch (NamingException e) {
        throw MsgExceptionHandler.handle(e);
    }
  }
  
  /**
   * Reads the full type and pratica. For linked-document rows the filesDoc details are saved into
   * the element's master; otherwise the stored row takes the incoming protocol and files and is
   * saved. In this method only the second branch saves the row itself.
   */
  private PraDTOPraticheDocumenti saveDocumentoGriglia(AutCFGUserSession session, PraBLG praBLG, DocBLGFlows docBLGFlows, PraDTOPraticheDocumenti doc) throws WebException, RemoteException, SagaException, NamingException {

      PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
      PraDACPraticheDocumenti docDAC = mapper.toDAC(doc);
      if(docDAC.getTipologiaDocumento()!=null){
          PraDACTipologieDocumenti tipDoc = new PraDACTipologieDocumenti();
          docDAC.setTipologiaDocumento((PraDACTipologieDocumenti)praBLG.read(session, tipDoc, docDAC.getTipologiaDocumento().getPkid()));
      }
      if(docDAC.getPratica()!=null){
          docDAC.setPratica(PraPriUtils.getPraticheConnector().readDACByPkid(session, docDAC.getPratica().getPkid()));
      }

      Long pkidPraticaDocumento = docDAC.getPkid();
      PraDTOPraticheDocumenti result = doc;
      Long handlerId = doc.getHandlerId();

      CdtDTOOptional<Boolean> gestioneDocumentale = this.isGestioneDocumentiCollegati(doc);
      Boolean isGestioneDocumentale = gestioneDocumentale.getValue();
      if(isGestioneDocumentale.equals(true)){
          salvagrigliaDocumentale(doc,praBLG,docBLGFlows,session,docDAC,handlerId);
      }else {
          docDAC = salvagrigliaPratiche(session,praBLG,docDAC,pkidPraticaDocumento,isGestioneDocumentale);
          docDAC = (PraDACPraticheDocumenti) praBLG.save(session, docDAC);
      }

      result = mapper.toDTO(session, docDAC);

      return result;
  }

    /**
     * Keeps the incoming files and protocol, then reads the stored row and puts them on it, so
     * every other field comes from the database. The protocol number and date come from the
     * protocol record.
     */
    private PraDACPraticheDocumenti salvagrigliaPratiche(AutCFGUserSession session, PraBLG praBLG,PraDACPraticheDocumenti docDAC, Long pkidPraticaDocumento, Boolean isGestioneDocumentale) throws RemoteException, SagaException {
        List<PraDACPraticheDocumentiFile> filesrep = new ArrayList<>();
        if(!isGestioneDocumentale)
            filesrep.addAll(docDAC.getFiles());
        ProDACProtocollo protocollo = docDAC.getProtocollo();
        Integer numProt = null;
        Date dataProt = null;
        if(docDAC.getProtocollo()!=null){
            protocollo = new ProDACProtocollo();
            protocollo = (ProDACProtocollo)praBLG.read(session, protocollo, docDAC.getProtocollo().getPkid());
            numProt = protocollo.getNumProt().intValue();
            dataProt = protocollo.getDataProt();
        }

        docDAC = new PraDACPraticheDocumenti();
        docDAC.selTipologiaDocumento();
        docDAC.selElementoDocumentale();
        docDAC.selPratica();
        docDAC.selRepDocument();
        docDAC.selFiles();
        docDAC = (PraDACPraticheDocumenti)praBLG.read(session, docDAC, pkidPraticaDocumento);
        docDAC.setFiles(filesrep);
        docDAC.setProtocollo(protocollo);
        docDAC.setNumProt(numProt);
        docDAC.setDataProt(dataProt);
        return docDAC;
    }

    /**
     * Creates the element when missing, then turns every filesDoc entry into a new detail with no
     * pkid and no master. The details are saved through saveDocumentiCollegati with the element as
     * owner.
     */
    private void salvagrigliaDocumentale(PraDTOPraticheDocumenti doc,  PraBLG praBLG, DocBLGFlows docBLGFlows, AutCFGUserSession session, PraDACPraticheDocumenti docDAC, Long handlerId) throws WebException, SagaException, RemoteException, NamingException {
        DocCollegatiDetailsMapper mapperDetails = Mappers.getMapper(DocCollegatiDetailsMapper.class);
        mapperDetails.toDAC(doc.getFilesDoc());

        DocDACDocumenti documento= docDAC.getElementoDocumentale();
        if(documento==null) {
            documento=  praBLG.createDocumento(session, docDAC, new Date());

            if(documento.getHandlerClassName()!=null && documento.getHandlerClassName().indexOf("PraDACPratichePareri")>-1)
                documento.setHandlerClassName(PraDACPratichePareri.class.getName());
        }

        if(documento.getPkid()!=null)
            documento = docBLGFlows.readDocumento(session, documento, documento.getPkid());


        DocDACCollegatiMaster master = null;
        master = DocUtils.getDocMasterOrCreateNew(session, new InitialContext(), documento);
        DocDTOCollegatiMaster masterCol = new DocDTOCollegatiMaster();
        for (DocDTOCollegatiDetails file : doc.getFilesDoc()) {
            file.setDocCollegati(null);
            file.setCreated();
            file.setPkid(null);
        }
        DocDTOCollegatiDetails[] array = new DocDTOCollegatiDetails[doc.getFilesDoc().size()];
        masterCol.setDetails(doc.getFilesDoc().toArray(array));
        // The owner class name must name a class that getDocOwner can instantiate and that
        // implements DocCollegatiInterface.
        masterCol.setOwnerClassName("it.saga.library.gestioneDocumentale.flows.DocDACDocumenti");
        masterCol.setOwnerId(documento.getPkid());
        saveDocumentiCollegati(session, masterCol);
        docDAC.setElementoDocumentale(documento);
    }

    /**
     * Creates the owner object by reflection from its class name. It returns null for a null name
     * or a class not implementing DocCollegatiInterface. Entities with a primary key are read
     * server side by ownerId and given the session. Class lookup and instantiation errors become
     * SagaException.
     */
    private static DocCollegatiInterface getDocOwner(final AutCFGUserSession session, final String ownerClassName, final Long ownerId) throws SagaException {
    if (ownerClassName == null) {
      return null;
    } else {
      try {
        Class ownerClass = Class.forName(ownerClassName);
        Object ownerObj = ownerClass.newInstance();
        if (!(ownerObj instanceof DocCollegatiInterface)) {
          return null;
        } else {
          if (log.isTraceEnabled()) {
            log.trace("owner deriva DocCollegatiInterface");
          }
          DocCollegatiInterface owner = (DocCollegatiInterface) ownerObj;
          
          if (log.isTraceEnabled()) {
            log.trace("owner pkid=" + ownerId);
          }

          if (ownerId != null && owner instanceof CdtDACPkBaseClass) {
            if (log.isTraceEnabled()) {
              log.trace("owner deriva CdtDACPkBaseClass - READ DAC");
            }
            CdtDACPkBaseClass ownerDAC = (CdtDACPkBaseClass) owner;
            
            if (log.isTraceEnabled()) {
              log.trace("lettura owner per pkid " + ownerId);
            }
            ownerDAC = ownerDAC.readServerSide(session, null, ownerId);
            owner = (DocCollegatiInterface) ownerDAC;
          }
          if (owner instanceof CdtDACPkBaseClass) {
            if (log.isTraceEnabled()) {
              log.trace("owner deriva CdtDACPkBaseClass - imposto la session");
            }
            CdtDACPkBaseClass ownerDAC = (CdtDACPkBaseClass) owner;
            ownerDAC.setUserSession(session);
          }
          return owner;
        }
      } catch (ClassNotFoundException ex) {
        throw MsgUtils.toSagaException(ex);
      } catch (InstantiationException ex) {
        throw MsgUtils.toSagaException(ex);
      } catch (IllegalAccessException ex) {
        throw MsgUtils.toSagaException(ex);
      }
    }
  }

    /**
     * Rebuilds the owner's linked master from the DTO details. When the owner's element is
     * protocolled, nothing is saved to the master and null is returned. With optical archiving,
     * and a protocol that has no document and no attachments, the details first become protocol
     * attachments. Otherwise the master is saved or deleted and returned mapped.
     */
    public DocDTOCollegatiMaster saveDocumentiCollegati(final AutCFGUserSession session, DocDTOCollegatiMaster master) throws WebException {
        try {
            if (log.isTraceEnabled()) {
                log.trace("=============>saveDocumentiCollegati inizio");
            }
            final DocBLGCollegatiMaster blgCollegatiMaster = CdtBeanBuilder.getBlg(DocBLGCollegatiMaster.class);
            // collegatoA
            String ownerClassName = master.getOwnerClassName();
            Long ownerId = master.getOwnerId();
            DocCollegatiInterface owner = getDocOwner(session, ownerClassName, ownerId);
            if (owner == null) {
                return null;
            }
            DocDACDocumenti elementoDocumentale = getDocumento(session, owner);
            // documenti da salvare
            if (null == master) {
                return null;
            }
            if (log.isTraceEnabled()) {
                log.trace("- saveDocumentiCollegati -> master-id: " + master.getPkid());
            }
            String repositoryLibrary = null;
            RepDACLibrary repLibrary = null;
            if (owner instanceof DocCollegatiInfoInterface) {
                final DocCollegatiInfo docInfo = ((DocCollegatiInfoInterface) owner).getDocInfo();
                if (docInfo.getRepositoryLibrary() != null) {
                    repositoryLibrary = docInfo.getRepositoryLibrary();
                }
                if (docInfo.getRepLibrary() != null) {
                    repLibrary = docInfo.getRepLibrary();
                }
            }
            List<DocDACCollegatiDetails> dacDetailsList = new ArrayList<>();
            final DocCollegatiMasterMapper docCollegatiMasterMapper = Mappers.getMapper(DocCollegatiMasterMapper.class);
            final DocCollegatiDetailsMapper docCollegatiDetailsMapper = Mappers.getMapper(DocCollegatiDetailsMapper.class);
            if (log.isTraceEnabled()) {
                log.trace("=============>saveDocumentiCollegati -> master.getDetails()!=null? " + (master.getDetails() != null));
            }
            if (master.getDetails() != null && master.getDetails().length > 0) {
                dacDetailsList = new ArrayList<>(master.getDetails().length);
                for (int k = 0; k < master.getDetails().length; k++) {
                    if (log.isTraceEnabled()) {
                        log.trace("=============>saveDocumentiCollegati... detail k=" + k);
                    }
                    final DocDTOCollegatiDetails singleDetailDTO = master.getDetails()[k];
                    if (log.isTraceEnabled()) {
                        log.trace("CRUD=" + singleDetailDTO.getCRUD());
                    }
                    // Any detail not flagged CRUD 3 becomes 2 when it has a pkid and 0 when not,
                    // so after this step CRUD is 0, 2 or 3.
                    if (3 != singleDetailDTO.getCRUD()) {
                        singleDetailDTO.setCRUD(singleDetailDTO.getPkid() != null ? 2 : 0);
                    }
                    DocDACCollegatiDetails singleDetailDAC = null;
                    switch (singleDetailDTO.getCRUD()) {
                        case 1:
                            if (log.isTraceEnabled()) {
                                log.trace("#" + k + " - CRUD: " + singleDetailDTO.getCRUD() + " --> documento non modificato id: " + singleDetailDTO.getPkid());
                            }
                            break;
                        case 3:
                            if (log.isTraceEnabled()) {
                                log.trace("#" + k + " - CRUD: " + singleDetailDTO.getCRUD() + " --> documento non modificato id: " + singleDetailDTO.getPkid());
                            }
                            // A detail to delete is read by pkid and marked deleted, so
                            // saveOrDeleteMaster can remove it; one without a pkid is dropped.
                            if (singleDetailDTO.getPkid() != null) {
                                singleDetailDAC = (DocDACCollegatiDetails)DocService.getBLGDetails().read(session, new DocDACCollegatiDetails(), singleDetailDTO.getPkid());
                                singleDetailDAC.setDeleted();
                            }
                            break;
                        default:
                            singleDetailDAC = docCollegatiDetailsMapper.toDAC(singleDetailDTO);
                            if (repLibrary != null) {
                                if (log.isTraceEnabled()) {
                                    log.trace("imposto la repository library: id=" + repLibrary.getPkid());
                                }
                                singleDetailDAC.setRepLibrary(repLibrary);
                            }
                            if (repositoryLibrary != null) {
                                if (log.isTraceEnabled()) {
                                    log.trace("imposto la repository library: " + repositoryLibrary);
                                }
                                singleDetailDAC.setLibraryName(repositoryLibrary);
                            }
                            break;
                    }
                    if (singleDetailDAC != null) {
                        dacDetailsList.add(singleDetailDAC);
                    }
                    if (log.isTraceEnabled()) {
                        log.trace("=============>saveDocumentiCollegati... aggiunto il dacDetail alla lista del master");
                    }
                }
            }
            DocDACCollegatiMaster dac = new DocDACCollegatiMaster();
            // The stored master is read without its details, and the list built here becomes its
            // full detail list.
            if (owner.getMasterId() != null) {
                dac.setFetchDetails(false);
                dac = blgCollegatiMaster.readMaster(session, dac, owner.getMasterId());
            }
            dac.setDetails(dacDetailsList);
            dac.setCollegatiOwnerInstance(owner);
            dac.setUpdateCallbackEnabled(true);
            // si distinguono i casi in cui il documento è già protocollato da quelli in cui non lo è
            if (elementoDocumentale != null && elementoDocumentale.getProtocollo() != null) {
                if (log.isTraceEnabled()) {
                    log.trace("documento protocollato");
                }
                ProDACProtocollo protocollo = (ProDACProtocollo)elementoDocumentale.getProtocollo();
                ProDACProtocollo qbe = new ProDACProtocollo();
                qbe.selAllegati();
                protocollo = (ProDACProtocollo)qbe.readServerSide(session, null, protocollo.getPkid());
                elementoDocumentale.setProtocollo(protocollo);
                final ProConfig proConfig = ProConfig.newInstance(session);
                if (proConfig.isArchOttica() && protocollo.getIdDocumento() == null && (protocollo.getNumAllegati() == null || protocollo.getNumAllegati().longValue() == 0L)) {
                    final List<DocDACCollegatiDetails> details = dac.getDetails();
                    if (details != null && !details.isEmpty()) {
                                protocollo = DocService.getBLGFlows().setAllegatiProtocolloFromDocumentiCollegati(session, protocollo, details);
                                protocollo.setNumAllegati(Integer.valueOf(protocollo.getAllegati().size()).longValue());
                                protocollo = (ProDACProtocollo)ProService.getBLG().save(session, protocollo);
                    }
                }
                return null;
            }
            if (log.isTraceEnabled()) {
                log.trace("=============>saveDocumentiCollegati prima di save... master.getPkid()=" + master.getPkid());
            }
            dac = blgCollegatiMaster.saveOrDeleteMaster(session, dac);
            if (log.isTraceEnabled()) {
                log.trace("=============>saveDocumentiCollegati dopo save");
            }
            master = (DocDTOCollegatiMaster)docCollegatiMasterMapper.toDTO(dac);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
        return master;
    }

    private static DocDACDocumenti getDocumento(final AutCFGUserSession session, final DocCollegatiInterface owner) throws WebException {
        return DocCoreCollegatiUtils.getDocumento(session, owner);
    }

    /**
     * Saves the first document with its attachments, then copies them onto the other documents.
     * The first one is not in the returned list. docList must be non-empty.
     */
    public List<PraDTOPraticheDocumenti> saveDocumentoGrigliaMassivo(List<PraDTOPraticheDocumenti> docList) throws WebException {
        AutCFGUserSession session;
        try {
            session = SessionProvider.getUserSession();
            final PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
            final DocBLG docBLG = CdtBeanBuilder.getBlg(DocBLG.class);

            final DocBLGFlows docBLGFlows = CdtBeanBuilder.getBlg(DocBLGFlows.class);
            PraDTOPraticheDocumenti result = null;

            List<PraDTOPraticheDocumenti> resultList = new ArrayList<PraDTOPraticheDocumenti>();

            // salva allegato principale per primo
            PraDTOPraticheDocumenti docSalvatoConAllegati =  saveDocumentoGriglia(session, praBLG, docBLGFlows, docList.get(0));
            // duplica per effettuare il salvataggio dei restanti doc
            return duplicaAllegatiDaDOCPartenza(session, docList, docSalvatoConAllegati);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (WebException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (NamingException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }


    /**
     * Returns the origine of the first document type whose code matches tipoDoc with LIKE, or null
     * when none does.
     */
    public CdtDTOOptional<String> getOrigine(String tipoDoc) throws WebException {
        try {
            CdtDACQuery query = new CdtDACQuery();
            query.select("t").from("PraDACTipologieDocumenti t")
                    .where("t.tipoDocumento.codice like ?");
            query.addParam(tipoDoc);
            PraDACTipologieDocumenti t = (PraDACTipologieDocumenti) getBlg().readCollection(getUserSession(), query).getFirstDAC();
            if (t == null) {
                return CdtDTOOptional.of(null);
            } else {
                return CdtDTOOptional.of(t.getOrigine());
            }
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);

        } catch (WebException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public PraDTOPratichePareri readParereById(Long idParere) throws WebException {
        AutCFGUserSession session  = SessionProvider.getUserSession();
        try {
            PraDACPratichePareri pt = new PraDACPratichePareri();
            pt.selForPareriForm();
            PraDACPratichePareri parere = (PraDACPratichePareri) CdtBeanBuilder.getBlg(PraBLG.class).read(session, pt, idParere);
            return Mappers.getMapper(PraPratichePareriMapper.class).toDTO(parere);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Prescriptions of one opinion, ordered by nordine.
     */
    public List<PraDTOPratichePrescrizioni> getPrescrizioniList(Long idParere) throws WebException {
        try {
            AutCFGUserSession session  = SessionProvider.getUserSession();

            CdtDACQuery query = new CdtDACQuery();
            query.select("presc")
                    .from(" PraDACPratichePrescrizioni presc")
                    .where("presc.parere.pkid = ? ").orderBy("presc.nordine");
            query.addParam(idParere);
            List<PraDACPratichePrescrizioni> prescrizioniList = CdtBeanBuilder.getBlg(PraBLG.class).readCollection(session, query).getList();
            return Mappers.getMapper(PraPratichePrescrizioniMapper.class).toDTO(prescrizioniList);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Copies catalogue prescriptions into opinions. Each new prescription takes the code, text and
     * the opinion's date, and its split rows are saved. A prescription that yields no split rows
     * is itself saved with the others at the end.
     */
    public CdtDTOOptional<Boolean> copiaPrescrizioniList(List<PraDTOPrescrizioni> prescList) throws WebException {
        try {
            AutCFGUserSession session  = SessionProvider.getUserSession();
            PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
            List<PraDACPratichePrescrizioni> prescPraList = new ArrayList<>();
            for(PraDTOPrescrizioni row: prescList){
                PraDACPratichePareri parere = new PraDACPratichePareri();
                parere = (PraDACPratichePareri) praBLG.read(session, parere, row.getIdParere());
                PraDACPratichePrescrizioni prescPra = new PraDACPratichePrescrizioni();
                prescPra.prepareForNewInsert();
                prescPra.setParere(parere);
                prescPra.setCodpre1(row.getCodpre());
                prescPra.setDescrizione(row.getDescrizione());
                prescPra.setDatfor(parere.getDparer1());

                PraPratichePrescrizioniMapper mapper = Mappers.getMapper(PraPratichePrescrizioniMapper.class);

                List<PraDACPratichePrescSplit> resultSplit = mapper.splitPrescNote(session, praBLG, prescPra);
                praBLG.updateCollection(session, resultSplit);
                if(resultSplit == null || resultSplit.isEmpty()) {
                    prescPraList.add(prescPra);
                }
            }
            praBLG.updateCollection(session, prescPraList);

            return CdtDTOOptional.of(true);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Saves prescriptions. A deleted one first has its split rows removed by SQL and is then
     * deleted. Others are split and the split rows saved, and the prescription itself is saved
     * only when there are no split rows.
     */
    public CdtDTOOptional<Boolean> savePratichePrescrizioniList(List<PraDTOPratichePrescrizioni> prescList) throws WebException {
        try {
            AutCFGUserSession session  = SessionProvider.getUserSession();
            PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
            PraPratichePrescrizioniMapper mapper = Mappers.getMapper(PraPratichePrescrizioniMapper.class);
            List<PraDACPratichePrescrizioni> prescPraList =  mapper.toDAC(prescList);

            for(PraDACPratichePrescrizioni dac: prescPraList) {
                if(dac.isDeleted()) {
                    praBLG.executeSQL(session," delete from ape_presc_split where id_presc = ? ", new Object[]{dac.getPkid()});
                    praBLG.delete(session, dac);
                } else {
                    List<PraDACPratichePrescSplit> resultSplit = mapper.splitPrescNote(session, praBLG, dac);
                    praBLG.updateCollection(session, resultSplit);
                    if(resultSplit.isEmpty()) {
                        dac = (PraDACPratichePrescrizioni)praBLG.save(session, dac);
                    }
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
     * Returns an empty list when the document has no custom outcome. Otherwise it returns all
     * reasons of that outcome, by description then pkid, with selezionato true for those already
     * linked to the saved document.
     */
    public List<PraDTOEsitoMotivazioni> getMotivazioniList(PraDTOPraticheDocumenti praticaDocumento) throws WebException {
        try {
            AutCFGUserSession session  = SessionProvider.getUserSession();
            PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);

            PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);

            PraDACPraticheDocumenti pd = mapper.toDAC(praticaDocumento);

            List<PraDACPraticheDocumentiMotivazioniEsito> motivazioniEsitoDocumentoIni = null;

            if(praticaDocumento.getEsitoCustom() == null) {
                return new ArrayList<>();
            }

            if(praticaDocumento.getPkid()!=null) {
                motivazioniEsitoDocumentoIni = praBLG.readPraticaDocumentoMotivazioniEsito(session, pd,null);
            }

            List<PraDTOEsitoMotivazioni> resultDTOList = new ArrayList<>();
            if(praticaDocumento.getEsitoCustom()!=null && praticaDocumento.getEsitoCustom().getPkid()!= null) {
                CdtDACQuery query = new CdtDACQuery();
                query.select("m")
                        .from("PraDACEsitoMotivazioni m join fetch m.esito")
                        .where(" m.esito.pkid = ? ")
                        .orderBy("m.descrizione ASC, m.pkid ASC");
                query.addParam(praticaDocumento.getEsitoCustom().getPkid());
                List<PraDACEsitoMotivazioni> resultDACList = praBLG.readCollection(session, query).getList();

                PraEsitoMotivazioniMapper mapper1 = Mappers.getMapper(PraEsitoMotivazioniMapper.class);
                resultDTOList = mapper1.toDTO(resultDACList);
                impostaSelezionatoEsitoMot(motivazioniEsitoDocumentoIni, resultDTOList);
            }
            return resultDTOList;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Each DTO is set to false first, then to true when any linked reason has the same pkid.
     */
    private void impostaSelezionatoEsitoMot(List<PraDACPraticheDocumentiMotivazioniEsito> motivazioniEsitoDocumentoIni, List<PraDTOEsitoMotivazioni> resultDTOList) {
        for(PraDTOEsitoMotivazioni dto: resultDTOList) {
            dto.setSelezionato(false);
            if(motivazioniEsitoDocumentoIni!=null){
                for (PraDACPraticheDocumentiMotivazioniEsito dtosel : motivazioniEsitoDocumentoIni) {
                    if (dtosel.getEsitoMotivazione().getPkid().equals(dto.getPkid())) {
                        dto.setSelezionato(true);
                    }
                }
            }
        }
    }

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

	/**
	 * With protocolloSicraWeb set to true, the answer equals isSrcProtVisible. That is true when
	 * the type is missing or has no document action, or when the document already has a protocol
	 * number, date or reference.
	 */
	private CdtDTOOptional<Boolean> isProtocollo(AutCFGUserSession session, PraBLG blg, PraDTOPraticheDocumenti documento) throws WebException, RemoteException, SagaException {

		PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
		PraDACPraticheDocumenti documentoDAC = mapper.toDAC(documento);

		PraDACTipologieDocumenti tipologia = documentoDAC.getTipologiaDocumento();
		if (tipologia != null) {
			tipologia = (PraDACTipologieDocumenti) blg.read(session, tipologia, tipologia.getPkid());
		}

		boolean protocolloSicraWeb = true;

		boolean isSrcProtVisible = ((tipologia == null || !tipologia.isAzioneDocumento())
				|| (!protocolloSicraWeb)
				|| (documento.getNumProt() != null)
				|| (documento.getDataProt() != null)
				|| (documento.getProtocollo() != null));

		return CdtDTOOptional.of(protocolloSicraWeb && isSrcProtVisible);
	}

	/**
	 * True when every document gives the same answer as the first; the list must be non-empty.
	 */
	public CdtDTOOptional<Boolean> isAllProtocollo(List<PraDTOPraticheDocumenti> documentoList) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			CdtDTOOptional<Boolean> first = isProtocollo(session, blg, documentoList.get(0));

			for (PraDTOPraticheDocumenti documento : documentoList) {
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

	/**
	 * True unless the parameter msg_doc_princ_mancante_non_bloccante of 'pra' is 'true', ignoring
	 * case.
	 */
	public CdtDTOOptional<Boolean> isDocObbligatorio() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			Boolean isMsgNonBloccante = Boolean.valueOf((String)session.get(4, "pra", "msg_doc_princ_mancante_non_bloccante"));

			return CdtDTOOptional.of(isMsgNonBloccante == null || !isMsgNonBloccante);
		} catch (AutEXCSessionException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Fills files, workflow type, procedure-type tags and the conces id on the DTO and returns the
	 * same object.
	 */
	public PraDTOPraticheDocumenti impostaInformazioniAggiuntive(PraDTOPraticheDocumenti doc) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			DocBLG blgDoc = CdtBeanBuilder.getBlg(DocBLG.class);

			PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
			DocCollegatiDetailsMapper mappeDetail = Mappers.getMapper(DocCollegatiDetailsMapper.class);
			PraPraticheDocumentiFileMapper mapperFile = Mappers.getMapper(PraPraticheDocumentiFileMapper.class);

			PraDACPraticheDocumenti docDAC = mapper.toDAC(doc);
			docDAC.loadFiles(session);			
			
			setFileDoc(session, blg, blgDoc, docDAC, doc, mappeDetail, mapperFile);

			if (doc.getProcedimentoTipologia() != null && doc.getProcedimentoTipologia().getPkid() != null) {
				PraDACProcedimentiTipologie tip = new PraDACProcedimentiTipologie();
				tip = (PraDACProcedimentiTipologie) blg.read(session, tip, doc.getProcedimentoTipologia().getPkid());
				doc.setTagsProcedimentiTip(tip.getTags());
			}
			
			Long idConces = (Long) CdtBeanBuilder.getBlg(PraBLG.class).readFirstElement(session, new CdtReadCollectionParams(" select a.pkid from ApeDACConces a where a.pratica.pkid=? ", new Object[]{doc.getPratica().getPkid()}) );
			doc.setIdConces(idConces);
			
			return doc;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * For outgoing documents, the pratica's linked files that belong to this document become
	 * filesDoc. Then the workflow type and the file list are set for every origin.
	 */
	private void setFileDoc(AutCFGUserSession session, PraBLG praBLG, DocBLG docBLG, PraDACPraticheDocumenti result, PraDTOPraticheDocumenti resultDTO, DocCollegatiDetailsMapper mappeDetail, PraPraticheDocumentiFileMapper mapperFile) throws SagaException, WebException {
		PraDACPratiche pratica = result.getPratica();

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
		resultDTO.setTipoIter(iter == null ? null : iter.getPkid());
		resultDTO.setFiles(mapperFile.toDTO(result.getFiles()));
	}

	/**
	 * Lists the conferences of a pratica with their result and request documents and types.
	 */
	public List<PraDTOPraticheCds> getCds(Long idPratica) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			CdtDACQuery query = new CdtDACQuery();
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
			return mapper.toDTO(progeList);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Builds the internal opinions of a conference from the document types that still lack one,
	 * through aggiungiNuovaTipologiaCDS.
	 */
	public List<PraDTOPratichePareri> getPareriCds(Long idPratica, Long idCds, String appPrefix) throws WebException {
		try {
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			ApeDACConces conces = Ap1PraUtils.getConces(session, idPratica, false);
			PraDACPratiche pratica = PraPriUtils.getPraticheConnector().readDACByPkid(session, idPratica);
			PraDACPraticheCds praticheCds = getPraDACPraticheCds(session, praBLG, idCds);

			List<PraDACPratichePareri> resultDAC = aggiungiNuovaTipologiaCDS(session, pratica, praticheCds, conces, appPrefix, false);

			PraPratichePareriMapper mapper = Mappers.getMapper(PraPratichePareriMapper.class);
			return mapper.toDTO(resultDAC);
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
		return mapper.toDTO(resultDAC);
	}

	/**
	 * Opinions of one conference with entity, type, outcome, office, documents and their types
	 * fetched.
	 */
	private List<PraDACPratichePareri> getPareriDACByCds(AutCFGUserSession session, PraBLG praBLG, Long idCds) throws RemoteException, SagaException {
		CdtDACQuery query = new CdtDACQuery();
		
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
		return praBLG.readCollection(session, query).getList();
	}
	
	/**
	 * Saves opinions in order, using the conces of the first one's pratica for all; DTO and DAC
	 * lists are paired by index.
	 */
	public CdtDTOOptional<Boolean> updateParereList(List<PraDTOPratichePareri> parere) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			PraPratichePareriMapper mapper = Mappers.getMapper(PraPratichePareriMapper.class);
			List<PraDACPratichePareri> parereDAC = mapper.toDAC(parere);
			if (parereDAC!=null && !parereDAC.isEmpty()) {
				ApeDACConces conces = Ap1PraUtils.getConces(session, parereDAC.get(0).getPratica().getPkid(), false);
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
	 * With chiudi, the conference is first saved with stato 2, then its old stato is restored in
	 * memory so the copy keeps it. The conference is then copied as a new row, and each opinion is
	 * copied onto it with its outcome cleared.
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

	/**
	 * Marks the conference's opinions for deletion and writes them, then deletes the conference.
	 * Its suspension, found by conference pkid among the pratica's suspensions, is deleted too.
	 */
	public CdtDTOOptional<Boolean> deleteCds(Long idCds) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			PraPratichePareriMapper mapper = Mappers.getMapper(PraPratichePareriMapper.class);

			PraDACPraticheCds cds = new PraDACPraticheCds();
			cds = (PraDACPraticheCds) praBLG.read(session, cds, idCds);
			PraDACPraticheCds cdsOrigine=cds;
			List<PraDACPratichePareri> pratichePareriCds = getPareriDACByCds(session, praBLG, idCds);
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
	

	/**
	 * True for tipo V documents whose type, read in full when it has a pkid, asks for an opinion
	 * outcome or a requested outcome.
	 */
	public CdtDTOOptional<Boolean> isEsitoVisible(PraDTOPraticheDocumenti documento) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
			PraDACPraticheDocumenti docDAC = mapper.toDAC(documento);
			if (docDAC.getTipologiaDocumento().getPkid() != null) {
				PraDACTipologieDocumenti tipDocumento = new PraDACTipologieDocumenti();
				tipDocumento = (PraDACTipologieDocumenti) praBLG.read(session, tipDocumento, docDAC.getTipologiaDocumento().getPkid());
				docDAC.setTipologiaDocumento(tipDocumento);
			}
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

	/**
	 * Outcomes of exactly this prefix as pk-lite entries, without the fallback used by
	 * readEsitiByType.
	 */
	public List<CdtDTOPkLite> getEsitoList(String appPrefix) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
			CdtDACQuery query = new CdtDACQuery();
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
	
	/**
	 * Creates an extra pratica document of the chosen type, dated now with one copy and no file.
	 * It builds a synthetic procedure type and then an opinion from it, and saves the opinion
	 * through updateParere.
	 */
	public PraDTOPratichePareri creaParereByTipologia(PraDTOPratichePareri parere) throws WebException {
        try {
        	AutCFGUserSession session = SessionProvider.getUserSession();
            PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
            PraPratichePareriMapper mapper = Mappers.getMapper(PraPratichePareriMapper.class);
            PraTipologieDocumentiMapper mapper2 = Mappers.getMapper(PraTipologieDocumentiMapper.class);
            PraPraticheDocumentiMapper mapper3 = Mappers.getMapper(PraPraticheDocumentiMapper.class);
            
            PraDACPratichePareri parereDAC =  mapper.toDAC(parere);
            ApeDACConces conces = Ap1PraUtils.getConces(session, parere.getPratica().getPkid(), false);
            
            //CREO LA PRATICA DOCUMENTI DI NATURA EXTRA
            CdtDTOPkLite pratica = new CdtDTOPkLite();
            pratica.setPkid(parere.getPratica().getPkid());
            PraDACTipologieDocumenti tipDoc = new PraDACTipologieDocumenti();
            tipDoc.selDocTemplate2();
            tipDoc = praBLG.read(session, tipDoc, parereDAC.getTipologiaDocumento().getPkid());
            PraDTOPraticheDocumenti praticaDocumento = new PraDTOPraticheDocumenti();	
			praticaDocumento.setTipologiaDocumento(
					mapper2.toDTO(tipDoc)
					);
			praticaDocumento.setDataPresentazione(new Date());
			praticaDocumento.setCopiePresentate(1);
			praticaDocumento.setPratica(pratica);
			praticaDocumento.setTipo(tipDoc.getTipo());
			praticaDocumento.setOrigine(tipDoc.getOrigine());
			praticaDocumento.setFlgScartato(false);
			praticaDocumento.setFlgExtra(true);
			praticaDocumento.setAppPrefix(parere.getAppPrefix());
			praticaDocumento.setFlgFileAssente(true);
			PraDACPraticheDocumenti pd = praBLG.save(session, mapper3.toDAC(praticaDocumento));
            //SI CREA IL PROCEDIMENTO TIPOLOGIA EXTRA
            PraDACProcedimentiTipologie procTip = buildProcedimentiTipologiaExtra(pd.getPratica(), pd);
            parereDAC =  PraUtils.creaEparecDaProcedimentiTipologie(session, conces, tipDoc, procTip, null);
            parereDAC = updateParere(session, praBLG, conces, parereDAC, parere.getType(), parere.getAppPrefix(), parere.getDaInviareInCECDS());
            return mapper.toDTO(parereDAC);
            
        } catch (SagaException se) {
        	throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
        	throw MsgExceptionHandler.handle(re);
        }
    }
	
	/**
	 * Total suspension days of the pratica's opinion-origin suspensions.
	 */
	public Long getGiorniSospensione(AutCFGUserSession session, String appPrefix, PraDACPratiche pratica)throws SagaException{
		List<PraDACSospensioni> listaSospRichCds =
        		PraScadenze.getListaSospensioni(session, pratica, ApeDACG6sosp.ORIGINE_PARERE);
        return PraSospensioni.calcolaNGiorniSospTotale(session, appPrefix, listaSospRichCds).getGgSosp();
	}
	
	/**
	 * Recomputes the opinion due data from the edited field; the start date is dricez, or dricpa1
	 * when that is null. Editing DSCSAD1 sets gscsad1 to the days between start and due date minus
	 * the suspension days. Editing GSCSAD1, DRICEZ or DRICPA1 sets the due date to start plus
	 * gscsad1 plus suspension days.
	 */
	public PraDTOPratichePareri aggiornaPareri(PraDTOPratichePareri parere) throws WebException {
		
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
	        PraPraticheMapper mapper = Mappers.getMapper(PraPraticheMapper.class);

	        if(parere.getPratica()!=null){
	        	PraDTOPratiche pratica = PraPriUtils.getPraticheConnector().readByPkid(session, parere.getPratica().getPkid());
		        
				Date dataIniziale = (parere.getDricez()==null?parere.getDricpa1():parere.getDricez());
		        Date dsccds = parere.getDscsad1();
		        
		        if(parere.getCampoEditato().equalsIgnoreCase("DSCSAD1") && dataIniziale!=null && dsccds!=null){
		        	Long ggscad = CmnDateUtil.getDateDiff(dataIniziale, dsccds) - getGiorniSospensione(session, parere.getAppPrefix(), (PraDACPratiche)mapper.toDAC(pratica));
		        	parere.setGscsad1(ggscad);
		        }
		        if(parere.getCampoEditato().equalsIgnoreCase("GSCSAD1") || parere.getCampoEditato().equalsIgnoreCase("DRICEZ") || (parere.getCampoEditato().equalsIgnoreCase("DRICPA1") && parere!=null)){
		        	// With gscsad1 30 and 5 suspension days, 35 days are added. When gscsad1 is
		        	// null the conditional yields 0 and the suspension days are not added.
		        	Long gg = parere.getGscsad1()==null?0L:parere.getGscsad1().longValue() + getGiorniSospensione(session, parere.getAppPrefix(), (PraDACPratiche)mapper.toDAC(pratica)).longValue();
		        	Date dscsad1 = Ap1Utils.aggiungiGiorniAData(dataIniziale, (long)gg, false, session);
		        	parere.setDscsad1(dscsad1);
		        }
	        }
	        
		}catch (SagaException re) {
			throw MsgExceptionHandler.handle(re);
		}
        
		return parere;
	}
	
	/**
	 * Attaches a repository document to a pratica document. Plain file-row documents get a new
	 * file row; others get it in their element's linked master. With convert true the returned
	 * document is the PDF conversion. Returns null when either id is missing.
	 */
	public RepDTODocument putReportInFaldoneOrPraDocumentiFiles(Long idPraDoc, Long idRepDoc, Boolean convert) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		RepDACDocument repDoc = null;
		if (idPraDoc!= null && idRepDoc!=null){
			try{
				PraDACPraticheDocumenti praDoc = getPraDACPraticheDocumenti(session, idPraDoc);
				repDoc = RepUtils.readDocument(session, idRepDoc);
				
				if (!praDoc.isGestioneDocumentiCollegati(session) && (!praDoc.isDocumento() || praDoc.isOrigineEntrata())) {
	                PraDACPraticheDocumentiFile pdf = new PraDACPraticheDocumentiFile();
	                pdf.setPraticaDocumento(praDoc);
	                pdf.setRepDocument(repDoc);
	                pdf.setDes(repDoc.getDocumentDescription());
	                PraService.getBLG().save(session, pdf);
	            } else {
	            	DocDACDocumenti doc = PraService.getOrCreateElementoDocumentale(session, praDoc);
		            DocDACCollegatiMaster master = DocUtils.getDocMasterOrCreateNew(session, new InitialContext(), doc);
		            master.addDocument(repDoc);
		            DocService.getBLGFlows().save(session, doc);
	            }
				
				if(Boolean.TRUE.equals(convert))
					repDoc = PraService.getBLG().convertToPDF(session, repDoc);
				
				RepDocumentMapper repMapper = Mappers.getMapper(RepDocumentMapper.class);
				return repMapper.toDTO(repDoc);
			}catch (RemoteException re) {
				throw MsgExceptionHandler.handle(re);
			} catch (SagaException se) {
				throw MsgExceptionHandler.handle(se);
			} catch (NamingException ne) {
				throw MsgExceptionHandler.handle(ne);
			}
		}
		return null;
	}

	private PraDACPraticheDocumenti getPraDACPraticheDocumenti(AutCFGUserSession session, Long idPraDoc) throws RemoteException, SagaException {
		return (PraDACPraticheDocumenti)PraService.getBLG().readFirstElement(
				session, new CdtReadCollectionParams(
						" select a " +
						" from PraDACPraticheDocumenti a " +
						" left join fetch a.elementoDocumentale " +
						" left join fetch a.tipologiaDocumento " +
						" where a.pkid = ? ",
						 	new Object[] {
						 			idPraDoc
						 	}
						)
				);
	}

     /**
      * Runs the first report composer linked to the prefix and link name, in the context of the
      * pratica document or, failing that, the conces. Optionally the output is converted to PDF. A
      * document flagged as missing its file is then marked as having one. Returns null when both
      * ids are missing.
      */
     public RepDTODocument eseguiCompositore(PraDTOParametriStampa params) throws WebException {
  		AutCFGUserSession session = SessionProvider.getUserSession();
  		LocLocalizator loc = new LocLocalizator(session, "PraPraticheIstruttoriaConnector");
  		RepDACDocument docRep = null;
  		ApePARPratiche paramsCompo = new ApePARPratiche();
  		PraDACPraticheDocumenti praDoc = null;

  		if(params.getIdPraDoc()==null && params.getIdConces()==null)
  			return null;
  		try {
  			List<RptDACReportLink> listaReportLinks = Ap1RpaUtils.getListaReportLinks(session, params.getAppPrefix(), params.getLink());
  			// No report link for the prefix and link raises a localised WebException naming both.
  			if(listaReportLinks==null || listaReportLinks.size()==0){
  				throw new WebException(loc.get("msgEseguiCompositoreStampaNonTrovata", 
  						new LocParameter[] {
  								new LocParameter("app", params.getAppPrefix()),
  								new LocParameter("link", params.getLink())
  						}
  					));
  			}

  			if(params.getIdPraDoc()!=null){
  				praDoc = (PraDACPraticheDocumenti)PraService.getBLG().read(session, new PraDACPraticheDocumenti(), params.getIdPraDoc());
  				paramsCompo.put("global_compo_context", "PRA_PRATICHE:PKID=" + praDoc.getPratica().getPkid());
  				paramsCompo.put("global_compo_param:RPA_id_pra_doc", params.getIdPraDoc());
  			}else if(params.getIdConces()!=null){
  				paramsCompo.put("global_compo_context", "APE_CONCES:PKID=" + params.getIdConces());
  			}

  			paramsCompo.put("global_compo_param:RPA_app_prefix", params.getAppPrefix());
  			paramsCompo.put("global_compo_param:RPA_SalvaInRepo", "1");
  			paramsCompo.put("global_compo_param:global_report_description", listaReportLinks.get(0).getDescription());
  			paramsCompo.setFilled(true);

  			docRep = RpaUtils.getBLG().eseguiCompositoreByReportLink(session, listaReportLinks.get(0), paramsCompo);
  			if(docRep!=null){
  				if(params.isPdfOut())
  	            	docRep = PraService.getBLG().convertToPDF(session, docRep);
  	            
  				if(praDoc!=null && Boolean.TRUE.equals(praDoc.getFlgFileAssente())){
  					praDoc = (PraDACPraticheDocumenti)PraService.getBLG().read(session, new PraDACPraticheDocumenti(), params.getIdPraDoc());
  	  				praDoc.setFlgFileAssente(false);
  	  				PraService.getBLG().save(session, praDoc);
  				}
  			}
  		} catch (RemoteException re) {
  			throw MsgExceptionHandler.handle(re);
  		} catch (SagaException se) {
  			throw MsgExceptionHandler.handle(se);
  		}
  		RepDTODocument repDtoout = null;
  	    if(docRep!=null){
  	        RepDocumentMapper repMapper = Mappers.getMapper(RepDocumentMapper.class);
  	        repDtoout = repMapper.toDTO(docRep);
  	    }
  		return repDtoout;
  	}
     
     public PraDTOPraticheCds getCdsByPkid(Long pkid) throws WebException{
 		try {
 			AutCFGUserSession session 		   = SessionProvider.getUserSession();
 	        PraBLG praBLG      				   = CdtBeanBuilder.getBlg(PraBLG.class);
 	        PraPraticheCdsMapper mapper   	   = Mappers.getMapper(PraPraticheCdsMapper.class);
     		PraDACPraticheCds praticheCds 	   = getPraDACPraticheCds(session, praBLG, pkid);
 			return mapper.toDTO(praticheCds);
 		}catch (SagaException re) {
 			throw MsgExceptionHandler.handle(re);
 		} catch (RemoteException e) {
 			throw MsgExceptionHandler.handle(e);
 		}
     }

	/**
	 * Reads the conference with the relations its form needs.
	 */
	private PraDACPraticheCds getPraDACPraticheCds(AutCFGUserSession session, PraBLG praBLG, Long pkid)
			throws RemoteException, SagaException {
		PraDACPraticheCds praticheCds = new PraDACPraticheCds();
		praticheCds.selForCdsForm();
		praticheCds = praBLG.read(session, praticheCds, pkid);
		return praticheCds;
	}
     
     /**
      * Creates a simultaneous conference (modcds 2) that copies the meeting date, due date and
      * suspend flag. The original is closed with stato 2 and esito 3. Its opinions are copied onto
      * the new conference, and the original is returned.
      */
     public PraDTOPraticheCds creaCdsSimultanea(PraDTOPraticheCds cds) throws WebException{
  		try {
  			AutCFGUserSession session    	   = SessionProvider.getUserSession();
  			PraBLG praBLG      					   = CdtBeanBuilder.getBlg(PraBLG.class);
  			PraPraticheCdsMapper mapper  	   = Mappers.getMapper(PraPraticheCdsMapper.class);
  			PraDACPraticheCds cdsOrigine 	   = mapper.toDAC(cds);
  			PraDACPraticheCds praticheCds      = new PraDACPraticheCds();
  			List<PraDACPratichePareri> pareri  = getPareriDACByCds(session, praBLG, cds.getPkid());
  			praticheCds.setPratica(cdsOrigine.getPratica());
  			praticheCds.setCdsOrigine(cdsOrigine);
  			praticheCds.setModcds(2L);
  			praticheCds.setDriunione1(cdsOrigine.getDriunione1());
  			praticheCds.setDsccds(cdsOrigine.getDsccds());
  			praticheCds.setFlgSospende(cdsOrigine.getFlgSospende());
  			cdsOrigine.setStato(2L);
  			cdsOrigine.setEsito(3L);
  			praticheCds = praBLG.save(session, praticheCds);
  			cdsOrigine = praBLG.save(session, cdsOrigine);
  			List<PraDACPratichePareri> newPareriList = new ArrayList<PraDACPratichePareri>();
  			for(PraDACPratichePareri parere : pareri){
  				parere.prepareForNewInsert();
  				parere.setPkid(null);
  				parere.setCds(praticheCds);
  				newPareriList.add(parere);
  			}
  			praBLG.updateCollection(session, newPareriList);
  			return mapper.toDTO(cdsOrigine);
  		}catch (SagaException re) {
  			throw MsgExceptionHandler.handle(re);
  		} catch (RemoteException e) {
  			throw MsgExceptionHandler.handle(e);
  		}
  	}
     
     /**
      * Saves the conference and creates or updates its suspension, then reads it again for the
      * form.
      */
     public PraDTOPraticheCds saveCds(PraDTOPraticheCds cds) throws WebException{
 		try {
 			AutCFGUserSession session    	   = SessionProvider.getUserSession();
 			PraBLG praBLG      					   = CdtBeanBuilder.getBlg(PraBLG.class);
 			PraPraticheCdsMapper mapper  	   = Mappers.getMapper(PraPraticheCdsMapper.class);
 			PraDACPraticheCds cdsOrigine 	   = mapper.toDAC(cds);
 			cdsOrigine = praBLG.save(session, cdsOrigine);
 			PraDACPratiche pratica = PraPriUtils.getPraticheConnector().readDACByPkid(session, cdsOrigine.getPratica().getPkid());
 			cdsOrigine.setPratica(pratica);
 			ApeDACConces conces = Ap1PraUtils.getConces(session, cdsOrigine.getPratica().getPkid(), false);
 			conces.setPratica(pratica);
 			creaSospensioneCds(session, cdsOrigine, pratica, conces);
 			PraDACPraticheCds cdsSel = new PraDACPraticheCds();
 			cdsSel.selForCdsForm();
 			cdsSel = praBLG.read(session, cdsSel, cdsOrigine.getPkid());
 			return mapper.toDTO(cdsSel);
 		}catch (SagaException re) {
 			throw MsgExceptionHandler.handle(re);
 		} catch (RemoteException e) {
 			throw MsgExceptionHandler.handle(e);
 		}
 	}
     
     
     /**
      * Reuses the suspension already linked to this conference or creates one, updates it against
      * the other suspensions, and saves it.
      */
     private void creaSospensioneCds(AutCFGUserSession session, PraDACPraticheCds cdsOrigine, PraDACPratiche pratica, ApeDACConces conces) throws SagaException, WebException, RemoteException {
            List<PraDACSospensioni> sospensioniList = PraScadenze.getListaSospensioni(session, pratica);
            PraDACSospensioni sospEsistente = getSospEsistente(cdsOrigine, sospensioniList);

            if (sospEsistente == null) {
                sospEsistente  = PraSospensioni.creaNuovaSospensione(session, conces, cdsOrigine);
            }

            PraSospensioni.aggiornaSosp(session, sospensioniList, cdsOrigine, sospEsistente, conces, false);
            this.getBlg().save(session, sospEsistente);
            
        }

		/**
		 * When several suspensions point to the conference, the last one in the list is returned.
		 */
		private PraDACSospensioni getSospEsistente(PraDACPraticheCds cdsOrigine, List<PraDACSospensioni> sospensioniList) {
			PraDACSospensioni sospEsistente  = null;
			for (PraDACSospensioni sosp :  sospensioniList) {
			    if(sosp.getCds()!=null){
	                if (cdsOrigine.getPkid()!=null && sosp.getCds().getPkid().equals(cdsOrigine.getPkid())) {
	                    sospEsistente = sosp;
	                }
			    }
			}
			return sospEsistente;
		}
	/**
	 * Route che serve per correggere la data di scadenza calcolata originalmente su CDS.
	 * La correzione viene fatta sui giorni di sospensione esistenti in pratica.
	 * In caso di CDS senza numero di giorni, la stessa viene ignorata.
	 * 
	 * 
	 * @param cds       Informazioni sul CDS da aggiornare.
	 * @return          Ritorna il CDS con la data di scadenza corretta.
	 */
	public PraDTOPraticheCds correggiDataScadenza( PraDTOPraticheCds cds ) throws WebException {	
		try 
	    {
			AutCFGUserSession session		= SessionProvider.getUserSession();			
			PraBLG praBLG					= CdtBeanBuilder.getBlg(PraBLG.class);
			
			//crea i mapper
			PraPraticheCdsMapper mapper	    = Mappers.getMapper(PraPraticheCdsMapper.class);
			PraPraticheMapper mappePra		= Mappers.getMapper(PraPraticheMapper.class);
			
			//pratica cds da aggiornare
			PraDACPraticheCds cdsOrigine = mapper.toDAC(cds);
			
			//recupero la pratica e la lista delle sospensioni
			PraDTOPratiche pratica			= PraPriUtils.getPraticheConnector().readByPkid(session, cdsOrigine.getPratica().getPkid());
			List<PraDACSospensioni> sospensioniList = PraScadenze.getListaSospensioni(session, mappePra.toDAC(pratica));
			
			//calcolo la data di scadenza
			cdsOrigine = aggiornaCDS_DSCCDS(session, pratica, cdsOrigine, sospensioniList);
			
			return mapper.toDTO(cdsOrigine);
		}
		catch( SagaException re ) 	{ throw MsgExceptionHandler.handle(re); }
	}
	
	/**
	 * Worker per l'aggiornamento della data di scadenza di un determinato CDS.
	 * Informazioni richieste sono:
	 *   - pratica
	 *   - elenco delle sospensioni
	 * 
	 * @throws SagaException 
	 */
	public PraDACPraticheCds aggiornaCDS_DSCCDS( AutCFGUserSession session, PraDTOPratiche pratica, PraDACPraticheCds cds, List<PraDACSospensioni> listaSospCds ) throws SagaException {
		// Se cds.getGgscad() == null il cds non ha scadenza e la data di scadenza non viene toccata
		if( cds.getConces() != null && cds.getDriccds() != null && cds.getGgscad() != null ) {
			// With ggscad 60 and 10 suspension days, 70 days are added to the request date.
			Long gg	        = cds.getGgscad() + PraSospensioni.calcolaNGiorniSospTotale( session, pratica.getAppPrefix(), listaSospCds ).getGgSosp();
		
			/** Correzione su Data Scadenza cds **/
			Date dsccdsOld 	= cds.getDsccds();
			Date dsccdsNew 	= Ap1Utils.aggiungiGiorniAData( cds.getDriccds(), gg, false, session ); 
			
			if( !Ap1Confronti.equalsOrBothNull(dsccdsOld, dsccdsNew) ) {
    			cds.setDsccds(dsccdsNew);
    			cds.setUpdated();
   		    }
	    }
		
        return cds;
	}
	
	/**
	 * Crea un documento da protocollare a partire da un riferimento a un PraDTOPraticheDocumenti.
	 * In caso di errore solleva l'eccezione relativa associata
	 * 
	 * @param idPraDoc
	 * @return
	 * @throws WebException
	 */
	public DocDTODocumenti createDocumentoDaProtocollare(Long idPraDoc) throws WebException {
		
		AutCFGUserSession session			= SessionProvider.getUserSession();
        DocDocumentiMapper mapperDoc 		= Mappers.getMapper(DocDocumentiMapper.class);
	
        try 
	    {        
           //crea un documento documentale
           PraDACPraticheDocumenti pd = new PraDACPraticheDocumenti();
           pd.selTipologiaDocumento();
           pd.selProcedimentoTipologia();
           pd.selElementoDocumentale();
           pd = (PraDACPraticheDocumenti) PraService.getBLG().read(session, pd, idPraDoc); 
           
		   // The element is saved before it is linked, so the document row stores a saved element.
		   DocDACDocumenti docDAC = PraService.getBLG().createDocumento( session, pd, new Date() );
		   docDAC = (DocDACDocumenti) DocService.getBLGFlows().save(session, docDAC);
		   pd.setElementoDocumentale(docDAC);
		   pd = (PraDACPraticheDocumenti) PraService.getBLG().save(session, pd);
		   
		   return mapperDoc.toDTO(docDAC);
		}
		catch( SagaException re ) { throw MsgExceptionHandler.handle(re); }
		catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
		
	
	}
	
	/**
	 * veficicare che per il tipo di documento in questione sia richiesta/abilitata un'azione a protocollo
	 * 
	 * @param pdDTO PraDTOPraticheDocumenti Tradotto da MapStruct
	 * @return true se c'e' l'azione e il documento non e' ancora protocollato
	 * @throws WebException in caso di errore di lettura
	 */
	public boolean verificaAzioneProtocollo( PraDTOPraticheDocumenti pdDTO ) throws WebException  {
		AutCFGUserSession session			= SessionProvider.getUserSession();
	
		try 
	    {        
           if( pdDTO == null || pdDTO.getTipologiaDocumento() == null || pdDTO.getTipologiaDocumento().getPkid() == null) return false;
           
           PraDACTipologieDocumenti tipologia = (PraDACTipologieDocumenti) PraService.getBLG().read(session, new PraDACTipologieDocumenti(), pdDTO.getTipologiaDocumento().getPkid());
           
           if(!tipologia.isAzioneProtocollo()) return false;
           
           if(pdDTO.getPkid() == null) return true;
           
           // The protocol is reached through the document's element; no protocol means the action
           // is still to be done.
           ProDACProtocollo prot =  (ProDACProtocollo) PraService.getBLG().readFirstElement(session, new CdtReadCollectionParams(" select a.elementoDocumentale.protocollo from PraDACPraticheDocumenti a where a.pkid=? ",new Object[] { pdDTO.getPkid() }));
           
           return prot == null;
		}
		catch( SagaException re ) { throw MsgExceptionHandler.handle(re); }
		catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
	}
	
	
	/**
	 * Aggiunge la tipologia CDS come parere in pratica.<br/>
	 * I pareri di un determinato CDS, secondo se esterni o locali vengono inseriti se
	 * non presenti e se siano previsti corettamente dai parametri indicati per il CDS.<br/>
	 * 
	 * /USARE come @Transactional/ <br/>
	 * 
	 * 
	 * @param session
	 * @param pratica			Pratica di cui leggere il procedimento
	 * @param cds				CDS da cui cercare i pareri
	 * @param conces 			Pratica
	 * @param appPrefix			Modulo del progetto.
	 * @param esterni			true parere esterno, false parere interno
	 * 
	 * @return					Ritorna la lista dei pareri inseriti
	 * 
	 * @throws WebException
	 */
	@SuppressWarnings("unchecked")
	private List<PraDACPratichePareri> aggiungiNuovaTipologiaCDS( AutCFGUserSession session, PraDACPratiche pratica, PraDACPraticheCds cds, ApeDACConces conces, String appPrefix, boolean esterni ) throws WebException {
		try  {
			List<PraDACPratichePareri> pareriList = new ArrayList<PraDACPratichePareri>();
			new PraDACTipologieDocumenti();
			
			List<ExpCriteria> criteriaList 		  = new ArrayList< ExpCriteria >();
			
			// Candidate types are opinions (tipo P) of the prefix that are not ceased.
			criteriaList.add( new CmnFieldDescriptor(PraDACTipologieDocumenti.class, "tipo").equalsTo("P") );
			criteriaList.add( new CmnFieldDescriptor(PraDACTipologieDocumenti.class, "flgCessato").equalsTo(Boolean.FALSE) );
			criteriaList.add( new CmnFieldDescriptor(PraDACTipologieDocumenti.class, "appPrefix").equalsTo( appPrefix ) );

			List params = new ArrayList();
			String where = " where pt.tipologiaDocumento=als.pkid "
             			+ "                                    and pt.procedimento in(?,?)   "
             			+ "                                           and exists( select ptx.pkid "
             			+ "                                                       from PraDACProcedimentiTipologie ptx "
             			+ "                                                      where ptx.procedimento in(?,?)         "
            			+ "                                                       and ptx.tipologiaDocumento=pt.tipologiaDocumento )      "  
            			+ "      and (pt.flgCessato is null or pt.flgCessato=0)                        "                         
            			+ "      and (pt.dataFin is null or pt.dataFin>=?)                          " ;
			
			
			
			params.add( pratica.getProcedimento().getPkid( ) );
			params.add( pratica.getProcedimento().getProcedimentoPadre().getPkid( ) );
			params.add( pratica.getProcedimento().getPkid( ) );
			params.add( pratica.getProcedimento().getProcedimentoPadre().getPkid( ) );
			params.add( Ap1Utils.getDataCorrente() );
			
			// Internal types are those configured for the procedure or its parent and still valid
			// today; esterni inverts this test.
			ExpCriteria criterioPT = ExpCriteria.exist( new ExpQuery( "select pt.pkid",
                                                                      "from PraDACProcedimentiTipologie pt",
                                                                      where,
                                                                      params.toArray() ) );
			
			if( esterni ) {
                criterioPT = criterioPT.not();
            }
			
			criteriaList.add( criterioPT );
			// Types with a discarded document in the pratica are left out.
			criteriaList.add( ExpCriteria.exist( new ExpQuery( " select pd.pkid                        ",
                                                               " from PraDACPraticheDocumenti pd       ",
                                                               " where pd.tipologiaDocumento=als.pkid     and pd.pratica=?                       and pd.flgScartato=?                ",
                                                               new Object[] { pratica.getPkid(), Boolean.TRUE } ) ).not() );	
			// Types that already have an opinion in this conference are left out.
			criteriaList.add( ExpCriteria.exist( new ExpQuery( " select e.pkid                         ",
                                                               " from PraDACPratichePareri e                   ",
                                                               " where e.tipologiaDocumento=als.pkid      and e.cds.pkid=?                    ",
                                                               new Object[] {  cds.getPkid() } ) ).not() );	
			ExpCriteria criteria = ExpCriteria.getANDCriteria(criteriaList);
			
			ExpHQLCarrier hql 	 = criteria.getHQL( "als" );

			String whereHql 	 = hql.getHQL();

			CdtDACQuery query 	 = new CdtDACQuery();
			query.select( "als" ).
    			  from( "PraDACTipologieDocumenti als" ).
    			  where( whereHql ).
    			  orderBy( "als.ordine, als.pkid" ).
    			  setParams( hql.getParameters() );
			List<PraDACTipologieDocumenti> dacs = ( (PraBLG) getBlg() ).readCollection(session, query).getList();
			params.addAll( Arrays.asList(hql.getParameters() ) );

			List<PraDACPratichePareri> result = new ArrayList<PraDACPratichePareri>();	
			
			for( int i = 0; i < dacs.size(); i++ ) {
                final PraDACTipologieDocumenti tipologia = dacs.get(i);
                
				PraDACProcedimentiTipologie pt = null;

				// The procedure type is looked up for the conces' procedure and its parent; it can
				// be null, and the opinion is built with it anyway.
				pt = (PraDACProcedimentiTipologie) ApeService.getBLG().
				readCollection(session, " select pt                                          " +
						                " from PraDACProcedimentiTipologie pt                " + 
						                " left join fetch pt.tipologiaDocumento              " + 
				                        " where pt.procedimento.pkid in (?,?)                  " + 
						                " and pt.tipologiaDocumento.pkid = ?                 " + 
				                        " and (pt.flgCessato is null or pt.flgCessato=0)  ",

				new Object[]{ conces.getProcedimentoCache(session).getPkid(), conces.getProcedimentoCache(session).getProcedimentoPadre().getPkid(), tipologia.getPkid() } ).getFirstItem();


				PraDACPratichePareri eparec = PraUtils.creaEparecDaProcedimentiTipologie( session, conces, tipologia, pt, cds );
			
				pareriList.add(eparec);
			}
	
			return pareriList;
		}
		catch(SagaException ex) { throw MsgExceptionHandler.handle(ex); }
		catch(RemoteException ex) {	throw MsgExceptionHandler.handle(ex); }
	}
	
	/**
	 * Route che aggiunge un documento nel faldone (documento collegato) orizzontale di pratica.
	 * 
	 * Controlla che la pratica documento abbia un documento con attaccato un protocollo e aggiunge il protocollo
	 * relativo come documento collegato a pratica. Controlla anche che non sia già presente, evitando duplicazioni.
	 * In caso di errore viene inviata un'eccemzione di tipo WebException.
	 * 
	 * In caso di documento senza protocollo ritorna false.
	 * Ritorna true altrimenti.
	 * 
	 * @param pd PraDTOPraticheDocumenti Praticadocumento gia recuperato dal DB
	 * @return true se è andato tutto bene, false se il documento non ha protocollo
	 * @throws WebException
	 */
	public boolean aggingiDocumentoInFaldonePratica(PraDTOPraticheDocumenti pd) throws WebException {
		AutCFGUserSession session			= SessionProvider.getUserSession();
		
	    try 
	    {	  
	       PraDACPraticheDocumenti pdDAC = (PraDACPraticheDocumenti) PraService.getBLG().readFirstElement(session, new CdtReadCollectionParams
                                                                                                         (" select a "+
                                                                                                          " from PraDACPraticheDocumenti a " + 
                                                                                                          " left join fetch a.elementoDocumentale " +
                                                                                                          " left join fetch a.elementoDocumentale.protocollo "+
                                                                                                          " where a.pkid=? ",new Object[] { pd.getPkid() }));
	       DocDACDocumenti eleDoc 		 = pdDAC.getElementoDocumentale();
	       if(eleDoc== null || eleDoc.getProtocollo() == null) return false; // non ha protocolli associati
	       		
	       ProDACProtocollo prot = eleDoc.getProtocollo();
		        	
		   //aggiungo il protocollo a i protocolli collegati se non è già presente
		   //recupero conces
		   ApeDACConces conces  = Ap1PraUtils.getConces(session, pd.getPratica().getPkid(), false);
		   
		   //recupero i documenti collegati della pratica
		   DocDACCollegatiMaster master = Ap1Utils.getApeBLG().getDocCollegatiMaster(session, conces);
		        	
		   //verifico se è già presente, inserisco solo se non è presente
		   if(!Ap1Utils.protocolloPresenteNeiDocumentiCollegati(master, prot)){
		       master.addProtocollo(prot); // aggiungo i doc collegati alla pratica
		       conces.setDocCollegati(master);
		       //salvo la pratica
		       Ap1Utils.getApeBLG().save(session, conces);
		   }
		      
		   //provvedo ad aggiornare nella pratica i dati relativi a protocollo, alla classificazione e ...
		   PraSync.aggiornaDatiDaPraticheDocumenti(session, pdDAC, pd.isIntegrazione());
		        	
    	   return true;
			
		}
		catch( SagaException re ) { throw MsgExceptionHandler.handle(re); }
		catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
		
	}
		
	
	/**
	 * Recuperare ApeDTOStatiPratica corrente di una determinata pratica
	 * (quella non nei ignorabili/parametrizzabili per CPE)
	 * 
	 * Il primo stato in ordine di data inizio
	 * 
	 * @param idPratica
	 * @return ApeDTOStatiPratica
	 * @throws WebException
	 */
	public ApeDTOStatiPratica getStatoPratica(Long idPratica) throws WebException {
		AutCFGUserSession session		= SessionProvider.getUserSession();
		
		try {
			//recupero pratica
			PraDTOPratiche pratica = PraPriUtils.getPraticheConnector().readByPkid(session, idPratica);
			
			//recupero lista degli ignorables/parametrizzabili
			List<Long> listaCodConclusione = Ap1Params.getParametroLongList(session, pratica.getAppPrefix(), "pratica_completata");
			
			//recupero ApeDACStatiPratica di pratica
			CdtDACQuery query=new CdtDACQuery();
			query.select("sp").from("ApeDACStatiPratica sp").where("sp.pratica = ?")
			.orderBy("sp.datini");
			query.addParam(idPratica);
			List<ApeDACStatiPratica> result = PraService.getBLG().readCollection(session,query).getList();
			
			//copia della lista
			List<ApeDACStatiPratica> resultNew = new ArrayList<ApeDACStatiPratica>();
			resultNew.addAll(result);
			
			ApeDACStatiPratica res = null;
			
			//cerca se c'è qualche codice nello stato pratica che corrisponde a quelli della conclusione
			//cerco quindi il primo stato non in question 
			for (ApeDACStatiPratica statiPratica : result) {
				// The first status, by start date, whose sitconI is not in the pratica_completata
				// list is returned; null when every status is in it.
				Boolean trovato = false;
				for (Long idPraticaCompletata: listaCodConclusione) {
					if(idPraticaCompletata.equals(statiPratica.getSitconI())) {
						trovato = true;
					}
				}
				
				if(trovato == false) {
					res = statiPratica;
					break;
				}
			}
			
			ApeStatiPraticaMapper mapper=Mappers.getMapper(ApeStatiPraticaMapper.class);
			return mapper.toDTO(res);
		}
		catch( SagaException re ) 	{ throw MsgExceptionHandler.handle(re); }
		catch (RemoteException e) 	{ throw MsgExceptionHandler.handle(e); }
	}

	/**
	 * Indica se è possibile generare il numero provvedimento di rilascio della pratica.
	 * 
	 * Ritorna true se è possibile generare il codice
	 * 
	 * USARE con prudenza
	 * 
	 * 
	 * @param 	idPratica
	 * 
	 * @return  CdtDTOOptional<Boolean>
	 * 
	 * @throws  WebException
	 */
	public CdtDTOOptional<Boolean> showGeneraNumeroProvvedimentoRilascio(Long idPratica) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		ApeDACConces conces = null;
		PraDACProcedimentiPratiche procConfig = null;
		boolean isCollegamentoProtocolloSolaLettura = false;
		
		//recupero conces e procConfig
		try {
			conces = Ap1PraUtils.getConces(session, idPratica, false);
			procConfig = PraService.getBLG().getProcedimentiConfig(session, conces.getProcedimentoCache(session));
			isCollegamentoProtocolloSolaLettura = Ap1ProUtils.isCollegamentoProtocolloSolaLettura(session, conces.getAppPrefix());
		}
		catch( SagaException re ) 	{ throw MsgExceptionHandler.handle(re); }
		catch (RemoteException e) 	{ throw MsgExceptionHandler.handle(e); }
		
		//se in procConfig è presente una configurazione e la numerazione non è a registro
		//oppure
		//se non sono un collegamento protocollo sola lettura e non ho ancora il documento del numero concessione
		//può generare un numero di provvedimento finale
		
		boolean val =
    		(procConfig != null 											&& !PraDACProcedimentiPratiche.NUMASS_REGISTRO.equals(procConfig.getNumassRil()))
    		||
    		(!isCollegamentoProtocolloSolaLettura && conces.getPraDocNconc() == null);
		
		return CdtDTOOptional.of(val);
		
	}
	
	
	/**
	 * Utlizzata per generare un numero provvedimento finale alla fine del processo
	 * 
	 * @param params      			   Identificativo della pratica, data rilascio e flag di conferma
	 * 
	 * @return PraDTONumeroProvvedimentoFinale DTO numero provvedimento finale
	 * @throws WebException 
	 */
	public PraDTONumeroProvvedimentoFinale generaNumeroProvvedimentoRilascio(PraDTONumeroProvvedimentoFinale params) throws WebException {
		
		AutCFGUserSession session		= SessionProvider.getUserSession();
		ApeDACConces conces = null;
		PraDACProcedimentiPratiche procConfig = null;

		try {
			conces = Ap1PraUtils.getConces( session, params.getIdPratica(), false);
			procConfig = conces.getProcedimentoConfigCache(session);
		}
		catch( SagaException se ) 	{ throw MsgExceptionHandler.handle(se); }

		Date dricon = params.getDricon();

		// The release date is set on the conces in memory only; this method does not save it.
		conces.setDricid(dricon);

		String codiceRilascio = null;
		Long numeroProvvedimento = null;

		//il codice di rilascio coincide con il numero pratica
		if(procConfig != null && procConfig.getFlgNpratRilBoolean()){
		    codiceRilascio 	   = conces.getNprat();
		    numeroProvvedimento = conces.getPrann();
		}
		else {

			//se esiste già un numero di rilascio chiede conferma, salvo che il messaggio sia da ignorare
			if(!params.isBypassMsg() && conces.getNconcNn()  != null) {
				MsgDACMessage msgCodicePresente = new MsgDACMessage(2, PraPraticheIstruttoriaConnector.class,"msgCodicePresente");
				params.setMsgChoose(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOMessage(msgCodicePresente));
				return params;
			}

			//la data rilascio è obbligatoria se la numerazione è per anno e non a registro
			if(procConfig != null && procConfig.getFlgAnnoRilBoolean()  && !PraDACProcedimentiPratiche.NUMASS_REGISTRO.equals(procConfig.getNumassRil()) && dricon == null) {
				params.setMsg(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOMessage(new MsgDACMessage(3, PraPraticheIstruttoriaConnector.class, "msgDataRilascioMancante")));
				return params;
			}

			//recupero il numero del rilascio
			try {
                // se il documento del numero concessione o la sua tipologia sono proxy, rileggo il documento con la tipologia
                if( CdtUtils.isProxyAndNotNull(conces.getPraDocNconc()) || (conces.getPraDocNconc() != null && CdtUtils.isProxyAndNotNull( conces.getPraDocNconc().getTipologiaDocumento()))) {
                	PraDACPraticheDocumenti pdt = new PraDACPraticheDocumenti();
                	pdt.selTipologiaDocumento();
                	conces.setPraDocNconc((PraDACPraticheDocumenti) PraService.getBLG().read(session, pdt, conces.getPraDocNconc().getPkid()));
                }
				numeroProvvedimento = ApeGestioneCodicePratica.getNumeroRilascio( session, conces.getComuneIstat(), procConfig, procConfig != null ? procConfig.getCodassRil() : null, conces );
			}
			catch(SagaException se) 	{ throw MsgExceptionHandler.handle(se); }
			catch (RemoteException re) 	{ throw MsgExceptionHandler.handle(re); }

			if( numeroProvvedimento == null ) {
				params.setMsg(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOMessage(new MsgDACMessage(3, PraPraticheIstruttoriaConnector.class, "msgNessunNumeroRilascio")));
				return params;
			}

			//MSG per numero superato
	        if(procConfig != null && procConfig.getFornumRil() != null && numeroProvvedimento.toString().length() > procConfig.getFornumRil().length()) {
	            params.setMsg(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOMessage(new MsgDACMessage(2, PraPraticheIstruttoriaConnector.class, "progressivoSuperato",new LocParameter[]{
	                      new LocParameter("tipoPratica", procConfig.getDespra()),
	                      new LocParameter("progrPratica", procConfig.getFornumRil())
	                  })));
	        }

	        Long annoCorrente = new Long(Ap1Utils.getAnnoCorrente());

	        //compongo il codice di rilascio secondo la configurazione del procedimento
			codiceRilascio = procConfig == null ? null : ApeGestioneCodicePratica.getCodicePratica( annoCorrente, numeroProvvedimento, procConfig.getFornumRil(), procConfig.getEstRil(), procConfig.getOrdineRil(), procConfig.getSeparRil() );
		}
		
		params.setCodice(codiceRilascio);
		params.setNumero(numeroProvvedimento);

		return params;
	}

	
	/**
	 * Unlinks the requested or sent integration document from an opinion. It returns true for
	 * NRICINT and false for NINVINT, and null when the code does not match or no document is
	 * linked.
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
	 * disassociaDocumento passes null for praDoc; the opinion is then saved.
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
	 * Copies the request document's protocol number and date into the opinion and links the
	 * document.
	 */
	public static void aggiornaEparecRichiestaIntegrDocDaPraticheDocumenti(AutCFGUserSession session, PraDACPraticheDocumenti praDoc, PraDACPratichePareri eparec)
			throws SagaException {

		eparec.setNricint(Ap1PraUtils.getNumProtocolloPratDoc(session, praDoc));
		eparec.setDricint(Ap1PraUtils.getDataProtocolloPratDoc(session, praDoc));

		praDoc = Ap1PraUtils.getPraDoc(praDoc);
		eparec.setPraNricint(praDoc);

	}

	/**
	 * Same as above for the sent-integration fields.
	 */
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
	 * Documents of the pratica with the given type code, not extra, and not yet used as
	 * sent-integration document of any opinion, newest first.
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
	

	/**
	 * True when the procedure configuration exists, does not number by registry, allows code
	 * editing, and protocol linking is not read-only.
	 */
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
	/**
	 * True when the parameter configurazione_avanzata is 'true', ignoring case.
	 */
	public CdtDTOOptional<Boolean> isConfigurazioneAvanzata(String appPrefix) throws WebException{
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			
			String isConfigurazioneAvanzataStr = (String) session.get(4, appPrefix, "configurazione_avanzata");
			
			Boolean isConfigurazioneAvanzata = isConfigurazioneAvanzataStr == null ? false:Boolean.valueOf(isConfigurazioneAvanzataStr);
			
			return CdtDTOOptional.of(isConfigurazioneAvanzata);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Sets the read-only flag only when a status is set and the pratica is not already read-only.
	 */
	public PraDTOPratiche initReadOnlyProvvFinale(PraDTOPratiche pratica) throws WebException {
		if(pratica.getSitcon() != null && !Boolean.TRUE.equals(pratica.getFlgReadonly())) {
			AutCFGUserSession session = SessionProvider.getUserSession();
			pratica.setFlgReadonly(isPraticaRespintaOAnnullata(session, pratica.getAppPrefix(), pratica.getSitcon()));
		}
		return pratica;
	}
	
	/**
	 * True when the status is among the pratica_respinta or pratica_annullata parameter values.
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

	/**
	 * Copies the protocol number and date of the document into the opinion DTO's request fields.
	 */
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

	/**
	 * Checks a bulk insert of document types against the first one. It counts types needing a
	 * file, document or protocol actions, provvedimenti, and types of another global type.
	 * Messages are added only when more than one type is selected. Returns null when no anomaly is
	 * found.
	 */
	@SuppressWarnings("null")
	public MsgDTOContainer inserisciDocumentoProcedimento(AutCFGUserSession session, 
						PraBLG blg, List<PraDACProcedimentiTipologie> pptt
			) throws WebException, SagaException, RemoteException {
		
		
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
		// Starts at 1 because index 0 is the reference type read above.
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
			if (!CmnUtils.areEquals(ptx.getTipologiaDocumento().getTipoGlobale(), pt.getTipologiaDocumento().getTipoGlobale())) {
				disomogenei ++;
			}
		}
	
		MsgDACMessage mainMsg = BsfMsg.newErrorMessage("ATTENZIONE: non \u00ef\u00bf\u00bd possibile eseguire la creazione massiva per le tipologie selezionate.\n"
				+ "Le tipologie anomale saranno rimosse dalla selezione. Rieseguire l'inserimento con la nuova selezione proposta.\n"
				+ "\n"
				+ "ANOMALIE RILEVATE:");
		MsgDACMessage m;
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
			if (provvedimenti > 0 && !PraPermessi.userHasPermissionToGestioneDocProvv()) {
				m = BsfMsg.newErrorMessage("Tra le tipologie selezionate vi sono dei provvedimenti, ma non hai i permessi per creare provvedimenti.\n"
						+ "I provvedimenti saranno esclusi dalla selezione.");
				mainMsg.addChildMessages(m);
			}
		}

		if (mainMsg.getChildMessagesCount() > 0) {
			MsgDACContainer msg = new MsgDACContainer(mainMsg);
			return msgMessagesMapper.toMsgDTOContainer(msg);
		}
		else {
			return null;
		}
	}


	/**
	 * True when the document has an element or protocol, the user holds
	 * istruttoria_btn_pubblicazioni, and fromWkf is false; fromWkf must be non-null.
	 */
	public CdtDTOOptional<Boolean> isPubblicaVisible(PraDTOPraticheDocumenti documento) throws WebException {
		try {
			ApeBLG praBLG = CdtBeanBuilder.getBlg(ApeBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			Boolean result = ((documento.getElementoDocumentale()!=null || documento.getProtocollo()!=null) &&
					UtrService.userHasPermission(session, PraCostanti.APP_PREFIX, "istruttoria_btn_pubblicazioni") &&
					!documento.getFromWkf());
			return CdtDTOOptional.of(result);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Adds a protocol to the pratica's linked folder unless already there, and saves the pratica.
	 * The pratica's protocol element is read in full first.
	 */
	public CdtDTOOptional<Boolean> aggiungiProtocolloInFaldone(PraDTOInsertProtocolloFaldone protocolloInFaldone) throws WebException {
		try {
			ApeBLG praBLG = CdtBeanBuilder.getBlg(ApeBLG.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraDACPratiche pratica = new PraDACPratiche();
			pratica.setPkid(protocolloInFaldone.getIdPratica());
			pratica = Ap1PraUtils.readPratica(session, pratica);
			if(pratica.getProtocollo() != null && pratica.getProtocollo().getElementoDocumentale() != null)
			{
				DocDACDocumenti documento = new DocDACDocumenti();
				documento = (DocDACDocumenti)getBlg().read(session, documento, pratica.getProtocollo().getElementoDocumentale().getPkid());
				pratica.getProtocollo().setElementoDocumentale(documento);
			}
			ProDACProtocollo protocollo = new ProDACProtocollo();
			protocollo = (ProDACProtocollo)getBlg().read(session, protocollo, protocolloInFaldone.getIdProtocollo());
			DocDACCollegatiMaster master = DocUtils.getDocMasterOrCreateNew(session, new InitialContext(), pratica);
			if (!Ap1Utils.protocolloPresenteNeiDocumentiCollegati(master, protocollo))
				master.addProtocollo(protocollo);
			pratica.setDocCollegati(master);
			PraPraticheMapper mapper = Mappers.getMapper(PraPraticheMapper.class);
			pratica = (PraDACPratiche) CdtBeanBuilder.getBlg(ApeBLG.class).save(session, pratica);
			return CdtDTOOptional.of(true);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (NamingException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Copies pratica data from the mapped document through PraSync and returns the DTO unchanged.
	 */
	public PraDTOPraticheDocumenti syncPraticaDocumenti(PraDTOPraticheDocumenti documento) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			
			PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
			PraSync.aggiornaDatiDaPraticheDocumenti(session, mapper.toDAC(documento), documento.isIntegrazione());
			return documento;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
}
