/* Stand-in for the backend library it.saga.*: base of the entities (DAC) that have a pkid. */
package it.saga.library.commonDataTypes;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.MsgDACContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

/**
 * CRUD tells what a save does with the entity: 0 new, 2 updated, 3 deleted. The DACs added with
 * addDACsToSave are saved in the same transaction, right after this one.
 */
@MappedSuperclass
public abstract class CdtDACPkBaseClass<T> {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long pkid;

    @Transient
    private MsgDACContainer messages;

    @Transient
    private int CRUD;

    @Transient
    private AutCFGUserSession userSession;

    @Transient
    private List<CdtDACPkBaseClass<?>> dacsToSave = new ArrayList<>();

    public Long getPkid() {
        return pkid;
    }

    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    public MsgDACContainer getMessages() {
        return messages;
    }

    public void setMessages(MsgDACContainer messages) {
        this.messages = messages;
    }

    public int getCRUD() {
        return CRUD;
    }

    public void setCRUD(int CRUD) {
        this.CRUD = CRUD;
    }

    public AutCFGUserSession getUserSession() {
        return userSession;
    }

    public void setUserSession(AutCFGUserSession userSession) {
        this.userSession = userSession;
    }

    public void addDACsToSave(Collection<? extends CdtDACPkBaseClass<?>> dacs) {
        dacsToSave.addAll(dacs);
    }

    public List<CdtDACPkBaseClass<?>> getDACsToSave() {
        return dacsToSave;
    }
}
