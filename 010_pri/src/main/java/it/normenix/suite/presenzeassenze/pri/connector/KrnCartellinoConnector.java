/*
 * Connects the web tier to the business layer for cartellino records. Each public method takes a
 * user session and usually a KrnBLGCartellino from the caller, reads or saves DAC entities through
 * it, and returns a plain value or a CdtDTOOptional wrapper. Every SagaException or
 * RemoteException from the business layer goes through MsgExceptionHandler.handle and is rethrown
 * as the WebException it returns. Several methods turn the cartellino's year and month fields into
 * a range from the first to the last day of that month. runCA runs in a fixed order: a state
 * check, a reload of the work relationship, queuing a processing row through saveLstCart, then an
 * agent run whose result map convertHashMap reduces to one message.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCartellino;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOVisCart;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOVisCartSearch;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnCartellinoMapper;
import it.saga.library.authentication.AutCFGClientSession;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.presenzeassenze.KrnUtils;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACLstcart;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTmpelrlav;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGAttivaCA;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.presenzeassenze.utils.KrnAttivaAgents;
import it.saga.pubblici.presenzeassenze.utils.KrnVisCartParams;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Extends the generic CRUD connector typed on KrnCartellinoMapper, and getMapper() in runCA and
 * nuovoCartellino comes from that base class.
 */
public class KrnCartellinoConnector extends CdtCrudConnector<KrnBLGTabBase, KrnDTOCartellino, KrnDACCartellino, KrnCartellinoMapper> {

