/*
 * Declares the MapStruct mapper between PraDACPraticheSopralluoghi and PraDTOPraticheSopralluoghi,
 * with nested conversions handed to CdtMapper and MsgMessagesMapper; it adds no after-mapping
 * hooks or methods of its own.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheSopralluoghi;
import it.saga.pubblici.pratiche.PraDACPraticheSopralluoghi;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraPraticheSopralluoghiMapper implements DacDtoMapper<PraDACPraticheSopralluoghi,PraDTOPraticheSopralluoghi> {

}
