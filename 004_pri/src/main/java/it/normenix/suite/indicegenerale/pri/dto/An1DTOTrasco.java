/*
 * Carries a code, an application string, a note and two properties named after anagUnica, as a
 * mutable bean extending CdtDTOLogBase with plain accessors and no validation.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class An1DTOTrasco extends CdtDTOLogBase {

    private String note;
    /**
     * idAnagUnica and the anagUnica reference below are stored independently. Setting one never
     * updates the other, so callers must keep them consistent themselves.
     */
    private Long idAnagUnica;
    private String applicazione;
    private String codice;
    private CdtDTOPkLite anagUnica;
    /**
     * Despite its upper-case name, this is an ordinary per-instance field rather than a shared
     * constant. It stays null until setAPP_TRASCO_SICRAWEB is called on that object.
     */
    private String APP_TRASCO_SICRAWEB;
    /**
     * Holds the caller's An1DTOAppTrasco object itself, so later changes to that object show
     * through this one.
     */
    private An1DTOAppTrasco dacAppTrasco;

    public void setNote( String note ) {
        this.note = note;
    }
    public String getNote() {
        return this.note;
    }

    public void setIdAnagUnica( Long idAnagUnica ) {
        this.idAnagUnica = idAnagUnica;
    }
    public Long getIdAnagUnica() {
        return this.idAnagUnica;
    }

    public void setApplicazione( String applicazione ) {
        this.applicazione = applicazione;
    }
    public String getApplicazione() {
        return this.applicazione;
    }

    public void setCodice ( String codice ) {
        this.codice = codice;
    }
    public String getCodice () {
        return this.codice;
    }

    public void setAnagUnica ( CdtDTOPkLite anagUnica ) {
        this.anagUnica = anagUnica;
    }
    public CdtDTOPkLite getAnagUnica () {
        return this.anagUnica;
    }

    public void setAPP_TRASCO_SICRAWEB ( String APP_TRASCO_SICRAWEB ) {
        this.APP_TRASCO_SICRAWEB = APP_TRASCO_SICRAWEB;
    }
    public String getAPP_TRASCO_SICRAWEB () {
        return this.APP_TRASCO_SICRAWEB;
    }

    public An1DTOAppTrasco getDacAppTrasco() {
        return dacAppTrasco;
    }
    public void setDacAppTrasco ( An1DTOAppTrasco dacAppTrasco ) {
        this.dacAppTrasco = dacAppTrasco;
    }

}
