package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOLstrca;
import it.saga.pubblici.personale.dac.GpxDACLstrca;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACLstrca and GpxDTOLstrca: a relationship listed for a recalculation of arrears.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxRaplavMapper.class})
public abstract class GpxLstrcaMapper implements DacDtoMapper<GpxDACLstrca, GpxDTOLstrca> {
}
