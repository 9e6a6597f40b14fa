/* Stand-in for the backend library it.saga.*: a row of the postings of an accounting of the payroll (part, chapter, commitment, cost centre, beneficiary, amount of the payment order). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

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
    @ManyToOne
    private GpxDACTpritenute tpritenute;
    @ManyToOne
    private PagDACTipoVoci tipovoci;
    @ManyToOne
    private PagDACDocTestata docTestata;
    private Boolean flgContabilizzato;
    private String codManrev;
    @Temporal(TemporalType.DATE)
    private Date dtaManrev;
    private String codProvvisorio;
    private Boolean flgMovimentato;
    @Temporal(TemporalType.DATE)
    private Date dtaScadenza;
    private Integer numProgrprot;
    private Boolean flgUsoInterno;
    private Boolean flgControllaStatoContab;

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

    public GpxDACTpritenute getTpritenute() {
        return tpritenute;
    }

    public void setTpritenute(GpxDACTpritenute tpritenute) {
        this.tpritenute = tpritenute;
    }

    public PagDACTipoVoci getTipovoci() {
        return tipovoci;
    }

    public void setTipovoci(PagDACTipoVoci tipovoci) {
        this.tipovoci = tipovoci;
    }

    public PagDACDocTestata getDocTestata() {
        return docTestata;
    }

    public void setDocTestata(PagDACDocTestata docTestata) {
        this.docTestata = docTestata;
    }

    public Boolean getFlgContabilizzato() {
        return flgContabilizzato;
    }

    public void setFlgContabilizzato(Boolean flgContabilizzato) {
        this.flgContabilizzato = flgContabilizzato;
    }

    public String getCodManrev() {
        return codManrev;
    }

    public void setCodManrev(String codManrev) {
        this.codManrev = codManrev;
    }

    public Date getDtaManrev() {
        return dtaManrev;
    }

    public void setDtaManrev(Date dtaManrev) {
        this.dtaManrev = dtaManrev;
    }

    public String getCodProvvisorio() {
        return codProvvisorio;
    }

    public void setCodProvvisorio(String codProvvisorio) {
        this.codProvvisorio = codProvvisorio;
    }

    public Boolean getFlgMovimentato() {
        return flgMovimentato;
    }

    public void setFlgMovimentato(Boolean flgMovimentato) {
        this.flgMovimentato = flgMovimentato;
    }

    public Date getDtaScadenza() {
        return dtaScadenza;
    }

    public void setDtaScadenza(Date dtaScadenza) {
        this.dtaScadenza = dtaScadenza;
    }

    public Integer getNumProgrprot() {
        return numProgrprot;
    }

    public void setNumProgrprot(Integer numProgrprot) {
        this.numProgrprot = numProgrprot;
    }

    public Boolean getFlgUsoInterno() {
        return flgUsoInterno;
    }

    public void setFlgUsoInterno(Boolean flgUsoInterno) {
        this.flgUsoInterno = flgUsoInterno;
    }

    public Boolean getFlgControllaStatoContab() {
        return flgControllaStatoContab;
    }

    public void setFlgControllaStatoContab(Boolean flgControllaStatoContab) {
        this.flgControllaStatoContab = flgControllaStatoContab;
    }

    /** Asks a read to load the accounting too; the stand-in reads it when it is first used. */
    public void selcontab() {
    }

    /** Asks a read to load the financial document too; the stand-in reads it when it is first used. */
    public void selDocTestata() {
    }

    /** Asks a read to load the kind of item too; the stand-in reads it when it is first used. */
    public void selTipovoci() {
    }

    /** Asks a read to load the chapter, commitment, beneficiary, cost centre and withholding too; the stand-in reads each relation when it is first used. */
    public void selCapitolo() {
    }

    public void selAccimp() {
    }

    public void selBeneficiario() {
    }

    public void selCdc() {
    }

    public void selTpritenute() {
    }
}
