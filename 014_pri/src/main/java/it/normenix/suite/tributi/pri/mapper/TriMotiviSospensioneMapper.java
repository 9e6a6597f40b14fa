package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOMotiviSospensione;
import it.saga.pubblici.tributi.provvedimenti.TriDACMotiviSospensione;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACMotiviSospensione and TriDTOMotiviSospensione.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriMotiviSospensioneMapper implements DacDtoMapper<TriDACMotiviSospensione, TriDTOMotiviSospensione>
{

}
