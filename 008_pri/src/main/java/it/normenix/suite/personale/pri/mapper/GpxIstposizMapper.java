/*
 * Declares the DAC-to-DTO conversion for a position, renaming its nested list of qualifications
 * between the two types.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOIstposiz;
import it.saga.pubblici.personale.dac.GpxDACIstposiz;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

/**
 * MapStruct mapper between GpxDACIstposiz and GpxDTOIstposiz: the qualifications of the position too.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxQualSoggMapper.class
})
public abstract class GpxIstposizMapper implements DacDtoMapper<GpxDACIstposiz, GpxDTOIstposiz>
{

	// The DAC's arrayQualxposXIstposiz becomes the DTO's arrayQualsoggXIstposiz, and the other
	// properties pair by equal name.
	@Override
	@Mapping(source = "arrayQualxposXIstposiz", target = "arrayQualsoggXIstposiz")
	public abstract GpxDTOIstposiz toDTO(GpxDACIstposiz dac) throws WebException;

	// The same pairing as toDTO with source and target swapped, so a round trip keeps the list.
	@Override
	@Mapping(source = "arrayQualsoggXIstposiz", target = "arrayQualxposXIstposiz")
	public abstract GpxDACIstposiz toDAC(GpxDTOIstposiz dto) throws WebException;

}
