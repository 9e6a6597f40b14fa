/*
 * Converts messages both ways: DAC to DTO recurses into child messages, while DTO to DAC rebuilds
 * flat messages from type and body only.
 */
package it.normenix.suite.messages.lib.mapper;

import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;

/** Null in, null out; messages keep their type, text and order. */
public class MsgMessagesMapperImpl extends MsgMessagesMapper {

    @Override
    public MsgDTOContainer toMsgDTOContainer(MsgDACContainer container) {
        if ( container == null ) {
            return null;
        }
        MsgDTOContainer msgDTOContainer = new MsgDTOContainer();
        for ( MsgDACMessage message : container.getMessages() ) {
            msgDTOContainer.add( toMsgDTOMessage( message ) );
        }
        return msgDTOContainer;
    }

    @Override
    public MsgDACContainer toMsgDacContainer(MsgDTOContainer container) {
        if ( container == null ) {
            return null;
        }
        MsgDACContainer msgDACContainer = new MsgDACContainer();
        for ( MsgDTOMessage message : container.getMessages() ) {
            // Only type and body go back; a message's userObject and its child container are not
            // carried, so a nested DTO message returns as a single top-level message.
            msgDACContainer.addNoThrow( new MsgDACMessage( message.getMsgType(), null, message.getBody() ) );
        }
        return msgDACContainer;
    }

    @Override
    public MsgDTOMessage toMsgDTOMessage(MsgDACMessage message) {
        if ( message == null ) {
            return null;
        }
        MsgDTOMessage msgDTOMessage = new MsgDTOMessage();
        msgDTOMessage.setMsgType( message.getMsgType() );
        msgDTOMessage.setBody( message.getBody() );
        // A container is set only when there are children, so a childless message keeps container
        // null; a summary with two details, for example, gives a container of two DTOs, each
        // converted by this same method.
        if ( !message.getChildMessages().isEmpty() ) {
            MsgDTOContainer children = new MsgDTOContainer();
            for ( MsgDACMessage child : message.getChildMessages() ) {
                children.add( toMsgDTOMessage( child ) );
            }
            msgDTOMessage.setContainer( children );
        }
        return msgDTOMessage;
    }
}
