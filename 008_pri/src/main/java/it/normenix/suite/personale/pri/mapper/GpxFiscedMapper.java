package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFisced;
import it.saga.pubblici.personale.dac.GpxDACFisced;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

/**
 * MapStruct mapper between GpxDACFisced and GpxDTOFisced: the fiscal amounts of a pay slip by taxation, the taxation
 * as shown and its rate.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxFiscedMapper implements DacDtoMapper<GpxDACFisced, GpxDTOFisced>
{

	@Override
	@Mapping(source = "desEstesa", target = "desTassazTot")
	@Mapping(source = "prcTax", target = "prcTaxTot")
	public abstract GpxDTOFisced toDTO(GpxDACFisced dac) throws WebException;

}
