/*
 * Connector behind the screen that lists one entity's per-employee CU records and runs the
 * operations chosen on it: publish or unpublish by employee, by record or by year, view, PDF
 * export, archiving (print, then file into the personal dossier), archive removal, and email and
 * push notices with per-recipient outcome rows. Records come in five classes. DTOs tell them apart
 * by tipoDac 0–4, and loaded objects by instanceof, so most helpers repeat one step per class. The
 * filter DTO is shared mutable state. impostaDoAppPrefixCheck must run before getFiltro reads
 * doAppPrefixCheck, getOperazioneCu may replace its year, and batch sends overwrite its paging.
 * Each public entry point turns SagaException and RemoteException into WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.core.personale.lib.mapper.GpxEnteAzMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCudGestArchResult;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODlgMsgDetail;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGestCUDArch;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGestCUDArchFilter;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfoArcCUParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaCUCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaCUCustomParams;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.utentiruoli.lib.utils.UtrServiceWeb;
import it.saga.library.authentication.AutCFGClientSession;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.Msg;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.messages.email.MsgDACEmailAccounts;
import it.saga.library.messages.email.MsgDACEmailMessages;
import it.saga.library.messages.email.MsgEmailSendResult;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACCu770a;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACTmpelrlav;
import it.saga.pubblici.personale.dac.cu.GpxDACCua;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.frames.GpxFRMGestCUDArch;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGAnagrafica;
import it.saga.pubblici.personale.impl.GpxBLGAttivaCA;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;
import it.saga.pubblici.personale.reports.params.GpxDACCUParams;
import it.saga.pubblici.personale.utils.GpxUtilPers;
import it.saga.pubblici.personale.utils.mobile.GpxMsgNotPushSendResult;
import it.saga.pubblici.personale.utils.mobile.GpxNPCUSender;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Typed CRUD connector over the CU770 header record. The base class is built from the classes
 * passed to the constructor. Every other method here fetches its business beans by class through
 * CdtBeanBuilder on each call, and no bean is kept in a field.
 */
