/*
 * Holds one kind of mission as a plain bean with a code, three description slots and an owning
 * entity, each set with no checks.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A kind of mission: its code, descriptions (in up to three languages) and the entity it belongs to (none: every entity).
 */
public class GpxDTOMttipo extends CdtDTOLogBase
{
    /**
     * codTipo is a raw String; this class enforces no format or uniqueness on it.
     */
    private String codTipo;
    /**
     * desTipo, desTipo2 and desTipo3 are independent Strings; filling one does not fill the
     * others, so any of them may be null.
     */
    private String desTipo;
    private String desTipo2;
    private String desTipo3;
    private CdtDTOPkLite ente;

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }

    public String getDesTipo() {
        return desTipo;
    }

    public void setDesTipo(String desTipo) {
        this.desTipo = desTipo;
    }

    public String getDesTipo2() {
        return desTipo2;
    }

    public void setDesTipo2(String desTipo2) {
        this.desTipo2 = desTipo2;
    }

    public String getDesTipo3() {
        return desTipo3;
    }

    public void setDesTipo3(String desTipo3) {
        this.desTipo3 = desTipo3;
    }

    public CdtDTOPkLite getEnte() {
        return ente;
    }

    public void setEnte(CdtDTOPkLite ente) {
        this.ente = ente;
    }
}
