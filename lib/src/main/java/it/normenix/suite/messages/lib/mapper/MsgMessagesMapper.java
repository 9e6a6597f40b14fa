/*
 * MapStruct declaration of the message conversions; Mappers.getMapper loads MsgMessagesMapperImpl
 * by its name to supply the abstract methods, while the list conversion here is concrete and calls
 * the per-message one.
 */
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

    /** The messages one by one, in their order (null for null). */
    public java.util.List<MsgDTOMessage> toMsgDTOMessages(java.util.List<MsgDACMessage> messages) throws WebException {
        if (messages == null) {
            return null;
        }
        // Sized to the input; each element goes through toMsgDTOMessage in turn, so a null element
        // becomes a null entry and the order is kept.
        java.util.List<MsgDTOMessage> out = new java.util.ArrayList<>(messages.size());
        for (MsgDACMessage message : messages) {
            out.add(toMsgDTOMessage(message));
        }
        return out;
    }
}
