/*
 * Serves the web layer for pratica records by translating between the PraDTOPratiche DTO and two
 * persistence objects: the PraDACPratiche row and the ApeDACConces record linked to it. Reads
 * start in readDACByPkid and the mapper, then initDTO and its helpers add fields from the conces,
 * from application parameters and from related tables. Saves run the reverse merge
 * (aggiornaConcesDaPratica), persist the conces through ApeBLG, run follow-up steps for new
 * records, linked protocols or documents and deadline recalculation, and finally re-read the DTO.
 * Other public methods back wizard steps (changing procedure, code, situation or sorteggio,
 * copying a pratica), button visibility and validation. Public entry points take the user session
 * from SessionProvider and turn SagaException and RemoteException into WebException through
 * MsgExceptionHandler.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.dto.DocDTODocumenti;
import it.normenix.suite.core.documentale.lib.mapper.DocDocumentiMapper;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.mapper.PraTabellatiMapper;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOCdu;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOProtocolloLite;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOCambiaCodicePratica;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOCambiaValoreSorteggio;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOCheckPreDeletePratica;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOControllaSorteggio;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOCopiaPratica;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOImportFaldoneTelematico;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOVisibilitaBottoniPraticheDatiGenerali;
import it.normenix.suite.pratiche.pri.mapper.PraCduMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheMapper;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1Permissions;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1ProUtils;
import it.saga.library.commonPratiche.Ap1Sorteggio;
import it.saga.library.commonPratiche.Ap1SorteggioPuntuale;
import it.saga.library.commonPratiche.Ap1TerUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat;
import it.saga.library.commonPratiche.misc.Ap1Confronti;
import it.saga.library.commonPratiche.misc.Ap1Controlli;
import it.saga.library.commonPratiche.misc.Ap1PraticheFlatManager;
import it.saga.library.documentiCollegati.DocDACCollegatiDetails;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.gestioneDocumentale.DocService;
import it.saga.library.gestioneDocumentale.DocUtils;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACFascicoli;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiIter;
import it.saga.library.localization.LocParameter;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.reportGeneratoreModelli.misc.RpaUtils;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.repository.RepUtils;
import it.saga.library.repository.meta.RepDACMeta;
import it.saga.library.repository.meta.RepMetaUtils;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACProvince;
import it.saga.library.territorio.TerParametri;
import it.saga.library.territorio.TerUtils;
import it.saga.library.workflow.WkfDACClass;
import it.saga.library.workflow.WkfDACInstance;
import it.saga.library.workflow.WkfUtils;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1Utils;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraCostanti;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheAdempimenti;
import it.saga.pubblici.pratiche.PraDACPraticheDocric;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPratichePareri;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiPratiche;
import it.saga.pubblici.pratiche.PraDACSoggetti;
import it.saga.pubblici.pratiche.PraDACSoggettiInterni;
import it.saga.pubblici.pratiche.PraDACTabellati;
import it.saga.pubblici.pratiche.PraPermessi;
import it.saga.pubblici.pratiche.PraService;
import it.saga.pubblici.pratiche.PraUtils;
import it.saga.pubblici.pratiche.misc.PraAdempimenti;
import it.saga.pubblici.pratiche.misc.PraScadenze;
import it.saga.pubblici.pratiche.misc.PraSospensioni;
import it.saga.pubblici.pratiche.misc.PraSync;
import it.saga.pubblici.pratiche.misc.PraTabellatiUtils;
import it.saga.pubblici.praticheCommercio.utils.ApcUtils;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.control.details.ApeWCNProtocollo;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAdempi;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACCdu;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACCtrpra;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDenstr;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACIntco;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACPag;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACStatiPratica;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACStatiPraticaSto;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabpra;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabsta;
import it.saga.pubblici.praticheEdilizie.misc.ApeDBMappingAttribute;
import it.saga.pubblici.praticheEdilizie.misc.ApeGestioneCodicePratica;
import it.saga.pubblici.praticheEdilizie.plugin.ApeProcedimentiPlugin;
import it.saga.pubblici.praticheEdilizie.plugin.pagination.ApeConcesPaginationPlugin;
import it.saga.pubblici.praticheEdilizie.plugin.pagination.ApeTabstaPaginationPlugin;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;
import it.saga.pubblici.protocollo.ProDACDestinatari;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.pubblici.protocollo.ProDACTitolario;
import it.saga.pubblici.protocollo.ProService;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;
import it.saga.pubblici.utentiruoli.UtrService;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.mapstruct.factory.Mappers;

/**
 * CRUD connector bound to PraBLG, PraDTOPratiche, PraDACPratiche and PraPraticheMapper. It
 * overrides save and delete so that writes go through the linked ApeDACConces; the base-class
 * delete is reached only when no conces exists for the pratica.
 */
