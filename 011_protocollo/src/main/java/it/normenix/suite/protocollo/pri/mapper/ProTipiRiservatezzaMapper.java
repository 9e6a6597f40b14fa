/*
 * Declares a MapStruct mapper contract between ProDACTipiRiservatezza and ProDTOTipiRiservatezza
 * through DacDtoMapper, with CdtMapper and MsgMessagesMapper available to it for nested
 * conversions.
 */
package it.normenix.suite.protocollo.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.protocollo.pri.dto.ProDTOTipiRiservatezza;
import it.saga.pubblici.protocollo.ProDACTipiRiservatezza;

import org.mapstruct.Mapper;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class ProTipiRiservatezzaMapper implements DacDtoMapper<ProDACTipiRiservatezza, ProDTOTipiRiservatezza> {

}
