package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * Dto per An1AppTrasco
 */

public class An1DTOAppTrasco extends CdtDTOLogBase {

    /**
     * appTrasco and des are plain strings, never checked for null or empty.
     */
    private String appTrasco ;

    private String des ;

    /**
     * All four flags are nullable Booleans, so an unset flag reads as null. Unboxing one into a
     * boolean throws NullPointerException.
     */
    private Boolean flgPermettiBon ;

    private Boolean flgAppDefault ;

    /**
     * flgModificabile and flgSetup are held as given; no method here acts on them.
     */
    private Boolean flgModificabile ;

    private Boolean flgSetup ;

    public void setAppTrasco(String appTrasco) {
        this.appTrasco = appTrasco;
    }

    /**
     * Ritorna il valore della proprietà appTrasco
     **/
    public String getAppTrasco() {
        return this.appTrasco;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * Ritorna il valore della proprietà des
     **/
    public String getDes() {
        return this.des;
    }

    public void setFlgPermettiBon(Boolean flgPermettiBon) {
        this.flgPermettiBon = flgPermettiBon;
    }

    /**
     * Ritorna il valore della proprietà flgPermettiBon
     **/
    public Boolean getFlgPermettiBon() {
        return this.flgPermettiBon;
    }

    public void setFlgAppDefault(Boolean flgAppDefault) {
        this.flgAppDefault = flgAppDefault;
    }

    /**
     * Ritorna il valore della proprietà flgAppDefault
     **/
    public Boolean getFlgAppDefault() {
        return this.flgAppDefault;
    }

    public void setFlgModificabile(Boolean flgModificabile) {
        this.flgModificabile = flgModificabile;
    }

    /**
     * Ritorna il valore della proprietà flgModificabile
     **/
    public Boolean getFlgModificabile() {
        return this.flgModificabile;
    }

    public void setFlgSetup(Boolean flgSetup) {
        this.flgSetup = flgSetup;
    }

    /**
     * Ritorna il valore della proprietà flgSetup
     **/
    public Boolean getFlgSetup() {
        return this.flgSetup;
    }
}
