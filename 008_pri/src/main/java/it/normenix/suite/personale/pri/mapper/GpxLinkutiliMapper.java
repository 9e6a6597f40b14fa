package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOLinkutili;
import it.saga.pubblici.personale.dac.GpxDACLinkutili;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACLinkutili and GpxDTOLinkutili; the texts of the link (des, des2, des3) are the DTO's desLink, desLink2, desLink3.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxLinkutiliMapper implements DacDtoMapper<GpxDACLinkutili, GpxDTOLinkutili>
{

}