public class PraPraticheConnector extends
		CdtCrudConnector<PraBLG, PraDTOPratiche, PraDACPratiche, PraPraticheMapper> {

	/**
	 * Used only by verificaSeCambioDate, to log a pra_pratiche pkid that could not be re-read.
	 */
	private static final Log log = Log.getLog(PraPraticheConnector.class);
	
	/**
	 * Passes the four bound classes straight to CdtCrudConnector; the constructor sets up no state
	 * of its own.
	 */
	public PraPraticheConnector(Class<PraBLG> ejbClass, Class<PraDTOPratiche> dtoClass, 
			Class<PraDACPratiche> dacClass, Class<PraPraticheMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Public read: passes a null conces so that the private overload loads the conces itself.
	 */
	public PraDTOPratiche readByPkid(AutCFGUserSession session, Long pkid) throws WebException {
		return readByPkid(session, pkid, null);
	}
	
	/**
	 * The conces parameter lets save hand over the record it has just saved, so it is not read a
	 * second time. The returned DTO also carries isAdmin, taken from the "admin" permission on the
	 * PraCostanti application prefix.
	 */
	private PraDTOPratiche readByPkid(AutCFGUserSession session, Long pkid, ApeDACConces conces) throws WebException {
		try {
			// The DAC is read first because its pkid is the key for the conces lookup and its
			// procedimento drives initDTO.
			PraDACPratiche dac = this.readDACByPkid(session, pkid);
			PraDTOPratiche dto = this.getMapper().toDTO(dac);
			//Inizializzo eventuali campi particolari
			if(CdtUtils.isProxyOrNull(conces)){
				conces = Ap1PraUtils.getConces(session, dac.getPkid(), false);
			}	
			this.initDTO(session, dto, dac.getProcedimento(), conces);	
			// Computed on every read and not stored, so a change of the user's permissions shows
			// up on the next read.
			boolean hasAdmin = UtrService.userHasPermission(session, PraCostanti.APP_PREFIX, "admin");
			dto.setIsAdmin(hasAdmin);
			return dto;
		} catch (SagaException e) {
			// Both checked exception types go through the same handler, which builds the
			// WebException that is thrown.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	/**
	 * Builds a DAC holding only the key and lets Ap1PraUtils.readPratica load it. If the linked
	 * protocol's document element comes back as a proxy, it is replaced by a full DocService read,
	 * so the mapper and callers can use its fields.
	 */
	public PraDACPratiche readDACByPkid(AutCFGUserSession session, Long pkid) throws RemoteException, SagaException {
		PraDACPratiche dac = new PraDACPratiche();
		dac.setPkid(pkid);
		dac = Ap1PraUtils.readPratica(session, dac);

		// Only the protocol's document element is refreshed; a pratica with no protocol is
		// returned exactly as read.
		if(dac.getProtocollo() != null){
			//Rileggo l'elemento documentale del protocollo se e' un proxy
			if(CdtUtils.isProxyAndNotNull(dac.getProtocollo().getElementoDocumentale())){
				DocDACDocumenti doc = DocService.readDocumento(session, dac.getProtocollo().getElementoDocumentale().getPkid());
				dac.getProtocollo().setElementoDocumentale(doc);
			}
		}
		return dac;
	}
	
	

	/**
	 * Qua fare le inizializzazioni dei campi aggiuntivi di ritorno del DTO
	 * @param session
	 * @param dto
	 * @param procedimento
	 * @throws SagaException 
	 * @throws RemoteException 
	 * @throws WebException 
	 */
	private PraDTOPratiche initDTO(AutCFGUserSession session, PraDTOPratiche dto
			, PraDACProcedimenti procedimento, ApeDACConces conces) 
					throws SagaException, RemoteException, WebException {
		// Inizializzo da procedimento
		if(procedimento != null){
			// The conces is dereferenced here and further down, so callers must pass a non-null
			// one. readByPkid supplies it by loading it when it is missing.
			dto.setIdConces(conces.getPkid());			
			dto.setAppPrefix(procedimento.getAppPrefix());
			// Macrotipo, its sigla, the contesto and the DIA/SCIA/CILA flag all come from the
			// parent procedure. When there is no parent they stay unset on the DTO.
			if(procedimento.getProcedimentoPadre() != null){
				CdtDTOPkLite macrotipo = new CdtDTOPkLite();
				macrotipo.setPkid(procedimento.getProcedimentoPadre().getPkid());
				macrotipo.setAsString(procedimento.getProcedimentoPadre().toString());
				dto.setMacrotipo(macrotipo);
				dto.setSiglaMacrotipo(procedimento.getProcedimentoPadre().getSigla());
				dto.setContesto(procedimento.getProcedimentoPadre().getContesto());
				
				// Example: a tipratGrp of "SCIA" gives true. So does a description such as
				// "Variante CILA", through the " CILA" suffix.
				dto.setIsDiaSciaCila(isDiaSciaCila(conces.getTipratGrp(), procedimento.getDescrizione()));
			}
		}
		// cprat is copied from the conces whether or not a procedure is present.
		dto.setCprat(conces.getCprat());
		//Prendo eventuali altri campi dalla conces 
		this.initCampiConces(session, conces, dto);
		
		//Inizializzo flag del catasto tavolare
		dto.setCatastoTavolare(TerParametri.getTER_CATASTO_TAVOLARE(session));
		//inizializzo flag della sezione censuaria
		dto.setTerMostraSezCens(TerUtils.mostraSezioneCensuaria(session));

		// The final measure is filled from one query on praDocNconc. Next, the read-only ACL flag
		// is set only when the procedure has an ACL and the user is not in it; without an ACL it
		// is never read-only.
		this.initProvvFinale(session, dto, conces);
		
		//Sola lettura in base all'ACL del procedimento
		dto.setAclReadonly(conces.getProcedimentoCache(session).getIdAcl() != null 
				&& !Ap1Permissions.isUserAcl(session, conces));
		
		//Inizializzo i dati del flat
		Ap1DACPraticheFlat flat = Ap1PraticheFlatManager.getPraticheFlat(session, conces);
		
		// The state comes from the flat record that Ap1PraticheFlatManager returns for this
		// conces.
		dto.setStatoFlat(flat.getStato());

		// The sorteggio section is shown only when none of the four exclusions holds: APO context,
		// CDU, a procedure that isProcedimentoBonifica matches, or a procedure configuration whose
		// draw type is TIPSOR_TIPO_SORTEGGIO_PUNTUALE.
		dto.setShowSorteggio(!Ap1Utils.isContestoApo(session, conces) 
				&& !Ap1Utils.isCDU(session, conces)
				&& !Ap1Utils.isProcedimentoBonifica(session, conces)
				&& !(ApeDACCtrpra.TIPSOR_TIPO_SORTEGGIO_PUNTUALE.equals(conces.getProcedimentoConfigCache(session).getTipsorTipo())));
		
		// The draw type and weight are passed through unchanged; aggiornaConcesDaPraticaCampiBase
		// writes them back on save.
		dto.setTipsor(conces.getTipsor());
		dto.setPesosor(conces.getPesosor());	
		
		//Inizializzo i campi flag per compatibilità con sistema precedente con enum 1/2
		if ("2".equalsIgnoreCase(conces.getSana39())) {
			// Legacy encoding: "2" maps to false, "1" maps to true, and anything else (null, empty
			// or another code) maps to null. The constant is the receiver, so a null field does
			// not throw.
			dto.setSana39(false);
		} else if ("1".equalsIgnoreCase(conces.getSana39())) {
			dto.setSana39(true);
		} else {
			dto.setSana39(null);
		}
		if ("2".equalsIgnoreCase(conces.getOmedic())) {
			// Same 1/2 mapping for omedic. aggiornaConcesDaPraticaCampiBase and
			// aggiornaConcesDaPraPratiche write the inverse back.
			dto.setOmedic(false);
		} else if ("1".equalsIgnoreCase(conces.getOmedic())) {
			dto.setOmedic(true);
		} else {
			dto.setOmedic(null);
		}
		
		//Inizializzo l'utente dell'ultima situazione conclusiva inserita
		this.initDesuteese(session, dto, conces);
		
		// Returns the same DTO instance that was passed in, now filled.
		return dto;
	}
	
	/**
	 * Verifica se il macrotipo o la descrizione del procedimento indicano una DIA, SCIA o CILA
	 * @param tipratGrp
	 * @param desProc
	 * @return
	 */
	public static boolean isDiaSciaCila(String tipratGrp, String desProc) {
		// Tries each of the three sigle against tipratGrp first and then against the procedure
		// description; the first match wins. Example: tipratGrp null and desProc "Variante-CILA"
		// gives true through the "-CILA" suffix.
		return contieneSigla("DIA", tipratGrp) || contieneSigla("SCIA", tipratGrp) || contieneSigla("CILA", tipratGrp)
			|| contieneSigla("DIA", desProc) || contieneSigla("SCIA", desProc) || contieneSigla("CILA", desProc);
	}

	/**
	 * Match rule: the value either starts with the sigla, or ends with it preceded by a space, a
	 * hyphen or an underscore. The check is case-sensitive and a null value never matches.
	 * Example: "DIA" matches "DIA ordinaria" and "X_DIA", but not "XDIA".
	 */
	private static boolean contieneSigla(String sigla, String val) {
		return val != null 
				&& (val.startsWith(sigla) 
						|| val.endsWith(" " + sigla) 
						|| val.endsWith("-" + sigla) 
						|| val.endsWith("_" + sigla));
	}

	
	/**
	 * metodo che ritorna il protocollo ridotto da mostrare nella pagina
	 * @param pkid
	 * @return
	 */
	public PraDTOProtocolloLite getProtocolloLite(Long pkid) throws WebException {
		// Entry point for the client; it takes the session from the provider and delegates.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getProtocolloLite(session, pkid);
	}
		
	/**
	 * Returns an empty DTO, not null, when the pkid is null or the protocol read returns nothing,
	 * so callers can always dereference the result.
	 */
	private PraDTOProtocolloLite getProtocolloLite(AutCFGUserSession session, Long pkid) throws WebException {
		PraDTOProtocolloLite out = new PraDTOProtocolloLite();

		if(pkid == null){
			return out;
		}
		
		try {
			// The sel calls ask the read to fetch the toString data, the document element and the
			// fascicolo together with the protocol, so the fields below are loaded.
			ProDACProtocollo prot = new ProDACProtocollo();
			prot.sel4ToString();
			prot.selElementoDocumentale();
			prot.selFascicoloDocumentale();
			prot = (ProDACProtocollo) ApeService.getBLG().read(session, prot, pkid);
			
			if(prot != null){
				out.setPkid(pkid);
				out.setAsString(prot.toString());
				out.setIdAoo(prot.getIdAoo());
				// The year is widened to Long and a null year stays null. The number is turned
				// into text by Ap1Utils.numberToString.
				out.setAnno(prot.getAnnoProt() == null ? null : prot.getAnnoProt().longValue());
				out.setNumero(Ap1Utils.numberToString(prot.getNumProt()));
				out.setData(prot.getDataProt());
				out.setOggetto(prot.getOggetto());
				out.setTipoEui(prot.getTipoEui());
				
				if(prot.getElementoDocumentale() != null){
					out.setDataAnnullamento(prot.getElementoDocumentale().getDataAnnullamento());
					// The description of the user who inserted the element is looked up only when
					// that user id is set. A missing user record leaves the description null.
					if (prot.getElementoDocumentale().getIdUtenteIns() != null) {
						UtrDACUtentiruoli utr = (UtrDACUtentiruoli) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class))
								.read(session, new UtrDACUtentiruoli(), prot.getElementoDocumentale().getIdUtenteIns());
						out.setUtenteProtDes(utr != null ? utr.getDescrizione() : null);
					}
					out.setIdDocumento(prot.getElementoDocumentale().getPkid());
					//Prendo il cartellino digitale per generazione della stampa
					out.setEleDoc(PraCoreUtils.dacToDtoPkLite(prot.getElementoDocumentale()));
					
					//Prendo fascicolo solo se impostato a true il parametro dell'ereditarieta' del fascicolo dal protocollo
					if(Ap1Params.getParametroBoolean(session, "ap1", "eredita_fascicolo_da_protocollo")){
						DocDACFascicoli fascicolo = prot.getElementoDocumentale().getFascicolo();
						// A proxy fascicolo is re-read in full, so its toString and its titolario
						// are available.
						if(CdtUtils.isProxyAndNotNull(fascicolo)){
							fascicolo = DocService.readFascicolo(session, fascicolo.getPkid());
						}
						out.setFascicolo(PraCoreUtils.dacToDtoPkLite(fascicolo));
						
						// The titolario is read only when there is a fascicolo, and it is itself
						// re-read when it is a proxy.
						if(fascicolo != null){
							ProDACTitolario titolario = fascicolo.getTitolario();
							if(CdtUtils.isProxyAndNotNull(titolario)){
								titolario = (ProDACTitolario) ApeService.getBLG().read(session, new ProDACTitolario(), titolario.getPkid());
							}
							
							out.setTitolario(PraCoreUtils.dacToDtoPkLite(titolario));
						}						
					}
				}
			} 
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return out;
	}

	/**
	 * Metodo che legge very lite del protocollo a partire dall'ID documento
	 * @param pkid
	 * @return
	 * @throws WebException
	 */
	public PraDTOProtocolloLite getProtocolloLiteByIdDoc(Long pkid) throws WebException {
		// Starts from a document id. If the document is tied to a protocol, the protocol-based
		// getProtocolloLite fills the DTO. Otherwise the DTO is built from the document's own
		// fields, and pkid stays null to show that no protocol backs the data.
		AutCFGUserSession session = SessionProvider.getUserSession();

		PraDTOProtocolloLite out = new PraDTOProtocolloLite();
		try {
			DocDACDocumenti tp = new DocDACDocumenti();
			tp.selFascicolo();
			
			// A document that is not found leaves the DTO empty, and that empty DTO is returned.
			DocDACDocumenti eleDoc = (DocDACDocumenti) Ap1Utils.getApeBLG().read(session, tp, pkid);			
			if(eleDoc != null){
				//Se ho il protocollo lo recupero col metodo generico
				if(eleDoc.getProtocollo() != null){
					out = this.getProtocolloLite(session, eleDoc.getProtocollo().getPkid());
					
				} else{
					//se non riesco a recuperare il protocollo, costruisco il ProtocolloLite col documento
					out.setPkid(null);
					out.setAsString(eleDoc.toString());
					out.setAnno(Ap1Utils.numberToLong(eleDoc.getAnno()));
					out.setNumero(eleDoc.getNumero());
					// When the document has no date of its own, its insert date is used.
					out.setData(eleDoc.getData() != null ? eleDoc.getData() : eleDoc.getDataIns());
					out.setOggetto(eleDoc.getOggetto());
					out.setTipoEui(eleDoc.getOrigine());
					out.setDataAnnullamento(eleDoc.getDataAnnullamento());
					if (eleDoc.getIdUtenteIns() != null) {
						UtrDACUtentiruoli utr = (UtrDACUtentiruoli) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class))
								.read(session, new UtrDACUtentiruoli(), eleDoc.getIdUtenteIns());
						out.setUtenteProtDes(utr != null ? utr.getDescrizione() : null);
					}
					out.setIdDocumento(pkid);
					
					//Prendo fascicolo solo se impostato a true il parametro dell'ereditarieta' del fascicolo dal protocollo
					if(Ap1Params.getParametroBoolean(session, "ap1", "eredita_fascicolo_da_protocollo")){
						// Gated by the same parameter as in getProtocolloLite. Here the fascicolo
						// is not re-read, because selFascicolo already fetched it with the
						// document.
						out.setFascicolo(PraCoreUtils.dacToDtoPkLite(eleDoc.getFascicolo()));
					}
					
					//Prendo il cartellino digitale per generazione della stampa
					out.setEleDoc(PraCoreUtils.dacToDtoPkLite(eleDoc));

				}
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}

		return out;
	}
	
	/**
	 * metodo che serve per leggere i dati della griglia protocollo partendo dal pra_documenti e quindi rilleggere l'id facendo una getProtocolloLite al posto della getProtocolloLiteByIdDoc
	 * @param pkid
	 * @return
	 * @throws WebException
	 */
	public PraDTOProtocolloLite getProtocolloLiteByPraIdDoc(Long pkid) throws WebException {
		// The pkid is a pra_documenti id. Only the protocol id is taken from that row, and
		// everything else comes from getProtocolloLite. A row with no protocol yields an empty
		// DTO.
		AutCFGUserSession session = SessionProvider.getUserSession();

		PraDTOProtocolloLite out = new PraDTOProtocolloLite();
		try {
			PraDACPraticheDocumenti praDoc = new PraDACPraticheDocumenti();
			praDoc.selProtocollo();
			
			praDoc = (PraDACPraticheDocumenti) Ap1Utils.getApeBLG().read(session, praDoc, pkid);			
			if(praDoc != null && praDoc.getProtocollo() != null){
				out = this.getProtocolloLite(session, praDoc.getProtocollo().getPkid());
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}

		return out;
	}

	
	/**
	 * Metodo chiamato dal DataSource per ritonare un elemento se si tratta di un Ente o di una Provincia
	 * @return boolean
	 * @throws WebException 
	 */
	public boolean isModoProvincia() throws WebException {
		// Province or municipality mode comes straight from Ap1Params for the current session.
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			return Ap1Params.isModoProvincia(session);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	} 

	
	/**
	 * Metodo per la combo-box in fase di inserimento e dettaglio tipo pratica
	 * @param params
	 * @return
	 * @throws WebException 
	 */
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
		// Builds seven combo data sets keyed by field name, each loaded from a tabellato code and
		// filtered by procedure. TIPCON uses getCbeTabellato while the others use
		// getCbeTabellatoTipo. idProc is null when the DTO has no procedure.
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
		Long idProc = params.getProcedimento() != null ? params.getProcedimento().getPkid() : null;
		result.put("TIPOPE", PraPriTabellati.getCbeTabellatoTipo(session, "1003", idProc));
		result.put("SITCON", PraPriTabellati.getCbeTabellatoTipo(session, "1022", idProc));
		result.put("TIPCON", PraPriTabellati.getCbeTabellato(session, "1009", idProc));
		result.put("PROVEN", PraPriTabellati.getCbeTabellatoTipo(session, "G6312", idProc));
		result.put("TIPRAT_DET", PraPriTabellati.getCbeTabellatoTipo(session, "G6336", idProc));
		result.put("TIPSOR", PraPriTabellati.getCbeTabellatoTipo(session, "G6319", idProc));
		result.put("PRAUSO", PraPriTabellati.getCbeTabellatoTipo(session, "G6328", idProc));
		return result;
	}
	
	/**
	 * @param appPrefix 
	 * @return
	 * @throws WebException 
	 */
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeComuniIstat(String appPrefix) throws WebException {
		// The map stays empty when the ISTAT municipality field is not visible for the context, so
		// the client has to cope with a missing "COMUNE_ISTAT" key.
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
		try {
			if (Ap1Utils.isVisible_CISTAT(session, appPrefix)) {
				result.put("COMUNE_ISTAT", PraPriUtils.getPraticheFlatConnector().getCbeComuniIstat(session, appPrefix));
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return result;
	}

	/**
	 * Metodo per far prendere i parametri globali alla javascript
	 * @param appPrefix stringa contenente il nome del contesto
	 * @param name
	 * @return
	 * @throws WebException
	 */
	public Object getParametroGlobale(String appPrefix, String name) throws WebException {
		// Returns the raw string parameter as an Object, for client-side scripts.
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			return Ap1Params.getParametroString(session, appPrefix, name);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	/**
	 * Inizializza nel DTO il comune o la provincia di default
	 * @param dto
	 * @throws SagaException
	 */
	public static void initUbicazioniInfo(AutCFGUserSession session, String appPrefix, Long comuneIstat, PraDTOPratiche dto) throws SagaException{
		// In municipality mode it looks up the given ISTAT code, or the context's default code
		// when none is given, and sets comuneDefault only when a municipality is found. In
		// province mode it sets provinciaDefault from the province code configured in Ap1Params.
		if(!Ap1Params.isModoProvincia(session)){
			TerDACComuni comuneDac = null;
			
			if(comuneIstat != null){
				comuneDac = Ap1TerUtils.getComuneFromCodiceIstat(session, comuneIstat, null);
				
			} else {
				comuneDac = Ap1TerUtils.getComuneFromCodiceIstat(session, Ap1Utils.getCodComuneIstat(session, appPrefix), (String)null);
			}
						
			if(comuneDac != null){
				CdtDTOPkLite comuneDto = new CdtDTOPkLite();
				comuneDto.setPkid(comuneDac.getPkid());
				comuneDto.setAsString(comuneDac.getDes());
				dto.setComuneDefault(comuneDto);
			}

		} else {
			TerDACProvince provincia = Ap1TerUtils.getProvinciaFromCodIstat(session, Ap1Params.getCodiceIstatProvincia(session));
			CdtDTOPkLite provinciaDto = new CdtDTOPkLite();
			provinciaDto.setPkid(provincia.getPkid());
			provinciaDto.setAsString(provincia.getDes());
			dto.setProvinciaDefault(provinciaDto);
		}
	}
	
	/**
	 * Override used by the client; it takes the session from the provider and runs the full save
	 * sequence.
	 */
	@Override
	public PraDTOPratiche save(PraDTOPratiche pratica) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return save(session, pratica);
	}
	
	/**
	 * The flags that steer the follow-up steps (cdu, add soggetti, fascicolazione, document id)
	 * are read from the incoming DTO first, because pratica is reassigned to the mapped result of
	 * the save before they are used.
	 */
	private PraDTOPratiche save(AutCFGUserSession session,PraDTOPratiche pratica) throws WebException {
		PraDTOCdu cdu = pratica.getCdu();
		ApeDACConces conces = null;
		// A null pkid means an insert; the adempimenti, pareri, RUP and docric defaults are
		// created only in that case.
		boolean isCreated = pratica.getPkid() == null;
		boolean addSoggettiProtocollo = pratica.isAddSoggettiProtocollo(); 
		boolean fascicolazione = pratica.isFascicolazione();
		Long idDocumentoFascicolazione = pratica.getIdDocumentoFascicolazione();
		
		// Starts true. For an existing record it becomes whether any date changed, and both
		// fascicolazione paths set it to false.
		boolean ricalcolaScadenze = true;
		boolean showMsgPraticaSorteggiata = false;
		try {
			ApeDACConces concesOld = null;
			PraDTOPratiche praticaNew = pratica;
			
			if(ricalcolaScadenze && !isCreated){
				// Compares the incoming dates with a conces read fresh from the store, before the
				// save below replaces the stored values.
				ricalcolaScadenze = verificaSeCambioDate(session, praticaNew, Ap1PraUtils.getConces(session, praticaNew.getPkid(), false));
			}
		
			if(pratica.getPkid() != null){
				conces = Ap1PraUtils.getConces(session, pratica.getPkid(), false);
				// Copy of the conces as it was read, taken before the merge changes conces.
				concesOld = (ApeDACConces) CmnUtils.cloneObj(conces);
			}
			// New records get a fresh conces prepared for insert; existing ones are marked as
			// updated before the DTO values are merged in.
			if(conces == null){
				conces = new ApeDACConces();
				conces.prepareForNewInsert();
			} else{
				conces.setUpdated();
			}
			// Merge dei valori nel DTO con l'oggetto DAC
			this.aggiornaConcesDaPratica(session, conces, pratica);
			
			// For a new pratica the responsible user defaults to the procedure's idUtenteResp. It
			// is set before toDAC below, so it reaches the saved pratica.
			PraDACProcedimenti proc = conces.getProcedimentoCache(session);
			if(pratica.getPkid() == null)
				if (proc != null && proc.getIdUtenteResp() != null) {
					CdtDTOPkLite utenteRespDto = new CdtDTOPkLite();
					utenteRespDto.setPkid(proc.getIdUtenteResp());
					pratica.setUtenteResp(utenteRespDto);
				}
			
			// Runs the point draw on the conces before saving. The returned flag is shown to the
			// user only if the saved conces ends up with a ctrpra whose esito is
			// ESITO_SORTEGGIATA.
			showMsgPraticaSorteggiata = Ap1SorteggioPuntuale.eseguiSorteggioPuntuale(session, conces);
			conces.setSkipStartWkf(pratica.isSkipStartWkf());
			
			// The flag is set on the DTO before it is mapped into the DAC below, so the saved
			// pratica carries it.
			pratica.setSkipUpdateFlat(true);

			pratica.setSkipUpdateFlat(true);
			// The conces, carrying the mapped pratica, is saved through ApeBLG. The saved pratica
			// is then mapped back so its pkid is known to the follow-up steps.
			conces.setPratica(this.getMapper().toDAC(pratica));
			conces = (ApeDACConces) ((ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class)).save(session, conces);
			pratica = this.getMapper().toDTO(conces.getPratica());
			
			
			// E' una pratica nuova:
			if (isCreated) {
				// Inserisco gli adempimenti in base al flag e configurazione
				List<PraDACPraticheAdempimenti> listaAdempi = PraAdempimenti
						.getListaAdempimentiStandardWithOrderAsc(session, conces);
				((ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class)).updateCollection(session, listaAdempi);

				// inserisco i "previsti" di default
				List<PraDACPratichePareri> listaPareri = PraUtils
						.getListaPareriDefault(session, conces);
				((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).updateCollection(session, listaPareri);

				// inserisco il RUP
				PraDACSoggettiInterni funcoRUP = Ap1Utils.creaFuncoRUP(session, conces);
				// New records only: the standard adempimenti, the default pareri, the RUP and the
				// default required documents are created from the saved conces, in that order. The
				// RUP is skipped when creaFuncoRUP returns null.
				if(funcoRUP != null){
					((ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class)).save(session, funcoRUP);
				}

				//inserisco i documenti richiesti di default
				List<PraDACPraticheDocric> listaDocric = PraUtils.getListaDocricDefault(session, conces);
				((ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class)).updateCollection(session, listaDocric);				
			}
			// Protocol branch: it links the protocol to the pratica, adds soggetti, then runs
			// fascicolazione, each step behind its own flag.
			if (conces.getIdNprot() != null) {
				/* Collegato ad un protocollo */
				if (idDocumentoFascicolazione != null
						&& conces.getIdNprot() != null
						&& conces.getIdNprot().getPratica() == null) {

					// Runs only when a fascicolazione document id was given and the protocol is
					// not yet tied to a pratica. The protocol is re-read, pointed at the pratica
					// and saved, and the conces keeps the saved copy.
					ProDACProtocollo protocollo = ProService.getBLG().readProtocollo(session, conces.getIdNprot().getPkid());
					protocollo.setPratica(conces.getPratica());
					// Aggiornamento del protocollo collegato
					protocollo = (ProDACProtocollo) ProService.getBLG().save(session, protocollo);
					conces.setIdNprot(protocollo);
				}

				// Adds soggetti from the protocol's sender or recipients.
				// creaIntestariDaProtocollo does nothing when the pratica already has soggetti.
				if (addSoggettiProtocollo) {
					this.creaIntestariDaProtocollo(session, pratica, conces, conces.getIdNprot());
				}
				
				// fascicolazione documentale
				if (fascicolazione) {
					// Fascicolazione automatica
					if(Ap1Params.getParametroBoolean(session, conces.getAppPrefix(), "fascicolazione_automatica")){
						// Automatic filing of incoming documents runs only when
						// fascicolazione_automatica is on for the conces context.
						if(conces.getIdNprot() != null) {
							ApeService.getBLG().fascicolazioneDocumentiInEntrata(session, conces, conces.getIdNprot(), true);
						}
					}
					
					// The conces flag is copied onto the pratica before PraSync runs, so the sync
					// sees the same skip-start-workflow choice as the save did.
					conces.getPratica().setSkipStartWkf(conces.isSkipStartWkf());
					PraSync.aggiornaDatiDaPraticheDocumenti(session, conces.getPratica());
					ApeProcedimentiPlugin.fascicolazioneProtocollo(session, conces.getFascicolo(), conces.getIdNprot());
					
					// After fascicolazione the deadlines are not recalculated at the end of save.
					ricalcolaScadenze = false;
				}
				//Non collegato ad un protocollo
			} else if (idDocumentoFascicolazione != null) {
				// Document branch, with no protocol: the document is tied to the pratica only when
				// it has none, and is saved through the flows bean.
				DocDACDocumenti eleDoc = DocService.readDocumento(session, idDocumentoFascicolazione);
				
				if(eleDoc.getPratica() == null){
					eleDoc.setPratica(conces.getPratica());
					eleDoc = (DocDACDocumenti) DocService.getBLGFlows().save(session, eleDoc);
				}
				
				//Aggiungo il documento collegato
				DocDACCollegatiMaster master = ApeService.getBLG().getDocCollegatiMaster(session, conces);
				// The element is added to the linked-documents master, and the conces is saved
				// again, only when it is not already there. This avoids a duplicate detail on
				// repeated saves.
				if (!PraCoreUtils.elementoDocumentalePresenteNeiDocumentiCollegati(master, eleDoc)) {
					conces.setDocCollegati(master);
					master.addDetail(new DocDACCollegatiDetails(eleDoc));
					conces = (ApeDACConces) PraService.getBLG().save(session, conces);
				}

				if (addSoggettiProtocollo) {
					this.creaIntestariDaDocumento(session, pratica, conces, eleDoc);
				}
				
				//Fascicolazione automatica
				if(Ap1Params.getParametroBoolean(session, conces.getAppPrefix(), "fascicolazione_automatica")){
					// Same fascicolazione_automatica gate as in the protocol branch, but filing
					// goes through PraCoreUtils with the document instead of the protocol.
					PraCoreUtils.fascicolazioneDocumentiInEntrata(session, conces, eleDoc, true);
				}
				
				conces.getPratica().setSkipStartWkf(conces.isSkipStartWkf());
				PraSync.aggiornaDatiDaPraticheDocumenti(session, conces.getPratica());
				ApeProcedimentiPlugin.fascicolazioneProtocollo(session, conces.getFascicolo(), conces.getIdNprot());

				// This path also turns off the deadline recalculation below.
				ricalcolaScadenze = false;
			}

			//Ricalcola le sospensioni e le scadenze
			if(ricalcolaScadenze){
				// Suspensions and deadlines are recalculated last, from the saved conces and the
				// current list of suspensions.
				PraSospensioni.calcolaSospensioniScadenze(session, conces, PraScadenze.getListaSospensioni(session, conces.getPratica()),true);
			}
			
			//rileggo il DTO sempre col readByPkid per ricalcolare tutti i campi del DTO
			pratica = this.readByPkid(session, pratica.getPkid(), conces);
			
			// Shown only when the draw ran in this save and the stored outcome is sorteggiata; a
			// draw that did not select the pratica shows no message.
			if(showMsgPraticaSorteggiata &&
					conces.getCtrpra() != null && 
					ApeDACCtrpra.ESITO_SORTEGGIATA.equals(conces.getCtrpra().getEsito())){
				pratica.setShowMsgPraticaSorteggiata(showMsgPraticaSorteggiata);
			}

			//Gestione della cdu se effettivamente presente
			if(cdu != null && Ap1Utils.isCDU(session, conces)){
				// The CDU is saved only when the DTO carried one and the conces is a CDU
				// procedure. It is pointed at the saved conces first.
				ApeDACCdu cduDac = Mappers.getMapper(PraCduMapper.class).toDAC(cdu);
				cduDac.setConces(conces);
				getBlg().save(session, cduDac);
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		// Returns the DTO re-read by readByPkid, not the one that came in.
		return pratica;
	}
	
	/**
	 * Controlli preliminari alla cancellazione della pratica
	 * @param pratica
	 * @return
	 * @throws WebException
	 */
	public PraDTOCheckPreDeletePratica checkPreDelete(PraDTOPratiche pratica) throws WebException {
		// Collects reason codes that block or warn about deletion, plus extra details (documents,
		// denstr maps). When no reason is found the list holds only "OK".
		AutCFGUserSession session = SessionProvider.getUserSession();
		PraDTOCheckPreDeletePratica resultError = new PraDTOCheckPreDeletePratica();
		List listaCode = new ArrayList();
		try {
			// A protocol picked in the DTO is attached to the conces, so the protocol check below
			// and the workflow document query see it.
			ApeDACConces conces = Ap1PraUtils.getConces(session, pratica.getPkid(), false);
			DocDACDocumenti doc = conces.getElementoDocumentale();
			ProDACProtocollo prot = null;
			if(pratica.getProtocollo() != null && pratica.getProtocollo().getPkid() != null){
				prot = ProService.getBLG().readProtocollo(session, pratica.getProtocollo().getPkid());
				conces.setIdNprot(prot);
			}
			// A document with a running workflow, a read-only DTO and no presa in carico yields
			// only "PraticaAssociataAWkf"; the protocol and document checks are then skipped.
			if(doc != null && doc.getIdWorkflowInstance() != null && Boolean.TRUE.equals(pratica.getFlgReadonly())
					&& !Boolean.TRUE.equals(conces.isPresaInCarico())){
				listaCode.add("PraticaAssociataAWkf");
			} else {
				// "ProtocolliAssociati" is added when the pratica's document element is the same
				// element that backs the chosen protocol.
				if(doc != null && prot != null && doc.equals(prot.getElementoDocumentale())){
					listaCode.add("ProtocolliAssociati");
				}
				// Each mnemonic returned is turned into its web description through the DB
				// mapping, and the descriptions are sent back in listaDoc.
				List listaDocAssociati = ApeService.getBLG().getListaDocAssociatiAllaPraticaConIter(session, conces);
				if(listaDocAssociati != null && listaDocAssociati.size() > 0){
					List listaDoc = new ArrayList();
					for(int i = 0; i < listaDocAssociati.size(); i++){
						String mnemonico = (String) listaDocAssociati.get(i);
						ApeDBMappingAttribute dbma = Ap1Utils.getDBMapping(session).getAttributoDac(mnemonico, false);
						listaDoc.add(dbma.getDescWeb());
					}
					listaCode.add("DocumentiAssociati");
					resultError.setListaDoc(listaDoc);
				}
			}
			
			//Denunce opere strutturali collegate
			if(Ap1Utils.isContestoApe(session, conces)){
				// Building context only: each linked denstr is passed to checkDenstrDelete, which
				// fills the three maps that are returned with the "DenOpStrutCollegate" code.
				String queryDenstr = "select d from ApeDACDenstr d left join fetch d.conces where d.conces = ?";
				List<ApeDACDenstr> listaDenstr = Ap1Utils.getApeBLG()
						.readCollection(session, queryDenstr, new Object[]{conces.getPkid()}).getList();
				boolean isDenstrCollegata = false;
				Map<Long, String> mapDenstr = new HashMap<Long, String>();
				Map<Long, List<String>> mapDenstrPunt = new HashMap<Long, List<String>>();
				Map<Long, List<String>> mapDenstrPuntConces = new HashMap<Long, List<String>>();
				for(ApeDACDenstr denstr : listaDenstr){
					PraPriUtils.getDenunciaOpereStrutturaliConnector();
					isDenstrCollegata = PraDenunciaOpereStrutturaliConnector.checkDenstrDelete(session, denstr,
							mapDenstr, mapDenstrPunt, mapDenstrPuntConces);
				}
				if(isDenstrCollegata){
					listaCode.add("DenOpStrutCollegate");
					resultError.setMapDenstr(mapDenstr);
					resultError.setMapDenstrPunt(mapDenstrPunt);
					resultError.setMapDenstrPuntConces(mapDenstrPuntConces);
				}
			}
			
			if(conces != null && conces.getPkid() != null){
				// Adds "PraticheCollegatePrarif" when another record's concesrif points at this
				// conces.
				String query = "from ApeDACPrarif p left join fetch p.concesrif where p.concesrif.pkid = ? ";
				Object[] params = {conces.getPkid()};
				List result = Ap1Utils.getApeBLG().readCollection(session, query, params).getList();
				if(result != null && result.size() > 0){
					listaCode.add("PraticheCollegatePrarif");
				}
			}
			
			if(pratica != null && pratica.getPkid() != null){
				// Adds "PraticheCollegate" when another pratica's praticarif points at this one.
				String query = "from PraDACPraticheCollegate p left join fetch p.praticarif where p.praticarif.pkid = ? ";
				Object[] params = {pratica.getPkid()};
				List result = Ap1Utils.getApeBLG().readCollection(session, query, params).getList();
				if(result != null && result.size() > 0){
					listaCode.add("PraticheCollegate");
				}
			}
			
			// In the APC context "ScollegaConcesDaTabese" is always added, whatever the other
			// checks found.
			if(Ap1Utils.isContestoApc(session, conces)){
				listaCode.add("ScollegaConcesDaTabese");
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		// "OK" is added only when no other code was collected, so the client can tell a clean
		// result from a list of reasons.
		if(listaCode.isEmpty()){
			listaCode.add("OK");
		}
		resultError.setListaCode(listaCode);
		return resultError;
	}
	
	@Override
	public PraDTOPratiche delete(PraDTOPratiche pratica) throws WebException {
		// Deletes the linked conces through ApeBLG, passing the scollegaEsercizio choice, and
		// returns the input DTO. The base-class delete runs only when no conces is found.
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		//Cancello la concessione, se esiste
		try {
			ApeDACConces conces = Ap1PraUtils.getConces(session, pratica.getPkid(), false);
			if(conces != null){
				conces.setScollegaEsercizio(pratica.isScollegaEsercizio());
				Ap1Utils.getApeBLG().delete(session, conces);
				return pratica;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		

		return super.delete(pratica);
	}
	
	/**
	 * Merge dei dati della conces nel DTO
	 * @param conces
	 * @param dto
	 * @throws SagaException 
	 * @throws RemoteException 
	 * @throws WebException 
	 */
	private void initCampiConces(AutCFGUserSession session, ApeDACConces conces, PraDTOPratiche dto) throws SagaException, RemoteException, WebException {
		// Copies the conces fields into the DTO and resolves linked references (titolario,
		// fascicolo, CDU, tipcon, location defaults, document links) into id and label pairs. A
		// null conces leaves the DTO untouched.
		if(conces != null){
			dto.setNprat(conces.getNprat());
			dto.setPraest(conces.getPraest());
			// prann is a Long on the conces and an Integer on the DTO; null stays null.
			dto.setNumero(conces.getPrann() != null ? conces.getPrann().intValue() : null);
			dto.setDataApertura(conces.getDatpre());
			// The titolario comes from the office configuration of the procedure, not from the
			// fascicolo.
			dto.setTitolario(this.getTitolarioUffPratiche(session, conces));
			if(conces.getFascicolo() != null){
				CdtDTOPkLite fascicoloDto = new CdtDTOPkLite();
				fascicoloDto.setPkid(conces.getFascicolo().getPkid());
				fascicoloDto.setAsString(conces.getFascicolo().toString());
				dto.setFascicolo(fascicoloDto);
			}  
			//La cdu potrebbe essere gia'presente nella conces
			if(conces.getCdu() == null && Ap1Utils.isCDU(session, conces)){
				dto.setIsCdu(true);
				ApeDACCdu cdu = (ApeDACCdu) getBlg().readFirstElement(session, 
						new CdtReadCollectionParams(" from ApeDACCdu c " +
								" left join fetch c.conces " +
								" where c.conces.pkid = ? ", 
								new Object[]{conces.getPkid()}));
				
				conces.setCdu(cdu);
			}
			if(conces.getCdu() != null){
				dto.setCdu(Mappers.getMapper(PraCduMapper.class).toDTO(conces.getCdu()));
			}
			
			// The tipcon code is looked up in tabellato 1009 for the procedure.
			// dto.getProcedimento() is dereferenced here, so the DTO must carry a procedure by
			// now.
			dto.setTipcon(PraCoreUtils.dacToDtoPkLite(PraTabellatiUtils.getTabellatoDaTipo(session, "1009"
					, conces.getTipcon(), conces.getAppPrefix(), dto.getProcedimento().getPkid())));
			
			// Fills comuneDefault or provinciaDefault on the DTO from the conces context and ISTAT
			// code.
			initUbicazioniInfo(session, conces.getAppPrefix(), conces.getComuneIstat(), dto);

			// ricavare la descrizione completa di alcune tipologie documento
			if (conces.getPraDocNavvpro() != null) {
				// The same pattern repeats for each of the five document references below: a proxy
				// is re-read with its procedure type and document type, so toString(session) can
				// build the full label.
				if (CdtUtils.isProxy(conces.getPraDocNavvpro())) {
					PraDACPraticheDocumenti pt = new PraDACPraticheDocumenti();
					pt.selProcedimentoTipologia();
					pt.selTipologiaDocumento();

					conces.setPraDocNavvpro((PraDACPraticheDocumenti) Ap1Utils.getApeBLG()
									.read(session, pt, conces.getPraDocNavvpro()
											.getPkid()));
				}
				
				CdtDTOPkLite praDOCNavvproDto = new CdtDTOPkLite();
				praDOCNavvproDto.setPkid(conces.getPraDocNavvpro().getPkid());
				praDOCNavvproDto.setAsString(conces.getPraDocNavvpro().toString(
						session));
				dto.setPraDocNavvpro(praDOCNavvproDto);
			}

			// The plain number and date for this document reference are copied alongside its link.
			dto.setNavvpro(conces.getNavvpro());
			dto.setDavvpro(conces.getDavvpro());
			if (conces.getPraDocNpredin() != null) {
				// A proxy is re-read so the label can include the document type.
				if (CdtUtils.isProxy(conces.getPraDocNpredin())) {
					PraDACPraticheDocumenti pt = new PraDACPraticheDocumenti();
					pt.selProcedimentoTipologia();
					pt.selTipologiaDocumento();

					conces.setPraDocNpredin((PraDACPraticheDocumenti) Ap1Utils.getApeBLG().read(session, pt, conces
									.getPraDocNpredin().getPkid()));
				}
				
				CdtDTOPkLite praDocNpredinDto = new CdtDTOPkLite();
				praDocNpredinDto.setPkid(conces.getPraDocNpredin().getPkid());
				praDocNpredinDto.setAsString(conces.getPraDocNpredin().toString(
						session));
				dto.setPraDocNpredin(praDocNpredinDto);
			}

			dto.setNpredin(conces.getNpredin());
			dto.setDpredin(conces.getDpredin());
			if (conces.getPraDocDinnprarr() != null) {
				// Same re-read before building the label.
				if (CdtUtils.isProxy(conces.getPraDocDinnprarr())) {
					PraDACPraticheDocumenti pt = new PraDACPraticheDocumenti();
					pt.selProcedimentoTipologia();
					pt.selTipologiaDocumento();

					conces.setPraDocDinnprarr((PraDACPraticheDocumenti) Ap1Utils.getApeBLG().read(session, pt, conces
									.getPraDocDinnprarr().getPkid()));
				}
				
				CdtDTOPkLite praDocDinnprarrDto = new CdtDTOPkLite();
				praDocDinnprarrDto.setPkid(conces.getPraDocDinnprarr().getPkid());
				praDocDinnprarrDto.setAsString(conces.getPraDocDinnprarr().toString(
						session));
				dto.setPraDocDinnprarr(praDocDinnprarrDto);
			}

			dto.setDinnprarr(conces.getDinnprarr());
			dto.setDinarridat(conces.getDinarridat());
			if (conces.getPraDocNumdiniego() != null) {
				// Same re-read before building the label.
				if (CdtUtils.isProxy(conces.getPraDocNumdiniego())) {
					PraDACPraticheDocumenti pt = new PraDACPraticheDocumenti();
					pt.selProcedimentoTipologia();
					pt.selTipologiaDocumento();

					conces.setPraDocNumdiniego((PraDACPraticheDocumenti) Ap1Utils.getApeBLG().read(session, pt, conces
									.getPraDocNumdiniego().getPkid()));
				}
				
				CdtDTOPkLite praDocNumdiniego = new CdtDTOPkLite();
				praDocNumdiniego.setPkid(conces.getPraDocNumdiniego().getPkid());
				praDocNumdiniego.setAsString(conces.getPraDocNumdiniego().toString(session));
				dto.setPraDocNumdiniego(praDocNumdiniego);
			}

			dto.setNumdiniego(conces.getNumdiniego());
			dto.setDadinc(conces.getDadinc());
			if (conces.getPraDocNumdin() != null) {
				// Same re-read before building the label.
				if (CdtUtils.isProxy(conces.getPraDocNumdin())) {
					PraDACPraticheDocumenti pt = new PraDACPraticheDocumenti();
					pt.selProcedimentoTipologia();
					pt.selTipologiaDocumento();

					conces.setPraDocNumdin((PraDACPraticheDocumenti) Ap1Utils.getApeBLG().read(session, pt, conces
							.getPraDocNumdin().getPkid()));
				}

				CdtDTOPkLite praDocNumdin = new CdtDTOPkLite();
				praDocNumdin.setPkid(conces.getPraDocNumdin().getPkid());
				praDocNumdin.setAsString(conces.getPraDocNumdin().toString(
						session));
				dto.setPraDocNumdin(praDocNumdin);
			}
			
			dto.setNumdin(conces.getNumdin());
			dto.setDatdin(conces.getDatdin());
			// The notDom field goes straight across; save writes it back unchanged.
			dto.setNotDom(conces.getNotDom());
		}
	}
	
	/**
	 * Merge dei dati del DTO della pratica nella conces
	 * @param conces
	 * @param dto
	 * @throws RemoteException 
	 * @throws SagaException 
	 * @throws WebException 
	 */
	private void aggiornaConcesDaPratica(AutCFGUserSession session, ApeDACConces conces, PraDTOPratiche dto) throws SagaException, RemoteException, WebException{
		//Faccio il merge dei campi base e dei tabellati
		this.aggiornaConcesDaPraticaCampiBase(session, conces, dto);
		// Order matters: the base step sets idNprot and the fascicolo, which the faldone and
		// protocol copying steps then read. The number and date fields come last.
		this.aggiornaConcesDaPraticaTabellati(session, conces, dto);
		
		//Salvo il protocollo nel faldone
		this.copiaProtocolloNelFaldone(session, conces);
		
		//Copio il fascicolo nel protocollo
		Ap1ProUtils.copiaFascicoloInProtocollo(session, conces);
		
		//Faccio il merge anche dei campi data e numerici
		this.aggiornaConcesDaPraticaNumDataDocumenti(session, conces, dto);
	}
	
	/**
	 * Merge dei dati dei campi base, non tabellati
	 * @param conces
	 * @param dto
	 * @throws SagaException
	 * @throws RemoteException
	 */
	private void aggiornaConcesDaPraticaCampiBase(AutCFGUserSession session, ApeDACConces conces, PraDTOPratiche dto) throws SagaException, RemoteException{
		// The app prefix from the DTO is a fallback; it is overwritten below when a procedure is
		// given.
		conces.setAppPrefix(dto.getAppPrefix());
		conces.setDataChiusuraTmp(dto.getDataChiusuraTmp());


		if(dto.getProcedimento() != null){
			// The procedure is read with its parent and responsible office. tiprat comes from its
			// code, tipratGrp from the parent's sigla, and the procedure is cached on the conces
			// for later steps.
			PraDACProcedimenti pt = new PraDACProcedimenti();
			pt.selProcedimentoPadre();
			pt.selUfficioResp();
			PraDACProcedimenti proc = (PraDACProcedimenti) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class))
					.read(session, pt, dto.getProcedimento().getPkid());
			
			conces.setTiprat(proc.getCod());
			conces.setTipratGrp(proc.getProcedimentoPadre().getSigla());
			conces.setProcedimentoCache(proc);
			conces.setAppPrefix(proc.getAppPrefix()); //Prendo il contesto dal procedimento in quanto dal client lo possiamo anche non avere
		}

		// The year and number are widened to Long; a null value stays null.
		conces.setPraanno(dto.getAnno() != null ? dto.getAnno().longValue() : null);
		conces.setNprat(dto.getNprat());
		conces.setCprat(dto.getCprat());
		conces.setPraest(dto.getPraest());
		conces.setPrann(dto.getNumero() != null ? dto.getNumero().longValue() : null);
		conces.setOggett(dto.getOggetto());
		
		// Per una nuova pratica senza estensione si assegna l'estensione
		// di default che proviene dalla configurazione del procedimento
		if (conces.getPraest() == null 
				&& dto.getPkid() == null
				&& conces.getProcedimentoConfigCache(session) != null){
			// Only for a new pratica with no extension, and only when a procedure configuration
			// exists, the configured extension is used.
			conces.setPraest(conces.getProcedimentoConfigCache(session).getEst());
		}
		
		// Se il codice pratica e' nullo va assegnato secondo le regole di gestione del codice pratica
		if (conces.getNprat() == null) {
			// A null code is filled by the collision-aware rule in ApeGestioneCodicePratica, which
			// reads the fields set above.
			ApeGestioneCodicePratica.ricalcoloNpratInCasoCollisione(session, conces);
		}
		
		// With no ISTAT code in the DTO, the context's default municipality code is used.
		if(dto.getComuneIstat() == null){
			conces.setComuneIstat(Ap1Utils.getCodComuneIstat(session, dto.getAppPrefix()));
		} else{
			conces.setComuneIstat(dto.getComuneIstat());
		}
		
		// A missing opening date defaults to the current date.
		conces.setDatpre(dto.getDataApertura() != null ? dto.getDataApertura() : Ap1Utils.getDataCorrente());
		// A missing situation defaults to the pratica_situazione_default parameter of the context.
		if(dto.getSitcon() == null){
			conces.setSitcon(Ap1Params.getParametroLong(session, dto.getAppPrefix(), "pratica_situazione_default"));
		} else{
			conces.setSitcon(dto.getSitcon());
		}
		
		DocDACFascicoli fascicolo = null;
		// The fascicolo is re-read from its id. A DTO with no fascicolo sets it to null, which
		// clears any existing link.
		if(dto.getFascicolo() != null && dto.getFascicolo().getPkid() != null){
			fascicolo = DocService.readFascicolo(session, dto.getFascicolo().getPkid());
		}
		conces.setFascicolo(fascicolo);
		
		conces.setTipsor(dto.getTipsor());
		conces.setPesosor(dto.getPesosor());
		
		//Salvo il puntatore al protocollo
		ProDACProtocollo dprotd = null;
		// The protocol is rebuilt from its pkid as a fake proxy and resolved through
		// ApeConcesPaginationPlugin. A DTO with no protocol clears the link.
		if(dto.getProtocollo() != null && dto.getProtocollo().getPkid() != null){
			ProDACProtocollo prot = new ProDACProtocollo();
			prot.setPkid(dto.getProtocollo().getPkid());
			prot.setFakeProxy(true);
			dprotd = ApeConcesPaginationPlugin.getProtocollo(session, prot);
		}

		conces.setIdNprot(dprotd);
		
		// With a protocol, the number and date come from it; without one, they come from the DTO's
		// richiesta fields. Example: numProt 15 gives nprot "15".
		if(dprotd != null){
			conces.setNprot(dprotd.getNumProt() != null ? dprotd.getNumProt().toString() : null);
			conces.setDprotd(dprotd.getDataProt());
			
		} else{
			conces.setNprot(dto.getNumProtRich() != null ? dto.getNumProtRich().toString() : null);
			conces.setDprotd(dto.getDataProtRich());			
		}

		//Conversione tra flag deprecati e cod numerici
		if(dto.getSana39() == null){
			conces.setSana39(null);
		} else{
			if(dto.getSana39()){
				conces.setSana39("1");
			} else{
				conces.setSana39("2");
			}
		}
		
		// Same conversion for omedic.
		if(dto.getOmedic() == null){
			conces.setOmedic(null);
		} else{
			if(dto.getOmedic()){
				conces.setOmedic("1");
			} else{
				conces.setOmedic("2");
			}
		}

		conces.setNotDom(dto.getNotDom());
	}
	
	/**
	 * Metodo per l'inizializzazione del procedimento per la copia pratica ambientale e agibilita
	 * @param dtoCopiaPratica
	 * @return
	 * @throws WebException
	 */
	public PraDTOProcedimenti getProcedimentoCopiaAmbAgi(PraDTOCopiaPratica dtoCopiaPratica) throws WebException {
		// tipoCopia "A" reads the procedure from getProcedimentoPraticaAmbientale and "AG" from
		// getProcedimentoPraticaAgibilita; any other value returns null.
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		PraDACProcedimentiPratiche procedimentoPratica = null;
		PraDTOProcedimenti dtoProcedimento = null;
		try {
			if("A".equals(dtoCopiaPratica.getTipoCopia())) {
				procedimentoPratica = PraService.getBLGCopiaPratica().getProcedimentoPraticaAmbientale(session, dtoCopiaPratica.getAppPrefix());
			} else if("AG".equals(dtoCopiaPratica.getTipoCopia())) {
				procedimentoPratica = PraService.getBLGCopiaPratica().getProcedimentoPraticaAgibilita(session, dtoCopiaPratica.getAppPrefix());
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		if(procedimentoPratica != null && procedimentoPratica.getProcedimento() != null) {
			// The procedure is mapped, and the parent's contesto and sigla are copied only when
			// they are set.
			dtoProcedimento = Mappers.getMapper(PraProcedimentiMapper.class).toDTO(procedimentoPratica.getProcedimento());
			if(procedimentoPratica.getProcedimento().getProcedimentoPadre() != null) {
				if(procedimentoPratica.getProcedimento().getProcedimentoPadre().getContesto() != null) {
					dtoProcedimento.setContestoMacrotipo(procedimentoPratica.getProcedimento().getProcedimentoPadre().getContesto());
				}
				if(procedimentoPratica.getProcedimento().getProcedimentoPadre().getSigla() != null) {
					dtoProcedimento.setSiglaMacrotipo(procedimentoPratica.getProcedimento().getProcedimentoPadre().getSigla());
				}
			}
		}

		return dtoProcedimento;
	}
	
	/**
	 * Merge dei dati dei campi tabellati
	 * @param conces
	 * @param dto
	 * @throws SagaException
	 * @throws RemoteException
	 */
	private void aggiornaConcesDaPraticaTabellati(AutCFGUserSession session, ApeDACConces conces, PraDTOPratiche dto) throws SagaException, RemoteException{
		//Setto i tabellati
		conces.setSitcon(dto.getSitcon() != null ? dto.getSitcon() : conces.getSitcon());
		// Each tabellato is stored as its code. The matching id field is cleared, which leaves the
		// code as the value to use. sitcon keeps its current value when the DTO has none.
		conces.setIdSitcon(null);

		conces.setTipope(dto.getTipope());
		conces.setIdTipope(null);

		conces.setProven(dto.getProven());
		conces.setIdProven(null);
		
		// The DTO carries the tabellato row id; it is read to get its tipo code, and a null id
		// clears tipcon.
		PraDACTabellati tipcon = dto.getIdTipconId() != null ? (PraDACTabellati) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class))
				.read(session, new PraDACTabellati(), dto.getIdTipconId()) : null;
		conces.setTipcon(tipcon != null ? tipcon.getTipo() : null);
		conces.setIdTipcon(null);
		
		conces.setTipratDet(dto.getTipratDet());
		conces.setIdTipcon(null);

		conces.setTipsor(dto.getTipsor());
		conces.setVersione(dto.getVersione());
		conces.setAreacom(dto.getAreacom());
	}
	
	/**
	 * Merge dei dati dei campi "data" che non sono di sistema e dei campi numerici
	 * @param session
	 * @param conces
	 * @param dto
	 */
	private void aggiornaConcesDaPraticaNumDataDocumenti(AutCFGUserSession session, ApeDACConces conces, PraDTOPratiche dto) {
		// A plain copy: null values in the DTO overwrite what the conces held.
		conces.setNavvpro(dto.getNavvpro());
		conces.setDavvpro(dto.getDavvpro());

		conces.setNpredin(dto.getNpredin());
		conces.setDpredin(dto.getDpredin());
		conces.setDinnprarr(dto.getDinnprarr());
		conces.setDinarridat(dto.getDinarridat());
		conces.setNumdiniego(dto.getNumdiniego());
		conces.setDadinc(dto.getDadinc());
		conces.setNumdin(dto.getNumdin());
		conces.setDatdin(dto.getDatdin());

	}

	/**
	 * Metodo per l'inizializzazione del codice pratica e dei campi di default nel dato restituito
	 * @param dto
	 * @return
	 * @throws WebException
	 */
	public PraDTOPratiche initNprat(AutCFGUserSession session, PraDTOPratiche dto) throws WebException {
		// Runs the base merge on a throwaway conces that is never saved, only to compute defaults
		// (code, extension, number, date, situation, titolario, draw type) for a new pratica.
		ApeDACConces conces = new ApeDACConces();
		
		// Calcola i campi base su una conces di appoggio, senza salvarla
		try {
			this.aggiornaConcesDaPraticaCampiBase(session,conces, dto);
			
			dto.setNprat(conces.getNprat());
			dto.setPraest(conces.getPraest());
			dto.setNumero(conces.getPrann() != null ? conces.getPrann().intValue() : null);
			dto.setDataApertura(conces.getDatpre());
			dto.setSitcon(conces.getSitcon());
			dto.setTitolario(this.getTitolarioUffPratiche(session, conces));
			// The default draw type is computed from the same throwaway conces.
			dto.setTipsor(Ap1Sorteggio.getTipoSorteggioDefault(session, conces));
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return dto;
	}
	
	/**
	 * inizializzazione del dto dal provvedimento finale
	 * @param session
	 * @param dto
	 * @param conces
	 * @throws SagaException
	 * @throws RemoteException
	 */
	private void initProvvFinale(AutCFGUserSession session, PraDTOPratiche dto,
			  ApeDACConces conces) throws SagaException, RemoteException {
		
		
		/* Inizializzazione campi relativi al provvedimento finale letti con un query unica */
		PraDACPraticheDocumenti provvFin = (PraDACPraticheDocumenti)
				Ap1Utils.getAp1BLG().readFirstElement(session, new CdtReadCollectionParams(
								" select c.praDocNconc " +
								" from ApeDACConces c " +
								" left join fetch c.praDocNconc.tipologiaDocumento " +
								" left join fetch c.praDocNconc.protocollo " +
								" left join fetch c.praDocNconc.esitoCustom " +
								" where c.pratica.pkid = ? ", new Object[]{dto.getPkid()}));
		// The final measure, its type, protocol and esito are read in one query. With no final
		// measure all the provvFinale fields stay unset.
		if(provvFin != null){
			provvFin.setUserSession(session);
			dto.setProvvFinalePraDoc(PraCoreUtils.dacToDtoPkLite(provvFin));
			dto.setProvvFinaleEsito(PraCoreUtils.dacToDtoPkLite(provvFin.getEsitoCustom()));
			dto.setProvvFinaleDataRilascio(provvFin.getDataPresentazione());
			dto.setProvvFinaleDataEfficacia(provvFin.getDataProt());
			
			String motivazione = null;
			// The reasons are read sorted by description, then by pkid, for the final measure.
			List<String> motivazioni = Ap1Utils.getAp1BLG().readCollection(session, 
					new CdtReadCollectionParams(" select a.esitoMotivazione.descrizione " +
							" from PraDACPraticheDocumentiMotivazioniEsito a " +
							" where a.praticaDocumento.pkid = ? " +
							" order by a.esitoMotivazione.descrizione, a.pkid ", 
							new Object[]{provvFin.getPkid()}));
			// Joins the reasons with "; " and then cuts the last two characters. Example: ["A",
			// "B"] gives "A; B; " and then "A; B". With no reasons motivazione stays null.
			if(motivazioni != null && motivazioni.size() > 0){
				motivazione = "";
				for(String m : motivazioni){
					motivazione += m + "; ";
				}
				
				motivazione = motivazione.substring(0, motivazione.length() - 2);
			}
			
			dto.setProvvFinaleMotivazione(motivazione);
		}
	}
	
	/**
	 * metodo per l'ottenimento del titolario utilizzato dall'ufficio di appartenenza del procedimento.
	 * @return 
	 * @throws SagaException
	 */
	private CdtDTOPkLite getTitolarioUffPratiche(AutCFGUserSession session, ApeDACConces conces) throws SagaException {
		// With a null conces no query is made and dacToDtoPkLite receives null.
		ProDACTitolario dacTitolario = null;

		try {
			if (conces != null) {
				dacTitolario = Ap1Utils.getApeBLG()
						.getTitolarioUffPratiche(session, conces);
			}
		} catch (RemoteException e) {
			throw CdtUtils.handleRemoteExceptionsAndReturn(e);
		}

		return PraCoreUtils.dacToDtoPkLite(dacTitolario);
	}

	
	/**
	 * Imposta l'area della concessione (conces.areacom) sulla base della sigla
	 * del macrotipo del procedimento scelto; se le aree possibili sono piu' di una
	 * ritorna un messaggio
	 * 
	 * @param conces
	 * @return
	 * @throws WebException
	 */
	private MsgDACMessage cambioMacrotipoAreacom(AutCFGUserSession session,
			ApeDACConces conces, String sigla) throws WebException {
		// A single area for the macrotype's sigla is set as areacom. With none, the first "altre
		// attività" tabellato is used if there is one. With two or more, areacom is left alone and
		// a piuPcAree message is returned. Example: two areas gives the message.
		MsgDACMessage msg = null;
		try {
			List<Long> listaPC001Tips = ApeService.getBLG().getAreaFromSiglaMacrotipo(session, sigla, conces.getAppPrefix());  
			Long tab1tipAltreAttivita = ApcUtils.getFirstTipTabellatoAltreAttivita(session, conces.getAppPrefix());
			
			if(listaPC001Tips.size() == 1) {
				conces.setAreacom(listaPC001Tips.get(0));
			} else if(listaPC001Tips.size() == 0) {
				if(tab1tipAltreAttivita != null) {
					conces.setAreacom(tab1tipAltreAttivita);
				}
				
			} else if (listaPC001Tips.size() > 0) {
				msg = new MsgDACMessage(1, PraPraticheConnector.class, "piuPcAree");
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 

		return msg;
	}

	/**
	 * metodo che gestisce il cambio di procedimento controllando le varie
	 * condizioni
	 * 
	 * @param pratica
	 * @return
	 * @throws WebException
	 */
	public PraDTOPratiche controlloCambioProcedimento(PraDTOPratiche pratica) throws WebException {
		// Only checks a change of procedure and collects messages on the DTO. The conces is read
		// and changed in memory but never saved here; cambiaProcedimento does the actual change.
		AutCFGUserSession session = SessionProvider.getUserSession();

		Long idProcedimentoNew = pratica.getProcedimento().getPkid();

		MsgDACContainer msgContainer = new MsgDACContainer();

		try {
			ApeDACConces conces = Ap1PraUtils.getConces(session, pratica.getPkid(), false);

			// Leggo la configurazione specifica del nuovo procedimento
			PraDACProcedimenti pt = new PraDACProcedimenti();
			pt.selProcedimentoPadre();
			
			PraDACProcedimenti procNew = (PraDACProcedimenti) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class))
					.read(session, pt, idProcedimentoNew);
			PraDACProcedimenti macroNew = procNew.getProcedimentoPadre();
			PraDACProcedimentiPratiche procConfigNew = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class))
					.getProcedimentiConfig(session, procNew);

			//Nel contesto APC si deve gestire l'impostazione dell'area
			if (Ap1Utils.isContestoApc(session, conces)
					&& !macroNew.equals(conces.getProcedimentoCache(session).getProcedimentoPadre())) {

				// APC context only, and only when the new macrotype differs from the current
				// parent procedure.
				MsgDACMessage msgAreacom = cambioMacrotipoAreacom(session, conces, macroNew.getSigla());
				if (msgAreacom != null) {
					msgContainer.addNoThrow(msgAreacom);
				}
			}

			// Verifiche sull'iter della pratica
			if (Ap1Utils.isConcesConWF(conces)) {

				boolean isStoppedOld = false;
				Long idClazzOld = null;
				
				// The workflow instance id is copied to the DTO so cambiaProcedimento can later
				// tell whether it removed that instance.
				Long idWkf = conces.getElementoDocumentale().getIdWorkflowInstance();
				pratica.setIdWkfInstance(idWkf);
				
				if(idWkf != null){
					WkfDACInstance instance = (WkfDACInstance) WkfUtils.getBLG().read(
							session,
							new WkfDACInstance(), idWkf);
					
					// An iter counts as stopped when its instance has a stop time; with no
					// instance id both flags keep their defaults.
					isStoppedOld = instance.getStopTime() != null;
					idClazzOld = instance.getIdClass();
				}

				// Iter terminato: si propone di rimuovere il vecchio e avviare quello nuovo
				if (isStoppedOld) {
					// A stopped iter does not add a container message. It sets a confirmation
					// message on the DTO that proposes deleting the old iter and starting a new
					// one.
					pratica.setIsIterOldStoppedAndStartIterNewMsg(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOMessage(
							new MsgDACMessage(2, PraPraticheConnector.class, "msgSureToDeleteOldWkfAndStartNewWkf", 
											new LocParameter[]{new LocParameter("nome_proc", procNew.toString())})));

				} else {
					// For a running iter, a warning is added when the new document type has no
					// workflow class or a class different from the running one.
					WkfDACClass clazzNew = Ap1Utils.getWkfClassTipDoc(session, 
							procConfigNew.getTipoDocumento(),
							false // Non verifico la consistenza
							);
					if(idClazzOld != null
						&&
						(clazzNew == null || !idClazzOld.equals(clazzNew.getPkid()))){
						msgContainer.addNoThrow(new MsgDACMessage(1, PraPraticheConnector.class, "msgClasseWkfDiversa"));
					}
				}
			}

			//// verifica dei permessi

			if (!Ap1Permissions.isPermitRuoloCreazionePratiche(session, conces.getAppPrefix())
					&& !PraPermessi.userHasPermissionToEdit(session, procNew)
					&& !UtrService.userHasPermission(session, PraCostanti.APP_PREFIX, "admin")
					) {

				// Added only when the user fails all three checks: the creation role, edit
				// permission on the new procedure, and admin.
				msgContainer.addNoThrow(new MsgDACMessage(3
						, PraPraticheConnector.class, "msgNoProcACL"));
			}

			//// verifiche sul codice procedimento

			boolean settoMenoUno = (procNew.getCod() != null && procNew.getCod().intValue() == -1);
			// A procedure code of -1 is refused outright. Otherwise an existing nconc refuses the
			// change.
			if (procNew != null && procConfigNew != null) {
				if(settoMenoUno) {
					msgContainer.addNoThrow(new MsgDACMessage(
							3
							, PraPraticheConnector.class, "cambiaMenoUnoNonConsentito"));
				} else if (conces.getNconc() != null) {
					msgContainer.addNoThrow(new MsgDACMessage(3
							, PraPraticheConnector.class, "tipratCambiatoConNCONC"));
				}
			}

			//CALCOLO IL NUMERO PRATICA
			MsgDACMessage msgCalcolaNptrat = calcolaNprat(session, conces, procConfigNew);
			// Numbering is tried on the unsaved conces so its error, if any, is reported with the
			// other messages.
			if (msgCalcolaNptrat != null) {
				msgContainer.addNoThrow(msgCalcolaNptrat);
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		

		// All collected messages are mapped onto the returned DTO; an empty container means no
		// objection.
		pratica.setMessages(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgContainer));
		
		return pratica;
	}

	/**
	 * Metodo che effettivamente cambia il tipratGrp, il codice procedimento
	 * 
	 * N.B. Questo metodo puo' essere invocato dopo aver verificato possibili
	 * errori con il metodo controlloCambioProcedimento
	 * 
	 * @param pratica
	 * @return
	 * @throws WebException 
	 */
	public PraDTOPratiche cambiaProcedimento(PraDTOPratiche pratica) throws WebException {
		// Applies the change that controlloCambioProcedimento checked. The wizard flags are read
		// before anything changes.
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		//Leggo i campi del wizard che possono servire
		Long idProcedimentoNew = pratica.getProcedimento().getPkid();
		boolean updateEsecom = pratica.isUpdateEsecom();
		boolean isIterOldStoppedAndStartIterNew = pratica.isIterOldStoppedAndStartIterNew();
		
		try {
			ApeDACConces conces = Ap1PraUtils.getConces(session, pratica.getPkid(), false);

			// Leggo la configurazione specifica del nuovo procedimento
			PraDACProcedimenti pt = new PraDACProcedimenti();
			pt.selProcedimentoPadre();
			
			PraDACProcedimenti procNew = (PraDACProcedimenti) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class))
					.read(session, pt, idProcedimentoNew);
			PraDACProcedimenti macroNew = procNew.getProcedimentoPadre();
			PraDACProcedimentiPratiche procConfigNew = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class))
					.getProcedimentiConfig(session, procNew);
			
			// The old codes are stored on the conces before they are overwritten.
			conces.setTipratOld(conces.getTiprat());
			conces.setTipratGrpOld(conces.getTipratGrp());
			conces.setTiprat(procNew.getCod());
			
			conces.setTipratGrp(procNew.getProcedimentoPadre().getSigla());
			
			conces.setProcedimentoConfigCache(procConfigNew);
			conces.setProcedimentoCache(procNew);
			// The pratica's procedimento is switched too, so the metadata step and the save see
			// the new procedure.
			if(conces.getPratica() != null){
				conces.getPratica().setProcedimento(procNew);
			}

			if (procNew != null && procConfigNew != null) {
				// When the new procedure has metadata, a fresh meta set is built for it and the
				// old values are copied in through Ap1Utils.copyMeta.
				if (Ap1Utils.hasMetaData(session, conces.getProcedimentoCache(session))) {
					// Copia metadati
					PraDACPratiche newOwner = new PraDACPratiche(procNew, null, null);
					newOwner.setMeta(RepMetaUtils.getMeta(session, newOwner));

					RepDACMeta metaOld = RepMetaUtils.getMeta(session, conces.getPratica());
					conces.getPratica().setMeta(newOwner.getMeta());

					Ap1Utils.copyMeta(metaOld, newOwner.getMeta()); 
				}

				// The extension is reset to the new configuration's default before numbering.
				conces.setPraest(procConfigNew.getEst());
				conces.setTiprat(procNew.getCod());
				conces.setTipratGrp(macroNew.getSigla());
			}

			// CALCOLO IL NUMERO PRATICA
			MsgDACMessage msgCalcolaNprat = calcolaNprat(session, conces, procConfigNew);
			// A numbering error stops the change before any delete or save and returns the message
			// on the DTO.
			if (msgCalcolaNprat != null) {
				MsgDTOContainer mc = new MsgDTOContainer();
				mc.add(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOMessage(msgCalcolaNprat));
				pratica.setMessages(mc);
				return pratica;
			}

			// Rimuovo gli adempimenti non aggiunti dall'utente
			((ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class)).executeHQL(
					session,
					" delete from PraDACPraticheAdempimenti a where a.pratica.pkid=? and a.tipo != ? ",
					new Object[] { pratica.getPkid(), ApeDACAdempi.TIPO_ADE_AGGIUNTO });
			// verifico l'adempimento standard per il contesto

			{
				// Adempimenti whose type is not TIPO_ADE_AGGIUNTO were deleted just above; the
				// standard ones for the new procedure are added back here.
				List<PraDACPraticheAdempimenti> listaAdempi = PraAdempimenti
						.getListaAdempimentiStandardWithOrderAsc(session, conces);
				((ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class)).updateCollection(session, listaAdempi);
			}
			
			// Rimuovo i previsti senza documenti e li riaggiungo se necessario
			((ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class)).executeHQL(
					session,
					" delete from PraDACPratichePareri a " 
							+ " where a.pratica.pkid=? "
							+ "   and a.praticaDocumento is null "
							+ "   and a.praDocNpaproc is null "
							+ "   and a.praDocNumaprotg is null ",
					new Object[] { pratica.getPkid() });

			{
				// Pareri with no linked document in any of the three slots were deleted just
				// above; the defaults for the new procedure are added back here.
				List<PraDACPratichePareri> listaPareri = PraUtils
						.getListaPareriDefault(session, conces);
				((ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class)).updateCollection(session, listaPareri);
			}
			

			// Copio il numero pratica sull'elemento documentale
			if (conces.getElementoDocumentale() != null) {
				// The document element takes the recalculated code as its number.
				conces.getElementoDocumentale().setNumero(conces.getNprat());
			}

			// Senza fascicolo reperisco il titolario in base alla configurazione dell'ufficio
			if (conces.getFascicolo() == null) {
				// Without a fascicolo, the titolario follows the office configuration of the new
				// procedure.
				conces.setTitolario(ApeService.getBLG().getTitolarioUffPratiche(session, conces));
			}
			
			// Tipo di sorteggio di default da procedimento
			Long tipsorNew = null;
			// The draw type is reset to the procedure default, or to null when the conces has no
			// app prefix.
			if (conces != null && conces.getAppPrefix() != null)
				tipsorNew = Ap1Sorteggio.getTipoSorteggioDefault(session, conces);
			conces.setTipsor(tipsorNew);

			// When the user chose to replace a stopped iter, the workflow links and iter type are
			// cleared and the document type of the new configuration is set before the document is
			// saved.
			if (isIterOldStoppedAndStartIterNew) {
				DocDACDocumenti doc = conces.getElementoDocumentale();
				Long idWkf = doc.getIdWorkflowInstance();
				doc.setWorkflowInstance(null);
				doc.setIdWorkflowInstance(null);
				doc.setTipoIter(null);
				doc.setTipoDocumento(conces.getProcedimentoConfigCache(session).getTipoDocumento());

				// Resetto il puntatore all'istanza rimossa
				if (idWkf != null && idWkf.equals(pratica.getIdWkfInstance())) {
					// The DTO's instance id is cleared only when it names the instance just
					// removed.
					pratica.setIdWkfInstance(null);
				}
				doc = (DocDACDocumenti) DocService.getBLGFlows().save(session, doc);
				
				if (doc != null){
					conces.setElementoDocumentale(doc);
				}
			}

			// A versioned HQL update clears tipoesercizio on all esecom rows of this conces.
			if (updateEsecom) {
				((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class))
						.executeHQL(
								session,
								" update versioned ApcDACEsecom e set e.tipoesercizio=null where e.conces.pkid=? ",
								new Object[] { conces.getPkid() });
			}

			// salvo nel DB la pratica con i nuovi valori
			ApeService.getBLG().save(session, conces);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		
		// Returns the input DTO; only idWkfInstance or messages may have changed.
		return pratica;
	}

	/**
	 * Recomputes prann, nprat, praest and cprat on the conces for the given configuration. It
	 * returns a message instead of changing anything when the configuration is missing or the
	 * number overflows its format. ricalcolaNprat and isEditor are fixed to true.
	 */
	private MsgDACMessage calcolaNprat(AutCFGUserSession session, ApeDACConces conces, PraDACProcedimentiPratiche procConfigNew) throws SagaException, RemoteException {

		boolean ricalcolaPrann = true;
		boolean ricalcolaNprat = true;
		// La pratica va sempre considerata in modifica
		boolean isEditor = true;
		
		// Without a configuration it returns the allertSelezionareTiprat message, bound to
		// PraPraticheIstruttoriaConnector.
		if(procConfigNew == null){
			return new MsgDACMessage(1, PraPraticheIstruttoriaConnector.class, 
					"allertSelezionareTiprat");
		}

		String est, nprat;
		ricalcolaPrann = ricalcolaPrann
				&& ApeGestioneCodicePratica.verificaSeRicalcoloPrannNecessario(session, conces, procConfigNew);
		nprat = conces.getNprat();
		Long prann = conces.getPrann();
		est = conces.getPraest();
		// When the configuration numbers by fascicolo and a titolario is set, the extension comes
		// from the titolario's classification code; a proxy titolario is read first. Otherwise the
		// configuration's est is used.
		if (procConfigNew.isNumassFascicolo() && conces.getTitolario() != null) {
			if(CdtUtils.isProxy(conces.getTitolario())){
				conces.setTitolario((ProDACTitolario) ApeService.getBLG().read(session, 
						new ProDACTitolario(), conces.getTitolario().getPkid()));
			}
			est = conces.getTitolario().getCodClassificaExp();				
		} else {
			est = procConfigNew.getEst();
		}

		
		// Gestione numerazione
		// --------------------------------------------------------------------
		if (!ApeDACTabpra.ORDINE_VUOTO.equals(procConfigNew.getOrdine())) {

			// Se devo riutilizzare i dati della pratica e si tratta di una
			// modifica o non ho scelto di ricalcolare il numero
			if (!ricalcolaPrann
					&& (
						// Sono in modifica
						(conces.getPkid() != null)
							// Sono in inserimento e ho una proposta di numero
							|| (conces.getNprat() != null && (!ricalcolaNprat || isEditor))
							)
			) {

				// Reuse path: the code is rebuilt from the existing year, prann and the new
				// extension. With both flags fixed to true, this path runs when no recalculation
				// is needed and the conces has a pkid or a code.
				if (ricalcolaNprat) {
					// Riutilizzo il numero della pratica
					nprat = ApeGestioneCodicePratica.getCodicePratica(
							conces.getPraanno(), 
							prann, 
							est, 
							procConfigNew);
					
					conces.setNprat(nprat);		
					conces.setPraest(est);		
				}
			} else {
				// Si riparte con un numero nuovo

				Long codIstat = conces.getComuneIstat();
				// A missing ISTAT code falls back to the context default before a new number is
				// drawn.
				if(codIstat == null){
					codIstat = Ap1Utils.getCodComuneIstat(session, conces.getAppPrefix());
				}
				
				prann = ApeGestioneCodicePratica.getNumeroPratica(
						session, 
						conces.getPraanno(), 
						codIstat,
						procConfigNew, conces, 
						conces.getAppPrefix(),
						true,
						null);

				// Il progressivo non deve superare il formato del numero configurato
				if(prann != null && procConfigNew.getFornum() != null 
						&& prann.toString().length() > procConfigNew.getFornum().length()){
					return new MsgDACMessage(2
							, PraPraticheConnector.class, "progressivoSuperato"
							, new LocParameter[]{new LocParameter("tipoPratica", procConfigNew.getDespra()),
							new LocParameter("progrPratica", procConfigNew.getFornum())});
				}

				nprat = ApeGestioneCodicePratica.getCodicePratica(
						conces.getPraanno(),
						prann, est, procConfigNew);

				conces.setPrann(prann);
				conces.setNprat(nprat);		
				conces.setPraest(est);		
			}
			
			
			// cprat always follows the computed nprat unless the configuration's ordine is
			// ORDINE_VUOTO, in which case nothing is touched.
			conces.setCprat(nprat);

		}
		return null;
	}

	/**
	 * Builds a throwaway conces holding only the pratica id, the procedure id and tipope, and asks
	 * Ap1Sorteggio for the default draw type. A DTO with no pkid gives null.
	 */
	public Long getTipoSorteggioDefault(PraDTOPratiche pratica) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		if(pratica != null && pratica.getPkid() != null){
			try {
				PraDACPratiche praDAC = new PraDACPratiche();
				praDAC.setPkid(pratica.getPkid());
				PraDACProcedimenti procedimento = null;
				if (pratica.getProcedimento() != null){
					procedimento = new PraDACProcedimenti();
					procedimento.setPkid(pratica.getProcedimento().getPkid());
				}
				praDAC.setProcedimento(procedimento);
				
				ApeDACConces conces = new ApeDACConces();
				conces.setUserSession(session);
				conces.setPratica(praDAC);
				conces.setTipope(pratica.getTipope());
				return Ap1Sorteggio.getTipoSorteggioDefault(session, conces);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		
		return null;
	}

	/**
	 * Inizializzo il flag idConces di ritorno alla pagina
	 * @param idPratica
	 * @return
	 * @throws WebException
	 */
	public Long getIdConces(Long idPratica) throws WebException {
		// Returns the pkid of the conces linked to the pratica, or null when idPratica is null or
		// no conces exists.
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		if(idPratica == null){
			return null;
		}
		
		try {
			return (Long) ((ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class)).readFirstElement(session, new CdtReadCollectionParams(" select a.pkid from ApeDACConces a where a.pratica.pkid=? ", new Object[]{idPratica}));
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	/**
	 * Metodo chiamato dal pageinit per init campi che dipendono dalle variabili sessione;
	 * imposta il tab per log eventi
	 * @return
	 * @throws WebException
	 */
	public boolean isPermitLogEventi() throws WebException {
		try {
			// The permission is checked against the session taken from the provider.
			return Ap1Permissions.isPermitVisualizzaLogEventi(SessionProvider.getUserSession());
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * flag visibilita' del check stampa a video rispetto a creazione doc collegato
	 * @return
	 * @throws WebException 
	 */
	public boolean isAggiungiStampaInDocColl() throws WebException {
		try {
			final String abilita_doc_coll_attiva_stampa_a_video = "abilita_doc_coll_stampa_a_video";
			// The parameter is read from the "ap1" context, not from the pratica's own context.
			return Ap1Params.getParametroBoolean(SessionProvider.getUserSession(), 
					"ap1", 
					abilita_doc_coll_attiva_stampa_a_video);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public Long getCodComuneIstat() throws WebException {
		try {
			// Uses the "ap1" context and an overload with no session argument.
			return Ap1Utils.getCodComuneIstat("ap1");
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}

	/**
	 * Inizializza oggetto e flag dei soggetti in base all'anagrafica del protocollo
	 * @param session
	 * @param pratica
	 * @throws WebException
	 */
	public PraDTOPratiche creaIntestariEOggettoDaProtocollo(AutCFGUserSession session, PraDTOPratiche pratica) throws WebException {
		// Sets addSoggettiProtocollo so that a later save creates soggetti from this protocol. The
		// protocol subject is cut to the length of the OGGETT attribute in the DB mapping.
		try {
			ProDACProtocollo protocollo = new ProDACProtocollo();
			protocollo.setPkid(pratica.getProtocollo().getPkid());
			
			protocollo = Ap1ProUtils.rileggiProtocolloSelAnagrafica(session, protocollo);
			pratica.setAddSoggettiProtocollo(true);
			
			String oggetto = protocollo.getOggetto();
			//tronco stringa per oggetto
			ApeDBMappingAttribute dbMappingAttribute = Ap1Utils.getDBMapping(session).getAttributoDac("OGGETT", false);				
			oggetto = Ap1Utils.troncaString(oggetto,dbMappingAttribute.getLunghezza());
			pratica.setOggetto(oggetto);
			
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} 
		
		return pratica;
	}
	
	/**
	 * Metodo che inserisce i destinatari in automatico quando si collega l'elemento documentale
	 * @param session
	 * @param pratica
	 * @param conces
	 * @param eleDoc
	 * @return
	 * @throws WebException
	 */
	private PraDTOPratiche creaIntestariDaDocumento(AutCFGUserSession session, PraDTOPratiche pratica, ApeDACConces conces, DocDACDocumenti eleDoc) throws WebException {
		// Reads the document's recipients, builds one soggetto per recipient and saves them all in
		// one updateCollection call.
		List<PraDACSoggetti> listaIntestatariDaAggiungere = new ArrayList<PraDACSoggetti>();
				
		try {
			List<ProDACDestinatari> listaProDest = DocService.getBLGFlows().readDestinatari(session, eleDoc);
			listaIntestatariDaAggiungere = this.creaListaSoggetti(session, conces, listaProDest);
			((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).updateCollection(session, listaIntestatariDaAggiungere);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} 	
		
		return pratica;
	}
	
	/**
	 * Metodo chiamato per inserire un intestatario quando si protocolla in entrata
	 * @param session
	 * @param pratica
	 * @param conces
	 * @param protocollo
	 * @return
	 * @throws WebException
	 */
	private PraDTOPratiche creaIntestariDaProtocollo(AutCFGUserSession session, PraDTOPratiche pratica, ApeDACConces conces, ProDACProtocollo protocollo) throws WebException {
		// Creates soggetti from a protocol only when the pratica has none yet. A protocol with
		// competenza multipla contributes all its recipients; otherwise one soggetto is built from
		// the sender/recipient registry entry.
		List<PraDACSoggetti> listaIntestatariDaAggiungere = new ArrayList<PraDACSoggetti>();
		
		try {
			// True means "no existing soggetti". A pratica without a pkid keeps it true.
			Boolean soggettoOld = true;
			if(pratica.getPkid() != null){
				CdtDACQuery query = new CdtDACQuery();

				query.select("s")
				.from("PraDACSoggetti s")
				.where("s.pratica.pkid = ? ");

				query.addParam(pratica.getPkid());
				soggettoOld = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, query).getList().isEmpty();
			} 
			if(soggettoOld){
				if(protocollo.getCompetenzaMultipla()){
					List<ProDACDestinatari> listaProDest = Ap1ProUtils.readDestinatari(session, protocollo.getPkid());
					
					listaIntestatariDaAggiungere = this.creaListaSoggetti(session, conces, listaProDest);
				} else{
					PraDACSoggetti soggetto = this.creaSoggetto(session,protocollo.getAnagraficaMittDest(), protocollo.getIdAn1Recapito(), null,conces, true);
					// A null soggetto is dropped rather than added to the list.
					if(soggetto!=null) {
						listaIntestatariDaAggiungere.add(soggetto);
					}
				}
				((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).updateCollection(session, listaIntestatariDaAggiungere);
			}				
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} 
		
		return pratica;
	}
	
	/**
	 * metodo che crea la lista dei soggetti partendo dai destinatari di un protocollo o di un documento
	 * @param session
	 * @param conces
	 * @param listaProDest
	 * @return
	 * @throws WebException
	 */
	private List<PraDACSoggetti> creaListaSoggetti(AutCFGUserSession session, ApeDACConces conces, List<ProDACDestinatari> listaProDest) throws WebException {
		// A null list gives an empty result. Each recipient yields one soggetto, and its registry
		// entry is read, with birth municipality and details, only when its id is set.
		List<PraDACSoggetti> listaIntestatariDaAggiungere = new ArrayList<PraDACSoggetti>();
		
		try {
			if(listaProDest != null){
				for(ProDACDestinatari proDest : listaProDest){
					An1DACAnagrafeUnica mitt = null;
					
					if(proDest.getIdAn1Mittdest() != null){
						An1DACAnagrafeUnica dacAnagrafica = new An1DACAnagrafeUnica();
						dacAnagrafica.selComuneNascita();
						dacAnagrafica.selDettagli();
						mitt = (An1DACAnagrafeUnica) An1Utils.getBLGAn1().read(session, dacAnagrafica, proDest.getIdAn1Mittdest());
					}
					
					PraDACSoggetti soggetto = this.creaSoggetto(session, mitt, proDest.getIdAn1Recapito(), proDest, conces, true);
					listaIntestatariDaAggiungere.add(soggetto);
				}
			}			
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} 
		
		return listaIntestatariDaAggiungere;		
	}
	
	/**
	 * Metodo che crea un intestatario
	 * @param session
	 * @param mittente 
	 * @param idRecapito 
	 * @param proDest  
	 * @param conces
	 * @param isRiferimento 
	 * @return 
	 * @throws SagaException
	 * @throws RemoteException
	 */
	private  PraDACSoggetti creaSoggetto(AutCFGUserSession session, An1DACAnagrafeUnica mittente, Long idRecapito, ProDACDestinatari proDest, ApeDACConces conces, boolean isRiferimento) throws SagaException, RemoteException{
		// Ap1ProUtils builds an ApeDACIntco first; its fields are copied into a new PraDACSoggetti
		// of type TIPO_REFERENTI. The soggetto is not saved here; callers save the list.
		ApeDACIntco intco = Ap1ProUtils.creaIntestatario(session, mittente, idRecapito, proDest, conces, isRiferimento);
		
		PraDACSoggetti soggetto = new PraDACSoggetti();
		soggetto.prepareForNewInsert();
		soggetto.setPratica(conces.getPratica());
		soggetto.setTipo(PraDACSoggetti.TIPO_REFERENTI);
		soggetto.setAn1Codint(intco.getAn1Codint());
		soggetto.setNominativo(intco.getNominativo());
		soggetto.setTipnomc(intco.getTipnomc());
		// The yes/no flag is turned into a Boolean by Ap1Utils.siNoToBooleanNN.
		soggetto.setFlgRiferimento(Ap1Utils.siNoToBooleanNN(intco.getFlgRiferimento()));
		soggetto.setAn1Recapito(intco.getRecapito());
		soggetto.setIndirizzo(intco.getIndirizzo());
		soggetto.setCitta(intco.getCitta());
		soggetto.setCap(intco.getCap());
		soggetto.setProvincia(intco.getProvincia());
		soggetto.setCodFiscale(intco.getCodFiscale());
		soggetto.setPartIva(intco.getPartIva());
		soggetto.setEmail(intco.getEmail());
		soggetto.setNote(intco.getNotInc());
		
		return soggetto;
	}
	
	/**
	 * Copia il protocollo collegato nel faldone dei doc collegati
	 */
	private void copiaProtocolloNelFaldone(AutCFGUserSession session, ApeDACConces conces) throws SagaException, WebException{
		// Nothing to copy when the conces has no linked protocol.
		if(conces.getIdNprot() == null){
			return;
		}
		
		DocDACCollegatiMaster master = null;
		
		try {
			master = DocUtils.getDocMasterOrCreateNew(session, new InitialContext(), conces);
			// keepIfEmpty is set on the master before the duplicate check.
			master.setKeepIfEmpty(true);
			
		} catch (NamingException ne) {
			throw MsgExceptionHandler.handle(ne);
		}

		List<DocDACCollegatiDetails> details = master.getDetails();
		// Stops at the first detail already holding this protocol, so the same protocol is added
		// only once.
		for (DocDACCollegatiDetails d : details) {
			if (conces.getIdNprot().equals(d.getProtocollo())) {
				return;
			}
		}
		master.addProtocollo(conces.getIdNprot());
	}
	
	/**
	 * False when the DTO, its app prefix or the protocol's element id is missing. Otherwise it
	 * finds the protocol by its document element and lets Ap1ProUtils check it.
	 */
	public static boolean verificaEsistenzaProtocolloInserito(PraDTOPratiche pratiche) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			if(pratiche == null || pratiche.getAppPrefix() == null || pratiche.getEleDocProtocollo() == null
					|| pratiche.getEleDocProtocollo().getPkid() == null){
				return false;
			}
			
			ProDACProtocollo protocollo = (ProDACProtocollo) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readFirstElement(session,
					new CdtReadCollectionParams(" select a " +
												" from ProDACProtocollo a " +
												" where a.elementoDocumentale.pkid = ?  ", 
										new Object[] {pratiche.getEleDocProtocollo().getPkid()}));
			
			return Ap1ProUtils.verificaEsistenzaProtocolloInserito(session, pratiche.getAppPrefix(), protocollo);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
	}
	
	/**
	 * Leggo il tabellato sitcon con valore annullo
	 * @param pratica
	 * @return
	 * @throws WebException
	 */
	public List<PraDTOCtlComboboxDataSourceElement> getTabellatoSitconFiltratoPerParametro(PraDTOPratiche pratica) throws WebException{
		// From tabellato 1022 for the procedure, keeps only the entries whose value is listed in
		// the pratica_annullata parameter.
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		String appPrefix = pratica.getAppPrefix();
		Long idProc = pratica.getProcedimento().getPkid();
		List<PraDTOCtlComboboxDataSourceElement> listaTabellati = new ArrayList<PraDTOCtlComboboxDataSourceElement>();

		try {
			List<Long> listaSitconAnn = Ap1Params.getParametroLongList(session, appPrefix, "pratica_annullata");
			PraDTOCtlComboboxDataSourceElement[] tabellato = PraPriTabellati.getCbeTabellatoTipo(session, "1022", idProc);
			for(PraDTOCtlComboboxDataSourceElement el : tabellato){
				if(listaSitconAnn.contains(el.getValue())){
					listaTabellati.add(el);
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		return listaTabellati;
	}
	
	/**
	 * Avvia il workflow iniziale sul documento collegato
	 * @param idPratica
	 * @return
	 */
	public boolean avviaWkfSeConfigurato(Long idPratica) throws WebException {
		// Starts the first auto-start iter configured for the pratica's document type. Returns
		// false when there is no document or no such iter, and true once the start is handed to
		// the async method.
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			DocDACDocumenti doc = (DocDACDocumenti) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readFirstElement(session, 
					new CdtReadCollectionParams(" select a.elementoDocumentale " +
							" from ApeDACConces a " +
							" left join fetch a.elementoDocumentale.tipoDocumento " +
							" where a.pratica.pkid = ?  ", new Object[]{idPratica}));
			
			if(doc == null){
				return false;
			}
			
			DocDACTipiDocumento td = new DocDACTipiDocumento();
			td.setPkid(doc.getTipoDocumento().getPkid());

			// Candidates must have a workflow class, must not be ceased and must be marked
			// auto-start; ordine then pkid picks the first one.
			String select = " select ti                                  from DocDACTipiIter ti                     where ti.tipoDocumento = ?                   and ti.workflowClassName is not null       and ti.flgCessato=0                        and ti.flgAutoStart=1                    order by ti.ordine, ti.pkid               ";
			
			DocDACTipiIter dti = (DocDACTipiIter) Ap1Utils.getAp1BLG().readFirstElement(session, 
					new CdtReadCollectionParams(select, 
							new Object[]{doc.getTipoDocumento().getPkid()}));

			if (dti == null) {
				return false;
			}
			
			// The chosen iter and the start flag are set on the document before the flows bean
			// creates the assignments and workflow.
			doc.setTipoIter(dti);
			doc.setStartWorkflow(true);
			
			DocService.getBLGFlows().creaAssegnazioniDocumentaliAndWorkflowFromAsync(session, doc, false, true, false);
			
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
		
		return true;
	
	}
	
	/**
	 * Verifica la coerenza della nuova situazione con la fase della pratica e se e' una situazione di conclusione
	 * @return
	 */
	public Map<String, String> checkCambiaSitcon(PraDTOPratiche pratica) throws WebException{
		
		// Result keys: "SitconFasconDiversi" holds the phase description when the new situation
		// does not fit the pratica's phase, and "SitconConclusione" (empty value) when the new
		// situation is a completion code.
		Map<String, String> result = new HashMap<String, String>();
		AutCFGUserSession session;
		try {
			session = SessionProvider.getUserSession();


			String appPrefix = pratica.getAppPrefix();
			Long sitconNew = pratica.getSitcon();
			List<PraDACTabellati> listaSitconFasconUguale = new ArrayList<PraDACTabellati>();
			ApeDACConces conces = Ap1PraUtils.getConces(session, pratica.getPkid(), false);
			// Only when the pratica has a phase: the situations whose valorenum equals that phase
			// are the allowed ones.
			if(conces.getFascon()!= null)
			{
				PraTabellatiMapper mapper = Mappers.getMapper(PraTabellatiMapper.class);
				List<PraDACTabellati> listaSitcon = mapper.toDAC(PraPriTabellati.getValoriTabellato(session, "1022", pratica.getProcedimento().getPkid(), appPrefix));
				List<PraDACTabellati> listaFascon = mapper.toDAC(PraPriTabellati.getValoriTabellato(session, "G6315", pratica.getProcedimento().getPkid(), appPrefix));
				
				for (int i = 0; i < listaSitcon.size(); i++) {
					PraDACTabellati tabellatoSitcon = listaSitcon.get(i);
					if (tabellatoSitcon != null && tabellatoSitcon.getValorenum() != null && conces.getFascon().equals(tabellatoSitcon.getValorenum())) {
						listaSitconFasconUguale.add(tabellatoSitcon);
					}
				}
				
				
				Long fascon = conces.getFascon();
				if(sitconNew != null && fascon !=null)
				{
					
					// The new situation fits when its code matches the tipo of an allowed
					// situation. Otherwise the phase description from tabellato G6315 is reported,
					// or " " when not found.
					boolean trovato =false;
					for (int i = 0; i < listaSitconFasconUguale.size(); i++) {
						PraDACTabellati tabellatoSitcon = listaSitconFasconUguale.get(i);
						if (tabellatoSitcon.getTipo() != null && sitconNew.equals(tabellatoSitcon.getTipo())) {
							trovato = true;
							break;
						} 
					}
					if(trovato==false)
					{
						String fasconDescr = " ";
						for (int i = 0; i < listaFascon.size(); i++) {
							PraDACTabellati tabellatoFascon = listaFascon.get(i);
							if(tabellatoFascon.getTipo()!=null && conces.getFascon().equals(tabellatoFascon.getTipo()))
							{
								fasconDescr = tabellatoFascon.getDescrizione();
								break;
							}
						}
						result.put("SitconFasconDiversi", fasconDescr);
					}
					
					
				}
				
			}
			
			
		
			List<Long> listaCodConclusione;
			if (Ap1Utils.isContestoApc(session, conces)) {
				listaCodConclusione = Ap1Params.getParametroLongList(session, appPrefix, "pratica_completata");
			} else {
				listaCodConclusione = Ap1Params.getParametroLongList(session, appPrefix, "pratica_completata");
			}

			// "SitconConclusione" is added when the new situation is in pratica_completata for the
			// context.
			if(listaCodConclusione!=null && listaCodConclusione.contains(sitconNew) && conces != null && conces.getPratica() != null){
				result.put("SitconConclusione", "");
			}

		}catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} 



		return result;
	}
	
	
	/**
	 * Metodo per la gestione del caricamento dei bottoni e conseguente logica di visibilita
	 * @return
	 * @throws WebException
	 */
	public PraDTOVisibilitaBottoniPraticheDatiGenerali  gestioneVisibilitaBottoniDatiGenerali(Long idPratica) throws WebException {
		// Each button gets an enabled flag and some get a visible flag, all computed from the
		// conces, parameters and permissions.
		AutCFGUserSession session = SessionProvider.getUserSession();
		PraDTOVisibilitaBottoniPraticheDatiGenerali praDTOVisibilitaBottoniPraticheDatiGenerali =  new PraDTOVisibilitaBottoniPraticheDatiGenerali();
		try
		{
		
			PraDACPratiche dacPratica = (PraDACPratiche) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).read(session,  new PraDACPratiche(), idPratica);
			
			// isReadOnly is false here, so allowed depends on the conces, the app prefix, ACL or
			// RUP membership, and being a user of the context.
			boolean isReadOnly = false;
			ApeDACConces conces = Ap1PraUtils.getConces(session, idPratica, false);
			// Most buttons also need a saved conces, that is one with a pkid.
			boolean bottoniAbilitati = (conces != null && conces.getPkid()!=null); 
			
			boolean allowed = this.isAllowed(session, conces, isReadOnly);
			
			//BOTTONE: ANNULLA PRATICA 
			if(allowed && conces != null && conces.getAppPrefix() != null && Ap1Params.getParametroLongList(session, conces.getAppPrefix(), "pratica_annullata") != null && !Ap1Params.getParametroLongList(session, conces.getAppPrefix(), "pratica_annullata" ).contains(conces.getSitcon())
					&& !Ap1Permissions.isBloccoPrticheRilasciateSoloOneri(session, conces))
			{
				// Cancel is enabled when allowed, when pratica_annullata is configured and the
				// current situation is not in it, and when the pratica is not locked as released
				// with charges only.
				praDTOVisibilitaBottoniPraticheDatiGenerali.setBtnAnnulla(true); 
			}else
			{
				praDTOVisibilitaBottoniPraticheDatiGenerali.setBtnAnnulla(false); 
			}
			if(Ap1Permissions.isPermitBtnAnnullaPratica(session,conces.getAppPrefix()))
			{
				// Visibility is a separate permission from the enabled flag above.
				praDTOVisibilitaBottoniPraticheDatiGenerali.setBtnAnnullaVisibile(true);
			}else
			{
				praDTOVisibilitaBottoniPraticheDatiGenerali.setBtnAnnullaVisibile(false);
			}


			//BOTTONE: MODIFICA CODICE PRATICA 
			if(bottoniAbilitati && allowed && !this.isReadOnlyConces(session, conces) && Ap1Permissions.isPermitBtnPraticaModCodPraticaCartella(session,conces.getAppPrefix()))
			{
				// Changing the code also needs the conces not to be read-only, checked by
				// isReadOnlyConces.
				praDTOVisibilitaBottoniPraticheDatiGenerali.setBtnModificaCodicePratica(true); 
			}else
			{
				praDTOVisibilitaBottoniPraticheDatiGenerali.setBtnModificaCodicePratica(false); 
			}
			
			//BOTTONE: SORTEGGIO
			if(bottoniAbilitati && allowed  && Ap1Permissions.isPermitBtnPraticaPresenzaInSorteggi(session,conces.getAppPrefix()))
			{
				praDTOVisibilitaBottoniPraticheDatiGenerali.setBtnSorteggio(true); 
			}else
			{
				praDTOVisibilitaBottoniPraticheDatiGenerali.setBtnSorteggio(false); 
			}
			
			//BOTTONE: COPIA PRATICA
			if(bottoniAbilitati && allowed  && Ap1Permissions.isPermitBtnPraticaModCopiaPratica(session,conces.getAppPrefix()))
			{
				praDTOVisibilitaBottoniPraticheDatiGenerali.setBtnCopiaPratica(true); 
				// The agibilità and ambientale copy options are offered only in the building
				// context, and only when the matching procedure exists.
				boolean agiPresente = Ap1Utils.isProcedimentoPraticaAgiPresente(session, conces.getAppPrefix());
				boolean ambPresente = Ap1Utils.isProcedimentoPraticaAmbPresente(session, conces.getAppPrefix());
				if(Ap1Utils.isContestoApe(session, conces) && agiPresente){
					praDTOVisibilitaBottoniPraticheDatiGenerali.setAgiPresente(true); 
				}else
				{
					praDTOVisibilitaBottoniPraticheDatiGenerali.setAgiPresente(false); 
				}
				if(Ap1Utils.isContestoApe(session, conces) && ambPresente){
					praDTOVisibilitaBottoniPraticheDatiGenerali.setAmbPresente(true);
				}else
				{
					praDTOVisibilitaBottoniPraticheDatiGenerali.setAmbPresente(false);
				}
			}else
			{
				praDTOVisibilitaBottoniPraticheDatiGenerali.setBtnCopiaPratica(false);
			}


			//BOTTONE: VALIDA DATI INSERITI
			if(Ap1Permissions.isPermitBtnValidaDatiInseriti(session,conces.getAppPrefix()) && !Ap1Utils.isCDU(session, conces))
			{
				// Validation is not offered for CDU pratiche.
				praDTOVisibilitaBottoniPraticheDatiGenerali.setBtnValidaDatiInseriti(true);
			}else
			{
				praDTOVisibilitaBottoniPraticheDatiGenerali.setBtnValidaDatiInseriti(false);
			}
			
			//BOTTONE: DELETE
			if(Ap1Permissions.isDeleteAllowed(session, conces.getAppPrefix()) && !Ap1Permissions.isBloccoPrticheRilasciateSoloOneri(session, conces))
			{
				// Delete needs the delete permission and no release-only lock.
				praDTOVisibilitaBottoniPraticheDatiGenerali.setBtnDelete(true);
			}else
			{
				praDTOVisibilitaBottoniPraticheDatiGenerali.setBtnDelete(false);
			}
			
			//BOTTONE: STAMPE PRATICA
			if(bottoniAbilitati && Ap1Permissions.isPermitBtnPraticaStampePratica( session, conces.getAppPrefix()) )
			{
				// Prints need a saved conces and the print permission.
				praDTOVisibilitaBottoniPraticheDatiGenerali.setBtnStampePratica(true);
			}else
			{
				praDTOVisibilitaBottoniPraticheDatiGenerali.setBtnStampePratica(false);
			}
			
			//Possibilita' di cambiare il procedimento in una pratica gia' in iter
			praDTOVisibilitaBottoniPraticheDatiGenerali.setBtnModificaProcedimentoPratica(conces.getPkid() == null  || !Ap1Utils.isConcesConWF(conces) || Ap1Permissions.isPermitCambiaProcConIter(session, conces.getAppPrefix()));
			
		}catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} 
		
		return praDTOVisibilitaBottoniPraticheDatiGenerali;
	}   
	
	/**
	 * Sets presaInCarico on the passed conces before evaluating, so the caller's object is
	 * changed. The result is false when the conces or its app prefix is null; otherwise the OR of
	 * the terms below decides.
	 */
	private boolean isReadOnlyConces(AutCFGUserSession session, ApeDACConces conces) throws SagaException {
		boolean solaLettura = false;
		conces.setPresaInCarico(true);
		if(conces != null && conces.getAppPrefix() != null){
			solaLettura = 
					Boolean.FALSE.equals(conces.isPresaInCarico())
					||
					(conces.isPresaInCarico() == null && Ap1Permissions.isConcesReadOnly(conces))
					||
					!Ap1Permissions.isUser(session, conces.getAppPrefix())
					|| 
					!Ap1Permissions.isUserAcl(session, conces) && !Ap1Permissions.isRup(session, conces);
		}
		
		return solaLettura;
	}


	/**
	 * True only when the conces and app prefix exist, the user is in the ACL or is RUP, the user
	 * belongs to the context, and isReadOnly is false.
	 */
	private boolean isAllowed(AutCFGUserSession session, ApeDACConces conces, boolean isReadOnly) throws SagaException {
		
		return 
				conces != null 
				&& conces.getAppPrefix() != null
				&& (Ap1Permissions.isUserAcl(session, conces) || Ap1Permissions.isRup(session, conces))
				&& Ap1Permissions.isUser(session, conces.getAppPrefix())
				&& !isReadOnly;
		
	}
	
	
	/**
	 * Verifica la presenza della pratica nei sorteggi
	 * @throws WebException 
	 */
	public PraDTOControllaSorteggio controllaSorteggio(PraDTOControllaSorteggio controllaSorteggio) throws WebException{
		// Reads the ctrpra rows for the conces and sets a message code, the outcome and the modify
		// permission on the input DTO. More than one row is an error.
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			List apeDACCtrpraList = Ap1Utils.getAp1BLG().readCollection(session,
										" select c " +
										" from ApeDACCtrpra c " +
										" where c.conces.pkid = ? ",
										new Object[]{controllaSorteggio.getIdConces()}).getList();
			ApeDACCtrpra ctrpra = null;
			Long sorteggiata = Ap1Sorteggio.NON_ESTRATTA;
			if(apeDACCtrpraList.size() > 1){
				throw new SagaException(new Exception("Ci sono piu' ape_ctrpra collegate alla stessa conces"));
			}		
			if(apeDACCtrpraList.size() != 0){
				ctrpra = (ApeDACCtrpra) apeDACCtrpraList.get(0);
			}
			if(apeDACCtrpraList != null ){ 
 
				ApeDACConces conces = Ap1PraUtils.getConces(session, controllaSorteggio.getIdPratica(), false);
				// With no row and a default draw type other than point draw, the pratica is simply
				// not in any draw and sorteggiata stays NON_ESTRATTA.
				if(ctrpra == null && !ApeDACCtrpra.TIPSOR_TIPO_SORTEGGIO_PUNTUALE.equals(Ap1Sorteggio.getTipoSorteggioDefault(session, conces)))
				{
					if(ctrpra == null ){
						String msgCode = "msgNonPresenteInSorteggi";
						controllaSorteggio.setMsgCode(msgCode);
					}
				}else{
					String msgCode = "msgNonAncoraSorteggiataSorteggioPuntuale";
					if(ctrpra != null)
					{	
						// With a row, the esito decides: sorteggiata gives the extracted message
						// plus the insert date, verifica obbligatoria gives its own message, and
						// any other esito gives "not extracted". With no row under point draw it
						// reports "not yet drawn".
						if(ApeDACCtrpra.ESITO_SORTEGGIATA.equals(ctrpra.getEsito())) {
							 msgCode = "msgEstrattaInSorteggioPuntuale";
							 controllaSorteggio.setDataIns(ctrpra.getDataIns());
							 sorteggiata = Ap1Sorteggio.ESTRATTA_SORTEGGIO_PUNTUALE;
						} else if(ApeDACCtrpra.ESITO_VERIFICA_OBBLIGATORIA.equals(ctrpra.getEsito())) {
						 	msgCode = "msgVerificaObbigatoriaInSorteggioPuntuale";
							 sorteggiata = Ap1Sorteggio.VERIFICA_OBBLIGATORIA;
						} else {
							msgCode = "msgNonEstrattaInSorteggioPuntuale";
						}
					}
					controllaSorteggio.setMsgCode(msgCode);
					if (msgCode!=null)
					{
						// Changing the outcome is offered only when a row exists and the user has
						// sorteggi.modifica_esito.
						if (ctrpra != null && UtrService.userHasPermission(session, conces.getAppPrefix(), "sorteggi.modifica_esito"))
						{
							controllaSorteggio.setPermitModificaSorteggi(true);
						}else
						{
							controllaSorteggio.setPermitModificaSorteggi(false);
						}
					}
					
				}
			}
			
			controllaSorteggio.setSorteggiata(sorteggiata);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		return controllaSorteggio;
	} 
	
	/**
	 * With exactly one ctrpra row, it stores the chosen esito, saves it, then calls
	 * CdtCrudConnector.save directly, which bypasses this class's save override. With no row
	 * nothing changes, and with several an error is raised.
	 */
	public PraDTOCambiaValoreSorteggio saveNewValoreSorteggioPratica(PraDTOCambiaValoreSorteggio praDTOCambiaValoreSorteggio) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		PraDTOPratiche pratica = praDTOCambiaValoreSorteggio.getPratica();
		try {
			ApeDACConces conces = Ap1PraUtils.getConces(session, pratica.getPkid(), false);
			List apeDACCtrpraList = Ap1Utils.getAp1BLG().readCollection(session, 
												" select c " +
															" from ApeDACCtrpra c " +
															" where c.conces.pkid = ? ",
															new Object[]{conces.getPkid()}).getList();
			if(apeDACCtrpraList != null){
				if(apeDACCtrpraList.size() == 1){
					ApeDACCtrpra ctrpra = (ApeDACCtrpra) apeDACCtrpraList.get(0);
					ctrpra.setEsito(praDTOCambiaValoreSorteggio.getAzioneCambioValoreSorteggioEnum());
					((ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class)).save(session, ctrpra);
					pratica = (PraDTOPratiche) super.save(pratica);
					praDTOCambiaValoreSorteggio.setPratica(pratica);
				}else if(apeDACCtrpraList.size() > 1){
					throw new SagaException(new Exception("Ci sono piu' ape_ctrpra collegate alla stessa conces"));
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		

		return praDTOCambiaValoreSorteggio;
	}


	/**
	 * Builds the new code from year, number and extension with the pratica's configuration, and
	 * sets cprat to the same value. For a copy variante it also returns the configuration's
	 * estvar.
	 */
	public PraDTOCambiaCodicePratica calcolaCambiaNprat(PraDTOCambiaCodicePratica dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();	
		try {
			ApeDACConces conces = Ap1PraUtils.getConces(session, dto.getIdPratica(), false);
			PraDACProcedimentiPratiche procConfig = conces.getProcedimentoConfigCache(session);
			dto.setNprat(ApeGestioneCodicePratica.getCodicePratica(dto.getAnno(), dto.getNumero(), dto.getPraest(), procConfig));
			dto.setCprat(dto.getNprat());
			if(dto.getIsCopiaVariante()){
				dto.setEstensioneCopiaVariante(procConfig.getEstvar());
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		return dto;
	}
	
	/**
	 * Three outcomes: another pratica already has the code; nothing differs from the old values;
	 * or the code and folder are changed through cambiaCodicePraticaECartella.
	 */
	public PraDTOCambiaCodicePratica aggiornaCodicePratica(PraDTOCambiaCodicePratica dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();	
		try {
			ApeDACConces conces = Ap1PraUtils.getConces(session, dto.getIdPratica(), false);
			PraDACProcedimentiPratiche procConfig = conces.getProcedimentoConfigCache(session);
			
	
			//verifico se è presente già una pratica
			ApeDACConces concesEsistente = ApeGestioneCodicePratica.verificaEsistenzaNprat(
					session, conces.getComuneIstat(), dto.getNprat(), conces.getAppPrefix(), conces
							.getPkid(), procConfig.getNumass());
	
			// A match on this pratica's own conces is not a clash.
			if (concesEsistente != null && !concesEsistente.getPkid().equals(conces.getPkid())) {
				dto.setnPratGiaEsistente(true);
			}else if(dto.getAnno().equals(dto.getAnnoOld()) 
					&& dto.getNumero().equals(dto.getNumeroOld()) 
					&& (dto.getPraest() == null || "".equals(dto.getPraest()) || dto.getPraest().equals(dto.getPraestOld())) 
					&& dto.getNprat().equals(dto.getNpratOld()) 
					&& dto.getCprat().equals(dto.getCpratOld())
					&& (dto.getPraestOld() == null || "".equals(dto.getPraestOld()) || dto.getPraestOld().equals(dto.getPraest()))
					&& (dto.getPraest() == null || "".equals(dto.getPraest()) || dto.getPraest().equals(dto.getPraestOld()))) {
				// An empty or null extension counts as unchanged when comparing with the old one.
				dto.setNessunCampoDaAggiornare(true);
			}else
			{
				ApeService.getBLG().cambiaCodicePraticaECartella(session, 
						conces, dto.getAnno(), dto.getNumero(), dto.getPraest(), dto.getNprat(), dto.getCprat(), false);
				
				// The flag tells the client that the change was applied.
				dto.setCambioCodiceEseguito(true);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		return dto;
	}

	public boolean isNumueroCopiaAssoluto(CdtDTOOptional<String> appPrefix) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();	
		try {
			// Passes the context value straight to ApeGestioneCodicePratica.
			return ApeGestioneCodicePratica.isNumueroCopiaAssoluto(session, appPrefix.getValue());
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}

	/**
	 * Proposes the suffix for the next copy. A pratica never copied gives "-1". One already copied
	 * takes the trailing digits after a punctuation mark as the last copy number, keeps the
	 * separator found by Ap1Utils.getGroupFromString, and adds 1.
	 */
	public CdtDTOOptional<String> estensioneCopiaPratica( PraDTOPratiche pratica)  throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();	
		String nprat=pratica.getNprat();
		String separatore ="-";
		Integer numExt = null;
		if(isPraticaGiaCopiata(session, pratica)){
			numExt = Ap1Utils.getIntegerDaStringaMista(nprat, false, ".+\\p{Punct}(\\d+){1}", 1);
		}
		if(numExt == null) {
			numExt = 0;
		}else {
			separatore=Ap1Utils.getGroupFromString(nprat, false, "\\p{Punct}");
		}
		// Example: numExt 2 with separator "-" gives "-3".
		return CdtDTOOptional.of(separatore + (numExt.intValue() + 1));	  
	}

	/**
	 * A pratica counts as copied when its stored code differs from the code rebuilt from its year,
	 * number and extension. Year and number must be non-null.
	 */
	private boolean isPraticaGiaCopiata(AutCFGUserSession session, PraDTOPratiche pratica)  throws WebException {
		boolean isPraticaGiaCopiata = false;
		try {
			ApeDACConces conces = Ap1PraUtils.getConces(session, pratica.getPkid(), false);
			PraDACProcedimentiPratiche procConfig = conces.getProcedimentoConfigCache(session);
			isPraticaGiaCopiata=!pratica.getNprat().equals(ApeGestioneCodicePratica.getCodicePratica(
					Long.valueOf(pratica.getAnno().longValue()), Long.valueOf(pratica.getNumero().longValue()), pratica.getPraest(),procConfig));
				 
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}   
		return isPraticaGiaCopiata;
	}

	/**
	 * Returns a message key or the candidate code. A missing extension gives "mancaEstCopia", an
	 * extension failing the \p{Punct}.+ check gives "mancaEstCopiaSeparatore", and otherwise it
	 * gives nprat followed by the extension. Example: "A12" and "-1" give "A12-1".
	 */
	public CdtDTOOptional<String> verificaEstensioneCodicePraticaDaCopiare(PraDTOPratiche pratica) {
		String nprat = "KO";
		if(pratica.getPraest()==null) {
			return CdtDTOOptional.of("mancaEstCopia");
		}else if(!Ap1Utils.verificaRegex("\\p{Punct}.+",pratica.getPraest())) {
			return CdtDTOOptional.of("mancaEstCopiaSeparatore");
		}
		nprat=pratica.getNprat() + pratica.getPraest();
		return CdtDTOOptional.of(nprat);
	}

	
	/*
	 * Verifica se i pagamenti della pratica risultano tutti saldati
	 */
	public boolean documentiPagati(CdtDTOOptional<Long> pkid) throws WebException {
		// False when the conces has no payments at all, or when any payment's paid total is below
		// the emitted total of its document. Payments with a missing total are not counted
		// against.
		AutCFGUserSession session = SessionProvider.getUserSession();	
		boolean tuttiPagati = true;		
		try {
			List<ApeDACPag> lista = ApeService.getBLG().readCollection(session, 
			" from  ApeDACPag p " +
			" left join fetch p.conces " +
			" left join fetch p.pagdoc " +
			" where p.conces.pkid = ? " +
			" order by p.pkid ", 
				new Object[]{pkid.getValue()}).getList();
							
			if (lista != null && lista.size() > 0){
				// 	verificare se ci sono pagamenti ancora non evasi
				for(ApeDACPag pag : lista){
					// inizializzare il totale dei pagamenti
					pag.setUserSession(session);
					// The paid total is computed for each payment before the comparison.
					pag.initTotPagato(session);

					if(pag.getTotPagato() != null && pag.getPagdoc() != null && pag.getPagdoc().getTotEmesso() != null &&
							pag.getTotPagato() < pag.getPagdoc().getTotEmesso()){
						tuttiPagati = false;
						return tuttiPagati;
					}
				}
			}else {
				return false;
			}
		
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		
		return tuttiPagati;
	}
	
	
	/*
	 * Duplicazione della pratica
	 */
	public PraDTOPratiche copiaPratica(PraDTOCopiaPratica copiaPratica) throws WebException {
		// Copies the source conces with the wizard's values. It returns an empty DTO with
		// esisteNprat when the new code already exists; otherwise it returns the saved copy.
		AutCFGUserSession session = SessionProvider.getUserSession();	
		boolean protocolloSicra = false;
		boolean oneriAScomputo = false;
		try {
			Long tipoProtocollo = Ap1Params.getParametroLong(session, copiaPratica.getAppPrefix(), "tipo_protocollo");
			// The comparison result is only passed on to copiaConces.
			if (tipoProtocollo != null && tipoProtocollo.equals(ApeWCNProtocollo.TIPO_PROTOCOLLO_SICRA)) {
				protocolloSicra = true;
			}
			// Leggiamo i dati della pratica di partenza della copia
			ApeDACConces concesOld = Ap1PraUtils.getConces(session, copiaPratica.getIdPratica(), false);

			PraDTOPratiche praticaDaWizard = copiaPratica.getPraticaNew();			
			concesOld.setTipoCopia(copiaPratica.getTipoCopia());
			ProDACProtocollo protocollo = null;
			if(praticaDaWizard.getProtocollo() != null && praticaDaWizard.getProtocollo().getPkid() != null){
				//Salvo il puntatore al protocollo
				ProDACProtocollo prot = new ProDACProtocollo();
				prot.setPkid(praticaDaWizard.getProtocollo().getPkid());
				prot.setFakeProxy(true);
				protocollo = ApeConcesPaginationPlugin.getProtocollo(session, prot);
			}
			
			
			DocDACFascicoli fascicolo = null;
			if(praticaDaWizard.getFascicolo() != null && praticaDaWizard.getFascicolo().getPkid() != null){
				fascicolo = DocService.readFascicolo(session, praticaDaWizard.getFascicolo().getPkid());
			}

			PraDACTabellati tipcon = praticaDaWizard.getIdTipconId() != null ? (PraDACTabellati) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class))
					.read(session, new PraDACTabellati(), praticaDaWizard.getIdTipconId()) : null;
			
			boolean escludiOneri;
			boolean copiaTutto;
			// An "AG" copy excludes charges and copies neither everything nor offset charges; any
			// other copy type takes both choices from the wizard.
			if ("AG".equals(copiaPratica.getTipoCopia())) {
				escludiOneri = true;
				copiaTutto = false;
				oneriAScomputo = false;
			} else {
				escludiOneri = false;
				copiaTutto = copiaPratica.getCopiaTutto();
				oneriAScomputo = copiaPratica.getOneriAScomputo();
			}
						
			// Aggiornamento manuale del DAC con il DTO restituito dal Wizard
			PraDACPratiche dacPraticaDaWizard = ((PraPraticheMapper) getMapper()).toDAC(praticaDaWizard);
			// The wizard values are written onto the source conces object in memory; copiaConces
			// then produces the new conces from it.
			aggiornaConcesDaPraPratiche(session, concesOld, dacPraticaDaWizard, fascicolo, protocollo, tipcon, praticaDaWizard);
						
			ApeDACConces concesNew = ApeService.getBLGCopiaPratica().copiaConces(session, concesOld, escludiOneri, copiaTutto, protocolloSicra, oneriAScomputo);
			
			PraDACPratiche praticaNew = concesNew.getPratica();
			
			// Aggiornamento del record copiato con dati provenienti dal DTO (input del wizard)
			praticaNew.setUfficioRichiesta(dacPraticaDaWizard.getUfficioRichiesta());
			praticaNew.setDataRichiesta(dacPraticaDaWizard.getDataRichiesta());
			if(dacPraticaDaWizard.getNote() != null){
				praticaNew.setNote(dacPraticaDaWizard.getNote());
			}

			// "AG" copies are marked WIP and "V" copies are marked as a variante from the copy
			// button.
			concesNew.setIsCopia(true);
			if ("AG".equals(copiaPratica.getTipoCopia())) {
				concesNew.setIsWipCopia(true);
			}
			if ("V".equals(copiaPratica.getTipoCopia())) {
				concesNew.setVarianteDaBtnCopia(true);
			}
			
			// Verifica che il numero pratica non sia gia' esistente
			if (ApeGestioneCodicePratica.verificaEsistenzaNprat(session, concesNew)){
				PraDTOPratiche praticaErr = new PraDTOPratiche();
				praticaErr.setEsisteNprat(true);
				return praticaErr;
			} else {
				concesNew = (ApeDACConces) ((ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class)).save(session, concesNew);	
			}
			
			return ((PraPraticheMapper) getMapper()).toDTO(concesNew.getPratica());
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}
	
	/**
	 * Writes the wizard's values onto the conces that will be copied. The wizard anno must be
	 * non-null, and when a protocol is given numProtRich must be set too. The ISTAT code is
	 * overwritten only when the wizard supplies one.
	 */
	public static void aggiornaConcesDaPraPratiche(AutCFGUserSession session, ApeDACConces concesOld, PraDACPratiche praticaNewFromWizard, DocDACFascicoli fascicolo, ProDACProtocollo protocollo, PraDACTabellati tipcon, PraDTOPratiche dtoPraticaNewFromWizard) throws SagaException {
		concesOld.setPraanno(praticaNewFromWizard.getAnno().longValue());
		if (praticaNewFromWizard.getNumero() != null) {
			concesOld.setPrann(praticaNewFromWizard.getNumero().longValue());
		}
		concesOld.setPraest(praticaNewFromWizard.getPraest());
		concesOld.setNprat(praticaNewFromWizard.getNprat());
		concesOld.setCprat(dtoPraticaNewFromWizard.getCprat());
		concesOld.setDatpre(praticaNewFromWizard.getDataApertura());
		concesOld.setOggett(praticaNewFromWizard.getOggetto());
		
		if(protocollo != null){
			concesOld.setIdNprot(protocollo);
			// The number and date of the request come from the wizard DTO, not from the protocol
			// record.
			concesOld.setNprot(praticaNewFromWizard.getNumProtRich().toString());
			concesOld.setDprotd(praticaNewFromWizard.getDataProtRich());			
		} 
		
		concesOld.setFascicolo(fascicolo);
		
		if (praticaNewFromWizard.getSitcon() == null) {
			// A missing situation defaults to pratica_situazione_default, as in a normal save.
			concesOld.setSitcon(Ap1Params.getParametroLong(session, concesOld.getAppPrefix(), "pratica_situazione_default"));
		} else {
			concesOld.setSitcon(praticaNewFromWizard.getSitcon());
		}

		concesOld.setTipcon(tipcon != null ? tipcon.getTipo() : null);
		concesOld.setIdTipcon(null);

		concesOld.setTipratDet(praticaNewFromWizard.getTipratDet());
		concesOld.setNote(praticaNewFromWizard.getNote());
				
		//Conversione tra flag deprecati e cod numerici
		if(dtoPraticaNewFromWizard.getSana39() == null) {
			concesOld.setSana39(null);
		} else {
			if(dtoPraticaNewFromWizard.getSana39()){
				concesOld.setSana39("1");
			} else {
				concesOld.setSana39("2");
			}
		}
		
		if(dtoPraticaNewFromWizard.getOmedic() == null) {
			concesOld.setOmedic(null);
		} else {
			if(dtoPraticaNewFromWizard.getOmedic()){
				concesOld.setOmedic("1");
			} else {
				concesOld.setOmedic("2");
			}
		}
		
		if(dtoPraticaNewFromWizard.getComuneIstat() != null) {
			concesOld.setComuneIstat(dtoPraticaNewFromWizard.getComuneIstat());
		}			
	}

	
	/**
	 * Metodo che dice al client di ricaricare la griglia delle pratiche
	 * @return
	 * @throws WebException
	 */
	public boolean ricaricaGrigliaPratiche(String appPrefix) throws WebException {
		// True only when ricarica_lista_pratiche for the context is exactly 1; a null or any other
		// value gives false.
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			Long forzaRicerca = (Long) Ap1Params.getParametroLong(session, appPrefix, "ricarica_lista_pratiche");
			if(forzaRicerca == null || forzaRicerca.intValue() != 1){
				return false;
			} else {
				return true;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}
	
	
	/*
	 * Metodi che gestiscono la messaggistica relativa alla lock degli utenti e alla presa in carico della pratica
	 */
	
	public MsgDTOMessage isPraticaApertaAltroUtente(PraDTOPratiche dto) throws WebException {	
		/*
		 * Gestione da eliminare il prima possibile
		 */
		return null;
	}
	
	/**
	 * Always returns true without doing anything; its sibling above always returns null.
	 */
	public boolean rimuoviUtenteInMappaPraticaAperta(PraDTOPratiche dto) throws WebException {	
		/*
		 * Gestione da eliminare il prima possibile
		 */
		return true;
	}
	
	/**
	 * Validation messages use type 2. APG and APO contexts check referents and subject, and in
	 * province mode also the municipality, which is added only when a container exists. Other
	 * contexts validate against the procedure.
	 */
	public MsgDTOContainer validaDatiInseriti(Long idPratica) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		int msgType = 2;
		MsgDACContainer msgC = null;
		
		try {
			ApeDACConces conces = Ap1PraUtils.getConces(session, idPratica, false);
			String appPrefix = conces.getAppPrefix();
			if(Ap1Utils.isContestoApg(appPrefix) || Ap1Utils.isContestoApo(appPrefix)) {
				msgC = PraUtils.verificaEsistenzaReferentiEOggettoMsg(session, msgType, conces);
				if(Ap1Params.isModoProvincia(session)) {
					//In modo provincia l'ubicazione e' obbligatoria
					MsgDACMessage msgComune = Ap1Controlli.verificaComuneIstatConcesMsg(msgType, conces);
					if(msgComune != null && msgC != null) {
						msgC.addNoThrow(msgComune);
					}
				}
			} else {
				msgC = PraUtils.verificaValidazioneProcedimentoMsg(session, msgType, conces);
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		
		// An empty or missing result becomes a container holding only msgDatiValidatiOK.
		if(msgC == null || msgC.getMessagesCount() == 0) {
			if(msgC == null) {
				msgC = new MsgDACContainer();
			}
			msgC.addNoThrow(new MsgDACMessage(1
					, PraPraticheConnector.class, "msgDatiValidatiOK"));
		}

		return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgC);
	}
	
	/**
	 * Checks a change of situation and throws, with a message, when it is not allowed. It returns
	 * true after recording a completion state, false for a cancelled situation, and null
	 * otherwise.
	 */
	public CdtDTOOptional<Boolean> cambiaSitcon(PraDTOPratiche pratica) throws WebException {
		try {
			
			AutCFGUserSession session = SessionProvider.getUserSession();
			
			Boolean isCloseWorkflow = null;
			
			Long sitcon = pratica.getSitcon();
			
			// The rejected situation code is read once and used in the rejected-pratica check
			// below.
			Long sitconRespinta = Ap1Params.getParametroLong(session, pratica.getAppPrefix(), "pratica_respinta" );
			Long sitconNew = sitcon;
			
			ApeDACConces conces = Ap1PraUtils.getConces(session, pratica.getPkid(), false);
		
			List<PraDACTabellati> listaSitconFasconUguale;
			Long fascon = conces.getFascon();
			List<Long> listaCodConclusione;
			List<Long> listaSitconAnnullata;
			String fasconDescr = null;
			listaSitconFasconUguale = new ArrayList<PraDACTabellati>();
			
			if (Ap1Utils.isContestoApc(session, conces)) {
				listaCodConclusione = Ap1Params.getParametroLongList(session, pratica.getAppPrefix(), "pratica_completata");
			} else {
				listaCodConclusione = Ap1Params.getParametroLongList(session, pratica.getAppPrefix(), "pratica_completata");
			}
			
			listaSitconAnnullata = Ap1Params.getParametroLongList(session, pratica.getAppPrefix(), "pratica_annullata" );
			PraTabellatiMapper mapper = Mappers.getMapper(PraTabellatiMapper.class);
			List<PraDACTabellati> listaSitcon = mapper.toDAC(PraPriTabellati.getValoriTabellato(session, "1022", pratica.getProcedimento().getPkid(), pratica.getAppPrefix()));
			List<PraDACTabellati> listaFascon = mapper.toDAC(PraPriTabellati.getValoriTabellato(session, "G6315", pratica.getProcedimento().getPkid(), pratica.getAppPrefix()));
			// With a phase set, only situations whose valorenum equals the phase are allowed.
			if(conces.getFascon()!= null)
			{
				
				for (int i = 0; i < listaSitcon.size(); i++) {
					PraDACTabellati tabellatoSitcon = listaSitcon.get(i);
					if (tabellatoSitcon != null && tabellatoSitcon.getValorenum() != null && conces.getFascon().equals(tabellatoSitcon.getValorenum())) {
						listaSitconFasconUguale.add(tabellatoSitcon);
					}
					
				}
				
				
				if(sitconNew != null && fascon !=null)
				{
					
					boolean trovato =false;
					for (int i = 0; i < listaSitconFasconUguale.size(); i++) {
						PraDACTabellati tabellatoSitcon = listaSitconFasconUguale.get(i);
						if (tabellatoSitcon.getTipo() != null && sitconNew.equals(tabellatoSitcon.getTipo())) {
							trovato = true;
							break;
						} 
					}
					if(trovato==false)
					{
						fasconDescr = " ";
						for (int i = 0; i < listaFascon.size(); i++) {
							PraDACTabellati tabellatoFascon = listaFascon.get(i);
							if(tabellatoFascon.getTipo()!=null && conces.getFascon().equals(tabellatoFascon.getTipo()))
							{
								fasconDescr = tabellatoFascon.getDescrizione();
								break;
							}
						}
					}
				}
				
				
			}
			
			// When the new situation is not among the allowed ones, the change is refused with a
			// type 3 message naming the phase description.
			if(sitconNew != null && fascon !=null)
			{
				
				boolean trovato =false;
				for (int i = 0; i < listaSitconFasconUguale.size(); i++) {
					PraDACTabellati tabellatoSitcon = listaSitconFasconUguale.get(i);
					if (tabellatoSitcon.getTipo() != null && sitconNew.equals(tabellatoSitcon.getTipo())) {
						trovato = true;
						break;
					} 
				}
				if(trovato==false)
				{
					fasconDescr = " ";
					for (int i = 0; i < listaFascon.size(); i++) {
						PraDACTabellati tabellatoFascon = listaFascon.get(i);
						if(tabellatoFascon.getTipo()!=null && conces.getFascon().equals(tabellatoFascon.getTipo()))
						{
							fasconDescr = tabellatoFascon.getDescrizione();
							break;
						}
					}
					MsgDACContainer out = new MsgDACContainer();
					MsgDACMessage msgFaseDiversa = new MsgDACMessage(3,
							PraPraticheConnector.class, "alertSitconFasconDiversi",
							new LocParameter("faseDescr", fasconDescr));
					out.add(msgFaseDiversa);
					SagaException errorDelete = new SagaException();
					errorDelete.setMessages(out);
					throw MsgExceptionHandler.handle(errorDelete);
					
				}
			}
			
			
			// Pratica gia' respinta
			if(conces.getDadinc() != null 
					&& conces.getSitcon() != null && !conces.getSitcon().equals(sitconNew) && conces.getSitcon().equals(sitconRespinta)){
				// A pratica already rejected, with a denial date, cannot move to another
				// situation; the message shows the denial date.
				String dataStringa = CmnDateUtil.dateToString(conces.getDadinc());
				MsgDACContainer out = new MsgDACContainer();
				MsgDACMessage msg = new MsgDACMessage(2 ,
						PraPraticheConnector.class, "alertModificaPraticaRespinta", 
						new LocParameter[]{new LocParameter("dataDiniego", dataStringa)});
				out.add(msg);
				SagaException errorDelete = new SagaException();
				errorDelete.setMessages(out);
				throw MsgExceptionHandler.handle(errorDelete);
			}

			// A completion code adds a state record and reports true; a cancelled code reports
			// false without a record.
			if (listaCodConclusione != null && listaCodConclusione.contains(sitcon)) {
				addStatiPratica(session, conces, sitcon);
				isCloseWorkflow = true;
			} else
			if (listaSitconAnnullata != null && listaSitconAnnullata.contains(sitcon)){
				isCloseWorkflow = false;
			}
			return CdtDTOOptional.of(isCloseWorkflow);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (WebException e) { 
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	/**
	 * Inserts a state row for the given situation, then a history row for the current user with
	 * start and end set to the same moment.
	 */
	private void addStatiPratica(AutCFGUserSession session, ApeDACConces conces, Long situazione) 
					throws SagaException {
		try {
			ApeDACStatiPratica stato = new ApeDACStatiPratica();

			stato.prepareForNewInsert();
			stato.setPratica(conces.getPratica());
			stato.setSitconI(situazione);
			if(situazione != null){
				// The secondary situation and the responsible come from the tabsta configuration
				// of the procedure, when one exists.
				ApeDACTabsta tabsta = Ap1Utils.getTabstaByProcedimento(session, situazione, null, conces.getProcedimentoCache(session));
				if(tabsta != null){
					stato.setSitconE(tabsta.getSitconE());
					stato.setResponsabile(ApeTabstaPaginationPlugin.getResponsabileGriglia(session, tabsta));
				}
			}	
							
			// Non ho un esercizio impostato, prendo l'ultimo stato impostato
			if(stato.getSitconE() == null){
				// Without a secondary situation from tabsta, the most recent state of the pratica
				// (highest pkid) supplies both values.
				ApeDACStatiPratica statoPrec = (ApeDACStatiPratica) ApeService.getBLG().readCollection(session, 
							" select s " +
							" from ApeDACStatiPratica s " +
							" where s.pratica.pkid = ? " +
							" order by s.pkid desc ",
							new Object[]{conces.getPratica().getPkid()}).getFirstItem();
				
				if(statoPrec != null){
					stato.setSitconE(statoPrec.getSitconE());
					stato.setResponsabile(statoPrec.getResponsabile());
				}
			}

			stato = (ApeDACStatiPratica) ApeService.getBLG().save(session, stato);

			
			// aggiungo riga nel log con l'utente che ha fatto l'operazione
			UtrDACUtentiruoli user = session.getLogonUser();
			
			ApeDACStatiPraticaSto dacSto = new ApeDACStatiPraticaSto();
			dacSto.setStatoPratica(stato);
		  	dacSto.setDatini(new Date());
		  	dacSto.setDatfin(dacSto.getDatini());
			dacSto.setFlgIterprincipale("1");
			
			dacSto.setUtenteese(user);
			dacSto.setDesuteese(user.getDescrizione());
			
			// The history row stores the user object and its description, with the main-iter flag
			// "1".
			ApeService.getBLG().save(session, dacSto,true);
			
		} catch (RemoteException re) {
			throw CdtUtils.handleRemoteExceptionsAndReturn(re);
		}	
	}
	
	
	/**
	 * Metodo che torna i Parametri del protocollo 
	 * @return
	 * @throws WebException
	 */
	public Map<String, Long> getParametriProtocollo(String appPrefix) throws WebException {
		// Returns both protocol parameters for the context, keyed by their parameter names; a
		// missing parameter gives a null value.
		AutCFGUserSession session = SessionProvider.getUserSession();

		Map<String, Long> out = new HashMap<String, Long>();
		
		try {
			out.put("tipo_protocollo", Ap1Params.getParametroLong(session, appPrefix, "tipo_protocollo"));
			out.put("collegamento_prot_sola_lettura", Ap1Params.getParametroLong(session, appPrefix, "collegamento_prot_sola_lettura"));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		return out;
	}
	
	
	/** Controlla se fra le varie date della pratica è stata modificata almeno una 
	 * data. Viene considerata anche la ape_conces
	 */
	private boolean verificaSeCambioDate(AutCFGUserSession session, PraDTOPratiche praticaNew, ApeDACConces conces) throws SagaException, RemoteException {
		// Uses reflection over getters declared directly on PraDTOPratiche that return Date,
		// except getDataIns and getDataUpd. Each is matched by name on PraDACPratiche, then on
		// ApeDACConces, and skipped when neither has it. Returns true at the first difference.
		PraDACPratiche praticaOld = (PraDACPratiche) PraService.getBLG().readFirstElement(session, new CdtReadCollectionParams(" select a from PraDACPratiche a where a.pkid=? ", new Object[]{praticaNew.getPkid()}));			
		// A missing stored row is logged and treated as changed, so deadlines are recalculated.
		if(praticaOld==null) {
			log.error("Situazione anomala per pra_pratiche: pkid=" + praticaNew.getPkid());
			return true;			
		}
		for(Method m : PraDTOPratiche.class.getDeclaredMethods()) {
			if(m.getName().startsWith("get") 
					&& !m.getName().equals("getDataIns") 
					&& !m.getName().equals("getDataUpd")
					&& m.getParameterTypes().length==0
					&& Date.class.equals(m.getReturnType())) {
				try {
					Date dataNew=(Date)m.invoke(praticaNew);
					Date dataOld=null;
					try {
						Method mOld = PraDACPratiche.class.getMethod(m.getName());
						dataOld=(Date)mOld.invoke(praticaOld);

					} catch (Exception ep) {
						try {
							Method mOld = ApeDACConces.class.getMethod(m.getName());
							dataOld=(Date)mOld.invoke(conces);
							
						} catch (Exception ec) {
							continue;
						}					
					}
					
					// Le date si confrontano senza l'ora
					if (dataNew != null) {
						// Only the day is compared. Example: an old 10:00 and a new 15:00 on the
						// same day count as equal.
						dataNew = Ap1Utils.getDataSenzaOra(dataNew);
					}
					if (dataOld != null) {
						dataOld = Ap1Utils.getDataSenzaOra(dataOld);
					}

					//considera uguali anche due campi vuoti
					if(Ap1Confronti.equalsOrBothNull(dataNew, dataOld)) {
						// Uguali: vado avanti con gli altri campi
						continue;
					}
					// Date non uguali: e' cambiato qualcosa
					return true;
					
				} catch (Exception e) {
					// Any reflection or cast failure outside the lookup is wrapped in a
					// SagaException.
					throw new SagaException(e);
				}				
			}
			
		}
		
		
		return false;
	}
	
	
	/**
	 * Reads the catasto tavolare flag for the current session.
	 */
	public CdtDTOOptional<Boolean> isCatastoTavolare() {
		return CdtDTOOptional.of(TerParametri.getTER_CATASTO_TAVOLARE(SessionProvider.getUserSession()));
	}

	/**
	 * Sets desuteese to the user description of the latest history row (by datini) whose state is
	 * a completion situation. It is null when no such row exists, and a WebException is raised
	 * when pratica_completata is empty.
	 */
	public void initDesuteese(AutCFGUserSession session, PraDTOPratiche dto, ApeDACConces conces) 
			throws SagaException, RemoteException, WebException {
		
		List params = new ArrayList();
		params.add(dto.getPkid());
		
		List<Long> listaCodConclusione;
		if (Ap1Utils.isContestoApc(session, conces)) {
			listaCodConclusione = Ap1Params.getParametroLongList(session, conces.getAppPrefix(), "pratica_completata");
		} else {
			listaCodConclusione = Ap1Params.getParametroLongList(session, conces.getAppPrefix(), "pratica_completata");
		}
		if(listaCodConclusione.size()==0) {
			throw new WebException("Configurare il parametro globale delle situazioni completate");
		}
		
		String select = 
			 " select a.desuteese " + 
			 " from ApeDACStatiPraticaSto a " +
			 " where a.statoPratica.pratica = ? " + 
			 "   and a.statoPratica.sitconI in ( ";

		// One placeholder per code. Example: codes [5, 7] give "in ( ?,? )", with params [pkid, 5,
		// 7].
		for(Long v:listaCodConclusione) {
			select += "?,";
			params.add(v);
		}
		// Removes the comma left after the last placeholder; this is safe because the list is
		// known to be non-empty.
		select = select.substring(0, select.length() - 1); // via l'ultima virgola!
		select += " ) ";
		select += " order by a.datini desc ";
			
		String desuteese = (String) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readFirstElement(session
									, new CdtReadCollectionParams(select,
												  params.toArray())); 
		
		dto.setDesuteese(desuteese);
	}
	


	/**
	 * Stores the uploaded files in the repository and creates one document of type APP_DAFILE for
	 * the context, with all files attached as linked documents. A zip is replaced by its extracted
	 * entries.
	 */
	public DocDTODocumenti creaDocumentoImportFaldoneTelematico(PraDTOImportFaldoneTelematico dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();	

		if(dto.getFilesXml() == null || dto.getFilesXml().length == 0) {
			throw new RuntimeException("File non presente");
		}
		
		try {
			DocDACTipiDocumento tipDoc = (DocDACTipiDocumento) DocService.getBLGFlows().readFirstElement(
					session, new CdtReadCollectionParams(
							" select d " +
							" from DocDACTipiDocumento d " +
							" where d.appPrefix = ? " +
							"   and d.codice = ? " +
							" order by d.pkid ",
							new Object[]{dto.getAppPrefix(), "APP_DAFILE"}));
			
			// Fails with a RuntimeException when the APP_DAFILE type is not configured for the
			// context.
			if(tipDoc == null) {
				throw new RuntimeException("Non \u00c3\u00a8 stato configurato il tipo di documento " + dto.getAppPrefix() + " - " + "APP_DAFILE");
			}
			
			List<RepDACDocument> repDocList = new ArrayList<RepDACDocument> ();

			RepDocumentMapper mapper = Mappers.getMapper(RepDocumentMapper.class);
			
			for(RepDTODocument repDocDto : dto.getFilesXml()) {
				RepDACDocument repDocDac = mapper.toDAC(repDocDto);

				// The repository library comes from the repository_library parameter of the
				// context.
				String repLibraryName = (String)Ap1Params.getParametroString(session, dto.getAppPrefix(), "repository_library");
				
				repDocDac = ((RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class)).docInsert(session, repLibraryName, repDocDac);
				
				String ext = RpaUtils.getFileExtension(repDocDac.getDocumentName());

				// A zip is stored first, then extracted to a temp file and unzipped. Each entry is
				// inserted on its own, the zip itself is not added to the list, and an empty
				// archive is an error.
				if(ext.equalsIgnoreCase("zip")) {
					repDocDac = RepUtils.getBLG().docExtract(session, repDocDac);

					File fileTmp = Ap1Utils.createTempFile("imp_xml_", repDocDac.getDocumentName());
					repDocDac.writeToFile(fileTmp);
					
					File[] files = CmnFileUtils.unzip(fileTmp);
					
					if(files == null || files.length <= 0) {
						throw new RuntimeException("Il file zip selezionato non contiene alcun file");
					}
					
					for(File f : files) {
						RepDACDocument rd = new RepDACDocument(f);
						rd.setDocumentDescription(RpaUtils.getFileNameFormUrl(f.getAbsolutePath()));
						rd = RepUtils.getBLG().docInsert(session, repLibraryName, rd);
						repDocList.add(rd);
					}
				} else {
					repDocList.add(repDocDac);
				}
			}
			
			DocDACDocumenti docDac = new DocDACDocumenti();
			// Marked with origin "E", and the subject carries the current date as text.
			docDac.setOrigine("E");

			docDac.setTipoDocumento(tipDoc);
			docDac.setOggetto("Import faldone telematico " + CmnDateUtil.dateToString(new Date()));
			docDac.setAppPrefix(dto.getAppPrefix());
			
			// Every stored file is added to the new document's master before the document is
			// saved.
			DocDACCollegatiMaster master = DocUtils.getDocMasterOrCreateNew(session, new InitialContext(), docDac);

			for(RepDACDocument d : repDocList) {
				master.addDocument(d);
			}
			
			docDac = (DocDACDocumenti) DocService.getBLGFlows().save(session, docDac);
			
			return Mappers.getMapper(DocDocumentiMapper.class)
					.toDTO(docDac);
			
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (NamingException ne) {
			throw MsgExceptionHandler.handle(ne);
		} catch (IOException ioe) {
			throw MsgExceptionHandler.handle(ioe);
		} 
	}
	
	
	/**
	 * Ricalcola sospensioni e scadenze della pratica
	 * @param pratica
	 * @throws WebException
	 */
	public void ricalcolaScadenzePratica(PraDTOPratiche pratica) throws WebException {
		// Recalculates suspensions and deadlines on demand, in the same way save does at its end.
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		ApeDACConces conces;
		try {
			conces = Ap1PraUtils.getConces(session, pratica.getPkid(), false);

			PraSospensioni.calcolaSospensioniScadenze(
					session, 
					conces, 
					PraScadenze.getListaSospensioni(session, conces.getPratica()),
					true);
			
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);	
		}
	}
	
	
	/**
	 * Legge il parametro applicativo "altri_importi_avanzato"
	 * @return
	 * @throws WebException
	 */
	public CdtDTOOptional<Boolean> isMilano() throws WebException {
		// Reads altri_importi_avanzato from the session under "ape" with the first argument 4. A
		// null value gives false; otherwise Boolean.valueOf means only "true", in any case, gives
		// true.
		try {
			final String PARAM_APP_MILANO = "altri_importi_avanzato";
			AutCFGUserSession session = SessionProvider.getUserSession();
			
			String isMilanoStr = (String) session.get(4, "ape", PARAM_APP_MILANO);
			
			Boolean isMilano = isMilanoStr == null ? false : Boolean.valueOf(isMilanoStr);
			
			return CdtDTOOptional.of(isMilano);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	   /**
     * Reperisce l'elemento documentale
     * @param idPratica
     * @return
     * @throws WebException
     */
    public DocDTODocumenti getElementoDocumentale(Long idPratica) throws WebException {
        // Returns null when the pratica has no conces or the conces has no document element;
        // otherwise it returns the mapped element.
        try {
        	AutCFGUserSession session = SessionProvider.getUserSession();
        	ApeDACConces conces = Ap1PraUtils.getConces(session, idPratica, false);
            if (conces == null || conces.getElementoDocumentale() == null) {
                return null;
            }
            return Mappers.getMapper(DocDocumentiMapper.class)
                    .toDTO(conces.getElementoDocumentale());
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
        
    }


}
