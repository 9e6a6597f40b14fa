/*
 * Declares the MapStruct mapper contract between An1DACLogPortale and An1DTOLogPortale through
 * DacDtoMapper, using CdtMapper and MsgMessagesMapper; An1LogPortaleMapperImpl provides the
 * conversions.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOLogPortale;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACLogPortale;

import org.mapstruct.Mapper;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
abstract public class An1LogPortaleMapper implements DacDtoMapper<An1DACLogPortale, An1DTOLogPortale> {
}
