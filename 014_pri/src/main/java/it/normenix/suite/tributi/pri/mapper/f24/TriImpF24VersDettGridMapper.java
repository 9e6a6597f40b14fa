/*
 * Declares a MapStruct mapper between the VersDett DAC and DTO, drawing on CdtMapper and
 * MsgMessagesMapper. An after-mapping hook fills the DTO's anagrafica text and a flag. The text is
 * formatted from the registry entry on the linked test record when one is present; otherwise it is
 * the detail's own codice fiscale.
 */
package it.normenix.suite.tributi.pri.mapper.f24;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24VersDett;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24VersDett;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class TriImpF24VersDettGridMapper implements DacDtoMapper<TriDACImpF24VersDett, TriDTOImpF24VersDett> {

    // Runs after the generated mapping. dac.getImpF24VersTest() is dereferenced directly, so it
    // must be non-null.
    @AfterMapping
    public void adjustDACtoDTO(TriDACImpF24VersDett dac, @MappingTarget TriDTOImpF24VersDett dto) throws WebException{
		
        Boolean hasAna = false;
        String ana ;
        
        if(dac.getImpF24VersTest().getAnagrafica() != null){
			ana=creaAnagraficaAsString(dac.getImpF24VersTest().getAnagrafica());
			hasAna=true;
		}
		else{
			ana= dac.getCodiceFiscale();
		} 

		dto.setAnagrafica(ana);
		dto.setHasAnagrafica(hasAna);
				
	}
    
	// Builds "nominativo - date - CF.codice", with each missing part as an empty string. A date
	// string such as 1980-05-17 becomes 17/05/1980, and a date string shorter than 8 characters
	// gives an empty date.
	private String creaAnagraficaAsString(An1DACAnagrafeUnica anagrafica) {
		String stringaAnaGenerata= "";
		String nominativo;
		String dataNascitaIngl;
		String dataNascita;
		String codiceFiscale;

		nominativo = ((anagrafica.getNominativo() != null) ? anagrafica.getNominativo(): "" );
		dataNascitaIngl = ((anagrafica.getDataNascita()!= null) ? anagrafica.getDataNascita().toString(): "" );
		dataNascita = ( (dataNascitaIngl.length()>=8) ? ( dataNascitaIngl.substring(8) +"/"+ dataNascitaIngl.substring(5, 7) + "/" + dataNascitaIngl.substring(0, 4) )  : "" )  ;
		codiceFiscale = ((anagrafica.getCodiceFiscale() != null ) ? anagrafica.getCodiceFiscale(): "" );

	    // The separators are added only when at least one part is non-empty, so a record with none
	    // of them yields "" rather than " -  - CF.".
	    if(!nominativo.isEmpty() || !dataNascita.isEmpty() || !codiceFiscale.isEmpty()){
	    	stringaAnaGenerata = nominativo + " - " + dataNascita+ " - CF." + codiceFiscale;	           
	      }
		
		return stringaAnaGenerata;
	}
    
}
