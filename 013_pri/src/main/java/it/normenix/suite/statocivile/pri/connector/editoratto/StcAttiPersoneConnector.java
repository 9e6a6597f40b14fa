/*
 * Reads the persons recorded on civil-status acts, plus related data from the unified personal
 * registry, through business-logic beans obtained from CdtBeanBuilder, and turns the results into
 * DTOs with MapStruct mappers. getById loads one act person with its related records and rebuilds
 * the displayed name from the identity's output fields or from the registry record.
 * getParte1ByIdAtto, getParte2ByIdAtto, getNubenda and getNubendo each pick one person from the
 * PERSONA data that StcService links to an act. The other methods load a registry person's full
 * record, build an unsaved registry record, copy birth-act references from the registry, format a
 * person as text and list civil-status options. Several methods wrap SagaException and
 * RemoteException in WebException, while others declare SagaException directly.
 */
package it.normenix.suite.statocivile.pri.connector.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.anagrafe.lib.mapper.an1.An1AnagrafeUnicaMapper;
import it.normenix.suite.core.anagrafe.lib.mapper.an1.An1IdentitaMapper;
import it.normenix.suite.statocivile.pri.connector.utilita.StcAttiTestataConnector;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiTestata;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiPersona;
import it.normenix.suite.statocivile.pri.mapper.StcAttiPersonaMapper;
import it.normenix.suite.statocivile.pri.mapper.StcAttiTestataLocalMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerParametriFormattazione;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.anagrafe.AnaAbstractDetailsContainer;
import it.saga.pubblici.anagrafe.AnaBLGPersone;
import it.saga.pubblici.anagrafe.AnaCache;
import it.saga.pubblici.anagrafe.AnaDACPersone;
import it.saga.pubblici.anagrafe.AnaDACPersoneCittadinanza;
import it.saga.pubblici.anagrafe.AnaDACPersoneNascita;
import it.saga.pubblici.anagrafe.AnaDACPersoneStatoCivile;
import it.saga.pubblici.anagrafe.AnaDACStatoCivile;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACIdentita;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.controls.StcWCNVARAttiPersona;
import it.saga.pubblici.statocivile.misc.StcAttoVariabile;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcAttiPersoneConnector extends CdtAbstractConnector {
	
	protected static LocLocalizator locale = new LocLocalizator(StcAttiPersoneConnector.class, LocLocalizator.getUserLocale());
	
	/**
	 * Loads the act person whose own pkid equals the argument, not the persons of an act, and
	 * fills cognome, nome, altriNomi and sesso from the identity or the registry record.
	 */
	public StcDTOAttiPersona getById(Long idAtto) throws WebException {
		StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);
		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		
		query.select("persona");
		// The left joins keep the row even when a related comune, registry record or identity is
		// missing, and fetch those relations in the same query.
		query.from("StcDACAttiPersone persona " +
					
				   "left join fetch persona.stComuneNas " + 
				   "left join fetch persona.stStatoCittadinanza " +
				   "left join fetch persona.stComuneRes " +
				   "left join fetch persona.anagrafeUnica " +
				   "left join fetch persona.stIdentita "
				   );
		query.where("persona.pkid = ?");
		query.withParams(idAtto);
		
		try {
			//cattura solo la prima anche se ce ne sono di più
			StcDACAttiPersone firstDAC = (StcDACAttiPersone) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, query.buildQuery(), query.getParams()).getFirstDAC();
			// The sel calls are made on the object before the second read, which reloads it by
			// pkid; the variable is then replaced by the object that read returns.
			firstDAC.selAnaUnica();
			firstDAC.selStIdentita();
			firstDAC.selStComuneNas();
			firstDAC.selStComuneAttoNas();
			firstDAC.selStatoCivile();
			firstDAC.selStComuneRes();
			firstDAC.selStatoCittadinanza();
			firstDAC = (StcDACAttiPersone) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).read(userSession, firstDAC, firstDAC.getPkid());
			
			//accede all'anagrafe unica prima della mappatura
			if (firstDAC.getAnagrafeUnica() != null) {
				firstDAC.getAnagrafeUnica().getNome();
			}
			
			StcDTOAttiPersona res = mapper.toDTO(firstDAC);
			//popolo con l'anagrafe unica fatta per bene
			res.setCognome(res.getStIdentita()!=null && res.getStIdentita().getCognomeOut()!=null ? res.getStIdentita().getCognomeOut(): this.getStringToUse(res.getAnagrafeUnica()!=null ? res.getAnagrafeUnica().getCognome() : null,null));
			res.setNome(res.getStIdentita()!=null && res.getStIdentita().getNomeOut()!=null ? res.getStIdentita().getNomeOut(): this.getStringToUse(res.getAnagrafeUnica()!=null ? res.getAnagrafeUnica().getNome() : null,null));
			// Other names come only from the identity, with no registry fallback, so they are null
			// when the identity or its output value is missing.
			res.setAltriNomi(res.getStIdentita()!=null && res.getStIdentita().getAltriNomiOut()!=null ? res.getStIdentita().getAltriNomiOut(): null);
			
			// The registry sex only fills a missing value, so a sex already mapped from the act
			// person is kept.
			if(res.getAnagrafeUnica()!=null && res.getAnagrafeUnica().getSesso()!=null && res.getSesso()==null){
				res.setSesso(res.getAnagrafeUnica().getSesso());
			}
			
			return res;
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Merges a stored value with an input value: a null on either side yields the other, and equal
	 * strings yield the stored one. When the stored value is at least as long and begins with the
	 * upper-cased input, that prefix is swapped for the input's own casing; for example "MARIA
	 * ANNA" with "Maria" gives "Maria ANNA". In every other case the stored value is returned.
	 */
	private String getStringToUse(String db, String input) {
		if (db == null) {
			return input;
		} else if (input == null) {
			return db;
		} else if (db.equals(input)) {
			return db;
		} else if (db.length()>=input.length()) {
			if (db.startsWith(input.toUpperCase())) {
				//Sostituisco con un replace solo la prima occorrenza del nome
				db = db.replaceFirst(input.toUpperCase(),"");
				return input + db;
			} else {
				return db;
			}
		} else {
			return db;
		}
	}
	
	/**
	 * Returns five slots, each left null when its data is absent: [0] registry DTO, [1] identity
	 * DTO, [2] prevailing citizenship, [3] civil status, [4] residence comune. When no registry
	 * person exists for idAn1, only [0] and [4] are filled.
	 */
	public Object[] loadAnagraficaCompleta(Long idAn1) throws WebException {
		AutCFGUserSession session = this.getUserSession();
		Object[] result=new Object[5];
		An1AnagrafeUnicaMapper mapperAn1 = Mappers.getMapper(An1AnagrafeUnicaMapper.class);
		An1IdentitaMapper mapperId = Mappers.getMapper(An1IdentitaMapper.class);

		try {
			String query="select a from AnaDACPersone a "
					+ " left join fetch a.anagrafeUnica "
					+ " left join fetch a.anagrafeUnica.comuneNascita" 
					+ " left join fetch a.identita"
					+ " where a.anagrafeUnica.pkid = ?";
			// Looks up the registry person by the unified registry key rather than by its own
			// pkid, and keeps only the first result.
			AnaDACPersone dac = (AnaDACPersone) ((AnaBLGPersone) CdtBeanBuilder.getBlg(AnaBLGPersone.class)).readCollection(this.getUserSession(), query, new Object[] {idAn1}).getFirstDAC();
			
			if(dac!=null) {
				result[0] = mapperAn1.toDTO(dac.getAnagrafeUnica());
				result[1] = mapperId.toDTO(dac.getIdentita());
				
				List cittadinanze = ((AnaBLGPersone) CdtBeanBuilder.getBlg(AnaBLGPersone.class)).loadDetailList(session, AnaDACPersoneCittadinanza.class, dac.getPkid(), null).getList();
				if(cittadinanze!=null) {
	    			// getCittadinanzaPrevalente selects one citizenship out of the loaded detail
	    			// list.
	    			result[2]=CdtMapper.toCdtDTOPkLite(AnaAbstractDetailsContainer.getCittadinanzaPrevalente(cittadinanze));
	    		}
				
				List<AnaDACPersoneStatoCivile> personeStatoCivile = (List<AnaDACPersoneStatoCivile>)((AnaBLGPersone) CdtBeanBuilder.getBlg(AnaBLGPersone.class)).loadDetailList(session, AnaDACPersoneStatoCivile.class, dac.getPkid(), null).getList();
				// Only the first civil-status detail is used, in the order loadDetailList returns
				// them.
				if(!personeStatoCivile.isEmpty()) {
					result[3] = CdtMapper.toCdtDTOPkLite(personeStatoCivile.get(0).getStatoCivile());
				}
	    			
	    		// The residence is the one valid on the current application date without its time
	    		// part, and only its comune is kept.
	    		An1DACRecapiti recapito = dac.getAnagrafeUnica().readRecapitoResidenza(session, CmnDateUtil.getSicraWebDateWithoutTime(session));
	    		if(recapito!=null && recapito.getAccesso()!=null) {
	    			result[4]=CdtMapper.toCdtDTOPkLite(recapito.getAccesso().getComune());
	    		}
			}
			else {
				//creo DAC e carico anagrafica se non esiste la persona
				An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
				// The key and the detail and birth-comune selections are set before the read,
				// which then loads the record by the same idAn1.
				an1.setPkid(idAn1);
				an1.selDettagli();
				an1.selComuneNascita();
				an1.setUserSessionWithRecursion(session);
				
				an1 = (An1DACAnagrafeUnica) ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class)).read(session, an1, idAn1);
				
				result[0] = mapperAn1.toDTO(an1);

				An1DACRecapiti recapito = an1.readRecapitoResidenza(session, CmnDateUtil.getSicraWebDateWithoutTime(session));
				if(recapito!=null && recapito.getAccesso()!=null) {
					result[4]=CdtMapper.toCdtDTOPkLite(recapito.getAccesso().getComune());
				}
			}
			
    		return result;
		} catch (RemoteException e) {
			throw new WebException(e);
		} catch (SagaException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Builds a natural-person ("F") registry record and its identity in memory; nothing in this
	 * method writes them. Returns {registry DTO, identity DTO}.
	 */
	public Object[] getNuovaAn1(String nome, String cognome, Date dataNascita, Integer sesso, String altriNomi) throws WebException {		
			An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
			
			an1.setFisicaGiuridica("F");
			// The record holds upper-cased names while the identity's Out fields keep the caller's
			// casing: "Luca" is stored as "LUCA" with nomeOut "Luca".
			an1.setNome(nome !=null ? nome.toUpperCase() : null);
			an1.setCognome(cognome !=null ? cognome.toUpperCase() : null);
			an1.setDataNascita(dataNascita);
			// The day-precision flag is set only when a birth date is given.
			an1.setFlgDataNascita(dataNascita!=null ? An1DACAnagrafeUnica.GIORNO : null);
			an1.setSesso(sesso);
			
			// The validity start is the birth date, or today's application date when there is
			// none; the identity copies the same start.
			an1.setDataIni(dataNascita!= null ? dataNascita :CmnDateUtil.getSicraWebDateWithoutTime(this.getUserSession()));
			an1.setCreated();
			An1DACIdentita identita = new An1DACIdentita();
			identita.setAnagUnica(an1);
			identita.setCognome(an1.getCognome());
			identita.setCognomeOut(cognome);
			identita.setNome(an1.getNome());
			identita.setNomeOut(nome);
			identita.setAltriNomi(altriNomi!=null ? altriNomi.toUpperCase() : null);
			identita.setAltriNomiOut(altriNomi);
			identita.setDataIni(an1.getDataIni());
			An1IdentitaMapper mapperId = Mappers.getMapper(An1IdentitaMapper.class);
			An1AnagrafeUnicaMapper mapperAn1 = Mappers.getMapper(An1AnagrafeUnicaMapper.class);
			return new Object[] {mapperAn1.toDTO(an1), mapperId.toDTO(identita)};
	}
	
	/**
	 * Scans all PERSONA data linked to the act and keeps the last variable named PARTE_1. Returns
	 * null for a null idAtto or when there is no match.
	 */
	public StcDTOAttiPersona getParte1ByIdAtto(Long idAtto) throws WebException, SagaException {
		StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);
		
		StcDACAttiPersone parte1 = null;
		List<? extends StcAttoVariabile> temp = null;
		
		if (idAtto != null) {
			temp = StcService.getDatiCollegatiAtto(idAtto, "PERSONA", null, false);
			
			if (temp != null) {
				for (StcAttoVariabile attoVariabile : temp) {
					if ("PARTE_1".equals(attoVariabile.getVarName())) {
						parte1 = (StcDACAttiPersone) attoVariabile;
					}
				}
			}
		} 
		
		if (parte1 == null) {
			return null;
		} else {
			return mapper.toDTO(parte1);
		}
	}
	
	/**
	 * Same scan as getParte1ByIdAtto, but for the variable named PARTE_2; the last match wins.
	 */
	public StcDTOAttiPersona getParte2ByIdAtto(Long idAtto) throws WebException, SagaException {
		StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);
		
		StcDACAttiPersone parte2 = null;
		List<? extends StcAttoVariabile> temp = null;
		
		if (idAtto != null) {
			temp = StcService.getDatiCollegatiAtto(idAtto, "PERSONA", null, false);
			
			if (temp != null) {
				for (StcAttoVariabile attoVariabile : temp) {
					if ("PARTE_2".equals(attoVariabile.getVarName())) {
						parte2 = (StcDACAttiPersone) attoVariabile;
					}
				}
			}
		} 
		
		if (parte2 == null) {
			return null;
		} else {
			return mapper.toDTO(parte2);
		}
	}
	
	/**
	 * Maps the DTO back to a DAC and builds up to three lines: the identity's output name, the
	 * formatted street access of the current residence, and the residence comune with its
	 * provincia. Each missing part is skipped, so an empty string is returned when none is
	 * present, and the last part has no trailing newline.
	 */
	public CdtDTOOptional<String> formattaPersona(StcDTOAttiPersona persona) throws WebException, SagaException, RemoteException {
		String personaFormattata = "";
		StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);
		RptDACReportExecution exec = new RptDACReportExecution();
		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		StcDACAttiPersone personaDac = mapper.toDAC(persona); 
		
		// The global address-formatting parameters drive both TerUtils formatting calls below.
		TerParametriFormattazione parametriFormattazione = exec.getGlobalAddr(this.getUserSession());
		Date sicrawebDate = CmnDateUtil.getSicraWebDateWithoutTime(this.getUserSession());
		
		An1DACIdentita ideParte1 = personaDac.getStIdentita();
		An1DACAnagrafeUnica an1Parte1 = personaDac.getAnagrafeUnica();
		An1DACRecapiti recapitoParte1 = an1Parte1 != null ? an1Parte1.readRecapitoResidenza(sicrawebDate) : null;
		TerDACAccessi accessoParte1 = recapitoParte1 != null ? recapitoParte1.getAccesso() : null;
		
		query.select("c");
		// Only the pkid of the person's residence comune is used; the comune is read again with
		// its provincia fetched for formatting.
		query.from("TerDACComuni c left join fetch c.provincia");
		query.where("c.pkid = ?");
		// The residence comune is read only when it is set on the person.
		TerDACComuni comuneResParte1 = null;
		if (personaDac.getStComuneRes() != null) {
			query.withParams(personaDac.getStComuneRes().getPkid());
			comuneResParte1 = (TerDACComuni) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, query.buildQuery(), query.getParams()).getFirstDAC();
		}
		
		personaFormattata += (ideParte1 != null ? ideParte1.getNominativoOut() + "\n" : "") 
						   + (accessoParte1 != null ? TerUtils.formattaAccesso(accessoParte1, parametriFormattazione) + "\n" : "")
						   + (comuneResParte1 != null ? TerUtils.formattaDestinazione(comuneResParte1, parametriFormattazione) : "");
		
		CdtDTOOptional<String> result = new CdtDTOOptional<>();
		result.setValue(personaFormattata);
		
		return result;
	}
	
	/**
	 * Reads the act header first, then takes the first PERSONA variable of type NUBENDA linked to
	 * the act and attaches the header DAC to it before mapping, so the DTO carries its act.
	 */
	public StcDTOAttiPersona getNubenda(Long idAtto) throws WebException, SagaException {
		StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);
		
		StcDACAttiPersone nubendaDac = null;
		StcAttiTestataConnector connector = new StcAttiTestataConnector();
		StcAttiTestataLocalMapper mapperTestata = Mappers.getMapper(StcAttiTestataLocalMapper.class);
		StcDTOAttiTestata testata = connector.getById(idAtto);
		StcDACAttiTestata testataDac = (StcDACAttiTestata) mapperTestata.toDAC(testata); 

		List<? extends StcAttoVariabile> temp = null;
		
		if (idAtto == null) {
			return null;
		} else {
			if (nubendaDac == null) {
				temp = StcService.getDatiCollegatiAtto(idAtto, "PERSONA", "NUBENDA", false);
				
				if (temp != null && !temp.isEmpty()) {
					nubendaDac = (StcDACAttiPersone) temp.get(0);
					nubendaDac.setAtto(testataDac);
				}
			}
			
			return mapper.toDTO(nubendaDac);
		}
	}
	
	/**
	 * Mirrors getNubenda for the PERSONA variable of type NUBENDO.
	 */
	public StcDTOAttiPersona getNubendo(Long idAtto) throws WebException, SagaException {
		StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);
		
		StcDACAttiPersone nubendoDac = null;
		StcAttiTestataConnector connector = new StcAttiTestataConnector();
		StcAttiTestataLocalMapper mapperTestata = Mappers.getMapper(StcAttiTestataLocalMapper.class);
		StcDTOAttiTestata testata = connector.getById(idAtto);
		StcDACAttiTestata testataDac = (StcDACAttiTestata) mapperTestata.toDAC(testata);
		
		List<? extends StcAttoVariabile> temp = null;
		
		if (idAtto == null) {
			return null;
		} else {
			if (nubendoDac == null) {
				temp = StcService.getDatiCollegatiAtto(idAtto, "PERSONA", "NUBENDO", false);
				
				if (temp != null && !temp.isEmpty()) {
					nubendoDac = (StcDACAttiPersone) temp.get(0);
					nubendoDac.setAtto(testataDac);
				}
			}
			
			return mapper.toDTO(nubendoDac);
		}
	}
	
	/**
	 * Builds an unsaved act header holding the birth-act references (year, number, part, series,
	 * office, volume, subseries, comune) taken from the first birth detail of the registry person
	 * linked to idAn1.
	 */
	public StcDTOAttiTestata caricaAttoNasFromAnagrafe(long idAn1) throws WebException {
		try {
			StcDACAttiTestata attoNasDaAnagrafe = new StcDACAttiTestata();
			AutCFGUserSession session = this.getUserSession();
			
			An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
			an1.setPkid(idAn1);
			an1.selDettagli();
			an1 = (An1DACAnagrafeUnica) ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class)).read(session, an1, idAn1);
			
			AnaDACPersone anaPersona = new AnaDACPersone();
			anaPersona.setAnagrafeUnica(an1);
			anaPersona = ((AnaBLGPersone) CdtBeanBuilder.getBlg(AnaBLGPersone.class)).searchForPersona(session, anaPersona);
			
			// Returns null when the registry person is not found, has no pkid, or the search added
			// a new warning or error. A person with no birth detail yields an empty header DTO
			// instead.
			if (anaPersona == null || anaPersona.getMessages().existsNewWarningOrError() || anaPersona.getPkid() == null) { 
				return null;
			}
			
			if (anaPersona != null && anaPersona.getPkid() != null) {
				List listaPersoneAttoNascita = StcWCNVARAttiPersona.loadDetailList(anaPersona, AnaDACPersoneNascita.class);
				
				if (listaPersoneAttoNascita != null && listaPersoneAttoNascita.size() > 0) {
					AnaDACPersoneNascita personeAttoNascita = (AnaDACPersoneNascita) listaPersoneAttoNascita.get(0);

					attoNasDaAnagrafe.setAnno(personeAttoNascita.getAnno());
					attoNasDaAnagrafe.setNumero(personeAttoNascita.getNumero());
					attoNasDaAnagrafe.setParte(personeAttoNascita.getParte());
					attoNasDaAnagrafe.setSerie(personeAttoNascita.getSerie());
					attoNasDaAnagrafe.setUfficio(personeAttoNascita.getUfficio());
					attoNasDaAnagrafe.setVolume(personeAttoNascita.getVolume());
					attoNasDaAnagrafe.setIdSubSerie(personeAttoNascita.getIdSubserie());
					attoNasDaAnagrafe.setStComune(personeAttoNascita.getComuneAtto());
				}
			}
			
			StcAttiTestataLocalMapper mapper = Mappers.getMapper(StcAttiTestataLocalMapper.class);
			return mapper.toDTO(attoNasDaAnagrafe);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	/**
	 * Builds combo items of civil-status pkid and label. The male label is used when sesso matches
	 * MASCHIO, otherwise the female one.
	 */
	public CtlComboBoxObject[] getStatoCivile(Integer sesso) throws WebException {
		try {
			boolean caricaObsoletiCombo = true;
			List lista = AnaCache.getStatiCiv(getUserSession(), sesso, true);
			List listaForCombo = new ArrayList();
			// With the flag fixed at true, the whole cached list, obsolete entries included, is
			// used; the filtering loop would drop entries whose flgObs is TRUE.
			if (caricaObsoletiCombo) {
				listaForCombo = lista;
			} else {
				for (int i=0; i<lista.size(); i++) {
					if (!Boolean.TRUE.equals(((AnaDACStatoCivile)lista.get(i)).getFlgObs())) {
						listaForCombo.add(lista.get(i));
					}
				}
			}
			
			CtlComboBoxObject[] vociStatoCivile = new CtlComboBoxObject[listaForCombo.size()];
			for (int i=0; i<listaForCombo.size(); i++) {
				vociStatoCivile[i] = new CtlComboBoxObject(((AnaDACStatoCivile)listaForCombo.get(i)).getPkid(), 
						sesso==An1DACAnagrafeUnica.MASCHIO ? ((AnaDACStatoCivile)listaForCombo.get(i)).getDesM() : ((AnaDACStatoCivile)listaForCombo.get(i)).getDesF());
			}
			
			return vociStatoCivile;
		} catch (SagaException e) {
			throw new WebException(e);
		}
	}
}
