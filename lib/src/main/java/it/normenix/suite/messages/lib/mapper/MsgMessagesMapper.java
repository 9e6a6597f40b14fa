package it.normenix.suite.messages.lib.mapper;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;

import org.mapstruct.Mapper;

/** Messages between the backend (MsgDAC*) and the client (MsgDTO*). */
@Mapper
public abstract class MsgMessagesMapper {

    public abstract MsgDTOContainer toMsgDTOContainer(MsgDACContainer container);

    public abstract MsgDACContainer toMsgDacContainer(MsgDTOContainer container);

    public abstract MsgDTOMessage toMsgDTOMessage(MsgDACMessage message) throws WebException;
}
