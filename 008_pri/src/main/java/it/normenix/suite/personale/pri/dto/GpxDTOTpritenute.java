/*
 * Mutable record with five strings and one CdtDTOPkLite reference, extending CdtDTOLogBase. Every
 * setter stores its argument unchanged, with no validation or trimming, and every getter returns
 * the stored value, so a field never set reads back as null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

@SuppressWarnings("all")
public class GpxDTOTpritenute extends CdtDTOLogBase{

    /**
     * The three description fields are independent of each other: setting one never fills or
     * clears the others.
     */
    private String desRitenuta3;
    private String desRitenuta2;
    private String desRitenuta;
    private String codTpritenuta;
    private String codRitenuta;
    /**
     * Stored by reference, so a change made through the caller's object is visible here too.
     */
    private CdtDTOPkLite enteaz;

    public void setDesRitenuta3(String desRitenuta3) {
        this.desRitenuta3 = desRitenuta3;
    }

    public String getDesRitenuta3() {
        return desRitenuta3;
    }

    public void setDesRitenuta2(String desRitenuta2) {
        this.desRitenuta2 = desRitenuta2;
    }

    public String getDesRitenuta2() {
        return desRitenuta2;
    }

    public void setDesRitenuta(String desRitenuta) {
        this.desRitenuta = desRitenuta;
    }

    public String getDesRitenuta() {
        return desRitenuta;
    }

    public void setCodTpritenuta(String codTpritenuta) {
        this.codTpritenuta = codTpritenuta;
    }

    public String getCodTpritenuta() {
        return codTpritenuta;
    }

    public void setCodRitenuta(String codRitenuta) {
        this.codRitenuta = codRitenuta;
    }

    public String getCodRitenuta() {
        return codRitenuta;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

}
