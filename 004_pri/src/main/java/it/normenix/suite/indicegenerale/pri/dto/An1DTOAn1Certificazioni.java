/*
 * Data holder, extending CdtDTOHistoricBase, that pairs an anagUnica reference with a
 * certificazione reference. Both are CdtDTOPkLite values set and read through plain accessors, and
 * the two ids are kept only for Java-side use.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Dto per An1DTOAn1Certificazioni
 */

public class An1DTOAn1Certificazioni extends CdtDTOHistoricBase {

    @JsonIgnore
    private Long  id ;

    /**
     * id$ is also ignored by Jackson, so it is filled only through setId$ in code.
     */
    @JsonIgnore
    private Long  id$ ;

    /**
     * Neither reference is checked for null, so a partly filled link can exist.
     */
    private CdtDTOPkLite  anagUnica;

    private CdtDTOPkLite  certificazione;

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

    public void setCertificazione(CdtDTOPkLite certificazione) {
        this.certificazione = certificazione;
    }

    /**
     * Ritorna il valore della proprietà certificazione
     **/
    public CdtDTOPkLite getCertificazione() {
        return this.certificazione;
    }
}
