/*
 * Declares a MapStruct mapper between ApeDACDenstr and ApeDTODenstr that uses CdtMapper and
 * MsgMessagesMapper. Its two after-mapping hooks translate the progetto field between the DAC's
 * string code and the DTO's Boolean.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTODenstr;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDenstr;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper(
    uses = {
        CdtMapper.class,
        MsgMessagesMapper.class        
    }
)
public abstract class ApeDenstrMapper implements DacDtoMapper<ApeDACDenstr,ApeDTODenstr>{
	
	
	
	@AfterMapping
    public void calledWithSourceAndTarget(ApeDACDenstr anySource, @MappingTarget ApeDTODenstr target) throws WebException {
    	
		// Only "1", in any letter case, gives true. A null or any other string gives false.
		if (anySource.getProgetto() !=null && anySource.getProgetto().equalsIgnoreCase("1")) {
			target.setProgetto(true);
		}else target.setProgetto(false);
    
    }
	
	
	@AfterMapping
    public void calledWithSourceAndTarget(ApeDTODenstr anySource, @MappingTarget ApeDACDenstr target) throws WebException {
    	
		// true writes "1". false or null writes "2", so the DAC never receives a null here.
		if (anySource.getProgetto() !=null && anySource.getProgetto()) {
			target.setProgetto("1");
		}else target.setProgetto("2");
    
    }

}
