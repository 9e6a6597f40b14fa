/*
 * Turns one stored civil-status act into a flat list of StcDTOSchedaAttiVariabile entries for
 * display, and lists the acts linked to a person in the unified registry. read loads the act
 * header, asks StcBLGScheda for the act's sections, and maps each section by its runtime type
 * through a private converter. Each converter fills only the fields of its kind and tags the entry
 * with a code: TESTATA, EVENTO, DATA, or the person's own code. Some converters run extra queries
 * to load referenced records. Both public methods use the caller's session and turn SagaException
 * and RemoteException into WebException.
 */
package it.normenix.suite.statocivile.pri.connector.scheda;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.scheda.StcDTOSchedaAttiVariabile;
import it.normenix.suite.statocivile.pri.rest.scheda.StcSchedaAttoParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafe.AnaDACPersone;
import it.saga.pubblici.anagrafe.AnaDACStatoCivile;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.statocivile.StcBLGScheda;
import it.saga.pubblici.statocivile.StcDACAttiDate;
import it.saga.pubblici.statocivile.StcDACAttiEvento;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Each public call takes the user session from getUserSession once and passes it to every service
 * read, including those made inside the private converters.
 */
public class StcSchedaAttoConnector extends CdtAbstractConnector{
	
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	/**
	 * Localizzatore
	 */
	protected static LocLocalizator locale = new LocLocalizator(StcSchedaAttoConnector.class, LocLocalizator.getUserLocale());
	
	/**
	 * Log della classe
	 */
	private static final Log log = Log.getLog(StcSchedaAttoConnector.class);
	
	
	/**
	 * The result always has at least one entry, the TESTATA built from the header. Section entries
	 * follow in the order getDataViewElements returns them.
	 */
	public List<StcDTOSchedaAttiVariabile> read(final StcSchedaAttoParams params) throws WebException
	{
		log.debug("Richiesta lista soggetti per scheda atto: " + params.getPkidAtto());
		final AutCFGUserSession userSession = this.getUserSession();
		
		try
		{
			// Testata
			StcDACAttiTestata testata = (StcDACAttiTestata) StcService.getBLG().read(userSession, new StcDACAttiTestata(), params.getPkidAtto());
			
			// Sezioni scheda atto (PERSONA-EVENTO-DATE_COLLEGATE)
			StcBLGScheda blgScheda = StcService.getBLGScheda();
			
			// The list is raw and mixes section types, so each element is checked with instanceof
			// before it is mapped.
			@SuppressWarnings("rawtypes")
			List schedePersona = blgScheda.getDataViewElements(userSession, testata, null);
			
			List<StcDTOSchedaAttiVariabile> listaVariabili = new ArrayList<>();
			// The header entry is added before any section, so index 0 of the result is always the
			// TESTATA entry.
			listaVariabili.add(toDtoTestata(testata));
			
			if(schedePersona != null && ! schedePersona.isEmpty())
			{
				for(int i = 0; i < schedePersona.size(); i++)
				{
					// Only person, event and date sections are mapped. An element of any other
					// type is skipped silently and adds no entry.
					Object sezione = schedePersona.get(i);
					
					if(sezione instanceof StcDACAttiPersone)
						listaVariabili.add(toDtoPersona(userSession, (StcDACAttiPersone) sezione));
					else
					{
						if(sezione instanceof StcDACAttiEvento)
							listaVariabili.add(toDtoEvento(userSession, (StcDACAttiEvento) sezione));
						else
						{
							if(sezione instanceof StcDACAttiDate)
								listaVariabili.add(toDtoDataCitt((StcDACAttiDate) sezione));
						}
					}
				}
			}
			
			return listaVariabili;
		}
		catch (SagaException e)
		{
			// Both checked service exceptions are wrapped unchanged in WebException, which is the
			// only checked exception the caller has to handle.
			throw new WebException(e);
		}
		catch (RemoteException e)
		{
			throw new WebException(e);
		}
	}

