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
    public boolean appPrefixHasRata(AutCFGUserSession session, String appPrefix) throws SagaException, RemoteException {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(session,
                "select count(r) from PagDACRate r where r.opzionePag.docTestata.appPrefix = ?", new Object[] {appPrefix}) > 0;
    }

    /** The handlers that register the lines of the application: the payments module's. */
    public static TriImportF24AbstractClientHandler[] getClientHandlers(AutCFGUserSession session, String appPrefix) {
        return new TriImportF24AbstractClientHandler[] {new TriImportF24PagamentiClientHandler(appPrefix)};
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
}
