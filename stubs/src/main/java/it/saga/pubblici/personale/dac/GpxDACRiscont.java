/* Stand-in for the backend library it.saga.*: a row of the postings of an accounting of the payroll (part, chapter, commitment, cost centre, beneficiary, amount of the payment order). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACRiscont extends CdtDACLogBaseClass {

    @ManyToOne
    private GpxDACContab contab;
    private String codParte;
    private String desParte;
    @ManyToOne
    private GpxDACCapsistext capitolo;
    @ManyToOne
    private GpxDACAccimpse accimp;
    @ManyToOne
    private GpxDACCdc cdc;
    @ManyToOne
    private An1DACAnagrafeUnica beneficiario;
    private String codSiope;
    private Double impManrev;
    private Boolean flgSospeso;

    public GpxDACContab getContab() {
        return contab;
    }

    public void setContab(GpxDACContab contab) {
        this.contab = contab;
    }

    public String getCodParte() {
        return codParte;
    }

    public void setCodParte(String codParte) {
        this.codParte = codParte;
    }

    public String getDesParte() {
        return desParte;
    }

    public void setDesParte(String desParte) {
        this.desParte = desParte;
    }

    public GpxDACCapsistext getCapitolo() {
        return capitolo;
    }

    public void setCapitolo(GpxDACCapsistext capitolo) {
        this.capitolo = capitolo;
    }

    public GpxDACAccimpse getAccimp() {
        return accimp;
    }

    public void setAccimp(GpxDACAccimpse accimp) {
        this.accimp = accimp;
    }

    public GpxDACCdc getCdc() {
        return cdc;
    }

    public void setCdc(GpxDACCdc cdc) {
        this.cdc = cdc;
    }

    public An1DACAnagrafeUnica getBeneficiario() {
        return beneficiario;
    }

    public void setBeneficiario(An1DACAnagrafeUnica beneficiario) {
        this.beneficiario = beneficiario;
    }

    public String getCodSiope() {
        return codSiope;
    }

    public void setCodSiope(String codSiope) {
        this.codSiope = codSiope;
    }

    public Double getImpManrev() {
        return impManrev;
    }

    public void setImpManrev(Double impManrev) {
        this.impManrev = impManrev;
    }

    public Boolean getFlgSospeso() {
        return flgSospeso;
    }

    public void setFlgSospeso(Boolean flgSospeso) {
        this.flgSospeso = flgSospeso;
    }
}
