/*
 * Declares the MapStruct mapper between GpxDACSort and KrnDTOSort under the DacDtoMapper contract.
 * It adds no methods and uses CdtMapper and MsgMessagesMapper.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOSort;
import it.saga.pubblici.personale.dac.GpxDACSort;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class KrnSortMapper implements DacDtoMapper<GpxDACSort, KrnDTOSort> {

}
