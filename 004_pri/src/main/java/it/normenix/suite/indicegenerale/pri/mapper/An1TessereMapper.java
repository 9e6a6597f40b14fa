/*
 * Declares the MapStruct mapper contract between An1DACTessere and An1DTOTessere, which uses
 * An1TipiTesseraMapper as well as CdtMapper and MsgMessagesMapper for nested conversions.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOTessere;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACTessere;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, An1TipiTesseraMapper.class})
public abstract class An1TessereMapper implements DacDtoMapper<An1DACTessere, An1DTOTessere> {

}
