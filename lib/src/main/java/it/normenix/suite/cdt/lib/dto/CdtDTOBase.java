package it.normenix.suite.cdt.lib.dto;

import it.normenix.suite.messages.lib.dto.MsgDTOContainer;

/**
 * Base of the DTOs: the messages the server sends back with the object and its CRUD state
 * (0 new, 2 updated, 3 deleted).
 */
public class CdtDTOBase {

    private MsgDTOContainer messages;
    private int CRUD;

    public MsgDTOContainer getMessages() {
        return messages;
    }

    public void setMessages(MsgDTOContainer messages) {
        this.messages = messages;
    }

    public int getCRUD() {
        return CRUD;
    }

    public void setCRUD(int CRUD) {
        this.CRUD = CRUD;
    }

    /** The object's key: none here; a DTO with a key (CdtDTOPkBase, a grid row of its own) overrides both. */
    public Long getPkid() {
        return null;
    }

    public void setPkid(Long pkid) {
    }

    /** Marks the object as new (CRUD 0): a save inserts it. */
    public void setCreated() {
        CRUD = 0;
    }

    /** Marks the object as changed (CRUD 2): a save updates it. */
    public void setUpdated() {
        CRUD = 2;
    }
}