	/**
	 * Passes the four class tokens straight to the base connector; this class keeps no state of
	 * its own.
	 */
	public KrnCartellinoConnector(Class<KrnBLGTabBase> ejbClass, Class<KrnDTOCartellino> dtoClass, Class<KrnDACCartellino> dacClass, Class<KrnCartellinoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
		
	/**
	 * Cancellazione del cartellino
	 * 
	 * @param session
	 * @param blg
	 * @param idCart
	 * @throws WebException
	 */
	public CdtDTOOptional<Boolean> cancellaCartellino(AutCFGUserSession session, KrnBLGCartellino blg, Long idCart) throws WebException {
		// Any normal return carries true, because every failing path leaves through an exception
		// before this flag could be returned false.
		boolean aggiorna = false;
		try {
			blg.cancellaCartellino(session, idCart);
			aggiorna = true;
			
		} catch (SagaException e) {
			 // handle turns the checked exception into a WebException, which is thrown so callers
			 // only ever deal with that one type.
			 throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return CdtDTOOptional.of(aggiorna);
	}
	

	
	/**
	 * Verifica richieste di autorizzazioni 
	 * 
	 * @param session
	 * @param blg
	 * @param pkid
	 * @return
	 * @throws WebException
	 */
	public int abilitazioneConsSngAutorgiu(AutCFGUserSession session, KrnBLGCartellino blg, Long pkid) throws WebException {
		try {
			KrnDACCartellino cartellino = new KrnDACCartellino();
			// Loads the cartellino by pkid so its year, month and work relationship can drive the
			// query below.
			cartellino = (KrnDACCartellino)blg.read(session, cartellino, pkid);

			// The parameters fill the placeholders in order: relationship id, month end, month
			// start, awaiting flag. A request matches when its interval overlaps the month,
			// starting on or before the last day and ending on or after the first.
			String sel = "from KrnDACAutorgiu dac where dac.raplav.pkid = ? and dac.dtaInizio <= ? and dac.dtaFine >= ? and dac.stato.flgAttesaautoriz = ? ";
			// The string is built as day/month/year, so month 3 and year 2024 give "01/3/2024",
			// the first day of that month.
			Date dtaIniCart = CmnDateUtil.stringToDate("01/"+cartellino.getQtaMese()+"/"+ cartellino.getQtaAnno());
			Date dtaFinCart = (Date) CmnDateUtil.getLastDayOfMonth(dtaIniCart);

			// The count runs through the business object from KrnUtils rather than the blg
			// argument; the result is the number of overlapping requests still awaiting
			// authorisation, so zero means none pending.
			return KrnUtils.getBLGCartellino().count(session, sel, new Object[] { cartellino.getRaplav().getPkid(), dtaFinCart, dtaIniCart, true });
		} catch (SagaException e) {
			 throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Verifica richieste autorizzazioni timbratura
	 * 
	 * @param session
	 * @param blg
	 * @param pkid
	 * @return
	 * @throws WebException
	 */
	public int abilitazioneConsSngAutortimb(AutCFGUserSession session, KrnBLGCartellino blg, Long pkid) throws WebException {
		try {
			KrnDACCartellino cartellino = new KrnDACCartellino();
			cartellino = (KrnDACCartellino)blg.read(session, cartellino, pkid);

			// Same pattern as the previous check, but a stamping request has a single date, which
			// must fall between the first and last day of the month inclusive.
			String sel = "from KrnDACAutortimb dac where dac.raplav.pkid = ? and dac.dtaTimbratura <= ? and dac.dtaTimbratura >= ? and dac.stato.flgAttesaautoriz = ? ";
			Date dtaIniCart = CmnDateUtil.stringToDate("01/"+cartellino.getQtaMese()+"/"+ cartellino.getQtaAnno());
			Date dtaFinCart = (Date) CmnDateUtil.getLastDayOfMonth(dtaIniCart);

			return KrnUtils.getBLGCartellino().count(session, sel, new Object[] { cartellino.getRaplav().getPkid(), dtaFinCart, dtaIniCart, true });
		} catch (SagaException e) {
			 throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Cambio di stato del cartellino
	 * 
	 * @param session
	 * @param blg
	 * @param pkid
	 * @param stato
	 * @throws WebException
	 */
	public CdtDTOOptional<Boolean> changeStatoCartellino(AutCFGUserSession session, KrnBLGCartellino blg, Long pkid, String stato) throws WebException {
		boolean aggiorna = false;
		try {
			KrnDACCartellino dacCartellino = new KrnDACCartellino();
			// Fetch joins bring in the relationship, its type, the person, its line and anagrafica
			// in the same query as the cartellino.
			String queryCart = "select a from KrnDACCartellino a "
					+ "join fetch a.raplav join fetch a.raplav.tprlav "
					+ "join fetch a.raplav.persona join fetch a.raplav.persona.tplinealav "
					+ "join fetch a.raplav.persona.anagUnica "
					+ " where a.pkid = ? ";

			// Only the first row of the result is kept.
			dacCartellino = (KrnDACCartellino) blg.readCollection(session, queryCart, new Object[]{pkid}).getFirstDAC();

			// The anomaly check runs only for target states "CH" and "C", compared
			// case-insensitively; any other state goes straight to the update. A null stato fails
			// here, since equalsIgnoreCase is called on it.
			if((stato.equalsIgnoreCase("CH") || stato.equalsIgnoreCase("C")) ) {
				String sCountAnom = "from KrnDACAnomalia dac "
						+ " where dac.cartellino.pkid = ? "
						+ "and dac.errore.codSeverita = '2' ";
				// Counts this cartellino's anomalies whose error severity code is '2'; a single
				// one is enough to block the transition.
				int countAnom = blg.count(session, sCountAnom, new Object[]{pkid});
				// Both branches throw, and the catch below converts the exception, so the state
				// change at the end is skipped.
				if(countAnom>0) {
					if(stato.equalsIgnoreCase("CH")) {
						throw new SagaException(new Exception("Impossibile chiudere il cartellino in quanto contiene anomalie con errore."));
					} else if (stato.equalsIgnoreCase("C")) {
						throw new SagaException(new Exception("Non Ã¨ possibile consolidare il cartellino perchÃ© sono presenti anomalie gravi."));
					} 
				} 

			}

			// Reached only when the target state needs no check or no blocking anomaly was found.
			blg.changeStatoCartellino(session, dacCartellino, stato);
			aggiorna = true;
		} catch (SagaException e) {
			 throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return CdtDTOOptional.of(aggiorna);
	}
	
	/**
	 * Change stato cartellini
	 * 
	 * @param session
	 * @param blg
	 * @param stato
	 * @param params
	 * @return
	 * @throws WebException
	 */
	public CdtDTOOptional<String> changeStatoCartellini(AutCFGUserSession session, KrnBLGCartellino blg, String stato, KrnDTOVisCartSearch params) throws WebException {
		String hasMessage = null;
		try {
			KrnVisCartParams dacParams = new KrnVisCartParams();
			// The search DTO serves as the KrnVisCartParams source and also supplies the period
			// list, so the filter and the periods come from one object.
			dacParams = caricaParametri(session, blg, params, params.getLstPeriodi());

			// The message string from the bulk change is passed back to the caller unchanged.
			String hasMsg = blg.changeStatoCartellini(session, dacParams, stato);
			hasMessage = hasMsg;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(hasMessage);
	}
	
	/**
	 * Builds a KrnVisCartParams filter from the search DTO. It also mutates the DTO, so the caller
	 * sees the defaults written into it.
	 */
	@SuppressWarnings({"rawtypes" })
	private KrnVisCartParams caricaParametri(AutCFGUserSession session, KrnBLGCartellino blg, KrnDTOVisCart dto, List lstPeriodi) throws RemoteException, SagaException {

		Long idGrpPers = null;
		// A null IdContrattoFasc or IdQuadrFasc becomes -1 before the constructor call, so the
		// filter never receives null for these two ids.
		if(dto.getIdContrattoFasc()==null) {
			dto.setIdContrattoFasc(Long.valueOf(-1));
		}
		
		if (dto.getIdQuadrFasc()==null){
			dto.setIdQuadrFasc(Long.valueOf(-1));
		}

		// Only a positive group id is kept: null, 0 or a negative value gives null, while 7 stays
		// 7.
		idGrpPers = dto.getIdGrpPers()!=null && dto.getIdGrpPers() > 0 ? dto.getIdGrpPers() : null;

		OrgDACOrganigramma org = new OrgDACOrganigramma();
		// The organigramma is read only when an id is given; otherwise the filter carries a null
		// org.
		org =  (dto.getIdOrganigramma()!=null)?  (OrgDACOrganigramma) blg.read(session, org,dto.getIdOrganigramma()): null;

		KrnVisCartParams params = null;
		params = new KrnVisCartParams(lstPeriodi, dto.getIdAnagUnica(), dto.getNumMatricola(), dto.getNome(), dto.getCognome(), dto.getCodFiscale(), dto.getIdContrattoFasc(), dto.getIdEnteFasc(), dto.getIdQuadrFasc(), dto.getLstTpRaplavCodTiporl());
		params.setOrg(org);
		params.setFlgFiglie(dto.getFlsFiglie());

		// The state filter applies only with exactly one period and a non-null state. With more
		// periods or no state, codStato and findAllRL keep whatever the constructor set.
		if(lstPeriodi.size()==1 && dto.getCodStato() != null) {
			params.setCodStato(dto.getCodStato());
			params.setFindAllRL(false);
		}

		params.setIdGrpPers(idGrpPers);
		return params;
	}

	/**
	 * Forzatura giornata utente
	 * 
	 * @param session
	 * @param blg
	 * @param pkidCart
	 * @param day
	 * @param operation
	 * @throws WebException
	 */
	public String changeConsolid(AutCFGUserSession session, KrnBLGCartellino blg, Long pkidCart, int day, int operation) throws WebException {
		try {
			KrnDACCartellino dacCartellino = new KrnDACCartellino();
			dacCartellino.selRaplav();
			dacCartellino = (KrnDACCartellino)blg.read(session, dacCartellino, pkidCart);			
			// day and operation go unchanged to the business layer, which applies the per-day
			// change.
			blg.changeConsolid(session, dacCartellino, day, operation);

			// A second, fresh read fetches the cartellino after the change, so the returned
			// day-state description reflects the new state rather than the copy read before it.
			dacCartellino = new KrnDACCartellino();
			dacCartellino = (KrnDACCartellino)blg.read(session, dacCartellino, pkidCart);
			return dacCartellino.getDesStatogg();
		} catch (SagaException e) {
			 throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Metodo che salva un KrnDACTmpelrlav a partire dal rapporto di lavoro indicato
	 * 
	 * @param session
	 * @param blg
	 * @param pkidRapLav
	 * @return
	 * @throws WebException
	 */
	public Long insertKrnTmpelrlav(AutCFGUserSession session, KrnBLGCartellino blg, Long pkidRapLav) throws WebException {

		try {
			// getDACRapLav returns the relationship with its persona and anagrafica reloaded, and
			// every getter chain below depends on that.
			GpxDACRaplav gpxDACRaplav = getDACRapLav(session, pkidRapLav);
			
			KrnDACTmpelrlav dacToSave = new KrnDACTmpelrlav();
			// Marks the row as an employee record with operation code 2. Names, birth date and tax
			// code are copied from the anagrafica, and the start and end dates from the
			// relationship.
			dacToSave.setIsDipendente(true);
			dacToSave.setCodOperazione(2);
			dacToSave.setDesCognome(gpxDACRaplav.getPersona().getAnagUnica().getCognome());
			dacToSave.setDesNome(gpxDACRaplav.getPersona().getAnagUnica().getNome());
			dacToSave.setDtaNascita(gpxDACRaplav.getPersona().getAnagUnica().getDataNascita());
			dacToSave.setCodFiscale(gpxDACRaplav.getPersona().getAnagUnica().getCodiceFiscale());
			dacToSave.setPersona(gpxDACRaplav.getPersona());
			dacToSave.setAnagUnica(gpxDACRaplav.getPersona().getAnagUnica());
			dacToSave.setTplinealav(gpxDACRaplav.getPersona().getTplinealav());
			dacToSave.setRaplav(gpxDACRaplav);
			dacToSave.setTprlav(gpxDACRaplav.getTprlav());
			dacToSave.setDtaInizio(gpxDACRaplav.getDtaInizio());
			dacToSave.setDtaFine(gpxDACRaplav.getDtaFine());

			// save returns the stored entity, and its pkid is what the caller receives.
			dacToSave = (KrnDACTmpelrlav) blg.save(session, dacToSave);
			return dacToSave.getPkid();

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
	
	/**
	 * Esegui calcolo cartellino
	 * 
	 * @param session
	 * @param blgAttivaCA
	 * @param blgCartellino
	 * @param blgPresenzeassenze
	 * @param idEnteVisCart
	 * @param cartellino
	 * @return
	 * @throws WebException
	 */
	public CdtDTOOptional<String> runCA(AutCFGUserSession session, KrnBLGAttivaCA blgAttivaCA, KrnBLGCartellino blgCartellino, KrnBLGPresenzeassenze blgPresenzeassenze, Long idEnteVisCart, KrnDTOCartellino cartellino)  throws WebException{
		KrnDACCartellino cart = new KrnDACCartellino();

		try {
			cart = (KrnDACCartellino) getMapper().toDAC(cartellino);

			// State "5" blocks recalculation; the SagaException thrown here goes through the same
			// handler as business-layer errors.
			if(cart != null && cart.getCodStato() != null && cart.getCodStato().equals("5")) {
				throw new SagaException(new Exception("Attenzione, il cartellino e' consolidato. Non e' possibile effettuare il calcolo."));
			}

			HashMap mapInfoEsecCalcolo= null;
			// Reads the execution settings for the "CA" calculation of this ente; saveLstCart
			// derives the mode from them.
			mapInfoEsecCalcolo = blgPresenzeassenze.leggiInfoEsecCalcolo(session, "CA", idEnteVisCart);
			String tipoEsecCalcolo = "";

			String codTask = ".";
			GpxBLGRapLav blgRapLav = (GpxBLGRapLav) CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
			GpxDACRaplav raplav = new GpxDACRaplav();
			// The relationship is reread with sel4ToString and selDetails set, and it replaces the
			// one mapped from the DTO before queuing.
			raplav.sel4ToString();
			raplav.selDetails();
			raplav = (GpxDACRaplav)blgRapLav.read(session, raplav, cart.getRaplav().getPkid());
			
			cart.setRaplav(raplav);
			tipoEsecCalcolo = saveLstCart(session, blgAttivaCA, blgCartellino, cart, codTask, mapInfoEsecCalcolo);

			Boolean modal = Boolean.FALSE;
			// Mode "C" makes the agent run modal; any other mode runs it non-modal.
			if(tipoEsecCalcolo.equals("C")) {
				modal = Boolean.TRUE;
			}

			// Starts the K_ELAB_GIO_PER process, the same code written on the queued row, and
			// returns a map of messages keyed by level.
			HashMap<String,String> message = KrnAttivaAgents.runCA(session, modal, tipoEsecCalcolo, "K_ELAB_GIO_PER");
			return convertHashMap(message);
		} catch (SagaException e) {
			 throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (InterruptedException ie) {
			// InterruptedException from the agent run is converted the same way as the
			// business-layer exceptions.
			throw MsgExceptionHandler.handle(ie);
		}
	}
	
	/**
	 * Returns the execution mode that KrnUtils derives from the settings map with index 1. As a
	 * side effect it queues one K_ELAB_GIO_PER row covering the cartellino's whole month.
	 */
	private String saveLstCart(AutCFGUserSession session, KrnBLGAttivaCA blgAttivaCA, KrnBLGCartellino blgCartellino, KrnDACCartellino cart, String codTask, HashMap mapInfoEsecCalcolo) 
			throws SagaException{
		String tipoEsecCalcolo = "C"; //calcolo sincrono

		tipoEsecCalcolo = KrnUtils.tipoEsecCalcolo(mapInfoEsecCalcolo, 1);

		// A cartellino with a relationship but no pkid is not stored yet, so it is replaced by
		// what caricaCartellino returns for that relationship, year and month.
		if(cart != null && cart.getRaplav() != null && cart.getPkid() == null) {
			try {
				cart = blgCartellino.caricaCartellino(session, cart.getRaplav(), cart.getQtaAnno(), cart.getQtaMese(), false);
			} catch (RemoteException e) {
				// RemoteException is wrapped so this helper only throws SagaException, which runCA
				// then handles.
				throw new SagaException(e);
			}
		}
		if(cart != null) {
			KrnDACLstcart lstCart = new KrnDACLstcart();
			lstCart.setCodOperazione("C");

			// Dates span the whole month: month 2 of a leap year gives the 1st through the 29th.
			java.util.Date dataInizio = CmnDateUtil.stringToDate("01/"+cart.getQtaMese()+"/"+ cart.getQtaAnno());
			java.util.Date dataFine = (java.util.Date) CmnDateUtil.getLastDayOfMonth(CmnDateUtil.stringToDate("01/"+cart.getQtaMese()+"/"+ cart.getQtaAnno()));
			lstCart.setRaplav(cart.getRaplav());
			lstCart.setDtaInizio(dataInizio);
			lstCart.setDtaFine(dataFine);
			lstCart.setCodProcesso("K_ELAB_GIO_PER");
			lstCart.setCodProcesso("K_ELAB_GIO_PER");
			// The queued row starts in state "0", public, not forced, with the task code passed in
			// by runCA.
			lstCart.setCodStato("0");
			lstCart.setFlgPubblico(true);
			lstCart.setFlgForza(false);
			lstCart.setCodTask(codTask);

			//salvo i record delle persone sulla tabella di elaborazione
			try {
				blgAttivaCA.save(session, lstCart, true);
			} catch (RemoteException exc) {
				throw new SagaException(exc);
			}
		}
		return tipoEsecCalcolo;
	}
	
	/**
	 * Effettuo la conversione di cosa torna il task in HashMap
	 * 
	 * @param input
	 * @return
	 */
	private CdtDTOOptional<String> convertHashMap(HashMap<String,String> input){
		// Defaults to an empty message. WARNING takes precedence over INFO, so a map holding both
		// yields the warning text, and a map with neither yields "".
		CdtDTOOptional<String> message = CdtDTOOptional.of(""); 
		
		if(input.get("WARNING")!=null) {
			message = CdtDTOOptional.of(input.get("WARNING")); 
		}
		else if(input.get("INFO")!=null) {
			message = CdtDTOOptional.of(input.get("INFO")); 
		}
		return message;
	}
	
	public GpxDTORaplav getRapLav(AutCFGUserSession session, Long pkid) throws WebException {
		
		try {
			// MapStruct's Mappers.getMapper supplies the generated relationship mapper, since the
			// connector's own mapper handles cartellino DTOs only.
			final GpxRaplavMapper gpxRaplavMapper = Mappers.getMapper(GpxRaplavMapper.class);
			
			GpxDACRaplav gpxDACRaplav = getDACRapLav(session, pkid);
			return gpxRaplavMapper.toDTO(gpxDACRaplav);
	
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reads the relationship, then rereads its persona with selAnagUnica set and attaches it, so
	 * callers can reach the anagrafica through getPersona().
	 */
	private GpxDACRaplav getDACRapLav(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
		
		final GpxBLGRapLav gpxBLGRapLav = (GpxBLGRapLav) CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
		
		GpxDACRaplav gpxDACRaplav = new GpxDACRaplav();
		gpxDACRaplav = (GpxDACRaplav) gpxBLGRapLav.read(session, gpxDACRaplav, pkid);
	
		GpxDACPersona dacPersona = new GpxDACPersona();
		dacPersona.selAnagUnica();
		dacPersona = (GpxDACPersona) gpxBLGRapLav.read(session, dacPersona, gpxDACRaplav.getPersona().getPkid());
		
		gpxDACRaplav.setPersona(dacPersona);
		
		return gpxDACRaplav;
	}

	/**
	 * Chiudi apri esegui su tutti i giorni
	 * 
	 * @param session
	 * @param blg
	 * @param pkidCart
	 * @param operation
	 * @throws WebException
	 */
	public CdtDTOOptional<Boolean> apriChiudiAllGg(AutCFGUserSession session, KrnBLGCartellino blg, Long pkidCart, int operation) throws WebException {
		
        try {
        	
			KrnDACCartellino dacCartellino = new KrnDACCartellino();
			dacCartellino.selRaplav();
			dacCartellino = (KrnDACCartellino)blg.read(session, dacCartellino, pkidCart);
			
			blg.apriChiudiAllGg(AutCFGClientSession.getUserSession(), dacCartellino, operation);
					
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
       
        // Returns true whenever no exception was raised.
        return CdtDTOOptional.of(true);		
	}
	
	public KrnDTOCartellino nuovoCartellino(AutCFGUserSession session, KrnBLGCartellino blg, KrnDTOCartellino cartellino) throws WebException {
				
		KrnDTOCartellino dto = null;
		
		try {
			
			// Forces a new record whatever the DTO carried: CRUD flag 0, state "0", and both
			// elaboration and validity dates set to the current time.
			KrnDACCartellino dacCartellino = (KrnDACCartellino)getMapper().toDAC(cartellino);
			
			dacCartellino.setCRUD(0);
			dacCartellino.setCodStato("0");
			dacCartellino.setDtaElab(new Date());
			dacCartellino.setDtaValidita(new Date());
			
			dacCartellino = (KrnDACCartellino) blg.save(session, dacCartellino);
			
			// The entity returned by save is mapped back, so the DTO includes values assigned
			// while saving.
			dto = (KrnDTOCartellino) (getMapper()).toDTO(dacCartellino);

        } 
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
				
		return dto;
	}
	
}
