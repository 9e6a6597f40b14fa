/* Stand-in for the backend library it.saga.*: an entity of the single registry (Trasco). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class An1DACTrasco extends CdtDACLogBaseClass {
    private String note;
    private Long idAnagUnica;
    private String applicazione;
    private String codice;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    private String APP_TRASCO_SICRAWEB;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAppTrasco dacAppTrasco;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getIdAnagUnica() {
        return idAnagUnica;
    }

    public void setIdAnagUnica(Long idAnagUnica) {
        this.idAnagUnica = idAnagUnica;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public String getAPP_TRASCO_SICRAWEB() {
        return APP_TRASCO_SICRAWEB;
    }

    public void setAPP_TRASCO_SICRAWEB(String APP_TRASCO_SICRAWEB) {
        this.APP_TRASCO_SICRAWEB = APP_TRASCO_SICRAWEB;
    }

    public An1DACAppTrasco getDacAppTrasco() {
        return dacAppTrasco;
    }

    public void setDacAppTrasco(An1DACAppTrasco dacAppTrasco) {
        this.dacAppTrasco = dacAppTrasco;
    }

    /** Saves the row on the server's side, where no remote call fails (see CdtDACPkBaseClass). */
    @Override
    public it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> saveServerSideEx(it.saga.library.authentication.AutCFGUserSession session, Object context)
            throws it.saga.library.messages.SagaException {
        try {
            return super.saveServerSideEx(session, context);
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codice;
    }
}
