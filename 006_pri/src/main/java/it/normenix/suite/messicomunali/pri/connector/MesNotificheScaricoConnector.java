/*
 * Exposes notification operations to the web layer by converting between DTOs and DAC entities
 * around calls to the MesBLGNotifiche business bean. Each public method gets that bean from
 * CdtBeanBuilder, reads or saves entities through it, and maps results back with the base
 * connector's mapper or a MapStruct mapper fetched on the spot. Every method turns SagaException,
 * RemoteException and CmnFormatException into WebException through MsgExceptionHandler. The
 * connector keeps no state of its own besides what the base class holds. Within the class, salva
 * calls isDocPagato, and creaAffissione only builds an unsaved publication DTO.
 */
package it.normenix.suite.messicomunali.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.albopretorio.lib.dto.AlbDTOPubblicazioni;
import it.normenix.suite.core.albopretorio.lib.mapper.AlbPubblicazioniMapper;
import it.normenix.suite.core.documentale.lib.dto.DocDTODocumenti;
import it.normenix.suite.core.documentale.lib.flows.DocCoreFlowsUtils;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.messicomunali.pri.dto.MesDTOAnagrafiche;
import it.normenix.suite.messicomunali.pri.dto.MesDTOEsiti;
import it.normenix.suite.messicomunali.pri.dto.MesDTONotifiche;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTOConfigWrapper;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTONotificheExtended;
import it.normenix.suite.messicomunali.pri.mapper.MesAnagraficheMapper;
import it.normenix.suite.messicomunali.pri.mapper.MesEsitiMapper;
import it.normenix.suite.messicomunali.pri.mapper.MesNotificheMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnFormatException;
import it.saga.library.common.formula.CmnFormulaContext;
import it.saga.library.common.formula.variable.CmnFormulaVariable;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.alboPretorio.AlbDACAffissioni;
import it.saga.pubblici.alboPretorio.AlbDACTipiAtto;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.messiComunali.MesBLGNotifiche;
import it.saga.pubblici.messiComunali.MesConfig;
import it.saga.pubblici.messiComunali.MesDACAnagrafiche;
import it.saga.pubblici.messiComunali.MesDACEsiti;
import it.saga.pubblici.messiComunali.MesDACLuoghiNotifica;
import it.saga.pubblici.messiComunali.MesDACNotifiche;
import it.saga.pubblici.messiComunali.MesEsitiUtils;
import it.saga.pubblici.messiComunali.MesFRMNotifiche;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.protocollo.ProConfig;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Root connector di riferimento per tutte le operazioni di CRUD sul dto di notifica
 *
 */
public class MesNotificheScaricoConnector extends CdtCrudConnector<MesBLGNotifiche, MesDTONotifiche, MesDACNotifiche, MesNotificheMapper> {

