package it.normenix.suite.statocivile.pri.connector;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.annotazioni.StcDTOAttoPerAnnotazioneWorkflow;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiAtti;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiTestata;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiFormule;
import it.normenix.suite.statocivile.pri.mapper.StcAttiAttiMapper;
import it.normenix.suite.statocivile.pri.mapper.StcAttiTestataLocalMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiFormuleMapper;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.statocivile.StcDACAttiEvento;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiStringhe;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcUtils;
import it.saga.pubblici.statocivile.wrappers.StcAttoPerAnnotazioneWorkflow;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcCmnStampeAttiConnector extends CdtAbstractConnector{
	

	/**
	 * A RemoteException goes to CdtUtils.handleRemoteExceptionsAndThrow. The null return is
	 * reached only if that call comes back without throwing.
	 */
	public StcDACFormule calcolaFormulaCittadinanza(String codLogica) throws SagaException{
		try {
			return StcService.getBLGService().loadAnnotazioneByCodLogica(getUserSession(), codLogica);
		} catch (RemoteException re) {
			CdtUtils.handleRemoteExceptionsAndThrow(re);
			return null;
		}
	}
	
	/**
	 * The checks run in a fixed order. Parte 1 always gives "iscritto", even when the event has a
	 * comune. Otherwise, an event comune with a stato, or parte 2 in serie "A", gives
	 * "trascritto". Everything else falls back to "iscritto". The testata must not be null, but a
	 * null parte is handled by the equals calls.
	 */
	public static StcDACAttiStringhe getAttoMatIscrittoTrascritto(StcDACAttiTestata testata, StcDACAttiEvento eve){
		StcDACAttiStringhe str = new StcDACAttiStringhe();
		str.setFlgComboValue(true);
		if(new Long(1).equals(testata.getParte())){
			str.setStringa("iscritto");
			return str;
		} else if (eve!= null && eve.getStComuneEve()!= null && eve.getStComuneEve().getStato()!= null){
			// ha il comune (o lo stato) quindi sarà trascritto
			str.setStringa("trascritto");
			return str;
		} else if (new Long(2).equals(testata.getParte()) && "A".equals(testata.getSerie())){
			str.setStringa("trascritto");
			return str;
		} 
		str.setStringa("iscritto");
		return str;		
	}
	
	private static boolean isPersonaStraniera(StcDACAttiPersone persona){
		// A person counts as foreign only if the citizenship state has a pkid and its sigla is not
		// "III". A null sigla therefore counts as foreign.
		boolean st = persona != null && persona.getStStatoCittadinanza() != null && persona.getStStatoCittadinanza().getPkid()!=null;		
		String sigla = st ? persona.getStStatoCittadinanza().getSigla() : null;	
		return st && !"III".equals(sigla);
	}
	
	private static boolean isResidente(StcDACAttiPersone persona) throws SagaException{
		TerDACComuni comuneInst = StcUtils.getComuneInstallazione();		
		// The result is false when the installation comune is missing. The residence comune's hcod
		// is dereferenced, so it must be non-null.
		return persona != null && persona.getStComuneRes()!=null && comuneInst != null && persona.getStComuneRes().getHcod().equals(comuneInst.getHcod());
	}
	
	private static StcRedazioneAttiConnector cmnConnector;
	
	public StcDTOAttoPerAnnotazioneWorkflow[] annotazioniWorkflowMapper(
			List<StcAttoPerAnnotazioneWorkflow> annotazioniWkf)
			throws WebException, SagaException {
		// A null or empty input list gives null, not an empty array.
		StcDTOAttoPerAnnotazioneWorkflow[] dtoAnnotazioniWkf = null;
		if (annotazioniWkf != null && !annotazioniWkf.isEmpty()) {
			dtoAnnotazioniWkf = new StcDTOAttoPerAnnotazioneWorkflow[annotazioniWkf
					.size()];
			for (int i = 0; i < annotazioniWkf.size(); i++) {
				StcAttoPerAnnotazioneWorkflow annotazioneWkf = annotazioniWkf
						.get(i);

				StcAttiFormuleMapper attiFormuleMapper = Mappers
						.getMapper(StcAttiFormuleMapper.class);
				StcAttiAttiMapper attiAttiMapper = Mappers
						.getMapper(StcAttiAttiMapper.class);
				StcAttiTestataLocalMapper attiTestataLocalMapper = Mappers
						.getMapper(StcAttiTestataLocalMapper.class);

				StcDTOAttoPerAnnotazioneWorkflow dtoAnnotazioneWkf = new StcDTOAttoPerAnnotazioneWorkflow();
				dtoAnnotazioneWkf
						.setAnnotazione((StcDTOAttiFormule) attiFormuleMapper
								.toDTO(annotazioneWkf.getAnnotazione()));

				dtoAnnotazioneWkf.setAnnotazioneFromDb(annotazioneWkf
						.getAnnotazioneFromDb());
				dtoAnnotazioneWkf.setIdAnnotazioneOrigine(annotazioneWkf
						.getIdAnnotazioneOrigine());
				dtoAnnotazioneWkf
						.setAttoDaAnnotare((StcDTOAttiAtti) attiAttiMapper
								.toDTO(annotazioneWkf.getAttoDaAnnotare()));
				dtoAnnotazioneWkf
						.setVarAnnotazione(cmnConnector().variabiliToDTOArray(
								annotazioneWkf.getVarAnnotazione(), null));
				dtoAnnotazioneWkf
						.setAttoFittizio((StcDTOAttiTestata) attiTestataLocalMapper
								.toDTO(annotazioneWkf.getAttoFittizio()));
				dtoAnnotazioneWkf
						.setAttoDaAnnotare((StcDTOAttiAtti) attiAttiMapper
								.toDTO(annotazioneWkf.getAttoDaAnnotare()));
				dtoAnnotazioneWkf.setIdFormulaOrigine(annotazioneWkf
						.getIdFormulaOrigine());
				dtoAnnotazioneWkf
						.setIdAttoOrigine(annotazioneWkf.getIdAttoOrigine());
				dtoAnnotazioneWkf
						.setModificativa(annotazioneWkf.getModificativa());
				dtoAnnotazioneWkf.setOnlyDocumentale(annotazioneWkf.getOnlyDocumentale());
				// A null or empty source list leaves stampeDaFare unset on the DTO.
				if (annotazioneWkf.getStampeDaFare() != null
						&& !annotazioneWkf.getStampeDaFare().isEmpty()) {
					List<String> stampeDaFare = annotazioneWkf
							.getStampeDaFare();
					String[] dtoStampeDaFare = new String[stampeDaFare.size()];
					for (int j = 0; j < stampeDaFare.size(); j++) {
						dtoStampeDaFare[j] = stampeDaFare.get(j);
					}
					// Arrays.asList gives a fixed-size list, so add or remove on it throws
					// UnsupportedOperationException.
					dtoAnnotazioneWkf.setStampeDaFare(Arrays
							.asList(dtoStampeDaFare));
				}
				dtoAnnotazioneWkf.setToRunWorkflow(annotazioneWkf
						.getToRunWorkflow());
				dtoAnnotazioneWkf.setToSave(annotazioneWkf.getToSave());

				// Each output slot keeps the position of its source element.
				dtoAnnotazioniWkf[i] = dtoAnnotazioneWkf;
			}
		}
		return dtoAnnotazioniWkf;
	}
}
