/*
 * Declares the MapStruct mapper contract between ApeDACImmzon and ApeDTOImmzon through
 * DacDtoMapper, naming CdtMapper and MsgMessagesMapper as helpers; ApeImmzonMapperImpl supplies
 * the conversions.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOImmzon;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACImmzon;

import org.mapstruct.Mapper;

@Mapper(
        uses = {
                CdtMapper.class,
                MsgMessagesMapper.class
        }
)
public abstract class ApeImmzonMapper implements DacDtoMapper<ApeDACImmzon, ApeDTOImmzon> {

}
