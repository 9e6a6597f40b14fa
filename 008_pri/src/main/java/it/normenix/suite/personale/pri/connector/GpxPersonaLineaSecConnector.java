/*
 * Connects web callers to the business beans that manage a person's secondary work lines: loading
 * an entity, the line types, the last employment relationship, and the visibility and labels for
 * the form, checking whether a line may be added, and saving it. Each method gets a bean from
 * CdtBeanBuilder.getBlg or GpxUtils and calls it. It maps the results into CdtDTOPkLite, flag
 * arrays or a visibility DTO. Checked SagaException and RemoteException are turned into
 * WebException through MsgExceptionHandler. salva first validates the dates with the private
 * helper isDateInRapLav. It then reloads every referenced entity by pkid before handing a full
 * parameter object to the save.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersonaLineaSecParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersonaLineaSecVisLabel;
import it.normenix.suite.personale.pri.mapper.GpxFascinfoMapper;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.saga.library.authentication.AutCFGClientSession;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.localization.multilanguage.LocMLValue;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.GpxUtils;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEvrlav;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACTpprovv;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxPersonaLineaSecParams;
import it.saga.pubblici.personale.utils.ml.GpxMLUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxPersonaLineaSecConnector extends CdtAbstractConnector {
	/**
	 * MapStruct mapper instances, created once per connector through Mappers.getMapper.
	 */
	private final GpxFascinfoMapper fascIinfoMapper = 
			Mappers.getMapper(GpxFascinfoMapper.class);
	private final GpxInfoMapper infoMapper = 
			Mappers.getMapper(GpxInfoMapper.class);
	
	/**
	 * Reads the entity by primary key through the table-base bean and reduces it to a CdtDTOPkLite
	 * with CdtMapper.
	 */
	public CdtDTOPkLite caricaEnte(AutCFGUserSession session, Long idEnte) 
			throws WebException{
		try {
			GpxBLGTabBase blg = (GpxBLGTabBase) 
					CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACEnteaz dacEnteaz = new GpxDACEnteaz();
			// The empty DAC acts only as a template telling read which entity to load; the
			// returned object replaces it.
			dacEnteaz = (GpxDACEnteaz) blg.read(session, dacEnteaz, idEnte);
			return CdtMapper.toCdtDTOPkLite(dacEnteaz);
		}catch(SagaException e ) {
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e ) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Carica tipi linea lavorativa secondaria
	 * @param session
	 * @param idEnte
	 * @param idAnagUnica
	 * @return
	 * @throws WebException
	 */
	public List<CdtDTOPkLite> caricaTplinealavSec(AutCFGUserSession session, 
			Long idEnte, Long idAnagUnica) 
				throws WebException{
		// An empty element array from the bean yields an empty list, not an exception.
		List<CdtDTOPkLite> ret = new ArrayList<>();
		try {
			GpxBLGPersonale gpxBLGPersonale = (GpxBLGPersonale) 
					CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			CtlComboBoxElement[] ctlComboBoxElement = gpxBLGPersonale.caricaTplinealavSec(
					session, idEnte, idAnagUnica);
			// Each combo value must be a GpxDACTplinealav, or the cast fails; its three
			// description variants go into asString, asString2 and asString3 alongside the pkid.
			for (CtlComboBoxElement ele : ctlComboBoxElement) {
				CdtDTOPkLite cdtDTOPkLite = new CdtDTOPkLite();
				cdtDTOPkLite.setPkid(((GpxDACTplinealav)ele.getComboValue()).getPkid());
				cdtDTOPkLite.setAsString(((GpxDACTplinealav)ele.getComboValue()).getDesTplinealav());
				cdtDTOPkLite.setAsString2(((GpxDACTplinealav)ele.getComboValue()).getDesTplinealav2());
				cdtDTOPkLite.setAsString3(((GpxDACTplinealav)ele.getComboValue()).getDesTplinealav3());
				ret.add(cdtDTOPkLite);
			}
			return ret;
		}catch(SagaException e ) {
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e ) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * 
	 * @param session
	 * @param idPersonaPrinc
	 * @return un array contenente occorrenze Date
	 * 		   position 0 --> dtaInizio
	 * 		   position 1 --> dtaFine
	 * @throws WebException
	 */
	public Date[] caricaDateUltimoRaplav(AutCFGUserSession session, Long idPersonaPrinc) 
			throws WebException{
		try {
			// The array always has length two; both slots stay null when the bean returns no last
			// relationship.
			Date[] ret = new Date[2];
			GpxBLGRapLav blg = (GpxBLGRapLav) CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
			GpxDACPersona personaPrinc = new GpxDACPersona();
			personaPrinc.setPkid(idPersonaPrinc);
			GpxDACRaplav rapLav = (GpxDACRaplav) blg.leggiUltimoRapLav(session, personaPrinc);
			if(rapLav != null) {
				ret[0] = rapLav.getDtaInizio();
				if(rapLav.getDtaFine() == null) {
					// A relationship with no end date is treated as open-ended by giving it the
					// far date 31/12/2999, so callers always receive a non-null end when a start
					// exists.
					ret[1] = CmnDateUtil.stringToDate("31/12/2999");
				}else {
					ret[1] = rapLav.getDtaFine();
				}
			}
			return ret;
		}catch(SagaException e ) {
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e ) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Caricamento visibilità e label
	 * @param session
	 * @return
	 * @throws WebException
	 */
	public GpxDTOPersonaLineaSecVisLabel caricaVisELabel(AutCFGUserSession session) 
			throws WebException{
		try {
			GpxDACTpmeta incmultsec = null;
			GpxDACTpmeta livello = null;
			GpxDACTpmeta stato = null;
			GpxDACTpmeta erpre = null;
			GpxDACTpmeta mansione = null;
			
			// Loads all five meta types in one query; the loop below sorts them into named
			// variables by code.
			String query = "select a from GpxDACTpmeta a "
					+ " where a.codTpmeta IN (?, ?, ?, ?, ?) ";
			Object[] params = {"INCMULTSEC", "LIVELLO", "STATO", "ERPRE", "MANSIONE" };
			GpxBLGTabBase blg = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List tpMetaInc = blg.readCollection(AutCFGClientSession.getUserSession(), query, params).getList();
			
			// Fails only when none of the five codes exists.
			if (tpMetaInc.isEmpty()) {
				throw new SagaException(new Exception("Non e' stata trovata la meta informazione incarico"));
			}
			for(Object dac : tpMetaInc) {
				GpxDACTpmeta tpdac = (GpxDACTpmeta) dac;
				if (tpdac.getCodTpmeta().equals("INCMULTSEC")) {
					incmultsec = tpdac;
					continue;
				}
				if (tpdac.getCodTpmeta().equals("LIVELLO")) {
					livello = tpdac;
					continue;
				}
				if (tpdac.getCodTpmeta().equals("STATO")) {
					stato = tpdac;
					continue;
				}
				if (tpdac.getCodTpmeta().equals("ERPRE")) {
					erpre = tpdac;
					continue;
				}
				if (tpdac.getCodTpmeta().equals("MANSIONE")) {
					mansione = tpdac;
					continue;
				}
			}
			
			GpxDTOPersonaLineaSecVisLabel res = new GpxDTOPersonaLineaSecVisLabel();
			res.setCodTrattvt(incmultsec.getCodTrattvt());
			res.setDesDtaInizio(GpxMLUtils.getValueByUserLanguage(session,
					incmultsec.getDesDtainizioML(session),
					LocMLValue.GetMode.FALLBACK_ALTRA_LINGUA)); 
			res.setDesDtaFine(GpxMLUtils.getValueByUserLanguage(session,
					incmultsec.getDesDtafineML(session),
					LocMLValue.GetMode.FALLBACK_ALTRA_LINGUA)); 
			//Il pannello di inizio è visibile se il codice di trattamento è diverso 
			//da NT/MNT oppure se è previsto il provvedimento di inizio
			String codTrattvt = incmultsec.getCodTrattvt();
			boolean flgProvvini = incmultsec.getFlgProvvini();
			
			// Example: code "NT" with flgProvvini false hides the start panel; "NT" with
			// flgProvvini true shows it; "VT" shows it regardless of the flag.
			res.setFlgPnlInizio(!(codTrattvt.equals("NT") || codTrattvt.equals("MNT")) || flgProvvini);
			//se il codice di trattamento è PVT o MPV bisogna  esporre, per l'utente,
			//i campi 'motivo fine' e 'provvedimento fine' altrimenti no
			res.setFlgPnlFine(codTrattvt.equals("PVT") || codTrattvt.equals("MPV"));
			
			// Inside a visible start panel, the start date is shown only for codes other than
			// NT/MNT, and the authorization date only for VT. So NT with a start provision shows
			// the provision fields but no start date.
			if (res.getFlgPnlInizio()) {
				res.setFlgDtainizio(!(codTrattvt.equals("NT") || codTrattvt.equals("MNT")));
				res.setFlgDtaautorizz(codTrattvt.equals("VT"));
				res.setFlgMotini(incmultsec.getFlgMotini());
				res.setFlgProvvini(incmultsec.getFlgProvvini());
				
			}
			// End flags are copied only for PVT/MPV; for other codes they keep whatever default
			// the DTO has.
			if (res.getFlgPnlFine()) {
				res.setFlgMotfin(incmultsec.getFlgMotfin());
				res.setFlgProvvfin(incmultsec.getFlgProvvfin());
			}
			
			
			// Every label is resolved in the session user's language, falling back to another
			// language when that translation is missing.
			res.setDesIncmultsec(GpxMLUtils.getValueByUserLanguage(session, 
					incmultsec.getDesValML(session),  
					LocMLValue.GetMode.FALLBACK_ALTRA_LINGUA)
					);
			res.setDesLivello(GpxMLUtils.getValueByUserLanguage(session, 
					livello.getDesValML(session),  
					LocMLValue.GetMode.FALLBACK_ALTRA_LINGUA)
					);
			res.setDesStato(GpxMLUtils.getValueByUserLanguage(session, 
					stato.getDesValML(session),  
					LocMLValue.GetMode.FALLBACK_ALTRA_LINGUA)
					);
			res.setDesErpre(GpxMLUtils.getValueByUserLanguage(session, 
					erpre.getDesValML(session),  
					LocMLValue.GetMode.FALLBACK_ALTRA_LINGUA)
					);
			res.setDesMansione(GpxMLUtils.getValueByUserLanguage(session, 
					mansione.getDesValML(session),  
					LocMLValue.GetMode.FALLBACK_ALTRA_LINGUA)
					);
			return res;
		}catch(SagaException e ) {
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e ) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Controlla se la nuova linea risulta compatibile per tipo con quelle esistenti
	 * @param session
	 * @param parametri mappa con le chiavi idFascinfotree, idAnagUnica, idEnte
	 * @return
	 */
	public boolean checkAddNuovaLinea(AutCFGUserSession session, 
			HashMap<Object,Object> parametri) 
					throws WebException{
		// The map values must be boxed Integer objects. The casts run before the try block, so a
		// wrong type or missing key is not converted to WebException.
		Long idFascinfotree = Long.valueOf((Integer)parametri.get("idFascinfotree"));
		Long idAnagUnica = Long.valueOf((Integer)parametri.get("idAnagUnica"));
		Long idEnte = Long.valueOf((Integer)parametri.get("idEnte"));
		try {
		GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			// The compatibility rule itself lives in the personnel bean; this method only unpacks
			// the map and delegates.
			return blgPersonale.checkAddNuovaLinea(session, idFascinfotree, idAnagUnica, idEnte);
		}catch(SagaException e ) {
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e ) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Configurazione per visibilità del bottone aggiunta linea secondaria
	 * @param session
	 * @return
	 * @throws WebException
	 */
	public boolean visualizzaBtnNuovaLineaSec(AutCFGUserSession session) 
			throws WebException{
		try {
			// Visibility comes entirely from the personalization bean's configuration for adding
			// secondary lines.
			GpxBLGPersonalizza blg = (GpxBLGPersonalizza) CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
			return blg.isAddLineaSecEnabled(session);
		}catch(SagaException e ) {
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e ) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Carica, per il tipo linea secondaria scelto, la presenza delle informazioni nella linea
	 * @param session
	 * @param idTpLineaSec
	 * @return un array di boolean che indica per ogni informazione se è presente nella linea
	 * position 0 --> Livello
	 * position 1 --> Erpre
	 * position 2 --> Stato
	 * position 3 --> Mansione
	 * @throws WebException
	 */
	public Boolean[] enableMetavalByTpLinea(AutCFGUserSession session, Long idTpLineaSec) 
			throws WebException{
		// One query per information code, in the fixed order documented above; each slot is true
		// or false, never null.
		Boolean[] res = new Boolean[4];
		res[0] = isFascInfoInLinea(session, idTpLineaSec, "LIVELLO");
		res[1] = isFascInfoInLinea(session, idTpLineaSec, "ERPRE");
		res[2] = isFascInfoInLinea(session, idTpLineaSec, "STATO");
		res[3] = isFascInfoInLinea(session, idTpLineaSec, "MANSIONE");
		return res;
	}

	private boolean isFascInfoInLinea(AutCFGUserSession session, Long idLineaSec, String codInfo) 
			throws WebException{
		// Matches tree nodes of the given line type whose information code equals codInfo,
		// excluding nodes whose codDett is "L".
		String query = "select a.pkid from GpxDACFascinfotree a "
				+ "where a.tplinealav.pkid = ? "
				+ "and a.codDett <> ? "
				+ "and a.fascinfo.codInfo = ?";
		Object[] params = {idLineaSec, "L",  codInfo};
		try {
			List result = GpxUtils.getBLGFascicolo().readCollection(session, query, params).getList();
			// Any matching row, even one, means the information is present in the line.
			if(result.isEmpty()) {
				return false;
			}
			return true;
		}catch(SagaException e ) {
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e ) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public Boolean salva(AutCFGUserSession session, GpxDTOPersonaLineaSecParams params)
			throws WebException{
		try {
			// Equal start and end dates pass; only a start strictly after the end is rejected.
			if(params.getDtaInizio().after(params.getDtaFine())) {
				throw new SagaException(new Exception("Data inizio deve essere precedente data fine"));
			}
			// Without a main person the helper returns false, so a save lacking one always fails
			// here with the date message.
			if(!this.isDateInRapLav(session, 
					params.getDtaInizio(),
					params.getDtaFine(),
					params.getPersonaPrinc() != null ? params.getPersonaPrinc().getPkid() : null)) {
				throw new SagaException(new Exception("Alcune date non si trovano in nessun rapporto di lavoro"));
			}
			GpxBLGRapLav blgRapLav = (GpxBLGRapLav) CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
			GpxPersonaLineaSecParams blgParams = new GpxPersonaLineaSecParams();

			An1DACAnagrafeUnica anagUnica = null;
			GpxDACEnteaz enteaz = null;
			GpxDACTplinealav tplinealav = null;
			GpxDACPersona personaPrinc = null;
			GpxDACMetaval metavalIncmultsec = null;
			
			GpxDACEvrlav evinizio = null;
			GpxDACEvrlav evfine = null;
			GpxDACTpprovv tpprovvini = null;
			GpxDACTpprovv tpprovvfine = null;
			GpxDACMetaval metavalLivello = null;
			GpxDACMetaval metavalErpre = null;
			GpxDACMetaval metavalStato = null;
			GpxDACMetaval metavalMansione = null;
			
			// The incoming DTO references are used only for their pkid. Each one is reloaded as a
			// full entity, and references left null in the DTO stay null in blgParams.
			if (params.getAnagUnica() != null) {
				anagUnica = (An1DACAnagrafeUnica) blgRapLav.
						read(session, new An1DACAnagrafeUnica(), params.getAnagUnica().getPkid());
			}
			if (params.getEnteaz() != null) {
				enteaz = (GpxDACEnteaz) blgRapLav.
						read(session, new GpxDACEnteaz(), params.getEnteaz().getPkid());
			}
			if (params.getTplinealav() != null) {
				tplinealav = (GpxDACTplinealav) blgRapLav.
						read(session, new GpxDACTplinealav(), params.getTplinealav().getPkid());
			}
			if (params.getPersonaPrinc() != null) {
				personaPrinc = (GpxDACPersona) blgRapLav.
						read(session, new GpxDACPersona(), params.getPersonaPrinc().getPkid());
			}
			if (params.getMetavalIncmultsec() != null) {
				metavalIncmultsec = new GpxDACMetaval();
				// For metaval entities selTpmeta is invoked on the template before the read, as is
				// done for all five metaval references in this method.
				metavalIncmultsec.selTpmeta();
				metavalIncmultsec = (GpxDACMetaval) blgRapLav.
						read(session, metavalIncmultsec, params.getMetavalIncmultsec().getPkid());
			}
			
			if (params.getEvinizio() != null) {
				evinizio = (GpxDACEvrlav) blgRapLav.
						read(session, new GpxDACEvrlav(), params.getEvinizio().getPkid());
			}
			if (params.getEvfine() != null) {
				evfine = (GpxDACEvrlav) blgRapLav.
						read(session, new GpxDACEvrlav(), params.getEvfine().getPkid());
			}
			if (params.getTpprovvini() != null) {
				tpprovvini = (GpxDACTpprovv) blgRapLav.
						read(session, new GpxDACTpprovv(), params.getTpprovvini().getPkid());
			}
			if (params.getTpprovvfine() != null) {
				tpprovvfine = (GpxDACTpprovv) blgRapLav.
						read(session, new GpxDACTpprovv(), params.getTpprovvfine().getPkid());
			}
			if (params.getMetavalLivello() != null) {
				metavalLivello = new GpxDACMetaval();
				metavalLivello.selTpmeta();
				metavalLivello = (GpxDACMetaval) blgRapLav.
						read(session, metavalLivello, params.getMetavalLivello().getPkid());
			}
			if (params.getMetavalErpre() != null) {
				metavalErpre = new GpxDACMetaval();
				metavalErpre.selTpmeta();
				metavalErpre = (GpxDACMetaval) blgRapLav.
						read(session, metavalErpre, params.getMetavalErpre().getPkid());
			}
			if (params.getMetavalStato() != null) {
				metavalStato = new GpxDACMetaval(); 
				metavalStato.selTpmeta();
				metavalStato = (GpxDACMetaval) blgRapLav.
						read(session, metavalStato, params.getMetavalStato().getPkid());
			}
			if (params.getMetavalMansione() != null) {
				metavalMansione = new GpxDACMetaval(); 
				metavalMansione.selTpmeta();
				metavalMansione = (GpxDACMetaval) blgRapLav.
						read(session, metavalMansione, params.getMetavalMansione().getPkid());
			}
			// Dates, authorization date and provision numbers and dates are copied straight from
			// the DTO; only the entity references come from the reloads above.
			blgParams.setAnagUnica(anagUnica);
			blgParams.setEnteaz(enteaz);
			blgParams.setTplinealav(tplinealav);
			blgParams.setPersonaPrinc(personaPrinc);
			blgParams.setMetavalIncmultsec(metavalIncmultsec);
			blgParams.setDtaInizio(params.getDtaInizio());
			blgParams.setDtaFine(params.getDtaFine());
			blgParams.setEvinizio(evinizio);
			blgParams.setEvfine(evfine);
			blgParams.setDtaAutorizz(params.getDtaAutorizz());
			blgParams.setTpprovvini(tpprovvini);
			blgParams.setTpprovvfine(tpprovvfine);
			blgParams.setCodNumprovvini(params.getCodNumprovvini());
			blgParams.setCodNumprovvfine(params.getCodNumprovvfine());
			blgParams.setDtaProvvini(params.getDtaProvvini());
			blgParams.setDtaProvvfine(params.getDtaProvvfine());
			blgParams.setMetavalLivello(metavalLivello);
			blgParams.setMetavalErpre(metavalErpre);
			blgParams.setMetavalStato(metavalStato);
			blgParams.setMetavalMansione(metavalMansione);
			
			// The Boolean outcome of the save is passed back unchanged.
			return blgRapLav.salvaPersonaLineaSec(session, blgParams);
		}catch(SagaException e ) {
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e ) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	private boolean isDateInRapLav(AutCFGUserSession session, Date dtaInizio, Date dtaFine, 
			Long personaPrincPkid) throws SagaException, RemoteException {
		// A missing person cannot have relationships, so it is treated as dates not covered.
		if(personaPrincPkid == null) {
			return false;
		}
		Date inizio = dtaInizio;
		Date fine = dtaFine;
		boolean inizioOK = false;
		boolean fineOK = false;
		
		GpxDACPersona personaPrinc = new GpxDACPersona();
		personaPrinc.setPkid(personaPrincPkid);
		// Loads every employment relationship of the main person; an empty array leaves both flags
		// false and the method returns false.
		GpxDACRaplav[] raplavArr = (GpxDACRaplav[]) GpxUtils.getBLGRapLav().
				leggiTuttiRapLav(session, personaPrinc);
		for(int i =0; i < raplavArr.length; i++) {
			// As in caricaDateUltimoRaplav, an open relationship gets the end 31/12/2999 so the
			// range test below always has an upper bound.
			Date rapLavDataFine = null;
			if(raplavArr[i].getDtaFine() == null) {
				rapLavDataFine = CmnDateUtil.stringToDate("31/12/2999");
			}else {
				rapLavDataFine = raplavArr[i].getDtaFine();
			}
			// The bounds are inclusive, compared with Date.after, before and equals, so a boundary
			// counts only when it matches to the millisecond.
			if((inizio.after(raplavArr[i].getDtaInizio()) &&
					inizio.before(rapLavDataFine)) ||
					inizio.equals(raplavArr[i].getDtaInizio()) ||
					inizio.equals(rapLavDataFine)) {//la data è interna al range
				inizioOK = true;
			}
			if((fine.after(raplavArr[i].getDtaInizio()) &&
					fine.before(rapLavDataFine)) ||
					fine.equals(raplavArr[i].getDtaInizio()) ||
					fine.equals(rapLavDataFine)) {//la data è interna al range
				fineOK = true;
			}
			// The flags build up across iterations, so start and end may fall in different
			// relationships. Example: relationships 01/01/2020–31/12/2020 and one opened
			// 01/01/2022 with no end. For start 01/06/2020 and end 01/06/2022, the first sets
			// inizioOK and the second sets fineOK, so the method returns true.
			if(inizioOK && fineOK) {
				return true;
			}
		}
		return false;
	}
}