public class GpxGestCUDArchConnector extends
		CdtCrudConnector<GpxBLGCU, GpxDTOCu770, GpxDACCu770, GpxCu770Mapper> {

	/**
	 * Used only by setArchResult, which logs a failed send and records it as an outcome row
	 * instead of rethrowing.
	 */
	private static Log log = Log.getLog(GpxGestCUDArchConnector.class);
	
	/**
	 * Hands the bean, DTO, record and mapper classes straight to the CRUD base; nothing else is
	 * set up here.
	 */
	public GpxGestCUDArchConnector(Class<GpxBLGCU> ejbClass,
			Class<GpxDTOCu770> dtoClass, Class<GpxDACCu770> dacClass,
			Class<GpxCu770Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Builds a new print connector on every call. effettuaStampa calls this up to three times for
	 * one print, so nothing may be carried between those calls through the returned object.
	 */
	public GpxStampaCUConnector getGpxStampaCUConnector(){
		return new GpxStampaCUConnector();
	}
	
	//tipo di invio
	private final static Integer INVIO_MAILNOTPUSH = 3;
	/**
	 * Outcome codes for one notice. Positive values mean something went out (1 push, 2 mail, 3
	 * both), 0 means nothing was attempted, and negative values pair a failure on one channel with
	 * the state of the other. setEsitoNotifica and setMessageTipoErroreNotifica compare them with
	 * ==, which tests identity. That matches here because each constant is autoboxed from the
	 * small-integer cache, so every value compared must come from these constants.
	 */
	private final static Integer INVIO_MAIL = 2;
	private final static Integer INVIO_NOTPUSH = 1;
	private final static Integer NO_INVIO_MAILNOTPUSH = 0;
	/**
	 * -1 is what invioAvvisoPubbl sets when the push was tried and did not report "true"; -2 is
	 * what inviaEmailAvvisoPubb returns when the stored mail message reports errors. -3, -4 and -5
	 * are produced only by setEsitoNotifica.
	 */
	private final static Integer INVIO_ERRNOTPUSHNOMAIL = -1;
	private final static Integer INVIO_ERRMAILNONOTPUSH = -2;
	private final static Integer INVIO_ERRNOTPUSHERRMAIL = -3;
	private final static Integer INVIO_NOTPUSHERRMAIL = -4;
	private final static Integer INVIO_ERRNOTPUSHMAIL = -5;
	//localizzatore
	private final static LocLocalizator loc = new LocLocalizator(GpxFRMGestCUDArch.class);

	/**
	 * Returns the distinct years of the entity's CU770 headers whose codStato is "2" or "3",
	 * newest first. The result is the raw list from readCollection, so each element is the
	 * projected year value, and the list is empty when the entity has no such header.
	 */
	public List getAnnoList(AutCFGUserSession session, Long idEnte) throws WebException {
		try {
			GpxBLGCU blg = (GpxBLGCU) CdtBeanBuilder.getBlg(GpxBLGCU.class);			
			String query = "select distinct a.qtaAnno from GpxDACCu770 a where a.enteaz.pkid = ? and a.codStato in (?,?) order by a.qtaAnno desc";
						
			// The three positional parameters fill the placeholders in order: entity pkid, then
			// the two accepted state codes.
			return blg.readCollection(session, query, new Object[]{idEnte,"2","3"}).getList();
			
		} catch(SagaException e) {
			// Each catch pair below follows the same rule: backend and remote exceptions go
			// through MsgExceptionHandler.handle, and the WebException it returns is thrown to the
			// web layer.
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Builds one page of the grid. getGestCUDArchPaginato fetches the raw records for the filter's
	 * paging window, and costruisciDTOGestArchLIst turns each into a row DTO in the same order.
	 */
	public List<GpxDTOGestCUDArch> getGrid(AutCFGUserSession session,
			GpxDTOGestCUDArchFilter filter) throws WebException {
		try {
			GpxBLGCU blg = (GpxBLGCU) CdtBeanBuilder.getBlg(GpxBLGCU.class);
			
			// The list may mix all five record classes, depending on what listaRigheCU returns for
			// the filter.
			List dacList = getGestCUDArchPaginato(session, filter, blg);
			return costruisciDTOGestArchLIst(dacList, filter);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Runs the backend row query for the filter. It sets doAppPrefixCheck first because that flag
	 * is one of the query arguments. filter.getDtoPaginazione() must be non-null, since skip and
	 * take are read from it. The batch senders reuse this method after forcing skip 0 and a large
	 * take.
	 */
	protected List getGestCUDArchPaginato(AutCFGUserSession session, GpxDTOGestCUDArchFilter filter, GpxBLGCU blg)
			throws RemoteException, SagaException, WebException {
		// Writes doAppPrefixCheck into the filter, and getFiltro later depends on it. Callers that
		// skip this step leave getFiltro reading whatever the filter already held.
		impostaDoAppPrefixCheck(filter);
		
		// Every filter field goes to listaRigheCU in one positional call, so the order of the
		// arguments must follow the backend signature exactly.
		@SuppressWarnings("rawtypes")
		List dacList = blg.listaRigheCU(session, filter.getTypeLoad(), filter.getAnno(), filter.getIdEnte(), filter.getPkid(), filter.getEdtNome(), filter.getEdtCognome(), filter.getEdtCodFisc(), filter.getDoAppPrefixCheck(), filter.getAppPrefix(), filter.getRadCUJPersSelected(), filter.getRadCUJSerfinSelected(),filter.getDtoPaginazione().getSkip(), filter.getDtoPaginazione().getTake());
		return dacList;
	}

	/**
	 * Decides whether rows must be limited to the filter's own application prefix. The limit
	 * applies when the prefix is "gpx" and the user lacks the first permission, or the prefix is
	 * "fin" and the user lacks the second. For example, prefix "gpx" with the first permission
	 * granted gives false, and any other prefix also gives false. getAppPrefix must not be null,
	 * because equals is called on it.
	 */
	protected void impostaDoAppPrefixCheck(GpxDTOGestCUDArchFilter filter) throws WebException {
		// Both permission checks are made against the "gpx" application, whatever the filter's
		// prefix.
		Boolean bGestioneFin = UtrServiceWeb.userHasPermission("gpx", "Gestione di Finanziaria dal Personale");
		Boolean bGestioneGpx = UtrServiceWeb.userHasPermission("gpx", "Gestione del Personale da Finanziaria");	
		// Boolean.FALSE results unbox cleanly here; a null from userHasPermission would throw when
		// negated.
		filter.setDoAppPrefixCheck((filter.getAppPrefix().equals("gpx") && !bGestioneFin) || (filter.getAppPrefix().equals("fin") && !bGestioneGpx));
	}

	/**
	 * Maps raw records to grid rows one by one, keeping their order. Each element is tested
	 * against all five classes independently, so every class it is an instance of fills its slot.
	 * An element of none of them gives a row built from five nulls.
	 */
	protected List<GpxDTOGestCUDArch> costruisciDTOGestArchLIst(List dacList, GpxDTOGestCUDArchFilter filter) throws WebException{
		List<GpxDTOGestCUDArch> dtoList = new ArrayList<GpxDTOGestCUDArch>();
		for(Object dac : dacList) {
			GpxDACCu770a dacCast = null;
			GpxDACCua dacCast2 = null;
			GpxDACCua2018 dacCast3 = null;
			GpxDACCua2021 dacCast4 = null;
			GpxDACCua2022 dacCast5 = null;
			if (dac instanceof GpxDACCu770a)		dacCast  = (GpxDACCu770a) dac;
			if (dac instanceof GpxDACCua)		dacCast2 = (GpxDACCua) dac;
			if (dac instanceof GpxDACCua2018)   dacCast3 = (GpxDACCua2018) dac;
			if (dac instanceof GpxDACCua2021)   dacCast4 = (GpxDACCua2021) dac;
			if (dac instanceof GpxDACCua2022)   dacCast5 = (GpxDACCua2022) dac;
			// allDati receives all five typed slots plus visFromMenu and the filter year, so the
			// builder, not this loop, decides which slot to read.
			GpxDTOGestCUDArch dto =	new GpxDTOGestCUDArch.Builder()
							.allDati(dacCast, dacCast2, dacCast3, dacCast4, dacCast5, filter.getVisFromMenu(), filter.getAnno())
							.build();
			
			dtoList.add(dto);
		}
		return dtoList;
	}

	/**
	 * Single dispatcher for every toolbar and row action. It fetches the three business beans,
	 * sets the app-prefix flag, may replace the year, then runs one branch chosen by
	 * tipoOperazione and returns the result DTO that the branch filled. Codes outside 1–18 fall to
	 * default and return an empty result.
	 */
	public GpxDTOCudGestArchResult getOperazioneCu(AutCFGUserSession session, GpxDTOGestCUDArchFilter filter)  throws WebException {
		try {
			GpxDTOCudGestArchResult result = new GpxDTOCudGestArchResult();
			GpxBLGDocumentale blg = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
			GpxBLGAnagrafica blgAnag = (GpxBLGAnagrafica) CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);
			GpxBLGCU blgCu = (GpxBLGCU) CdtBeanBuilder.getBlg(GpxBLGCU.class);
			
			// Must come before any branch, since the year-wide branches build their query fragment
			// through getFiltro, which reads the flag set here.
			impostaDoAppPrefixCheck(filter);
			
			boolean aggiorna = false;
			CdtDACLogBaseClass dac = null;
			// annoCombo keeps the year as sent. From the main toolbar, every operation except 16
			// and 17 then replaces filter.anno with the year of the record in filter.getDto(). So
			// operation 12 works on the record's year, while 18 keeps the combo year. For example,
			// combo 2022 with a 2021 record selected gives 12 → 2021 and 18 → 2022.
			Integer annoCombo = filter.getAnno();
			//se proviene dalla toolbar principale l'anno va recuperato dal db
			if (filter.getIsToolbarPrincipale() && !filter.getTipoOperazione().equals(17) // invio email man bisogna lasciarla e inviare tutte le mail in background
					&& !filter.getTipoOperazione().equals(16)) // invio notpush  man bisogna lasciarla e inviare tutte le mail in background
				filter.setAnno(recuperaAnno(session, blg, filter.getDto()));
			
			// Set only by the view (3) and download (10) branches, which store it in result.pkid
			// for the client to open from the repository.
			Long pkidDocument=null;
			// getTipoOperazione is unboxed here and compared with equals above, so it must not be
			// null.
			switch (filter.getTipoOperazione()) {
			case 1: //pubblica
				CdtDACLogBaseClass cuSel = null;
				boolean invNotPubbAnno = false;
				List<CdtDACLogBaseClass> listCUToNotify = null;
				// The list is read before publishing because getJCud selects records still in
				// state "A". Once pubblicaCUDip moves them to "P", the same query would return
				// nothing to notify.
				listCUToNotify = getJCud(session, blg, filter.getPkid(), filter.getIdEnte());
				// Bulk state change for one person in one entity, with no year and no app-prefix
				// limit.
				aggiorna = pubblicaCUDip(session, blg, filter.getPkid(),filter.getIdEnte());
				// pubblicaCUDip either returns true or throws, and getJCud returns a list, so the
				// notice step depends in practice only on filter.getEmail() being present.
				if (aggiorna && listCUToNotify != null) { //e ho la conferma dell'aggiornamento
					if(filter.getEmail()!=null) {
						inviaNotPubbCUDip(session, blg, blgAnag, listCUToNotify, filter);
					}
				}
				break;
			case 2: //non pubblica
				aggiorna = noPubblicaCUDip(session, blg, filter.getPkid(),filter.getIdEnte());
				break;
			case 3: //visualizza
				// View: loads only the document link of the selected record and returns the
				// repository pkid behind it, or null when none can be extracted.
				DocDACDocumenti documentoVis = getDocumento(session, blg, filter.getDto());
				pkidDocument = visualizzaCUSel(session, blg, documentoVis);
				result.setPkid(pkidDocument);
				break;
			case 4: //non pubblica sel
				// Single-record branches reload the record with recuperaRecord so that the person,
				// registry and header are attached before the state is changed.
				dac = recuperaRecord(session, blg, filter.getDto());
				aggiorna = noPubblicaCUSel(session, blg, dac);
				break;
			case 5://pubblica sel
				dac = recuperaRecord(session, blg, filter.getDto());
				aggiorna = pubblicaCUSel(session, blg, dac);
				// The notice reloads the same record through filter.getDto() inside
				// inviaNotPubbCUSel, and its messages go back to the client.
				if(filter.getEmail()!=null) {
					result.setMessages(inviaNotPubbCUSel(session, blg, blgAnag, filter));
				}
				break;
			case 6: //pubblica anno
				// Year-wide publish moves every record of the entity and year from "A" to "P",
				// limited by the app-prefix fragment. The notice that follows concerns only the
				// record in filter.getDto().
				aggiorna = pubblicaOrNotCUAnno(session, blg, filter, "A", "P");
				// invio di messaggi di pubblicazione
				if(filter.getEmail()!=null) {
					result.setMessages(inviaNotPubbCUSel(session, blg, blgAnag, filter));
				}
				break;
			case 7://non pubblica anno
				aggiorna = pubblicaOrNotCUAnno(session, blg, filter, "P", "A");
				break;
			case 8://invio email sel
				// Sends the selected record's PDF by mail. The boolean result tells the client
				// whether the send date was stored.
				result.setResultEmail(inviaEmailCUSel(session, blg, blgAnag, filter));
				break;
			case 9://notifica push sel
				result.setMessages(inviaNotPubbCUSel(session, blg, blgAnag, filter));
				break;
			case 10: //download pdf 
				// From the main toolbar dac stays null, and exportCUPDF then exports every
				// archived record of the selected record's year. From a row, only that record is
				// exported.
				if (!filter.getIsToolbarPrincipale()) dac = recuperaRecord(session, blg, filter.getDto());
				pkidDocument = exportCUPDF(session, blg, dac, filter);
				result.setPkid(pkidDocument);
				break;
			case 11://archiviazione cu
					// Archives one record. archiviaCUSel rereads it itself through
					// filter.getDto(), so the record loaded here only decides the class branch.
					dac = recuperaRecord(session, blg, filter.getDto());
					archiviaCUSel(session, blgCu, blg,filter, dac);
				break;
			case 12://archiviazione cu per anno in background
				dac = recuperaRecord(session, blg, filter.getDto());
				// Receives filter.getAnno(), which from the main toolbar is the selected record's
				// year set above, as the year passed to the year-wide archiving.
				result = archiviaCUAnno(session, blgCu, blg, filter, result,  filter.getAnno());
				break;
			case 13://rimuove archiviazione cu
				dac = recuperaRecord(session, blg, filter.getDto());
				rimArchiviaCU(session, blg, dac);
				break;
			case 14://none pubblicazione dipendenti cessati
				// Unpublishes records by reference date; without a date in the filter nothing
				// happens.
				noPubblicaCUDipCessati(session, blg, filter);
				break;
			case 15://rimuove tutte le archiviazioni per anno
				// Removes the archive of every archived record of the entity and filter year,
				// limited by the app-prefix fragment.
				rimArchiviaCUAnno(session, blg, filter);
				break;
			case 16: //invio notifiche push manual
				// Operations 16 and 17 replace result with the DTO the helper fills with counters
				// and outcome rows. They keep the combo year, as excluded above.
				result = inviaNotPubbCUAnno(session, blg, filter, result);
				break;
			case 17: //invio email per anno
				result = inviaEmailCUAnno(session, blg, blgAnag, filter, result);
				break;
			case 18: //archiviazione cu per anno
				// Uses the combo year kept before any replacement, unlike operation 12.
				result = archiviaCUAnno(session, blgCu, blg, filter, result, annoCombo);
				break;
			// Unknown codes leave result untouched: no pkid, messages or counters.
			default:
				break;
			}
			return result;

		} catch (SagaException e) {
			// The catch pair turns backend failures from any branch into WebException. Branches
			// that handle their own exceptions have already converted them.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Removes the archive of one record. It takes the document link from whichever of the five
	 * classes the record is, and an object of none of the first four is cast as GpxDACCua2018.
	 * deleteCUArchiviato is called only when a document is linked. Otherwise the method returns
	 * false, and rimArchiviaCUAnno relies on that to pass over records without an archive.
	 */
	private boolean rimArchiviaCU(AutCFGUserSession session,
			GpxBLGDocumentale blg, CdtDACLogBaseClass cu) throws WebException {
		boolean esito = false;
		try {
			DocDACDocumenti doc = null;
			// The class checks run in a fixed order and the last branch casts without a check, so
			// a new record class must get its own branch before the else.
			if (cu instanceof GpxDACCu770a) {
				GpxDACCu770a cuSel = (GpxDACCu770a) cu;
				doc = cuSel.getDocdocumenti();
			} else if (cu instanceof GpxDACCua) {
				GpxDACCua cuSel = (GpxDACCua) cu;
				doc = cuSel.getDocdocumenti();
			} else if (cu instanceof GpxDACCua2021) {
				GpxDACCua2021 cuSel = (GpxDACCua2021) cu;
				doc = cuSel.getDocdocumenti();
			} else if (cu instanceof GpxDACCua2022){
				GpxDACCua2022 cuSel = (GpxDACCua2022) cu;
				doc = cuSel.getDocdocumenti();
			}
			else {
				GpxDACCua2018 cuSel = (GpxDACCua2018) cu;
				doc = cuSel.getDocdocumenti();
			}
			// The false result doubles as "nothing to remove", and rimArchiviaCUAnno does not
			// raise an error for it.
			if (cu != null && doc != null) {
				//rimuovo l'archiviazione
				esito = blg.deleteCUArchiviato(session, cu);
			}
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
		return esito;
	}

	/**
	 * Loads the record that dto points to, choosing the class by tipoDac: 0 Cu770a, 1 Cua, 2
	 * Cua2018, 3 Cua2021, 4 Cua2022, any other value null. It then rereads the person with its
	 * registry and the header with its entity and attaches both. Callers can then walk
	 * getPersona().getAnagUnica() and getCu770().getEnteaz(), which archiviaCU and inviaEmailCUSel
	 * do.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public CdtDACLogBaseClass recuperaRecord(AutCFGUserSession session,
			GpxBLGDocumentale blg, GpxDTOGestCUDArch dto)
			throws RemoteException, SagaException {
		
		// Shared templates for the second and third reads. Each branch uses each template once, so
		// they are never reused across reads.
		GpxDACCu770 cua = new GpxDACCu770();
		GpxDACPersona persona= new GpxDACPersona();
	
		// tipoDac is unboxed by the switch and must not be null.
		switch (dto.getTipoDac()) {
		case 0:
			GpxDACCu770a dac = new GpxDACCu770a();
			// The sel calls are made on the empty template that read receives. The code right
			// after needs the document, header and person on the loaded record, because it reads
			// their pkids.
			dac.selDocdocumenti();
			dac.selCu770();
			dac.selPersona();
			dac = (GpxDACCu770a)blg.read(session, dac, dto.getPkidDac());		
			persona.selAnagUnica();
			// The person read replaces the template, and its pkid comes from the record just
			// loaded. A record with no person would fail here.
			persona = (GpxDACPersona) blg.read(session, persona, dac.getPersona().getPkid());
			dac.setPersona(persona);
			cua.selEnteaz();
			// The header is read with its entity so that archiviaCU can use
			// getEnteaz().getCodEnteaz() in the file name.
			cua = (GpxDACCu770) blg.read(session, cua, dac.getCu770().getPkid());
			dac.setCu770(cua);
			return dac;
		case 1:
			GpxDACCua dac2 = new GpxDACCua();
			dac2.selDocdocumenti();
			dac2.selCu770();
			dac2.selPersona();
			dac2 = (GpxDACCua)blg.read(session, dac2, dto.getPkidDac());		
			persona.selAnagUnica();
			persona = (GpxDACPersona) blg.read(session, persona, dac2.getPersona().getPkid());
			dac2.setPersona(persona);
			dac2.setPersona(persona);
			cua.selEnteaz();
			cua = (GpxDACCu770) blg.read(session, cua, dac2.getCu770().getPkid());
			dac2.setCu770(cua);
			return dac2;
		case 2:
			GpxDACCua2018 dac3= new GpxDACCua2018();
			dac3.selDocdocumenti();
			dac3.selCu770();
			dac3.selPersona();
			dac3 = (GpxDACCua2018) blg.read(session, dac3, dto.getPkidDac());		
			persona.selAnagUnica();
			persona = (GpxDACPersona) blg.read(session, persona, dac3.getPersona().getPkid());		
			cua.selEnteaz();
			cua = (GpxDACCu770) blg.read(session, cua, dac3.getCu770().getPkid());
			dac3.setCu770(cua);
			dac3.setPersona(persona);
			return dac3;
		case 3:
			GpxDACCua2021 dac4= new GpxDACCua2021();
			dac4.selDocdocumenti();
			dac4.selCu770();
			dac4.selPersona();
			dac4 = (GpxDACCua2021) blg.read(session, dac4, dto.getPkidDac());		
			persona.selAnagUnica();
			persona = (GpxDACPersona) blg.read(session, persona, dac4.getPersona().getPkid());		
			cua.selEnteaz();
			cua = (GpxDACCu770) blg.read(session, cua, dac4.getCu770().getPkid());
			dac4.setCu770(cua);
			dac4.setPersona(persona);
			return dac4;
		case 4:
			GpxDACCua2022 dac5= new GpxDACCua2022();
			dac5.selDocdocumenti();
			dac5.selCu770();
			dac5.selPersona();
			dac5 = (GpxDACCua2022) blg.read(session, dac5, dto.getPkidDac());		
			persona.selAnagUnica();
			persona = (GpxDACPersona) blg.read(session, persona, dac5.getPersona().getPkid());		
			cua.selEnteaz();
			cua = (GpxDACCu770) blg.read(session, cua, dac5.getCu770().getPkid());
			dac5.setCu770(cua);
			dac5.setPersona(persona);
			return dac5;
		// Unknown tipoDac gives null. Callers that cast or dereference it then fail, and
		// getOperazioneCu's branches do not check for null.
		default:return null;		
	 }
	}

	/**
	 * Returns the year (qtaAnno) of the header linked to the record in dto. Only the header is
	 * loaded, one read per call. Unknown tipoDac gives null, which getOperazioneCu stores as the
	 * filter year.
	 */
	public Integer recuperaAnno(AutCFGUserSession session,
			GpxBLGDocumentale blg, GpxDTOGestCUDArch dto)
			throws RemoteException, SagaException {
		switch (dto.getTipoDac()) {
		case 0:
			GpxDACCu770a dac = new GpxDACCu770a();
			dac.selCu770();
			dac = (GpxDACCu770a)blg.read(session, dac, dto.getPkidDac());		
			return dac.getCu770().getQtaAnno();
		case 1:
			GpxDACCua dac2 = new GpxDACCua();
			dac2.selCu770();
			dac2 = (GpxDACCua)blg.read(session, dac2, dto.getPkidDac());
			return dac2.getCu770().getQtaAnno();
		case 2:
			GpxDACCua2018 dac3= new GpxDACCua2018();
			dac3.selCu770();
			dac3 = (GpxDACCua2018)blg.read(session, dac3, dto.getPkidDac());
			return dac3.getCu770().getQtaAnno();			
		case 3:
			GpxDACCua2021 dac4= new GpxDACCua2021();
			dac4.selCu770();
			dac4 = (GpxDACCua2021)blg.read(session, dac4, dto.getPkidDac());
			return dac4.getCu770().getQtaAnno();	
		case 4:
			GpxDACCua2022 dac5= new GpxDACCua2022();
			dac5.selCu770();
			dac5 = (GpxDACCua2022)blg.read(session, dac5, dto.getPkidDac());
			return dac5.getCu770().getQtaAnno();			
		default:return null;		
	 }
	}
	
	/**
	 * Returns only the document link of the record in dto, one read per call and dispatched by
	 * tipoDac like recuperaRecord. It is null for unknown tipoDac or a record with no document.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private DocDACDocumenti getDocumento(AutCFGUserSession session, GpxBLGDocumentale blg, GpxDTOGestCUDArch dto) throws RemoteException, SagaException {
		switch (dto.getTipoDac()) {
		case 0:
			GpxDACCu770a dac = new GpxDACCu770a();
			dac.selDocdocumenti();
			dac = (GpxDACCu770a)blg.read(session, dac, dto.getPkidDac());
			return dac.getDocdocumenti();
		case 1:
			GpxDACCua dac2 = new GpxDACCua();
			dac2.selDocdocumenti();
			dac2 = (GpxDACCua)blg.read(session, dac2, dto.getPkidDac());
			return dac2.getDocdocumenti();
		case 2:
			GpxDACCua2018 dac3= new GpxDACCua2018();
			dac3.selDocdocumenti();
			dac3 = (GpxDACCua2018)blg.read(session, dac3, dto.getPkidDac());
			return dac3.getDocdocumenti();
		case 3:
			GpxDACCua2021 dac4= new GpxDACCua2021();
			dac4.selDocdocumenti();
			dac4 = (GpxDACCua2021)blg.read(session, dac4, dto.getPkidDac());
			return dac4.getDocdocumenti();
			
			
		case 4:
			GpxDACCua2022 dac5= new GpxDACCua2022();
			dac5.selDocdocumenti();
			dac5 = (GpxDACCua2022)blg.read(session, dac5, dto.getPkidDac());
			return dac5.getDocdocumenti();		
		default:return null;		
	 }
	}

	/**
	 * Returns the registry entry of the person on the record in dto. The record is read with its
	 * person, then the person is reread with its registry. That makes two reads per call, and the
	 * result is null for unknown tipoDac.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private An1DACAnagrafeUnica getAnagrafica(AutCFGUserSession session, GpxBLGDocumentale blg, GpxDTOGestCUDArch dto) throws RemoteException, SagaException {
		// The template is prepared once before the switch, since every branch needs the same
		// registry relation.
		GpxDACPersona persona= new GpxDACPersona();
		persona.selAnagUnica();
		switch (dto.getTipoDac()) {
		case 0:
			GpxDACCu770a dac = new GpxDACCu770a();
			dac.selPersona();
			dac = (GpxDACCu770a)blg.read(session, dac, dto.getPkidDac());
			persona = (GpxDACPersona) blg.read(session, persona, dac.getPersona().getPkid());		
			return persona.getAnagUnica();
		case 1:
			GpxDACCua dac2 = new GpxDACCua();
			dac2.selPersona();
			dac2 = (GpxDACCua)blg.read(session, dac2, dto.getPkidDac());
			persona = (GpxDACPersona) blg.read(session, persona, dac2.getPersona().getPkid());		
			return persona.getAnagUnica();
		case 2:
			GpxDACCua2018 dac3= new GpxDACCua2018();
			dac3.selPersona();
			dac3 = (GpxDACCua2018)blg.read(session, dac3, dto.getPkidDac());
			persona = (GpxDACPersona) blg.read(session, persona, dac3.getPersona().getPkid());		
			return persona.getAnagUnica();			
		case 3:
			GpxDACCua2021 dac4= new GpxDACCua2021();
			dac4.selPersona();
			dac4 = (GpxDACCua2021)blg.read(session, dac4, dto.getPkidDac());
			persona = (GpxDACPersona) blg.read(session, persona, dac4.getPersona().getPkid());		
			return persona.getAnagUnica();	
		case 4:
			GpxDACCua2022 dac5= new GpxDACCua2022();
			dac5.selPersona();
			dac5 = (GpxDACCua2022)blg.read(session, dac5, dto.getPkidDac());
			persona = (GpxDACPersona) blg.read(session, persona, dac5.getPersona().getPkid());		
			return persona.getAnagUnica();				
		default:return null;		
	 }
	}
	
	/**
	 * Moves every record of one person in one entity from "A" to "P" in one backend call, with no
	 * year or app-prefix limit. It posts the info message and returns true; failure throws instead
	 * of returning false.
	 */
	private boolean pubblicaCUDip(AutCFGUserSession session, GpxBLGDocumentale blg,  Long idPersona, Long idEnte)throws WebException {
		boolean aggiorna = false;
		try {
			// The argument order is from-state, to-state, entity, year, person, query fragment.
			// Null year and fragment mean neither limit is passed.
			blg.aggiornaStatoArchCU(session, "A", "P", idEnte, null, idPersona,null);
			Msg.info(null, GpxFRMGestCUDArch.class, "msgCUPubblicate");
			aggiorna = true;
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
	return aggiorna;
	}
	
	/**
	 * Collects one person's records in state "A" for one entity across all five classes, with one
	 * query per class. Each query fetch-joins the document, header, person and registry, so the
	 * later mail and push steps read them without further reads. The output keeps class order:
	 * Cu770a, Cua, 2018, 2021, 2022.
	 */
	private List<CdtDACLogBaseClass> getJCud(AutCFGUserSession session, GpxBLGDocumentale blg, Long idPersona, Long idEnte)throws WebException {
		List<CdtDACLogBaseClass> output = new ArrayList<CdtDACLogBaseClass>();
			try{
				// join fetch on docdocumenti is an inner join, so records with no linked document
				// are left out and every returned record has a document to send.
				String query = "select a from GpxDACCu770a a join fetch a.docdocumenti left join fetch a.cu770 left join fetch a.persona left join fetch a.persona.anagUnica where a.codStatoarc = ? and a.persona.pkid = ? and a.cu770.enteaz.pkid = ? ";
				List param = new ArrayList();
				param.add("A");
				param.add(idPersona);
				param.add(idEnte);
				List<GpxDACCu770a> lstCU770 = blg.readCollection(session, query, param.toArray() ).getList();
				
				// The same parameter array fits all five queries because each has the same three
				// placeholders in the same order: state, person, entity. The year bounds sit in
				// the query text: Cua below 2017, Cua2018 from 2017, Cua2021 from 2020, Cua2022
				// from 2021.
				query = "select a from GpxDACCua a join fetch a.docdocumenti left join fetch a.cu770 left join fetch a.persona left join fetch a.persona.anagUnica where a.codStatoarc = ? and a.persona.pkid = ? and a.cu770.qtaAnno < 2017 and a.cu770.enteaz.pkid = ? ";
				List<GpxDACCua> lstCU = blg.readCollection(session, query, param.toArray() ).getList();
				
				query = "select a from GpxDACCua2018 a join fetch a.docdocumenti left join fetch a.cu770 left join fetch a.persona left join fetch a.persona.anagUnica where a.codStatoarc = ? and a.persona.pkid = ? and a.cu770.qtaAnno >= 2017 and a.cu770.enteaz.pkid = ? ";
				List<GpxDACCua2018> lstCU2018 = blg.readCollection(session, query, param.toArray() ).getList();
				
				query = "select a from GpxDACCua2021 a join fetch a.docdocumenti left join fetch a.cu770 left join fetch a.persona left join fetch a.persona.anagUnica where a.codStatoarc = ? and a.persona.pkid = ? and a.cu770.qtaAnno >= 2020 and a.cu770.enteaz.pkid = ? ";
				List<GpxDACCua2021> lstCU2021 = blg.readCollection(session, query, param.toArray() ).getList();	
				
				query = "select a from GpxDACCua2022 a join fetch a.docdocumenti left join fetch a.cu770 left join fetch a.persona left join fetch a.persona.anagUnica where a.codStatoarc = ? and a.persona.pkid = ? and a.cu770.qtaAnno >= 2021 and a.cu770.enteaz.pkid = ? ";
				List<GpxDACCua2022> lstCU2022 = blg.readCollection(session, query, param.toArray() ).getList();	
				// Records are appended class by class, so the notice order follows the class
				// order, not the year.
				output.addAll(lstCU770);
				output.addAll(lstCU);
				output.addAll(lstCU2018);
				output.addAll(lstCU2021);
				output.addAll(lstCU2022);
				return output;	
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException exc) {
				throw MsgExceptionHandler.handle(exc);
			}
	}
	
	/**
	 * Reverse of pubblicaCUDip: every record of the person in the entity goes from "P" to "A",
	 * with no year or prefix limit. It returns true or throws.
	 */
	private boolean noPubblicaCUDip(AutCFGUserSession session, GpxBLGDocumentale blg,  Long idPersona, Long idEnte)throws WebException {
	 boolean aggiorna = false;
		try {
			blg.aggiornaStatoArchCU(session, "P", "A", idEnte, null, idPersona, null);
			Msg.info(null, GpxFRMGestCUDArch.class, "msgCUNoPubblicate");
			aggiorna = true;
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
	 return aggiorna;
	}
	
	/**
	 * Turns a document link into the pkid of its repository document. It returns null when
	 * estraiDocRepDaDoc finds nothing, and the client then has nothing to open.
	 */
	private Long visualizzaCUSel(AutCFGUserSession session, GpxBLGDocumentale blg, DocDACDocumenti cu) throws WebException {
		try {
			RepDACDocument docRep = blg.estraiDocRepDaDoc(session, cu);
			if (docRep == null) {
				//non è stato possibile recuperare il rep
				return null;
			} else {
				return docRep.getPkid();
			}
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
	}

	/**
	 * Moves one already loaded record from "P" to "A" and saves it. Records in any other state are
	 * left alone and not saved, but the method still returns true. getCodStatoarc must not be
	 * null, because equals is called on it, and any class not matched earlier is cast as
	 * GpxDACCua2018.
	 */
	private boolean noPubblicaCUSel(AutCFGUserSession session, GpxBLGDocumentale blg,CdtDACLogBaseClass cu) throws RemoteException, SagaException  {
		boolean aggiorna = false;
		if (cu instanceof GpxDACCu770a) {
			GpxDACCu770a cuSel = (GpxDACCu770a) cu;
			// Only a "P" record is written, so repeating the operation on the same record saves
			// nothing the second time.
			if (cuSel.getCodStatoarc().equals("P")) {
				cuSel.setCodStatoarc("A");
				blg.save(session, cuSel);
			}
		} else if (cu instanceof GpxDACCua) {
			GpxDACCua cuSel = (GpxDACCua) cu;
			if (cuSel.getCodStatoarc().equals("P")) {
				cuSel.setCodStatoarc("A");
				blg.save(session, cuSel);
			}
		} else if (cu instanceof GpxDACCua2021) {
			GpxDACCua2021 cuSel = (GpxDACCua2021) cu;
			if (cuSel.getCodStatoarc().equals("P")) {
				cuSel.setCodStatoarc("A");
				blg.save(session, cuSel);
			}
		}
		else if (cu instanceof GpxDACCua2022) {
			GpxDACCua2022 cuSel = (GpxDACCua2022) cu;
			if (cuSel.getCodStatoarc().equals("P")) {
				cuSel.setCodStatoarc("A");
				blg.save(session, cuSel);
			}
		}		
		else  {
			GpxDACCua2018 cuSel = (GpxDACCua2018) cu;
			if (cuSel.getCodStatoarc().equals("P")) {
				cuSel.setCodStatoarc("A");
				blg.save(session, cuSel);
			}
		}
		// The result does not tell whether a save happened; callers cannot tell a change from a
		// no-op.
		aggiorna = true;
		return aggiorna;
	}
	
	/**
	 * Mirror of noPubblicaCUSel: one loaded record goes from "A" to "P" and is saved only if it
	 * was in "A". The method returns true in every case that does not throw.
	 */
	private boolean pubblicaCUSel(AutCFGUserSession session, GpxBLGDocumentale blg, CdtDACLogBaseClass cu)  throws RemoteException, SagaException  {
		boolean aggiorna = false;
		if (cu instanceof GpxDACCu770a) {
			GpxDACCu770a cuSel = (GpxDACCu770a) cu;
			if (cuSel.getCodStatoarc().equals("A")) {
				cuSel.setCodStatoarc("P");
				blg.save(session, cuSel);
			}
		} else if (cu instanceof GpxDACCua) {
			GpxDACCua cuSel = (GpxDACCua) cu;
			if (cuSel.getCodStatoarc().equals("A")) {
				cuSel.setCodStatoarc("P");
				blg.save(session, cuSel);
			}
		} 
		else  if (cu instanceof GpxDACCua2021) {
			GpxDACCua2021 cuSel = (GpxDACCua2021) cu;
			if (cuSel.getCodStatoarc().equals("A")) {
				cuSel.setCodStatoarc("P");
				blg.save(session, cuSel);
			}
		}				
		else  if (cu instanceof GpxDACCua2022) {
			GpxDACCua2022 cuSel = (GpxDACCua2022) cu;
			if (cuSel.getCodStatoarc().equals("A")) {
				cuSel.setCodStatoarc("P");
				blg.save(session, cuSel);
			}
		}				
		else {
			GpxDACCua2018 cuSel = (GpxDACCua2018) cu;
			if (cuSel.getCodStatoarc().equals("A")) {
				cuSel.setCodStatoarc("P");
				blg.save(session, cuSel);
			}
		}
		aggiorna = true;
		return aggiorna;
	}
	
	/**
	 * Year-wide state change for the filter's entity and year, from stato1 to stato2. Operation 6
	 * passes "A","P" and operation 7 passes "P","A". getFiltro supplies the app-prefix fragment,
	 * or null for no limit.
	 */
	private  boolean pubblicaOrNotCUAnno(AutCFGUserSession session, GpxBLGDocumentale blg, GpxDTOGestCUDArchFilter filter, String stato1, String stato2) throws WebException{
		boolean aggiorna = false;
		try {
			
			// The person argument is null here, so all people of the entity and year are affected.
			blg.aggiornaStatoArchCU(session, stato1, stato2, filter.getIdEnte(), filter.getAnno(), null, getFiltro(filter));
			aggiorna = true;
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		}

	return aggiorna;
	}

	/**
	 * Builds the HQL condition on appPrefix that the year-wide calls append. The checks are tried
	 * in order: the forced check from impostaDoAppPrefixCheck, then the "gpx" radio, then the
	 * "fin" radio. For example, doAppPrefixCheck true with prefix "fin" gives " and a.appPrefix =
	 * 'fin' ". With no flag set the result is null and no limit is passed.
	 */
	private String getFiltro(GpxDTOGestCUDArchFilter filter) {
		String filtro = null;
		// Unboxes getDoAppPrefixCheck, so impostaDoAppPrefixCheck must have set it first.
		if(filter.getDoAppPrefixCheck())
			filtro = " and a.appPrefix = '"+filter.getAppPrefix()+"' ";
		else if(filter.getRadCUJPersSelected())
			filtro =  " and a.appPrefix = 'gpx' ";
		else if(filter.getRadCUJSerfinSelected())
			filtro = " and a.appPrefix = 'fin' ";
		// The leading and trailing spaces let the fragment be placed straight after an existing
		// where clause.
		return filtro;
	}

	/**
	 * Mails the PDF of the record in filter.getDto() to the person's email. It loads the record,
	 * its document and its registry, extracts the repository file, and returns false when there is
	 * no file. It throws when the person has no email address, sends with the chosen account, and
	 * returns false if the stored message reports errors. Otherwise it stamps the send date on the
	 * record.
	 */
	private  boolean inviaEmailCUSel(AutCFGUserSession session, GpxBLGDocumentale blg, GpxBLGAnagrafica blgAnag, GpxDTOGestCUDArchFilter filter)  throws WebException{
	 	boolean aggiorna = false;
		try {
			GpxDACCu770a cuSel = null;
			GpxDACCua cuSel2 = null;
			GpxDACCua2018 cuSel3 = null;
			GpxDACCua2021 cuSel4 = null;
			GpxDACCua2022 cuSel5 = null;
			DocDACDocumenti doc = null;
			An1DACAnagrafeUnica anagrafe = null;
			// Each branch fills exactly one of the five typed slots, which saveDataEmail later
			// uses to stamp the date. Unknown tipoDac fills none and leaves doc null.
			switch (filter.getDto().getTipoDac()) {
			case 0:
				cuSel = (GpxDACCu770a) recuperaRecord(session, blg, filter.getDto());
				doc = getDocumento(session,blg,filter.getDto());
				anagrafe = getAnagrafica(session,blg,filter.getDto());
				break;
			case 1:
				cuSel2 = (GpxDACCua) recuperaRecord(session, blg, filter.getDto());
				doc = getDocumento(session,blg,filter.getDto());
				anagrafe = getAnagrafica(session,blg,filter.getDto());
				break;
			case 2:
				cuSel3 = (GpxDACCua2018) recuperaRecord(session, blg, filter.getDto());
				doc = getDocumento(session,blg,filter.getDto());
				anagrafe = getAnagrafica(session,blg,filter.getDto());
				break;
			case 3:
				cuSel4 = (GpxDACCua2021) recuperaRecord(session, blg, filter.getDto());
				doc = getDocumento(session,blg,filter.getDto());
				anagrafe = getAnagrafica(session,blg,filter.getDto());
				break;
			case 4:
				cuSel5 = (GpxDACCua2022) recuperaRecord(session, blg, filter.getDto());
				doc = getDocumento(session,blg,filter.getDto());
				anagrafe = getAnagrafica(session,blg,filter.getDto());
				break;
			default:
				break;
			}
			// A record with no extractable file stops here with false and no message, before any
			// contact lookup.
			RepDACDocument docRep = blg.estraiDocRepDaDoc(session, doc);
			if (docRep == null) {
				//non è stato possibile recuperare il rep
				return aggiorna;
			} 
							
			String emailDest = null;
			An1DACRecapiti recapito = null;
			String oggetto = null;
			String messaggio = null;
			Long idEmailAccount = null;
			MsgDACEmailAccounts dacEmailAccount = null;

			try {
				// The last two arguments are the current date and true. A RemoteException is
				// wrapped so the outer catch converts it the same way as a backend error.
				recapito = blgAnag.getRecapitoStampaCed(session, filter.getIdEnte(), null, null, anagrafe, CmnDateUtil.getSicraWebDate(session), true);
			} catch (RemoteException exc) {
				throw new SagaException(exc);
			}
			// A null contact counts the same as an empty email: both reach the error below.
			if (recapito != null)
				emailDest = recapito.getEmail();
			// A missing address is an error here, raised as a level-3 message with key
			// invioErrDest. The batch senders instead count it and continue.
			if (emailDest == null || emailDest.equals("")) {
				throw new SagaException(new MsgDACMessage(3, GpxFRMGestCUDArch.class,"invioErrDest"));
			} 
			
			
			//invio email
			oggetto = filter.getEmail().getOggetto();
			// Subject, body and account come from the email settings in the filter, so
			// filter.getEmail() must be non-null for operation 8.
			messaggio = filter.getEmail().getMessaggio();
			// A null account id leaves dacEmailAccount null, and that null is passed to
			// inviaDocRepEmail as is.
			idEmailAccount = filter.getEmail().getPosta();
			if (idEmailAccount != null)
				dacEmailAccount = (MsgDACEmailAccounts) blg.read(session, new MsgDACEmailAccounts(), idEmailAccount);
			RepDACDocument[] arrayDocRep = { docRep };
			// The same three trailing flags (true, true, false) are used for every send in this
			// class.
			MsgEmailSendResult esitoInvio = blg.inviaDocRepEmail(
					session, arrayDocRep,
					dacEmailAccount, emailDest,
					oggetto, messaggio, true, true,
					false);
			// A send without a message id counts as success here. Only a stored message that
			// reports errors stops the date from being written.
			if (esitoInvio.getEmailMessageId() != null) {
				MsgDACEmailMessages msgInvio = (MsgDACEmailMessages) blg.read(session,
						new MsgDACEmailMessages(),
						esitoInvio.getEmailMessageId());
				
				if (msgInvio.checkForErrors()) return aggiorna;			
			}
		// The send date is stored only after a send that reported no error.
		return saveDataEmail(session, blg, cuSel, cuSel2, cuSel3, cuSel4, cuSel5);
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		}

		
	}

	/**
	 * Stamps the current date as the mail send date on whichever typed records are non-null and
	 * saves each. Cu770a uses setDtaInvioMail while the other classes use setDtaInviomail. The
	 * method returns true in every case that does not throw.
	 */
	protected Boolean saveDataEmail(AutCFGUserSession session, GpxBLGDocumentale blg, GpxDACCu770a cuSel,GpxDACCua cuSel2, GpxDACCua2018 cuSel3, GpxDACCua2021 cuSel4, GpxDACCua2022 cuSel5)
			throws SagaException, RemoteException {
		
		if (cuSel != null) {
			cuSel.setDtaInvioMail(CmnDateUtil.getSicraWebDate(session));
			blg.save(session, cuSel);
		}
		if (cuSel2 != null) {
			cuSel2.setDtaInviomail(CmnDateUtil.getSicraWebDate(session));
			blg.save(session, cuSel2);
		}
		if (cuSel3 != null){
			cuSel3.setDtaInviomail(CmnDateUtil.getSicraWebDate(session));
			blg.save(session, cuSel3);
		}
		if (cuSel4 != null){
			cuSel4.setDtaInviomail(CmnDateUtil.getSicraWebDate(session));
			blg.save(session, cuSel4);
		}
		if (cuSel5 != null){
			cuSel5.setDtaInviomail(CmnDateUtil.getSicraWebDate(session));
			blg.save(session, cuSel5);
		}
		return true;
	}

	/**
	 * Sends one document to one person and records the outcome. It looks up the person's contact,
	 * and only when the email is non-empty does it extract the file, send it and append an outcome
	 * row. It returns the send result, or null when there was no address, and callers count null
	 * as an error.
	 */
	private  MsgEmailSendResult inviaMail(AutCFGUserSession session, GpxBLGAnagrafica blgAnag,
			An1DACAnagrafeUnica anagrafe,  List<GpxDTODlgMsgDetail> rowsMsgEsito, String desPersona, String oggetto,
			String messaggio, MsgDACEmailAccounts dacEmailAccount, GpxDTOGestCUDArchFilter filter, GpxBLGDocumentale blgDoc, DocDACDocumenti documento)throws SagaException, RemoteException {
		
		MsgEmailSendResult esitoInvio = null;
			// Same contact lookup as inviaEmailCUSel: the filter's entity, the current date and
			// true as the last argument.
			An1DACRecapiti recapito = blgAnag.getRecapitoStampaCed(session, filter.getIdEnte(), null, null, anagrafe, CmnDateUtil.getSicraWebDate(session), true);
			String emailDest = null;
			if (recapito != null)
				emailDest = recapito.getEmail();
			// No address means no send, no row and a null return, so the caller decides how to
			// count it.
			if (emailDest != null && !emailDest.equals("")) {
				RepDACDocument docRep = blgDoc.estraiDocRepDaDoc(session, documento);
				RepDACDocument[] arrayDocRep = { docRep };
				esitoInvio = blgDoc.inviaDocRepEmail(session,
						arrayDocRep, dacEmailAccount, emailDest, oggetto, messaggio, true, true, false);
				// The reassignment stays local, but aggiungiMsgInvioEmail appends to the list it
				// receives when that list is non-null. The row therefore reaches the caller's list
				// only if the caller passed one, which every caller here does.
				rowsMsgEsito = getRowEsitoEmail(session, blgAnag, rowsMsgEsito, desPersona, esitoInvio, emailDest);
			}
		
		return esitoInvio;
	
	}

	/**
	 * Appends one outcome row for a send. The row is invioErrore when the stored message reports
	 * errors, and invioOk when it does not or when the send returned no message id. A null send
	 * result adds nothing and returns the list unchanged.
	 */
	protected List<GpxDTODlgMsgDetail> getRowEsitoEmail(AutCFGUserSession session, GpxBLGAnagrafica blgAnag, List<GpxDTODlgMsgDetail> rowsMsgEsito, String desPersona, MsgEmailSendResult esitoInvio, String emailDest) throws RemoteException, SagaException {
		if (esitoInvio != null) {
			if (esitoInvio.getEmailMessageId() != null) {
				MsgDACEmailMessages msgInvio = (MsgDACEmailMessages) blgAnag.read(session, new MsgDACEmailMessages(), esitoInvio.getEmailMessageId());
				if (msgInvio.checkForErrors()) {
					rowsMsgEsito = aggiungiMsgInvioEmail(rowsMsgEsito, loc.getResourceByKey("invioErrore"), desPersona, emailDest);
				} else rowsMsgEsito = aggiungiMsgInvioEmail(rowsMsgEsito, loc.getResourceByKey("invioOk"), desPersona, emailDest);	
			} else rowsMsgEsito = aggiungiMsgInvioEmail(rowsMsgEsito, loc.getResourceByKey("invioOk"), desPersona, emailDest);	
		}
		return rowsMsgEsito;
	}

	/**
	 * Appends a row with the given outcome, person and note, and returns the list. When the input
	 * is non-null the returned list is the same object, so the caller's list is updated in place.
	 * A null input gets a new list that only the return value holds.
	 */
	private List<GpxDTODlgMsgDetail> aggiungiMsgInvioEmail(List<GpxDTODlgMsgDetail> rowsMsgEsito, String desEsito, String desPersona, String desNota) {
		GpxDTODlgMsgDetail row = new GpxDTODlgMsgDetail();
		// Creating the list here means a caller that passed null must use the returned value to
		// keep the row.
		if (rowsMsgEsito == null) rowsMsgEsito = new ArrayList<GpxDTODlgMsgDetail>();
			List<GpxDTODlgMsgDetail> rowsMsgResult = rowsMsgEsito;
		row.setDesEsito(desEsito);
		row.setDesPersona(desPersona);
		row.setDesNota(desNota);
		rowsMsgResult.add(row);
		return rowsMsgResult;
	}

	/**
	 * Sends the notice for one record on the chosen channels and returns the message container for
	 * the client. The push goes first, if enabled, and yields code 1 or -1. The mail goes next
	 * through inviaEmailAvvisoPubb and yields 0, 2 or -2. setEsitoNotifica combines the two codes,
	 * and setMessageTipoErroreNotifica writes the result key into the container's first message.
	 */
	private  MsgDTOContainer invioAvvisoPubbl(AutCFGUserSession session, GpxBLGDocumentale blg, GpxBLGAnagrafica blgAnag, ArrayList<GpxDTODlgMsgDetail> rowsMsgEsito, 
			CdtDACLogBaseClass cud, MsgDTOContainer container, GpxDTOGestCUDArchFilter filter) throws SagaException, RemoteException {
		Integer esito = NO_INVIO_MAILNOTPUSH;
		Integer esitoMail = NO_INVIO_MAILNOTPUSH;
		MsgDACEmailAccounts dacEmailAccount = null;
		String oggetto = filter.getEmail().getOggetto();
		String messaggio = filter.getEmail().getMessaggio();
		Long idEmailAccount = filter.getEmail().getPosta();
		//invio messaggio notificapush
		An1DACAnagrafeUnica anagrafe = getAnagrafica(session,blg,filter.getDto());
		// The container passed in is replaced only when a push is attempted. With mail only it
		// stays as the caller gave it, and inviaNotPubbCUSel gives an empty one, so no outcome key
		// is written.
		if(filter.getEmail().isFlgNotifica()){
			container =	invioNotPush(session,blg,cud,anagrafe,oggetto,messaggio,filter);
			// The first message's body is "true" only on invioNotPush's path where sending
			// produced no non-NORMALE first message. Every other path maps to -1.
			esito = container.getMessages().get(0).getBody().equals("true") ? INVIO_NOTPUSH : INVIO_ERRNOTPUSHNOMAIL;
		}
		
		//invio email di avviso

		esitoMail = inviaEmailAvvisoPubb(session, blg, blgAnag, rowsMsgEsito, filter, esitoMail, dacEmailAccount, oggetto,	messaggio, idEmailAccount, anagrafe);
	
		//tipo esito
		esito = setEsitoNotifica(esito, esitoMail);
				
		// Overwrites the "true"/"false" body of the first message with a result key, so the client
		// never sees the raw flag.
		setMessageTipoErroreNotifica(container, esito);
		
	return container;
	}

	/**
	 * Sends the notice mail when the mail flag is set and returns the mail outcome code. It
	 * returns INVIO_MAIL when the stored message reports no errors and INVIO_ERRMAILNONOTPUSH when
	 * it does. It returns esitoMail unchanged (0 from the only caller) when the flag is off, the
	 * person has no address, or the send gave no message id. anagrafe must be non-null, because
	 * its pkid is read.
	 */
	protected Integer inviaEmailAvvisoPubb(AutCFGUserSession session, GpxBLGDocumentale blg, GpxBLGAnagrafica blgAnag, ArrayList<GpxDTODlgMsgDetail> rowsMsgEsito,
			GpxDTOGestCUDArchFilter filter, Integer esitoMail,
			MsgDACEmailAccounts dacEmailAccount, String oggetto,
			String messaggio, Long idEmailAccount, An1DACAnagrafeUnica anagrafe)
			throws RemoteException, SagaException {
		if(filter.getEmail().isFlgMail()){
			MsgEmailSendResult esitoInvio = null;
			if (idEmailAccount != null)
				dacEmailAccount = (MsgDACEmailAccounts) blg.read(session, new MsgDACEmailAccounts(), idEmailAccount);
			
			// Row label is "<registry pkid> - <name>", the same form the batch senders use.
			String desPersona = anagrafe.getPkid().toString()+" - "+anagrafe.getNominativo();
			DocDACDocumenti documento= getDocumento(session, blg, filter.getDto());
			esitoInvio = inviaMail(session, blgAnag, anagrafe, rowsMsgEsito, desPersona, oggetto, messaggio, dacEmailAccount, filter, blg, documento);
			  
			
			// A send without a message id leaves the code at its input, so the combined outcome
			// treats it as "no mail attempted" rather than success.
			if(esitoInvio != null && esitoInvio.getEmailMessageId() != null ) {
				MsgDACEmailMessages msgInvio = (MsgDACEmailMessages) blg.read(session,new MsgDACEmailMessages(),esitoInvio.getEmailMessageId());
				esitoMail = msgInvio.checkForErrors() ? INVIO_ERRMAILNONOTPUSH  : INVIO_MAIL;
			}
			
		}
		return esitoMail;
	}

	/**
	 * Combines a push code with a mail code. The ifs run in sequence on the updated esito. Traced
	 * pairs: (1,2)→3, (1,-2)→-4, (1,0)→1, (0,2)→2, (-1,2)→-5, (-1,0)→-1. Pairs with no rule return
	 * the push code, e.g. (0,-2)→0.
	 */
	protected Integer setEsitoNotifica(Integer esito, Integer esitoMail) {
		if(esito == INVIO_NOTPUSH && esitoMail == INVIO_MAIL) esito = INVIO_MAILNOTPUSH;	  //invio notpush mail
		if(esito == INVIO_NOTPUSH && esitoMail == INVIO_ERRMAILNONOTPUSH) esito = INVIO_NOTPUSHERRMAIL; //invio notpush, errore mail
		if(esito == INVIO_NOTPUSH && esitoMail == NO_INVIO_MAILNOTPUSH) esito = INVIO_NOTPUSH; 
		if(esito == NO_INVIO_MAILNOTPUSH && esitoMail == INVIO_MAIL) esito = INVIO_MAIL;
		// For push -1 with mail -2 this line already changes esito to -2, so the later rules for
		// -1 no longer match and the result is -2, which is reported as invioErrore.
		if(esito == INVIO_ERRNOTPUSHNOMAIL  && esitoMail == INVIO_ERRMAILNONOTPUSH) esito = INVIO_ERRMAILNONOTPUSH;            //errore push errore mail
		if(esito == INVIO_ERRNOTPUSHNOMAIL && esitoMail == INVIO_MAIL) esito = INVIO_ERRNOTPUSHMAIL;     //errore push mail
		if(esito == INVIO_ERRNOTPUSHNOMAIL && esitoMail == INVIO_ERRMAILNONOTPUSH) esito = INVIO_ERRNOTPUSHERRMAIL; //errore push e mail
		if(esito == INVIO_ERRNOTPUSHNOMAIL && esitoMail == NO_INVIO_MAILNOTPUSH) esito = INVIO_ERRNOTPUSHNOMAIL; 
		return esito;
	}

	/**
	 * Replaces the first message's body with the key for the combined code: -5 →
	 * invioMailErrorePush, -4 → invioPushErroreMail, 1, 2 or 3 → invioOk, anything else →
	 * invioErrore. An empty or null container, or one without messages, is left untouched.
	 */
	protected void setMessageTipoErroreNotifica(MsgDTOContainer container,
			Integer esito) {
		// The empty-container guard matters for mail-only notices, where no push container was
		// ever built.
		if(container != null && container.getMessages() != null && !container.getMessages().isEmpty())
		{
			if(esito == INVIO_ERRNOTPUSHMAIL)  container.getMessages().get(0).setBody("invioMailErrorePush");
				
			else if(esito == INVIO_NOTPUSHERRMAIL) container.getMessages().get(0).setBody("invioPushErroreMail");
			
			else if(esito == INVIO_MAILNOTPUSH || esito == INVIO_NOTPUSH || esito == INVIO_MAIL ) container.getMessages().get(0).setBody("invioOk");
			
			else container.getMessages().get(0).setBody("invioErrore");
		}
	}
	
	/**
	 * Builds and sends a push notice for one record to one registry entry and returns a container.
	 * The first message's body holds "true" or "false", and a second message holds a detail key:
	 * invioNPNotificationError when building fails, invioNPSendError/invioNPSendWarning on a
	 * non-NORMALE send result, ok otherwise. When building fails, nothing is sent.
	 */
	private  MsgDTOContainer invioNotPush(AutCFGUserSession session,  GpxBLGDocumentale blg, CdtDACLogBaseClass cud, An1DACAnagrafeUnica anag, String oggetto,  String messaggio,   GpxDTOGestCUDArchFilter filter) 
			throws SagaException, RemoteException {
		boolean res = false;
		GpxNPCUSender sender = new GpxNPCUSender();
		// The notice content is built from the record, while the recipient comes from the anagrafe
		// argument. invioAvvisoPubbl reads that anagrafe from filter.getDto(), not from the
		// record.
		String strContent = sender.createContentByCu(cud);
		MsgDTOContainer msgContainer = new MsgDTOContainer();
		MsgDTOMessage message = new MsgDTOMessage();
		MsgDTOMessage message2 = new MsgDTOMessage();
		sender.addAnaUsr(anag);
		  
		GpxDACEnteaz dac = getEnteaz(session, blg, filter);		  
		
		// The entity record is loaded first because building the notices needs it.
		if(!sender.buildAllNotificationByAna(oggetto,messaggio, strContent, dac)) {
			message2.setBody("invioNPNotificationError");
			message.setBody("false");
		}
		else {
			res = sender.sendAllNotPush(session);
			// Only the first result of the sender is inspected. An empty result list or a NORMALE
			// first entry takes the success path.
			if(sender.getLMessages().size() > 0 && !sender.getLMessages().get(0).getTpMsg().equals(GpxMsgNotPushSendResult.GpxTypeMsg.NORMALE)) 
			{
				if(sender.getLMessages().get(0).getTpMsg().equals(GpxMsgNotPushSendResult.GpxTypeMsg.ERRORE)) 
					message = new MsgDTOMessage();
		  		message.setBody("false");
				msgContainer.add(message);
				message2.setBody("invioNPSendError");  //errore generico
				msgContainer.add(message);
				if(sender.getLMessages().get(0).getTpMsg().equals(GpxMsgNotPushSendResult.GpxTypeMsg.WARNING)) message.setBody("false");
				msgContainer.add(message);	
				message2.setBody("invioNPSendWarning");//anagrafica senza app installata
				msgContainer.add(message);		  
			}	  
			else{
				// On success the container ends up holding message, message, message2, so the
				// first body is "true" and the detail key "ok" comes last.
				message.setBody("true");
				message2.setBody("ok");			
				msgContainer.add(message);
			}
		}
		// These two adds run on every path, so on failure the first entry still carries "false"
		// and the detail key follows message.
		msgContainer.add(message);
		msgContainer.add(message2);
		return msgContainer;
	}

	/**
	 * Reads the entity record for the filter's entity id, which the push builders need.
	 */
	protected GpxDACEnteaz getEnteaz(AutCFGUserSession session,
			GpxBLGDocumentale blg, GpxDTOGestCUDArchFilter filter)
			throws RemoteException, SagaException {
		GpxDACEnteaz dac = new GpxDACEnteaz();
		dac = (GpxDACEnteaz) blg.read(session, dac, filter.getIdEnte());
		return dac;
	}
	
	/**
	 * Sends the publication notice for the record in filter.getDto(). The record is reloaded with
	 * its relations, an empty container and a fresh row list are passed to invioAvvisoPubbl, and
	 * its container is returned. The mail outcome rows stay in the local list and are not
	 * returned.
	 */
	private  MsgDTOContainer inviaNotPubbCUSel(AutCFGUserSession session, GpxBLGDocumentale blg, GpxBLGAnagrafica blgAnag,  
			GpxDTOGestCUDArchFilter filter)  throws WebException{
		MsgDTOContainer msgContainer = new MsgDTOContainer();
		boolean aggiorna = false;
		try {
			// recuperaRecord returns null for unknown tipoDac, and invioNotPush would then receive
			// null content input.
			CdtDACLogBaseClass  cu = recuperaRecord(session, blg, filter.getDto());
			ArrayList rowsMsgEsito = new ArrayList();
			msgContainer = invioAvvisoPubbl(session, blg, blgAnag,  rowsMsgEsito, cu,msgContainer, filter);
		return 	 msgContainer;
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
		
	}
	
	/**
	 * Produces a downloadable PDF or ZIP and returns its new repository pkid. A given record is
	 * exported alone. With no record, it loads filter.getDto()'s record and exports every archived
	 * record of that record's year and entity, limited by the app-prefix fragment. Each file is
	 * renamed by the entity's INFOCUDARCH naming rule. Two or more files are zipped with an index
	 * suffix, and one file is stored as a renamed copy. An empty list returns null.
	 */
	private Long exportCUPDF(AutCFGUserSession session, GpxBLGDocumentale blg, CdtDACLogBaseClass cuSelezionato,
			GpxDTOGestCUDArchFilter filter) throws WebException {
		try {
			Integer anno = null;
			Long pkidDocument=null;

			List listaCU = new ArrayList();

			// getOperazioneCu passes null only from the main toolbar, which is what switches
			// between single and year-wide export.
			if (cuSelezionato != null) {
				// devo esportare il record selezionato
				listaCU.add(cuSelezionato);
			} else {
				// estraggo tutti i cu dell'anno
				cuSelezionato = recuperaRecord(session, blg, filter.getDto());
				// The year comes from the loaded record's header, so recuperaRecord must have
				// attached getCu770(). Each branch passes the same entity and the same fragment.
				if (cuSelezionato instanceof GpxDACCu770a) {
					listaCU = blg.selCUAnnoArchiviati(session, filter.getIdEnte(),
							((GpxDACCu770a) cuSelezionato).getCu770()
									.getQtaAnno(),getFiltro(filter));
				} else if (cuSelezionato instanceof GpxDACCua) {
					listaCU = blg.selCUAnnoArchiviati(session, filter.getIdEnte(),
							((GpxDACCua) cuSelezionato).getCu770()
									.getQtaAnno(),getFiltro(filter));
				} else if (cuSelezionato instanceof GpxDACCua2021) {
					listaCU = blg.selCUAnnoArchiviati(session, filter.getIdEnte(),
							((GpxDACCua2021) cuSelezionato).getCu770()
									.getQtaAnno(),getFiltro(filter));
				}
				else if (cuSelezionato instanceof GpxDACCua2022) {
					listaCU = blg.selCUAnnoArchiviati(session, filter.getIdEnte(),
							((GpxDACCua2022) cuSelezionato).getCu770()
									.getQtaAnno(),getFiltro(filter));
				}
				else {
					listaCU = blg.selCUAnnoArchiviati(session, filter.getIdEnte(),
							((GpxDACCua2018) cuSelezionato).getCu770()
									.getQtaAnno(),getFiltro(filter));
				}
			}
			// A null or empty selection skips everything and returns null, and the client then has
			// no document to open.
			if (listaCU != null && listaCU.size() > 0) {
				List<String> nomiFiles= new ArrayList<>(0);
				List<byte[]> contentFiles = new ArrayList<>(0);
				RepBLGRepository blgRepository = (RepBLGRepository) CdtBeanBuilder
						.getBlg(RepBLGRepository.class);
				
				// recupero tutte le info per il file di export
				String SQL = "select info from GpxDACInfo info join fetch info.enteaz WHERE info.desInfo = ? and info.enteaz.pkid = ?";
				// Only the first INFOCUDARCH row of the entity is used, and its codUlt picks the
				// naming scheme. With no row the default name is kept.
				List<GpxDACInfo> tmp = blg.readCollection(session, SQL, new Object[]{"INFOCUDARCH",
						filter.getIdEnte()}).getList();

				
					RepDACDocument docRep = null;
					// Every element is cast to the class of the selected record, so
					// selCUAnnoArchiviati must return records of that same class. Each element's
					// person, registry, header and document must be loaded, because they are read
					// without further queries.
					for (int i = 0; i < listaCU.size(); i++) {
						String nominativo;
						String cf = "";
						Long idPersona, idAn1;
						// recupero il record
						if (cuSelezionato instanceof GpxDACCu770a) {
							// anno is overwritten on every element, so after the loop it holds the
							// last element's year, which the ZIP name uses.
							GpxDACCu770a auxCU = (GpxDACCu770a) listaCU.get(i);
							anno = auxCU.getCu770().getQtaAnno();
							cf = auxCU.getPersona().getAnagUnica()
									.getCodiceFiscale();
							nominativo = auxCU.getPersona().getAnagUnica()
									.getNominativo();
							idPersona = auxCU.getPersona().getPkid();
							idAn1 = auxCU.getPersona().getAnagUnica().getPkid();
							docRep = blg.estraiDocRepDaDoc(session,
									auxCU.getDocdocumenti());
						} else if (cuSelezionato instanceof GpxDACCua) {
							GpxDACCua auxCU = (GpxDACCua) listaCU.get(i);
							anno = auxCU.getCu770().getQtaAnno();
							cf = auxCU.getPersona().getAnagUnica()
									.getCodiceFiscale();
							nominativo = auxCU.getPersona().getAnagUnica()
									.getNominativo();
							idPersona = auxCU.getPersona().getPkid();
							idAn1 = auxCU.getPersona().getAnagUnica().getPkid();
							docRep = blg.estraiDocRepDaDoc(session,
									auxCU.getDocdocumenti());
						} else if (cuSelezionato instanceof GpxDACCua2021) {
							GpxDACCua2021 auxCU = (GpxDACCua2021) listaCU.get(i);
							anno = auxCU.getCu770().getQtaAnno();
							cf = auxCU.getPersona().getAnagUnica()
									.getCodiceFiscale();
							nominativo = auxCU.getPersona().getAnagUnica()
									.getNominativo();
							idPersona = auxCU.getPersona().getPkid();
							idAn1 = auxCU.getPersona().getAnagUnica().getPkid();
							docRep = blg.estraiDocRepDaDoc(session,
									auxCU.getDocdocumenti());
						}
						else if (cuSelezionato instanceof GpxDACCua2022) {
							GpxDACCua2022 auxCU = (GpxDACCua2022) listaCU.get(i);
							anno = auxCU.getCu770().getQtaAnno();
							cf = auxCU.getPersona().getAnagUnica()
									.getCodiceFiscale();
							nominativo = auxCU.getPersona().getAnagUnica()
									.getNominativo();
							idPersona = auxCU.getPersona().getPkid();
							idAn1 = auxCU.getPersona().getAnagUnica().getPkid();
							docRep = blg.estraiDocRepDaDoc(session,
									auxCU.getDocdocumenti());
						}
						else {
							GpxDACCua2018 auxCU = (GpxDACCua2018) listaCU
									.get(i);
							anno = auxCU.getCu770().getQtaAnno();
							cf = auxCU.getPersona().getAnagUnica()
									.getCodiceFiscale();
							nominativo = auxCU.getPersona().getAnagUnica()
									.getNominativo();
							idPersona = auxCU.getPersona().getPkid();
							idAn1 = auxCU.getPersona().getAnagUnica().getPkid();
							docRep = blg.estraiDocRepDaDoc(session,
									auxCU.getDocdocumenti());
						}
						// Default name, for example year 2021 gives CU_2021_<nominativo>_<codice
						// fiscale>.pdf, taking the name and fiscal code as stored.
						String nomeFile = "CU_"+anno+"_"+nominativo+"_"+cf+".pdf";
						// compongo il nome del file in base a quale esplicitazione devo dare al file
						if (tmp.size() > 0) {
							// Only the first INFOCUDARCH row is consulted even when the entity has
							// more than one.
							GpxDACInfo info = tmp.get(0);
							if (info.getCodUlt().equals("GPX")) {
								// "GPX" scheme: CU.<year>.<registry pkid>.<person pkid>.pdf, each
								// part run through lpad with "0" to widths 4, 8 and 12.
								nomeFile = "CU."+GpxUtilPers.lpad(anno.toString(), 4, "0")+"."+
											GpxUtilPers.lpad(idAn1.toString(), 8, "0")+"."+
											GpxUtilPers.lpad(idPersona.toString(), 12, "0")+".pdf";
										
							} else if (info.getCodUlt().equals("MKW")) {
								// "MKW" scheme: CUD<year>-<fiscal code>.pdf, with the year and
								// fiscal code run through lpad with "0" to widths 4 and 16. Any
								// other codUlt keeps the default name.
								nomeFile = "CUD"+GpxUtilPers.lpad(anno.toString(), 4, "0")+"-"+
											   GpxUtilPers.lpad(cf, 16, "0")+".pdf";
							}
						}
						// sostituisco il nome vecchio del file col nome nuovo
						docRep = blgRepository.docExtract(session, docRep);
						// The rename applies to the object returned by docExtract. Nothing saves
						// docRep here, so the new name reaches the user only through the ZIP entry
						// or the copy inserted below.
						docRep.setDocumentName(nomeFile);
						// Content and names are collected only when zipping. In the single-file
						// case the loop's last docRep is used directly after the loop.
						if (listaCU.size() > 1) {
							contentFiles.add(docRep.getContent());
							// The entry name is cut at the first ".pdf" and gets
							// "-<position>.pdf", so two records with the same name stay distinct,
							// e.g. the first entry becomes CU_2021_<nominativo>_<cf>-1.pdf. Every
							// scheme above ends in ".pdf", which keeps indexOf from returning -1.
							nomiFiles.add(docRep.getDocumentName().substring(0,docRep.getDocumentName().indexOf(".pdf"))+"-"+(i+1)+".pdf");
						}
					}
					// se ho piu di un file faccio un'archivio
					if (listaCU.size() > 1) {
						// Uses the zip helper from the connector's own utils package, named in
						// full because a different GpxUtilPers is imported.
						byte[] zip = it.normenix.suite.personale.pri.connector.utils.GpxUtilPers.zipBytes(nomiFiles, contentFiles);
						RepDACDocument zipFile = new RepDACDocument();
						zipFile.prepareForNewInsert();
						// The description and name carry the year of the last element, and the
						// name adds the current epoch milliseconds, e.g. CU_2021_<millis>.zip, so
						// repeated exports get different names.
						zipFile.setDocumentDescription("CU_"+anno);
						Timestamp timestamp = new java.sql.Timestamp(System.currentTimeMillis());
						// Timestamp.getTime() returns the same milliseconds that were read from
						// System.currentTimeMillis().
						zipFile.setDocumentName("CU_" + anno + "_" + timestamp.getTime()+".zip");
						zipFile.setContent(zip);
						zipFile = blgRepository.docInsert(session, zipFile);
						pkidDocument =  zipFile.getPkid();
					} else {
						//in questo caso ho solo un file da stampare
						// non serve creare lo zip
						RepDACDocument newNameDocRep = new RepDACDocument();
						// A new repository row is inserted with the extracted content and the new
						// name, and its pkid is what the client downloads.
						newNameDocRep.prepareForNewInsert();
						newNameDocRep.setContent(docRep.getContent());
						newNameDocRep.setDocumentName(docRep.getDocumentName());
						newNameDocRep = blgRepository.docInsert(session, newNameDocRep);
						pkidDocument = newNameDocRep.getPkid();
					}
				
			}
			// Null only when the selection was empty. An exception from any step is converted
			// below instead.
			return pkidDocument;
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
	}

	/**
	 * Builds a file name with the same INFOCUDARCH rules as exportCUPDF, unzips the document
	 * content into saveCU/<name> relative to the working directory, reads the bytes back, and
	 * stores them in a new repository document called exportCurecb.txt. It returns that document's
	 * pkid.
	 */
	protected Long writeDocumentToFile(AutCFGUserSession session,
			List<GpxDACInfo> tmp, String cf, RepDACDocument docRep, Integer anno, Long idPersona, Long idAn1) throws SagaException, RemoteException, WebException {
		RepBLGRepository blgRepository = (RepBLGRepository) CdtBeanBuilder
				.getBlg(RepBLGRepository.class);
		// The name stays empty when there is no INFOCUDARCH row or codUlt matches neither scheme,
		// so the file is then written as the bare folder path plus an empty name.
		String nomeFile ="";
		// compongo il nome del file in base a quale esplicitazione devo dare al file
		if (tmp.size() > 0) {
			GpxDACInfo info = tmp.get(0);
			if (info.getCodUlt().equals("GPX")) {
				nomeFile = "CU."+GpxUtilPers.lpad(anno.toString(), 4, "0")+"."+
							GpxUtilPers.lpad(idAn1.toString(), 8, "0")+"."+
							GpxUtilPers.lpad(idPersona.toString(), 12, "0")+".pdf";
							
			} else if (info.getCodUlt().equals("MKW")) {
				nomeFile = "CUD"+GpxUtilPers.lpad(anno.toString(), 4, "0")+"-"+
							   GpxUtilPers.lpad(cf, 16, "0")+".pdf";
			}
		}
		// scrittura
		File destFile = new File("saveCU", nomeFile); 

		byte[] content = null;
		
		try {
			// writeFileFromZippedData expects zipped content; the stored bytes are the unzipped
			// file read back.
			CmnFileUtils.writeFileFromZippedData(docRep.getContent(), destFile);
			content = CmnFileUtils.readFromFile(destFile);

		} catch (IOException e) {
			throw MsgExceptionHandler.handle(e);
		}
		


		// inserisco il documento su repository cosi´ lo posso far visualizzare
		RepDACDocument docLocal = new RepDACDocument();
		// The local buffer is cleared before the insert; docLocal already holds the content.
		docLocal.prepareForNewInsert();
		docLocal.setContent(content);
		docLocal.setDocumentDescription("exportCurecb");
		docLocal.setDocumentName("exportCurecb.txt");
		content = null;
		docLocal = blgRepository.docInsert(session, docLocal);
		return docLocal.getPkid();
	}

	/**
	 * Archives one CU. It loads the entity and builds print parameters, stores them in
	 * filter.getArchivia(), and reloads the record from filter.getDto(), replacing the cu
	 * argument. It then computes the temp file path. For the record's class it adds a staging row,
	 * prints to that file, files it in the person's dossier and updates the record's archive
	 * state, document, mode and date. It returns true only when a class branch ran to the end.
	 */
	private  boolean archiviaCU(AutCFGUserSession session, GpxBLGDocumentale blg,CdtDACLogBaseClass cu, boolean pubblica, boolean msg, Date dtaStampaCU, String firma, 
			boolean infoContrib, boolean escludiStampa, boolean escludiXMille, GpxDTOGestCUDArchFilter filter)  throws WebException{
	 	boolean esito = false;
	 	// -1 means "no print type chosen". Each class branch replaces it or stops on it.
	 	int codOperazione = -1;
		try {
			
		// This bean is fetched but not needed by the steps below; the work goes through blg and
		// the print connector.
		GpxBLGAttivaCA blgAttivaCA = (GpxBLGAttivaCA) CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class);
		Integer anno = filter.getAnno();
		GpxDACEnteaz ente = new GpxDACEnteaz();
		ente = (GpxDACEnteaz) blg.read(session, ente,
				filter.getIdEnte());
		// The entity is passed to the print parameters in its light pkid form.
		CdtDTOPkLite entePkLite = CdtMapper.toCdtDTOPkLite(ente);
		
		GpxDTOStampaCUCustomParams cuParams = inserimentoParametri(entePkLite, dtaStampaCU, firma, filter);
	
		// effettuaStampa reads the parameters and the exclusion flags from filter.getArchivia(),
		// so they must be stored there before any print below.
		filter.getArchivia().setDto(cuParams);
		filter.getArchivia().setEscludiXMille(escludiXMille);
		filter.getArchivia().setEscludiStampa(escludiStampa);

		String pathFile = null;
		String codModo = "A";
		// "P" archives straight into published state, otherwise the record ends in "A".
		if (pubblica)   codModo = "P";
		// Example: year 2021, entity code E1, registry pkid 345 gives CU.2021.E1.2021.345.pdf. The
		// year appears twice, once from the filter and once from the header.
		String nomeFile = "CU."+anno.toString()+".";
		// Reloaded so that person, registry and header with entity are attached. The record passed
		// in by the caller is not used after this.
		cu = recuperaRecord(session, blg, filter.getDto());
		if (codModo.equals("A") || codModo.equals("P")) {
			if (cu instanceof GpxDACCu770a)
				nomeFile = nomeFile+((GpxDACCu770a)cu).getCu770().getEnteaz().getCodEnteaz()+"."+((GpxDACCu770a)cu).getCu770().getQtaAnno().toString()+"."+((GpxDACCu770a)cu).getPersona().getAnagUnica().getPkid()+".pdf";
			else if (cu instanceof GpxDACCua)
				nomeFile = nomeFile+((GpxDACCua)cu).getCu770().getEnteaz().getCodEnteaz()+"."+((GpxDACCua)cu).getCu770().getQtaAnno().toString()+"."+((GpxDACCua)cu).getPersona().getAnagUnica().getPkid()+".pdf";
			else if (cu instanceof GpxDACCua2021)
				nomeFile = nomeFile+((GpxDACCua2021)cu).getCu770().getEnteaz().getCodEnteaz()+"."+((GpxDACCua2021)cu).getCu770().getQtaAnno().toString()+"."+((GpxDACCua2021)cu).getPersona().getAnagUnica().getPkid()+".pdf";
			else if (cu instanceof GpxDACCua2022)
				nomeFile = nomeFile+((GpxDACCua2022)cu).getCu770().getEnteaz().getCodEnteaz()+"."+((GpxDACCua2022)cu).getCu770().getQtaAnno().toString()+"."+((GpxDACCua2022)cu).getPersona().getAnagUnica().getPkid()+".pdf";			
			else
			{
				nomeFile = nomeFile+((GpxDACCua2018)cu).getCu770().getEnteaz().getCodEnteaz()+"."+((GpxDACCua2018)cu).getCu770().getQtaAnno().toString()+"."+((GpxDACCua2018)cu).getPersona().getAnagUnica().getPkid()+".pdf";		
			}
		} else { //caso non previsto: codModo è sempre "A" o "P"
			nomeFile = nomeFile+CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "yyyyMMdd.HHmmss")+".pdf";
		}
		
		//percorso sul server
		pathFile = CmnFileUtils.getTempDir()+File.separator+nomeFile;
		
		// Each class block re-tests the type in its own if, without else, so exactly one block
		// runs for a given record.
		if (cu instanceof GpxDACCu770a) {
			//il record va comunque in TMPELRLAV
			//in modo che poi li legga la pubblicaCU
			GpxDACCu770a cuSel = (GpxDACCu770a)cu;
			// Cu770a records are staged with the fixed type 11 (see
			// inserimentoDACTmpelrlavCu770a), while callType stays -1 because codOperazione is
			// unchanged at this point.
			inserimentoDACTmpelrlavCu770a(session, blg, cuSel);
			filter.getDto().setCallType(codOperazione);
		
			//effettuo la stampa
			if(effettuaStampa(session, filter, pathFile).equals("C")) pathFile = null;
			
			//archivia su fascicolo
			DocDACDocumenti docArch = blg.archiviaFileInFasc(session, cuSel.getPersona().getAnagUnica(), "CUD", pathFile,
					"Certificazione Unica di "+cuSel.getPersona().getAnagUnica().getNominativo()+" - C.F. "+
					cuSel.getPersona().getAnagUnica().getCodiceFiscale()+" - "+anno.toString(),
					"U", true, filter.getIdEnte());
			// The stored state, document link, mode "G" and archive date are written in one save
			// after the dossier filing, so a failure earlier leaves the record unchanged.
			cuSel.setCodStatoarc(codModo);
			cuSel.setDocdocumenti(docArch);
			cuSel.setCodModarc("G");
			cuSel.setDtaArchiviazione(CmnDateUtil.getSicraWebDate(session));
			blg.save(session, cuSel);
			esito = true;
		} 
		if (cu instanceof GpxDACCua) {
			// Cua records get a print type only for 2015 (17) and 2016 (20). For any other year
			// this block does nothing and the method returns false.
			codOperazione = getCodOperazioneCua(codOperazione, anno);
			if (codOperazione != -1){
				GpxDACCua cuSel = (GpxDACCua)cu;
				inserimentoDACTmpelrlavCua(session, blg, codOperazione, cuSel);
	
				filter.getDto().setCallType(codOperazione);
				
				//effettuo la stampa
				effettuaStampa(session, filter, pathFile);
				
				//archivia su fascicolo
				DocDACDocumenti docArch = blg.archiviaFileInFasc(session, cuSel.getPersona().getAnagUnica(), "CUD", pathFile,
						"Certificazione Unica di "+cuSel.getPersona().getAnagUnica().getNominativo()+" - C.F. "+
						cuSel.getPersona().getAnagUnica().getCodiceFiscale()+" - "+anno.toString(),
						"U", true, filter.getIdEnte());
				cuSel.setCodStatoarc(codModo);
				cuSel.setDocdocumenti(docArch);
				cuSel.setCodModarc("G");
				cuSel.setDtaArchiviazione(CmnDateUtil.getSicraWebDate(session));
				blg.save(session, cuSel);
				esito = true;
			}
		}
		if (cu instanceof GpxDACCua2018) {
			codOperazione = getCodOperazioneCua2018(codOperazione, anno);
			GpxDACCua2018 cuSel = (GpxDACCua2018)cu;
			// With c = a print type was found, p = provisional record, m = the user chose to merge
			// provisionals, the test (c||p)&&(!p||c||m) reduces to c || (p && m). A record of an
			// unmapped year, such as 2020 for this class, is archived only if it is provisional
			// and merging was chosen.
			if((codOperazione != -1  || cuSel.getFlgProvvisorio()) && (!cuSel.getFlgProvvisorio() || 
					(codOperazione != -1 || filter.getMessProvvisorio()))){// chiedere informazioni per la gestione provvisori
				// A provisional record archived with no mapped type prints as type 23.
				if(codOperazione == -1) codOperazione = 23; //accorpati su out
				inserimentoDACTmpelrlavCua2018(session, blg, codOperazione, cuSel);

				filter.getDto().setCallType(codOperazione); 
				effettuaStampa(session, filter, pathFile);
				
				//archivia su fascicolo
				DocDACDocumenti docArch = blg.archiviaFileInFasc(session, cuSel.getPersona().getAnagUnica(), "CUD", pathFile,
						"Certificazione Unica di "+cuSel.getPersona().getAnagUnica().getNominativo()+" - C.F. "+
						cuSel.getPersona().getAnagUnica().getCodiceFiscale()+" - "+anno.toString(),
						"U", true, filter.getIdEnte());
				cuSel.setCodStatoarc(codModo);
				cuSel.setDocdocumenti(docArch);
				cuSel.setCodModarc("G");
				cuSel.setDtaArchiviazione(CmnDateUtil.getSicraWebDate(session));
				blg.save(session, cuSel);
				esito = true;
			}
		}
		
		if (cu instanceof GpxDACCua2021) {
			// The 2021 and 2022 classes always get a type (26 and 27), so their blocks always run,
			// whatever the provisional flags.
			codOperazione = getCodOperazioneCua2021(codOperazione, anno);
			GpxDACCua2021 cuSel = (GpxDACCua2021)cu;
			if((codOperazione != -1  || cuSel.getFlgProvvisorio()) && (!cuSel.getFlgProvvisorio() || 
					(codOperazione != -1 || filter.getMessProvvisorio()))){// chiedere informazioni per la gestione provvisori
				if(codOperazione == -1) codOperazione = 26; //accorpati su out
				inserimentoDACTmpelrlavCua202x(session, blg, codOperazione, cuSel);
				filter.getDto().setCallType(codOperazione);
				effettuaStampa(session, filter, pathFile);
				
				//archivia su fascicolo
				DocDACDocumenti docArch = blg.archiviaFileInFasc(session, cuSel.getPersona().getAnagUnica(), "CUD", pathFile,
						"Certificazione Unica di "+cuSel.getPersona().getAnagUnica().getNominativo()+" - C.F. "+
						cuSel.getPersona().getAnagUnica().getCodiceFiscale()+" - "+anno.toString(),
						"U", true, filter.getIdEnte());
				cuSel.setCodStatoarc(codModo);
				cuSel.setDocdocumenti(docArch);
				cuSel.setCodModarc("G");
				cuSel.setDtaArchiviazione(CmnDateUtil.getSicraWebDate(session));
				blg.save(session, cuSel);
				esito = true;
			}
		}
		
		if (cu instanceof GpxDACCua2022) {
			// Same flow as the 2021 class with type 27. The staging helper is shared because it
			// checks the class itself.
			codOperazione = getCodOperazioneCua2022(codOperazione, anno);
			GpxDACCua2022 cuSel = (GpxDACCua2022)cu;
			if((codOperazione != -1  || cuSel.getFlgProvvisorio()) && (!cuSel.getFlgProvvisorio() || 
					(codOperazione != -1 || filter.getMessProvvisorio()))){// chiedere informazioni per la gestione provvisori
				if(codOperazione == -1) codOperazione = 27; //accorpati su out
				inserimentoDACTmpelrlavCua202x(session, blg, codOperazione, cuSel);
				filter.getDto().setCallType(codOperazione); 
				effettuaStampa(session, filter, pathFile);
				
				//archivia su fascicolo
				DocDACDocumenti docArch = blg.archiviaFileInFasc(session, cuSel.getPersona().getAnagUnica(), "CUD", pathFile,
						"Certificazione Unica di "+cuSel.getPersona().getAnagUnica().getNominativo()+" - C.F. "+
						cuSel.getPersona().getAnagUnica().getCodiceFiscale()+" - "+anno.toString(),
						"U", true, filter.getIdEnte());
				cuSel.setCodStatoarc(codModo);
				cuSel.setDocdocumenti(docArch);
				cuSel.setCodModarc("G");
				cuSel.setDtaArchiviazione(CmnDateUtil.getSicraWebDate(session));
				blg.save(session, cuSel);
				esito = true;
			}
		}
		// false means no class block completed, and archiviaCUSel then skips deleting staging
		// rows.
		return esito;
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
		
		
	}
	
	
	

	/**
	 * Adds a staging row with the person's name, birth date, fiscal code, registry and work-line
	 * data for a 2021 or 2022 record, tagged with the print type. Other classes add nothing, so
	 * the print that follows would find no row from this call.
	 */
	private void inserimentoDACTmpelrlavCua202x(AutCFGUserSession session,
			GpxBLGDocumentale blg, int codOperazione, CdtDACLogBaseClass cuSel)
			throws RemoteException, SagaException {
		if (cuSel instanceof GpxDACCua2021) {
			GpxDACCua2021 cu2021 = (GpxDACCua2021) cuSel;
			GpxDACTmpelrlav dacToSave = new GpxDACTmpelrlav();
			dacToSave.setIsDipendente(true);
			dacToSave.setCodOperazione(codOperazione);
			dacToSave.setDesCognome(cu2021.getPersona().getAnagUnica().getCognome());
			dacToSave.setDesNome(cu2021.getPersona().getAnagUnica().getNome());
			dacToSave.setDtaNascita(cu2021.getPersona().getAnagUnica().getDataNascita());
			dacToSave.setCodFiscale(cu2021.getPersona().getAnagUnica().getCodiceFiscale());
			dacToSave.setPersona(cu2021.getPersona());
			dacToSave.setAnagUnica(cu2021.getPersona().getAnagUnica());
			dacToSave.setTplinealav(cu2021.getPersona().getTplinealav());
			blg.save(session, dacToSave);
		}
		if (cuSel instanceof GpxDACCua2022) {
			GpxDACCua2022 cu2022 = (GpxDACCua2022) cuSel;
			GpxDACTmpelrlav dacToSave = new GpxDACTmpelrlav();
			dacToSave.setIsDipendente(true);
			dacToSave.setCodOperazione(codOperazione);
			dacToSave.setDesCognome(cu2022.getPersona().getAnagUnica().getCognome());
			dacToSave.setDesNome(cu2022.getPersona().getAnagUnica().getNome());
			dacToSave.setDtaNascita(cu2022.getPersona().getAnagUnica().getDataNascita());
			dacToSave.setCodFiscale(cu2022.getPersona().getAnagUnica().getCodiceFiscale());
			dacToSave.setPersona(cu2022.getPersona());
			dacToSave.setAnagUnica(cu2022.getPersona().getAnagUnica());
			dacToSave.setTplinealav(cu2022.getPersona().getTplinealav());
			blg.save(session, dacToSave);
		}
	}

	/**
	 * Ignores both arguments: the 2021 class always prints as type 26.
	 */
	private int getCodOperazioneCua2021(int codOperazione, Integer anno) {
		return 26;
	}
	
	/**
	 * Ignores both arguments: the 2022 class always prints as type 27.
	 */
	private int getCodOperazioneCua2022(int codOperazione, Integer anno) {
		return 27;
	}
	
	//aggiungere i casi per le nuove cu
	public int getCodOperazioneCua2018(int codOperazione, Integer anno) {
		// Maps the year to the print type for the 2018 class: 2017→22, 2018→23, 2019→24. Any other
		// year returns the input unchanged, e.g. -1 for 2020. The year is unboxed by the switch
		// and must not be null.
		switch (anno) {
		case 2017: //da sistemare: anno 2017 cu provvisoria
			codOperazione = 22;
		break;
		case 2018:
			codOperazione = 23;
		break;
		case 2019:
			codOperazione = 24;
		break;
		default:
		break;
		}
	return codOperazione;
	}
	
	/**
	 * Maps the year to the print type for the Cua class: 2015→17, 2016→20, any other year returns
	 * the input unchanged.
	 */
	public int getCodOperazioneCua(int codOperazione, Integer anno) {
		switch (anno) {
		case 2015:
			codOperazione = 17;
		break;
		case 2016:
			codOperazione = 20;
		break;
		default:
		break;
		}
	return codOperazione;
	}
	
	
	/**
	 * Adds a staging row for a 2018-class record tagged with the given print type. The record's
	 * person and registry must be loaded, because their fields are copied.
	 */
	protected void inserimentoDACTmpelrlavCua2018(AutCFGUserSession session,
			GpxBLGDocumentale blg, int codOperazione, GpxDACCua2018 cuSel)
			throws RemoteException, SagaException {
			GpxDACTmpelrlav dacToSave = new GpxDACTmpelrlav();
			dacToSave.setIsDipendente(true);
			dacToSave.setCodOperazione(codOperazione);
			dacToSave.setDesCognome(cuSel.getPersona().getAnagUnica().getCognome());
			dacToSave.setDesNome(cuSel.getPersona().getAnagUnica().getNome());
			dacToSave.setDtaNascita(cuSel.getPersona().getAnagUnica().getDataNascita());
			dacToSave.setCodFiscale(cuSel.getPersona().getAnagUnica().getCodiceFiscale());
			dacToSave.setPersona(cuSel.getPersona());
			dacToSave.setAnagUnica(cuSel.getPersona().getAnagUnica());
			dacToSave.setTplinealav(cuSel.getPersona().getTplinealav());
			blg.save(session, dacToSave);
	}
	
	/**
	 * Same staging row for a Cua record. archiviaCU calls it only after a print type other than -1
	 * has been found.
	 */
	protected void inserimentoDACTmpelrlavCua(AutCFGUserSession session,
			GpxBLGDocumentale blg, int codOperazione, GpxDACCua cuSel)
			throws RemoteException, SagaException {
			GpxDACTmpelrlav dacToSave = new GpxDACTmpelrlav();
			dacToSave.setIsDipendente(true);
			dacToSave.setCodOperazione(codOperazione);
			dacToSave.setDesCognome(cuSel.getPersona().getAnagUnica().getCognome());
			dacToSave.setDesNome(cuSel.getPersona().getAnagUnica().getNome());
			dacToSave.setDtaNascita(cuSel.getPersona().getAnagUnica().getDataNascita());
			dacToSave.setCodFiscale(cuSel.getPersona().getAnagUnica().getCodiceFiscale());
			dacToSave.setPersona(cuSel.getPersona());
			dacToSave.setAnagUnica(cuSel.getPersona().getAnagUnica());
			dacToSave.setTplinealav(cuSel.getPersona().getTplinealav());
			blg.save(session, dacToSave);
	}

	/**
	 * Fills the print parameters shared by the archive print: entity, filter year, print date and
	 * signature. Duplicate copy, cumulative and ordinary are always off. effettuaStampa later adds
	 * the flags from filter.getArchivia().
	 */
	protected GpxDTOStampaCUCustomParams inserimentoParametri(CdtDTOPkLite ente, Date dtaStampaCU, String firma, 
			GpxDTOGestCUDArchFilter filter)  {
		GpxDTOStampaCUCustomParams cuParams = new GpxDTOStampaCUCustomParams();

		cuParams.setEnteaz(ente);
		cuParams.setQtaAnno(filter.getAnno());
		cuParams.setDtaStampa(dtaStampaCU);
		cuParams.setDesFirma(firma);
		cuParams.setCbDupliceCopia(false);
		cuParams.setCbCUCumulativo(false);
		cuParams.setCbCUOrdinario(false);
		return cuParams;
	}

	/**
	 * Staging row for a Cu770a record, always tagged with type 11 whatever the year.
	 */
	protected void inserimentoDACTmpelrlavCu770a(AutCFGUserSession session,
			GpxBLGDocumentale blg, GpxDACCu770a cuSel) throws RemoteException,
			SagaException {
		GpxDACTmpelrlav dacToSave = new GpxDACTmpelrlav();
		dacToSave.setIsDipendente(true);
		// The fixed 11 matches the type that archiviaAnnoAsync assigns to years before 2015.
		dacToSave.setCodOperazione(11);
		dacToSave.setDesCognome(cuSel.getPersona().getAnagUnica().getCognome());
		dacToSave.setDesNome(cuSel.getPersona().getAnagUnica().getNome());
		dacToSave.setDtaNascita(cuSel.getPersona().getAnagUnica().getDataNascita());
		dacToSave.setCodFiscale(cuSel.getPersona().getAnagUnica().getCodiceFiscale());
		dacToSave.setPersona(cuSel.getPersona());
		dacToSave.setAnagUnica(cuSel.getPersona().getAnagUnica());
		dacToSave.setTplinealav(cuSel.getPersona().getTplinealav());
		blg.save(session, dacToSave);
	}

	/**
	 * Prints the CU described by the filter and writes the result to nomeFile. It copies the
	 * archive flags and the row DTO into the parameters, and asks checkResidenza for the report
	 * name and the residence flag. With "S" it prints on the server and gets a repository pkid;
	 * otherwise it prints, gets a document, and stores it as a repository document. In both cases
	 * the stored document is extracted and written to nomeFile. It returns the residence value
	 * held by customParams, which archiviaCU compares with "C" for Cu770a.
	 */
	protected String effettuaStampa(AutCFGUserSession session, GpxDTOGestCUDArchFilter filter,  String nomeFile) throws WebException,SagaException, RemoteException {
		RepBLGRepository blgRepository = (RepBLGRepository) CdtBeanBuilder
		.getBlg(RepBLGRepository.class);
		//parametri specifici di stampa
		GpxDTOStampaCUCustomParams customParams = filter.getArchivia().getDto();
		// The flags come from filter.getArchivia() at call time, so archiviaCU must have stored
		// them there beforehand.
		customParams.setCbInfoContrib(filter.getArchivia().getInfoContrib());
		customParams.setCbEscludiStampa(filter.getArchivia().getEscludiStampa());
		customParams.setCbEscludiXMille(filter.getArchivia().getEscludiXMille());
		String rgpAppCU = filter.getDto().getProvenienza();
		customParams.setRgpAppCU(rgpAppCU);
		customParams.setDto(filter.getDto());
		
		// callType must already be set on filter.getDto(), since it selects the report for both
		// the check and the print.
		GpxDTOStampaCUCustom params = getGpxStampaCUConnector().checkResidenza(session, filter.getDto().getCallType(), customParams);
		customParams.setNomeReport(params.getNomeReport());
		
		Long pkidDocument = null;
		// getResidenza must not be null, because equals is called on it.
		if (params.getResidenza().equals("S")) {
			CdtDTOOptional<Long> doc = getGpxStampaCUConnector().stampaCUServer(session, filter.getDto().getCallType(), filter.getArchivia().getDto());
			pkidDocument = (Long)doc.getValue();
		} else {
			// The document returned by the print is turned into a repository entry so that both
			// branches end with a pkid to read back.
			RepDTODocument rep = getGpxStampaCUConnector().stampaCU(session, filter.getDto().getCallType(), customParams);
			CdtDTOOptional.of(rep.getPkid());
			RepDACDocument uploadedFileDAC = it.normenix.suite.personale.pri.connector.utils.GpxUtilPers.createRepDACDocument(session, rep, "File da importare");
			pkidDocument = uploadedFileDAC.getPkid();
		}
		
		// Makes sure the gpx_StampaCU temp folder exists; the target file itself is the full path
		// the caller built under the temp dir.
		CmnFileUtils.createTmpFolder("gpx_StampaCU");
		File fileImport = new File(nomeFile);
		// docExtract is needed to get the content bytes before writing them out.
		RepDACDocument dacDocument = blgRepository.readDocument(session, pkidDocument);
		dacDocument = blgRepository.docExtract(session, dacDocument);
		try {
			CmnFileUtils.writeToFile(dacDocument.getContent(), fileImport);
		} catch (IOException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// This is the value archiviaCU tests against "C" to drop the file path for Cu770a records.
		return customParams.getResidenza();
	}
	
	
	/**
	 * Starts year-wide archiving. It first requires at least one user in the entity's "gpx"/"CUD"
	 * document ACL; with none it does nothing and raises no error. Otherwise it reads the print
	 * settings from filter.getArchivia() and hands them to archiviaAnnoAsync with annoCombo. The
	 * result DTO comes back as it was passed in.
	 */
	private  GpxDTOCudGestArchResult archiviaCUAnno(AutCFGUserSession session, GpxBLGCU blgCu, GpxBLGDocumentale blg,GpxDTOGestCUDArchFilter filter, 
			GpxDTOCudGestArchResult result, Integer annoCombo) throws WebException{
		boolean aggiorna = false;
		boolean pubblica = false;
		boolean invNotPubb = false;
		boolean invNT = false;
		boolean invMail = false;
		ArrayList rowsMsgEsito = new ArrayList();
		LinkedHashMap<Integer,Integer> numEmail = new LinkedHashMap<Integer,Integer>();
		try {   
			
			boolean testUtentiACL = true;
			// The ACL list is read for the filter's entity with no user restriction.
			List listaUtentiACL = blg.leggiAclutrxdoc(session, filter.getIdEnte(), null, "gpx", "CUD");
			if (listaUtentiACL == null || listaUtentiACL.size() == 0) {
				new MsgDACMessage(2, GpxFRMGestCUDArch.class,"msgUtentiACLMancanti");
				testUtentiACL = false;
			}
		
			// The ACL test only gates the call; the caller gets the same result either way.
			if (testUtentiACL) {
				Integer anno = filter.getAnno();
				Date dtaStampa = filter.getArchivia().getDtaStampaCU();
				String firma = filter.getArchivia().getFirma();
				Boolean infoContrib = filter.getArchivia().getInfoContrib();
				Boolean escludiStampa = filter.getArchivia().getEscludiStampa();
				Boolean escludiXMille = filter.getArchivia().getEscludiXMille();
				

				
				boolean esito = false;

				// annoCombo becomes the year sent to the backend, while the print type is derived
				// from filter.getAnno(). The two differ when getOperazioneCu replaced the filter
				// year.
				archiviaAnnoAsync(session, blgCu, filter, dtaStampa, firma, infoContrib,  escludiStampa, escludiXMille, annoCombo);
		
			}   
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
		// Counters and rows are not filled here; whatever the backend does is not reported through
		// this result.
		return result;
	}

	/**
	 * Picks the print type for the filter year and, when one is found, sends a parameter map to
	 * the CU business bean for year-wide archiving. Mapping: before 2015 → 11, 2015 → 17, 2016 →
	 * 20, 2017 → 22, 2018 → 23, 2019 → 24, 2020 → 26, 2021 → 27. Later years get -1 unless
	 * provisional merging was chosen.
	 */
	protected void archiviaAnnoAsync(AutCFGUserSession session,
			GpxBLGCU blgCu, GpxDTOGestCUDArchFilter filter, Date dtaStampa,
			String firma, Boolean infoContrib, Boolean escludiStampa,
			Boolean escludiXMille, Integer annoCombo) throws RemoteException, SagaException {
		int codOperazione = -1;
		// filter.getAnno() is unboxed twice here and must not be null. Years below 2015 never
		// match a case, so 11 survives the switch.
		if (filter.getAnno() < 2015) codOperazione = 11;
		switch (filter.getAnno()) {
		case 2015:
			codOperazione = 17;
		break;
		case 2016:
			codOperazione = 20;
		break;
		case 2017: //da sistemare: anno 2017 cu provvisoria
			codOperazione = 22;
		break;
		case 2018:
			codOperazione = 23;
		break;
		case 2019:
			codOperazione = 24;
		break;
		case 2020:
			codOperazione = 26;
		break;
		case 2021:
			codOperazione = 27;
		break;
		default:
		break;
		}
		Boolean flgProvvisorie = false;
		//se è stato scelto di far cumulare i provvisori lo faccio, altrimente non verrango accerate case provvisorie
		if(codOperazione == -1 && filter.getMessProvvisorio()) {
			// With no mapped year and merging chosen, the year prints as type 24. For example,
			// 2023 with merging gives 24, and 2023 without it archives nothing.
			flgProvvisorie = true;
			codOperazione = 24; //2019 accorpate 
		}
	  
		// With no print type nothing is sent to the backend and no error is raised.
		if (codOperazione != -1) {
			GpxDACCUParams cuParams = new GpxDACCUParams();
			cuParams.put("idEnteaz", filter.getIdEnte());
			// The key values use the combo year, the print date and signature from the archive
			// settings, and idPersonaSel null, so the whole entity is archived, not one person.
			cuParams.put("qtaAnno", annoCombo);
			cuParams.put("dtaCalcolo", dtaStampa);
			cuParams.put("firma", firma);
			cuParams.put("dupliceCopia", false);
			cuParams.put("idPersonaSel", null);
			cuParams.put("cumulativo", false);
			cuParams.put("ordinario", false);
			cuParams.put("infoContrib", infoContrib);
			cuParams.put("escludiStampa", escludiStampa);
			cuParams.put("escludiXMille", escludiXMille);
			cuParams.put("typeStampa", codOperazione);
			cuParams.put("filtroApp",getFiltro(filter));

			cuParams.setFilled(true);
			// setFilled(true) is set just before the call, after every key has been put.
			blgCu.archiviaCU(session, cuParams);
		}
	}

	/**
	 * Builds one push notice per record in lCU and sends them, returning the sender's
	 * per-recipient results. When building fails, it returns a single ERRORE result for all
	 * employees and sends nothing. The records must carry their persons, since the sender builds
	 * from them.
	 */
	private List<GpxMsgNotPushSendResult> invioAllNotPush(AutCFGUserSession session, GpxBLGDocumentale blg, List<CdtDACLogBaseClass> lCU, String oggetto, String messaggio, 
			GpxDTOGestCUDArchFilter filter) throws SagaException, RemoteException {
		GpxNPCUSender sender = new GpxNPCUSender();
		  sender.setListCu(lCU);
		  List<GpxMsgNotPushSendResult> msgResult = new ArrayList<GpxMsgNotPushSendResult>();
		  GpxDACEnteaz dac = getEnteaz(session, blg, filter);
		  // The entity record is needed for building, like in invioNotPush.
		  if(!sender.buildAllNotificationByCu(oggetto, messaggio, dac)) {
			  GpxMsgNotPushSendResult msg = new GpxMsgNotPushSendResult(loc.getResourceByKey("invioNPNotificationError"),"Tutti i dipendenti",null,"Non \u00c3\u00a8 stato possibile creare le notifiche");
			  msg.setTpMsg(GpxMsgNotPushSendResult.GpxTypeMsg.ERRORE);
			  msgResult.add(msg);
			  return msgResult;
		  }
		  else {
			  // Sends with the user session of the current client session, not the session
			  // argument passed in.
			  sender.sendAllNotPush(AutCFGClientSession.getUserSession());
			  return sender.getLMessages();
		  }
	}

	/**
	 * After a per-employee publish, sends notices for the records collected before the state
	 * change. When a mail account id and the mail flag are set, each record's document is mailed
	 * to its person. When mail is chosen without an account, one error row is added to the local
	 * list. Push goes to all records if flgNotifica is set. An empty list does nothing.
	 */
	private  void inviaNotPubbCUDip(AutCFGUserSession session, GpxBLGDocumentale blg, GpxBLGAnagrafica blgAnag, List<CdtDACLogBaseClass> listCUToNotify, 
			GpxDTOGestCUDArchFilter filter)  throws WebException{
		// A null list would fail here; getOperazioneCu passes the list from getJCud, which is
		// never null.
		if (listCUToNotify.size() > 0) {		  
			try {
				List rowsMsgEsito = new ArrayList();
				Integer numEmailInviate = new Integer(0);
				Integer numEmailErrore = new Integer(0);
				Integer numEmailNoEmailDest = new Integer(0);
				Integer numEmailErrFile = new Integer(0);
				String oggetto = filter.getEmail().getOggetto();
				String messaggio = filter.getEmail().getMessaggio();
				Long idEmailAccount = filter.getEmail().getPosta() ;
				boolean invNT = filter.getEmail().isFlgNotifica();
				boolean invMail = filter.getEmail().isFlgMail();
				MsgDACEmailAccounts dacEmailAccount = null;
				// Records come from getJCud with persons, registries and documents fetch-joined,
				// so the FromCU helpers read them without further queries.
				if (idEmailAccount != null && invMail) {
					dacEmailAccount = (MsgDACEmailAccounts) blg.read(session, new MsgDACEmailAccounts(), idEmailAccount);
					for(CdtDACLogBaseClass  cu : listCUToNotify){
						An1DACAnagrafeUnica anagrafe = getAnagraficaFromCU(cu);
						String desPersona = anagrafe.getPkid().toString()+" - "+anagrafe.getNominativo();
						DocDACDocumenti documento= getDocumentoFromCU(cu);
						MsgEmailSendResult esitoInvio = inviaMail(session, blgAnag, anagrafe, rowsMsgEsito, desPersona, oggetto, messaggio, dacEmailAccount, filter, blg, documento);
						// A null send result means the person had no address.
						if (esitoInvio != null && esitoInvio.getEmailMessageId() != null) {
							dacEmailAccount = (MsgDACEmailAccounts) blg.read(session,new MsgDACEmailAccounts(),idEmailAccount);
							if (dacEmailAccount.checkForErrors()) {
								numEmailErrore = numEmailErrore.intValue() + 1;
							} else {
								numEmailInviate = numEmailInviate.intValue() + 1;
							}
						} else if (esitoInvio != null) {
							numEmailInviate = numEmailInviate.intValue() + 1;
						} else{
							numEmailErrore = numEmailErrore.intValue() + 1;
						}
					}
					
				} else if(invMail){
					// With the mail flag set but no sender account, no mail is tried and one row
					// with key invioErrAccountMitt is added.
					rowsMsgEsito = aggiungiMsgInvioEmail(rowsMsgEsito, loc.getResourceByKey("invioErrore"), "", loc.getResourceByKey("invioErrAccountMitt"));
					numEmailErrFile = numEmailErrFile.intValue() + 1;
				}
				// Push runs independently of the mail outcome, over the same record list.
				if(invNT){
						invioAllNotPush(session, blg, listCUToNotify, oggetto, messaggio, filter);
				}
			} catch (SagaException exc) {
				throw MsgExceptionHandler.handle(exc);
			} catch (RemoteException exc) {
				throw MsgExceptionHandler.handle(exc);
			}
		}
	}

	/**
	 * Moves records from "P" to "A" for the entity based on the filter's reference date, limited
	 * by the app-prefix fragment. It returns the backend result, or false when no date was given.
	 */
	private  boolean noPubblicaCUDipCessati(AutCFGUserSession session, GpxBLGDocumentale blg, GpxDTOGestCUDArchFilter filter)  throws WebException{
	 	boolean aggiorna = false;
	 	Date dtaRif = filter.getDtaRiferimento();
			// Without a reference date no call and no info message are made.
			if (dtaRif != null){
				try{
					boolean esito = false;
					// Unlike pubblicaCUDip, this call uses a date rather than a person or year.
					esito = blg.aggiornaStatoArchCUData(session, "P", "A", filter.getIdEnte(), dtaRif,getFiltro(filter));
					Msg.info(null, GpxFRMGestCUDArch.class, "msgCUNoPubblicate");
					aggiorna = esito;
				} catch (SagaException exc) {
					throw MsgExceptionHandler.handle(exc);
				} catch (RemoteException exc) {
					throw MsgExceptionHandler.handle(exc);
				}
			}
	 return aggiorna;
	}

	/**
	 * Sends publication notices for a year. It reads up to 5000 grid rows for the filter and keeps
	 * those in state "P". It mails each one when an account and the mail flag are set, and pushes
	 * to all when flgNotifica is set. Counts and rows go into result through setResultErrore. Rows
	 * beyond the first 5000 are not processed.
	 */
	private  GpxDTOCudGestArchResult inviaNotPubbCUAnno(AutCFGUserSession session, GpxBLGDocumentale blg, GpxDTOGestCUDArchFilter filter, GpxDTOCudGestArchResult result)  throws WebException{
		boolean aggiorna = false;
		try {
			List rowsMsgEsito = new ArrayList();
			Integer numEmailInviate = new Integer(0);
			Integer numEmailErrore = new Integer(0);
			Integer numEmailNoEmailDest = new Integer(0);
			Integer numEmailErrFile = new Integer(0);
			Integer numNotPushInviate = new Integer(0);
			Integer numNotPushErrore = new Integer(0);
			List<GpxMsgNotPushSendResult> resNotpush = null;
			ArrayList<GpxDTODlgMsgDetail> rowsNotPush = new ArrayList<GpxDTODlgMsgDetail>();
			
			boolean invia = false;
			GpxBLGCU blgcud = (GpxBLGCU) CdtBeanBuilder.getBlg(GpxBLGCU.class);
			// The paging window in the caller's filter is overwritten, so the filter comes back
			// with skip 0 and take 5000.
			filter.getDtoPaginazione().setSkip(0);
			filter.getDtoPaginazione().setTake(5000);
			List dacList = getGestCUDArchPaginato(session, filter, blgcud);

			List<CdtDACLogBaseClass> listCUToNotify = new ArrayList<CdtDACLogBaseClass>();
			
			// A record with a null state is skipped, and only "P" records get notices.
			for(int i=0; i<dacList.size(); i++) {
					if (dacList.get(i) instanceof GpxDACCu770a) {
						GpxDACCu770a cu = (GpxDACCu770a)dacList.get(i);
						if (cu.getCodStatoarc() != null && cu.getCodStatoarc().equals("P")) 
							listCUToNotify.add(cu);
					} else if (dacList.get(i) instanceof GpxDACCua) {
						GpxDACCua cu = (GpxDACCua)dacList.get(i);
						if (cu.getCodStatoarc() != null && cu.getCodStatoarc().equals("P")) 
							listCUToNotify.add(cu);
					}
					else if (dacList.get(i) instanceof GpxDACCua2018) {
						GpxDACCua2018 cu = (GpxDACCua2018)dacList.get(i);
						if (cu.getCodStatoarc() != null && cu.getCodStatoarc().equals("P")) 
							listCUToNotify.add(cu);
					}else if (dacList.get(i) instanceof GpxDACCua2021) {
						GpxDACCua2021 cu = (GpxDACCua2021)dacList.get(i);
						if (cu.getCodStatoarc() != null && cu.getCodStatoarc().equals("P")) 
							listCUToNotify.add(cu);
					}else if (dacList.get(i) instanceof GpxDACCua2022) {
						GpxDACCua2022 cu = (GpxDACCua2022)dacList.get(i);
						if (cu.getCodStatoarc() != null && cu.getCodStatoarc().equals("P")) 
							listCUToNotify.add(cu);
					}
				}
			
			// With neither channel chosen, the counters stay zero and setResultErrore still fills
			// result.
			if(filter.getEmail().isFlgMail() || filter.getEmail().isFlgNotifica()){
				String oggetto = filter.getEmail().getOggetto();
				String messaggio = filter.getEmail().getMessaggio();
				Long idEmailAccount = filter.getEmail().getPosta() ;
				boolean invNT = filter.getEmail().isFlgNotifica();
				boolean invMail = filter.getEmail().isFlgMail();
				MsgDACEmailAccounts dacEmailAccount = null;
				// Mail needs both the flag and an account id. An account id without the flag sends
				// nothing.
				if (idEmailAccount != null && invMail) {
					dacEmailAccount = (MsgDACEmailAccounts) blg.read(session, new MsgDACEmailAccounts(), idEmailAccount);
					for(CdtDACLogBaseClass  cu : listCUToNotify){
						An1DACAnagrafeUnica anagrafe = getAnagraficaFromCU(cu);
						dacEmailAccount = (MsgDACEmailAccounts) blg.read(session, new MsgDACEmailAccounts(), idEmailAccount);
						String desPersona = anagrafe.getPkid().toString()+" - "+anagrafe.getNominativo();
					
						GpxBLGAnagrafica blgAnag = (GpxBLGAnagrafica) CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);
						DocDACDocumenti documento= getDocumentoFromCU(cu);
						MsgEmailSendResult esitoInvio = inviaMail(session, blgAnag, anagrafe, rowsMsgEsito, desPersona, oggetto, messaggio, dacEmailAccount, filter, blg, documento);
						// A message id whose stored message reports errors counts as an error. A
						// send without a message id counts as sent, and a null send (no address)
						// counts as an error.
						if(esitoInvio != null && esitoInvio.getEmailMessageId() != null ) {
							MsgDACEmailMessages msgInvio = (MsgDACEmailMessages) blg.read(session,new MsgDACEmailMessages(),esitoInvio.getEmailMessageId());
							if (msgInvio.checkForErrors()) {
								numEmailErrore = numEmailErrore.intValue() + 1;
							} else {
								numEmailInviate = numEmailInviate.intValue() + 1;
								aggiorna = true;
							}
						}else if (esitoInvio != null) {
							numEmailInviate = numEmailInviate.intValue() + 1;
							aggiorna = true;
						} else{
							numEmailErrore = numEmailErrore.intValue() + 1;
						}
					
					}
					
				} else if(invMail){
					// Mail chosen without a sender account adds one error row. The file-error
					// count becomes the number of records that would have been mailed.
					rowsMsgEsito = aggiungiMsgInvioEmail(rowsMsgEsito, loc.getResourceByKey("invioErrore"), "", loc.getResourceByKey("invioErrAccountMitt"));
					// For example, 40 published records give numEmailErrFile 40, with a single
					// row.
					numEmailErrFile = listCUToNotify.size();
				}
				if(invNT){
					resNotpush = invioAllNotPush(session, blg, listCUToNotify, oggetto, messaggio, filter);
				}
			}
			// The two push counters passed as 0 are recomputed inside setResultErrore from
			// resNotpush when push ran.
			setResultErrore(result, rowsMsgEsito, numEmailInviate, numEmailErrore,
					numEmailNoEmailDest, numEmailErrFile, numNotPushInviate,
					numNotPushErrore, resNotpush, rowsNotPush);
			return result;
	} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
	} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
	}
}

	/**
	 * Reads the registry entry from a record whose person and registry are already loaded, as with
	 * getJCud's fetch joins or the grid query. Any other object gives null, and the callers then
	 * fail when they read its pkid.
	 */
	private An1DACAnagrafeUnica getAnagraficaFromCU(CdtDACLogBaseClass cu) {
		if (cu instanceof GpxDACCu770a) {
			GpxDACCu770a dac2 = (GpxDACCu770a)cu;
			return dac2.getPersona().getAnagUnica();
		} else if (cu instanceof GpxDACCua) {
			GpxDACCua dac2 = (GpxDACCua)cu;
			return dac2.getPersona().getAnagUnica();
		} else if (cu instanceof GpxDACCua2018) {
			GpxDACCua2018 dac2 = (GpxDACCua2018)cu;
			return dac2.getPersona().getAnagUnica();
		} else if (cu instanceof GpxDACCua2021) {
			GpxDACCua2021 dac2 = (GpxDACCua2021)cu;
			return dac2.getPersona().getAnagUnica();
		} else if (cu instanceof GpxDACCua2022) {
			GpxDACCua2022 dac2 = (GpxDACCua2022)cu;
			return dac2.getPersona().getAnagUnica();
		}
		return null;
	}

	/**
	 * Same class dispatch for the document link, with no extra read; any other object gives null.
	 */
	private DocDACDocumenti getDocumentoFromCU(CdtDACLogBaseClass cu) {
		if (cu instanceof GpxDACCu770a) return ((GpxDACCu770a)cu).getDocdocumenti();
		if (cu instanceof GpxDACCua) return ((GpxDACCua)cu).getDocdocumenti();
		if (cu instanceof GpxDACCua2018) return ((GpxDACCua2018)cu).getDocdocumenti();
		if (cu instanceof GpxDACCua2021) return ((GpxDACCua2021)cu).getDocdocumenti();
		if (cu instanceof GpxDACCua2022) return ((GpxDACCua2022)cu).getDocdocumenti();
		return null;
	}

	/**
	 * Copies the mail counters and rows into result and fills the push part. When push ran, each
	 * push result becomes a row, NORMALE entries count as sent and WARNING entries as errors.
	 * ERRORE entries are counted in neither, so a failed build yields one row with both push
	 * counters at 0.
	 */
	protected void setResultErrore(GpxDTOCudGestArchResult result, List<GpxDTODlgMsgDetail> rowsMsgEsito, Integer numEmailInviate, Integer numEmailErrore, Integer numEmailNoEmailDest, 
			Integer numEmailErrFile, Integer numNotPushInviate, Integer numNotPushErrore, List<GpxMsgNotPushSendResult> resNotpush, ArrayList<GpxDTODlgMsgDetail> rowsNotPush) {
		result.setNumEmailErrFile(numEmailErrFile);
		result.setNumEmailErrore(numEmailErrore);
		result.setNumEmailInviate(numEmailInviate);
		result.setNumEmailNoEmailDest(numEmailNoEmailDest);
		result.setRowsMsgEsito(rowsMsgEsito);
		
		// Without push results the counters passed in, 0 from the caller, are stored as they are.
		if(resNotpush != null){
			addRowsNotPush(resNotpush,rowsNotPush);
			numNotPushInviate = GpxMsgNotPushSendResult.calcNumOfType(resNotpush, GpxMsgNotPushSendResult.GpxTypeMsg.NORMALE);
			numNotPushErrore = GpxMsgNotPushSendResult.calcNumOfType(resNotpush, GpxMsgNotPushSendResult.GpxTypeMsg.WARNING);
		}
		result.setNumNotPushErrore(numNotPushErrore);
		result.setNumNotPushInviate(numNotPushInviate);
		result.setResNotpush(rowsNotPush);
	}

	/**
	 * Mails every listed record's PDF for a year. It reads up to 10000 grid rows for the filter,
	 * and when the mail flag is set it loads the account once. For each row with a document, it
	 * extracts the file, looks up the contact and lets setArchResult send and count. After a
	 * successful send it stamps the send date on that row. Rows are not filtered by state here.
	 */
	private  GpxDTOCudGestArchResult inviaEmailCUAnno(AutCFGUserSession session, GpxBLGDocumentale blg, GpxBLGAnagrafica blgAnagrafe, GpxDTOGestCUDArchFilter filter, GpxDTOCudGestArchResult result)  throws WebException{
		try {
			boolean invia = false;
			List<CdtDACLogBaseClass> listCUToNotify = new ArrayList<CdtDACLogBaseClass>();
			GpxBLGCU blgcud = (GpxBLGCU) CdtBeanBuilder.getBlg(GpxBLGCU.class);
			filter.getDtoPaginazione().setSkip(0);
			// The caller's paging is overwritten, with a larger window than the notice and check
			// paths use.
			filter.getDtoPaginazione().setTake(10000);
			List dacList = getGestCUDArchPaginato(session, filter, blgcud);
			
			verificaInviaEmail(dacList);
			
			// With the mail flag off no row is touched and result comes back as given.
			if(filter.getEmail().isFlgMail()){
				String oggetto = filter.getEmail().getOggetto();
				String messaggio = filter.getEmail().getMessaggio();
				Long idEmailAccount = filter.getEmail().getPosta() ;
				MsgDACEmailAccounts dacEmailAccount = null;
				if (idEmailAccount != null)
					dacEmailAccount = (MsgDACEmailAccounts) blg.read(session, new MsgDACEmailAccounts(), idEmailAccount);
				
				
				// Rows without a document are skipped with no row and no counter.
				for (int j=0; j < dacList.size(); j++){
					if (dacList.get(j) instanceof GpxDACCu770a) {
						GpxDACCu770a cu = (GpxDACCu770a) dacList.get(j);
						String desPersona = cu.getPersona().getAnagUnica().getPkid().toString()+" - "+cu.getPersona().getAnagUnica().getNominativo();
						// The check on getDocdocumenti decides whether this record is counted at
						// all.
						if (cu.getDocdocumenti() != null) {
							RepDACDocument docRep = null;
							docRep = blg.estraiDocRepDaDoc(session, cu.getDocdocumenti());
							An1DACRecapiti recapito = blgAnagrafe.getRecapitoStampaCed(session, filter.getIdEnte(), null, null, cu.getPersona().getAnagUnica(), CmnDateUtil.getSicraWebDate(session), true);
							// setArchResult updates the counters and rows on result in place and
							// sets its last-sent flag. result's counters must already be non-null
							// Integers, because they are incremented with intValue.
							setArchResult(session, result, blg, docRep, recapito, dacEmailAccount, oggetto, messaggio, desPersona);
							 
							// isSentLastEmail reflects only this iteration's send, so the date is
							// written for exactly the rows that were sent.
							if(result.isSentLastEmail()) {
								cu.setDtaInvioMail(CmnDateUtil.getSicraWebDate(session));
								blg.save(session, cu); //va aggiornata la data di invio email
							}
						}
					}else if (dacList.get(j) instanceof GpxDACCua) {
						GpxDACCua cu = (GpxDACCua) dacList.get(j);
						String desPersona = cu.getPersona().getAnagUnica().getPkid().toString()+" - "+cu.getPersona().getAnagUnica().getNominativo();
						if (cu.getDocdocumenti() != null) {
							RepDACDocument docRep = null;
							docRep = blg.estraiDocRepDaDoc(session, cu.getDocdocumenti());
							An1DACRecapiti recapito = blgAnagrafe.getRecapitoStampaCed(session, filter.getIdEnte(), null, null, cu.getPersona().getAnagUnica(), CmnDateUtil.getSicraWebDate(session), true);
							setArchResult(session, result, blg, docRep, recapito, dacEmailAccount, oggetto, messaggio, desPersona);
							if(result.isSentLastEmail()) {
								cu.setDtaInviomail(CmnDateUtil.getSicraWebDate(session));
								blg.save(session, cu); //va aggiornata la data di invio email
							}
						}
					} else if (dacList.get(j) instanceof GpxDACCua2018) {
						GpxDACCua2018 cu = (GpxDACCua2018) dacList.get(j);
						String desPersona = cu.getPersona().getAnagUnica().getPkid().toString()+" - "+cu.getPersona().getAnagUnica().getNominativo();
						if (cu.getDocdocumenti() != null) {
							RepDACDocument docRep = null;
							docRep = blg.estraiDocRepDaDoc(session, cu.getDocdocumenti());
							An1DACRecapiti recapito = blgAnagrafe.getRecapitoStampaCed(session, filter.getIdEnte(), null, null, cu.getPersona().getAnagUnica(), CmnDateUtil.getSicraWebDate(session), true);
							setArchResult(session, result, blg, docRep, recapito, dacEmailAccount, oggetto, messaggio, desPersona);
							if(result.isSentLastEmail()) {
								cu.setDtaInviomail(CmnDateUtil.getSicraWebDate(session));
								blg.save(session, cu); //va aggiornata la data di invio email
							}
						}
					}
					else if (dacList.get(j) instanceof GpxDACCua2021) {
						GpxDACCua2021 cu = (GpxDACCua2021) dacList.get(j);
						String desPersona = cu.getPersona().getAnagUnica().getPkid().toString()+" - "+cu.getPersona().getAnagUnica().getNominativo();
						if (cu.getDocdocumenti() != null) {
							RepDACDocument docRep = null;
							docRep = blg.estraiDocRepDaDoc(session, cu.getDocdocumenti());
							An1DACRecapiti recapito = blgAnagrafe.getRecapitoStampaCed(session, filter.getIdEnte(), null, null, cu.getPersona().getAnagUnica(), CmnDateUtil.getSicraWebDate(session), true);
							setArchResult(session, result, blg, docRep, recapito, dacEmailAccount, oggetto, messaggio, desPersona);
							if(result.isSentLastEmail()) {
								cu.setDtaInviomail(CmnDateUtil.getSicraWebDate(session));
								blg.save(session, cu); //va aggiornata la data di invio email
							}
						}
					}else if (dacList.get(j) instanceof GpxDACCua2022) {
						GpxDACCua2022 cu = (GpxDACCua2022) dacList.get(j);
						String desPersona = cu.getPersona().getAnagUnica().getPkid().toString()+" - "+cu.getPersona().getAnagUnica().getNominativo();
						if (cu.getDocdocumenti() != null) {
							RepDACDocument docRep = null;
							docRep = blg.estraiDocRepDaDoc(session, cu.getDocdocumenti());
							An1DACRecapiti recapito = blgAnagrafe.getRecapitoStampaCed(session, filter.getIdEnte(), null, null, cu.getPersona().getAnagUnica(), CmnDateUtil.getSicraWebDate(session), true);
							setArchResult(session, result, blg, docRep, recapito, dacEmailAccount, oggetto, messaggio, desPersona);
							if(result.isSentLastEmail()) {
								cu.setDtaInviomail(CmnDateUtil.getSicraWebDate(session));
								blg.save(session, cu); //va aggiornata la data di invio email
							}
						}
					}
				}//for
			}//if
		return result;
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
	
	
		
	}
	
	/**
	 * Sends one document and updates the running totals on archResult. The outcome is counted as
	 * invioErrFile for no file, invioErrDest for no address, invioErrore when the stored message
	 * reports errors or an exception occurs, and invioOk otherwise. lastEmailSent is true only on
	 * a success path. Exceptions are logged and counted here, not rethrown, so one failure does
	 * not stop a batch.
	 */
	private GpxDTOCudGestArchResult setArchResult(AutCFGUserSession session, GpxDTOCudGestArchResult archResult, GpxBLGDocumentale blg, RepDACDocument docRep, An1DACRecapiti recapito, MsgDACEmailAccounts dacEmailAccount, String oggetto, String messaggio, String desPersona) throws SagaException, RemoteException{
		// All totals are read from archResult, so they must be initialised before the first call;
		// a null Integer fails on intValue.
		List rowsMsgEsito = archResult.getRowsMsgEsito();
		Integer numEmailInviate = archResult.getNumEmailInviate();
		Integer numEmailErrore = archResult.getNumEmailErrore();
		Integer numEmailNoEmailDest = archResult.getNumEmailNoEmailDest();
		Integer numEmailErrFile = archResult.getNumEmailErrFile();
		String emailDest = null;
		boolean sent = false;
		try{
			// A missing file is counted as a file error and no send is tried.
			if (docRep != null) {
				if (recapito != null)
					emailDest = recapito.getEmail();
					// The send runs before the address check below, so it is also made with a null
					// or empty address. If that send throws, the catch counts it as an error
					// rather than as a missing address.
					RepDACDocument[] arrayDocRep = { docRep };
					MsgEmailSendResult esitoInvio = blg.inviaDocRepEmail(
							session, arrayDocRep,
							dacEmailAccount, emailDest,
							oggetto, messaggio, true, true,
							false);
					// The address check picks the counter: missing address → numEmailNoEmailDest,
					// otherwise the message outcome.
					if (emailDest != null && !emailDest.equals("")) {
						// A send without a message id counts as sent, as in getRowEsitoEmail.
						if (esitoInvio.getEmailMessageId() != null) {
							MsgDACEmailMessages msgInvio = (MsgDACEmailMessages) blg.read(session,
									new MsgDACEmailMessages(),
									esitoInvio.getEmailMessageId());
							if (msgInvio.checkForErrors()) {
								rowsMsgEsito = aggiungiMsgInvioEmail(
																rowsMsgEsito, loc.getResourceByKey("invioErrore"),
																desPersona, emailDest);
								sent = false;
								numEmailErrore = numEmailErrore.intValue() + 1;
							} else {
								sent = true;
								rowsMsgEsito = aggiungiMsgInvioEmail(
																rowsMsgEsito, loc.getResourceByKey("invioOk"),
																desPersona, emailDest);
								numEmailInviate = numEmailInviate.intValue() + 1;
							}
						} else {
							sent = true;
							rowsMsgEsito = aggiungiMsgInvioEmail(
															rowsMsgEsito, loc.getResourceByKey("invioOk"),
															desPersona, emailDest);
							numEmailInviate = numEmailInviate.intValue() + 1;
						}
					} else {
						// A missing address adds a row whose note is the invioErrDest text instead
						// of the address.
						sent = false;
						// errore mancata mail personale
							rowsMsgEsito = aggiungiMsgInvioEmail(rowsMsgEsito, loc.getResourceByKey("invioErrore"), 
																	 desPersona , loc.getResourceByKey("invioErrDest"));
						numEmailNoEmailDest = numEmailNoEmailDest.intValue() + 1;
					}
				} else {
					// errore mancato file da spedire
				
						rowsMsgEsito = aggiungiMsgInvioEmail(rowsMsgEsito, loc.getResourceByKey("invioErrore"), 
																 desPersona , loc.getResourceByKey("invioErrFile"));
					numEmailErrFile = numEmailErrFile.intValue() + 1;
				}
		}
		catch(SagaException se) {
			// The exception message becomes the row's note, so the client sees the backend text
			// for generic failures.
			log.error(se.getMessage());
			rowsMsgEsito = aggiungiMsgInvioEmail(rowsMsgEsito, loc.getResourceByKey("invioErrore"), 
					 desPersona , se.getMessage());  //problema generico
			numEmailErrore = numEmailErrore.intValue() + 1;

		}
		catch(RemoteException re) {
			log.error(re.getMessage());
			rowsMsgEsito = aggiungiMsgInvioEmail(rowsMsgEsito, loc.getResourceByKey("invioErrore"), 
					 desPersona , re.getMessage());  //problema generico
			numEmailErrore = numEmailErrore.intValue() + 1;

		}
	// The totals are written back after every outcome, including the caught ones, so the caller
	// always sees up-to-date counts.
	archResult.setRowsMsgEsito(rowsMsgEsito);
	archResult.setNumEmailInviate(numEmailInviate);
	archResult.setNumEmailErrore(numEmailErrore);
	archResult.setNumEmailNoEmailDest(numEmailNoEmailDest);
	archResult.setNumEmailErrFile(numEmailErrFile);
	archResult.setLastEmailSent(sent);
	return archResult;
	}

	/**
	 * Returns true when any listed record of the five classes has state "A" or "P". Null states
	 * and other classes are ignored, and an empty list gives false.
	 */
	protected Boolean verificaInviaEmail(List dacList) {
		boolean invia = false;
		for (int i=0; i< dacList.size(); i++){
				if (dacList.get(i) instanceof GpxDACCu770a) {
					GpxDACCu770a cu = (GpxDACCu770a) dacList.get(i);
					if (cu.getCodStatoarc() != null && (cu.getCodStatoarc().equals("A") || cu.getCodStatoarc().equals("P"))) 
						invia = true;
				} else if (dacList.get(i) instanceof GpxDACCua) {
					GpxDACCua cu = (GpxDACCua) dacList.get(i);
					if (cu.getCodStatoarc() != null && (cu.getCodStatoarc().equals("A") || cu.getCodStatoarc().equals("P"))) 
						invia = true;
				}
				else if (dacList.get(i) instanceof GpxDACCua2018) {
					GpxDACCua2018 cu = (GpxDACCua2018) dacList.get(i);
					if (cu.getCodStatoarc() != null && (cu.getCodStatoarc().equals("A") || cu.getCodStatoarc().equals("P"))) 
						invia = true;
				}else if (dacList.get(i) instanceof GpxDACCua2021) {
					GpxDACCua2021 cu = (GpxDACCua2021) dacList.get(i);
					if (cu.getCodStatoarc() != null && (cu.getCodStatoarc().equals("A") || cu.getCodStatoarc().equals("P"))) 
						invia = true;
				} else if (dacList.get(i) instanceof GpxDACCua2022) {
					GpxDACCua2022 cu = (GpxDACCua2022) dacList.get(i);
					if (cu.getCodStatoarc() != null && (cu.getCodStatoarc().equals("A") || cu.getCodStatoarc().equals("P"))) 
						invia = true;
			}
		}
		return invia;
	}

	/**
	 * Removes the archive of every archived record of the filter's entity and year, limited by the
	 * app-prefix fragment, one record at a time through rimArchiviaCU. It returns true unless an
	 * exception was converted and thrown.
	 */
	private  boolean rimArchiviaCUAnno(AutCFGUserSession session, GpxBLGDocumentale blg, GpxDTOGestCUDArchFilter filter) throws WebException{
		boolean aggiorna = false;
		 try{
		 boolean esito = false;
		 List<CdtDACLogBaseClass> CUArch = null;
		 // The app-prefix flag must have been set before this call; getOperazioneCu does that at
		 // the start.
		 CUArch = blg.selCUAnnoArchiviati(session, filter.getIdEnte(), filter.getAnno(),getFiltro(filter));
		 if(CUArch != null && CUArch.size() > 0){
		 	for (int i=0; i<CUArch.size(); i++){
		 		esito = rimArchiviaCU(session, blg, CUArch.get(i));
		 	}
		 }
		 } catch (SagaException exc) {
				throw MsgExceptionHandler.handle(exc);
			} catch (RemoteException exc) {
				throw MsgExceptionHandler.handle(exc);
			}
	  // Records without a document are passed over by rimArchiviaCU, and that does not change this
	  // result.
	  aggiorna = true;
	  return aggiorna;
	}

	/**
	 * Reads the entity's INFOCUDARCH settings and maps the first row to a DTO. With no row it
	 * returns an empty DTO rather than null.
	 */
	public GpxDTOInfo getInfo(AutCFGUserSession session, Long idEnte)
			throws WebException {
		try {	
			GpxBLGAccrediti blg = (GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
			GpxDTOInfo dtoInfo = new GpxDTOInfo();	
			
			// The same key is what creaNewDacInfo writes and exportCUPDF queries, so the three
			// must stay in step.
			GpxDACInfo[] arrayDacInfo = blg.leggiInfo(session, idEnte, "INFOCUDARCH");
			if(arrayDacInfo != null && arrayDacInfo.length > 0) {
				GpxDACInfo dacInfo = arrayDacInfo [0];
				GpxInfoMapper mapper = Mappers.getMapper(GpxInfoMapper.class);
				dtoInfo = mapper.toDTO(dacInfo);
			}
			return dtoInfo;
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
	}

	/**
	 * Saves the entity and its INFOCUDARCH row from the params and returns the same params object,
	 * refreshed from the saved records. The entity is saved first so that a new info row can point
	 * to the saved entity.
	 */
	public GpxDTOInfoArcCUParams save(AutCFGUserSession session, GpxDTOInfoArcCUParams params) throws WebException {
		try {
			GpxBLGAccrediti blg = (GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
			
			GpxEnteAzMapper mapper = Mappers.getMapper(GpxEnteAzMapper.class);
			GpxInfoMapper mapperInfo = Mappers.getMapper(GpxInfoMapper.class);
			
			
			GpxDACEnteaz dac = mapper.toDAC(params.getEnte());
			
			GpxDACInfo dacInfo = mapperInfo.toDAC(params.getInfo());
			
			// The saved entity replaces the mapped one, so the info row links to what the backend
			// returned.
			dac = (GpxDACEnteaz) blg.save(session, dac);

			// Updates the row when it has a pkid, otherwise creates it with the fixed key fields.
			dacInfo =  saveDACInfo(session, params, blg, dac, dacInfo);
			
			params.setEnte(mapper.toDTO(dac));
			params.setInfo(mapperInfo.toDTO(dacInfo));
			
			
			return params;
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
	}

	/**
	 * Saves the info row: with a pkid it is updated as given, otherwise creaNewDacInfo fills the
	 * key fields and entity link before the insert. dacInfo must not be null on the insert path,
	 * because setters are called on it.
	 */
	protected GpxDACInfo saveDACInfo(
			AutCFGUserSession session, GpxDTOInfoArcCUParams params,
			GpxBLGAccrediti blg, GpxDACEnteaz dac, GpxDACInfo dacInfo)
			throws RemoteException, SagaException {
		// Returns the object that was saved, not what the save call returned.
		if (dacInfo != null && dacInfo.getPkid() != null) {
			//update
			blg.save(session, dacInfo);
		} else {
			//insert
			dacInfo = creaNewDacInfo(params, dacInfo, dac);

			blg.save(session, dacInfo);
		}
		return dacInfo;
		
	}

	/**
	 * Fills the fixed identifying fields of a new info row and links it to the entity. The same
	 * object is returned. desInfo "INFOCUDARCH" is the key that getInfo and exportCUPDF search on.
	 */
	protected GpxDACInfo creaNewDacInfo(GpxDTOInfoArcCUParams params,
			GpxDACInfo dacInfo, GpxDACEnteaz dac) {
		dacInfo.setDesInfo("INFOCUDARCH");
		dacInfo.setFlgTabella(Boolean.FALSE);
		dacInfo.setCodTpinfo("INFOCUDARCH");
		dacInfo.setCodValinfo("-");
		dacInfo.setEnteaz(dac);
		
		return dacInfo;
	}

	/**
	 * Tells the client whether a year-wide mail send has anything to work on. It reads up to 5000
	 * grid rows for the filter and returns true if any is in state "A" or "P".
	 */
	public Boolean verificaEmail(AutCFGUserSession session, GpxDTOGestCUDArchFilter filter)
			throws WebException {
		try {
			boolean invia = false;
			GpxBLGCU blgcud = (GpxBLGCU) CdtBeanBuilder.getBlg(GpxBLGCU.class);
			// The caller's paging is overwritten with skip 0 and take 5000.
			filter.getDtoPaginazione().setSkip(0);
			filter.getDtoPaginazione().setTake(5000);
			List dacList = getGestCUDArchPaginato(session, filter, blgcud);
			List<CdtDACLogBaseClass> listCUToNotify = new ArrayList<CdtDACLogBaseClass>();
			return verificaInviaEmail(dacList);
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
	}

	/**
	 * Appends one outcome row per push result, copying message, person and note, in the sender's
	 * order.
	 */
	private void addRowsNotPush(List<GpxMsgNotPushSendResult> resNotpush, ArrayList<GpxDTODlgMsgDetail> rowsNotPush) {
		for(GpxMsgNotPushSendResult msg : resNotpush){
			GpxDTODlgMsgDetail row = new GpxDTODlgMsgDetail();
			row.setDesEsito(msg.getDesMessage());
			row.setDesPersona(msg.getDesPersona());
			row.setDesNota(msg.getNote());
			rowsNotPush.add(row);
		}
	}

	/**
	 * Archives one selected record after the same ACL check as archiviaCUAnno. archiviaCU runs for
	 * the record's class, and when it succeeds, the staging rows for the matching print type and
	 * the current user are deleted. Without ACL users nothing is archived and no error is raised.
	 * The container returned holds one empty message.
	 */
	private  MsgDTOContainer archiviaCUSel(AutCFGUserSession session, GpxBLGCU blgCu, GpxBLGDocumentale blg,GpxDTOGestCUDArchFilter filter, CdtDACLogBaseClass cu) throws WebException{
		MsgDTOContainer msgContainer = new MsgDTOContainer();
		MsgDTOMessage message = new MsgDTOMessage();
		// getPubblica is unboxed and must not be null. True archives straight into state "P".
		boolean pubblica =  filter.getArchivia().getPubblica();
	
		try {   
			
			boolean testUtentiACL = true;
			// The ACL read matches archiviaCUAnno: the filter's entity, no user, "gpx" and "CUD".
			List listaUtentiACL = blg.leggiAclutrxdoc(session, filter.getIdEnte(), null, "gpx", "CUD");
			if (listaUtentiACL == null || listaUtentiACL.size() == 0) {
				new MsgDACMessage(2, GpxFRMGestCUDArch.class,"msgUtentiACLMancanti");
				testUtentiACL = false;
			}
		
			// The class branches below differ only in how they compute the print type for the
			// cleanup.
			if (testUtentiACL) {
				Integer anno = filter.getAnno();
				Date dtaStampa = filter.getArchivia().getDtaStampaCU();
				String firma = filter.getArchivia().getFirma();
				Boolean infoContrib = filter.getArchivia().getInfoContrib();
				Boolean escludiStampa = filter.getArchivia().getEscludiStampa();
				Boolean escludiXMille = filter.getArchivia().getEscludiXMille();
				
				int codOperazione = -1;
				boolean esito = false;

				if (cu instanceof GpxDACCu770a) {
					GpxDACCu770a cuSel = (GpxDACCu770a) cu;
					
					esito = archiviaCU(session, blg, cuSel, pubblica, true, dtaStampa, firma,infoContrib,
								escludiStampa, escludiXMille,filter);
					// The cleanup type is computed after archiving, from the filter year, with the
					// same helper the Cua class uses.
					codOperazione = getCodOperazioneCua(codOperazione, filter.getAnno());
					if(esito) deleteDacTmpelrlavCu(session, blg, codOperazione);	
				}
				else if (cu instanceof GpxDACCua) {
					GpxDACCua cuSel = (GpxDACCua) cu;
					esito = archiviaCU(session, blg, cuSel, pubblica, true, dtaStampa, firma,infoContrib,
							escludiStampa, escludiXMille,filter);
					codOperazione = getCodOperazioneCua(codOperazione, filter.getAnno());
					if(esito) deleteDacTmpelrlavCu(session, blg, codOperazione);			
				}
				else if (cu instanceof GpxDACCua2021) {
					GpxDACCua2021 cuSel = (GpxDACCua2021) cu;
					esito = archiviaCU(session, blg, cuSel, pubblica, true, dtaStampa, firma,infoContrib,
							escludiStampa, escludiXMille,filter);
					codOperazione = getCodOperazioneCua2021(codOperazione, filter.getAnno());
					if(esito) deleteDacTmpelrlavCu(session, blg, codOperazione);		
				}
				else if (cu instanceof GpxDACCua2022) {
					GpxDACCua2022 cuSel = (GpxDACCua2022) cu;
					esito = archiviaCU(session, blg, cuSel, pubblica, true, dtaStampa, firma,infoContrib,
							escludiStampa, escludiXMille,filter);
					codOperazione = getCodOperazioneCua2022(codOperazione, filter.getAnno());
					if(esito) deleteDacTmpelrlavCu(session, blg, codOperazione);					
				}
				else {
					GpxDACCua2018 cuSel = (GpxDACCua2018) cu;
					esito = archiviaCU(session, blg, cuSel, pubblica, true, dtaStampa, firma,infoContrib,
							escludiStampa, escludiXMille,filter);
					codOperazione = getCodOperazioneCua2018(codOperazione, filter.getAnno());
					if(esito) deleteDacTmpelrlavCu(session, blg, codOperazione);					
				}
			}   
			msgContainer.add(message);
		return msgContainer;
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
		
	}

	/**
	 * Deletes the staging rows with the given print type that the logged-in user inserted. Other
	 * users' rows and other types stay.
	 */
	private void deleteDacTmpelrlavCu(AutCFGUserSession session,
			GpxBLGDocumentale blg, int codOperazione) throws SagaException,
			RemoteException {
		// The two positional parameters are the print type and the pkid of the session's logged-on
		// user.
		blg.executeHQL(session, "delete from GpxDACTmpelrlav where codOperazione=? and idUtenteIns =? ", new Object[] {codOperazione,session.getLogonUser().getPkid()});
	}
	
}
