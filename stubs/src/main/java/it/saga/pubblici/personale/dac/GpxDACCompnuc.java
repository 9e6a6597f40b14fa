/* Stand-in for the backend library it.saga.*: a member of a family unit for the family allowance: the declarant (no relative) or one of the person's relatives, with their disability, orphanhood and income. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCompnuc extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACNucfam nucfam;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFamiliare familiare;
    private Boolean flgFamiliare;
    private Boolean flgInabile;
    private Boolean flgOrfano;
    private Double impReddlavdip;
    private Double impReddaltro;

    public GpxDACNucfam getNucfam() {
        return nucfam;
    }

    public void setNucfam(GpxDACNucfam nucfam) {
        this.nucfam = nucfam;
    }

    public GpxDACFamiliare getFamiliare() {
        return familiare;
    }

    public void setFamiliare(GpxDACFamiliare familiare) {
        this.familiare = familiare;
    }

    public Boolean getFlgFamiliare() {
        return flgFamiliare;
    }

    public void setFlgFamiliare(Boolean flgFamiliare) {
        this.flgFamiliare = flgFamiliare;
    }

    public Boolean getFlgInabile() {
        return flgInabile;
    }

    public void setFlgInabile(Boolean flgInabile) {
        this.flgInabile = flgInabile;
    }

    public Boolean getFlgOrfano() {
        return flgOrfano;
    }

    public void setFlgOrfano(Boolean flgOrfano) {
        this.flgOrfano = flgOrfano;
    }

    public Double getImpReddlavdip() {
        return impReddlavdip;
    }

    public void setImpReddlavdip(Double impReddlavdip) {
        this.impReddlavdip = impReddlavdip;
    }

    public Double getImpReddaltro() {
        return impReddaltro;
    }

    public void setImpReddaltro(Double impReddaltro) {
        this.impReddaltro = impReddaltro;
    }
}
