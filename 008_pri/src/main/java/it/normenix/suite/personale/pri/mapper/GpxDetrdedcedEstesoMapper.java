package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODetrdedcedEsteso;
import it.saga.pubblici.personale.dac.GpxDACDetrdedced;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

/**
 * MapStruct mapper between GpxDACDetrdedced and GpxDTODetrdedcedEsteso: the days it counts, in the total and in the pay slip's grid.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxDetrdedcedEstesoMapper implements DacDtoMapper<GpxDACDetrdedced, GpxDTODetrdedcedEsteso>
{

	@Override
	@Mapping(target = "fisced", ignore = true)
	@Mapping(source = "qtaGg", target = "qtaTotGg")
	@Mapping(source = "qtaGg", target = "qtaForGridCed")
	public abstract GpxDTODetrdedcedEsteso toDTO(GpxDACDetrdedced dac) throws WebException;

}
