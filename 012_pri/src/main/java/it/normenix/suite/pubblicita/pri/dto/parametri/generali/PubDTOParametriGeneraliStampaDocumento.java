/*
 * Holds sixteen print settings: Strings for titles and account details, one CdtDTOPkLite
 * reference, Boolean print switches and two Integer options. Each field has a getter returning it
 * and a setter replacing it with no check or formatting, so every value starts null and any String
 * is kept exactly as given.
 */
package it.normenix.suite.pubblicita.pri.dto.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** The section of the general parameters of advertising on the print of its accounting documents. */
public class PubDTOParametriGeneraliStampaDocumento extends CdtDTOLogBase {

    /**
     * Kept as given; no length or content rule is applied here.
     */
    private String titDocCont;
    /**
     * Reference stored as passed and returned as the same instance.
     */
    private CdtDTOPkLite funzStpDocCont;
    private Boolean flgStpLogoDoc;
    private Boolean flgStpDocDettPersonal;
    private Boolean flgStpSfongoBoll;
    /**
     * intestCcBoll1 and intestCcBoll2 are two separate strings; nothing joins, orders or requires
     * them together.
     */
    private String intestCcBoll1;
    private String intestCcBoll2;
    /**
     * ccBoll, codiceIban and autPostale are plain Strings with no format check, so spaces or
     * lowercase letters in codiceIban are stored as given.
     */
    private String ccBoll;
    private String codiceIban;
    private String autPostale;
    /**
     * Boolean switches here may be null; unboxing one to boolean throws NullPointerException.
     */
    private Boolean flgStpCcIntestBoll896;
    private Boolean flgStpCcTipoBoll896;
    private Boolean flgStpComunePubb;
    /**
     * Named like the stp flags but typed Integer, as is stpAddCcBoll896, so it can take more than
     * two values; the class assigns no meaning to them.
     */
    private Integer stpImpNegBoll896;
    private Integer stpAddCcBoll896;
    private Boolean flgStpImpBollRavvOpe;

    public String getTitDocCont() {
        return titDocCont;
    }

    public void setTitDocCont(String titDocCont) {
        this.titDocCont = titDocCont;
    }

    public CdtDTOPkLite getFunzStpDocCont() {
        return funzStpDocCont;
    }

    public void setFunzStpDocCont(CdtDTOPkLite funzStpDocCont) {
        this.funzStpDocCont = funzStpDocCont;
    }

    public Boolean getFlgStpLogoDoc() {
        return flgStpLogoDoc;
    }

    public void setFlgStpLogoDoc(Boolean flgStpLogoDoc) {
        this.flgStpLogoDoc = flgStpLogoDoc;
    }

    public Boolean getFlgStpDocDettPersonal() {
        return flgStpDocDettPersonal;
    }

    public void setFlgStpDocDettPersonal(Boolean flgStpDocDettPersonal) {
        this.flgStpDocDettPersonal = flgStpDocDettPersonal;
    }

    public Boolean getFlgStpSfongoBoll() {
        return flgStpSfongoBoll;
    }

    public void setFlgStpSfongoBoll(Boolean flgStpSfongoBoll) {
        this.flgStpSfongoBoll = flgStpSfongoBoll;
    }

    public String getIntestCcBoll1() {
        return intestCcBoll1;
    }

    public void setIntestCcBoll1(String intestCcBoll1) {
        this.intestCcBoll1 = intestCcBoll1;
    }

    public String getIntestCcBoll2() {
        return intestCcBoll2;
    }

    public void setIntestCcBoll2(String intestCcBoll2) {
        this.intestCcBoll2 = intestCcBoll2;
    }

    public String getCcBoll() {
        return ccBoll;
    }

    public void setCcBoll(String ccBoll) {
        this.ccBoll = ccBoll;
    }

    /**
     * Returns the string exactly as last set, null before any set.
     */
    public String getCodiceIban() {
        return codiceIban;
    }

    public void setCodiceIban(String codiceIban) {
        this.codiceIban = codiceIban;
    }

    public String getAutPostale() {
        return autPostale;
    }

    public void setAutPostale(String autPostale) {
        this.autPostale = autPostale;
    }

    public Boolean getFlgStpCcIntestBoll896() {
        return flgStpCcIntestBoll896;
    }

    public void setFlgStpCcIntestBoll896(Boolean flgStpCcIntestBoll896) {
        this.flgStpCcIntestBoll896 = flgStpCcIntestBoll896;
    }

    public Boolean getFlgStpCcTipoBoll896() {
        return flgStpCcTipoBoll896;
    }

    public void setFlgStpCcTipoBoll896(Boolean flgStpCcTipoBoll896) {
        this.flgStpCcTipoBoll896 = flgStpCcTipoBoll896;
    }

    public Boolean getFlgStpComunePubb() {
        return flgStpComunePubb;
    }

    public void setFlgStpComunePubb(Boolean flgStpComunePubb) {
        this.flgStpComunePubb = flgStpComunePubb;
    }

    /**
     * Returns a nullable Integer; compare it with equals or check for null before unboxing.
     */
    public Integer getStpImpNegBoll896() {
        return stpImpNegBoll896;
    }

    public void setStpImpNegBoll896(Integer stpImpNegBoll896) {
        this.stpImpNegBoll896 = stpImpNegBoll896;
    }

    public Integer getStpAddCcBoll896() {
        return stpAddCcBoll896;
    }

    public void setStpAddCcBoll896(Integer stpAddCcBoll896) {
        this.stpAddCcBoll896 = stpAddCcBoll896;
    }

    /**
     * Last print switch; like the others it is independent of every other field.
     */
    public Boolean getFlgStpImpBollRavvOpe() {
        return flgStpImpBollRavvOpe;
    }

    public void setFlgStpImpBollRavvOpe(Boolean flgStpImpBollRavvOpe) {
        this.flgStpImpBollRavvOpe = flgStpImpBollRavvOpe;
    }
}
