/*
 * Declares the MapStruct mapper between ValDACScala and ValDTOScala, wiring in CdtMapper,
 * MsgMessagesMapper and ValElementoScalaMapper for the nested fields.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.valutazione.pri.dto.ValDTOScala;
import it.saga.pubblici.valutazione.dac.ValDACScala;

import org.mapstruct.Mapper;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class, ValElementoScalaMapper.class } )
public abstract class ValScalaMapper implements DacDtoMapper<ValDACScala, ValDTOScala> {

}
