/* Stand-in for the backend library it.saga.*: a supply (fornitura) of F24 payments that was imported. */
package it.saga.pubblici.tributi.importTRI.f24;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class TriDACImpF24Test extends CdtDACPkBaseClass<TriDACImpF24Test> {

    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFornitura;
    private String ideFile;
    private Boolean flgImportBonConcluso;
    /** The task (to-do) of the workflow of the import that the supply belongs to. */
    private String toDoUid;

    public String getToDoUid() {
        return toDoUid;
    }

    public void setToDoUid(String toDoUid) {
        this.toDoUid = toDoUid;
    }

    /**
     * Whether the application's payments are parted in instalments (PagDACRate) that an F24
     * payment can be linked to: some document of the application has one.
     */
    public boolean appPrefixHasRata(AutCFGUserSession session, String appPrefix) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(session,
                    "select count(r) from PagDACRate r where r.opzionePag.docTestata.appPrefix = ?", new Object[] {appPrefix}) > 0;
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The stored supply of that pkid; a failure of the backend comes as a SagaException, as its callers catch it. */
    @Override
    public CdtDACPkBaseClass<?> readServerSide(AutCFGUserSession session, Object context, Long pkid) throws SagaException {
        return super.readServerSide(session, context, pkid);
    }

    /** The handlers that register the lines of the application: the payments module's. */
    public static TriImportF24AbstractClientHandler[] getClientHandlers(AutCFGUserSession session, String appPrefix) {
        return new TriImportF24AbstractClientHandler[] {new TriImportF24PagamentiClientHandler(appPrefix)};
    }

    /** A handler for each application that lines of the imported payments pay, in the order of their prefixes. */
    public java.util.List<TriImportF24AbstractClientHandler> getClientHandlers(AutCFGUserSession session) throws SagaException {
        java.util.List<TriImportF24AbstractClientHandler> handlers = new java.util.ArrayList<>();
        try {
            java.util.List<String> apps = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<String>readCollection(session,
                    "select distinct d.appPrefix from TriDACImpF24VersDett d where d.appPrefix is not null order by d.appPrefix", new Object[0]).getList();
            for (String app : apps) {
                handlers.add(new TriImportF24PagamentiClientHandler(app));
            }
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
        return handlers;
    }

    public Date getDataFornitura() {
        return dataFornitura;
    }

    public void setDataFornitura(Date dataFornitura) {
        this.dataFornitura = dataFornitura;
    }

    public String getIdeFile() {
        return ideFile;
    }

    public void setIdeFile(String ideFile) {
        this.ideFile = ideFile;
    }

    public Boolean getFlgImportBonConcluso() {
        return flgImportBonConcluso;
    }

    public void setFlgImportBonConcluso(Boolean flgImportBonConcluso) {
        this.flgImportBonConcluso = flgImportBonConcluso;
    }

    /** The entity as its callers show it: its ideFile. */
    @Override
    public String toString() {
        return ideFile;
    }
}
