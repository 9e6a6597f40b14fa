/*
 * Connects the web layer to the data of municipal messenger notifications. It converts
 * MesDACNotifiche objects to and from DTOs with MapStruct mappers, and offers search, count,
 * lookup, validation, printing and save operations. Most public methods get a business bean from
 * CdtBeanBuilder, run reads or HQL-style queries through it, map the results to DTOs and turn
 * SagaException or RemoteException into WebException. The grid search and its row count share the
 * private getQuery builder, which appends placeholders and their values in step, so both calls
 * apply the same filters. The protocol, address and zone helpers at the end serve
 * getDataByProtocollo and getRecapitoResidenza.
 */
package it.normenix.suite.messicomunali.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.messicomunali.pri.dto.MesDTOAnagrafiche;
import it.normenix.suite.messicomunali.pri.dto.MesDTOEsiti;
import it.normenix.suite.messicomunali.pri.dto.MesDTOLog;
import it.normenix.suite.messicomunali.pri.dto.MesDTONotifiche;
import it.normenix.suite.messicomunali.pri.dto.MesDTOTipiAtto;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTOAnagDestinatarioWrapper;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTOConfigWrapper;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTODataProtocolloWrapper;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTONotificheExtended;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTONotificheSearch;
import it.normenix.suite.messicomunali.pri.mapper.MesAnagraficheMapper;
import it.normenix.suite.messicomunali.pri.mapper.MesEsitiMapper;
import it.normenix.suite.messicomunali.pri.mapper.MesLogMapper;
import it.normenix.suite.messicomunali.pri.mapper.MesNotificheMapper;
import it.normenix.suite.messicomunali.pri.mapper.MesTipiAttoMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.web.RptBrowserExecuteReportLinkParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACZone;
import it.saga.library.territorio.TerParametriFormattazione;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.messiComunali.MesBLGNotifiche;
import it.saga.pubblici.messiComunali.MesConfig;
import it.saga.pubblici.messiComunali.MesDACAnagrafiche;
import it.saga.pubblici.messiComunali.MesDACEsiti;
import it.saga.pubblici.messiComunali.MesDACLog;
import it.saga.pubblici.messiComunali.MesDACNotifiche;
import it.saga.pubblici.messiComunali.MesDACTipiAtto;
import it.saga.pubblici.messiComunali.MesUtils;
import it.saga.pubblici.messiComunali.reports.MesDACRptElencoNotifiche;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.protocollo.ProBLG;
import it.saga.pubblici.protocollo.ProConfig;
import it.saga.pubblici.protocollo.ProDACDestinatari;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.pubblici.utentiruoli.UtrService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Binds the generic CRUD connector to the notification BLG, DTO, DAC and mapper types; the
 * getMapper() calls below come from this base class.
 */
