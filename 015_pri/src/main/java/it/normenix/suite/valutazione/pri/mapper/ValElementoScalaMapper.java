/*
 * Declares the MapStruct mapper contract between ValDACElementoScala and ValDTOElementoScala,
 * letting it use CdtMapper and MsgMessagesMapper; ValElementoScalaMapperImpl supplies the method
 * bodies.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.valutazione.pri.dto.ValDTOElementoScala;
import it.saga.pubblici.valutazione.dac.ValDACElementoScala;

import org.mapstruct.Mapper;

@Mapper(
  uses = { CdtMapper.class, MsgMessagesMapper.class }
)
abstract public class ValElementoScalaMapper implements DacDtoMapper<ValDACElementoScala, ValDTOElementoScala> {}
