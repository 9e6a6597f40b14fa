/*
 * Holds one kind of contract as a plain bean: a code and a description, two Boolean flags, and two
 * CdtDTOPkLite references, UOFirmatario and UOResponsabile. All are stored as given, with no
 * checks.
 */
package it.normenix.suite.contratti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A kind of contract. */
public class CttDTOTipiContratto extends CdtDTOLogBase {

    private String cod;
    private String des;
    /**
     * flgCauzioni and flgFunzionarioRogante are Boolean objects, so unset means null, and unboxing
     * that null to boolean throws a NullPointerException.
     */
    private Boolean flgCauzioni;
    private Boolean flgFunzionarioRogante;
    /**
     * The getter and setter keep the capitalised prefix, so bean tools name these properties
     * UOFirmatario and UOResponsabile.
     */
    private CdtDTOPkLite UOFirmatario;
    private CdtDTOPkLite UOResponsabile;

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Boolean getFlgCauzioni() {
        return flgCauzioni;
    }

    public void setFlgCauzioni(Boolean flgCauzioni) {
        this.flgCauzioni = flgCauzioni;
    }

    public Boolean getFlgFunzionarioRogante() {
        return flgFunzionarioRogante;
    }

    public void setFlgFunzionarioRogante(Boolean flgFunzionarioRogante) {
        this.flgFunzionarioRogante = flgFunzionarioRogante;
    }

    public CdtDTOPkLite getUOFirmatario() {
        return UOFirmatario;
    }

    public void setUOFirmatario(CdtDTOPkLite UOFirmatario) {
        this.UOFirmatario = UOFirmatario;
    }

    public CdtDTOPkLite getUOResponsabile() {
        return UOResponsabile;
    }

    public void setUOResponsabile(CdtDTOPkLite UOResponsabile) {
        this.UOResponsabile = UOResponsabile;
    }
}
