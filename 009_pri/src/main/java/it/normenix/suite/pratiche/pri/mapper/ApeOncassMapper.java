/*
 * Declares the MapStruct mapper contract between ApeDACOncass and ApeDTOOncass through
 * DacDtoMapper, adding no methods of its own and naming CdtMapper and MsgMessagesMapper as
 * helpers.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOOncass;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACOncass;

import org.mapstruct.Mapper;

@Mapper(
        uses = {
                CdtMapper.class,
                MsgMessagesMapper.class
        }
)
public abstract class ApeOncassMapper implements DacDtoMapper<ApeDACOncass, ApeDTOOncass> {

}
