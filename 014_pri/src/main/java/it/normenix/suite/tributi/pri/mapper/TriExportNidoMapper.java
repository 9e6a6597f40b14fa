package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.territorio.pri.mapper.TerComuniMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOExportNido;
import it.saga.pubblici.tributi.export.Nido.TriDACExportNido;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACExportNido and TriDTOExportNido.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	RepDocumentMapper.class,
	TerComuniMapper.class
})
public abstract class TriExportNidoMapper implements DacDtoMapper<TriDACExportNido, TriDTOExportNido>
{

}
