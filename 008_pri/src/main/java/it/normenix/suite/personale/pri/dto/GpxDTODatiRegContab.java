/*
 * Holds one row of the grid as plain fields, filled through its setters and read back through its
 * getters. It does not extend CdtDTOLogBase, so it carries no log or base fields. No field is
 * derived from another, and nothing checks that a chapter comes with its debtor or creditor.
 */
package it.normenix.suite.personale.pri.dto;

/** A row of the grid of the rules of accounting: an element (its kind, pkid and description) with the chapters and beneficiaries of its income, expense and split ("X" where none), and the entity's settings of the columns. */
public class GpxDTODatiRegContab {

    /**
     * tipoElemento and codTipoElemento are two separate strings, and setting one leaves the other
     * unchanged.
     */
    private String tipoElemento;
    /**
     * The pkid is boxed, so it is null until set.
     */
    private Long pkid;
    private String elemento;
    /**
     * Income, expense and split each use a chapter field and a party field that are set
     * independently.
     */
    private String capEntrata;
    private String debitore;
    private String capSpesa;
    private String creditore;
    private String capripart;
    private String creditoreRipart;
    /**
     * Both flags are boxed and may be null. Under the JavaBeans naming rule, getBInfoReg gives the
     * property name BInfoReg, not bInfoReg, which matters to tools that map by property name.
     */
    private Boolean bInfoReg;
    private Boolean bInfoSerfin;
    private String codTipoElemento;

    public String getTipoElemento() {
        return tipoElemento;
    }

    public void setTipoElemento(String tipoElemento) {
        this.tipoElemento = tipoElemento;
    }

    public Long getPkid() {
        return pkid;
    }

    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    public String getElemento() {
        return elemento;
    }

    public void setElemento(String elemento) {
        this.elemento = elemento;
    }

    public String getCapEntrata() {
        return capEntrata;
    }

    public void setCapEntrata(String capEntrata) {
        this.capEntrata = capEntrata;
    }

    public String getDebitore() {
        return debitore;
    }

    public void setDebitore(String debitore) {
        this.debitore = debitore;
    }

    public String getCapSpesa() {
        return capSpesa;
    }

    public void setCapSpesa(String capSpesa) {
        this.capSpesa = capSpesa;
    }

    public String getCreditore() {
        return creditore;
    }

    public void setCreditore(String creditore) {
        this.creditore = creditore;
    }

    public String getCapripart() {
        return capripart;
    }

    public void setCapripart(String capripart) {
        this.capripart = capripart;
    }

    public String getCreditoreRipart() {
        return creditoreRipart;
    }

    public void setCreditoreRipart(String creditoreRipart) {
        this.creditoreRipart = creditoreRipart;
    }

    public Boolean getBInfoReg() {
        return bInfoReg;
    }

    public void setBInfoReg(Boolean bInfoReg) {
        this.bInfoReg = bInfoReg;
    }

    public Boolean getBInfoSerfin() {
        return bInfoSerfin;
    }

    public void setBInfoSerfin(Boolean bInfoSerfin) {
        this.bInfoSerfin = bInfoSerfin;
    }

    public String getCodTipoElemento() {
        return codTipoElemento;
    }

    public void setCodTipoElemento(String codTipoElemento) {
        this.codTipoElemento = codTipoElemento;
    }
}
