package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOUtentiRuoli;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between UtrDACUtentiruoli and GpxDTOUtentiRuoli.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxUtentiruoliMapper implements DacDtoMapper<UtrDACUtentiruoli, GpxDTOUtentiRuoli>
{

}
