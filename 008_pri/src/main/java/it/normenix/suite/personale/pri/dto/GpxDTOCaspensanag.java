/*
 * Mutable bean holding a count, free text, a type code, a flag and a CdtDTOPkLite reference to a
 * person, exchanged through plain setters and getters.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCaspensanag extends CdtDTOLogBase {

	private Integer qtaNumtratt;
	private String desInfoagg;
    private String codTipotratt;
    /**
     * The flag is an Integer rather than a boolean, so it can hold null or any number; nothing
     * here limits it to two values.
     */
    private Integer flgCessato;
    private CdtDTOPkLite persona; 	
    
    public void setQtaNumtratt(Integer qtaNumtratt) {
        this.qtaNumtratt=qtaNumtratt;
    }

    public Integer getQtaNumtratt() {
        return this.qtaNumtratt;
    }

    public void setDesInfoagg(String desInfoagg) {
        this.desInfoagg=desInfoagg;
    }

    public String getDesInfoagg() {
        return this.desInfoagg;
    }

    public void setCodTipotratt(String codTipotratt) {
        this.codTipotratt=codTipotratt;
    }

    public String getCodTipotratt() {
        return this.codTipotratt;
    }

    public void setFlgCessato(Integer flgCessato) {
        this.flgCessato=flgCessato;
    }

    public Integer getFlgCessato() {
        return this.flgCessato;
    }

    public void setPersona(CdtDTOPkLite persona) {
        this.persona=persona;
    }

    public CdtDTOPkLite getPersona() {
        return this.persona;
    }
}
