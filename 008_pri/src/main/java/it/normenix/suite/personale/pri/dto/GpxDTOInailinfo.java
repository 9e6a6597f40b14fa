/*
 * Carries an entity's INAIL settings as a bean: five light-key references to other records, five
 * code and text strings, and three Boolean flags. Each getter and setter reads or replaces its own
 * field, with no check, no copy and no rule across fields.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * The INAIL data of an entity: sector and category of its contract, address for correspondence and its comune,
 * payment and contacts.
 */
public class GpxDTOInailinfo extends CdtDTOLogBase
{
    /**
     * Only the key of the owning entity is held, not the entity record.
     */
    private CdtDTOPkLite enteaz;
    private CdtDTOPkLite settore;
    private CdtDTOPkLite categoria;
    /**
     * Only the key of the correspondence address is held here, not its text, and it is separate
     * from the comune key below.
     */
    private CdtDTOPkLite corrispondenza;
    private CdtDTOPkLite comune;
    private String codAsl;
    /**
     * Stored exactly as given; this class checks neither its format nor its check digits.
     */
    private String codIban;
    private String codTpcalcmensagg;
    /**
     * Plain and certified mail addresses are separate fields, and neither is checked for format
     * here.
     */
    private String desEmail;
    private String desEmailPec;
    /**
     * These flags are boxed Booleans that start null, so unboxing one that was never set throws
     * NullPointerException; test for null first.
     */
    private Boolean flgAccredito;
    private Boolean flgFeriecontr;
    private Boolean flgVaglia;

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }

    public CdtDTOPkLite getSettore() {
        return settore;
    }

    public void setSettore(CdtDTOPkLite settore) {
        this.settore = settore;
    }

    public CdtDTOPkLite getCategoria() {
        return categoria;
    }

    public void setCategoria(CdtDTOPkLite categoria) {
        this.categoria = categoria;
    }

    public CdtDTOPkLite getCorrispondenza() {
        return corrispondenza;
    }

    public void setCorrispondenza(CdtDTOPkLite corrispondenza) {
        this.corrispondenza = corrispondenza;
    }

    public CdtDTOPkLite getComune() {
        return comune;
    }

    public void setComune(CdtDTOPkLite comune) {
        this.comune = comune;
    }

    public String getCodAsl() {
        return codAsl;
    }

    public void setCodAsl(String codAsl) {
        this.codAsl = codAsl;
    }

    public String getCodIban() {
        return codIban;
    }

    public void setCodIban(String codIban) {
        this.codIban = codIban;
    }

    public String getCodTpcalcmensagg() {
        return codTpcalcmensagg;
    }

    public void setCodTpcalcmensagg(String codTpcalcmensagg) {
        this.codTpcalcmensagg = codTpcalcmensagg;
    }

    public String getDesEmail() {
        return desEmail;
    }

    public void setDesEmail(String desEmail) {
        this.desEmail = desEmail;
    }

    public String getDesEmailPec() {
        return desEmailPec;
    }

    public void setDesEmailPec(String desEmailPec) {
        this.desEmailPec = desEmailPec;
    }

    public Boolean getFlgAccredito() {
        return flgAccredito;
    }

    public void setFlgAccredito(Boolean flgAccredito) {
        this.flgAccredito = flgAccredito;
    }

    public Boolean getFlgFeriecontr() {
        return flgFeriecontr;
    }

    public void setFlgFeriecontr(Boolean flgFeriecontr) {
        this.flgFeriecontr = flgFeriecontr;
    }

    public Boolean getFlgVaglia() {
        return flgVaglia;
    }

    public void setFlgVaglia(Boolean flgVaglia) {
        this.flgVaglia = flgVaglia;
    }
}
