/*
 * Declares the MapStruct mapper contract between KrnDACInfo and KrnDTOInfo. Its conversion methods
 * come from DacDtoMapper, and it delegates to CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOInfo;
import it.saga.pubblici.presenzeassenze.dac.KrnDACInfo;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class KrnInfoMapper implements DacDtoMapper<KrnDACInfo, KrnDTOInfo> {
}
