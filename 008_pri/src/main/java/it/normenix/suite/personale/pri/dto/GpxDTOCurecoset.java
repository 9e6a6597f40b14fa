/*
 * Holds a code, three numbered description variants, three numbered note variants, a CdtDTOPkLite
 * reference, a selection flag that starts as TRUE and an array of GpxDTOEvrlav items, each behind
 * a plain get/set pair with no checks or copying.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCurecoset extends CdtDTOLogBase {

    private String codSet;
    private String desSet;
    private String desSet2;
    private String desSet3;
    private String desNote;
    private String desNote2;
    private String desNote3;
    private CdtDTOPkLite enteaz;
    private Boolean flgSelezionato;

    /**
     * Plain array that starts as null; the getter returns the same array that was set, so writing
     * to one of its slots changes this DTO, and its length is fixed by whoever built it.
     */
    private GpxDTOEvrlav[] arrayEvrlavxCurecoset;

    /**
     * Sets flgSelezionato to TRUE, so a new instance returns TRUE from getFlgSelezionato; all
     * other fields, the array included, start as null.
     */
    public GpxDTOCurecoset() {
        super();
        flgSelezionato = true;
    }

    public String getCodSet() {
        return codSet;
    }

    public void setCodSet(String codSet) {
        this.codSet = codSet;
    }

    public String getDesSet() {
        return desSet;
    }

    public void setDesSet(String desSet) {
        this.desSet = desSet;
    }

    public String getDesSet2() {
        return desSet2;
    }

    public void setDesSet2(String desSet2) {
        this.desSet2 = desSet2;
    }

    public String getDesSet3() {
        return desSet3;
    }

    public void setDesSet3(String desSet3) {
        this.desSet3 = desSet3;
    }

    public String getDesNote() {
        return desNote;
    }

    public void setDesNote(String desNote) {
        this.desNote = desNote;
    }

    public String getDesNote2() {
        return desNote2;
    }

    public void setDesNote2(String desNote2) {
        this.desNote2 = desNote2;
    }

    public String getDesNote3() {
        return desNote3;
    }

    public void setDesNote3(String desNote3) {
        this.desNote3 = desNote3;
    }

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }

    public Boolean getFlgSelezionato() {
        return flgSelezionato;
    }

    public void setFlgSelezionato(Boolean flgSelezionato) {
        this.flgSelezionato = flgSelezionato;
    }

    public GpxDTOEvrlav[] getArrayEvrlavxCurecoset() {
        return arrayEvrlavxCurecoset;
    }

    public void setArrayEvrlavxCurecoset(GpxDTOEvrlav[] arrayEvrlavxCurecoset) {
        this.arrayEvrlavxCurecoset = arrayEvrlavxCurecoset;
    }

}
