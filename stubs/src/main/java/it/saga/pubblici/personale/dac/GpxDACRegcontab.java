/* Stand-in for the backend library it.saga.*: entity GpxDACRegcontab, a rule of accounting of the payroll: for an entity, year and kind of employees (one of them, or a group), the element it posts (pay item, taxation, contribution or charge: codTipoele, codElemento) and its part (E income, S expense), with the chapter, commitment, beneficiary and kinds of entry it goes to, and its split. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/**
 * Holds one accounting rule as a JPA entity: its plain fields and its lazily fetched many-to-one
 * links are only stored and returned by their getters and setters, with no checks. Each sel method
 * has an empty body, so in this stub calling one changes nothing.
 */
@Entity
public class GpxDACRegcontab extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    private Integer qtaAnno;
    private String codTipodip;
    private String codDipendente;
    private String codTipoele;
    private String codElemento;
    private String codParte;
    private Boolean flgSospeso;
    private Boolean flgRipart;
    private Boolean flgSospesoripart;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContrib contrib;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTipotass tipotass;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACValgrvox valgrvox;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGrpperscontab grpperscontab;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCapsistext capitolo;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACAccimpse accimp;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica beneficiario;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCapsistext capitoloripart;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACAccimpse accimpripart;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica benripart;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipovoci;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipovociripart;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipovocisiopealt;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipovociripsiopealt;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpritenute tpritenute;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public String getCodTipodip() {
        return codTipodip;
    }

    public void setCodTipodip(String codTipodip) {
        this.codTipodip = codTipodip;
    }

    public String getCodDipendente() {
        return codDipendente;
    }

    public void setCodDipendente(String codDipendente) {
        this.codDipendente = codDipendente;
    }

    public String getCodTipoele() {
        return codTipoele;
    }

    public void setCodTipoele(String codTipoele) {
        this.codTipoele = codTipoele;
    }

    public String getCodElemento() {
        return codElemento;
    }

    public void setCodElemento(String codElemento) {
        this.codElemento = codElemento;
    }

    public String getCodParte() {
        return codParte;
    }

    public void setCodParte(String codParte) {
        this.codParte = codParte;
    }

    public Boolean getFlgSospeso() {
        return flgSospeso;
    }

    public void setFlgSospeso(Boolean flgSospeso) {
        this.flgSospeso = flgSospeso;
    }

    public Boolean getFlgRipart() {
        return flgRipart;
    }

    public void setFlgRipart(Boolean flgRipart) {
        this.flgRipart = flgRipart;
    }

    public Boolean getFlgSospesoripart() {
        return flgSospesoripart;
    }

    public void setFlgSospesoripart(Boolean flgSospesoripart) {
        this.flgSospesoripart = flgSospesoripart;
    }

    public GpxDACContrib getContrib() {
        return contrib;
    }

    public void setContrib(GpxDACContrib contrib) {
        this.contrib = contrib;
    }

    public GpxDACTipotass getTipotass() {
        return tipotass;
    }

    public void setTipotass(GpxDACTipotass tipotass) {
        this.tipotass = tipotass;
    }

    public GpxDACValgrvox getValgrvox() {
        return valgrvox;
    }

    public void setValgrvox(GpxDACValgrvox valgrvox) {
        this.valgrvox = valgrvox;
    }

    public GpxDACGrpperscontab getGrpperscontab() {
        return grpperscontab;
    }

    public void setGrpperscontab(GpxDACGrpperscontab grpperscontab) {
        this.grpperscontab = grpperscontab;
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

    public An1DACAnagrafeUnica getBeneficiario() {
        return beneficiario;
    }

    public void setBeneficiario(An1DACAnagrafeUnica beneficiario) {
        this.beneficiario = beneficiario;
    }

    public GpxDACCapsistext getCapitoloripart() {
        return capitoloripart;
    }

    public void setCapitoloripart(GpxDACCapsistext capitoloripart) {
        this.capitoloripart = capitoloripart;
    }

    public GpxDACAccimpse getAccimpripart() {
        return accimpripart;
    }

    public void setAccimpripart(GpxDACAccimpse accimpripart) {
        this.accimpripart = accimpripart;
    }

    public An1DACAnagrafeUnica getBenripart() {
        return benripart;
    }

    public void setBenripart(An1DACAnagrafeUnica benripart) {
        this.benripart = benripart;
    }

    public PagDACTipoVoci getTipovoci() {
        return tipovoci;
    }

    public void setTipovoci(PagDACTipoVoci tipovoci) {
        this.tipovoci = tipovoci;
    }

    public PagDACTipoVoci getTipovociripart() {
        return tipovociripart;
    }

    public void setTipovociripart(PagDACTipoVoci tipovociripart) {
        this.tipovociripart = tipovociripart;
    }

    public PagDACTipoVoci getTipovocisiopealt() {
        return tipovocisiopealt;
    }

    public void setTipovocisiopealt(PagDACTipoVoci tipovocisiopealt) {
        this.tipovocisiopealt = tipovocisiopealt;
    }

    public PagDACTipoVoci getTipovociripsiopealt() {
        return tipovociripsiopealt;
    }

    public void setTipovociripsiopealt(PagDACTipoVoci tipovociripsiopealt) {
        this.tipovociripsiopealt = tipovociripsiopealt;
    }

    public GpxDACTpritenute getTpritenute() {
        return tpritenute;
    }

    public void setTpritenute(GpxDACTpritenute tpritenute) {
        this.tpritenute = tpritenute;
    }

    /** Ask a read to load those relations too; the stand-in reads each relation when it is first used. */
    public void selAccimp() {
    }

    public void selAccimpripart() {
    }

    public void selBeneficiario() {
    }

    public void selBenripart() {
    }

    public void selCapitolo() {
    }

    public void selCapitoloripart() {
    }

    public void selContrib() {
    }

    public void selEnteaz() {
    }

    public void selGrpperscontab() {
    }

    public void selTipotass() {
    }

    public void selTipovoci() {
    }

    public void selTipovociripart() {
    }

    public void selTipovociripsiopealt() {
    }

    public void selValgrvox() {
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTipodip;
    }
}
