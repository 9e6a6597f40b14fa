package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOZcRendicontazioni;
import it.saga.pubblici.tributi.emissione.TriDACZcRendicontazioni;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACZcRendicontazioni and TriDTOZcRendicontazioni.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriZcRendicontazioniMapper implements DacDtoMapper<TriDACZcRendicontazioni, TriDTOZcRendicontazioni>
{

}
