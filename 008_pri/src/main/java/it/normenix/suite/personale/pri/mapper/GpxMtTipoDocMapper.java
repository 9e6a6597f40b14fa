package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtTipoDoc;
import it.saga.pubblici.personale.dac.GpxDACMtTipoDoc;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMtTipoDoc and GpxDTOMtTipoDoc.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxMtTipoDocMapper implements DacDtoMapper<GpxDACMtTipoDoc, GpxDTOMtTipoDoc>
{

}
