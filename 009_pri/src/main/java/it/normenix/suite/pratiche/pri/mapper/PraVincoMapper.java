/*
 * MapStruct mapper contract between ApeDACVinco and ApeDTOVinco; it declares nothing of its own
 * and takes every conversion from DacDtoMapper.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOVinco;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACVinco;

import org.mapstruct.Mapper;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class PraVincoMapper implements DacDtoMapper<ApeDACVinco, ApeDTOVinco> {

	

    
    
}
