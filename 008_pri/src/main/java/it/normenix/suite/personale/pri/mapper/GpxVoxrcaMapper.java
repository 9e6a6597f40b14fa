/*
 * Declares the MapStruct mapper between GpxDACVoxrca and GpxDTOVoxrca. It adds no methods to the
 * DacDtoMapper contract, and the generated implementation draws on CdtMapper and
 * MsgMessagesMapper.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxrca;
import it.saga.pubblici.personale.dac.GpxDACVoxrca;

import org.mapstruct.Mapper;

@Mapper(uses={CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxVoxrcaMapper
implements DacDtoMapper<GpxDACVoxrca, GpxDTOVoxrca>
{

}
