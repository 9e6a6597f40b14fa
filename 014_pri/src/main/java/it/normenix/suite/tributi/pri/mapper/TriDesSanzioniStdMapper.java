package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTODesSanzioniStd;
import it.saga.pubblici.tributi.TriDACDesSanzioniStd;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACDesSanzioniStd and TriDTODesSanzioniStd.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriDesSanzioniStdMapper implements DacDtoMapper<TriDACDesSanzioniStd, TriDTODesSanzioniStd>
{

}
