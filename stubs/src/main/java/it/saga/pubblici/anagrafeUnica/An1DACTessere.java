/* Stand-in for the backend library it.saga.*: an entity of the single registry (Tessere). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class An1DACTessere extends CdtDACLogBaseClass {
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACTipiTessera tipoTessera;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagTitolare;
    private String numTessera;
    private String siglaIniziale;
    private String siglaFinale;
    private String rfid;
    private Boolean flgDaBonificare;

    public An1DACTipiTessera getTipoTessera() {
        return tipoTessera;
    }

    public void setTipoTessera(An1DACTipiTessera tipoTessera) {
        this.tipoTessera = tipoTessera;
    }

    public An1DACAnagrafeUnica getAnagTitolare() {
        return anagTitolare;
    }

    public void setAnagTitolare(An1DACAnagrafeUnica anagTitolare) {
        this.anagTitolare = anagTitolare;
    }

    public String getNumTessera() {
        return numTessera;
    }

    public void setNumTessera(String numTessera) {
        this.numTessera = numTessera;
    }

    public String getSiglaIniziale() {
        return siglaIniziale;
    }

    public void setSiglaIniziale(String siglaIniziale) {
        this.siglaIniziale = siglaIniziale;
    }

    public String getSiglaFinale() {
        return siglaFinale;
    }

    public void setSiglaFinale(String siglaFinale) {
        this.siglaFinale = siglaFinale;
    }

    public String getRfid() {
        return rfid;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    public Boolean getFlgDaBonificare() {
        return flgDaBonificare;
    }

    public void setFlgDaBonificare(Boolean flgDaBonificare) {
        this.flgDaBonificare = flgDaBonificare;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return numTessera;
    }
}
