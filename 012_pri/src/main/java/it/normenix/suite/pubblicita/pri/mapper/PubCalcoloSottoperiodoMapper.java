/*
 * Declares the abstract MapStruct mapper between the sub-period calculation record and its DTO,
 * using the shared reference and message mappers for nested values.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCalcoloSottoperiodo;
import it.saga.pubblici.pubblicita.PubDACCalcoloSottoperiodo;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class PubCalcoloSottoperiodoMapper implements DacDtoMapper<PubDACCalcoloSottoperiodo, PubDTOCalcoloSottoperiodo> {

}
