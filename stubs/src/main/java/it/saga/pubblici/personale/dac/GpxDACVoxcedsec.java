/* Stand-in for the backend library it.saga.*: entity GpxDACVoxcedsec, a pay item of a pay slip's secondary line, with the fields that the part's mapper uses. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACVoxcedsec extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCedolino cedolino;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    private String desVoceorig;
    private Integer qtaAnno;
    private Integer qtaMese;
    private Double qtaVox;
    private Double impImpvox;
    /** C competence, T deduction, F figurative. */
    private String codColonna;

    public GpxDACCedolino getCedolino() {
        return cedolino;
    }

    public void setCedolino(GpxDACCedolino cedolino) {
        this.cedolino = cedolino;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public String getDesVoceorig() {
        return desVoceorig;
    }

    public void setDesVoceorig(String desVoceorig) {
        this.desVoceorig = desVoceorig;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }

    public Double getQtaVox() {
        return qtaVox;
    }

    public void setQtaVox(Double qtaVox) {
        this.qtaVox = qtaVox;
    }

    public Double getImpImpvox() {
        return impImpvox;
    }

    public void setImpImpvox(Double impImpvox) {
        this.impImpvox = impImpvox;
    }

    public String getCodColonna() {
        return codColonna;
    }

    public void setCodColonna(String codColonna) {
        this.codColonna = codColonna;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desVoceorig;
    }
}
