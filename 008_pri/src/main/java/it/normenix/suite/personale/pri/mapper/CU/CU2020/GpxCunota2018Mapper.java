package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCunota2018;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCunota2018;

import org.mapstruct.Mapper;

/**
 * Mapper between GpxDACCunota2018 and GpxDTOCunota2018.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class GpxCunota2018Mapper implements DacDtoMapper<GpxDACCunota2018, GpxDTOCunota2018> {

}
