package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOImpFascicoloRow;
import it.saga.pubblici.personale.dac.wrapper.GpxDACImpFascicoloRow;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACImpFascicoloRow and GpxDTOImpFascicoloRow: a row of a user's settings of the
 * personnel file.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxFascinfotreeMapper.class})
public abstract class GpxImpFascicoloRowMapper implements DacDtoMapper<GpxDACImpFascicoloRow, GpxDTOImpFascicoloRow> {
}
