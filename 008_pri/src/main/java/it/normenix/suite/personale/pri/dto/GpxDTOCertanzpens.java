/*
 * Holds one certificate's code and description with its detail rows split by part across seven
 * fields of the same type, GpxDTOCertanzpensdett: five arrays (EP, MG, RL, RR, SL) and two single
 * rows (IN, PP). Here the part of a row is given by the field that holds it. Getters and setters
 * store and return references without checks or copies.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A certificate of pensionable seniority with an entity's rows of its settings by part.
 */
public class GpxDTOCertanzpens extends CdtDTOLogBase {

    private String codCertanzpens;
    private String desCertanzpens;
    /**
     * The five parts held as arrays may carry any number of rows and are null until set; an empty
     * array and null are distinct values to a caller.
     */
    private GpxDTOCertanzpensdett[] dacCertanzpensdettEP;
    private GpxDTOCertanzpensdett[] dacCertanzpensdettMG;
    private GpxDTOCertanzpensdett[] dacCertanzpensdettRL;
    private GpxDTOCertanzpensdett[] dacCertanzpensdettRR;
    private GpxDTOCertanzpensdett[] dacCertanzpensdettSL;
    /**
     * IN and PP hold a single row, not an array, so each has at most one detail row.
     */
    private GpxDTOCertanzpensdett dacCertanzpensdettIN;
    private GpxDTOCertanzpensdett dacCertanzpensdettPP;

    public String getCodCertanzpens() {
        return codCertanzpens;
    }

    public void setCodCertanzpens(String codCertanzpens) {
        this.codCertanzpens = codCertanzpens;
    }

    public String getDesCertanzpens() {
        return desCertanzpens;
    }

    public void setDesCertanzpens(String desCertanzpens) {
        this.desCertanzpens = desCertanzpens;
    }

    /**
     * Returns the stored array itself, so writing an element of the result changes this
     * certificate. The same holds for the other four array getters.
     */
    public GpxDTOCertanzpensdett[] getDacCertanzpensdettEP() {
        return dacCertanzpensdettEP;
    }

    public void setDacCertanzpensdettEP(GpxDTOCertanzpensdett[] dacCertanzpensdettEP) {
        this.dacCertanzpensdettEP = dacCertanzpensdettEP;
    }

    public GpxDTOCertanzpensdett[] getDacCertanzpensdettMG() {
        return dacCertanzpensdettMG;
    }

    public void setDacCertanzpensdettMG(GpxDTOCertanzpensdett[] dacCertanzpensdettMG) {
        this.dacCertanzpensdettMG = dacCertanzpensdettMG;
    }

    public GpxDTOCertanzpensdett[] getDacCertanzpensdettRL() {
        return dacCertanzpensdettRL;
    }

    public void setDacCertanzpensdettRL(GpxDTOCertanzpensdett[] dacCertanzpensdettRL) {
        this.dacCertanzpensdettRL = dacCertanzpensdettRL;
    }

    public GpxDTOCertanzpensdett[] getDacCertanzpensdettRR() {
        return dacCertanzpensdettRR;
    }

    public void setDacCertanzpensdettRR(GpxDTOCertanzpensdett[] dacCertanzpensdettRR) {
        this.dacCertanzpensdettRR = dacCertanzpensdettRR;
    }

    public GpxDTOCertanzpensdett[] getDacCertanzpensdettSL() {
        return dacCertanzpensdettSL;
    }

    public void setDacCertanzpensdettSL(GpxDTOCertanzpensdett[] dacCertanzpensdettSL) {
        this.dacCertanzpensdettSL = dacCertanzpensdettSL;
    }

    public GpxDTOCertanzpensdett getDacCertanzpensdettIN() {
        return dacCertanzpensdettIN;
    }

    public void setDacCertanzpensdettIN(GpxDTOCertanzpensdett dacCertanzpensdettIN) {
        this.dacCertanzpensdettIN = dacCertanzpensdettIN;
    }

    public GpxDTOCertanzpensdett getDacCertanzpensdettPP() {
        return dacCertanzpensdettPP;
    }

    public void setDacCertanzpensdettPP(GpxDTOCertanzpensdett dacCertanzpensdettPP) {
        this.dacCertanzpensdettPP = dacCertanzpensdettPP;
    }
}
