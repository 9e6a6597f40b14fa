/* Stand-in for the backend library it.saga.*: a row of the postings of a forecast budget's accounting (part, month, chapter, commitment, cost centre, beneficiary, amount). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACRiscontbp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContabbp contabbp;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCapsistext capitolo;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACAccimpse accimp;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCdc cdc;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica beneficiario;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipovoci;

    private String codParte;
    private Integer qtaMesedet;
    private String codSiope;
    private Double impManrev;
    private String desParte;
    private Boolean flgMovimentato;
    private Boolean flgUsoInterno;

    public GpxDACContabbp getContabbp() {
        return contabbp;
    }

    public void setContabbp(GpxDACContabbp contabbp) {
        this.contabbp = contabbp;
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

    public PagDACTipoVoci getTipovoci() {
        return tipovoci;
    }

    public void setTipovoci(PagDACTipoVoci tipovoci) {
        this.tipovoci = tipovoci;
    }

    public String getCodParte() {
        return codParte;
    }

    public void setCodParte(String codParte) {
        this.codParte = codParte;
    }

    public Integer getQtaMesedet() {
        return qtaMesedet;
    }

    public void setQtaMesedet(Integer qtaMesedet) {
        this.qtaMesedet = qtaMesedet;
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

    public String getDesParte() {
        return desParte;
    }

    public void setDesParte(String desParte) {
        this.desParte = desParte;
    }

    public Boolean getFlgMovimentato() {
        return flgMovimentato;
    }

    public void setFlgMovimentato(Boolean flgMovimentato) {
        this.flgMovimentato = flgMovimentato;
    }

    public Boolean getFlgUsoInterno() {
        return flgUsoInterno;
    }

    public void setFlgUsoInterno(Boolean flgUsoInterno) {
        this.flgUsoInterno = flgUsoInterno;
    }

    /** Asks a read to load the beneficiary too (under the alias given); the stand-in reads it when it is first used. */
    public void selBeneficiario(String alias) {
    }

    /** Asks a read to load the chapter too (under the alias given); the stand-in reads it when it is first used. */
    public void selCapitolo(String alias) {
    }

    /** Asks a read to load the commitment too (under the alias given); the stand-in reads it when it is first used. */
    public void selAccimp(String alias) {
    }

    /** Asks a read to load the cost centre too (under the alias given); the stand-in reads it when it is first used. */
    public void selCdc(String alias) {
    }

    /** Asks a read to load the kind of item too (under the alias given); the stand-in reads it when it is first used. */
    public void selTipovoci(String alias) {
    }

    /** Asks a read to load the accounting too (under the alias given); the stand-in reads it when it is first used. */
    public void selcontab(String alias) {
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desParte;
    }
}
