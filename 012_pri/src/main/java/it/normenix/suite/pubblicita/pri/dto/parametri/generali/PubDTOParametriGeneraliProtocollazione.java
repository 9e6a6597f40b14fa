/*
 * Holds thirteen protocol settings: ufficioMitt plus three groups keyed by name suffix, Provv,
 * ProvvAnnull and Rat, each pairing a String description with three CdtDTOPkLite references. Every
 * field has a getter returning it and a setter replacing it, with no checks, defaults or links
 * between groups.
 */
package it.normenix.suite.pubblicita.pri.dto.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** The protocol section of the general parameters of advertising: how provvedimenti and instalments are registered. */
public class PubDTOParametriGeneraliProtocollazione extends CdtDTOLogBase {

    /**
     * Single reference not tied to any group by name; held as given and null until set.
     */
    private CdtDTOPkLite ufficioMitt;
    /**
     * String description kept exactly as set; null and empty are distinct values.
     */
    private String desProvv;
    private CdtDTOPkLite tipoDocProvv;
    private CdtDTOPkLite classProvv;
    private CdtDTOPkLite mezzoInvioProvv;
    /**
     * The ProvvAnnull fields mirror the Provv fields one for one but are stored separately, so
     * updating the Provv values leaves these unchanged.
     */
    private String desProvvAnnull;
    private CdtDTOPkLite tipoDocProvvAnnull;
    private CdtDTOPkLite classProvvAnnull;
    private CdtDTOPkLite mezzoInvioProvvAnnull;
    /**
     * The Rat group names its description desProtRat and uses titolarioRat where the other two
     * groups use a class field.
     */
    private String desProtRat;
    private CdtDTOPkLite tipoDocRat;
    private CdtDTOPkLite titolarioRat;
    private CdtDTOPkLite mezzoInvioRat;

    public CdtDTOPkLite getUfficioMitt() {
        return ufficioMitt;
    }

    /**
     * Stores the reference itself, so the same CdtDTOPkLite instance is then shared with the
     * caller.
     */
    public void setUfficioMitt(CdtDTOPkLite ufficioMitt) {
        this.ufficioMitt = ufficioMitt;
    }

    public String getDesProvv() {
        return desProvv;
    }

    public void setDesProvv(String desProvv) {
        this.desProvv = desProvv;
    }

    public CdtDTOPkLite getTipoDocProvv() {
        return tipoDocProvv;
    }

    public void setTipoDocProvv(CdtDTOPkLite tipoDocProvv) {
        this.tipoDocProvv = tipoDocProvv;
    }

    public CdtDTOPkLite getClassProvv() {
        return classProvv;
    }

    public void setClassProvv(CdtDTOPkLite classProvv) {
        this.classProvv = classProvv;
    }

    public CdtDTOPkLite getMezzoInvioProvv() {
        return mezzoInvioProvv;
    }

    public void setMezzoInvioProvv(CdtDTOPkLite mezzoInvioProvv) {
        this.mezzoInvioProvv = mezzoInvioProvv;
    }

    public String getDesProvvAnnull() {
        return desProvvAnnull;
    }

    public void setDesProvvAnnull(String desProvvAnnull) {
        this.desProvvAnnull = desProvvAnnull;
    }

    public CdtDTOPkLite getTipoDocProvvAnnull() {
        return tipoDocProvvAnnull;
    }

    public void setTipoDocProvvAnnull(CdtDTOPkLite tipoDocProvvAnnull) {
        this.tipoDocProvvAnnull = tipoDocProvvAnnull;
    }

    public CdtDTOPkLite getClassProvvAnnull() {
        return classProvvAnnull;
    }

    public void setClassProvvAnnull(CdtDTOPkLite classProvvAnnull) {
        this.classProvvAnnull = classProvvAnnull;
    }

    public CdtDTOPkLite getMezzoInvioProvvAnnull() {
        return mezzoInvioProvvAnnull;
    }

    public void setMezzoInvioProvvAnnull(CdtDTOPkLite mezzoInvioProvvAnnull) {
        this.mezzoInvioProvvAnnull = mezzoInvioProvvAnnull;
    }

    public String getDesProtRat() {
        return desProtRat;
    }

    public void setDesProtRat(String desProtRat) {
        this.desProtRat = desProtRat;
    }

    public CdtDTOPkLite getTipoDocRat() {
        return tipoDocRat;
    }

    public void setTipoDocRat(CdtDTOPkLite tipoDocRat) {
        this.tipoDocRat = tipoDocRat;
    }

    public CdtDTOPkLite getTitolarioRat() {
        return titolarioRat;
    }

    public void setTitolarioRat(CdtDTOPkLite titolarioRat) {
        this.titolarioRat = titolarioRat;
    }

    public CdtDTOPkLite getMezzoInvioRat() {
        return mezzoInvioRat;
    }

    public void setMezzoInvioRat(CdtDTOPkLite mezzoInvioRat) {
        this.mezzoInvioRat = mezzoInvioRat;
    }
}
