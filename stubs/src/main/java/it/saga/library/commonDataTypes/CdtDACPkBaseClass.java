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
 * CRUD tells what a save does with the entity: 0 new, 1 read, 2 updated, 3 deleted. The DACs added with
 * addDACsToSave are saved in the same transaction, right after this one.
 */
@MappedSuperclass
public abstract class CdtDACPkBaseClass<T> implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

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

    /** The stored entity of dac's class with that pkid, or null when there is none: the read of the entities' static read(pkid). */
    protected static <D extends CdtDACPkBaseClass<?>> D read(D dac, Long pkid) throws it.saga.library.messages.SagaException {
        return read(null, dac, pkid);
    }

    /** As read(dac, pkid), in the session. */
    private static <D extends CdtDACPkBaseClass<?>> D read(AutCFGUserSession session, D dac, Long pkid) throws it.saga.library.messages.SagaException {
        try {
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(session, dac, pkid);
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** Whether a save that gives messages fails; the stand-in's save does not read it. */
    @Transient
    private boolean saveFailedForMessages;

    /** The working context of the object; the stand-in does not read it. */
    @Transient
    private int contestoDiLavoro;

    /** Whether the object stands for one not read yet; the stand-in does not read it. */
    @Transient
    private boolean fakeProxy;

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

    /** Gives the session to the entity and to the entities that its relations hold (each once). */
    public void setUserSessionWithRecursion(AutCFGUserSession userSession) {
        setUserSessionWithRecursion(userSession, java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>()));
    }

    private void setUserSessionWithRecursion(AutCFGUserSession userSession, java.util.Set<Object> visti) {
        if (!visti.add(this)) {
            return;
        }
        setUserSession(userSession);
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (CdtDACPkBaseClass.class.isAssignableFrom(f.getType()) && !java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    try {
                        f.setAccessible(true);
                        Object rel = f.get(this);
                        if (rel instanceof CdtDACPkBaseClass && org.hibernate.Hibernate.isInitialized(rel)) {
                            ((CdtDACPkBaseClass<?>) rel).setUserSessionWithRecursion(userSession, visti);
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    public void addDACsToSave(Collection<? extends CdtDACPkBaseClass<?>> dacs) {
        dacsToSave.addAll(dacs);
    }

    public List<CdtDACPkBaseClass<?>> getDACsToSave() {
        return dacsToSave;
    }

    /** Asks a read to load the relations too; the stand-in reads each relation when it is first used. */
    public void sel4ToString() {
    }

    /** The stored entity of this one's class with that pkid, or null when there is none (the context is not used). */
    public CdtDACPkBaseClass<?> readServerSide(AutCFGUserSession session, Object context, Long pkid)
            throws it.saga.library.messages.SagaException {
        return read(session, this, pkid);
    }

    /**
     * Saves the entity (by its CRUD) and returns it as stored, with the messages of the save (the
     * context is not used).
     */
    public CdtDACPkBaseClass<?> saveServerSideEx(AutCFGUserSession session, Object context)
            throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        CdtDACPkBaseClass<?> saved = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).save(session, this);
        if (saved.getMessages() == null) {
            saved.setMessages(new MsgDACContainer());
        }
        return saved;
    }

    /** Checks the entity before a save: the stand-in has no rules, so it only starts the entity's messages. */
    public void validate() {
        if (messages == null) {
            messages = new MsgDACContainer();
        }
    }

    /** Checks the entity (validate) and tells whether its messages hold an error; the window that would show them is not used. */
    public boolean checkForErrors(it.saga.library.baseForms.BsfFRMBaseInternalFrame frame) {
        validate();
        return messages.existsNewError();
    }

    /** New, to be inserted by a save (CRUD 0). */
    public boolean isCreated() {
        return CRUD == 0;
    }

    /** Marked to be deleted (CRUD 3). */
    public boolean isDeleted() {
        return CRUD == 3;
    }

    /** Marks the entity to be deleted (CRUD 3). */
    public void setDeleted() {
        CRUD = 3;
    }

    /** Marks the entity as changed (CRUD 2). */
    public void setUpdated() {
        CRUD = 2;
    }

    /** Marks the entity as new (CRUD 0). */
    public void setCreated() {
        CRUD = 0;
    }

    /** Marks the entity as read, unchanged (CRUD 1); a save still writes it by its pkid. */
    public void setRead() {
        CRUD = 1;
    }

    /** Makes the entity a new one to insert: no pkid, CRUD 0. */
    public void prepareForNewInsert() {
        pkid = null;
        CRUD = 0;
    }

    /** Makes the entity a new one to insert (see prepareForNewInsert) and gives it back. */
    public CdtDACPkBaseClass<T> prepareForNewInsertAndReturn() {
        prepareForNewInsert();
        return this;
    }

    /** A copy of the entity with the same field values (the same referenced objects and lists). */
    public CdtDACPkBaseClass<?> cloneDac() {
        try {
            Object unproxied = org.hibernate.Hibernate.unproxy(this);
            CdtDACPkBaseClass<?> clone = (CdtDACPkBaseClass<?>) unproxied.getClass().getDeclaredConstructor().newInstance();
            for (Class<?> c = unproxied.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                    if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        f.set(clone, f.get(unproxied));
                    }
                }
            }
            clone.dacsToSave = new ArrayList<>();
            return clone;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot clone " + getClass().getName(), e);
        }
    }

    /** Deletes the stored entity, on the server's side (the context is not used). */
    public CdtDACPkBaseClass<?> deleteServerSide(AutCFGUserSession session, Object context) throws it.saga.library.messages.SagaException {
        try {
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).delete(session, this);
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** Marked as changed (CRUD 2). */
    public boolean isUpdated() {
        return CRUD == 2;
    }

    public boolean isSaveFailedForMessages() {
        return saveFailedForMessages;
    }

    public void setSaveFailedForMessages(boolean saveFailedForMessages) {
        this.saveFailedForMessages = saveFailedForMessages;
    }

    public int getContestoDiLavoro() {
        return contestoDiLavoro;
    }

    public void setContestoDiLavoro(int contestoDiLavoro) {
        this.contestoDiLavoro = contestoDiLavoro;
    }

    public boolean isFakeProxy() {
        return fakeProxy;
    }

    public void setFakeProxy(boolean fakeProxy) {
        this.fakeProxy = fakeProxy;
    }

    /** Takes the common data of another entity: its key, state, messages and session. */
    public void copyCdtDataFrom(CdtDACPkBaseClass<?> altra) {
        pkid = altra.pkid;
        CRUD = altra.CRUD;
        messages = altra.messages;
        userSession = altra.userSession;
    }
}
