/*
 * Connects the DTOs of act annotations with the StcBLG business layer. Each public method loads
 * the act header by id, rebuilds the incoming StcDTOVariabile objects as StcVariabile through the
 * shared StcRedazioneAttiConnector, works on them, and maps the results back to DTOs.
 * inizializzaVariabiliAnnotazioni builds a StcAnnotazioniVarWrapper holding the text controller
 * and the variable sets, and getVariabiliPerAnnotazioni, costruisciTestoEspanso, saveAnnotazione
 * and validaAnnotazioni each start from it. analizzaVariabileModificativa turns edits of modifying
 * variables into blocked-modified variables, globals to modify and log DTOs, which are the same
 * kinds of lists that saveAnnotazione receives. SagaException and RemoteException from the
 * business layer are rethrown through buildWebException.
 */
package it.normenix.suite.statocivile.pri.connector.annotazioni;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.connector.StcRedazioneAttiConnector;
import it.normenix.suite.statocivile.pri.dto.annotazioni.StcDTODatiStampaAnnotazioni;
import it.normenix.suite.statocivile.pri.dto.annotazioni.StcDTOParamsForDatiStampaAnnotazioni;
import it.normenix.suite.statocivile.pri.dto.annotazioni.StcDTOParamsForSaveAnnotazione;
import it.normenix.suite.statocivile.pri.dto.annotazioni.StcDTOParamsForTestoEspanso;
import it.normenix.suite.statocivile.pri.dto.annotazioni.StcDTOVariabiliPerAnnotazioni;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiTestata;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiFormule;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiPersona;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOFormule;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOLog;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabile;
import it.normenix.suite.statocivile.pri.mapper.StcAttiPersonaMapper;
import it.normenix.suite.statocivile.pri.mapper.StcAttiTestataLocalMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiFormuleMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcFormuleMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcLogMapper;
import it.normenix.suite.statocivile.pri.rest.atti.StcRedazioneAttiParams;
import it.normenix.suite.statocivile.pri.utils.StcExtraMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.localization.LocParameter;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafe.AnaDACPersone;
import it.saga.pubblici.anagrafe.AnaDACPersoneCittadinanza;
import it.saga.pubblici.anagrafe.AnaDACPersoneStatoCivile;
import it.saga.pubblici.anagrafe.AnaDACStatoCivile;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACIdentita;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.elettorale.EleService;
import it.saga.pubblici.statocivile.StcAggregatoHolder;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiAggregati;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiStringhe;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACAttiVariabileBase;
import it.saga.pubblici.statocivile.StcDACCache;
import it.saga.pubblici.statocivile.StcDACCasi;
import it.saga.pubblici.statocivile.StcDACDeleghe;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.StcDACLog;
import it.saga.pubblici.statocivile.StcNotazionePuntata;
import it.saga.pubblici.statocivile.StcNotazioniPuntate;
import it.saga.pubblici.statocivile.StcParams;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcUTIControlloLessicaleESintattico;
import it.saga.pubblici.statocivile.StcUtils;
import it.saga.pubblici.statocivile.StcVariabile;
import it.saga.pubblici.statocivile.StcVariabili;
import it.saga.pubblici.statocivile.controls.StcWCNVariabili;
import it.saga.pubblici.statocivile.misc.StcAnnotazioniUtils;
import it.saga.pubblici.statocivile.misc.StcExtendedNotationFlags;
import it.saga.pubblici.statocivile.misc.StcFunzioniAttivazione;
import it.saga.pubblici.statocivile.misc.StcLoggable;
import it.saga.pubblici.statocivile.misc.StcSaveAnnotazioneCarrier;
import it.saga.pubblici.statocivile.misc.StcSession;
import it.saga.pubblici.statocivile.misc.StcValidationPacket;
import it.saga.pubblici.statocivile.misc.StcWrapVisualizzaNascondiVariabile;
import it.saga.pubblici.statocivile.utils.StcCorrelateVariabiliEncoder;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.mapstruct.factory.Mappers;

/**
 * The only fields are the logger and the static connector below. Every method receives the user
 * session and its parameters explicitly, so the methods do not depend on one another's call order.
 * saveAnnotazione and validaAnnotazioni run the variable initialisation again themselves instead
 * of reusing an earlier result.
 */
public class StcAnnotazioniConnector extends CdtAbstractConnector {

	private static final Log log = Log.getLog(StcAnnotazioniConnector.class);

	/**
	 * Created lazily by connectorRedazioneAtti() on first use. Because the field is static, that
	 * one instance then serves every instance of this class for all DTO-to-DAC variable
	 * conversions and value mappings.
	 */
	private static StcRedazioneAttiConnector connectorRedazioneAtti;

	/**
	 * Restituisce il connector dedicato al redazione atti
	 * 
	 * @return
	 * @throws WebException
	 */
	public StcRedazioneAttiConnector connectorRedazioneAtti()
			throws WebException {
		// The null check makes the first caller create the connector. Later calls return the
		// stored one instead of building a new connector each time.
		if (connectorRedazioneAtti == null) {
			connectorRedazioneAtti = new StcRedazioneAttiConnector();
		}
		return connectorRedazioneAtti;
	}

