/* Stand-in for the backend library it.saga.*: a configuration of the workflow of the documents' management (prints and mailing). */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.destinatari.PagDACIndirizziDestConfig;

import java.rmi.RemoteException;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A configuration of the workflow that prints and sends documents: the configuration of the recipients' addresses it uses. */
@Entity
public class TriDACConfigWkfGestDoc extends CdtDACPkBaseClass<TriDACConfigWkfGestDoc> {

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACIndirizziDestConfig confIndirizzi;

    /** The configuration of that pkid, null when there is none. */
    public static TriDACConfigWkfGestDoc getConfigurazione(AutCFGUserSession session, Long pkid) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(session, new TriDACConfigWkfGestDoc(), pkid);
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    public PagDACIndirizziDestConfig getConfIndirizzi() {
        return confIndirizzi;
    }

    public void setConfIndirizzi(PagDACIndirizziDestConfig confIndirizzi) {
        this.confIndirizzi = confIndirizzi;
    }

    /** The kind of signature of the documents (0: none), whether the documents are kept in the document management, the account the e-mails go from. */
    private Integer tipoFirma = 0;
    private Boolean flgGestioneDoc;
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.library.messages.email.MsgDACEmailAccounts emailAccount;

    public Integer getTipoFirma() {
        return tipoFirma;
    }

    public void setTipoFirma(Integer tipoFirma) {
        this.tipoFirma = tipoFirma;
    }

    public Boolean getFlgGestioneDoc() {
        return flgGestioneDoc;
    }

    public void setFlgGestioneDoc(Boolean flgGestioneDoc) {
        this.flgGestioneDoc = flgGestioneDoc;
    }

    public it.saga.library.messages.email.MsgDACEmailAccounts getEmailAccount() {
        return emailAccount;
    }

    public void setEmailAccount(it.saga.library.messages.email.MsgDACEmailAccounts emailAccount) {
        this.emailAccount = emailAccount;
    }
}
