/*
 * Turns REST print requests for civil-status acts into legacy objects and hands them to one shared
 * StcCmnStampeAttiConnector, which returns the StcSelStampeAtto selection. Most produci methods
 * map the header DTO with a MapStruct mapper, build the managed-variable set from it and the user
 * session, and turn the logic-code array into a list, passing only what the target call takes. Any
 * SagaException or RemoteException is rethrown inside a WebException. getDatiStampa reads a header
 * by primary key through StcBLG and maps it and its act type back to DTOs.
 */
package it.normenix.suite.statocivile.pri.connector;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiTestata;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTODatiStampa;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOParamsForDatiStampa;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOTipiAtto;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabile;
import it.normenix.suite.statocivile.pri.mapper.StcAttiTestataLocalMapper;
import it.normenix.suite.statocivile.pri.mapper.StcTipiAttoMapper;
import it.normenix.suite.statocivile.pri.rest.atti.StcDTOStampeAttiParams;
import it.normenix.suite.statocivile.pri.utils.StcExtraMapper;
import it.normenix.suite.statocivile.pri.utils.StcSelStampeAtto;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACAttiVariabileBase;
import it.saga.pubblici.statocivile.StcDACNorme;
import it.saga.pubblici.statocivile.StcDACTipiAtto;
import it.saga.pubblici.statocivile.StcUtils;
import it.saga.pubblici.statocivile.StcVariabile;
import it.saga.pubblici.statocivile.StcVariabili;

import java.rmi.RemoteException;
import java.util.ArrayList;

import org.mapstruct.factory.Mappers;

public class StcStampeAttiConnector extends CdtAbstractConnector {
	
	private static StcCmnStampeAttiConnector cmnConnector;
	/**
	 * Built on the first call and then kept in the static field, so every instance of this
	 * connector and every request reuses the same StcCmnStampeAttiConnector.
	 */
	private static StcCmnStampeAttiConnector cmnConnector() throws WebException {
		if(cmnConnector == null) 
			cmnConnector = new StcCmnStampeAttiConnector();
		return cmnConnector;
	}
	
	/**
	 * The static initializer runs once, when the class loads, so the locale is the one
	 * getUserLocale returns at that moment, not the one for each later caller.
	 */
	protected static LocLocalizator locale = new LocLocalizator(StcStampeAttiConnector.class, LocLocalizator.getUserLocale());
	
	@SuppressWarnings("unused")
	private static final Log log = Log.getLog(StcStampeAttiConnector.class);
	
	/**
	 * Only the header is converted; no variables, act type or logic codes are passed.
	 */
	public StcSelStampeAtto produciStampePregresso(StcDTOStampeAttiParams params) throws WebException {
		try {
			return cmnConnector().produciStampePregresso(toDACtestata(params.getTestata()));
		} catch (SagaException e) {
			throw new WebException(e);
		}
	}