	/**
	 * Passes the bean, DTO, DAC and mapper classes unchanged to the CRUD base connector; any
	 * WebException comes from the base constructor.
	 */
	public MesNotificheScaricoConnector(Class<MesBLGNotifiche> ejbClass,
			Class<MesDTONotifiche> dtoClass, Class<MesDACNotifiche> dacClass,
			Class<MesNotificheMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Override of the base connector's detail hook: every detail of the notification is requested
	 * through selAll, with no selective loading.
	 */
	@Override
	protected void fillRequestedDetails(MesDACNotifiche obj) {
		obj.selAll();
	}

	/**
	 * Builds a new MesConfig and ProConfig from the session on every call, so nothing is cached
	 * between requests. Every value comes from the messi configuration except the anagrafe
	 * activation flag, which is read from the protocol configuration.
	 */
	public MesDTOConfigWrapper getMesConfig(AutCFGUserSession userSession) throws WebException {
		try {
			MesConfig config = new MesConfig(userSession);
			ProConfig configPro = new ProConfig(userSession);
			MesDTOConfigWrapper configWrapper = new MesDTOConfigWrapper();
			configWrapper.setSpeseDirittiNotifica(config.getSpeseDirittiNotifica());
			configWrapper.setIsNotificaAnagrafeEsternaEnabled(config.isNotificaAnagrafeEsternaEnabled());
			configWrapper.setIsNotificaRichiedenteObbligatorio(config.isNotificaRichiedenteObbligatorio());
			configWrapper.setIsNotificaDestinatarioObbligatorio(config.isNotificaDestinatarioObbligatorio());
			configWrapper.setIsNotificaAttoObbligatorio(config.isNotificaAttoObbligatorio());
			configWrapper.setIsNotificaDirittiObbligatori(config.isNotificaDirittiObbligatori());
			configWrapper.setIsNotificaAnagrafeEsternaEnabledNoScope(config.isNotificaAnagrafeEsternaEnabledNoScope());
			configWrapper.setSpesePostali(config.getSpesePostali());
			configWrapper.setIsNotificaMessoLock(config.isNotificaMessoLock());
			configWrapper.setIsNotificaMessoLockNoScope(config.isNotificaMessoLockNoScope());
			configWrapper.setIsCitywareAnaActivated(configPro.isCitywareAnaActivated());
			configWrapper.setZonatura(config.getZonatura());
			configWrapper.setIsNotificaBloccaNumeroData(config.isNotificaBloccaNumeroData());
			configWrapper.setIsNotificaScaricoMessoForceNoScope(config.isNotificaScaricoMessoForceNoScope());
			return configWrapper;
		} catch (SagaException ex) {
			// SagaException becomes a WebException through the shared handler; every method below
			// follows the same catch pattern.
			throw MsgExceptionHandler.handle(ex);
		}
	}
	
	/**
	 * Returns the outcomes whose flgEsitoPositivo is 1. The query has no parameters, so an empty
	 * argument array is passed. getEsitiNegativi is identical except that it filters on 0.
	 */
	public List<MesDTOEsiti> getEsitiPositivi(AutCFGUserSession userSession) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			MesEsitiMapper mapper = Mappers.getMapper(MesEsitiMapper.class);
			String query = "select e from MesDACEsiti e where e.flgEsitoPositivo = 1";
			List<MesDACEsiti> esiti = blg.readCollection(userSession, query, new Object[] {}).getList();
			return mapper.toDTO(esiti);
		} catch(SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} 	catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}
	
	/**
	 * Same read as getEsitiPositivi with the flag fixed at 0; an outcome with any other value
	 * appears in neither list.
	 */
	public List<MesDTOEsiti> getEsitiNegativi(AutCFGUserSession userSession) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			MesEsitiMapper mapper = Mappers.getMapper(MesEsitiMapper.class);
			String query = "select e from MesDACEsiti e where e.flgEsitoPositivo = 0";
			List<MesDACEsiti> esiti = blg.readCollection(userSession, query, new Object[] {}).getList();
			return mapper.toDTO(esiti);
		} catch(SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}
	
	/**
	 * Loads one notification with all its details plus the return protocol, maps it to the base
	 * DTO, then adds scarico state, deposit data and protocol data that the base DTO lacks.
	 */
	public MesDTONotificheExtended getNotificaExtended(AutCFGUserSession userSession, Long pkIdNotifica) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			MesDACNotifiche notificaDAC = new MesDACNotifiche();
			notificaDAC.selAll();
			// Without this extra selection, protRestituzione would not be requested and the
			// protocol number and date below could not be filled.
			notificaDAC.selProtRestituzione();
			notificaDAC = blg.read(userSession, notificaDAC, pkIdNotifica);
			// Each linked registry record that is present (messenger and the four entities)
			// receives the current session before mapping; absent ones are skipped.
			if (notificaDAC.getMesso() != null) {
				notificaDAC.getMesso().setUserSession(userSession);
			}
			if (notificaDAC.getEnteAddebito() != null) {
				notificaDAC.getEnteAddebito().setUserSession(userSession);
			}
			if (notificaDAC.getEnteEmittente() != null) {
				notificaDAC.getEnteEmittente().setUserSession(userSession);
			}
			if (notificaDAC.getEnteRestituzione() != null) {
				notificaDAC.getEnteRestituzione().setUserSession(userSession);
			}
			if (notificaDAC.getEnteRichiedente() != null) {
				notificaDAC.getEnteRichiedente().setUserSession(userSession);
			}
			MesDTONotificheExtended notificaExtendedDTO = new MesDTONotificheExtended(getMapper().toDTO(notificaDAC));
			notificaExtendedDTO.setNotificaScaricata(notificaDAC.getNotificaScaricata());
			notificaExtendedDTO.setPrimoScarico(notificaDAC.isPrimoScarico());
			// Deposit fields are set only when a deposit exists; otherwise the extended DTO keeps
			// its own defaults for them.
			if (notificaDAC.getDeposito() != null) {
				notificaExtendedDTO.setNotificaDepositata(true);
				notificaExtendedDTO.setNumDeposito(notificaDAC.getDeposito().getCod());
				notificaExtendedDTO.setAnnoDeposito(notificaDAC.getDeposito().getAnno());
			}
			// Protocol number and date are copied only when a return protocol is linked.
			if (notificaDAC.getProtRestituzione() != null) {
				notificaExtendedDTO.setNumProt(notificaDAC.getProtRestituzione().getNumProt());
				notificaExtendedDTO.setDataProt(notificaDAC.getProtRestituzione().getDataProt());
			}
			return notificaExtendedDTO;
		} catch(SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}
	
	/**
	 * Restituisce il messo comunale collegato all'anagrafe unica dell'utente loggato, o null se non presente
	 */
	public CdtDTOPkLite getMessoByAn1(AutCFGUserSession userSession) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			
			// Without a linked anagrafe record for the logged-in user, no query runs and the
			// method returns null.
			An1DACAnagrafeUnica an1DACUser = userSession.getLogonUser().getAnagUnica();
			
			MesDACAnagrafiche an1Mes = null;
			CdtDTOPkLite mesPkLite = null;
			
			if (an1DACUser != null) {
				// The join fetch loads the an1 relation together with the registry row. The two
				// parameters are the user's anagrafe pkid and the messenger type constant.
				String queryMes = "select m from MesDACAnagrafiche m join fetch m.an1 where m.an1.pkid = ? and m.tipo  = ?";
				// Only the first matching row is used when more than one registry entry points to
				// the same anagrafe record.
				an1Mes = (MesDACAnagrafiche) blg.readCollection(userSession, queryMes, new Object[] {an1DACUser.getPkid(), MesDACAnagrafiche.TIPO_MESSO_COMUNALE}).getFirstDAC();
			}
			if (an1Mes != null) {
				// The result carries just the pkid and the entity's toString as its label.
				mesPkLite = new CdtDTOPkLite();
				mesPkLite.setPkid(an1Mes.getPkid());
				mesPkLite.setAsString(an1Mes.toString());
			}
			return mesPkLite;
		} catch(RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}

	public MesDTOEsiti getEsito(AutCFGUserSession session, Long pkIdEsito) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			MesEsitiMapper mesEsitiMapper = Mappers.getMapper(MesEsitiMapper.class);
			// Reads one outcome by primary key through the bean and maps it with a MapStruct
			// mapper obtained for this call.
			MesDACEsiti esito = blg.read(session, new MesDACEsiti(), pkIdEsito);
			return mesEsitiMapper.toDTO(esito);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}

	public MesDTOAnagrafiche getEnte(AutCFGUserSession session, Long pkIdEnte) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			MesAnagraficheMapper mesAnagraficheMapper = Mappers.getMapper(MesAnagraficheMapper.class);
			// Reads one registry entity by primary key and maps it to its full DTO.
			MesDACAnagrafiche ente = blg.read(session, new MesDACAnagrafiche(), pkIdEnte);
			return mesAnagraficheMapper.toDTO(ente);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}
	
	public List<CdtDTOPkLite> getListaLuoghiNotifica(AutCFGUserSession session) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			// Places are sorted by description. Each one becomes a pkid/label pair, and the list
			// is empty when none exist.
			String query = "SELECT l FROM MesDACLuoghiNotifica l ORDER BY l.des";
			List<MesDACLuoghiNotifica> list = blg.readCollection(session, query, new Object[] {}).getList();
			List<CdtDTOPkLite> listaLuoghi = new ArrayList<>();
			for (MesDACLuoghiNotifica obj : list) {
				CdtDTOPkLite dto = new CdtDTOPkLite();
				dto.setPkid(obj.getPkid());
				dto.setAsString(obj.toString());
				listaLuoghi.add(dto);
			}
			return listaLuoghi;
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch(SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}

	public Long getIdDocumento(AutCFGUserSession session, Long pkIdProtocollo) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			ProDACProtocollo protocollo = blg.read(session, new ProDACProtocollo(), pkIdProtocollo);
			Long pIdDocumento = null;
			// Returns null when either the protocol or its linked document element is missing;
			// otherwise it returns that element's pkid.
			if (protocollo != null && protocollo.getElementoDocumentale() != null) {
				pIdDocumento = protocollo.getElementoDocumentale().getPkid();
			}
			return pIdDocumento;
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch(SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}

	public Boolean isDocPagato(AutCFGUserSession session, Long pkIdNotifica) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			// The notification is read from storage by pkid, so the answer reflects the saved
			// accounting document rather than one in a DTO being edited.
			MesDACNotifiche notifica = blg.read(session, new MesDACNotifiche(), pkIdNotifica);
			PagDACDocTestata docContabile = notifica.getDocumentoContabile();
			// With no accounting document there is nothing to have been paid, so the result is
			// false.
			if (docContabile == null) {
				return false;
			} 
			// Paid means at least one installment payment row references the document. For
			// example, one PagDACPagamentiRate row with docTestata equal to the document pkid
			// gives true.
			List pagamenti = blg.readCollection(session, "select pag from PagDACPagamentiRate pag where pag.docTestata = ?",
					   new Object[]{ notifica.getDocumentoContabile().getPkid() }).getList();
			return !pagamenti.isEmpty();
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch(SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}

	public MesDTONotifiche deleteDocContabileAndSaveNotifica(AutCFGUserSession session, MesDTONotifiche dto) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			// The DTO is converted to a DAC, handed to the bean for the combined delete-and-save,
			// and the returned DAC is mapped back.
			MesDACNotifiche dac = getMapper().toDAC(dto);
			dac = blg.deleteDocContabileAndSaveNotifica(session, dac);
			return getMapper().toDTO(dac);
		} catch(SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}

	public MesDTONotifiche salvaProtocolloENotifica(AutCFGUserSession session, MesDTONotificheExtended dto) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			MesDACNotifiche dac = getMapper().toDAC(dto);
			// The protocol is built from the document carried in the extended DTO and set as the
			// return protocol. A null result clears the link.
			ProDACProtocollo protocollo = DocCoreFlowsUtils.buildProtocolDACFromDocumentDTO(session, dto.getDocumento());
			dac.setProtRestituzione(protocollo);
			// A protocol that has been built but not yet numbered marks the notification as
			// returned rather than ready to return, before the save.
			if (protocollo != null && protocollo.getNumProt() == null) {
				dac.setFlgProntaRestituzione(false);
				dac.setFlgRestituita(true);
			}
			dac = blg.save(session, dac);
			return getMapper().toDTO(dac);
		} catch(SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}

	public MesDTONotifiche salva(AutCFGUserSession session, MesDTONotifiche dto, Boolean primoScarico) throws WebException {
		try {
			// Severity level used for the warning message attached when an existing publication
			// conflicts with the chosen outcome.
			final int LEVEL_WARNING_MGS = 3;
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			MesDACNotifiche notifica = getMapper().toDAC(dto);
			// The outcome starts as an empty DAC so the flag checks below can run even when the
			// notification has none. When one is set, it is reloaded in full by pkid and replaces
			// the reference that came from the DTO.
			MesDACEsiti esito = new MesDACEsiti();
			if (notifica.getEsito() != null) {
				esito = blg.read(session, esito, notifica.getEsito().getPkid());
				notifica.setEsito(esito);
			}
			if (notifica != null) {
				// Every save through this method marks the notification as a scarico. primoScarico
				// is only ever switched on here, never off.
				notifica.setScarico(true);
				if (primoScarico) {
					notifica.setPrimoScarico(true);
				}
				if (notifica.getEnteRichiedente() != null) {
					// Configuration and the full requesting entity are loaded only when a
					// requesting entity is set. Without one, the postal-cost and accounting steps
					// are skipped entirely.
					MesConfig confMes = new MesConfig(session);
					MesDACAnagrafiche ente = blg.read(session, new MesDACAnagrafiche(), notifica.getEnteRichiedente().getPkid());
					// Clears the postal costs when the outcome explicitly excludes them, the
					// requesting entity's postal setting is 0 or 2, and a value is present. For
					// example, flag FALSE, setting 2 and postal costs 5 gives null.
					if (esito.getFlgSpesePostali() != null && Boolean.FALSE.equals(esito.getFlgSpesePostali())
							&& (ente.getSpesePostali().equals(0) || ente.getSpesePostali().equals(2))
							&& notifica.getSpesePostali() != null) {
						notifica.setSpesePostali(null);
					}
					// A new accounting document is needed only when something is due and at least
					// one of the three cost flags is not TRUE (false or null). For example, total
					// 10 with the postal and rights flags TRUE but the notification-cost flag null
					// qualifies.
					if (notifica.getTotSpeseDovute() > 0
							&& (!Boolean.TRUE.equals(notifica.getFlgSpesePostali()) || !Boolean.TRUE.equals(notifica.getFlgSpeseDirittiNotifica())
									|| !Boolean.TRUE.equals(notifica.getFlgSpeseNotifica()))) {
						// All four configured keys (causal, rights, notification costs, postal
						// costs) must be non-null. If any is missing, no document is created and
						// the save still proceeds.
						Long pkidCausale = confMes.getCausaleDoc();
						if (pkidCausale != null) {
							Long pkidDirittiNotifica = confMes.getDirittiNotificaDoc();
							if (pkidDirittiNotifica != null) {
								Long pkidSpeseNotifica = confMes.getSpeseNotificaDoc();
								if (pkidSpeseNotifica != null) {
									Long pkidSpesePostali = confMes.getSpesePostaliDoc();
									if (pkidSpesePostali != null) {
										PagDACDocTestata docContabile = notifica.getDocumentoContabile();
										PagDACDocTestata nuovoDocContabile = null;									
										// When an already processed notification has a document, a
										// paid document aborts the save with an error. Otherwise
										// the current document is kept as the old one before it is
										// replaced.
										if (docContabile != null && Boolean.TRUE.equals(notifica.getNotificaScaricata())) {
											if (isDocPagato(session, notifica.getPkid())) {
												throw new SagaException(MesFRMNotifiche.class, "msgErrorDocPagato");
											}
											notifica.setDocumentoContabileOld(notifica.getDocumentoContabile());
										}
										// The new document is dated with the notification date and
										// replaces the current reference, whether or not a
										// previous document existed.
										nuovoDocContabile = blg.createDocContabile(session, notifica, notifica.getDataNotifica(), pkidCausale,
												pkidDirittiNotifica, pkidSpeseNotifica, pkidSpesePostali);
										notifica.setDocumentoContabile(nuovoDocContabile);
									}
								}
							}
						}
					}
				}
				// Looks for a publication linked to this notification by class name and pkid, the
				// same pair creaAffissione writes.
				String query = "select a from AlbDACAffissioni a where a.classeOggetto = ? and a.idOggetto = ?";
				AlbDACAffissioni affissione = (AlbDACAffissioni) blg.readCollection(session, query, new Object[] { MesDACNotifiche.class.getName(), notifica.getPkid()})
						.getFirstDAC();
				// If a publication exists but the outcome does not allow publication (including
				// the empty outcome), the DTO is returned with a warning and the notification is
				// not saved.
				if (affissione != null && !Boolean.TRUE.equals(esito.getFlgAffissioneAlbo())) {
					MsgDACContainer msg = new MsgDACContainer(new MsgDACMessage(LEVEL_WARNING_MGS, MesFRMNotifiche.class, "msgErrorEsitoSenzaFlgAffissione"));
					notifica.setMessages(msg);
					return getMapper().toDTO(notifica);
				}
			} 
			// This save is reached only when no publication conflict was found.
			notifica = blg.save(session, notifica);
			return getMapper().toDTO(notifica);
		} catch(SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}

	/**
	 * Builds a new publication from a stored notification and returns it as a DTO without saving
	 * it. The state is left as to-be-registered with no extension.
	 */
	public AlbDTOPubblicazioni creaAffissione(AutCFGUserSession session, Long pkIdNotifica) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			AlbPubblicazioniMapper albMapper = Mappers.getMapper(AlbPubblicazioniMapper.class);
			MesDACNotifiche notifica = new MesDACNotifiche();
			notifica.selAll();
			notifica = blg.read(session, notifica, pkIdNotifica);
			AlbDACAffissioni affissione;
			affissione = new AlbDACAffissioni();
			// Class name plus pkid form the link to the notification that salva later queries for.
			affissione.setClasseOggetto(MesDACNotifiche.class.getName());
			affissione.setIdOggetto(notifica.getPkid());
			affissione.setAn1Destinatario(notifica.getDestinatario());
			//populate affissione's an1Mittente 
			if (notifica.getEnteRichiedente() != null) {
				if (notifica.getEnteRichiedente().getAn1() != null) {
					// The anagrafe record is re-read by pkid and that loaded instance becomes the
					// sender; the return entity below is handled the same way.
					An1DACAnagrafeUnica an1Mittente = blg.read(session, new An1DACAnagrafeUnica(), notifica.getEnteRichiedente().getAn1().getPkid());
					affissione.setAn1Mittente(an1Mittente);
				}
			}
			if (notifica.getEnteRestituzione() != null) {
				if (notifica.getEnteRestituzione().getAn1() != null) {
					An1DACAnagrafeUnica an1Restituzione = blg.read(session, new An1DACAnagrafeUnica(), notifica.getEnteRestituzione().getAn1().getPkid());
					affissione.setAn1Restituzione(an1Restituzione);
				}
			}
			if (notifica.getAnno() != null) {
				// Year and protocol numbers are converted to Long only when present; missing ones
				// leave the publication fields unset.
				affissione.setAnno(new Long(notifica.getAnno().longValue()));
			}
			affissione.setDataAtto(notifica.getDataAtto());
			affissione.setDataProtocollo(notifica.getDataProtGen());
			affissione.setDataProtRestituzione(notifica.getDataProtRestituzione());
			// The request date is today's date from the session, with the time removed.
			affissione.setDataRichiesta(CmnDateUtil.getSicraWebDateWithoutTime(session));
			if (notifica.getTipoAtto() != null) {
				affissione.setDesTipoAtto(notifica.getTipoAtto().getDes());
			}
			// Duration rule: the act type's positive affissione days win and set the flag.
			// Otherwise 1 is used here, and a positive duration from the outcome's act type may
			// replace it later. For example, null days with an outcome act type of 15 gives 15.
			boolean isDurataValorizzata = false;
			if (notifica.getTipoAtto() != null && notifica.getTipoAtto().getGiorniDurataAffissione() != null && notifica.getTipoAtto().getGiorniDurataAffissione().intValue() > 0){
				affissione.setDurata(notifica.getTipoAtto().getGiorniDurataAffissione());
				isDurataValorizzata = true;
			} else {
				//default
				affissione.setDurata(new Integer(1));
			}
			affissione.setFlgDaRestituire(notifica.getFlgProntaRestituzione());
			// A null ready-to-return flag on the notification becomes FALSE on the publication.
			if (affissione.getFlgDaRestituire() == null){
				affissione.setFlgDaRestituire(Boolean.FALSE);
			}
			if (notifica.getNumeroAtto() != null) {
				affissione.setNumeroAtto(notifica.getNumeroAtto());
			}
			if (notifica.getNumProtGen() != null) {
				affissione.setNumProtocollo(new Long(notifica.getNumProtGen().longValue()));
			}
			if (notifica.getNumProtRestituzione() != null) {
				affissione.setNumProtRestituzione(new Long(notifica.getNumProtRestituzione().longValue()));
			}
			// Without an outcome, neither subject nor act type is set. With one, the subject is
			// its formula evaluated against variables taken from the notification, or a fixed text
			// plus the notification's toString when no formula is configured.
			if (notifica.getEsito() != null) {
				if (notifica.getEsito().getOggettoAffissione() != null) {
					CmnFormulaVariable[] vars = MesEsitiUtils.getValoriFromVariabili(session, notifica);
					CmnFormulaContext c = new CmnFormulaContext(vars);
					String subjectFromConfig = c.formatFormula(session, notifica.getEsito().getOggettoAffissione());
					affissione.setOggetto(subjectFromConfig);
				} else 
					affissione.setOggetto("Messo Comunale: notifica " + notifica.toString());
				AlbDACTipiAtto tipoAttoAffissione = notifica.getEsito().getTipoAttoAffissione();
				if (tipoAttoAffissione != null) {
					// A proxy act type is replaced by a full read before it is assigned, so its
					// duration comes from loaded data.
					if (CdtUtils.isProxy(tipoAttoAffissione)) {
						tipoAttoAffissione = blg.read(session, new AlbDACTipiAtto(), tipoAttoAffissione.getPkid());
					}
					affissione.setTipoAtto(tipoAttoAffissione);
					// Applies only when the notification's own act type gave no positive duration;
					// a non-positive or null value here falls back to 1.
					if (!isDurataValorizzata) {
						if (tipoAttoAffissione.getDurata() != null && tipoAttoAffissione.getDurata().intValue() > 0){
							affissione.setDurata(tipoAttoAffissione.getDurata());
						} else {
							affissione.setDurata(new Integer(1));
						}
					}
				}
			}
			affissione.setUfficioMittente(notifica.getUfficioRichiedente());
			affissione.setUfficioRestituzione(notifica.getUfficioRestituzione());
			// The publication always starts with zero extension and the to-be-registered state.
			affissione.setProroga(new Integer(0));
			affissione.setStatoPubblicazione(AlbDACAffissioni.DA_REGISTRARE);
			return albMapper.toDTO(affissione);
		} catch(SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (CmnFormatException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}

	public DocDTODocumenti fillProtocollo(AutCFGUserSession session, Long pkIdNotifica) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			// The bean builds the protocol for the notification, and it is converted to a document
			// DTO for the client.
			ProDACProtocollo protocollo = blg.fillProtocollo(session, pkIdNotifica);
			return DocCoreFlowsUtils.convertProtocolloDACToDTO(session, protocollo);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch(SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}	

}
