/*
 * Bridges act header (atti testata) DTOs to the StcBLG business layer. Each method maps DTOs to
 * DAC entities with MapStruct mappers, then calls the BLG bean's queries, saves or service
 * helpers, and maps the results back. Checked SagaException and RemoteException are mostly wrapped
 * in WebException. The central path is getNumero: it reads the header from the first managed
 * variable and branches on the case's pregresso flag. It either checks that a given number is
 * unique or derives year and number itself, then saves through StcRedazioneAttiConnector and
 * restores the official. The remaining methods load single records, descriptions and combo lists.
 */
package it.normenix.suite.statocivile.pri.connector.utilita;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.StcCmnConnector;
import it.normenix.suite.statocivile.pri.connector.StcRedazioneAttiConnector;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiTestata;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOSaveAttoCarrier;
import it.normenix.suite.statocivile.pri.dto.tabelle.configurazione.StcDTORegistri;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOUffici;
import it.normenix.suite.statocivile.pri.dto.variabili.StcVarDTOContainer;
import it.normenix.suite.statocivile.pri.dto.variabili.controlli.StcDTOControlliInitAtto;
import it.normenix.suite.statocivile.pri.mapper.StcAttiTestataLocalMapper;
import it.normenix.suite.statocivile.pri.mapper.StcRegistriMapper;
import it.normenix.suite.statocivile.pri.mapper.StcUfficiMapper;
import it.normenix.suite.statocivile.pri.rest.atti.StcRedazioneAttiParams;
import it.normenix.suite.statocivile.pri.rest.utilita.StcAttoUtils;
import it.normenix.suite.statocivile.pri.rest.utilita.StcDTOGestioneAtto;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiAperti;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACBlocchiCert;
import it.saga.pubblici.statocivile.StcDACCasi;
import it.saga.pubblici.statocivile.StcDACDeleghe;
import it.saga.pubblici.statocivile.StcDACRegistri;
import it.saga.pubblici.statocivile.StcDACUffici;
import it.saga.pubblici.statocivile.StcDACVolumi;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcUtils;
import it.saga.pubblici.statocivile.cbk.StcCbkRedazioneAttiHandler;
import it.saga.pubblici.statocivile.controls.StcWCNVARAttiTestata;
import it.saga.pubblici.statocivile.misc.StcAttoContainer;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcAttiTestataConnector extends CdtAbstractConnector {

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	protected static LocLocalizator locale = new LocLocalizator(StcAttiTestataConnector.class, LocLocalizator.getUserLocale());
	private static final Log log = Log.getLog(StcAttiTestataConnector.class);
	private static StcCmnConnector cmnConnector;
	
	/**
	 * Creates the shared StcCmnConnector on the first call and returns that same static instance
	 * on every later call, from any connector instance.
	 */
	private static StcCmnConnector cmnConnector() throws WebException {
		if (cmnConnector == null) {
			cmnConnector = new StcCmnConnector();
		}
		return cmnConnector;
	}
	
	/**
	 * Maps the DTO to a DAC, saves it with the current session's user and returns the mapping of
	 * the entity that save returns, not of the input. Both checked BLG exceptions are rethrown as
	 * WebException.
	 */
	public StcDTOAttiTestata salvaAttoTestata(final StcDTOAttiTestata atti) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		StcAttiTestataLocalMapper mapper = Mappers.getMapper(StcAttiTestataLocalMapper.class);
		StcDACAttiTestata dacAttoTestata = mapper.toDAC(atti);
		
		
		try {
			StcDACAttiTestata res = ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).save(userSession, dacAttoTestata);
			return mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}


	/**
	 * Loads one header by pkid, then fills the official separately, because the mapped entity does
	 * not carry it. The id is expected to match a row, since the result is dereferenced to set the
	 * official.
	 */
	@SuppressWarnings("unused")
	public StcDTOAttiTestata getById(final Long idAtto) throws WebException  { 

		StcAttiTestataLocalMapper mapper = Mappers.getMapper(StcAttiTestataLocalMapper.class);
		
		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		
		
		query.select("a");
		// Left join fetch loads the four comune associations in the same query, and a header whose
		// associations are null is still returned.
		query.from("StcDACAttiTestata a left join fetch a.stComune left join fetch a.stComuneTra left join fetch a.stComuneTra2 left join fetch a.stComuneOri");
		query.where("a.pkid = ?");
		query.withParams(new Object[] { idAtto });
		try {
			StcDACAttiTestata firstDAC = ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, query.buildQuery(), query.getParams()).getFirstDAC();
			StcDTOAttiTestata res = mapper.toDTO(firstDAC);
			
			res.setUfficiale(getPkidUfficiale(userSession, idAtto));
			
			return res;
		

		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	
	/**
	 * Two-step lookup. First it finds the act person with cod UFFICIALE that has no formula
	 * attached for this header. Then it finds the delega whose anagrafica is that person's
	 * anagrafe unica. The result is the delega pkid, with its toString as display text. It returns
	 * null when there is no such person, the person has no anagrafe unica, or no delega exists.
	 * When several rows match, only the first of each query is used.
	 */
	@SuppressWarnings("unused")
	public CdtDTOPkLite getPkidUfficiale(AutCFGUserSession userSession, final Long idTestata) throws SagaException, RemoteException {
		StcDACDeleghe delega = null;
		
		StcDACAttiPersone personaUfficiale = ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, "Select u from StcDACAttiPersone u  where u.cod = 'UFFICIALE' and u.attiFormula is null and u.atto.pkid = ?" ,new Object[] { idTestata }).getFirstDAC();
		if (personaUfficiale != null && personaUfficiale.getAnagrafeUnica() != null) {
			delega = (StcDACDeleghe)((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, "Select d from StcDACDeleghe d  where d.anagrafica.pkid =  ?" ,new Object[] { personaUfficiale.getAnagrafeUnica().getPkid() }).getFirstDAC();
			if (delega != null) {
				CdtDTOPkLite pklite = new CdtDTOPkLite();
				pklite.setPkid(delega.getPkid());
				pklite.setAsString(delega.toString());
				return pklite;
			}
		}
		
		return null;
	}

	
	/**
	 * Selects the registro of the case's tipo atto, not a header row, and maps it to a registro
	 * DTO; an unknown case id yields whatever the mapper returns for a null source.
	 */
	@SuppressWarnings("unused")
	public StcDTORegistri getAttoTestataByIdCasoCod(final Long idCaso) throws WebException  { 
		StcRegistriMapper mapper = Mappers.getMapper(StcRegistriMapper.class);			
		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		
		
		query.select("c.tipoAtto.registro");
		query.from("StcDACCasi c");
		query.where("c.pkid = ?");
		query.withParams(new Object[] { idCaso });
		
		try {
			StcDACRegistri firstDAC = ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, query.buildQuery(), query.getParams()).getFirstDAC();
			
			return mapper.toDTO(firstDAC);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	
	
	
	/**
	 * Assigns or checks the act number for the header held in the first managed variable, saves
	 * the act and returns the updated data. Only SagaException is wrapped here; RemoteException
	 * propagates as declared.
	 */
	@SuppressWarnings("unused")
	public StcDTOGestioneAtto getNumero(StcDTOGestioneAtto data) throws WebException, RemoteException {
		StcAttiTestataLocalMapper mapperTestata = Mappers.getMapper(StcAttiTestataLocalMapper.class);
		
		String parametro = null;
		LocLocalizator locale = new LocLocalizator(StcWCNVARAttiTestata.class, LocLocalizator.getUserLocale());
		LocLocalizator dacLocale = new LocLocalizator(StcDACAttiTestata.class, LocLocalizator.getUserLocale());
		StcAttoContainer attoCont = new StcAttoContainer();
		AutCFGUserSession userSession = getUserSession();
		
		StcDACAttiAperti attoInf = new StcDACAttiAperti();
		
		try {
			// The managed variable array must have at least one element, since index 0 is used
			// throughout the method.
			StcDTOAttiTestata testataDTO = data.getDtoVariabili()[0].getValoreDTO().getDtoAttiTestata();
			
			// The official is kept aside and set again on the header that saveAtto returns, in
			// both branches.
			CdtDTOPkLite ufficiale = testataDTO.getUfficiale();
			
			StcDACAttiTestata testata = (StcDACAttiTestata)mapperTestata.toDAC(testataDTO);

			
			// The case is reloaded with its tipo atto fetched; its flgPregresso decides between
			// validating a supplied number and computing a new one.
			StcDACCasi caso = (StcDACCasi)StcService.getBLG().readCollection(getUserSession(), "select c from StcDACCasi c left join fetch c.tipoAtto where c.pkid = ? ", new Object[] { testata.getCaso().getPkid() } ).getFirstDAC();
			
			if (Boolean.TRUE.equals(caso.getFlgPregresso())) {
				// Atto pregresso: numero e anno devono essere indicati, se ne verifica solo l'univocita
				if (testata.getNumero() != null && testata.getAnno() != null) {
					// Unlike the other branch, this container uses the header's own comune, and it
					// also carries the number, the header pkid and the daBonificare flag for the
					// uniqueness check.
					attoCont.setTipoAtto(testata.getTipoAtto());
					attoCont.setCodMnemoRegistro(testata.getCodMnemoRegistro());
					attoCont.setComuneAtto(testata.getStComune());
					attoCont.setUfficio(testata.getUfficio());
					attoCont.setAnno(testata.getAnno());
					attoCont.setParte(testata.getParte());
					attoCont.setSerie(testata.getSerie());
					attoCont.setIdSubSerie(testata.getIdSubSerie());
					attoCont.setVolume(testata.getVolume());
					attoCont.setNumero(testata.getNumero());
					attoCont.setPkidAtto(testata.getPkid());
					
					attoCont.setDaBonificare(testata.getFlgDaBonificare());
					
					StcService.getBLG().controlloUnivocitaNumeroAtto(userSession, attoCont);
					if (parametro != null) {
						userSession.put(4, "stc", parametro, "0");
					}
				} else {
					// A pregresso act without both numero and anno is rejected with a message from
					// the StcDACAttiTestata resources.
					throw new WebException(dacLocale.getResourceByKey("erroreNumerazioneAttoPregresso"));
				}
				
				// After numbering, registration date, comune, office, year, tomo and volume are no
				// longer editable, and the birth/death checkboxes are disabled.
				data.getInitAttoParams().setEdtDataReg(Boolean.FALSE);
				data.getInitAttoParams().setEdtComune(Boolean.FALSE);
				data.getInitAttoParams().setEdtUfficio(Boolean.FALSE);
				data.getInitAttoParams().setEdtAnno(Boolean.FALSE);
				data.getInitAttoParams().setEdtTomo(Boolean.FALSE);
				data.getInitAttoParams().setEdtVolume(Boolean.FALSE);
				data.getInitAttoParams().setChkNatoMortoEnabled(Boolean.FALSE);
				data.getInitAttoParams().setChkGemelloEnabled(Boolean.FALSE);
				data.getInitAttoParams().setChkLegittimoEnabled(Boolean.FALSE);
				data.getInitAttoParams().setChkMortePresuntaEnabled(Boolean.FALSE);
				data.getInitAttoParams().setChkMorteViolentaEnabled(Boolean.FALSE);
				
				
				
				// The carrier holds the current aggregates and managed variables, with the header
				// in slot 0 replaced by the remapped DAC, so the save sees any field set above.
				StcDTOSaveAttoCarrier carrier = new StcDTOSaveAttoCarrier();
				carrier.setAggregatiHolderInput(data.getDataAggr());
				carrier.setManagedVars(data.getDtoVariabili());
				StcVarDTOContainer dtoContainer = carrier.getManagedVars()[0].getValoreDTO(); 
				dtoContainer.setDtoAttiTestata((StcDTOAttiTestata)mapperTestata.toDTO(testata));
				carrier.getManagedVars()[0].setValoreDTO(dtoContainer);
			
				StcDTOSaveAttoCarrier carrierOut = new StcRedazioneAttiConnector().saveAtto(carrier, false);
				data.setDataAggr(carrierOut.getAggregatiHolderOutput());
				data.setDtoVariabili(carrierOut.getManagedVars());

				carrierOut.getManagedVars()[0].getValoreDTO().getDtoAttiTestata().setUfficiale(ufficiale);
				
				
				
			} else {
				// The year is derived from the registration date, so dataReg must be non-null. A
				// date in year Y gives anno = Y, and the Long/String round trip leaves that value
				// unchanged.
				GregorianCalendar gregorianCalenDar = new GregorianCalendar();
				gregorianCalenDar.setTime(testata.getDataReg());
				testata.setAnno(Long.parseLong(String.valueOf( new Long(gregorianCalenDar.get(GregorianCalendar.YEAR)))));
				if (testata != null) {
					// The container keys on the installation comune, not the header's comune. An
					// open act already present for the same type, registro, office, year, parte,
					// serie, sottoserie and volume raises msgAttoApertoGiaPresente from the
					// StcWCNVARAttiTestata resources.
					StcAttoContainer atto = new  StcAttoContainer();
					atto.setTipoAtto(testata.getTipoAtto());
					atto.setCodMnemoRegistro(testata.getCodMnemoRegistro());
					atto.setComuneAtto(StcUtils.getComuneInstallazione(userSession));
					atto.setUfficio(testata.getUfficio());
					atto.setAnno(testata.getAnno());
					atto.setParte(testata.getParte());
					atto.setSerie(testata.getSerie());
					atto.setIdSubSerie(testata.getIdSubSerie());
					atto.setVolume(testata.getVolume());
	
					if (StcService.attoApertoGiaPresente(userSession, atto)) {
						throw new WebException(locale.getResourceByKey("msgAttoApertoGiaPresente"));
					}
					
					// The open-act record gets the same key fields now, but it is linked to the
					// header and saved only after the header itself has been saved.
					attoInf.setAnno(testata.getAnno());
					attoInf.setStComune( StcUtils.getComuneInstallazione(userSession));
					attoInf.setUfficio(testata.getUfficio());
					attoInf.setParte(testata.getParte());
					attoInf.setSerie(testata.getSerie());
					attoInf.setIdSubSerie(testata.getIdSubSerie());
					attoInf.setVolume(testata.getVolume());
					attoInf.setTipoAtto(testata.getTipoAtto());
					testata.setFlgStato(Boolean.FALSE);
				}
				MsgDACContainer contMessaggi = new MsgDACContainer();
				
				Long num = null;
				if (contMessaggi.getMessagesCount() > 0 ) {
					if (parametro != null) {
						userSession.put(4, "stc", parametro, "0");
					}
				}
				
				if (num == null) {
					attoCont = new StcAttoContainer();
					attoCont.setTipoAtto(testata.getTipoAtto());
					attoCont.setCodMnemoRegistro(testata.getCodMnemoRegistro());
					attoCont.setComuneAtto(StcUtils.getComuneInstallazione(userSession));
					attoCont.setUfficio(testata.getUfficio());
					attoCont.setAnno(testata.getAnno());
					attoCont.setParte(testata.getParte());
					attoCont.setSerie(testata.getSerie());
					attoCont.setIdSubSerie(testata.getIdSubSerie());
					attoCont.setVolume(testata.getVolume());
					// Asks the BLG for the first usable number for the same key fields used in the
					// open-act check.
					num = (Long)StcService.getBLG().getPrimoNumeroUtilePerAtto(getUserSession(), attoCont);
				}
				
				

				testata.setNumero(Long.parseLong(String.valueOf(num)));
				
				testata.setNumero(num);
				// The state flag follows the number. For example, num 12 gives flgStato FALSE,
				// while 0 or a negative number gives TRUE.
				testata.setFlgStato(num > 0? Boolean.FALSE : Boolean.TRUE);
				// Old messages are dropped before validate, so the header carries only the
				// messages produced for its numbered state.
				testata.getMessages().deleteAllMessages();
				testata.validate();
				
				
				StcDTOSaveAttoCarrier carrier = new StcDTOSaveAttoCarrier();
				carrier.setAggregatiHolderInput(data.getDataAggr());
				carrier.setManagedVars(data.getDtoVariabili());
				StcVarDTOContainer dtoContainer = carrier.getManagedVars()[0].getValoreDTO(); 
				dtoContainer.setDtoAttiTestata((StcDTOAttiTestata)mapperTestata.toDTO(testata));
				carrier.getManagedVars()[0].setValoreDTO(dtoContainer);
				
				
				StcDTOSaveAttoCarrier carrierOut = new StcRedazioneAttiConnector().saveAtto(carrier, false);
				data.setDataAggr(carrierOut.getAggregatiHolderOutput());
				data.setDtoVariabili(carrierOut.getManagedVars());
				
				

				carrierOut.getManagedVars()[0].getValoreDTO().getDtoAttiTestata().setUfficiale(ufficiale);
				
				
				// When the saved header has a state, the open-act record is linked to the saved
				// header, mapped back to a DAC, and saved. The attoInf variable is then replaced
				// by the saved entity.
				if (carrierOut.getManagedVars()[0].getValoreDTO().getDtoAttiTestata().getFlgStato() != null) {
						attoInf.setAtto((StcDACAttiTestata)mapperTestata.toDAC(carrierOut.getManagedVars()[0].getValoreDTO().getDtoAttiTestata()));
						attoInf  = (StcDACAttiAperti)((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).save(userSession, attoInf);
				}
				// A positive number causes the full variable set to be reloaded for the saved act
				// id, replacing data. The descriptions below are then attached to whichever data
				// object is returned.
				if (num != null) {
					if (num > 0) {
						StcRedazioneAttiParams params = new StcRedazioneAttiParams();
						params.setIdAtto(carrierOut.getManagedVars()[0].getValoreDTO().getDtoAttiTestata().getPkid());
						data = new StcRedazioneAttiConnector().getVariabili(params);
					}
					
					// DesAtto is an inner class, so it needs an enclosing StcDTOControlliInitAtto
					// instance to be created.
					StcDTOControlliInitAtto.DesAtto desAtto = new StcDTOControlliInitAtto().new DesAtto();
					
					// Uses the local header as it was before the save, not the header returned by
					// saveAtto, to find the act in edition and the last act.
					StcCbkRedazioneAttiHandler.AttiPerEdizione attiPerEdizione = StcAttoUtils.getAttiPerEdizione(userSession, testata);
					
					if(attiPerEdizione != null && attiPerEdizione.getAttoInEdizione() != null) {
						desAtto.setDesAttoAperto(StcAttoUtils.getDesAttoAperto(userSession, attiPerEdizione.getAttoInEdizione()));
					}
					if(attiPerEdizione != null && attiPerEdizione.getUltimoAtto() != null) {
						desAtto.setDesUltimoAtto(StcAttoUtils.getDesUltimoAtto(userSession, attiPerEdizione.getUltimoAtto()));
					}
					data.getInitAttoParams().setDesAtto(desAtto);
				}
				
			}
		} catch (SagaException e) {
			throw new WebException(e);
		}
		return data;
	}

	
	
	/**
	 * Builds the same open-act and last-act descriptions that getNumero attaches. Each description
	 * stays unset when the edition lookup returns null or lacks that act.
	 */
	@SuppressWarnings("unused")
	public StcDTOControlliInitAtto.DesAtto refreshDesAtto(final StcDTOAttiTestata testataDTO) throws WebException, RemoteException {
		StcAttiTestataLocalMapper mapperTestata = Mappers.getMapper(StcAttiTestataLocalMapper.class);
		AutCFGUserSession userSession = getUserSession();

		
		StcDTOControlliInitAtto.DesAtto res = new StcDTOControlliInitAtto().new DesAtto();
		
		try {
			
			StcDACAttiTestata testata = (StcDACAttiTestata)mapperTestata.toDAC(testataDTO);
			
			
			StcCbkRedazioneAttiHandler.AttiPerEdizione attiPerEdizione = StcAttoUtils.getAttiPerEdizione(userSession, testata);
			
			if(attiPerEdizione != null && attiPerEdizione.getAttoInEdizione() != null) {
				res.setDesAttoAperto(StcAttoUtils.getDesAttoAperto(userSession, attiPerEdizione.getAttoInEdizione()));
			}
			if(attiPerEdizione != null && attiPerEdizione.getUltimoAtto() != null) {
				res.setDesUltimoAtto(StcAttoUtils.getDesUltimoAtto(userSession, attiPerEdizione.getUltimoAtto()));
			}
			
			return res;
		
		} catch (SagaException e) {
			throw new WebException(e);
		}
	}
	

	
	
	/**
	 * Lists only certificate blocks whose flgDaBonificare is false, keyed by pkid. Any exception,
	 * runtime ones included, is wrapped in WebException.
	 */
	public List<CtlComboBoxObject> getBlocchiCert() throws WebException {
		List<CtlComboBoxObject> descrizioni = new ArrayList<CtlComboBoxObject>();
		try {
			
			List<StcDACBlocchiCert> listBlocchi = ((StcBLG)CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(getUserSession(), "select b from StcDACBlocchiCert b where b.flgDaBonificare = ?", new Object[] { Boolean.FALSE }).getList();
			
			for (StcDACBlocchiCert bloccoCert : listBlocchi) {
				descrizioni.add(new CtlComboBoxObject(bloccoCert.getPkid(), bloccoCert.getComboDescription()));
			}
			return descrizioni;
		} catch (Exception e) {
			throw new WebException(e);
		}
	}

	
	/**
	 * The volume pkid is turned into a String for the combo key, while getBlocchiCert passes the
	 * pkid as it is.
	 */
	public List<CtlComboBoxObject> getVolumi() throws WebException {
		List<CtlComboBoxObject> volumi = new ArrayList<CtlComboBoxObject>();
		try {
			for (StcDACVolumi vol: StcService.getBLG().getDacVolumi(getUserSession(), Boolean.TRUE, Boolean.TRUE) ) {
				volumi.add(new CtlComboBoxObject(vol.getPkid() + "", vol.getComboDescription()));
			}
			return volumi;
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	
	/**
	 * Uses the session the caller passes instead of SessionProvider. A null or empty result from
	 * the BLG gives an empty list, and the mapper runs only when offices exist.
	 */
	public List<StcDTOUffici> getUffici(final AutCFGUserSession session) throws WebException {
		try {
			List<StcDTOUffici> dtoUffici = new ArrayList<StcDTOUffici>();
			StcBLG blg = (StcBLG)CdtBeanBuilder.getBlg(StcBLG.class);

			List<StcDACUffici> dacUffici = blg.getDacUffici(session, Boolean.TRUE, Boolean.TRUE);

			if (dacUffici != null && dacUffici.size() > 0) {
				StcUfficiMapper mapper = Mappers.getMapper(StcUfficiMapper.class);
				dtoUffici = mapper.toDTO(dacUffici);
			}
			
			return dtoUffici;
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException remoteException) {
			throw new WebException(remoteException);
		}
	}

}
