package it.normenix.suite.tributi.pri.mapper.coattivo.assegnazione;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.coattivo.assegnazione.TriDTOAssegnazioneRuoloCoattivoGridDoc;
import it.saga.pubblici.pagamenti.PagDACDocTestata;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between PagDACDocTestata and TriDTOAssegnazioneRuoloCoattivoGridDoc.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriAssegnazioneRuoloCoattivoGridDocMapper implements DacDtoMapper<PagDACDocTestata, TriDTOAssegnazioneRuoloCoattivoGridDoc>
{

}
