/*
 * Declares the MapStruct mapper contract between An1DACReqProf and An1DTOReqProf, drawing on
 * CdtMapper and MsgMessagesMapper for nested conversions; An1ReqProfMapperImpl implements it.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOReqProf;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.reqprof.An1DACReqProf;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class An1ReqProfMapper implements DacDtoMapper<An1DACReqProf, An1DTOReqProf> {

}
