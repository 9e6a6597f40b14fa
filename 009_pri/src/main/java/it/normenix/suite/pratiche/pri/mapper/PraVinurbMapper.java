/*
 * MapStruct mapper contract between ApeDACVinurb and PraDTOVinurb; it adds no methods, and its
 * implementation may draw on CdtMapper, MsgMessagesMapper and PraAvincoliMapper.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOVinurb;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACVinurb;

import org.mapstruct.Mapper;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class, PraAvincoliMapper.class } )
public abstract class PraVinurbMapper implements DacDtoMapper<ApeDACVinurb, PraDTOVinurb> {

	

    
    
}
