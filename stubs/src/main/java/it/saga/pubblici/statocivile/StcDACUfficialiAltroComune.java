/* Stand-in for the backend library it.saga.*: an officer of civil status of another municipality (table of civil status). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACUfficialiAltroComune extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafeUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comuneRif;
    private String qualifica;
    private String delega;
    private String firma;

    public An1DACAnagrafeUnica getAnagrafeUnica() {
        return anagrafeUnica;
    }

    public void setAnagrafeUnica(An1DACAnagrafeUnica anagrafeUnica) {
        this.anagrafeUnica = anagrafeUnica;
    }

    public TerDACComuni getComuneRif() {
        return comuneRif;
    }

    public void setComuneRif(TerDACComuni comuneRif) {
        this.comuneRif = comuneRif;
    }

    public String getQualifica() {
        return qualifica;
    }

    public void setQualifica(String qualifica) {
        this.qualifica = qualifica;
    }

    public String getDelega() {
        return delega;
    }

    public void setDelega(String delega) {
        this.delega = delega;
    }

    public String getFirma() {
        return firma;
    }

    public void setFirma(String firma) {
        this.firma = firma;
    }

    @Override
    public String toString() {
        return String.valueOf(anagrafeUnica);
    }
}