	/**
	 * Returns one TESTATA entry per matching act and no section entries. If no act matches, the
	 * list is empty.
	 */
	public List<StcDTOSchedaAttiVariabile> readListaAtti(final StcSchedaAttoParams params) throws WebException
	{
		log.debug("Richiesta lista atti per soggetto anagrafe unica: " + params.getPkidAnagrafeUnica());
		final AutCFGUserSession userSession = getUserSession();
		
		List<StcDTOSchedaAttiVariabile> result = new ArrayList<>();
		
		// Selects acts that are not annulled and have a positive number, where this registry
		// person appears with flgSoggetto = 1. The registry code must be PUB, or flgEvento must be
		// 1 for any other code. The single ? is bound to the unified-registry pkid.
		String query =
				"select p.atto from StcDACAttiPersone p " +
				"inner join p.atto inner join p.stIdentita " +
				"where p.atto.flgAnnullato = 0 " +
					"and p.anagrafeUnica.pkid = ? " +
					" and p.flgSoggetto = 1 " +
					" and p.atto.numero > 0" +
					" and ((p.atto.flgEvento = 1" +
					"and p.atto.codMnemoRegistro <> 'PUB') or p.atto.codMnemoRegistro = 'PUB')";
		
		try
		{
			StcBLGScheda blgScheda = StcService.getBLGScheda();
			
			List atti = blgScheda.readCollection(userSession, query, new Object[]{params.getPkidAnagrafeUnica()}).getList();
			
			if(atti != null && ! atti.isEmpty())
			{
				for(int i = 0; i < atti.size(); i++)
				{
					// The cast holds because the query selects p.atto, so each row is an act
					// header.
					StcDTOSchedaAttiVariabile atto = toDtoTestata((StcDACAttiTestata) atti.get(i));
					
					result.add(atto);
				}
			}
			
			return result;
		}
		catch (RemoteException e)
		{
			throw new WebException(e);
		}
		catch (SagaException e)
		{
			throw new WebException(e);
		}
	}
	
	/**
	 * Anno, numero and parte are turned into strings with toString, so they must be non-null. The
	 * other header fields are copied as they are.
	 */
	private StcDTOSchedaAttiVariabile toDtoTestata(StcDACAttiTestata testata)
	{
		StcDTOSchedaAttiVariabile sezioneInfoAtto = new StcDTOSchedaAttiVariabile();
		
		sezioneInfoAtto.setCode("TESTATA");
		sezioneInfoAtto.setAttoCodMnemo(testata.getCodMnemoRegistro());
		sezioneInfoAtto.setAttoAnno(testata.getAnno().toString());
		sezioneInfoAtto.setAttoNumero(testata.getNumero().toString());
		sezioneInfoAtto.setAttoParte(testata.getParte().toString());
		sezioneInfoAtto.setAttoSerie(testata.getSerie());
		sezioneInfoAtto.setAttoTomo(testata.getTomo());
		sezioneInfoAtto.setAttoVolume(testata.getVolume());
		sezioneInfoAtto.setAttoUfficio(testata.getUfficio());
		sezioneInfoAtto.setAttoDataReg(testata.getDataReg());
		sezioneInfoAtto.setAttoPkid(testata.getPkid());
		
		return sezioneInfoAtto;
	}
	
