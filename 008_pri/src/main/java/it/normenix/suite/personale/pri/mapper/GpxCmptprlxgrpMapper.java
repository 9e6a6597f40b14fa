package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCmptprlxgrp;
import it.saga.pubblici.personale.dac.GpxDACCmptprlxgrp;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCmptprlxgrp and GpxDTOCmptprlxgrp.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCmptprlxgrpMapper implements DacDtoMapper<GpxDACCmptprlxgrp, GpxDTOCmptprlxgrp>
{

}
