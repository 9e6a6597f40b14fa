/*
 * Declares the MapStruct mapper between ApeDACTabratImp and ApeDTOTabratImp. MapStruct generates
 * the DacDtoMapper methods and uses CdtMapper, MsgMessagesMapper and RepDocumentMapper for the
 * nested types.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratImp;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratImp;

import org.mapstruct.Mapper;

@Mapper(
        uses = {
                CdtMapper.class,
                MsgMessagesMapper.class,
                RepDocumentMapper.class
        }
)
public abstract class ApeTabratImpMapper implements DacDtoMapper<ApeDACTabratImp, ApeDTOTabratImp> {

}
