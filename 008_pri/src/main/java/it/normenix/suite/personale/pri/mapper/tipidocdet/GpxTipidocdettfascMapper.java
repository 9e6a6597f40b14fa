package it.normenix.suite.personale.pri.mapper.tipidocdet;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.tipidocdet.GpxDTOTipidocdettfasc;
import it.normenix.suite.personale.pri.mapper.GpxTipidocdetMapper;
import it.saga.pubblici.personale.dac.GpxDACTipidocdettfasc;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTipidocdettfasc and GpxDTOTipidocdettfasc; the kind of each row
 * goes through GpxTipidocdetMapper.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxTipidocdetMapper.class
})
public abstract class GpxTipidocdettfascMapper implements DacDtoMapper<GpxDACTipidocdettfasc, GpxDTOTipidocdettfasc>
{

}
