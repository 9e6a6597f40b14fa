/*
 * Flat mutable bean of eight independent fields, an Integer, a Date and six Strings, each null
 * until set. Setters store their argument directly with no checks, trimming or formatting, and
 * getters return it unchanged.
 */
package it.normenix.suite.pagamenti.pri.dto.solleciti;

import java.util.Date;

public class PagDTOSollecitiCard {

    private Integer numDoc;
    private Date dataDoc;
    private String des;
    private String macroservizio;
    private String nominativo;
    private String codiceFiscale;
    /**
     * The field and its accessors use the all-capitals name PIVA, so JavaBeans introspection of
     * getPIVA/setPIVA yields a property named PIVA, not pIVA; renaming changes that property name.
     */
    private String PIVA;
    private String appPrefix;

    public void setNumDoc(Integer numDoc) {
        this.numDoc = numDoc;
    }

    public Integer getNumDoc() {
        return numDoc;
    }

    /**
     * The Date is kept by reference, so later changes the caller makes to that same Date object
     * show through getDataDoc.
     */
    public void setDataDoc(Date dataDoc) {
        this.dataDoc = dataDoc;
    }

    public Date getDataDoc() {
        return dataDoc;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDes() {
        return des;
    }

    public void setMacroservizio(String macroservizio) {
        this.macroservizio = macroservizio;
    }

    public String getMacroservizio() {
        return macroservizio;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setPIVA(String PIVA) {
        this.PIVA = PIVA;
    }

    public String getPIVA() {
        return PIVA;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getAppPrefix() {
        return appPrefix;
    }
}