	/**
	 * The header is converted once and the same object is used both to build the managed variables
	 * and as an argument, so both see one header; it has to exist before toDACManagedVars runs.
	 */
	public StcSelStampeAtto produciStampeNascita(StcDTOStampeAttiParams params) throws WebException {
		StcDACAttiTestata testata;
		try {
			testata = toDACtestata(params.getTestata());
			return cmnConnector().produciStampeNascita(
					params.isApplyFilter(), 
					toDACManagedVars(params.getManVars(), testata), 
					testata, 
					toDACTipoAtto(params.getTipoAtto()), 
					toList(params.getCodiciLogica()), 
					params.isStampaComunicazione());
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	
	/**
	 * The header conversion sits outside the try because toDACtestata throws only WebException,
	 * which propagates unchanged.
	 */
	public StcSelStampeAtto produciStampeCittadinanza(StcDTOStampeAttiParams params) throws WebException {
		StcDACAttiTestata testata = toDACtestata(params.getTestata());
		try {
			return cmnConnector().produciStampeCittadinanza(
					params.isApplyFilter(), 
					toDACManagedVars(params.getManVars(), testata), 
					toList(params.getCodiciLogica()), 
					testata);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	
	
	/**
	 * The request parameters are not read; the target call takes no arguments.
	 */
	public StcSelStampeAtto produciStampeCapacitaMatrimoniale(StcDTOStampeAttiParams params) throws WebException {
		try {
			return cmnConnector().produciStampeCapacitaMatrimoniale();
		} catch (SagaException e) {
			throw new WebException(e);
		}
	}

	/**
	 * Unlike the other calls, applyFilter comes last here, after the variables and header.
	 */
	public StcSelStampeAtto produciStampePubblicazioneArt13(StcDTOStampeAttiParams params) throws WebException {

		try {
			StcDACAttiTestata testata = toDACtestata(params.getTestata());
			return cmnConnector().produciStampePubblicazioneArt13(
					toDACManagedVars(params.getManVars(), testata), 
					testata, 
					params.isApplyFilter());
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	public StcSelStampeAtto produciStampePubblicazione(StcDTOStampeAttiParams params) throws WebException{
		try {
			StcDACAttiTestata testata = toDACtestata(params.getTestata());
			return cmnConnector().produciStampePubblicazione(
					params.isApplyFilter(), 
					toDACManagedVars(params.getManVars(), testata), 
					testata, 
					toDACTipoAtto(params.getTipoAtto()), 
					toList(params.getCodiciLogica()));
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * The parameters are ignored, as for the capacity print.
	 */
	public StcSelStampeAtto produciStampePubblicazioneTemporanea(StcDTOStampeAttiParams params) throws WebException{
		try {
			return cmnConnector().produciStampePubblicazioneTemporanea();
		} catch (SagaException e) {
			throw new WebException(e);
		}		
	}

	/**
	 * This call also passes attoOriginale, and applyFilter comes last.
	 */
	public StcSelStampeAtto produciStampeMatrimonio(StcDTOStampeAttiParams params) throws WebException{
		try {
			StcDACAttiTestata testata = toDACtestata(params.getTestata());
			return cmnConnector().produciStampeMatrimonio(
					toDACManagedVars(params.getManVars(), testata), 
					testata, 
					toDACTipoAtto(params.getTipoAtto()), 
					params.isAttoOriginale(),
					toList(params.getCodiciLogica()),
					params.isApplyFilter()
				);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}		
	}

	/**
	 * Takes only the header and the filter flag, so no variables are built and no RemoteException
	 * can arise.
	 */
	public StcSelStampeAtto produciStampeMatrimonio2ATemporaneo(StcDTOStampeAttiParams params) throws WebException{
		try {
			return cmnConnector().produciStampeMatrimonio2ATemporaneo(toDACtestata(params.getTestata()), params.isApplyFilter());
		} catch (SagaException e) {
			throw new WebException(e);
		}		
	}
	
	/**
	 * Only the logic codes are passed; with a null array the list still holds one empty string.
	 */
	public StcSelStampeAtto produciStampeMatrimonio2CTemporaneo(StcDTOStampeAttiParams params) throws WebException{
		try {
			return cmnConnector().produciStampeMatrimonio2CTemporaneo(toList(params.getCodiciLogica()));
		} catch (SagaException e) {
			throw new WebException(e);
		}		
	}
	
	/**
	 * The third argument is always null here; attoOriginale and applyFilter come last.
	 */
	public StcSelStampeAtto produciStampeMorte(StcDTOStampeAttiParams params) throws WebException {
		try {
			StcDACAttiTestata testata = toDACtestata(params.getTestata());
			return cmnConnector().produciStampeMorte(
				toDACManagedVars(params.getManVars(), testata), 
				testata,
				null,
				toList(params.getCodiciLogica()),
				params.isAttoOriginale(),
				params.isApplyFilter());
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	/**
	 * The header is converted only so the managed variables can be built against it; it is not
	 * passed itself.
	 */
	public StcSelStampeAtto produciStampeRichiesteUCI(StcDTOStampeAttiParams params) throws WebException{
		try {
			StcDACAttiTestata testata = toDACtestata(params.getTestata());
			return cmnConnector().produciStampeRichiesteUCI(
						toDACManagedVars(params.getManVars(), testata), 
						params.isApplyFilter()
					);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}		
	}
	
	public StcSelStampeAtto produciStampeRichiesteUCITemporanea(StcDTOStampeAttiParams params) throws WebException{
		try {
			return cmnConnector().produciStampeRichiesteUCITemporanea();
		} catch (SagaException e) {
			throw new WebException(e);
		}		
	}
	
	/**
	 * Same inputs as the current civil-union call plus the act type.
	 */
	public StcSelStampeAtto produciStampeUnioniCivili_RichiesteOld(StcDTOStampeAttiParams params) throws WebException{
		try {
			StcDACAttiTestata testata = toDACtestata(params.getTestata());
			return cmnConnector().produciStampeUnioniCivili_RichiesteOld(
					toDACManagedVars(params.getManVars(), testata), 
					testata, 
					toDACTipoAtto(params.getTipoAtto()), 
					toList(params.getCodiciLogica()),
					params.isApplyFilter()
				);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	public StcSelStampeAtto produciStampeUnioniCivili(StcDTOStampeAttiParams params) throws WebException{
		try {
			StcDACAttiTestata testata = toDACtestata(params.getTestata());
			return cmnConnector().produciStampeUnioniCivili(
					toDACManagedVars(params.getManVars(), testata), 
					testata, 
					toList(params.getCodiciLogica()),
					params.isApplyFilter()
				);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}		
	}
	
	public StcSelStampeAtto produciStampeUnioniCiviliOld(StcDTOStampeAttiParams params) throws WebException{
		try {
			StcDACAttiTestata testata = toDACtestata(params.getTestata());
			return cmnConnector().produciStampeUnioniCiviliOld(
					toDACManagedVars(params.getManVars(), testata), 
					testata, 
					toList(params.getCodiciLogica()),
					params.isApplyFilter()
				);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}		
	}

	/**
	 * A mapper is looked up on every call; the result of toDAC is cast, so a mapper returning
	 * another type fails with ClassCastException.
	 */
	private StcDACAttiTestata toDACtestata(StcDTOAttiTestata dtoTestata) throws WebException {
		StcAttiTestataLocalMapper mapperTestata = Mappers.getMapper(StcAttiTestataLocalMapper.class);
		return (StcDACAttiTestata) mapperTestata.toDAC(dtoTestata);
	}
	
	private StcDACTipiAtto toDACTipoAtto(StcDTOTipiAtto dtoTipoAtto) throws WebException {
		StcTipiAttoMapper mapperTipoAtto = Mappers.getMapper(StcTipiAttoMapper.class);
		return (StcDACTipiAtto) mapperTipoAtto.toDAC(dtoTipoAtto);
	}

	/**
	 * Copies the array in order, e.g. {"A","B"} gives [A, B]; an empty array gives an empty list.
	 */
	private ArrayList<String> toList(String[] codiciLogica) {
		ArrayList<String> result = new ArrayList<>();
		// A null array does not give an empty list but a list with one empty string.
		if (codiciLogica == null) {
			result.add("");
			return result;
		}
		for (int i = 0; i < codiciLogica.length; i++) 
			result.add(codiciLogica[i]);
		return result;
	}
	
	/**
	 * Returns an empty StcVariabili when the array is null; otherwise each DTO variable is mapped,
	 * filled from the session and header, and kept only if it ends up with a value.
	 */
	private StcVariabili toDACManagedVars(StcDTOVariabile[] dtoManagedVars, StcDACAttiTestata testata) throws SagaException, WebException, RemoteException {
		AutCFGUserSession session = getUserSession();
		StcVariabili managedLegacyVars = new StcVariabili();
		if (dtoManagedVars != null) {
			for (int i = 0; i < dtoManagedVars.length; i++) {
				StcDTOVariabile dtoManagedVar = dtoManagedVars[i];
				// The first mapping gives a legacy variable; setVarDACfromVarDto then returns the
				// one that is actually used, so its return value replaces the first.
				StcVariabile varLegacy = StcExtraMapper.mapperDtoVariabile(dtoManagedVar);
				varLegacy = StcRedazioneAttiConnector.setVarDACfromVarDto(session, varLegacy, dtoManagedVar, testata);		
				// Variables without a value are skipped and neither validated nor added.
				if(varLegacy.getValore() != null) {
					StcDACAttiVariabileBase valore = (StcDACAttiVariabileBase) varLegacy.getValore();
					// validate runs before put, so a variable is added only after validation
					// returns.
					valore.validate(session);
					managedLegacyVars.put(varLegacy);
				}
			}
		}
		return managedLegacyVars;
	}
	
	public StcDTODatiStampa getDatiStampa(StcDTOParamsForDatiStampa params) throws WebException {
		try {
			AutCFGUserSession userSession = getUserSession();
			StcAttiTestataLocalMapper attiTestataMapper = Mappers.getMapper(StcAttiTestataLocalMapper.class);
			StcTipiAttoMapper tipoAttoMapper = Mappers.getMapper(StcTipiAttoMapper.class);
			StcBLG stcBLG = CdtBeanBuilder.getBlg(StcBLG.class);
			StcDTODatiStampa datiStampa = new StcDTODatiStampa();
			// Looks up a norm among the requested logic codes; if none is found the norm fields of
			// the result stay unset.
			StcDACNorme norma = StcUtils.containsCodLogicaNorma(getUserSession(), params.getCodiciLogica());
			if (norma != null) {
				datiStampa.setNormaAtto(norma.getNorma());
				datiStampa.setNormaModalita(norma.getModalita());
			}
			// A blank header with only the pkid is prepared; the sel calls and the session are set
			// on it before read, which receives it with the same pkid.
			StcDACAttiTestata dacTestata = new StcDACAttiTestata();
			dacTestata.setPkid(params.getPkidTestata());
			dacTestata.selStComune();
			dacTestata.selStComuneTra();
			dacTestata.selStComuneTra2();
			dacTestata.selCaso();
			dacTestata.selStComuneOri();
			dacTestata.selTipoAtto();
			dacTestata.setUserSessionWithRecursion(userSession);
			// The object returned by read replaces the probe, and it is the one mapped to DTOs.
			dacTestata = (StcDACAttiTestata) stcBLG.read(userSession, dacTestata, params.getPkidTestata());
			datiStampa.setTestata((StcDTOAttiTestata) attiTestataMapper.toDTO(dacTestata));
			// The act type comes from the header that was read, not from the request.
			datiStampa.setTipoAtto((StcDTOTipiAtto) tipoAttoMapper.toDTO(dacTestata.getTipoAtto()));
			return datiStampa;	
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			// Unlike SagaException, a RemoteException is wrapped through buildWebException from
			// the base class.
			throw buildWebException(e);
		}	
	}
	
}
