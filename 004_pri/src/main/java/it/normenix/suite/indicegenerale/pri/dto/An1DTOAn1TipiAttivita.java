/*
 * Data holder, extending CdtDTOHistoricBase, that links an anagUnica reference to a tipoAttivita
 * reference. Both are CdtDTOPkLite values, and two ids are hidden from JSON and reached only
 * through accessors.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Dto per An1DTOAn1TipiAttivita
 */

public class An1DTOAn1TipiAttivita extends CdtDTOHistoricBase {

    /**
     * Neither reference is checked for null, so a link with one side missing is allowed.
     */
    private CdtDTOPkLite  anagUnica;

    private CdtDTOPkLite  tipoAttivita;

    @JsonIgnore
    private Long  id ;

    @JsonIgnore
    private Long  id$ ;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id)  {
        this.id = id;
    }

    public Long getId$() {
        return this.id$;
    }

    public void setId$(Long id$)  {
        this.id$ = id$;
    }

    public void setAnagUnica(CdtDTOPkLite anagUnica) {
        this.anagUnica = anagUnica;
    }

    /**
     * Ritorna il valore della proprietà anagUnica
     **/
    public CdtDTOPkLite getAnagUnica() {
        return this.anagUnica;
    }

    public void setTipoAttivita(CdtDTOPkLite tipoAttivita) {
        this.tipoAttivita = tipoAttivita;
    }

    /**
     * Ritorna il valore della proprietà tipoAttivita
     **/
    public CdtDTOPkLite getTipoAttivita() {
        return this.tipoAttivita;
    }
}
