package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODetrdedced;
import it.saga.pubblici.personale.dac.GpxDACDetrdedced;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

/**
 * MapStruct mapper between GpxDACDetrdedced and GpxDTODetrdedced: a deduction or allowance of a pay slip's taxation,
 * with its taxation and its days.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxFiscedMapper.class
})
public abstract class GpxDetrdedcedMapper implements DacDtoMapper<GpxDACDetrdedced, GpxDTODetrdedced>
{

	@Override
	@Mapping(source = "qtaGg", target = "qtaTotGg")
	public abstract GpxDTODetrdedced toDTO(GpxDACDetrdedced dac) throws WebException;

	@Override
	@Mapping(source = "qtaTotGg", target = "qtaGg")
	public abstract GpxDACDetrdedced toDAC(GpxDTODetrdedced dto) throws WebException;

}
