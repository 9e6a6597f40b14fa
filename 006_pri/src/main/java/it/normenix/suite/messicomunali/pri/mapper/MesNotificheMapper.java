/*
 * Declares the MesDACNotifiche to MesDTONotifiche contract, and the uses list makes the esiti and
 * log mappers, as well as the common and message helpers, available to MapStruct.
 */
package it.normenix.suite.messicomunali.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messicomunali.pri.dto.MesDTONotifiche;
import it.saga.pubblici.messiComunali.MesDACNotifiche;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class,
                MesEsitiMapper.class, MesLogMapper.class})
public abstract class MesNotificheMapper implements DacDtoMapper<MesDACNotifiche, MesDTONotifiche> {

}