public class MesNotificheConnector
	extends CdtCrudConnector<MesBLGNotifiche, MesDTONotifiche, MesDACNotifiche, MesNotificheMapper> {

	public MesNotificheConnector(Class<MesBLGNotifiche> ejbClass, 
								 Class<MesDTONotifiche> dtoClass, 
								 Class<MesDACNotifiche> dacClass, 
								 Class<MesNotificheMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Codes compared with MesDTONotificheSearch.getScaduta() in getQuery: 0 selects acts that have
	 * not expired and 1 selects expired ones; any other value adds no expiry filter.
	 */
	private static Integer SCADENZA_NON_SCADUTA=0;
	private static Integer SCADENZA_SCADUTA=1;
	
	/**
	 * Hook that calls selAll on the DAC, marking every association of the notification to be
	 * loaded.
	 */
	@Override
	protected void fillRequestedDetails(MesDACNotifiche mesDACNotifiche) {
		mesDACNotifiche.selAll();
	}

	/**
	 * Runs the filtered grid query for one page, set by the search's skip and take, and wraps each
	 * row in an extended DTO carrying fields the plain mapper does not fill.
	 */
	public List<MesDTONotificheExtended> getNotifiche(AutCFGUserSession session, MesDTONotificheSearch params) throws WebException{
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			List p = new ArrayList<>();
			// The false flag makes getQuery return the full fetch-joined select with ordering, not
			// the bare FROM used for counting.
			String query = getQuery(session, blg, params, p, false);
			CdtSelectParams<MesDACNotifiche> selectParams = new CdtSelectParams<MesDACNotifiche>(session, query, p.toArray());
			selectParams.setSkipTake(params.getSkip(), params.getTake());
			List<MesDACNotifiche> list = blg.select(selectParams).getList();
			List<MesDTONotificheExtended> listDto = new ArrayList<MesDTONotificheExtended>();
			for (MesDACNotifiche dac : list) {
				MesDTONotificheExtended dto = new MesDTONotificheExtended(getMapper().toDTO(dac));
				dto.setNotificaScaricata(dac.getNotificaScaricata());
				// A recipient typed as free text has no linked record, so its name goes into a
				// PkLite that has only the display string and no pkid. The client then shows a
				// name in the recipient column either way.
				if(dac.getDestinatario() == null && dac.getNominativoDestinatario() != null) {
					CdtDTOPkLite destinatario = new CdtDTOPkLite();
					destinatario.setAsString(dac.getNominativoDestinatario());
					dto.setDestinatario(destinatario);
				}
				// The year comes from the linked general protocol; rows without one keep a null
				// annoProtGen.
				if(dac.getProtocolloGen() != null) {
					dto.setAnnoProtGen(dac.getProtocolloGen().getAnnoProt());
				}
				listDto.add(dto);
			}
			return listDto;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}	
	}
	
    /**
     * Counts the rows the grid search would return for the same filters, so paging totals match
     * getNotifiche.
     */
    public int countGridRows(final AutCFGUserSession session, final MesDTONotificheSearch params) throws WebException {
        try {
            MesBLGNotifiche blg = (MesBLGNotifiche) CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
            List p = new ArrayList<Object>();
            // With count set to true, getQuery returns only a FROM and WHERE part with no fetch
            // joins or ordering, and blg.count runs it with the same parameter list.
            String query = getQuery(session, blg, params, p, true);
            return blg.count(session, query, p.toArray());
        }
        catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e2) {
            throw MsgExceptionHandler.handle(e2);
        }
    }


	/**
	 * Builds a one-line description of an ente as "cod - nominativo - address - description",
	 * skipping each part that is null. For example, cod 7 with a recapito that has only a
	 * description gives "7 - <des>". An ente that is not found yields an empty string.
	 */
	public CdtDTOOptional<String> getCustomTooltip(AutCFGUserSession session, Long idEnte) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			MesDACAnagrafiche ente = (MesDACAnagrafiche) blg.read(session, new MesDACAnagrafiche(), idEnte);
			String tooltipText = "";
			if(ente != null) {
				// When cod is null but other parts exist, the text starts with " - " because each
				// later part always adds its own separator.
				if(ente.getCod() != null) {
					tooltipText += ente.getCod().toString();
				}
				if(ente.getAn1() != null) {
					// The ente's an1 and recapito are only references, so each is read in full by
					// pkid before its text fields are used.
					An1DACAnagrafeUnica an1 = (An1DACAnagrafeUnica) blg.read(session, new An1DACAnagrafeUnica(), ente.getAn1().getPkid());
					if(an1.getNominativo() != null) {
						tooltipText += " - " + an1.getNominativo();
					}
				}
				if(ente.getRecapito() != null) {
					An1DACRecapiti recapito = (An1DACRecapiti) blg.read(session, new An1DACRecapiti(), ente.getRecapito().getPkid());
					if(recapito.getIndirizzoCapCitta() != null) {
						tooltipText += " - " + recapito.getIndirizzoCapCitta();
					} 
					if(recapito.getDes() != null) {
						tooltipText += " - " + recapito.getDes();
					}
				}
			} 
			return CdtDTOOptional.of(tooltipText);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Counts the MesDACAnagrafiche rows of tipo 2 whose an1 is the same as the an1 of the given
	 * ente; the given ente itself is included if it is of that tipo.
	 */
	public int getNumEntiConLaStessaAn1(AutCFGUserSession session, Long idEnte) throws WebException {		
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			MesDACAnagrafiche ente = (MesDACAnagrafiche) blg.read(session, new MesDACAnagrafiche(), idEnte);
			String query = "select COUNT(anMessi.pkid) from MesDACAnagrafiche anMessi where anMessi.tipo = 2 and anMessi.an1.pkid = ?";
			// The count query takes the ente's an1 pkid as its only positional parameter.
			return blg.count(session, query, new Object[] {ente.getAn1().getPkid()});
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}		
	}


	
	/**
	 * Returns every outcome flagged positive (flgEsitoPositivo = 1), mapped to DTOs.
	 */
	public List<MesDTOEsiti> getEsitiPositivi(AutCFGUserSession session) throws WebException {
		try {
			MesBLGNotifiche blg = (MesBLGNotifiche) CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			MesEsitiMapper mesEsitiMapper = Mappers.getMapper(MesEsitiMapper.class);
			
			String query = "select e from MesDACEsiti e where e.flgEsitoPositivo = 1";
			List<MesDACEsiti> esitiPositivi = blg.readCollection(session, query, new Object[] {}).getList();
			
			return mesEsitiMapper.toDTO(esitiPositivi);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Same as getEsitiPositivi, but for outcomes flagged 0.
	 */
	public List<MesDTOEsiti> getEsitiNegativi(AutCFGUserSession session) throws WebException {
		try {
			MesBLGNotifiche blg = (MesBLGNotifiche) CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			MesEsitiMapper mesEsitiMapper = Mappers.getMapper(MesEsitiMapper.class);
			
			String query = "select e from MesDACEsiti e where e.flgEsitoPositivo = 0";
			List<MesDACEsiti> esitiNegativi= blg.readCollection(session, query, new Object[] {}).getList();
			
			return mesEsitiMapper.toDTO(esitiNegativi);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * True when at least one outcome has its positive/negative flag set. If every outcome leaves
	 * the flag null, or the table is empty, the result is false.
	 */
	public Boolean getEsitiPositiviNegativi(AutCFGUserSession session) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			Boolean esitiPosNeg = false;
			
			String query = "select e from MesDACEsiti e where e.flgEsitoPositivo is not null";
			List<MesDACEsiti> esitiPositiviNegativi = blg.readCollection(session, query, new Object[] {}).getList();
			
			if(esitiPositiviNegativi != null && esitiPositiviNegativi.size() != 0) {
				esitiPosNeg = true;
			}
			
			return esitiPosNeg;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	
	/**
	 * Copies the notification settings, and one protocol setting, into a single wrapper so the
	 * client gets them in one call. The config objects are built from the session on every call.
	 */
	public MesDTOConfigWrapper getMesConfig(AutCFGUserSession session) throws WebException {
		try {
			MesConfig mesConfig = new MesConfig(session);
			ProConfig proConfig = new ProConfig(session);
			
			MesDTOConfigWrapper mesDTOConfigWrapper = new MesDTOConfigWrapper();
			
			mesDTOConfigWrapper.setSpeseDirittiNotifica(mesConfig.getSpeseDirittiNotifica());
			mesDTOConfigWrapper.setIsNotificaAnagrafeEsternaEnabled(mesConfig.isNotificaAnagrafeEsternaEnabled());
			mesDTOConfigWrapper.setIsNotificaRichiedenteObbligatorio(mesConfig.isNotificaRichiedenteObbligatorio());
			mesDTOConfigWrapper.setIsNotificaDestinatarioObbligatorio(mesConfig.isNotificaDestinatarioObbligatorio());
			mesDTOConfigWrapper.setIsNotificaAttoObbligatorio(mesConfig.isNotificaAttoObbligatorio());
			mesDTOConfigWrapper.setIsNotificaDirittiObbligatori(mesConfig.isNotificaDirittiObbligatori());
			mesDTOConfigWrapper.setIsNotificaAnagrafeEsternaEnabledNoScope(mesConfig.isNotificaAnagrafeEsternaEnabledNoScope());
			mesDTOConfigWrapper.setSpesePostali(mesConfig.getSpesePostali());
			mesDTOConfigWrapper.setIsNotificaMessoLock(mesConfig.isNotificaMessoLock());
			mesDTOConfigWrapper.setIsNotificaMessoLockNoScope(mesConfig.isNotificaMessoLockNoScope());
			mesDTOConfigWrapper.setIsCitywareAnaActivated(proConfig.isCitywareAnaActivated());
			mesDTOConfigWrapper.setZonatura(mesConfig.getZonatura());
			mesDTOConfigWrapper.setIsNotificaBloccaNumeroData(mesConfig.isNotificaBloccaNumeroData());
			mesDTOConfigWrapper.setIsNotificaScaricoMessoForceNoScope(mesConfig.isNotificaScaricoMessoForceNoScope());
			mesDTOConfigWrapper.setIsTipoDestDefaultGenerico(mesConfig.isTipoDestDefaultGenerico());
			
			return mesDTOConfigWrapper;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns one activation flag per application prefix, in a fixed order from index 0 ("alb") to
	 * index 13 ("tas"). The list has no keys, so the client reads each flag by its position.
	 * Inserting or reordering a prefix here shifts every later index.
	 */
	public List<Boolean> getFlgApplicazioniDatasource(AutCFGUserSession session) throws WebException {
		try {
			List<Boolean> listaFlgApplicativi = new ArrayList<Boolean>();
			listaFlgApplicativi.add(AtnUtils.isAppPrefixAvailable(session, "alb"));
			listaFlgApplicativi.add(AtnUtils.isAppPrefixAvailable(session, "ici"));
			listaFlgApplicativi.add(AtnUtils.isAppPrefixAvailable(session, "pag"));
			listaFlgApplicativi.add(AtnUtils.isAppPrefixAvailable(session, "pro"));
			listaFlgApplicativi.add(AtnUtils.isAppPrefixAvailable(session, "doc"));
			listaFlgApplicativi.add(AtnUtils.isAppPrefixAvailable(session, "ids"));
			listaFlgApplicativi.add(AtnUtils.isAppPrefixAvailable(session, "isc"));
			listaFlgApplicativi.add(AtnUtils.isAppPrefixAvailable(session, "osa"));
			listaFlgApplicativi.add(AtnUtils.isAppPrefixAvailable(session, "paf"));
			listaFlgApplicativi.add(AtnUtils.isAppPrefixAvailable(session, "pub"));
			listaFlgApplicativi.add(AtnUtils.isAppPrefixAvailable(session, "rsu"));
			listaFlgApplicativi.add(AtnUtils.isAppPrefixAvailable(session, "sci"));
			listaFlgApplicativi.add(AtnUtils.isAppPrefixAvailable(session, "sdi"));
			listaFlgApplicativi.add(AtnUtils.isAppPrefixAvailable(session, "tas"));
			return listaFlgApplicativi;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}		
	}

	/**
	 * True only when the user has the mes administrator permission and the m_accerta mobile
	 * function is not switched off. Because of the short-circuit, the activation level is read
	 * only for administrators.
	 */
	public Boolean isAdministratorEActiveMAccerta(AutCFGUserSession session) throws WebException {
		try {
			Boolean permesso=false;
			if(UtrService.userHasPermission(session, "mes", "administrator") && !AtnUtils.getFunctionActivationLevel(session, "sicraweb.mes.mobile.m_accerta").isOff()) {
				permesso=true;
			}
			return permesso;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}		
	}


	/**
	 * Reads the latest registration date over all notifications and wraps it in an optional DTO.
	 */
	public CdtDTOOptional<Date> getDataMaxNotifica(AutCFGUserSession session) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			String query = "select max(n.dataReg) from MesDACNotifiche n";
			Date dataMax=(Date) blg.readCollection(session, query, new Object[] {}).getFirstItem();
			return CdtDTOOptional.of(dataMax);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Loads one ente by pkid. The sel calls made before the read ask it to load the restitution
	 * and charge entes too, so the mapper can fill those references.
	 */
	public MesDTOAnagrafiche getEnte(AutCFGUserSession session, Long idEnte) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			MesAnagraficheMapper anagraficheMapper = Mappers.getMapper(MesAnagraficheMapper.class);
			MesDACAnagrafiche ente = new MesDACAnagrafiche();
			ente.selEnteRestituzione();
			ente.selEnteAddebito();
			ente = (MesDACAnagrafiche) blg.read(session, ente, idEnte);
			return anagraficheMapper.toDTO(ente);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Tells whether the address used for an ente is marked as ceased. It uses the ente's own
	 * recapito and falls back to the residence address of its an1 when the ente has none. If no
	 * address is found, the result stays false.
	 */
	public Boolean isRecapitoCessato(AutCFGUserSession session, Long idEnte) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			An1BLGAnagrafeUnica an1BLG = CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class);
			Boolean recapitoCessato = false;
			
			MesDACAnagrafiche ente = new MesDACAnagrafiche();
			ente.selRecapito();
			ente = (MesDACAnagrafiche) blg.read(session, ente, idEnte);
			
			An1DACRecapiti recapito = null;
			recapito = ente.getRecapito();
			
			// When CdtUtils reports the recapito, or its accesso, as a proxy, the recapito is read
			// again by pkid with the accesso details selected, so that flgCessato comes from a
			// fully loaded record.
			if (CdtUtils.isProxyAndNotNull(recapito) || (recapito != null && CdtUtils.isProxyAndNotNull(recapito.getAccesso()))) {
				An1DACRecapiti qbe = new An1DACRecapiti();
				qbe.selAccesso4FormattaAccessi();
				recapito = (An1DACRecapiti) blg.read(session, qbe, ente.getRecapito().getPkid());
			} else if (recapito == null) {
				// This fallback needs the ente to have an an1; the null argument is passed on to
				// readRecapitoResidenza unchanged.
				recapito = an1BLG.readRecapitoResidenza(session, ente.getAn1().getPkid(), null);
			}
			
			if(recapito != null) {
				// The flag is copied as it is, so a recapito whose flgCessato is null makes the
				// method return null instead of false.
				recapitoCessato = recapito.getFlgCessato();
			}
			
			return recapitoCessato;
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	
	
	/**
	 * Reads one act type by pkid and maps it to its DTO.
	 */
	public MesDTOTipiAtto getAtto(AutCFGUserSession session, Long idAtto) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			MesTipiAttoMapper tipiAttoMapper = Mappers.getMapper(MesTipiAttoMapper.class);
			MesDACTipiAtto tipiAtto = (MesDACTipiAtto) blg.read(session, new MesDACTipiAtto(), idAtto);
			return tipiAttoMapper.toDTO(tipiAtto);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Finds the messenger record linked to the logged-on user's own anagrafica. It returns a
	 * PkLite with pkid and display text, or null if the user has no anagrafica or no messenger
	 * record points to it.
	 */
	public CdtDTOPkLite getMessoByAn1(AutCFGUserSession session) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			
			An1DACAnagrafeUnica an1 = session.getLogonUser().getAnagUnica();
			MesDACAnagrafiche mesAn1 = null;
			CdtDTOPkLite mesAn1PkLite =null;
			
			if(an1 != null) {
				String query = "select m from MesDACAnagrafiche m join fetch m.an1 where m.an1.pkid = ? and m.tipo  = ?";
				// Filters by the user's an1 pkid and by TIPO_MESSO_COMUNALE; if several records
				// match, only the first one returned is used.
				mesAn1 = (MesDACAnagrafiche) blg.readCollection(session, query, new Object[] {an1.getPkid(), MesDACAnagrafiche.TIPO_MESSO_COMUNALE}).getFirstDAC();
	        }
			
			if(mesAn1 != null) {
				mesAn1PkLite = new CdtDTOPkLite();
				mesAn1PkLite.setPkid(mesAn1.getPkid());
				mesAn1PkLite.setAsString(mesAn1.toString());
			}
			
			return mesAn1PkLite;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Gathers from a protocol the data needed to prefill a notification. Every protocol gets its
	 * direction, number, date and the an1 chosen by getIdAn1FromProt. Incoming protocols also get
	 * sender, address and matching entes; outgoing and internal ones get the sending office and
	 * the recipient.
	 */
	public MesDTODataProtocolloWrapper getDataByProtocollo(AutCFGUserSession session, Long idProtocollo)
			throws WebException {
		try {
			ProBLG blg = CdtBeanBuilder.getBlg(ProBLG.class);
			CdtBLGGenericDBOperation blgGeneric = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
			MesAnagraficheMapper anagraficheMapper = Mappers.getMapper(MesAnagraficheMapper.class);
			
			MesDTODataProtocolloWrapper data = new MesDTODataProtocolloWrapper(); 
			ProDACProtocollo prot = new ProDACProtocollo();
			// Asks the read to load the protocol's destinatari list as well, which the incoming
			// branch tries first.
			prot.selDestinatari();
			prot = (ProDACProtocollo) blg.read(session, prot, idProtocollo);
			
			Long idAn1 = getIdAn1FromProt(session, blg, prot);
			data.setIsInEntrata(prot.isInEntrata());
			data.setIdAn1(idAn1);
			data.setIsInUscita(prot.isInUscita());
			data.setIsInterno(prot.isInterno());
			data.setDataProt(prot.getDataProt());
			data.setNumProt(prot.getNumProt());
			
			// The incoming branch runs only when an an1 could be resolved from the protocol.
			if(prot.isInEntrata() && idAn1 != null) {
				List<ProDACDestinatari> mittenti = prot.getDestinatari();
				if (mittenti == null || mittenti.isEmpty()) {
					// If the destinatari did not come with the protocol, they are read again
					// through the protocol BLG.
					mittenti = (List<ProDACDestinatari>)blg.readDestinatari(session, prot.getPkid(), null);
				}
				if (mittenti == null || mittenti.isEmpty()) {
					// With no senders at all the method returns null, not a partly filled wrapper,
					// even though protocol fields were already set.
					return null;
				}
				ProDACDestinatari mittenteDaRiportare = null;
				An1DACAnagrafeUnica anagraficaMittente = null;
				// Senders without an an1 id are skipped. The first sender whose anagrafica is a
				// legal person is chosen, and the loop stops there.
				for (ProDACDestinatari m: mittenti) {
					if (m.getIdAn1Mittdest() == null) {
						continue;
					}
					anagraficaMittente = (An1DACAnagrafeUnica) blg.read(session, new An1DACAnagrafeUnica(), m.getIdAn1Mittdest());
					if (anagraficaMittente != null && anagraficaMittente.isGiuridica()) {
						mittenteDaRiportare = m;
						break;
					}
				}
				// anagraficaMittente holds the last anagrafica read. That is the legal person if
				// one was found, otherwise the last sender that had an an1 id, and null if none
				// had one.
				CdtDTOPkLite anagraficaMittentePklite = null;
				if (anagraficaMittente != null) {
					anagraficaMittentePklite = new CdtDTOPkLite();
					anagraficaMittentePklite.setPkid(anagraficaMittente.getPkid());
					anagraficaMittentePklite.setAsString(anagraficaMittente.toString());
				}
				data.setAnagraficaMittente(anagraficaMittentePklite);
				
				// Without a legal-person sender, the wrapper is returned with only the protocol
				// fields and anagraficaMittente; recapito, entes, admin flag and sender stay
				// unset.
				if (mittenteDaRiportare == null ) {
					return data;
				}
				
				CdtDTOPkLite mittente = new CdtDTOPkLite();
				mittente.setPkid(mittenteDaRiportare.getPkid());
				mittente.setAsString(mittenteDaRiportare.toString());
				
				// Reads the sender's address by its id, which is placed directly into the query
				// text; readFirstElement returns one record or null.
				An1DACRecapiti recapito = (An1DACRecapiti) blgGeneric.readFirstElement(session, new CdtReadCollectionParams ( 
																							"select recapito from An1DACRecapiti recapito where recapito.pkid = " + mittenteDaRiportare.getIdAn1Recapito(), 
																						new Object[] {}));
				CdtDTOPkLite recapitoPklite = null;
				List enti;
				if (recapito != null) {
					recapitoPklite =new CdtDTOPkLite();
					recapitoPklite.setPkid(recapito.getPkid());
					recapitoPklite.setAsString(recapito.toString());
					
					An1DACRecapiti residenza = anagraficaMittente.readRecapitoResidenza();
					// The address counts as the residence choice only when the sender has a
					// residence address and it equals the protocol's address.
					boolean sceltaResidenza = (residenza != null && recapito.equals(residenza));
					data.setSceltaResidenza(sceltaResidenza);

					if (sceltaResidenza) {
						// For the residence address, entes of TIPO_ENTE for this anagrafica and
						// exact address are tried first. If there are none, entes of the same
						// anagrafica with no address are used. A non-residence address is matched
						// exactly, with no fallback.
						enti = (List) blg.readCollection(session, "select e from MesDACAnagrafiche e left join fetch e.an1 left join fetch e.enteAddebito left join fetch e.recapito where e.tipo=? and e.an1=? and e.recapito=?", new Object[] { MesDACAnagrafiche.TIPO_ENTE, anagraficaMittente.getPkid(), recapito.getPkid() }).getList();
						if (enti.isEmpty()) {
							enti = blg.readCollection(session, "select e from MesDACAnagrafiche e left join fetch e.an1 left join fetch e.enteAddebito left join fetch e.recapito where e.tipo=? and e.an1=? and e.recapito is null", new Object[] { MesDACAnagrafiche.TIPO_ENTE, anagraficaMittente.getPkid() }).getList();
						}
					} else {
						enti = (List) blg.readCollection(session, "select e from MesDACAnagrafiche e left join fetch e.an1 left join fetch e.enteAddebito left join fetch e.recapito where e.tipo=? and e.an1=? and e.recapito=?", new Object[] { MesDACAnagrafiche.TIPO_ENTE, anagraficaMittente.getPkid(), recapito.getPkid() }).getList();
					}
				} else {
					// With no address found, only entes of this anagrafica that have no address
					// can match.
					enti = blg.readCollection(session, "select e from MesDACAnagrafiche e left join fetch e.an1 left join fetch e.enteAddebito left join fetch e.recapito where e.tipo=? and e.an1=? and e.recapito is null", new Object[] { MesDACAnagrafiche.TIPO_ENTE, anagraficaMittente.getPkid() }).getList();
				}
				data.setRecapito(recapitoPklite);
				data.setEnti(anagraficheMapper.toDTO(enti));
				// The permission is sent along so the client can decide what the user may change
				// on the prefilled entes.
				data.setIsAdministrator(UtrService.userHasPermission(session, "mes", "administrator"));
				data.setMittenteDaRiportare(mittente);
			}else if(prot.isInUscita() || prot.isInterno()) {
				if (prot.getIdUfficioMitt()!=null) {
					OrgDACOrganigramma ufficioMitt = (OrgDACOrganigramma) blg.read(session, new OrgDACOrganigramma(), prot.getIdUfficioMitt());
					CdtDTOPkLite ufficioMittPkLite = new CdtDTOPkLite();
					ufficioMittPkLite.setPkid(ufficioMitt.getPkid());
					ufficioMittPkLite.setAsString(ufficioMitt.toString());
					data.setUfficioMitt(ufficioMittPkLite);
				}
				if(prot.isInUscita()) {
					// A known an1 becomes the recipient reference. Otherwise the recipient is a
					// name: the protocol's own nominativo for a single recipient, or the first
					// destinatario's name, ordered by destinazione then pkid, when there are
					// several.
					if(idAn1 != null) {
						An1DACAnagrafeUnica an1Dest = (An1DACAnagrafeUnica) blg.read(session, new An1DACAnagrafeUnica(), idAn1);
						CdtDTOPkLite an1DestPkLite = new CdtDTOPkLite();
						an1DestPkLite.setPkid(an1Dest.getPkid());
						an1DestPkLite.setAsString(an1Dest.toString());
						data.setAn1Dest(an1DestPkLite);
					}else {
						data.setMultiDestinatario(prot.getMultiDestinatario());
						if(!prot.getMultiDestinatario()) {
							data.setNominativo(prot.getNominativo());
						}else {
							List destinatari = readDestinatari(session, blg, prot.getPkid(), false);
							if ((destinatari != null) && (destinatari.size() > 0)) {
								ProDACDestinatari dest = (ProDACDestinatari) destinatari.get(0);
								data.setNominativo(dest.getNominativo());
							}
						}
					}
				}
			}
			
			return data;
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	
	/**
	 * Maps the ente DTO to its DAC, saves it through the BLG and maps back the object that save
	 * returns.
	 */
	public MesDTOAnagrafiche salvaEnte(AutCFGUserSession session, MesDTOAnagrafiche dto) throws WebException{
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			MesAnagraficheMapper anagraficheMapper = Mappers.getMapper(MesAnagraficheMapper.class);
			MesDACAnagrafiche dac = anagraficheMapper.toDAC(dto);
			dac = (MesDACAnagrafiche) blg.save(session, dac);
			return anagraficheMapper.toDTO(dac);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Collects a person's details for the recipient panel: name, details reference with the
	 * unreachability flag, deceased flag and all recorded addresses. If the anagrafica is not
	 * found, an empty wrapper is returned.
	 */
	public MesDTOAnagDestinatarioWrapper getAnagDestinatario(AutCFGUserSession session, Long idDestinatario) throws WebException {
		try {
			An1BLGAnagrafeUnica blg = CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class);
			MesDTOAnagDestinatarioWrapper dtoAn1 = new MesDTOAnagDestinatarioWrapper();
			An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
			// Selects the details association before the read, because getDettagli is used right
			// after.
			an1.selDettagli();
			an1 = (An1DACAnagrafeUnica) blg.read(session, an1, idDestinatario);
			
			if(an1 != null) {
				dtoAn1.setNominativo(an1.getNominativo());
				if(an1.getDettagli() != null) {
					CdtDTOPkLite dettagliPklite = new CdtDTOPkLite();
					dettagliPklite.setPkid(an1.getDettagli().getPkid());
					dettagliPklite.setAsString(an1.getDettagli().toString());
					dtoAn1.setDettagli(dettagliPklite);
					dtoAn1.setFlgIrreperibilita(an1.getDettagli().getFlgIrreperibilita());
				}
				dtoAn1.setIsDeceduto(an1.isDeceduto());
				List<An1DACRecapiti> elencoRecapiti = blg.readRecapiti(session, an1.getPkid());
				List<CdtDTOPkLite> recapiti = new ArrayList<CdtDTOPkLite>();
				// Null entries in the address list are skipped, so the returned list never
				// contains null elements.
				for(An1DACRecapiti recapito : elencoRecapiti) {
					if(recapito != null) {
						CdtDTOPkLite recapitoPklite = new CdtDTOPkLite();
						recapitoPklite.setPkid(recapito.getPkid());
						recapitoPklite.setAsString(recapito.toString());
						recapiti.add(recapitoPklite);
					}
				}
				dtoAn1.setRecapiti(recapiti);
			}
			
	        return dtoAn1;
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
		
	
	/**
	 * From an address id, fills the wrapper with the messenger assigned to that address's zone,
	 * and with the formatted address, town, postcode, province and country. Both are left empty
	 * when the address has no accesso.
	 */
	public MesDTOAnagDestinatarioWrapper getRecapitoResidenza(AutCFGUserSession session, Long idRecapito) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			MesDTOAnagDestinatarioWrapper dtoAn1 = new MesDTOAnagDestinatarioWrapper();
			An1DACRecapiti recapito = new An1DACRecapiti();
			recapito.selAccessoRecapito();
			recapito = (An1DACRecapiti) blg.read(session, recapito, idRecapito);
			
			TerDACAccessi accessoResidenza = recapito.getAccesso();
			if (accessoResidenza != null) {
				// The session is set on the accesso before it is used for the zone lookup and the
				// address formatting.
				accessoResidenza.setUserSession(session);
				fillMessoFromAccesso(session, blg, dtoAn1, accessoResidenza);
				
				fillDatiDestinatarioFromAccesso(session, dtoAn1,accessoResidenza);
			}
			
	        return dtoAn1;
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns the event log of one notification, keeping only entries that have a note, oldest
	 * first by insert date.
	 */
	public List<MesDTOLog> getLogEventi(AutCFGUserSession session, Long idNotifica) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			MesLogMapper logMapper = Mappers.getMapper(MesLogMapper.class);
			
			String query = "SELECT log FROM MesDACLog log WHERE log.notifica = ? AND log.note IS NOT NULL ORDER BY log.dataIns";
			List<MesDACLog> logEventi = blg.readCollection(session, query, new Object[] {idNotifica}).getList();
			
			return logMapper.toDTO(logEventi);
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Checks that the messenger, the four entes and the act type of a new notification are valid
	 * on its registration date; a missing date means today. Each reference that fails adds one
	 * message whose body is its label key. Notifications that already have a pkid return an empty
	 * container.
	 */
	public MsgDTOContainer checkMessiEntiAtto(MesDTONotifiche dto) throws WebException {
		try {
			MesDACNotifiche dac = getMapper().toDAC(dto);
			MsgDTOContainer msgDTOContainer = new MsgDTOContainer();
			
			if (dac != null && dac.getPkid() == null) {
				Date dataRegNotifica = dac.getDataReg() != null ? dac.getDataReg() : CmnDateUtil.getCurrentDate();
				MesDACAnagrafiche messo = dac.getMesso();
				MesDACAnagrafiche enteRichiedente = dac.getEnteRichiedente();
				MesDACAnagrafiche enteEmittente = dac.getEnteEmittente();
				MesDACAnagrafiche enteRestituzione = dac.getEnteRestituzione();
				MesDACAnagrafiche enteAddebito = dac.getEnteAddebito();
				MesDACTipiAtto tipoAtto = dac.getTipoAtto();

				// A reference is invalid when its start date is after the reference day or its end
				// date is before it; both bounds are inclusive. For example, an end date of day
				// D-1 against a registration day D adds "lblMesso". Null bounds are open.
				if (messo != null && (messo.getDataValiditaIni() != null && messo.getDataValiditaIni().after(dataRegNotifica) || messo.getDataValiditaFin() != null && messo.getDataValiditaFin().before(dataRegNotifica))) {
					MsgDTOMessage msgError = new MsgDTOMessage();
					msgError.setBody("lblMesso");
					msgDTOContainer.add(msgError);
				}
				
				if (enteRichiedente != null && (enteRichiedente.getDataValiditaIni() != null && enteRichiedente.getDataValiditaIni().after(dataRegNotifica) || enteRichiedente.getDataValiditaFin() != null && enteRichiedente.getDataValiditaFin().before(dataRegNotifica))) {
					MsgDTOMessage msgError = new MsgDTOMessage();
					msgError.setBody("lblEnteRichiedente");
					msgDTOContainer.add(msgError);
				}
				
				if (enteEmittente != null && (enteEmittente.getDataValiditaIni() != null && enteEmittente.getDataValiditaIni().after(dataRegNotifica) || enteEmittente.getDataValiditaFin() != null && enteEmittente.getDataValiditaFin().before(dataRegNotifica))) {
					MsgDTOMessage msgError = new MsgDTOMessage();
					msgError.setBody("lblEnteEmittente");
					msgDTOContainer.add(msgError);
				}
				
				if (enteRestituzione != null && (enteRestituzione.getDataValiditaIni() != null && enteRestituzione.getDataValiditaIni().after(dataRegNotifica) || enteRestituzione.getDataValiditaFin() != null && enteRestituzione.getDataValiditaFin().before(dataRegNotifica))) {
					MsgDTOMessage msgError = new MsgDTOMessage();
					msgError.setBody("lblEnteRestituzione");
					msgDTOContainer.add(msgError);
				}
				
				if (enteAddebito != null && (enteAddebito.getDataValiditaIni() != null && enteAddebito.getDataValiditaIni().after(dataRegNotifica) || enteAddebito.getDataValiditaFin() != null && enteAddebito.getDataValiditaFin().before(dataRegNotifica))) {
					MsgDTOMessage msgError = new MsgDTOMessage();
					msgError.setBody("lblEnteAddebito");
					msgDTOContainer.add(msgError);
				}
				
				if (tipoAtto != null && (tipoAtto.getDataValiditaIni() != null && tipoAtto.getDataValiditaIni().after(dataRegNotifica) || tipoAtto.getDataValiditaFin() != null && tipoAtto.getDataValiditaFin().before(dataRegNotifica))) {
					MsgDTOMessage msgError = new MsgDTOMessage();
					msgError.setBody("lblTipoAtto");
					msgDTOContainer.add(msgError);
				}
				
			}
			return msgDTOContainer;
		} catch (Exception e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Withdraws a notification's assignment to the mobile app, but only for an administrator with
	 * m_accerta active. Otherwise the input is just mapped to a DAC and back, and no change is
	 * made.
	 */
	public MesDTONotifiche annullaAssegnazioneAllApp(AutCFGUserSession session, MesDTONotifiche dto) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			MesDACNotifiche notifica = getMapper().toDAC(dto);
			
			if(isAdministratorEActiveMAccerta(session)) {
				notifica = blg.annullaAssegnazioneAllApp(session, notifica);
			}
			return getMapper().toDTO(notifica);	
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Runs the notification list report and returns the document it produces.
	 */
	public RepDTODocument stampa(AutCFGUserSession session, MesDTONotifiche dto) throws WebException {
		try {
			RptBLGReportEngine blgReportEngine = CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
			RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
			
			MesDACNotifiche dac = getMapper().toDAC(dto);
			MesDACRptElencoNotifiche params = new MesDACRptElencoNotifiche();
			// With a pkid, the report is limited to that notification and its filter text names
			// the notification number. Without one, the parameters stay empty and are not marked
			// as filled.
			if (dac.getPkid() != null) {
				params.put("pkid", dac.getPkid());
				params.put("des_filtri", "\nNotifica N." + dac.getNumeroNotifica());
				params.setFilled(true);
			}
			
			RptDACReportExecution execution = new RptDACReportExecution(session, false);
			execution.setInteraction(0);
			
			RptBrowserExecuteReportLinkParams linkParams = new RptBrowserExecuteReportLinkParams();
			linkParams.setReportParams(params);
			linkParams.setReportLinkName("mes.elenchi.elenco_notifiche");
			linkParams.setExec(execution);
			
			RepDACDocument repDACDocument = blgReportEngine.browserExecuteReportLink(session, linkParams);
			
			return repDocumentMapper.toDTO(repDACDocument);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Saves a notification with its event log list. Before the save, each of the four ente
	 * references in the DTO is replaced by the record read from the database by its pkid. The
	 * messenger and the act type are saved as mapped.
	 */
	public MesDTONotifiche salva(AutCFGUserSession session, MesDTONotifiche dto) throws WebException {
		try {
			MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
			MesLogMapper mesLogMapper = Mappers.getMapper(MesLogMapper.class);
			MesDACNotifiche dac = getMapper().toDAC(dto);
			dac.setListaLogEventi(mesLogMapper.toDAC(dto.getListaLogEventi()));
			
			if(dto.getEnteRichiedente() != null) {
				MesDACAnagrafiche enteRichiedente = (MesDACAnagrafiche) blg.read(session, new MesDACAnagrafiche(),dto.getEnteRichiedente().getPkid());
				dac.setEnteRichiedente(enteRichiedente);
			}
			
			if(dto.getEnteEmittente() != null) {
				MesDACAnagrafiche enteEmittente = (MesDACAnagrafiche) blg.read(session, new MesDACAnagrafiche(),dto.getEnteEmittente().getPkid());
				dac.setEnteEmittente(enteEmittente);
			}
			
			if(dto.getEnteRestituzione() != null) {
				MesDACAnagrafiche enteRestituzione = (MesDACAnagrafiche) blg.read(session, new MesDACAnagrafiche(),dto.getEnteRestituzione().getPkid());
				dac.setEnteRestituzione(enteRestituzione);
			}
			
			if(dto.getEnteAddebito() != null) {
				MesDACAnagrafiche enteAddebito = (MesDACAnagrafiche) blg.read(session, new MesDACAnagrafiche(),dto.getEnteAddebito().getPkid());
				dac.setEnteAddebito(enteAddebito);
			}
			
			dac = (MesDACNotifiche) blg.save(session, dac);
			return getMapper().toDTO(dac);	
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Builds the query string for both grid search and count, appending each bound value to
	 * paramsList in the order of its placeholder. That order must be kept: for example, messo 5
	 * and anno 2020 give "WHERE als.cod > 0 and als.messo.pkid = ? and als.anno = ?" with
	 * parameters [5, 2020].
	 */
	private String getQuery(AutCFGUserSession session, MesBLGNotifiche blg, MesDTONotificheSearch params, List paramsList, Boolean count) throws SagaException, RemoteException {
		String querySelectClause = "SELECT als";
		// Fetch joins load the linked entes, messenger, recipients, act type, office, outcome and
		// protocol in one query; the protocol alias protGen is used by the year filter below.
		String queryFromClause = " FROM MesDACNotifiche als left join fetch als.enteRichiedente left join fetch als.enteRichiedente.an1 left join fetch als.enteAddebito left join fetch als.enteRestituzione left join fetch als.enteEmittente left join fetch als.messo" +
								 " left join fetch als.destinatario left join fetch als.ricevente"+
								 " left join fetch als.messo.an1 left join fetch als.messo.recapito" + 
								 " left join fetch als.tipoAtto left join fetch als.ufficioRichiedente" +
								 " left join fetch als.esito left join fetch als.protocolloGen protGen";
		
		String queryWhereClause = "";
		// An explicit id list replaces every other filter. A single id becomes an equality test,
		// several become an IN clause, and every id is added to the parameters in both cases.
		if (params.getPkidNotifiche() != null) {
			queryWhereClause += params.getPkidNotifiche().length == 1 ? " WHERE als.pkid = ? " : " WHERE als.pkid " + CdtUtils.buildHQLClauseInList(Arrays.asList(params.getPkidNotifiche())) + " ";
			for (Long pkid: params.getPkidNotifiche()) {
				paramsList.add(pkid);
			}
		} else {
			// A draft search keeps only rows with cod 0; otherwise only rows with a positive cod
			// are kept.
			queryWhereClause = (params.getFlgBozza() != null && params.getFlgBozza()) ? " WHERE als.cod = 0" : " WHERE als.cod > 0";	
			if (params.getMesso() != null) {
				queryWhereClause += " and als.messo.pkid = ? ";
				paramsList.add(params.getMesso().getPkid());
			}
			if (params.getAnno() != null) {
				queryWhereClause += " and als.anno = ? ";
				paramsList.add(params.getAnno());
			}
			if (params.getFlgScadenzaAttoPerent() != null) {
				queryWhereClause += " and als.flgScadenzaAttoPerent = ? ";
				paramsList.add(params.getFlgScadenzaAttoPerent());
			}
			if (params.getEnteRichiedente() != null) {
				// When the "all addresses" box is visible and ticked, the filter matches every
				// notification whose requesting ente shares this ente's an1, not just this one
				// ente. If that ente has no an1, no requester filter is added.
				if (params.getIsVisibleChkTuttiRecRich() && params.getFlgTuttiRecapitiRich() != null && params.getFlgTuttiRecapitiRich()) {
					MesDACAnagrafiche ente =(MesDACAnagrafiche) blg.read(session, new MesDACAnagrafiche(), params.getEnteRichiedente().getPkid());
					if (ente.getAn1() != null) {
						queryWhereClause += " and als.enteRichiedente.an1.pkid = ? ";
						paramsList.add(ente.getAn1().getPkid());
					}
				} else {
					queryWhereClause += " and als.enteRichiedente.pkid = ? ";
					paramsList.add(params.getEnteRichiedente().getPkid());
				}
			}
			if (params.getEnteEmittente() != null) {
				// Same rule as the requesting ente, applied to the issuing ente and its own
				// checkbox flags.
				if (params.getIsVisibleChkTuttiRecEm() && params.getFlgTuttiRecapitiEm() != null && params.getFlgTuttiRecapitiEm()) {
					MesDACAnagrafiche ente =(MesDACAnagrafiche) blg.read(session, new MesDACAnagrafiche(), params.getEnteEmittente().getPkid());
					if (ente.getAn1() != null) {
						queryWhereClause += " and als.enteEmittente.an1.pkid = ? ";
						paramsList.add(ente.getAn1().getPkid());
					}
				} else {
					queryWhereClause += " and als.enteEmittente.pkid = ? ";
					paramsList.add(params.getEnteEmittente().getPkid());
				}
			}
			if (params.getDestinatario() != null) {
				queryWhereClause += " and als.destinatario.pkid = ? ";
				paramsList.add(params.getDestinatario().getPkid());
			}
			if (params.getUfficioRichiedente() != null) {
				queryWhereClause += " and als.ufficioRichiedente.pkid = ? ";
				paramsList.add(params.getUfficioRichiedente().getPkid());
			}
			if (params.getDestinatarioGen() != null) {
				// Text filters are upper-cased and wrapped in %, so they match the value anywhere,
				// ignoring case.
				queryWhereClause += " and upper( als.nominativoDestinatario ) like ? ";
				paramsList.add("%" + params.getDestinatarioGen().toUpperCase() + "%");
			}
			if (params.getTipoAtto() != null) {
				queryWhereClause += " and als.tipoAtto.pkid = ? ";
				paramsList.add(params.getTipoAtto().getPkid());
			}
			if (params.getNumeroAtto() != null) {
				queryWhereClause += " and als.numeroAtto = ? ";
				paramsList.add(params.getNumeroAtto());
			}	
			if (params.getDataAtto() != null) {
				queryWhereClause += " and als.dataAtto = ? ";
				paramsList.add(params.getDataAtto());
			}	
			if (params.getNoteAtto() != null) {
				queryWhereClause += " and upper( als.noteAtto ) like ? ";
				paramsList.add("%" + params.getNoteAtto().toUpperCase() + "%");
			}
			// The scarico flag has priority: it always restricts to notifications without a
			// notification date, and the flgScaricata choice is then ignored.
			if (params.getScarico()) {
				queryWhereClause += " and als.dataNotifica is null ";
			} else if (params.getFlgScaricata() != null) {
				if (params.getFlgScaricata()) {
					queryWhereClause += " and als.dataNotifica is not null ";
				} else {
					queryWhereClause += " and als.dataNotifica is null ";
				}
			}
			if (params.getFlgRestituita() != null) {
				if (params.getFlgRestituita()) {
					queryWhereClause += " and als.flgRestituita = true";
				} else {
					// False also matches rows where the flag was never set.
					queryWhereClause += " and (als.flgRestituita = false or als.flgRestituita = null)";
				}
			}
			if (params.getScaduta() != null) {
				if(SCADENZA_NON_SCADUTA.equals(params.getScaduta())){
					// Not expired means no expiry date or one after today; expired means an expiry
					// date on or before today. Both take today's date from MesUtils.
					queryWhereClause += " and (als.dataScadenzaAtto is null or als.dataScadenzaAtto > ?) ";
					paramsList.add(MesUtils.getDataCorrente());
				}
				if(SCADENZA_SCADUTA.equals(params.getScaduta())){
					queryWhereClause += " and als.dataScadenzaAtto <= ? ";
					paramsList.add(MesUtils.getDataCorrente());
				}
			}
			// numIni and numFin bound the notification number cod, both inclusive.
			if (params.getNumIni() != null) {
				queryWhereClause += " and als.cod >= ? ";
				paramsList.add(params.getNumIni());
			}
			if (params.getNumFin() != null) {
				queryWhereClause += " and als.cod <= ? ";
				paramsList.add(params.getNumFin());
			}
			if (params.getDataRegIni() != null) {
				queryWhereClause += " and als.dataReg >= ? ";
				paramsList.add(params.getDataRegIni());
			}
			if (params.getDataRegFin() != null) {
				queryWhereClause += " and als.dataReg <= ? ";
				paramsList.add(params.getDataRegFin());
			}
			if (params.getEsito() != null) {
				queryWhereClause += " and als.esito.pkid = ? ";
				paramsList.add(params.getEsito().getPkid());
			}
			if (params.getFlgUrgente() != null) {
				queryWhereClause += " and als.flgUrgente = ? ";
				paramsList.add(params.getFlgUrgente());
			}
			if (params.getFlgDirittiPag() != null) {
				if (params.getFlgDirittiPag()) {
					queryWhereClause += " and als.flgSpeseDirittiNotifica = true";
				} else {
					queryWhereClause += " and (als.flgSpeseDirittiNotifica = false or als.flgSpeseDirittiNotifica = null)";
				}
			}
			if (params.getFlgSpesePostali() != null) {
				if (params.getFlgSpesePostali()) {
					queryWhereClause += " and als.flgSpesePostali = true";
				} else {
					queryWhereClause += " and (als.flgSpesePostali = false or als.flgSpesePostali = null)";
				}
			}
			if(params.getFlgNotificaNonAss() != null && params.getFlgNotificaNonAss()) {
				queryWhereClause += " and als.messo is null";
			}
			if (params.getEsitoPos() != null) {
				// esitoPos 1 keeps positive outcomes and 2 negative ones. Any other value keeps
				// rows whose outcome has the flag set either way, which also excludes rows with no
				// outcome.
				if(params.getEsitoPos() == 1) {
					queryWhereClause += " and als.esito.flgEsitoPositivo = true";
				}else if (params.getEsitoPos() == 2){
					queryWhereClause += " and als.esito.flgEsitoPositivo = false";
				}else {
					queryWhereClause += " and (als.esito.flgEsitoPositivo = false or als.esito.flgEsitoPositivo = true)";
				}
			}
			if (params.getNumProtGen() != null) {
				queryWhereClause += " and als.numProtGen = ?";
				paramsList.add(params.getNumProtGen());
			}
			if (params.getAnnoProtGen() != null) {
				// The year matches either the linked protocol's year or the year of the stored
				// protocol date. The same value is added twice, once for each placeholder.
				queryWhereClause += " and ((protGen.annoProt = ? and protGen is not null) or YEAR(als.dataProtGen) = ?)";
				paramsList.add(params.getAnnoProtGen());
				paramsList.add(params.getAnnoProtGen());
			}
			if (params.getDataProtGenIni() != null) {
				queryWhereClause += " and als.dataProtGen >=  ?";
				paramsList.add(params.getDataProtGenIni());
			}
			if (params.getDataProtGenFin() != null) {
				queryWhereClause += " and als.dataProtGen <=  ?";
				paramsList.add(params.getDataProtGenFin());
			}
			if (params.getOggettoProtGen() != null) {
				// Unlike the other text filters, this one is not upper-cased, so case is handled
				// by the database.
				queryWhereClause += " and als.protocolloGen.oggetto LIKE ?";
				paramsList.add("%" + params.getOggettoProtGen() + "%");
			}
			if (params.getDataScaricoIni() != null && params.getDataScaricoFin() != null)
			{
				// The discharge date range is checked against log entries with operation
				// 'Inserimento esito' for the notification; each bound is used only when it is
				// set.
				queryWhereClause += " and exists( select l from MesDACLog l where l.operazione = 'Inserimento esito' and l.notifica.pkid=als.pkid and l.dataIns >= ? and l.dataIns <= ?)";
				paramsList.add(params.getDataScaricoIni());
				paramsList.add(params.getDataScaricoFin());
			} else if (params.getDataScaricoIni() != null &&
				params.getDataScaricoFin() == null)
			{
				queryWhereClause += " and exists( select l from MesDACLog l where l.operazione = 'Inserimento esito' and l.notifica.pkid=als.pkid and l.dataIns >= ?)";
				paramsList.add(params.getDataScaricoIni());
			} else if (params.getDataScaricoIni() == null &&
				params.getDataScaricoFin() != null)
			{
				queryWhereClause += " and exists( select l from MesDACLog l where l.operazione = 'Inserimento esito' and l.notifica.pkid=als.pkid and l.dataIns <= ?)";
				paramsList.add(params.getDataScaricoFin());
			} 
			if (params.getDataNotificaIni() != null) {
				queryWhereClause += " and als.dataNotifica >=  ?";
				paramsList.add(params.getDataNotificaIni());
			}
			if (params.getDataNotificaFin() != null) {
				queryWhereClause += " and als.dataNotifica <=  ?";
				paramsList.add(params.getDataNotificaFin());
			}
			if (params.getFlgAnnullata() != null) {
				queryWhereClause += " and als.flgCessato = ? ";
				paramsList.add(params.getFlgAnnullata());
			}
		}
		
		if(queryWhereClause.startsWith(" and ")) {
			queryWhereClause = " where " + queryWhereClause.substring(5);
		}
		
		// The order clause comes from the search params, given the alias and a fallback ordering
		// by year and number, both descending.
		String queryOrderByClause = params.getOrderBy("als","anno desc, als.cod desc");
		String query = null;
		if(count) {
			// The count form drops the fetch joins and the ordering but keeps the plain join alias
			// protGen, because the year filter may refer to it.
			query = " FROM MesDACNotifiche als left join als.protocolloGen protGen " + queryWhereClause;
		} else {
			query = querySelectClause + queryFromClause + queryWhereClause + queryOrderByClause;
		}
		return query;
	}

	/**
	 * Picks the anagrafica id that stands for a protocol's counterpart. A single-recipient
	 * protocol uses its own id field. With several recipients, an incoming protocol uses the first
	 * legal person among them, and otherwise the first recipient in destinazione order. If there
	 * are no recipients, the result is null.
	 */
	private Long getIdAn1FromProt(AutCFGUserSession session, ProBLG blg, ProDACProtocollo prot) throws SagaException, RemoteException {
		if (prot == null) {
			return null;
		}
		
		if (!prot.getMultiDestinatario()) {
			return prot.getIdAn1Mittdest();
		}

		// The true flag fetches each recipient's anagrafica with the list, so isGiuridica and
		// getPkid can be read without further reads.
		List destinatari = readDestinatari(session, blg, prot.getPkid(), true);
		if ((destinatari != null) && (destinatari.size() > 0)) {
			if (prot.isInEntrata()) {
				for (int i = 0; i < destinatari.size(); i++) {
					ProDACDestinatari dest = (ProDACDestinatari) destinatari.get(i);
					An1DACAnagrafeUnica an1 = dest.getAnagraficaMittDest();
					if (an1.isGiuridica()) {
						return an1.getPkid();
					}

				}

			}

			ProDACDestinatari dest = (ProDACDestinatari) destinatari.get(0);
			return dest.getAnagraficaMittDest().getPkid();
		}

		return null;
	}

	/**
	 * Reads a protocol's recipients ordered by destinazione and then pkid, returning null for a
	 * null id. The inner join on mezzoInvio leaves out recipients with no sending method. When
	 * an1Required is true, the inner fetch join also leaves out those with no anagrafica.
	 */
	private List readDestinatari(AutCFGUserSession session, ProBLG blg, Long idProtocollo, boolean an1Required) throws SagaException, RemoteException {
		if (idProtocollo == null) {
			return null;
		}
		
		String query = "select d from ProDACDestinatari d join d.mezzoInvio ";

		if (an1Required) {
			query = query + " join fetch d.anagraficaMittDest ";
		}

		query = query + " where d.idProtocollo=?";
		List params = new ArrayList();
		params.add(idProtocollo);
		query = query + " order by d.destinazione ASC, d.pkid";

		return (List) blg.readCollection(session, query, params.toArray()).getList();
	}
	
	/**
	 * Fills the address part of the wrapper: the accesso formatted at detail level 3, and the
	 * town's description, postcode, province code and country when each is present.
	 */
	private void fillDatiDestinatarioFromAccesso(AutCFGUserSession session, MesDTOAnagDestinatarioWrapper dtoAn1, TerDACAccessi accesso) throws SagaException {
		TerParametriFormattazione pf = new TerParametriFormattazione(session);
		pf.setLivelloDettaglio(3);
		dtoAn1.setIndirizzo(TerUtils.formattaAccesso(accesso, pf));
		TerDACComuni comune = accesso.getComune();
		if (comune != null) {
			dtoAn1.setComune(comune.getDes());
			dtoAn1.setCap(comune.getCap());
			if(comune.getProvincia() != null) {
				dtoAn1.setSiglaProvincia(comune.getProvincia().getSigla());
			}
			if(comune.getStato() != null) {
				dtoAn1.setStato(comune.getStato().getDes());
			}
		}
	}
	
	/**
	 * Finds the messenger for an accesso through the zone scheme set in the configuration. If no
	 * scheme is configured, or no zone matches, the messenger is left unset.
	 */
	private void fillMessoFromAccesso(AutCFGUserSession session, MesBLGNotifiche blg, MesDTOAnagDestinatarioWrapper dtoAn1, TerDACAccessi accesso) throws SagaException, RemoteException {
		MesConfig mesConfig = new MesConfig(session);
		Long pkidZonatura = mesConfig.getZonatura();
		
		if (pkidZonatura != null) {
			// The configured zone scheme is read by pkid; the session is then set on it before its
			// zone methods are called.
			TerDACZone zonatura = (TerDACZone) blg.readCollection(session, "select z from TerDACZone z where z.pkid = ?", new Object[] { pkidZonatura }).getFirstDAC();


			zonatura.setUserSession(session);
			List radici = zonatura.getZoneFoglia().getList();
			List list = new ArrayList();

			// For each leaf zone, the zones containing the accesso are collected. The first zone
			// in the combined list is then used to find the first messenger assigned to it.
			for (Object radice : radici) {
				CdtDACList ls = zonatura.getZonePerAccesso(accesso, (TerDACZone) radice);
				if (ls != null) {
					list.addAll(ls.getList());
				}
			}
			
			if (list.size() > 0) {
				zonatura = (TerDACZone) list.get(0);

				MesDACAnagrafiche messo = (MesDACAnagrafiche) blg.readCollection(session, "select m from MesDACAnagrafiche m join fetch m.an1 where m.zona.pkid = ?", new Object[] { zonatura.getPkid() }).getFirstDAC();
				if (messo != null) {
					CdtDTOPkLite messoPklite = new CdtDTOPkLite();
					messoPklite.setPkid(messo.getPkid());
					messoPklite.setAsString(messo.toString());
					dtoAn1.setMesso(messoPklite);
				}
			}
		}
	}
	

	/**
	 * Tells whether the user has the mes administrator permission. A RemoteException is turned
	 * into a WebException by the inherited buildWebException, a SagaException by the message
	 * handler.
	 */
	public boolean isAdmin(final AutCFGUserSession session) throws WebException {
        try {
            return UtrService.getBLG().userHasPermission(session, "mes", "administrator");
        }
        catch (RemoteException ex) {
            throw this.buildWebException(ex);
        }
        catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
	}
	
	/**
	 * Same check as isAdmin, for the mes user permission.
	 */
	public boolean isUser(final AutCFGUserSession session) throws WebException {
        try {
            return UtrService.getBLG().userHasPermission(session, "mes", "user");
        }
        catch (RemoteException ex) {
            throw this.buildWebException(ex);
        }
        catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
	}


}