	/**
	 * The code is copied from the section itself. UFFICIALE gets only the officer fields. Any
	 * other code gets the personal, birth, residence, civil-status and citizenship fields, and may
	 * run up to six extra queries.
	 */
	private StcDTOSchedaAttiVariabile toDtoPersona(AutCFGUserSession session, StcDACAttiPersone persona) throws SagaException, RemoteException
	{
		StcBLGScheda blgScheda = StcService.getBLGScheda();
		
		StcDTOSchedaAttiVariabile variabilePersona = new StcDTOSchedaAttiVariabile();
		
		variabilePersona.setCode(persona.getCod());
		
		if("UFFICIALE".equals(persona.getCod()))
		{
			variabilePersona.setUfficialeQualifica(persona.getUfficialeQualifica());
			variabilePersona.setUfficialeDes(persona.getUfficialeDes());
			variabilePersona.setUfficialeFirma(persona.getUfficialeFirma());
			variabilePersona.setUfficialeDelega(persona.getUfficialeDelega());
		}
		else
		{
			String nominativoDaAnagrafe = null;
			
			// The flag stays false unless the person is linked to the unified registry and that
			// person has at least one act.
			variabilePersona.setFlgSoggettoConAtti(false);
			
			An1DACAnagrafeUnica an1Persona = null;
			
			if(persona.getAnagrafeUnica() != null)
			{
				an1Persona = persona.getAnagrafeUnica();
				variabilePersona.setPkidAnagrafeUnica(an1Persona.getPkid());
				
				// Only the first matching registry record is used. If there is none, pkidAnagrafe
				// stays unset and mapping goes on.
				AnaDACPersone anaPersona = (AnaDACPersone) (Object) blgScheda.readCollection(session, 
																			"from AnaDACPersone where idAnagrafeUnica = ?", 
																			new Object[]{an1Persona.getPkid()})
																	.getFirstDAC();
				
				if(anaPersona != null)
					variabilePersona.setPkidAnagrafe(anaPersona.getPkid());
				
				nominativoDaAnagrafe = an1Persona.getNominativo();
				
				// This is the same query as in readListaAtti. Here only whether it returns any
				// rows matters; the acts themselves are not mapped.
				String query =
						"select p.atto from StcDACAttiPersone p " +
						"inner join p.atto inner join p.stIdentita " +
						"where p.atto.flgAnnullato = 0 " +
							"and p.anagrafeUnica.pkid = ? " +
							" and p.flgSoggetto = 1 " +
							" and p.atto.numero > 0" +
							" and ((p.atto.flgEvento = 1" +
							"and p.atto.codMnemoRegistro <> 'PUB') or p.atto.codMnemoRegistro = 'PUB')";
				
				List atti = blgScheda.readCollection(session, query, new Object[]{an1Persona.getPkid()}).getList();
				
				if(atti != null && ! atti.isEmpty())
					variabilePersona.setFlgSoggettoConAtti(true);
				
				variabilePersona.setSesso(an1Persona.getSesso());
				variabilePersona.setDataNas(an1Persona.getDataNascitaToStringWithPrecision());
			}
			
			// The name stored on the act's identity wins. The unified-registry name is used only
			// when there is no identity, and stays null if there is no registry link either.
			variabilePersona.setNominativo(persona.getStIdentita() != null ? 
					persona.getStIdentita().getNominativo() : nominativoDaAnagrafe);
			
			if(persona.getStIdentita() != null)
				variabilePersona.setAltriNomiOut(persona.getStIdentita().getAltriNomiOut());
			
			TerDACComuni stComuneNas = persona.getStComuneNas();
			if(stComuneNas != null)
			{
				// When CdtUtils.isProxy reports a proxy, the municipality is re-read by staticId
				// and the first match is used for its description. The same pattern is used for
				// the residence municipality, the citizenship state and the event place.
				if(CdtUtils.isProxy(stComuneNas))
				{
					stComuneNas = (TerDACComuni) blgScheda.readCollection(session, 
																					"select c from TerDACComuni c where c.staticId = ?", 
																					new Object[]{stComuneNas.getStaticId()})
																				.getFirstDAC();
				}
				
				variabilePersona.setStComuneNasDes(StcUtils.getDesComune(stComuneNas));
			}
			
			variabilePersona.setAnni(persona.getAnni());
			
			AnaDACStatoCivile statoCivile = persona.getStatoCivile();
			// The sex comes from the person as recorded on the act, not from the registry record.
			// It chooses between the feminine and masculine wording for civil status and
			// citizenship.
			boolean isFemmina = An1DACAnagrafeUnica.FEMMINA.equals(persona.getSesso());
			
			if(statoCivile != null)
			{
				if(CdtUtils.isProxy(statoCivile))
				{
					// A proxied civil status is re-read by pkid rather than by staticId, unlike
					// the territory lookups.
					statoCivile = (AnaDACStatoCivile) blgScheda.readCollection(session, 
																			"select s from AnaDACStatoCivile s where s.pkid = ?", 
																			new Object[]{statoCivile.getPkid()}).getFirstDAC();
				}
				
				variabilePersona.setStatoCivileDes(isFemmina ? statoCivile.getDesF() : statoCivile.getDesM());
			}
			
			TerDACComuni stComuneRes = persona.getStComuneRes();
			if(stComuneRes != null)
			{
				if(CdtUtils.isProxy(stComuneRes))
				{
					stComuneRes = (TerDACComuni) blgScheda.readCollection(session, 
																					"select c from TerDACComuni c where c.staticId = ?", 
																					new Object[]{stComuneRes.getStaticId()})
																				.getFirstDAC();
				}
				
				variabilePersona.setStComuneResDes(StcUtils.getDesComune(stComuneRes));
			}
			
			TerDACStati stStatoCittadinaza = persona.getStStatoCittadinanza();
			if(stStatoCittadinaza != null)
			{
				if(CdtUtils.isProxy(stStatoCittadinaza))
				{
					stStatoCittadinaza = (TerDACStati) blgScheda.readCollection(session, 
																							"select c from TerDACStati c where c.staticId = ?", 
																							new Object[]{stStatoCittadinaza.getStaticId()})
																						.getFirstDAC();
				}
				
				variabilePersona.setStatoCittadinanza(isFemmina ? stStatoCittadinaza.getDesCittadinanzaFemminile() : stStatoCittadinaza.getDesCittadinanzaMaschile());
			}
		}
		
		return variabilePersona;
	}
	
