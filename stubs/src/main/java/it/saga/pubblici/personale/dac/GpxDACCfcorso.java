/* Stand-in for the backend library it.saga.*: entity GpxDACCfcorso, a training course of an entity: its code, description, year, and its length in a unit of time. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCfcorso extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private String codCorso;
    private String desCorso;
    private Integer qtaAnno;
    private String codUnitatempo;
    private Double qtaDurataCorso;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfenteerog cfenteerog;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public String getCodCorso() {
        return codCorso;
    }

    public void setCodCorso(String codCorso) {
        this.codCorso = codCorso;
    }

    public String getDesCorso() {
        return desCorso;
    }

    public void setDesCorso(String desCorso) {
        this.desCorso = desCorso;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public String getCodUnitatempo() {
        return codUnitatempo;
    }

    public void setCodUnitatempo(String codUnitatempo) {
        this.codUnitatempo = codUnitatempo;
    }

    public Double getQtaDurataCorso() {
        return qtaDurataCorso;
    }

    public void setQtaDurataCorso(Double qtaDurataCorso) {
        this.qtaDurataCorso = qtaDurataCorso;
    }

    public GpxDACCfenteerog getCfenteerog() {
        return cfenteerog;
    }

    public void setCfenteerog(GpxDACCfenteerog cfenteerog) {
        this.cfenteerog = cfenteerog;
    }

    @Override
    public String toString() {
        return codCorso + " - " + desCorso;
    }
}
