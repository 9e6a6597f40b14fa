package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonabpMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfotree;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACFascinfotree and GpxDTOFascinfotree: a node of a person's file, its item
 * of information, with the person (or the budget's person) it is opened on.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxPersonaMapper.class,
	GpxPersonabpMapper.class,
	GpxFascinfoMapper.class
})
public abstract class GpxFascinfotreeMapper implements DacDtoMapper<GpxDACFascinfotree, GpxDTOFascinfotree>
{

}