	/**
	 * An explicit text on the event always takes priority. Otherwise the text is built from the
	 * structured date or municipality.
	 */
	private StcDTOSchedaAttiVariabile toDtoEvento(AutCFGUserSession session, StcDACAttiEvento evento) throws SagaException, RemoteException
	{
		StcBLGScheda blgScheda = StcService.getBLGScheda();
		
		StcDTOSchedaAttiVariabile variabileEvento = new StcDTOSchedaAttiVariabile();
		
		variabileEvento.setCode("EVENTO");
		
		if(evento.getDesDataEve() != null)
			variabileEvento.setDesDataEve(evento.getDesDataEve());
		else
		{
			if(evento.getDataEve() != null)
			{
				String formatoData = "dd/MM/yyyy";
						
				if(evento.getFlgDataEve() != null)
				{
					// For month precision every d in the pattern becomes a dash: dd/MM/yyyy
					// becomes --/MM/yyyy, so the day is masked out.
					if(StcDACAttiPersone.PRECISIONE_AL_MESE.longValue() == evento.getFlgDataEve().intValue())
						formatoData = formatoData.replaceAll("d", "-");
					else
					{
						// The bracket is a character class, so every d, M, space and | becomes a
						// dash: dd/MM/yyyy becomes --/--/yyyy, which keeps only the year. If there
						// is no precision flag, or it matches neither case, the full dd/MM/yyyy is
						// used.
						if(StcDACAttiPersone.PRECISIONE_AL_ANNO.longValue() == evento.getFlgDataEve().intValue())
							formatoData = formatoData.replaceAll("[d || M]", "-");
					}
				}
				
				variabileEvento.setDesDataEve(CmnDateUtil.dateToString(evento.getDataEve(), formatoData));
			}
		}
		
		variabileEvento.setDesOraEve(evento.getDesOraEve());
		
		// desAttoEve and desTipoLuogoDecesso are set only when there is no place text and an event
		// municipality exists. If a place text is present, those two fields stay unset.
		if(evento.getDesLuogoEve() != null)
			variabileEvento.setDesLuogoEve(evento.getDesLuogoEve());
		else
		{
			if(evento.getStComuneEve() != null)
			{
				TerDACComuni stComuneEve = evento.getStComuneEve();
				
				if(CdtUtils.isProxy(stComuneEve))
					stComuneEve = (TerDACComuni) blgScheda.readCollection(session, 
																					"select c from TerDACComuni c where c.staticId = ?", 
																					new Object[]{stComuneEve.getStaticId()})
																				.getFirstDAC();
				
				variabileEvento.setDesLuogoEve(StcUtils.getDesComune(stComuneEve));
				
				variabileEvento.setDesAttoEve(evento.getDesAttoEve());
				variabileEvento.setDesTipoLuogoDecesso(evento.getDesTipoLuogoDecesso());
			}
		}
		
		return variabileEvento;
	}
	
	/**
	 * Builds a single text from a label and the date. The two citizenship codes get an Italian
	 * label. Any other code is used itself as the prefix, with no separator added.
	 */
	private StcDTOSchedaAttiVariabile toDtoDataCitt(StcDACAttiDate data)
	{
		StcDTOSchedaAttiVariabile variabileData = new StcDTOSchedaAttiVariabile();
		
		String cod = data.getCod();
		
		variabileData.setCode("DATA");
		
		String result = null;
		
		// For example, DATA_PERDITA_CITTADINANZA gives "Decorrenza perdita dal: " followed by the
		// date as formatted by CmnDateUtil.
		if("DATA_ACQUISTO_CITTADINANZA".equals(cod))
			result = "Decorrenza acquisto dal: ";
		else
		{
			if("DATA_PERDITA_CITTADINANZA".equals(cod))
				result = "Decorrenza perdita dal: ";
			else
				result = cod;
		}
		
		// The date is formatted with CmnDateUtil's default format, not with the precision-based
		// pattern used for events.
		result += CmnDateUtil.dateToString(data.getData());
		
		variabileData.setDesDataCitt(result);
		
		return variabileData;
	}
}
