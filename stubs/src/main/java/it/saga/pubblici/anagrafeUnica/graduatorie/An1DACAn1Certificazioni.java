/* Stand-in for the backend library it.saga.*: an entity of the single registry (An1Certificazioni). */
package it.saga.pubblici.anagrafeUnica.graduatorie;

import it.saga.library.commonDataTypes.CdtDACHistoricBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class An1DACAn1Certificazioni extends CdtDACHistoricBaseClass {
    private Long id;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACCertificazioni certificazione;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public An1DACCertificazioni getCertificazione() {
        return certificazione;
    }

    public void setCertificazione(An1DACCertificazioni certificazione) {
        this.certificazione = certificazione;
    }

    /** The entity as its callers show it: its anagUnica and certificazione. */
    @Override
    public String toString() {
        return anagUnica + " - " + certificazione;
    }
}
