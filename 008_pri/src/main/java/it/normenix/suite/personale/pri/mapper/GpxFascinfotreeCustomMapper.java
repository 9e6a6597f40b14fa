package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascinfotreeCustom;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACFascinfotree and GpxDTOFascinfotreeCustom: a node of the file's tree as its settings
 * list it.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class, GpxFascinfoMapper.class})
public abstract class GpxFascinfotreeCustomMapper {

	public abstract GpxDTOFascinfotreeCustom toDTO(GpxDACFascinfotree dac) throws WebException;

	public abstract GpxDACFascinfotree toDAC(GpxDTOFascinfotreeCustom dto) throws WebException;
}
