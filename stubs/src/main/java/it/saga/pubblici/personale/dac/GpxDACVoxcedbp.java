/* Stand-in for the backend library it.saga.*: a pay item of a forecast budget of the personnel costs, with the fields that the part's queries use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACVoxcedbp extends CdtDACLogBaseClass {
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplavbp raplav;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    private Integer qtaAnno;
    private Integer qtaMesedet;
    private java.util.Date dtaInizio;
    private java.util.Date dtaFine;
    private String desVoceorig;
    private String codColonnabil;
    private Double impImpvox;
    private Double qtaVox;


    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACBilprev bilprev;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContratto contratto;

    public GpxDACBilprev getBilprev() {
        return bilprev;
    }

    public void setBilprev(GpxDACBilprev bilprev) {
        this.bilprev = bilprev;
    }

    public GpxDACContratto getContratto() {
        return contratto;
    }

    public void setContratto(GpxDACContratto contratto) {
        this.contratto = contratto;
    }

    public GpxDACRaplavbp getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplavbp raplav) {
        this.raplav = raplav;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaMesedet() {
        return qtaMesedet;
    }

    public void setQtaMesedet(Integer qtaMesedet) {
        this.qtaMesedet = qtaMesedet;
    }

    public java.util.Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(java.util.Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public java.util.Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(java.util.Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public String getDesVoceorig() {
        return desVoceorig;
    }

    public void setDesVoceorig(String desVoceorig) {
        this.desVoceorig = desVoceorig;
    }

    public String getCodColonnabil() {
        return codColonnabil;
    }

    public void setCodColonnabil(String codColonnabil) {
        this.codColonnabil = codColonnabil;
    }

    public Double getImpImpvox() {
        return impImpvox;
    }

    public void setImpImpvox(Double impImpvox) {
        this.impImpvox = impImpvox;
    }

    public Double getQtaVox() {
        return qtaVox;
    }

    public void setQtaVox(Double qtaVox) {
        this.qtaVox = qtaVox;
    }
}