	/**
	 * Restituisce la lista delle annotazioni ramo radice del ramo contenitore
	 * 
	 * @param session
	 * @param pkidRegistro
	 * @return
	 * @throws WebException
	 */
	public List<StcDTOFormule> getAnnotazioniRoot(AutCFGUserSession session,
			Long pkidRegistro) throws WebException {
		// The result comes from StcAnnotazioniUtils.getAnnotazioniRoot for the register id, mapped
		// to DTOs by the MapStruct formula mapper. A SagaException from the lookup is rethrown as
		// a WebException.
		try {
			StcBLG blg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
			List<StcDACFormule> annotazioniRoot = StcAnnotazioniUtils.getAnnotazioniRoot(session, pkidRegistro);
			StcFormuleMapper formuleMapper = Mappers
					.getMapper(StcFormuleMapper.class);
			return formuleMapper.toDTO(annotazioniRoot);
		} catch (SagaException e) {
			throw buildWebException(e);
		}
	}
	/**
	 * Restituisce la lista delle annotazioni dal ramo radice del ramo contenitore
	 * 
	 * @param session
	 * @param pkidRegistro
	 * @return
	 * @throws WebException
	 */
	public List<StcDTOFormule> getAnnotazioni(AutCFGUserSession session,
			Long pkidRegistro) throws WebException {
		// Same flow as getAnnotazioniRoot but through StcAnnotazioniUtils.getAnnotazioni, so the
		// two differ only in which set of formulas the utility returns for the register id.
		try {
			StcBLG blg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
			List<StcDACFormule> annotazioniRoot = StcAnnotazioniUtils.getAnnotazioni(session, pkidRegistro);
			StcFormuleMapper formuleMapper = Mappers
					.getMapper(StcFormuleMapper.class);
			return formuleMapper.toDTO(annotazioniRoot);
		} catch (SagaException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Restituisce le variabili, le variabili bloccate e quelle bloccate
	 * modificate per l'annotazione di uno specifico atto
	 * 
	 * @param session
	 * @param params
	 * @return
	 * @throws WebException
	 */
	public StcDTOVariabiliPerAnnotazioni getVariabiliPerAnnotazioni(
			AutCFGUserSession session, StcDTOParamsForTestoEspanso params)
			throws WebException {

		// Effettuo l'inizializzazione dell'oggetto per le annotazioni
		StcAnnotazioniVarWrapper annotazioniVarWrapper = inizializzaVariabiliAnnotazioni(
				session, params);

		// The controller and the variables come from the wrapper. If
		// inizializzaVariabiliAnnotazioni found no variables for the act, no setter was called on
		// the wrapper, and the null checks below skip all three loops.
		StcUTIControlloLessicaleESintattico controllore = annotazioniVarWrapper
				.getControllore();
		StcVariabili variabili = annotazioniVarWrapper.getVariabili();

		// Creo oggetto dto di ritorno
		StcDTOVariabiliPerAnnotazioni variabiliPerAnnotazioni = new StcDTOVariabiliPerAnnotazioni();
		// The three result lists are created before the try block, so the returned DTO never
		// carries a null list, even when a source set is missing.
		List<StcDTOVariabile> dtoVariabiles = new ArrayList<StcDTOVariabile>();
		List<StcDTOVariabile> dtoVariabiliBloccate = new ArrayList<StcDTOVariabile>();
		List<StcDTOVariabile> variabiliBloccateModificate = new ArrayList<StcDTOVariabile>();

		try {
			if (variabili != null) {
				for (StcVariabile variabile : variabili.asList()) {
					// A COMBO_STRINGA variable with no options gets its values and display forms
					// from the controller, always for formula index 0, before it is mapped. A
					// variable that already carries combo values keeps them. The blocked and
					// blocked-modified loops below repeat the same fill-in.
					if ("COMBO_STRINGA".equals(variabile.getTipo())
							&& variabile.getComboValues() == null) {
						variabile.setComboValues(controllore
								.getValoriERappresentazioniCombo(0,
										variabile.getNome()));
					}

					StcDTOVariabile dtoVariabile = StcExtraMapper
							.mapperVariabile(variabile);
					// After mapperVariabile builds the variable DTO, its value DTO is set from the
					// redazione atti connector's mapping of the DAC value. Every list built in
					// this class follows the same two-step pattern.
					dtoVariabile.setValoreDTO(connectorRedazioneAtti()
							.mapValoreVarDACToValoreDTO(variabile.getValore()));
					dtoVariabiles.add(dtoVariabile);
				}
			}

			// Blocked variables are the formula variables the initialisation matched to manual
			// data. They get their own list because setVariabiliPassate already removed them from
			// the variabili set.
			if (annotazioniVarWrapper.getVariabiliBloccate() != null) {
				for (StcVariabile variabile : annotazioniVarWrapper
						.getVariabiliBloccate().asList()) {
					if ("COMBO_STRINGA".equals(variabile.getTipo())
							&& variabile.getComboValues() == null) {
						variabile.setComboValues(controllore
								.getValoriERappresentazioniCombo(0,
										variabile.getNome()));
					}

					StcDTOVariabile dtoVariabile = StcExtraMapper
							.mapperVariabile(variabile);
					dtoVariabile.setValoreDTO(connectorRedazioneAtti()
							.mapValoreVarDACToValoreDTO(variabile.getValore()));
					dtoVariabiliBloccate.add(dtoVariabile);
				}
			}
			
			// Only the new-annotation initialisation fills this set, with PADRE or MADRE when the
			// natural-parent logic codes apply. The edit path never sets it, so for an existing
			// annotation this list stays empty.
			if (annotazioniVarWrapper.getVariabiliBloccateModificate() != null) {
				for (StcVariabile variabile : annotazioniVarWrapper
						.getVariabiliBloccateModificate().asList()) {
					if ("COMBO_STRINGA".equals(variabile.getTipo())
							&& variabile.getComboValues() == null) {
						variabile.setComboValues(controllore
								.getValoriERappresentazioniCombo(0,
										variabile.getNome()));
					}

					StcDTOVariabile dtoVariabile = StcExtraMapper
							.mapperVariabile(variabile);
					dtoVariabile.setValoreDTO(connectorRedazioneAtti()
							.mapValoreVarDACToValoreDTO(variabile.getValore()));
					variabiliBloccateModificate.add(dtoVariabile);
				}
			}

			// Boolean.TRUE.equals turns a null or false parameter into false. The flag is true
			// only when GESTIONE_ANNOTAZIONE_INTERNAZIONALE is explicitly TRUE for the session.
			variabiliPerAnnotazioni.setGestioneInternazionale(Boolean.TRUE
					.equals(StcParams
							.getGESTIONE_ANNOTAZIONE_INTERNAZIONALE(session)));

		} catch (SagaException e) {
			throw buildWebException(e);
		} 

		variabiliPerAnnotazioni.setVariabili(dtoVariabiles);
		variabiliPerAnnotazioni.setVariabiliBloccate(dtoVariabiliBloccate);
		variabiliPerAnnotazioni.setVariabiliBloccateModificate(variabiliBloccateModificate);

		return variabiliPerAnnotazioni;
	}

	
	/**
	 * Dispatches each modifying variable by name prefix. NUOVO_ variables rewrite identity fields
	 * of the SOGGETTO, MADRE or PADRE persona. EDITA_ and generic CAMBIA_ variables only mark the
	 * matching global for modification. The adoptive CAMBIA_ pair sets the adoptive-parent text.
	 * Each change that is applied adds a log DTO describing the difference. Both returned variable
	 * lists are non-null, and they are empty when nothing applied.
	 */
	public StcDTOVariabiliPerAnnotazioni analizzaVariabileModificativa(
			AutCFGUserSession session, StcDTOParamsForTestoEspanso params) throws WebException {
		
		// Declared outside the loops and reassigned for each converted variable; only the value
		// from the current iteration is used.
		StcVariabile var = null;
		
		try {
			//Variabili restituite dal servizio
			StcDTOVariabiliPerAnnotazioni retVars = new StcDTOVariabiliPerAnnotazioni();
			
			StcBLG stcBLG = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);

			// Estraggo testata
			StcDACAttiTestata atto = new StcDACAttiTestata();
			// The header is read after selStComune, selCaso, selTipoAtto and the related sel
			// calls, because setVarDACfromVarDto receives this act whenever it rebuilds a variable
			// value below.
			atto.setPkid(params.getIdAtto());
			atto.selStComune();
			atto.selStComuneTra();
			atto.selStComuneTra2();
			atto.selCaso();
			atto.selStComuneOri();
			atto.selTipoAtto();
			atto.setUserSessionWithRecursion(session);
			atto = (StcDACAttiTestata) stcBLG.read(session, atto,
					params.getIdAtto());
			
			//Variabili che sono state editate nei popup per salvare
			StcVariabili variabiliBloccateModificate = new StcVariabili();
			
			//Variabili che vengono valzizzate nelle liste di modifica anagrafica es (NUOVO_NOME)
			StcVariabili manVars = new StcVariabili();
			
			//Popolo variabili di liste di modifica
			for(StcDTOVariabile manDtoVar : params.getManVars()) {
				// Manual variables form the pool from which getVariabileGlobalePerModifica takes a
				// global persona when no earlier change in this call has already modified it.
				var = StcExtraMapper.mapperDtoVariabile(manDtoVar);
				var = connectorRedazioneAtti().setVarDACfromVarDto(session,var,manDtoVar,atto);
				
				manVars.put(var);
			}

			// Collects the globals that EDITA_ and generic CAMBIA_ variables point at. Their
			// values are not changed here. saveAnnotazione later sets its modify-data flag when
			// this list comes back non-empty.
			StcVariabili variabiliGlobaliDaModificare = new StcVariabili();
			
			List<StcDTOLog> dtoLogList = new ArrayList<StcDTOLog>();
			
			//Le variabili da analizzare son quelle modificative
			for(StcDTOVariabile dtoVariabile : params.getVariabili()) {
				// A variable rejected by StcAnnotazioniUtils.isVariabileModificativa is skipped.
				// So is a modifying name that matches none of the prefixes or exact names handled
				// below.
				if(StcAnnotazioniUtils.isVariabileModificativa(dtoVariabile.getNome())) {
					var = StcExtraMapper.mapperDtoVariabile(dtoVariabile);
					var = connectorRedazioneAtti().setVarDACfromVarDto(session,var,dtoVariabile,atto);
					
					//*****************************************************************
					//ANAGRAFICA
					//*****************************************************************
					
					//Variabili modifica anagrafica che vado a modificare
					if(var.getNome().startsWith("NUOVO_")) {
						
						// Every NUOVO_ branch follows one pattern. It fetches the global, takes a
						// snapshot through cloneObj, edits the persona only when the incoming
						// string is non-null, stores the edited global in
						// variabiliBloccateModificate, and logs the difference against the
						// snapshot.
						StcVariabile varGlobale = null;
						
						if("NUOVO_COGNOME".equals(var.getNome())) {
							// Unlike the other NUOVO_ branches, the lookup result here is passed
							// through CmnUtils.cloneObj before it is edited.
							varGlobale = (StcVariabile)CmnUtils.cloneObj(getVariabileGlobalePerModifica("SOGGETTO",variabiliBloccateModificate,manVars));
							// The snapshot is taken before any setter runs, so
							// calcolaLogAnnotazione can compare the persona before and after the
							// change.
							StcVariabile varGlobaleOld = (StcVariabile)CmnUtils.cloneObj(varGlobale);
								
							if(varGlobale != null) {
								StcDACAttiPersone sogg = (StcDACAttiPersone) varGlobale.getValore();
								StcDACAttiStringhe str = (StcDACAttiStringhe) var.getValore();
								
								// A null string means no new surname was given, and then nothing
								// is changed or logged. Before the identity is overwritten, the
								// current display name and surname are saved into the Prec fields.
								if(str.getStringa() != null) {
								//Aggiungo nelle situazioni personali una nuova situazione
									sogg.setNomeOutPrec(sogg.getStIdentita().getNomeOut());
									sogg.setCognomeOutPrec(sogg.getStIdentita().getCognomeOut());
									sogg.setUpdated();
									
									// The stored surname is upper-cased while the display form
									// keeps the typed case. For example, "Rossi" gives cognome
									// "ROSSI" and cognomeOut "Rossi".
									sogg.getStIdentita().setCognome(str.getStringa().toUpperCase());
									sogg.getStIdentita().setCognomeOut(str.getStringa());
									sogg.getStIdentita().updateNominativo();
									sogg.getStIdentita().updateNominativoOut();
									sogg.getStIdentita().setUpdated();
									// The new identity start date comes from
									// StcUtils.getRightDataIniWithoutTime, which receives the
									// previous start date and today's date without time.
									sogg.getStIdentita().setDataIni(
											StcUtils.getRightDataIniWithoutTime(sogg.getStIdentita().getDataIniPrec(), CmnDateUtil.getSicraWebDateWithoutTime())
									);
									
									// The unified registry record is edited only when its
									// flgAnagrafe is explicitly FALSE. A TRUE or null flag leaves
									// the record untouched, so only the act's own identity
									// changes.
									if(Boolean.FALSE.equals(sogg.getAnagrafeUnica().getFlgAnagrafe())) {
										sogg.getAnagrafeUnica().setCognome(str.getStringa().toUpperCase());
										sogg.getAnagrafeUnica().updateNominativo();
										sogg.getAnagrafeUnica().setUpdated();
										sogg.getAnagrafeUnica().setDataIni(
												StcUtils.getRightDataIniWithoutTime(sogg.getAnagrafeUnica().getDataIniPrec(), CmnDateUtil.getSicraWebDateWithoutTime())
										);
									}
									
									//Indico che la variabile globale è stata modificata
									variabiliBloccateModificate.put(varGlobale);
									
									// Both values are read after the edit, and the snapshot was
									// taken before it, so the pair reflects exactly this change.
									// The log is built with tipo SOGGETTO and no variable name, so
									// its description starts with "SOGGETTO".
									CdtDACPkBaseClass newValue = (CdtDACPkBaseClass)varGlobale.getValore();
									CdtDACPkBaseClass oldValue = (CdtDACPkBaseClass)varGlobaleOld.getValore();								
									calcolaLogAnnotazione(
											false,
											"SOGGETTO",
											null,
											newValue,
											oldValue,
											dtoLogList);
								}
							}
						}
						else if("NUOVO_NOME".equals(var.getNome())) {
							// The surname branch stores SOGGETTO in variabiliBloccateModificate.
							// So when NUOVO_COGNOME comes before NUOVO_NOME in the list, this
							// lookup finds the already edited persona and the new name is applied
							// on top of the new surname.
							varGlobale = getVariabileGlobalePerModifica("SOGGETTO",variabiliBloccateModificate,manVars);
							StcVariabile varGlobaleOld = (StcVariabile)CmnUtils.cloneObj(varGlobale);
								
							if(varGlobale != null) {
								StcDACAttiPersone sogg = (StcDACAttiPersone) varGlobale.getValore();
								StcDACAttiStringhe str = (StcDACAttiStringhe) var.getValore();
								
								if(str.getStringa() != null) {
								//Aggiungo nelle situazioni personali una nuova situazione
									sogg.setNomeOutPrec(sogg.getStIdentita().getNomeOut());
									sogg.setCognomeOutPrec(sogg.getStIdentita().getCognomeOut());
									sogg.setUpdated();
									
									// Same split as for the surname: "Maria" gives nome "MARIA"
									// and nomeOut "Maria". The previous display values are again
									// saved into the Prec fields first.
									sogg.getStIdentita().setNome(str.getStringa().toUpperCase());
									sogg.getStIdentita().setNomeOut(str.getStringa());
									sogg.getStIdentita().updateNominativo();
									sogg.getStIdentita().updateNominativoOut();
									sogg.getStIdentita().setUpdated();
									sogg.getStIdentita().setDataIni(
											StcUtils.getRightDataIniWithoutTime(sogg.getStIdentita().getDataIniPrec(), CmnDateUtil.getSicraWebDateWithoutTime())
									);
									
									
									if(Boolean.FALSE.equals(sogg.getAnagrafeUnica().getFlgAnagrafe())) {
										sogg.getAnagrafeUnica().setNome(str.getStringa().toUpperCase());
										sogg.getAnagrafeUnica().updateNominativo();
										sogg.getAnagrafeUnica().setUpdated();
										sogg.getAnagrafeUnica().setDataIni(
												StcUtils.getRightDataIniWithoutTime(sogg.getAnagrafeUnica().getDataIniPrec(), CmnDateUtil.getSicraWebDateWithoutTime())
										);
									}
									
									//Indico che la variabile globale è stata modificata
									variabiliBloccateModificate.put(varGlobale);
									
									CdtDACPkBaseClass newValue = (CdtDACPkBaseClass)varGlobale.getValore();
									CdtDACPkBaseClass oldValue = (CdtDACPkBaseClass)varGlobaleOld.getValore();
								
									calcolaLogAnnotazione(
											false,
											"SOGGETTO",
											null,
											newValue,
											oldValue,
											dtoLogList);
								}
							}
						}
						else if("NUOVO_SESSO".equals(var.getNome())) {
							varGlobale = getVariabileGlobalePerModifica("SOGGETTO",variabiliBloccateModificate,manVars);
							StcVariabile varGlobaleOld = (StcVariabile)CmnUtils.cloneObj(varGlobale);
								
							if(varGlobale != null) {
								StcDACAttiPersone sogg = (StcDACAttiPersone) varGlobale.getValore();
								StcDACAttiStringhe str = (StcDACAttiStringhe) var.getValore();
								
								if(str.getStringa() != null) {
								//Aggiungo nelle situazioni personali una nuova situazione
									sogg.setUpdated();
									
									// The sex is chosen by a substring test. Any value containing
									// "FEMMINILE" in any case, such as "sesso femminile", gives
									// FEMMINA. Any other non-null text, including "maschile" or an
									// unrelated word, gives MASCHIO. Unlike the name branches, the
									// act identity is not touched and no Prec fields are saved.
									boolean femmina = str.getStringa().toUpperCase().indexOf("FEMMINILE") != -1;
									Integer sesso = femmina ? An1DACAnagrafeUnica.FEMMINA:An1DACAnagrafeUnica.MASCHIO;
									sogg.setSesso(sesso);
									
									if(Boolean.FALSE.equals(sogg.getAnagrafeUnica().getFlgAnagrafe())) {
										sogg.getAnagrafeUnica().setSesso(sesso);
										sogg.getAnagrafeUnica().setUpdated();
										sogg.getAnagrafeUnica().setDataIni(
												StcUtils.getRightDataIniWithoutTime(sogg.getAnagrafeUnica().getDataIniPrec(), CmnDateUtil.getSicraWebDateWithoutTime())
										);
									}
									
									//Indico che la variabile globale è stata modificata
									variabiliBloccateModificate.put(varGlobale);
									
									CdtDACPkBaseClass newValue = (CdtDACPkBaseClass)varGlobale.getValore();
									CdtDACPkBaseClass oldValue = (CdtDACPkBaseClass)varGlobaleOld.getValore();
									calcolaLogAnnotazione(
											false,
											"SOGGETTO",
											null,
											newValue,
											oldValue,
											dtoLogList);
								}
							}
						}
						else if("NUOVO_NOME_MADRE".equals(var.getNome())) {
							// The mother and father branches change only the given name of that
							// persona. Unlike the SOGGETTO name branches, they do not save the
							// previous display name and surname into the Prec fields.
							varGlobale = getVariabileGlobalePerModifica("MADRE",variabiliBloccateModificate,manVars);
							StcVariabile varGlobaleOld = (StcVariabile)CmnUtils.cloneObj(varGlobale);
								
							if(varGlobale != null) {
								StcDACAttiPersone sogg = (StcDACAttiPersone) varGlobale.getValore();
								StcDACAttiStringhe str = (StcDACAttiStringhe) var.getValore();
								
								if(str.getStringa() != null) {
								//Aggiungo nelle situazioni personali una nuova situazione
									sogg.setUpdated();
									
									sogg.getStIdentita().setNome(str.getStringa().toUpperCase());
									sogg.getStIdentita().setNomeOut(str.getStringa());
									sogg.getStIdentita().updateNominativo();
									sogg.getStIdentita().updateNominativoOut();
									sogg.getStIdentita().setUpdated();
									sogg.getStIdentita().setDataIni(
											StcUtils.getRightDataIniWithoutTime(sogg.getStIdentita().getDataIniPrec(), CmnDateUtil.getSicraWebDateWithoutTime())
									);
									
									if(Boolean.FALSE.equals(sogg.getAnagrafeUnica().getFlgAnagrafe())) {
										sogg.getAnagrafeUnica().setNome(str.getStringa().toUpperCase());
										sogg.getAnagrafeUnica().updateNominativo();
										sogg.getAnagrafeUnica().setUpdated();
										sogg.getAnagrafeUnica().setDataIni(
												StcUtils.getRightDataIniWithoutTime(sogg.getAnagrafeUnica().getDataIniPrec(), CmnDateUtil.getSicraWebDateWithoutTime())
										);
									}
									
									//Indico che la variabile globale è stata modificata
									variabiliBloccateModificate.put(varGlobale);
									
									CdtDACPkBaseClass newValue = (CdtDACPkBaseClass)varGlobale.getValore();
									CdtDACPkBaseClass oldValue = (CdtDACPkBaseClass)varGlobaleOld.getValore();
									calcolaLogAnnotazione(
											false,
											"MADRE",
											null,
											newValue,
											oldValue,
											dtoLogList);
									
								}
							}
						}
						else if("NUOVO_NOME_PADRE".equals(var.getNome())) {
							varGlobale = getVariabileGlobalePerModifica("PADRE",variabiliBloccateModificate,manVars);
							StcVariabile varGlobaleOld = (StcVariabile)CmnUtils.cloneObj(varGlobale);
							
							if(varGlobale != null) {
								StcDACAttiPersone sogg = (StcDACAttiPersone) varGlobale.getValore();
								StcDACAttiStringhe str = (StcDACAttiStringhe) var.getValore();
								
								if(str.getStringa() != null) {
								//Aggiungo nelle situazioni personali una nuova situazione
									sogg.setUpdated();
									
									sogg.getStIdentita().setNome(str.getStringa().toUpperCase());
									sogg.getStIdentita().setNomeOut(str.getStringa());
									sogg.getStIdentita().updateNominativo();
									sogg.getStIdentita().updateNominativoOut();
									sogg.getStIdentita().setUpdated();
									sogg.getStIdentita().setDataIni(
											StcUtils.getRightDataIniWithoutTime(sogg.getStIdentita().getDataIniPrec(), CmnDateUtil.getSicraWebDateWithoutTime())
									);
									
									if(Boolean.FALSE.equals(sogg.getAnagrafeUnica().getFlgAnagrafe())) {
										sogg.getAnagrafeUnica().setNome(str.getStringa().toUpperCase());
										sogg.getAnagrafeUnica().updateNominativo();
										sogg.getAnagrafeUnica().setUpdated();
										sogg.getAnagrafeUnica().setDataIni(
												StcUtils.getRightDataIniWithoutTime(sogg.getAnagrafeUnica().getDataIniPrec(), CmnDateUtil.getSicraWebDateWithoutTime())
										);
									}
									
									//Indico che la variabile globale è stata modificata
									variabiliBloccateModificate.put(varGlobale);
									
									CdtDACPkBaseClass newValue = (CdtDACPkBaseClass)varGlobale.getValore();
									CdtDACPkBaseClass oldValue = (CdtDACPkBaseClass)varGlobaleOld.getValore();
									calcolaLogAnnotazione(
											false,
											"PADRE",
											null,
											newValue,
											oldValue,
											dtoLogList);
									
								}
							}
						}
					}
					
					//*****************************************************************
					//Variabili di editazione
					//*****************************************************************
					else if(var.getNome().startsWith("EDITA_")) {
						// EDITA_X targets the global named X; for example, EDITA_PADRE looks up
						// PADRE. The global is only recorded as to be modified. The log compares
						// the edited variable's own value with the global's earlier value. If no
						// global is found, the log describes the variable as added.
						StcVariabile varGlobale = getVariabileGlobalePerModifica(
								var.getNome().replaceFirst("EDITA_", "")
										,variabiliBloccateModificate,
										manVars);
						StcVariabile varGlobaleOld = (StcVariabile)CmnUtils.cloneObj(varGlobale);
						
						if ( varGlobale != null ) {
							variabiliGlobaliDaModificare.put(varGlobale);
						}
						
						CdtDACPkBaseClass newValue = (CdtDACPkBaseClass)var.getValore();
						CdtDACPkBaseClass oldValue = (CdtDACPkBaseClass)(varGlobaleOld != null ? varGlobaleOld.getValore():null);
						calcolaLogAnnotazione(false,null, var.getNome().replaceFirst("EDITA_", ""), newValue, oldValue, dtoLogList);
					}
					
					//*****************************************************************
					//Variabili di cambi genitore
					//*****************************************************************
					else if(var.getNome().startsWith("CAMBIA_")) {
						
						//Se è variabile di adottanti
						if("CAMBIA_PADRE_ADOTTANTE".equals(var.getNome()) || "CAMBIA_MADRE_ADOTTANTE".equals(var.getNome())) {
							// The PADRE persona (for CAMBIA_PADRE_ADOTTANTE) or the MADRE persona
							// is updated only when the adoptive text is non-null; it then receives
							// the upper-cased text and is stored as modified. The log is built
							// with valueDiscordanti true, so its delta is the string's own data
							// rather than a diff.
							StcDACAttiStringhe str = (StcDACAttiStringhe) var.getValore();
							
							if(str.getStringa() != null) {
								//Indico variabile modificata tra quelle bloccate
								StcVariabile varGlobale = getVariabileGlobalePerModifica(
									"CAMBIA_PADRE_ADOTTANTE".equals(var.getNome()) ? "PADRE":"MADRE",
									variabiliBloccateModificate,
									manVars);
								StcVariabile varGlobaleOld = (StcVariabile)CmnUtils.cloneObj(varGlobale);
								
								if(varGlobale != null) {	
									StcDACAttiPersone sogg = (StcDACAttiPersone) varGlobale.getValore();
									sogg.setUpdated();
									sogg.setGenitoreAdottante(str.getStringa().toUpperCase());
									
									variabiliBloccateModificate.put(varGlobale);
									
									CdtDACPkBaseClass newValue = (CdtDACPkBaseClass)var.getValore();
									CdtDACPkBaseClass oldValue = (CdtDACPkBaseClass)varGlobaleOld.getValore();
									calcolaLogAnnotazione(
											true,
											"CAMBIA_PADRE_ADOTTANTE".equals(var.getNome()) ? "PADRE":"MADRE",
											null,
											newValue,
											oldValue,
											dtoLogList);
								}
							}
						}
						//Altrimenti le variabili globali vengono marcate come da modificare
						else {
							// Any other CAMBIA_X, such as CAMBIA_PADRE, behaves like EDITA_: X is
							// looked up, marked for modification and logged, and its value is left
							// unchanged.
							StcVariabile varGlobale = getVariabileGlobalePerModifica(var.getNome().replaceFirst("CAMBIA_", ""),
									variabiliBloccateModificate,
									manVars);
							StcVariabile varGlobaleOld = (StcVariabile)CmnUtils.cloneObj(varGlobale);
							
							if ( varGlobale != null ) {
								variabiliGlobaliDaModificare.put(varGlobale);
							}
							
							CdtDACPkBaseClass newValue = (CdtDACPkBaseClass)var.getValore();
							CdtDACPkBaseClass oldValue = (CdtDACPkBaseClass)(varGlobaleOld != null ? varGlobaleOld.getValore():null);
							calcolaLogAnnotazione(false,null,var.getNome().replaceFirst("CAMBIA_", ""), newValue, oldValue, dtoLogList);
						}
					}
				}
			}
			
			//Metto tutte le variabili nei dati di ritorno
			retVars.setVariabiliBloccateModificate(new ArrayList<StcDTOVariabile>());
			retVars.setVariabiliGlobaliDaModificare(new ArrayList<StcDTOVariabile>());
			
			// Both result lists are mapped only after every variable has been processed. A global
			// edited by several NUOVO_ variables has been put under the same name each time and is
			// mapped with all changes applied.
			for(StcVariabile variabile : variabiliBloccateModificate.asList()) {
				StcDTOVariabile dtoVariabile = StcExtraMapper.mapperVariabile(variabile);
				dtoVariabile.setValoreDTO(connectorRedazioneAtti().mapValoreVarDACToValoreDTO(variabile.getValore()));
				retVars.getVariabiliBloccateModificate().add(dtoVariabile);
			}
			
			for(StcVariabile variabile : variabiliGlobaliDaModificare.asList()) {
				StcDTOVariabile dtoVariabile = StcExtraMapper.mapperVariabile(variabile);
				dtoVariabile.setValoreDTO(connectorRedazioneAtti().mapValoreVarDACToValoreDTO(variabile.getValore()));
				retVars.getVariabiliGlobaliDaModificare().add(dtoVariabile);
			}
			
			//Metto i log nei dati di ritorno (quelli alla fine da salvare)
			retVars.setDtoLogList(dtoLogList);
			
			return retVars;
			
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}
	
	/**
	 * Procedura che calcola i log da aggiungere
	 * @param valueDiscordanti
	 * @param tipo
	 * @param var
	 * @param newValue
	 * @param oldValue
	 * @param dtoLogList
	 * @throws WebException 
	 */
	private void calcolaLogAnnotazione(boolean valueDiscordanti,
			String tipo, String var,
			CdtDACPkBaseClass newValue,
			CdtDACPkBaseClass oldValue, 
			List<StcDTOLog> dtoLogList) throws WebException {
		
		// Appends at most one log DTO per call to dtoLogList. Nothing is added when newValue is
		// not StcLoggable, when oldValue is neither StcLoggable nor null, or when the computed
		// delta is null or empty.
		String delta = null;
		StcLogMapper logMapper = Mappers.getMapper(StcLogMapper.class);
		
		try {
			//Verifico che entrambi i valori implementino l'interfaccia StcLoggable
			if ( newValue instanceof StcLoggable && ( oldValue instanceof StcLoggable || oldValue == null )) {
					
				// With valueDiscordanti, newValue is cast to StcDACAttiStringhe and its data
				// become the delta. Only the adoptive-parent branch passes true.
				if ( valueDiscordanti ) {
					delta = StcUtils.getDatiVariabile((StcDACAttiStringhe)newValue);
				}
				else if ( oldValue != null )  {
					//gestione flgGenitoreNaturale 
					if ( oldValue instanceof StcDACAttiPersone ) {
						//Se sono diversi sovrascrivo il vecchio valore
						Boolean olfFlgGenitoreNaturale = ((StcDACAttiPersone)oldValue).getFlgGenitoreNaturale();
						// If the old persona's natural-parent flag is non-null and differs from
						// the new one, it is overwritten with the new value before the diff, so
						// getDatiVariati does not report that flag. A null old flag is left as it
						// is.
						if( olfFlgGenitoreNaturale != null && !olfFlgGenitoreNaturale.equals(((StcDACAttiPersone)newValue).getFlgGenitoreNaturale())) {
							((StcDACAttiPersone)oldValue).setFlgGenitoreNaturale(((StcDACAttiPersone)newValue).getFlgGenitoreNaturale());
						}
					}
					delta = ((StcLoggable)newValue).getDatiVariati((StcLoggable)oldValue);
				}
				else {
					// With no previous value, the delta describes the whole variable as added. For
					// example, var "PADRE" gives "<br/>Aggiunta variabile PADRE {" followed by the
					// variable's data and "}".
					delta = "<br/>Aggiunta variabile " + var + " {" + StcUtils.getDatiVariabile((StcLoggable)newValue) + "}";
				}
				
				//Se la delta è vuota allora non aggiungo da nessuna parte il log
				if(delta != null && !"".equals(delta)) {
					// The description joins tipo, var and delta, with a break before tipo only
					// when both tipo and var are present. Tipo "SOGGETTO" with var null gives
					// "SOGGETTO" plus delta. Tipo null with var "PADRE" gives "PADRE" plus delta.
					// Tipo "PADRE" with var "X" gives "<br/>PADREX" plus delta.
					String logDes = (tipo != null ? (var != null ? "<br/>" : "")+tipo : "")+(var != null ? var : "")+delta;
					
					// The log entry is created with this connector's user session and given code
					// 15 and a trailing "<br/>". Every newline in its text becomes "<br/>" before
					// the entry is mapped to a DTO.
					StcDACLog log = new StcDACLog(getUserSession());
					log.setCod(new Long(15));
					log.setDes(logDes+"<br/>");
					log.setDes(log.getDes().replaceAll("\n", "<br/>"));
					
					dtoLogList.add(logMapper.toDTO(log));
				}
			}
		}
		catch(SagaException se) {
			throw buildWebException(se);
		}
	}

	/**
	 * Estra variabili globale. Rende sempre quella globale che è stata
	 * modificata. Se non è stata modificata da nessun'altra parte ritorna una
	 * variabile presa dalle variabili manuali.
	 * 
	 * @param nomeVar
	 * @param variabiliBloccateModificate
	 * @param manVars
	 * @return
	 */
	public static StcVariabile getVariabileGlobalePerModifica(String nomeVar,
			StcVariabili variabiliBloccateModificate, StcVariabili manVars) {
		// The already modified version wins, so successive changes to the same global within one
		// analysis build on each other. A name found in neither set yields whatever manVars
		// returns for it, and callers check that result for null.
		if (variabiliBloccateModificate.contains(nomeVar)) {
			return variabiliBloccateModificate.get(nomeVar);
		} else {
			return manVars.get(nomeVar);
		}
	}

	public CdtDTOOptional<String> costruisciTestoEspanso(
			AutCFGUserSession session, StcDTOParamsForTestoEspanso params) throws WebException {

		// Expands the annotation with the variable values the client currently holds. The wrapper
		// from inizializzaVariabiliAnnotazioni supplies the controller. Each incoming variable's
		// dotted notation is pushed into that controller at formula index 0 before the expanded
		// text is requested.
		CdtDTOOptional<String> testo = new CdtDTOOptional<String>();

		try {

			// Costruisco stcSession
			StcSession stcSession = new StcSession(session,
					getInitialContext());

			// Effettuo l'inizializzazione dell'oggetto per le annotazioni
			StcAnnotazioniVarWrapper annotazioniVarWrapper = inizializzaVariabiliAnnotazioni(
					session, params);

			StcUTIControlloLessicaleESintattico controllore = annotazioniVarWrapper
					.getControllore();

			StcDACAttiTestata atto = new StcDACAttiTestata();
			atto.setPkid(params.getIdAtto());
			atto.selStComune();
			atto.selStComuneTra();
			atto.selStComuneTra2();
			atto.selCaso();
			atto.selStComuneOri();
			atto.selTipoAtto();
			atto.setUserSessionWithRecursion(session);

			StcBLG stcBLG = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
			atto = (StcDACAttiTestata) stcBLG.read(session, atto,
					params.getIdAtto());

			// Ricerca interna ad aggregati
			if (params.getSearchMode() != null && params.getFormula() == null && params.getAttoFormula() != null && params.getAttoFormula().getTestoInternazionale() != null) {
				// This applies in search mode when there is no formula but the act formula carries
				// international text. The first aggregate's act formula then receives that text if
				// its own international text is null or empty; non-empty aggregate text is kept.
				if (controllore.getAggregati() != null) {
					StcAggregatoHolder aggregato = controllore.getAggregati()[0];
					if (aggregato != null) {
						StcDACAttiAggregati attoAggregato = aggregato.getAttoAggregato();
						if (attoAggregato != null) {
							StcDACAttiFormule attoFormulaAggregato = attoAggregato.getAttiFormula();
							// Se il testo internazionale dell'annotazione nell'aggregato è vuoto, lo popolo
							// con il testo internazionale dell'annotazione passata
							if (attoFormulaAggregato != null && (attoFormulaAggregato.getTestoInternazionale() == null || "".equals(attoFormulaAggregato.getTestoInternazionale()))) {
								attoFormulaAggregato.setTestoInternazionale(params.getAttoFormula().getTestoInternazionale());
							}
						}
					}
				}
			}

			StcVariabili variabili = new StcVariabili();
			for (StcDTOVariabile dtoVariabile : params.getVariabili()) {

				// Utilizzato dal testo espanso della sola ricerca
				if (params.getVarDaIgnorare() != null && params.getVarDaIgnorare().contains(dtoVariabile.getNome())) {
					// A variable listed in varDaIgnorare is not converted at all, so the
					// controller receives no new notation for it here.
					continue;
				}

				StcVariabile dacVariabile = StcExtraMapper
						.mapperDtoVariabile(dtoVariabile);
				dacVariabile = connectorRedazioneAtti().setVarDACfromVarDto(
						session, dacVariabile, dtoVariabile, atto);
				variabili.put(dacVariabile);
			}

			StcVariabili variabiliBloccate = new StcVariabili();

			// buildWrappers gives the dotted-notation wrappers keyed by variable name. Each
			// converted variable then passes its wrapper to the controller at formula index 0.
			StcNotazioniPuntate variabiliPerStampa = StcUtils
					.buildWrappers(variabili);
			Boolean checkBloccata = false;

			if (variabiliPerStampa != null && variabili != null) {
				@SuppressWarnings("rawtypes")
				Iterator itr = variabili.iterator();

				while (itr.hasNext()) {
					StcVariabile var = (StcVariabile) itr.next();

					StcNotazionePuntata valore = variabiliPerStampa
							.get(var.getNome());

					if (checkBloccata && variabiliBloccate.contains(var.getNome())) {
						continue;
					}

					var.setNotazionePuntata(controllore, 0, valore);
				}
			}

			// The expansion is requested for formula index 0, the same index used when the
			// notations were set, with the puntiniSeNull flag turned on.
			StcUTIControlloLessicaleESintattico.TestoEspansoParams pp = new StcUTIControlloLessicaleESintattico.TestoEspansoParams(
					stcSession).setIndiceFormula(0).setPuntiniSeNull(true);

			// Without a search mode the plain overload is used; otherwise the search mode is
			// passed to the controller.
			if (params.getSearchMode() == null) {
				testo.setValue(controllore.getTestoEspanso(pp));
			} else {
				testo.setValue(controllore.getTestoEspanso(pp,
						params.getSearchMode()));
			}

			return testo;

		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Ottiene il testo espanso di una formula per uno specifico atto
	 * 
	 * @param session
	 * @param params
	 * @return
	 * @throws WebException
	 */
	public CdtDTOOptional<String> getTestoEspanso(AutCFGUserSession session,
			StcDTOParamsForTestoEspanso params) throws WebException {

		CdtDTOOptional<String> testo = new CdtDTOOptional<String>();

		try {

			// A free-text act formula skips all expansion: its text is returned with every square
			// bracket removed. For example, "nato a [ROMA]" gives "nato a ROMA".
			if (params.getAttoFormula() != null
					&& Boolean.TRUE.equals(params.getAttoFormula()
							.getFlgTestoLibero())) {

				// in caso di testo libero parte da questo replace
				testo.setValue(params.getAttoFormula().getTesto()
						.replaceAll("\\[|\\]", ""));

				return testo;
			}

			// Estraggo testata
			StcDACAttiTestata testata = new StcDACAttiTestata();
			testata.setPkid(params.getIdAtto());
			testata.selStComune();
			testata.selStComuneTra();
			testata.selStComuneTra2();
			testata.selCaso();
			testata.selStComuneOri();
			testata.selTipoAtto();
			testata.setUserSessionWithRecursion(session);

			StcBLG stcBLG = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);

			testata = (StcDACAttiTestata) stcBLG.read(session, testata,
					params.getIdAtto());

			StcDACFormule formula = null;
			// The formula and the act formula are read from the business layer only when their
			// DTOs carry a pkid. Otherwise null is passed for them to StcBLG.getTestoEspanso.
			if (params.getFormula() != null
					&& params.getFormula().getPkid() != null) {
				formula = new StcDACFormule();
				formula.setPkid(params.getFormula().getPkid());
				formula.selRegistro();
				formula.selFormulaCorrelata();
				formula.selPadre();
				formula.selTreeRoot();
				formula.setUserSessionWithRecursion(session);
				formula = (StcDACFormule) stcBLG.read(session, formula, params
						.getFormula().getPkid());
			}

			StcDACAttiFormule attoFormula = null;
			if (params.getAttoFormula() != null
					&& params.getAttoFormula().getPkid() != null) {
				attoFormula = new StcDACAttiFormule();
				attoFormula.setPkid(params.getAttoFormula().getPkid());
				attoFormula.selAtto();
				attoFormula.selFormulaCorrelata();
				attoFormula.setUserSessionWithRecursion(session);
				attoFormula = (StcDACAttiFormule) stcBLG.read(session,
						attoFormula, params.getAttoFormula().getPkid());
			}

			// Imposto le variabili manuali (modificative)
			StcVariabili manVars = new StcVariabili();
			StcVariabili hidVars = new StcVariabili();

			StcVariabili vars = new StcVariabili();

			// Manual and hidden variables are converted the same way against the header. Hidden
			// ones are read only when that list is non-empty; otherwise an empty set is passed.
			for (StcDTOVariabile dtoVariabile : params.getManVars()) {
				StcVariabile dacVariabile = StcExtraMapper
						.mapperDtoVariabile(dtoVariabile);
				dacVariabile = connectorRedazioneAtti().setVarDACfromVarDto(
						session, dacVariabile, dtoVariabile, testata);
				manVars.put(dacVariabile);
			}

			// Se esistono variabili nascoste, ottengo i dati tecnici
			if (params.getHidVars() != null && params.getHidVars().size() > 0) {
				for (StcDTOVariabile dtoVariabile : params.getHidVars()) {
					StcVariabile dacVariabile = StcExtraMapper
							.mapperDtoVariabile(dtoVariabile);
					dacVariabile = connectorRedazioneAtti().setVarDACfromVarDto(
							session, dacVariabile, dtoVariabile, testata);
					hidVars.put(dacVariabile);
				}
			}

			// The notation flags are built from the signature-tag choice in the params alone.
			StcExtendedNotationFlags flags = new StcExtendedNotationFlags(params.getUseSignatureTag());

			// Here StcBLG.getTestoEspanso does all the expansion, including varDaIgnorare and the
			// search mode. costruisciTestoEspanso, by contrast, drives the controller itself.
			String testoEspanso = stcBLG.getTestoEspanso(session, testata,
					formula, attoFormula, manVars, hidVars, flags, params.getVarDaIgnorare(), params.getSearchMode());
			
			testo.setValue(testoEspanso);

			return testo;

		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Restituisce i 2 testi puntinati per la formula correlata passata usando i
	 * dati tecnici relativi ai genitori e al nominativo
	 * 
	 * @param userSession
	 * @param params
	 * @return
	 * @throws WebException
	 */
	public CdtDTOOptional<List<String>> getTestoEspansoFormulaCorrelata(
			AutCFGUserSession userSession,
			StcDTOParamsForDatiStampaAnnotazioni params) throws WebException {
		// The result list is created empty up front. On success it holds two texts: first the one
		// for the first birth act, then the one for the second.
		CdtDTOOptional<List<String>> resTesti = new CdtDTOOptional<List<String>>();
		resTesti.setValue(new ArrayList<String>());

		StcVariabili variabiliAttoNas1 = new StcVariabili();
		StcVariabili variabiliAttoNas2 = new StcVariabili();

		try {
			StcBLG stcBLG = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);

			// Estraigo la formula da DAC
			StcDACAttiFormule formula = new StcDACAttiFormule();
			formula.setPkid(params.getPkidFormula());
			formula.selAtto();
			formula.selFormulaCorrelata();
			formula.setUserSessionWithRecursion(userSession);
			formula = (StcDACAttiFormule) stcBLG.read(userSession, formula,
					params.getPkidFormula());

			// The encoder supplies the variable sets for the two acts. When it returns null or an
			// empty array, both sets stay empty and both texts are still expanded without values.
			StcVariabili[] encode = StcCorrelateVariabiliEncoder.encode(userSession,
					params.getPkidTestata(), params.getPkidFormula(), null);

			if (encode != null && encode.length > 0) {
				variabiliAttoNas1 = encode[0];
				variabiliAttoNas2 = encode[1];
			}

			StcSession session = new StcSession(userSession,
					getInitialContext());
			StcUTIControlloLessicaleESintattico controlloSintattico1 = null;

			// Each parent gets a separate controller over the correlated formula, so values set
			// for the first act cannot carry over into the second text.
			controlloSintattico1 = new StcUTIControlloLessicaleESintattico(
					session,
					new StcAggregatoHolder[] { new StcAggregatoHolder(formula
							.getFormulaCorrelata()) });

			// Forced variable analysis is switched on before any notation is set, and the second
			// controller does the same below.
			controlloSintattico1.setForzaAnalisiVariabili(true);

			// **************************************************************************
			// ATTO NASCITA 1 - GENITORE 1
			// ***************************************************************************
			@SuppressWarnings("rawtypes")
			Iterator itr1 = variabiliAttoNas1.iterator();

			while (itr1.hasNext()) {
				StcVariabile var = (StcVariabile) itr1.next();

				// A variable without a value is set with a null wrapper. The expansion below runs
				// with setPuntiniSeNull(true).
				StcNotazionePuntata wrapper = var.getValore() != null ? StcUtils
						.buildWrapper(var) : null;
				controlloSintattico1.setNotazionePuntataVariabile(0,
						var.getNome(), wrapper);
			}

			// The expansion parameters are built with a null session and reused unchanged for the
			// second controller.
			StcUTIControlloLessicaleESintattico.TestoEspansoParams pp = new StcUTIControlloLessicaleESintattico.TestoEspansoParams(
					null).setIndiceFormula(0).setPuntiniSeNull(true);

			String testo1 = controlloSintattico1.getTestoEspanso(pp);

			resTesti.getValue().add(testo1);

			// **************************************************************************
			// ATTO NASCITA 2 - GENITORE 2
			// ***************************************************************************

			StcUTIControlloLessicaleESintattico controlloSintattico2 = new StcUTIControlloLessicaleESintattico(
					session,
					new StcAggregatoHolder[] { new StcAggregatoHolder(formula
							.getFormulaCorrelata()) });

			controlloSintattico2.setForzaAnalisiVariabili(true);

			Iterator itr2 = variabiliAttoNas2.iterator();

			while (itr2.hasNext()) {
				StcVariabile var = (StcVariabile) itr2.next();
				StcNotazionePuntata wrapper = var.getValore() != null ? StcUtils
						.buildWrapper(var) : null;
				controlloSintattico2.setNotazionePuntataVariabile(0,
						var.getNome(), wrapper);
			}

			String testo2 = controlloSintattico2.getTestoEspanso(pp);

			resTesti.getValue().add(testo2);

			return resTesti;

		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Costruisce e inizializza le variabili manuali. Inoltre restituisce il controller di UTIC e l'elenco delle variabili da bloccare
	 * @param session
	 * @param params
	 * @return
	 * @throws WebException
	 */
	public StcAnnotazioniVarWrapper inizializzaVariabiliAnnotazioni(
			AutCFGUserSession session, StcDTOParamsForTestoEspanso params)
			throws WebException {
		
		// An annotation already on the act, recognised by a non-null act formula, is handled by
		// inizializzaVariabiliAnnotazioniEdit. The rest of this method prepares a new annotation
		// from the chosen formula.
		if(params.getAttoFormula() != null) {
			return inizializzaVariabiliAnnotazioniEdit(session,params);
		}
		
		// When the act has no variables, this wrapper is returned without any setter having been
		// called on it.
		StcAnnotazioniVarWrapper annotazioniVarWrapper = new StcAnnotazioniVarWrapper();
		
		// Ottengo specifiche variabili
		StcRedazioneAttiParams parForVars = new StcRedazioneAttiParams();
		parForVars.setIdAtto(params.getIdAtto());
		// The act's current variables, fetched through the redazione atti connector, become the
		// manual variables that the formula's variables are matched against.
		StcDTOVariabile[] variabiliDto = connectorRedazioneAtti()
				.getVariabili(parForVars).getDtoVariabili();
		try {			
			if (variabiliDto != null && variabiliDto.length > 0) {
				// Lista variabili locali (le locali sono tutte quelle diverse
				// dalle manuali
				StcVariabili manVars = new StcVariabili();
				StcVariabili variabiliBloccate = new StcVariabili();
				StcVariabili variabiliComunicazione = null;
				
				StcVariabili variabiliBloccateModificate = new StcVariabili();
				
				StcUTIControlloLessicaleESintattico controllore = null;
				
				StcNotazioniPuntate notazioniPuntate = new StcNotazioniPuntate();
				
				StcFormuleMapper formuleMapper = Mappers
						.getMapper(StcFormuleMapper.class);
				StcDACFormule formulaPassata = (StcDACFormule) formuleMapper
						.toDAC(params.getFormula());
				
				// The formula DTO is mapped to DAC and wrapped, together with the formulaEdited
				// flag, as the single aggregate the controller works on.
				StcAggregatoHolder agg = new StcAggregatoHolder(formulaPassata, params.getFormulaEdited());

				
				//Estraggo testata
				StcDACAttiTestata atto = new StcDACAttiTestata();
				atto.setPkid(params.getIdAtto());
				atto.selStComune();
				atto.selStComuneTra();
				atto.selStComuneTra2();
				atto.selCaso();
				atto.selStComuneOri();
				atto.selTipoAtto();
				atto.setUserSessionWithRecursion(session);
				
				
				StcBLG stcBLG = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
				atto = (StcDACAttiTestata) stcBLG.read(session,atto,params.getIdAtto());
						
				for (StcDTOVariabile var : variabiliDto) {
					StcVariabile dacVariabile = StcExtraMapper
							.mapperDtoVariabile(var);
					dacVariabile = connectorRedazioneAtti()
							.setVarDACfromVarDto(session, dacVariabile, var, atto);
					manVars.put(dacVariabile);
				}

				// The initial codes come from StcUtils.stringTokenizer on the formula's codLogica.
				// Further space-split tokens are appended further down.
				List<String> codiciLogica = StcUtils.stringTokenizer(
						formulaPassata.getCodLogica(), null);

				StcSession stcSession = new StcSession(session,
						getInitialContext());

				// The controller is put in annotation mode. Forced variable analysis stays on only
				// while istanziaVariabiliDaFormule builds the formula's variables, and is switched
				// off right after.
				controllore =  new StcUTIControlloLessicaleESintattico(stcSession, new StcAggregatoHolder[] { agg });

				controllore.setModoAnnotazione(true);
				controllore.setForzaAnalisiVariabili(true);
				
				// The client's show/hide choices are applied before the variables are
				// instantiated.
				if(params.getVisualizzaNascondiVariabile() != null && params.getVisualizzaNascondiVariabile().size() > 0) {
					for(StcWrapVisualizzaNascondiVariabile varVisNasc : params.getVisualizzaNascondiVariabile()) {
						controllore.visualizzaNascondiVariabile(varVisNasc.getNomeVariabile(), varVisNasc.isVisualizza());
					}
				}
				
				StcVariabili variabiliDaContr = controllore
						.istanziaVariabiliDaFormule(null,
								atto, atto.getCaso(), false);
				
				controllore.setForzaAnalisiVariabili(false);
				
				// The locals of formula 0 decide which formula variables are fed from manual data
				// and which keep their own value.
				StcVariabili variabiliLocali = controllore.getVariabiliLocali(0);
				
				// The matching loop runs only when the formula produced variables and formula 0
				// has a set of locals. Otherwise no variable is matched or blocked.
				if (variabiliDaContr != null && manVars != null
						&& variabiliLocali != null) {
					@SuppressWarnings("rawtypes")
					Iterator itr = variabiliDaContr.iterator();

					while (itr.hasNext()) {
						StcVariabile var = (StcVariabile) itr.next();
						
						StcVariabile manVar = null;
						
						// Se la variabile è di edita allora al posto di prendere il nome non considero EDITA_
						if(StcAnnotazioniUtils.isVariabileDaEditare(var.getNome())) {
							// An EDITA_X variable is matched with manual X. If that match is a
							// persona with an identity, its current display name and surname are
							// saved into the Prec fields. CAMBIA_X is likewise matched with manual
							// X, and all other names are matched directly.
							manVar = manVars.get(var.getNome().replaceFirst("EDITA_",""));
							
							//Se manVar non è null estraggo i vaori
							if(manVar != null) {
								StcDACAttiPersone sogg = (StcDACAttiPersone)manVar.getValore();
								if(sogg.getStIdentita() != null) {
									sogg.setNomeOutPrec(sogg.getStIdentita().getNomeOut());
									sogg.setCognomeOutPrec(sogg.getStIdentita().getCognomeOut());
								}
							}
						}
						else if(var.getNome().startsWith("CAMBIA_")) {
							manVar = manVars.get(var.getNome().replaceFirst("CAMBIA_",""));
						}
						else {
							manVar = manVars.get(var.getNome());
						}
						
						// Manual but not local: the manual wrapper is set on the controller, and
						// the variable becomes blocked unless that manual variable was itself a
						// forced global. Neither manual nor local: the variable is flagged as a
						// global forced by the annotation and added to manVars. Both: the local
						// takes the manual value through cloneObj, unless it is a SENTENZA whose
						// manual value was not created for an automatic annotation. Local only:
						// nothing changes.
						StcVariabile locVar = variabiliLocali.get(var.getNome());

						// Se è una variabile manuale imposto i suoi dati
						if (manVar != null && locVar == null) {
							StcNotazionePuntata wrapper = StcUtils
									.buildWrapper(manVar);
							var.setNotazionePuntata(controllore, 0, wrapper);
							
							//Mandare solo variabili non globali forzate da annotazione
							//Questa logica è stata implementata per il caso in cui in 
							//annotazione venga richiamata una variabile globale (es $SEDUTE)
							//che deve essere passata come info alla modifica atti
							if(!manVar.isGlobaleForzataDaAnnotazione()) {
								variabiliBloccate.put(var);
							}
						} else 
						//Se la variabile non esiste nell'elenco di quelle bloccate
						//e non è locale forzo la globale per utilizzo in annotazione
						if (manVar == null && locVar == null) {
							// The variable is added to manVars while variabiliDaContr is still
							// being iterated. A later EDITA_ or CAMBIA_ lookup for this name
							// therefore finds it as a manual variable.
							var.setGlobaleForzataDaAnnotazione(true);
							manVars.put(var);
						} else if (manVar != null && locVar != null) {
							//Non aggiorno la locale con la manuale se è di tipo SENTENZA, salvo se creata per annotazione automatica
							if (!"SENTENZA".equals(var.getTipo()) || ("SENTENZA".equals(var.getTipo()) && manVar.isStatoCreataPerAnnotazioneAutomatica())) {
								// Altrimenti la locale viene sostituita con la
								// manuale
								locVar.setValore((CdtDACPkBaseClass) CmnUtils
										.cloneObj(manVar.getValore()));
								// prepareForNewInsert is called on the cloned value, and putValue
								// writes it back into variabiliDaContr under the local's name, so
								// the formula variable carries the manual data.
								locVar.getValore().prepareForNewInsert();

								variabiliDaContr.putValue(locVar.getNome(),
										locVar.getValore());
							}
						} 
					}
				}
				
				//Se variabiliComunicazione è valorizzata e la variabile è contenuta nelle variabiliDaContr
				if(variabiliComunicazione != null && !variabiliComunicazione.isEmpty()) {
					Iterator itVarCom = variabiliComunicazione.iterator();
					
					while(itVarCom.hasNext()) {
						StcVariabile varCom = (StcVariabile)itVarCom.next();
						if(variabiliDaContr.contains(varCom.getNome())) {
							//Se la variabile non è di adottanti do un replace
							if(!"ADOTTANTI".equals(varCom.getNome()) &&
									!"CAMBIA_PADRE_ADOTTANTE".equals(varCom.getNome()) &&
									!"CAMBIA_MADRE_ADOTTANTE".equals(varCom.getNome())) {
								variabiliDaContr.putValue(varCom.getNome(), varCom.getValore());
							}
							
							//Se la variabile di adottanti è vuota
							if("ADOTTANTI".equals(varCom.getNome()) && ((StcDACAttiStringhe)variabiliDaContr.get("ADOTTANTI").getValore()).getStringa() == null) {
								variabiliDaContr.putValue(varCom.getNome(), varCom.getValore());
								if("PADRE".equals(((StcDACAttiStringhe)variabiliDaContr.get("ADOTTANTI").getValore()).getStringa())) {
									variabiliDaContr.put(variabiliComunicazione.get("CAMBIA_PADRE_ADOTTANTE"));
									variabiliDaContr.remove("CAMBIA_MADRE_ADOTTANTE");
								}
								else if("MADRE".equals(((StcDACAttiStringhe)variabiliDaContr.get("ADOTTANTI").getValore()).getStringa())) {
									variabiliDaContr.put(variabiliComunicazione.get("CAMBIA_MADRE_ADOTTANTE"));
									variabiliDaContr.remove("CAMBIA_PADRE_ADOTTANTE");
								}
								else {
									variabiliDaContr.put(variabiliComunicazione.get("CAMBIA_PADRE_ADOTTANTE"));
									variabiliDaContr.put(variabiliComunicazione.get("CAMBIA_MADRE_ADOTTANTE"));
								}
							}
						}
					}
				}
				
				// Aggiungo i codici logica della formula passata non ancora presenti
				if (formulaPassata != null
						&& formulaPassata.getCodLogica() != null) {

					// With returnDelims set to true, the space is returned as a token too, so
					// "LEG_PAT LEG_MAT" yields "LEG_PAT", " " and "LEG_MAT". Only tokens not
					// already in the list are added.
					StringTokenizer tokenizer = new StringTokenizer(
							formulaPassata.getCodLogica(), " ", true);

					while (tokenizer.hasMoreTokens()) {
						String str = tokenizer.nextToken() + "";
						if (!codiciLogica.contains(str)) {
							codiciLogica.add(str);
						}
					}
				}

				// If LEG_PAT is among the codes and the genitori_naturali feature is active, the
				// father's natural-parent flag is cleared and PADRE is recorded as
				// blocked-modified. LEG_MAT does the same for MADRE, and both can apply in one
				// call.
				if (codiciLogica.contains("LEG_PAT")
						&& StcFunzioniAttivazione.isActive(session,
								"sicraweb.stc.atti.genitori_naturali")) {
					StcDACAttiPersone padre = manVars
							.getValueAsPersona("PADRE");
					padre.setFlgGenitoreNaturale(false);
					variabiliBloccateModificate.put(manVars.get("PADRE"));
				}

				if (codiciLogica.contains("LEG_MAT")
						&& StcFunzioniAttivazione.isActive(session,
								"sicraweb.stc.atti.genitori_naturali")) {
					StcDACAttiPersone madre = manVars
							.getValueAsPersona("MADRE");
					madre.setFlgGenitoreNaturale(false);
					variabiliBloccateModificate.put(manVars.get("MADRE"));
				}
				
				// Blocked variables are removed from the formula variables, so each variable ends
				// up in only one of the two sets of the wrapper.
				StcVariabili variabili = setVariabiliPassate(variabiliDaContr,variabiliBloccate);
				
				annotazioniVarWrapper.setVariabili(variabili);
				annotazioniVarWrapper.setControllore(controllore);
				annotazioniVarWrapper.setVariabiliBloccate(variabiliBloccate);
				annotazioniVarWrapper.setVariabiliBloccateModificate(variabiliBloccateModificate);
				// The modifying flag is taken from the chosen formula. Only this new-annotation
				// path sets it, and only this path sets the blocked-modified set.
				annotazioniVarWrapper.setModificativa(formulaPassata.getFlgModificativa());
				
			}
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
		return annotazioniVarWrapper;
	}
	
	/**
	 * Inizializza le variabili e il controller di UTIC per un'annotazione già
	 * presente sull'atto
	 * 
	 * @param session
	 * @param params
	 * @return
	 * @throws WebException
	 */
	public StcAnnotazioniVarWrapper inizializzaVariabiliAnnotazioniEdit(
			AutCFGUserSession session, StcDTOParamsForTestoEspanso params)
			throws WebException {

		try {
			// For an existing annotation, the act formula DTO takes the place of the formula: it
			// is mapped to DAC and wrapped as the aggregate. Neither annotation mode nor forced
			// analysis is set on this controller.
			StcAnnotazioniVarWrapper annotazioniVarWrapper = new StcAnnotazioniVarWrapper();
			

			// Estraggo testata
			StcDACAttiTestata atto = new StcDACAttiTestata();
			atto.setPkid(params.getIdAtto());
			atto.selStComune();
			atto.selStComuneTra();
			atto.selStComuneTra2();
			atto.selCaso();
			atto.selStComuneOri();
			atto.selTipoAtto();
			atto.setUserSessionWithRecursion(session);
			
			StcBLG stcBLG = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
			atto = (StcDACAttiTestata) stcBLG.read(session, atto,params.getIdAtto());
			
			StcAttiFormuleMapper attiFormuleMapper = Mappers
					.getMapper(StcAttiFormuleMapper.class);
			StcDACAttiFormule formulaPassata = (StcDACAttiFormule) attiFormuleMapper
					.toDAC(params.getAttoFormula());
			
			StcAggregatoHolder agg = new StcAggregatoHolder(formulaPassata, params.getFormulaEdited());
			
			StcSession stcSession = new StcSession(session,
					getInitialContext());
			StcUTIControlloLessicaleESintattico controllore = null;
			controllore = new StcUTIControlloLessicaleESintattico(stcSession,
					new StcAggregatoHolder[] { agg });
			
			if(params.getVisualizzaNascondiVariabile() != null && params.getVisualizzaNascondiVariabile().size() > 0) {
				for(StcWrapVisualizzaNascondiVariabile varVisNasc : params.getVisualizzaNascondiVariabile()) {
					controllore.visualizzaNascondiVariabile(varVisNasc.getNomeVariabile(), varVisNasc.isVisualizza());
				}
			}
			
			StcVariabili variabiliDaContr = controllore
					.istanziaVariabiliDaFormule(null, atto,
							atto.getCaso(), false);
			
			StcVariabili variabiliLocali = controllore.getVariabiliLocali(0);
			
			StcVariabili variabiliBloccate = new StcVariabili();
			
			StcVariabili manVars = new StcVariabili();
			// Here manual variables are matched by exact name, without the EDITA_ and CAMBIA_
			// mapping of the new-annotation path. Only the manual-but-not-local case is handled,
			// and such variables become blocked.
			for (StcDTOVariabile manDtoVar : params.getManVars()) {
				StcVariabile var = StcExtraMapper
						.mapperDtoVariabile(manDtoVar);
				var = connectorRedazioneAtti()
						.setVarDACfromVarDto(session, var, manDtoVar, atto);
				
				manVars.put(var);
			}
			
			if (variabiliDaContr != null && manVars != null
					&& variabiliLocali != null) {
				@SuppressWarnings("rawtypes")
				Iterator itr = variabiliDaContr.iterator();
				
				while (itr.hasNext()) {
					StcVariabile var = (StcVariabile) itr.next();
					
					StcVariabile manVar = manVars.get(var.getNome());
					StcVariabile locVar = variabiliLocali.get(var.getNome());
					
					// Se è una variabile manuale imposto i suoi dati
					if (manVar != null && locVar == null) {
						StcNotazionePuntata wrapper = StcUtils.buildWrapper(manVar);
						var.setNotazionePuntata(controllore, 0, wrapper);
						variabiliBloccate.put(var);
					}
				}
			}
			
			// Data already linked to this annotation overwrite same-named formula variables with
			// their stored value, and linked variables the formula did not produce are added.
			// Saved values therefore win over the fresh instantiation.
			StcVariabili variabili = StcService.getBLG().getDatiCollegatiFormula(session, formulaPassata);
			if(variabili != null) {
				Iterator itVar = variabili.iterator();
				while(itVar.hasNext()) {
					StcVariabile var = (StcVariabile)itVar.next();
					if(variabiliDaContr.contains(var.getNome())) {
						variabiliDaContr.putValue(var.getNome(), var.getValore());
					}
					else {
						variabiliDaContr.put(var);
					}
				}
			}
			
			// As in the new path, blocked variables are removed next. This path leaves the
			// blocked-modified set and the modifying flag unset.
			variabili = setVariabiliPassate(variabiliDaContr,variabiliBloccate);
			
			annotazioniVarWrapper.setVariabili(variabili);
			annotazioniVarWrapper.setControllore(controllore);
			annotazioniVarWrapper.setVariabiliBloccate(variabiliBloccate);
			
			return annotazioniVarWrapper;
			
		} catch (RemoteException e) {
			throw buildWebException(e);
		} catch (SagaException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Se variabiliBloccate contiene una delle variabiliPassate allora la
	 * rimuove da variabiliPassate
	 * 
	 * @param variabiliPassate
	 * @param variabiliBloccate
	 * @return
	 */
	private StcVariabili setVariabiliPassate(StcVariabili variabiliPassate,
			StcVariabili variabiliBloccate) {
		// Matching variables are first gathered into a separate list and removed in a second pass,
		// so variabiliPassate is not changed while it is being iterated. The same set instance is
		// returned already changed, and null input returns null.
		if (variabiliPassate != null) {
			List lista = new ArrayList();
			
			@SuppressWarnings("rawtypes")
			Iterator itr = variabiliPassate.iterator();
			
			while (itr.hasNext()) {
				StcVariabile var = (StcVariabile) itr.next();
				if (variabiliBloccate.contains(var)) {
					lista.add(var);
				}
			}
			
			itr = lista.iterator();
			
			while (itr.hasNext()) {
				variabiliPassate.remove((StcVariabile) itr.next());
			}
		}

		return variabiliPassate;
	}

	/**
	 * Costruisce la persona ufficiale a partire dalla delega e dall'atto
	 * 
	 * @param session
	 * @param pkidDelega
	 * @param pkidAtto
	 * @return
	 * @throws WebException
	 */
	public StcDTOAttiPersona getPersonaUfficiale(AutCFGUserSession session,
			Long pkidDelega, Long pkidAtto) throws WebException {

		try {

			StcBLG stcBLG = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);

			// Estraggo delega passata
			StcDACDeleghe delega = new StcDACDeleghe();
			delega.setPkid(pkidDelega);
			delega.selAnagrafica();
			delega.selUtente();
			delega = (StcDACDeleghe) stcBLG.read(session, delega, pkidDelega);

			// Estraggo testata
			StcDACAttiTestata atto = new StcDACAttiTestata();
			atto.setPkid(pkidAtto);
			atto.selStComune();
			atto.selStComuneTra();
			atto.selStComuneTra2();
			atto.selCaso();
			atto.selStComuneOri();
			atto.selTipoAtto();
			atto.setUserSessionWithRecursion(session);
			
			atto = (StcDACAttiTestata) stcBLG.read(session, atto,pkidAtto);

			// Creo persona ufficiale
			StcDACAttiPersone ufficiale = new StcDACAttiPersone();
			// The officer persona is given the code UFFICIALE, linked to the act, and given the
			// delegation description. The registry data below are added only when the delegation
			// has an anagrafica.
			ufficiale.setCod("UFFICIALE");
			ufficiale.setAtto(atto);
			ufficiale.setUfficialeDelega(delega.getDes());

			// Recupero i dati dell'anagrafe unica se ci sono
			if (delega.getAnagrafica() != null) {
				An1DACAnagrafeUnica an1 = delega.getAnagrafica();
				ufficiale.setAnagrafeUnica(an1);
				ufficiale.setDataNas(an1.getDataNascita());
				// A null birth-date flag leaves flgDataNas unset; otherwise its int value is
				// stored as a Long.
				if (an1.getFlgDataNascita()!=null)
					ufficiale.setFlgDataNas(new Long(an1.getFlgDataNascita().intValue()));
				ufficiale.setStComuneNas(an1.getComuneNascita());

				// Cerco la residenza attuale
				An1DACRecapiti recapito = an1.readRecapitoResidenza(CmnDateUtil
						.getSicraWebDate());

				// The residence is read for today's date. Its comune is set only when both the
				// contact and its access are present.
				if (recapito != null && recapito.getAccesso() != null) {
					ufficiale.setStComuneRes(recapito.getAccesso().getComune());
				}

				// Civil status and citizenship come from the first entry of each detail list
				// loaded for the registry person. A missing person, an empty list, or a null entry
				// or field leaves the corresponding field unset.
				AnaDACPersone anaPersona = StcDACCache
						.getPersonaInAnagrafe(an1);

				if (anaPersona != null) {
					// Ricerco i dati di stato civile
					@SuppressWarnings("unchecked")
					List<AnaDACPersoneStatoCivile> listaPersoneStatoCivile = StcDACCache
							.loadDetailList(anaPersona,
									AnaDACPersoneStatoCivile.class);

					if (listaPersoneStatoCivile != null
							&& listaPersoneStatoCivile.size() > 0) {

						AnaDACPersoneStatoCivile personeStatoCivile = listaPersoneStatoCivile
								.get(0);

						// Se trovo uno stato civile utilizzo quello, altrimenti
						// lascio nullo
						if (personeStatoCivile != null) {
							AnaDACStatoCivile statoCivile = personeStatoCivile
									.getStatoCivile();

							if (statoCivile != null) {
								ufficiale.setStatoCivile(statoCivile);
							}
						}
					}

					// Cerco cittadinanza
					@SuppressWarnings("unchecked")
					List<AnaDACPersoneCittadinanza> personeCittadinanza = StcDACCache
							.loadDetailList(anaPersona,
									AnaDACPersoneCittadinanza.class);

					if (personeCittadinanza != null
							&& personeCittadinanza.size() > 0) {
						AnaDACPersoneCittadinanza citt = personeCittadinanza
								.get(0);
						// Se trovo uno stato cittadinanza utilizzo quello,
						// altrimenti
						// lascio nullo
						if (citt != null) {
							TerDACStati statoCitt = citt
									.getStatoCittadinanza();
							if (statoCitt != null) {
								ufficiale.setStStatoCittadinanza(statoCitt);
							}
						}
					}
				}

				// A new identity is built from the unified record, starts at the record's own
				// start date, and is marked as created and not ceased.
				An1DACIdentita identita = new An1DACIdentita(an1);
				identita.setDataIni(an1.getDataIni());
				identita.setCreated();
				identita.setFlgCessato(Boolean.FALSE);

				ufficiale.setStIdentita(identita);
			}
			// The assembled persona is validated, and any new error is thrown as its
			// SagaException; the catch below rethrows it as a WebException.
			ufficiale.validate();
			if (ufficiale.getMessages().existsNewError()) {
				throw ufficiale.getMessages().getSagaException();
			}

			StcAttiPersonaMapper attiPersonaMapper = Mappers
					.getMapper(StcAttiPersonaMapper.class);

			StcDTOAttiPersona dtoAttiPersona = (StcDTOAttiPersona) attiPersonaMapper
					.toDTO(ufficiale);
			// Aggiungo i campi aggiuntivi per CF
			if (ufficiale.getAnagrafeUnica() != null) {
				// Name, surname, birth date, sex and fiscal code on the DTO are then overwritten
				// from the unified record, whatever the mapper produced for them.
				dtoAttiPersona
						.setNome(ufficiale.getAnagrafeUnica().getNome());
				dtoAttiPersona.setCognome(ufficiale.getAnagrafeUnica()
						.getCognome());
				dtoAttiPersona.setDataNas(ufficiale.getAnagrafeUnica()
						.getDataNascita());
				dtoAttiPersona.setSesso(ufficiale.getAnagrafeUnica().getSesso());
				dtoAttiPersona.setCodiceFiscale(ufficiale.getAnagrafeUnica().getCodiceFiscale());
			}

			return dtoAttiPersona;
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Salvataggio annotazione
	 * 
	 * @param session
	 * @param params
	 * @return
	 * @throws WebException
	 */
	public StcDTOParamsForSaveAnnotazione saveAnnotazione(
			AutCFGUserSession session, StcDTOParamsForSaveAnnotazione params)
			throws WebException {
		// Persists an annotation and returns the saved state. The five incoming variable lists and
		// the log DTOs are rebuilt as DAC objects, and the text is taken from a freshly
		// initialised controller. StcBLG.saveAnnotazione stores everything, and the result is
		// mapped back with the annotation text replaced by a newly expanded text.
		log.debug("Richiesto salvataggio annotazione: " + params.toString());

		try {
			StcBLG stcBLG = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);

			// Estraggo testata
			StcDACAttiTestata atto = new StcDACAttiTestata();
			atto.setPkid(params.getIdAtto());
			atto.selStComune();
			atto.selStComuneTra();
			atto.selStComuneTra2();
			atto.selCaso();
			atto.selStComuneOri();
			atto.selTipoAtto();
			atto.setUserSessionWithRecursion(session);
			
			atto = (StcDACAttiTestata) stcBLG.read(session, atto,
					params.getIdAtto());

			StcAttiFormuleMapper attiFormuleMapper = Mappers
					.getMapper(StcAttiFormuleMapper.class);

			StcDACAttiFormule formula = (StcDACAttiFormule) attiFormuleMapper
					.toDAC(params.getAnnotazione());

			StcVariabile stcVariabile;

			// All five lists are converted the same way against the loaded act. Each must be
			// non-null in the params, because the loops iterate them directly.
			StcVariabili variabili = new StcVariabili();
			for (StcDTOVariabile variabile : params.getVariabili()) {
				stcVariabile = StcExtraMapper.mapperDtoVariabile(variabile);

				stcVariabile = connectorRedazioneAtti().setVarDACfromVarDto(
						session, stcVariabile, variabile, atto);

				variabili.put(stcVariabile);
			}

			StcVariabili variabiliGlobaliNuove = new StcVariabili();
			for (StcDTOVariabile variabile : params.getVariabiliGlobaliNuove()) {
				stcVariabile = StcExtraMapper.mapperDtoVariabile(variabile);

				stcVariabile = connectorRedazioneAtti().setVarDACfromVarDto(
						session, stcVariabile, variabile, atto);

				variabiliGlobaliNuove.put(stcVariabile);
			}

			StcVariabili variabiliBloccate = new StcVariabili();
			for (StcDTOVariabile variabile : params.getVariabiliBloccate()) {
				stcVariabile = StcExtraMapper.mapperDtoVariabile(variabile);

				stcVariabile = connectorRedazioneAtti().setVarDACfromVarDto(
						session, stcVariabile, variabile, atto);

				variabiliBloccate.put(stcVariabile);
			}

			StcVariabili variabiliBloccateModificate = new StcVariabili();
			for (StcDTOVariabile variabile : params
					.getVariabiliBloccateModificate()) {
				stcVariabile = StcExtraMapper.mapperDtoVariabile(variabile);

				stcVariabile = connectorRedazioneAtti().setVarDACfromVarDto(
						session, stcVariabile, variabile, atto);

				variabiliBloccateModificate.put(stcVariabile);
			}

			StcVariabili variabiliGlobaliDaModificare = new StcVariabili();
			for (StcDTOVariabile variabile : params
					.getVariabiliGlobaliDaModificare()) {
				stcVariabile = StcExtraMapper.mapperDtoVariabile(variabile);

				stcVariabile = connectorRedazioneAtti().setVarDACfromVarDto(
						session, stcVariabile, variabile, atto);

				variabiliGlobaliDaModificare.put(stcVariabile);
			}

			// Log DTOs, such as those returned by analizzaVariabileModificativa, become DAC logs.
			// A null or empty list gives an empty log list.
			List logVariabiliModificative = new ArrayList();

			StcLogMapper stcLogMapper = Mappers.getMapper(StcLogMapper.class);

			if (params.getDtoLogList() != null
					&& params.getDtoLogList().size() > 0) {
				for (StcDTOLog dtoLog : params.getDtoLogList()) {
					logVariabiliModificative.add(stcLogMapper.toDAC(dtoLog));
				}
			}

			log.debug("Salvo annotazione...");

			// A formula without a pkid is treated as new: it is marked as created and its insert
			// date is set to today without time.
			if (formula.getPkid() == null) {
				formula.setCreated();
				formula.setDataIns(CmnDateUtil.getSicraWebDateWithoutTime());
			}

			// ============================================================================================
			// Dati da passare per l'estrazione delle variabili (funzioni dei dati di input)
			// ============================================================================================
			StcDTOParamsForTestoEspanso paramsForInitVar = new StcDTOParamsForTestoEspanso();
			// These parameters pass the annotation as the act formula, so for a non-null
			// annotation DTO, inizializzaVariabiliAnnotazioni takes the edit path. The same
			// parameters are reused for costruisciTestoEspanso after the save.
			paramsForInitVar.setIdAtto(params.getIdAtto());
			paramsForInitVar.setFormulaEdited(false);
			paramsForInitVar.setAttoFormula(params.getAnnotazione());
			paramsForInitVar.setVariabili(params.getVariabili());
			paramsForInitVar.setVisualizzaNascondiVariabile(params.getVisualizzaNascondiVariabile());
			paramsForInitVar.setManVars(params.getManVars());
			
			StcAnnotazioniVarWrapper annotazioniVarWrapper = inizializzaVariabiliAnnotazioni(session, paramsForInitVar);
			
			StcUTIControlloLessicaleESintattico controller = annotazioniVarWrapper.getControllore();
			// ============================================================================================

			formula.setAtto(atto);
			formula.setUserSessionWithRecursion(session);
			formula.getAtto().setUserSessionWithRecursion(session);
			
			//Setto il testo e il testo internazionale dell'aggregato
			//per salvare l'annotazione
			if(controller.getAggregati() != null && controller.getAggregati().length > 0
					&& controller.getAggregati()[0].getAttoAggregato().getAttiFormula() != null) {
				// The text and international text to save come from the controller's first
				// aggregate. In the fallback branch the formula keeps the texts it already had.
				formula.setTesto(controller.getAggregati()[0].getAttoAggregato().getAttiFormula().getTesto());
				formula.setTestoInternazionale(controller.getAggregati()[0].getAttoAggregato().getAttiFormula().getTestoInternazionale());
			}
			else {
				log.warn("Aggregati risulta nullo (non dovrebbe accadere), si proceder\u00c3\u00b2 a recuperare il testo base della formula");
				formula.setTesto(formula.getTesto());
				formula.setTestoInternazionale(formula.getTestoInternazionale());
			}
			
			// The modify-data flag passed to the carrier is true exactly when
			// variabiliGlobaliDaModificare is non-empty.
			StcSaveAnnotazioneCarrier result = stcBLG
					.saveAnnotazione(
							session,
							new StcSaveAnnotazioneCarrier(atto, formula,
									variabili, variabiliGlobaliNuove,
									variabiliBloccate,
									variabiliBloccateModificate,
									variabiliGlobaliDaModificare, 
									//Se variabiliGlobaliDaModificare ha contenuti
									//metto a true la modifica dati
									
									variabiliGlobaliDaModificare != null && 
									!variabiliGlobaliDaModificare.isEmpty(),
									logVariabiliModificative));

			log.debug("Annotazione salvata: costruisco risultato...");

			// Metto tutti i valori nei dati di ritorno del servizio
			StcDTOParamsForSaveAnnotazione resDto = new StcDTOParamsForSaveAnnotazione();
			resDto.setAnnotazione((StcDTOAttiFormule) attiFormuleMapper
					.toDTO(result.getAnnotazione()));

			// Variabili
			resDto.setVariabili(new ArrayList<StcDTOVariabile>());
			// Each result set is mapped into a new list, which stays empty when the set is null or
			// empty, so no response list is null.
			if (result.getVariabili() != null
					&& result.getVariabili().asList().size() > 0) {
				for (StcVariabile variabile : result.getVariabili().asList()) {
					StcDTOVariabile dtoVariabile = StcExtraMapper
							.mapperVariabile(variabile);
					dtoVariabile
							.setValoreDTO(connectorRedazioneAtti()
									.mapValoreVarDACToValoreDTO(
											variabile.getValore()));
					resDto.getVariabili().add(dtoVariabile);
				}
			}

			// Variabili globali nuove
			resDto.setVariabiliGlobaliNuove(new ArrayList<StcDTOVariabile>());
			if (result.getVariabiliGlobaliNuove() != null
					&& result.getVariabiliGlobaliNuove().asList().size() > 0) {
				for (StcVariabile variabile : result.getVariabiliGlobaliNuove()
						.asList()) {
					StcDTOVariabile dtoVariabile = StcExtraMapper
							.mapperVariabile(variabile);
					dtoVariabile
							.setValoreDTO(connectorRedazioneAtti()
									.mapValoreVarDACToValoreDTO(
											variabile.getValore()));
					resDto.getVariabiliGlobaliNuove().add(dtoVariabile);
				}
			}

			// Variabili bloccate
			resDto.setVariabiliBloccate(new ArrayList<StcDTOVariabile>());
			if (result.getVariabiliBloccate() != null
					&& result.getVariabiliBloccate().asList().size() > 0) {
				for (StcVariabile variabile : result.getVariabiliBloccate()
						.asList()) {
					StcDTOVariabile dtoVariabile = StcExtraMapper
							.mapperVariabile(variabile);
					dtoVariabile
							.setValoreDTO(connectorRedazioneAtti()
									.mapValoreVarDACToValoreDTO(
											variabile.getValore()));
					resDto.getVariabiliBloccate().add(dtoVariabile);
				}
			}

			// Variabili bloccate modificate
			resDto.setVariabiliBloccateModificate(new ArrayList<StcDTOVariabile>());
			if (result.getVariabiliBloccateModificate() != null
					&& result.getVariabiliBloccateModificate().asList().size() > 0) {
				for (StcVariabile variabile : result.getVariabiliBloccateModificate()
						.asList()) {
					StcDTOVariabile dtoVariabile = StcExtraMapper
							.mapperVariabile(variabile);
					dtoVariabile
							.setValoreDTO(connectorRedazioneAtti()
									.mapValoreVarDACToValoreDTO(
											variabile.getValore()));
					resDto.getVariabiliBloccateModificate().add(dtoVariabile);
				}
			}

			
			// Variabili da modificare
			resDto.setVariabiliGlobaliDaModificare(new ArrayList<StcDTOVariabile>());
			if (result.getVariabiliGlobaliDaModificare() != null
					&& result.getVariabiliGlobaliDaModificare().asList().size() > 0) {
				for (StcVariabile variabile : result.getVariabiliGlobaliDaModificare()
						.asList()) {
					StcDTOVariabile dtoVariabile = StcExtraMapper
							.mapperVariabile(variabile);
					dtoVariabile
							.setValoreDTO(connectorRedazioneAtti()
									.mapValoreVarDACToValoreDTO(
											variabile.getValore()));
					resDto.getVariabiliGlobaliDaModificare().add(dtoVariabile);
				}
			}

			// Log variabili modificati
			resDto.setDtoLogList(new ArrayList<StcDTOLog>());
			if (result.getLogVariabiliModificative() != null
					&& result.getLogVariabiliModificative().size() > 0) {
				for (Object objLog : result.getLogVariabiliModificative()) {
					// Only entries that are StcDACLog instances are mapped; any other object in
					// the untyped list is skipped.
					if (objLog instanceof StcDACLog) {
						StcDTOLog dtoLog = (StcDTOLog) stcLogMapper
								.toDTO((StcDACLog) objLog);
						resDto.getDtoLogList().add(dtoLog);
					}
				}
			}

			// Costruisco testo espanso per ritornarlo nei dati di ritorno
			String testoEspanso = costruisciTestoEspanso(session,
					paramsForInitVar).getValue();

			// The returned annotation's text and international text are both set to the same
			// expanded text, which is computed after the save with the initialisation parameters.
			resDto.getAnnotazione().setTesto(testoEspanso);
			resDto.getAnnotazione().setTestoInternazionale(testoEspanso);

			log.debug("Risultato in dto = " + resDto.toString());
			
			resDto.setModificativa(result.isModificativa());

			return resDto;
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Restituisce i dati necessari alla stampa di un'annotazione
	 * 
	 * @param session
	 * @param params
	 * @return
	 * @throws WebException
	 */
	public StcDTODatiStampaAnnotazioni getDatiStampaAnnotazioni(
			AutCFGUserSession session,
			StcDTOParamsForDatiStampaAnnotazioni params) throws WebException {

		// Gathers what printing an annotation needs: the act formula with its act, the target act
		// header, the formula's linked variables, two voter-list checks and the register and
		// deposit settings.
		StcDTODatiStampaAnnotazioni resDati = new StcDTODatiStampaAnnotazioni();
		try {
			StcBLG stcBLG = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);

			StcVariabili manVars = new StcVariabili();

			// Estraggo la formula da DAC
			StcDACAttiFormule dacFormula = new StcDACAttiFormule();
			dacFormula.setPkid(params.getPkidFormula());
			dacFormula.selAtto();
			dacFormula.selFormulaCorrelata();
			dacFormula.setUserSessionWithRecursion(session);
			dacFormula = (StcDACAttiFormule) stcBLG.read(session, dacFormula,
					params.getPkidFormula());

			// Estraggo la testata
			StcDACAttiTestata dacTestata = new StcDACAttiTestata();
			dacTestata.setPkid(params.getPkidTestata());
			dacTestata.selStComune();
			dacTestata.selStComuneTra();
			dacTestata.selStComuneTra2();
			dacTestata.selCaso();
			dacTestata.selStComuneOri();
			dacTestata.selTipoAtto();
			dacTestata.setUserSessionWithRecursion(session);
			dacTestata = (StcDACAttiTestata) stcBLG.read(session, dacTestata,
					params.getPkidTestata());

			// Manual variables are rebuilt against the formula's own act, not against the header
			// loaded from pkidTestata.
			if (params.getManVars() != null && params.getManVars().size() > 0) {
				for (StcDTOVariabile dtoVariabile : params.getManVars()) {
					StcVariabile dacVariabile = StcExtraMapper
							.mapperDtoVariabile(dtoVariabile);
					dacVariabile = connectorRedazioneAtti()
							.setVarDACfromVarDto(session, dacVariabile,
									dtoVariabile, dacFormula.getAtto());
					manVars.put(dacVariabile);
				}
			}

			// The variables returned for printing are the data linked to the formula. The manual
			// variables serve only the two voter-list checks below.
			StcVariabili variabiliDaContr = stcBLG.getDatiCollegatiFormula(
					session, dacFormula);

			// Verifico se la sposa e la parte 2 sono iscritte nelle liste elettorali
			StcDACAttiPersone sposa = manVars.getValueAsPersona("SPOSA");

			// The spouse check runs only for a persisted persona, one with a non-null pkid. The
			// flag is true when isIscritto returns anything non-null. PARTE_2 is handled the same
			// way, and when a check is skipped its flag is not set.
			if (sposa != null && sposa.getPkid() != null) {
				resDati.setSposaIsIscrittaListaPersoneEle(EleService
						.getBLGListePersone().isIscritto(session,
								sposa.getAnagrafeUnica()) != null);
			}

			StcDACAttiPersone uci2 = manVars.getValueAsPersona("PARTE_2");

			if (uci2 != null && uci2.getPkid() != null) {
				resDati.setUci2IsIscrittoListaPersoneEle(EleService
						.getBLGListePersone().isIscritto(session,
								uci2.getAnagrafeUnica()) != null);
			}

			// Imposto miei parametri di configurazione
			resDati.setStcParameters(new HashMap<>());

			StcAttiFormuleMapper attiFormuleMapper = Mappers
					.getMapper(StcAttiFormuleMapper.class);
			StcAttiTestataLocalMapper attiTestataMapper = Mappers
					.getMapper(StcAttiTestataLocalMapper.class);

			resDati.setFormula((StcDTOAttiFormule) attiFormuleMapper
					.toDTO(dacFormula));

			resDati.setFormulaAtto((StcDTOAttiTestata) attiTestataMapper
					.toDTO(dacFormula.getAtto()));

			resDati.setTestata((StcDTOAttiTestata) attiTestataMapper
					.toDTO(dacTestata));

			resDati.setVariabiliAnnotazione(new ArrayList<StcDTOVariabile>());

			if (variabiliDaContr != null && variabiliDaContr.asList().size() > 0) {

				for (StcVariabile variabile : variabiliDaContr.asList()) {
					StcDTOVariabile dtoVariabile = StcExtraMapper
							.mapperVariabile(variabile);
					dtoVariabile
							.setValoreDTO(connectorRedazioneAtti()
									.mapValoreVarDACToValoreDTO(
											variabile.getValore()));
					resDati.getVariabiliAnnotazione().add(dtoVariabile);
				}
			}

			// The register mnemonic is set only when the act type has a register.
			if (dacTestata.getTipoAtto().getRegistro()!=null)
				resDati.setRegistro(dacTestata.getTipoAtto().getRegistro().getCodMnemo());

			// The settings map holds a single entry: the deposit level parameter, converted to a
			// long.
			resDati.getStcParameters().put("adempimenti_deposito_atti_level",
					StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(session)
							.longValue());

			// The original flag is computed from the header's own register mnemonic.
			resDati.setTestataIsOriginale(dacTestata.isOriginale(dacTestata.getCodMnemoRegistro()));

			return resDati;

		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);

		}
	}

	/**
	 * Rimuove i tag HTML/XML da un testo, converte le entità &lt; &gt; &amp; e
	 * rimuove le restanti entità HTML
	 */
	public static String refactorTesto(String testoHTML) {
		// A null input returns null. Otherwise the steps run in a fixed order, and the result is
		// plain text with "\n" where paragraph boundaries were.
		if (testoHTML == null) {
			return null;
		}

		// Paragraph boundaries become newlines before any tag is removed; if the tag pass ran
		// first, the paragraphs would run together. Example: "<p>a &lt; b</p><p>c</p>" becomes
		// "<p>a &lt; b\nc</p>", then "a &lt; b\nc" after the tag pass, then "a < b\nc" after
		// decoding.
		String testo = testoHTML.replace("</p><p>", "\n");
		// primo step togliere i tag fantasma che ci sono in tutti i testi tipo
		// quelli fuori dai paragrafi
		testo = testo.replaceAll("\\<.*?>", "");

		// replace elementi html &lt; -> < e &gt; -> > e &amp -> &
		testo = testo.replaceAll("&lt;", "<");
		// Decoding runs after the tag pass, so encoded markup survives as text: "&lt;b&gt;" ends
		// up as "<b>" in the output.
		testo = testo.replaceAll("&gt;", ">");

		// This runs before "&amp;" is decoded. It removes an "&" that does not start "&amp;",
		// together with the characters after it up to the next ";" or "/", and that ";".
		testo = testo.replaceAll("&(?!amp;)[^/;]*;?", ""); // secondo step togliere
													// escapes di html tipo
													// &nbsp &gt...
		testo = testo.replaceAll("&amp;", "&");

		// For example, "<p>x&nbsp;y &amp; z</p>" loses its tags and becomes "x&nbsp;y &amp; z".
		// The entity pass then drops "&nbsp;", giving "xy &amp; z", and the final decoding returns
		// "xy & z".
		return testo;
	}
	
	/**
	 * Valida le variabili dell'annotazione e restituisce gli eventuali messaggi
	 * 
	 * @param session
	 * @param params
	 * @return
	 * @throws WebException
	 */
	public CdtDTOBase validaAnnotazioni(AutCFGUserSession session, StcDTOParamsForTestoEspanso params) throws WebException {
		// When every variable validates without new warnings or errors, the DTO is returned with
		// no messages. Otherwise one principal message is added, with one child per failing
		// variable.
		CdtDTOBase resDto = new CdtDTOBase() {};
		try {
			// Avvio UTIC
			// Costruisco stcSession
			StcSession stcSession = new StcSession(session,
					getInitialContext());
			
			//Effettuo inizializzazione nuovamente delle variabili per le annotazioni
			StcAnnotazioniVarWrapper annotazioniVarWrapper = inizializzaVariabiliAnnotazioni(session,params);
			
			//Estraggo controller
			StcUTIControlloLessicaleESintattico controller = annotazioniVarWrapper.getControllore();
			
			//Ottengo la testata dell'atto cui è associata la formula
			StcDACAttiTestata testata = new StcDACAttiTestata();
			testata.setPkid(params.getIdAtto());
			testata.selStComune();
			testata.selStComuneTra();
			testata.selStComuneTra2();
			testata.selCaso();
			testata.selStComuneOri();
			testata.selTipoAtto();
			testata.setUserSessionWithRecursion(session);
			
			StcBLG stcBLG = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
			testata = (StcDACAttiTestata) stcBLG.read(session, testata,
					params.getIdAtto());

			// The variables to validate are rebuilt from params.getVariabili against the header,
			// separately from the wrapper's own set. manVars are rebuilt the same way and passed
			// to every validation packet.
			StcVariabili variabili = new StcVariabili();
			for (StcDTOVariabile dtoVariabile : params.getVariabili()) {
				StcVariabile dacVariabile = StcExtraMapper
						.mapperDtoVariabile(dtoVariabile);
				dacVariabile = connectorRedazioneAtti().setVarDACfromVarDto(
						session, dacVariabile, dtoVariabile, testata);
				variabili.put(dacVariabile);
			}

			StcVariabili manVars = new StcVariabili();

			for (StcDTOVariabile dtoVariabile : params.getManVars()) {
				StcVariabile dacVariabile = StcExtraMapper
						.mapperDtoVariabile(dtoVariabile);
				dacVariabile = connectorRedazioneAtti().setVarDACfromVarDto(
						session, dacVariabile, dtoVariabile, testata);
				manVars.put(dacVariabile);
			}
			
			Boolean existNewMessages = false;
			
			// The principal message starts as type 2 and is raised to type 3 as soon as one
			// variable has a new error.
			MsgDACMessage msgPrincipale = new MsgDACMessage(2,
					StcWCNVariabili.class, "msgErroriImpossibileSalvataggio");
			
			// Each variable first gets its notation set on the controller. Its value is then
			// validated with a packet carrying the session, the case, the header state, the logic
			// codes, the controller's global aliases and that variable's unset attributes.
			for (StcVariabile var : variabili.asList()) {
				var.setNotazionePuntata(controller,
						StcUtils.buildWrapper(var));
				
				// The first of the two state flags is true unless the header's flgStato is
				// explicitly FALSE, so a null state counts as true there; the raw flgStato is
				// passed a few arguments later. The logic codes are gathered with an empty array
				// of selected options.
				StcValidationPacket vp = new StcValidationPacket(
						null, //crprec
						stcSession, // session,
						true, // fromComOrSt,
						true, // vincoliTrueOnly,
						testata.getCaso(), // atto.getCaso(),
						!Boolean.FALSE.equals(testata.getFlgStato()),
						testata.getCaso()
								.getFlgPregresso(),
						testata.getFlgStato(),
						getCodiciLogica(
								stcSession.getSession(),
								testata,
								testata.getCaso(),
								new StcDACCasi[]{}),
						controller.getAliasGlobali(),
						manVars, variabili,				
						var,
						new ArrayList<>(Arrays.asList(controller.getAttributiNonValorizzatiVariabile(var.getNome()))));

				((StcDACAttiVariabileBase) (Object) var.getValore()).validate(vp);
								
				// The overall flag is ORed across variables, so a single variable with a new
				// warning or error is enough to add the principal message.
				existNewMessages = existNewMessages || var.getValore().getMessages().existsNewWarningOrError();
				
				if (var.getValore().getMessages().existsNewWarningOrError()) {
					// Each failing variable gets a panel message carrying its output name as the
					// NOME parameter. The panel is type 3 for a new error and type 2 for warnings
					// only, and its children are the variable's messages passed through
					// StcUtils.cloneObj.
					MsgDACMessage msgPannello = new MsgDACMessage(
							var.getValore().getMessages().existsNewError() ? 3 : 2,
							StcWCNVariabili.class, "chePannello",
							new LocParameter[] {
						new LocParameter("NOME",
								StcVariabile.getNomeOut(var.getNome(), var.getNomeOUT()))
					});
					
					msgPannello.setChildMessages((MsgDACContainer)StcUtils.cloneObj(var.getValore().getMessages()));

					if (var.getValore().getMessages().existsNewError())
						msgPrincipale.setMsgType(3);
					msgPrincipale.addChildMessages(msgPannello);
				}
			}
			
			if(existNewMessages) {
				MsgMessagesMapper mapper = Mappers.getMapper(MsgMessagesMapper.class);
				if ( resDto.getMessages() == null )
					resDto.setMessages(new MsgDTOContainer());
				MsgDTOMessage msgDTOMessage = mapper.toMsgDTOMessage(msgPrincipale);
				// After mapping, the DTO message's user object is set to the principal message's
				// resource key.
				msgDTOMessage.setUserObject(msgPrincipale.getResourceKey());
				resDto.getMessages().add(msgDTOMessage);
			}			
			
			return resDto;
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}
	
	/**
	 * ritorna la lista di tutti i codiciLogica cumulati sulla testata e sui
	 * casi in tabella (nel caso passato e nei suoi antenati)
	 */
	private List<String> getCodiciLogica(AutCFGUserSession userSession,
			StcDACAttiTestata testata, StcDACCasi caso,
			StcDACCasi[] opzioniSelezionateCaso) throws SagaException,
			RemoteException {
		// Codes are appended in this order: header, case, case ancestors, then each selected
		// option followed by its ancestors. pulisciCodiciLogica cleans the list at both exits.
		ArrayList<String> result = new ArrayList<String>();

		if (testata != null) {
			result.addAll(StcUtils.stringTokenizer(testata.getCodLogica(),
					result));
		}

		// Without a case, only the header's codes are returned.
		if (caso == null) {
			return pulisciCodiciLogica(result);
		}

		result.addAll(StcUtils.stringTokenizer(caso.getCodLogica(), result));

		// The case's ancestors are loaded through StcService by the case pkid; a null list adds
		// nothing.
		List<StcDACCasi> casiAntenatiCaso = StcService.getCasiAntenatiCaso(
				userSession, caso.getPkid());
		if (casiAntenatiCaso != null)
			for (int t = 0; t < casiAntenatiCaso.size(); t++) {
				StcDACCasi antCaso = casiAntenatiCaso.get(t);
				result.addAll(StcUtils.stringTokenizer(antCaso.getCodLogica(),
						result));
			}
		// With an empty options array, which is what validaAnnotazioni passes, this loop adds
		// nothing.
		for (int t = 0; t < opzioniSelezionateCaso.length; t++) {
			StcDACCasi opzione = opzioniSelezionateCaso[t];
			result.addAll(StcUtils.stringTokenizer(opzione.getCodLogica(),
					result));
			List<StcDACCasi> antenatiOpzione = StcService.getCasiAntenatiCaso(
					userSession, opzione.getPkid());
			if (antenatiOpzione != null)
				for (int z = 0; z < antenatiOpzione.size(); z++) {
					StcDACCasi opz = antenatiOpzione.get(z);
					result.addAll(StcUtils.stringTokenizer(opz.getCodLogica(),
							result));
				}
		}
		return pulisciCodiciLogica(result);
	}

	/**
	 * Removes "" and " " entries and repeated codes, keeping the order of first occurrence. For
	 * example, ["A"," ","B","A",""] gives ["A","B"]. A null or empty input is returned as the same
	 * object.
	 */
	private List<String> pulisciCodiciLogica(List<String> cods) {
		if (cods == null || cods.isEmpty()) {
			return cods;
		}
		List<String> result = new ArrayList<String>(cods.size());
		for (int i = 0; i < cods.size(); i++) {
			String cod = cods.get(i);
			if (!"".equals(cod) && !" ".equals(cod)) {
				if (!result.contains(cod)) {
					result.add(cod);
				}
			}
		}

		return result;
	}
	
}
