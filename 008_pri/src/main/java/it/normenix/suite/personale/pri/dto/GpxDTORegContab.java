/*
 * Carries one accounting rule of the payroll between layers as a plain bean. Each field is set and
 * read only through its own accessor pair, with no checks, defaults or derived values, so any
 * field may be null until a caller fills it. The posting targets come in two sets of the same
 * types: a plain one (capitolo, accimp, beneficiario, tipovoci) and one whose names carry the
 * ripart suffix. The class keeps nothing in step between them.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORegContaboneReduct;

import java.util.List;

/** A rule of accounting of the payroll: for an entity, year and kind of employees, the element it posts and its part (E income, S expense), with the chapter, commitment, beneficiary and kinds of entry it goes to, and its split; flgEntrata and flgSpesa say which part the form keeps. */
public class GpxDTORegContab extends CdtDTOLogBase {

    /**
     * Reference to the entity the rule belongs to, held as a CdtDTOPkLite like every other linked
     * record of this class.
     */
    private CdtDTOPkLite enteaz;
    /**
     * An Integer rather than an int, so an unset year stays null instead of 0, and unboxing it
     * into an int then throws NullPointerException.
     */
    private Integer qtaAnno;
    private String codTipodip;
    /**
     * Kept beside codTipodip as a separate String; the class ties neither code to the other.
     */
    private String codDipendente;
    private String codTipoele;
    private String codElemento;
    /**
     * A free String: nothing in the class limits it to the two values its description names, so
     * any check on it rests with the code that fills it.
     */
    private String codParte;
    private Boolean flgSospeso;
    /**
     * The fields with the ripart suffix below are not cleared or required by this flag's value;
     * the class stores each of them regardless of it.
     */
    private Boolean flgRipart;
    private Boolean flgSospesoripart;
    /**
     * flgEntrata and flgSpesa are two independent fields, so nothing here keeps them from being
     * both true or both false, or in line with codParte.
     */
    private Boolean flgEntrata;
    private Boolean flgSpesa;
    private CdtDTOPkLite contrib;
    private CdtDTOPkLite tipotass;
    private CdtDTOPkLite valgrvox;
    private CdtDTOPkLite grpperscontab;
    /**
     * Plain targets of the posting; capitoloripart, accimpripart and benripart below are their
     * counterparts of the same type, each set on its own.
     */
    private CdtDTOPkLite capitolo;
    private CdtDTOPkLite accimp;
    private CdtDTOPkLite beneficiario;
    private CdtDTOPkLite capitoloripart;
    private CdtDTOPkLite accimpripart;
    private CdtDTOPkLite benripart;
    /**
     * Kinds of entry take four fields, plain and ripart, each with a siopealt one; setting any of
     * them leaves the other three as they were.
     */
    private CdtDTOPkLite tipovoci;
    private CdtDTOPkLite tipovociripart;
    private CdtDTOPkLite tipovocisiopealt;
    private CdtDTOPkLite tipovociripsiopealt;
    private CdtDTOPkLite tpritenute;
    private List<GpxDTORegContaboneReduct> regcontabone;

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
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

    /**
     * Returns the wrapper itself, so a caller writing if (dto.getFlgEntrata()) throws
     * NullPointerException when it is unset; Boolean.TRUE.equals(dto.getFlgEntrata()) treats null
     * as false.
     */
    public Boolean getFlgEntrata() {
        return flgEntrata;
    }

    public void setFlgEntrata(Boolean flgEntrata) {
        this.flgEntrata = flgEntrata;
    }

    public Boolean getFlgSpesa() {
        return flgSpesa;
    }

    public void setFlgSpesa(Boolean flgSpesa) {
        this.flgSpesa = flgSpesa;
    }

    public CdtDTOPkLite getContrib() {
        return contrib;
    }

    public void setContrib(CdtDTOPkLite contrib) {
        this.contrib = contrib;
    }

    public CdtDTOPkLite getTipotass() {
        return tipotass;
    }

    public void setTipotass(CdtDTOPkLite tipotass) {
        this.tipotass = tipotass;
    }

    public CdtDTOPkLite getValgrvox() {
        return valgrvox;
    }

    public void setValgrvox(CdtDTOPkLite valgrvox) {
        this.valgrvox = valgrvox;
    }

    public CdtDTOPkLite getGrpperscontab() {
        return grpperscontab;
    }

    public void setGrpperscontab(CdtDTOPkLite grpperscontab) {
        this.grpperscontab = grpperscontab;
    }

    public CdtDTOPkLite getCapitolo() {
        return capitolo;
    }

    public void setCapitolo(CdtDTOPkLite capitolo) {
        this.capitolo = capitolo;
    }

    public CdtDTOPkLite getAccimp() {
        return accimp;
    }

    public void setAccimp(CdtDTOPkLite accimp) {
        this.accimp = accimp;
    }

    public CdtDTOPkLite getBeneficiario() {
        return beneficiario;
    }

    public void setBeneficiario(CdtDTOPkLite beneficiario) {
        this.beneficiario = beneficiario;
    }

    public CdtDTOPkLite getCapitoloripart() {
        return capitoloripart;
    }

    public void setCapitoloripart(CdtDTOPkLite capitoloripart) {
        this.capitoloripart = capitoloripart;
    }

    public CdtDTOPkLite getAccimpripart() {
        return accimpripart;
    }

    public void setAccimpripart(CdtDTOPkLite accimpripart) {
        this.accimpripart = accimpripart;
    }

    public CdtDTOPkLite getBenripart() {
        return benripart;
    }

    public void setBenripart(CdtDTOPkLite benripart) {
        this.benripart = benripart;
    }

    public CdtDTOPkLite getTipovoci() {
        return tipovoci;
    }

    public void setTipovoci(CdtDTOPkLite tipovoci) {
        this.tipovoci = tipovoci;
    }

    public CdtDTOPkLite getTipovociripart() {
        return tipovociripart;
    }

    public void setTipovociripart(CdtDTOPkLite tipovociripart) {
        this.tipovociripart = tipovociripart;
    }

    public CdtDTOPkLite getTipovocisiopealt() {
        return tipovocisiopealt;
    }

    public void setTipovocisiopealt(CdtDTOPkLite tipovocisiopealt) {
        this.tipovocisiopealt = tipovocisiopealt;
    }

    public CdtDTOPkLite getTipovociripsiopealt() {
        return tipovociripsiopealt;
    }

    public void setTipovociripsiopealt(CdtDTOPkLite tipovociripsiopealt) {
        this.tipovociripsiopealt = tipovociripsiopealt;
    }

    public CdtDTOPkLite getTpritenute() {
        return tpritenute;
    }

    public void setTpritenute(CdtDTOPkLite tpritenute) {
        this.tpritenute = tpritenute;
    }

    /**
     * Returns the very list that was stored, not a copy, so adding to or clearing what it returns
     * changes this object.
     */
    public List<GpxDTORegContaboneReduct> getRegcontabone() {
        return regcontabone;
    }

    /**
     * Stores the caller's list as given, and null is accepted, so readers must check for null
     * before iterating rather than expect an empty list.
     */
    public void setRegcontabone(List<GpxDTORegContaboneReduct> regcontabone) {
        this.regcontabone = regcontabone;
    }
}
