/* Stand-in for the backend library it.saga.*: an entity of the single registry (Certificazioni). */
package it.saga.pubblici.anagrafeUnica.graduatorie;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class An1DACCertificazioni extends CdtDACLogBaseClass {
    private String codiceTrasco;
    private String applicazioneTrasco;
    private String norma;
    private String des;
    private Long cod;

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public String getApplicazioneTrasco() {
        return applicazioneTrasco;
    }

    public void setApplicazioneTrasco(String applicazioneTrasco) {
        this.applicazioneTrasco = applicazioneTrasco;
    }

    public String getNorma() {
        return norma;
    }

    public void setNorma(String norma) {
        this.norma = norma;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return cod + " - " + des;
    }
}
