package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCompNucleoFam;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACFamiliare and GpxDTOCompNucleoFam: a person's relative as a member of a family
 * unit; the unit's own data of the member (relation code, income, flags) are filled by the caller.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxPersonaMapper.class})
public abstract class GpxCompNucleoFamMapper implements DacDtoMapper<GpxDACFamiliare, GpxDTOCompNucleoFam> {
}
