/* Stand-in for the backend library it.saga.*: an entity of the single registry (RecapitiTrasco). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class An1DACRecapitiTrasco extends CdtDACLogBaseClass {
    private String codice;
    private String applicazione;
    private Long idRecapito;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACRecapiti recapito;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public Long getIdRecapito() {
        return idRecapito;
    }

    public void setIdRecapito(Long idRecapito) {
        this.idRecapito = idRecapito;
    }

    public An1DACRecapiti getRecapito() {
        return recapito;
    }

    public void setRecapito(An1DACRecapiti recapito) {
        this.recapito = recapito;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codice;
    }
}
