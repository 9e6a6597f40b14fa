/*
 * Holds a communication as two CdtDTOPkLite references and a source code, with plain accessors.
 * codProvenienza tells which kind of communication it is, but nothing here checks that the set
 * reference matches it.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A fiscal communication: of a person's fiscal data (codProvenienza F) or of a pensioner.
 */
public class GpxDTOFisccom extends CdtDTOLogBase {

    private CdtDTOPkLite caspensanag;
    private CdtDTOPkLite anagfis;
    /**
     * Free text with no check of its value; for example, a lowercase f is stored as is and not
     * treated as F.
     */
    private String codProvenienza;

    public CdtDTOPkLite getCaspensanag() {
        return caspensanag;
    }

    public void setCaspensanag(CdtDTOPkLite caspensanag) {
        this.caspensanag = caspensanag;
    }

    public CdtDTOPkLite getAnagfis() {
        return anagfis;
    }

    public void setAnagfis(CdtDTOPkLite anagfis) {
        this.anagfis = anagfis;
    }

    public String getCodProvenienza() {
        return codProvenienza;
    }

    public void setCodProvenienza(String codProvenienza) {
        this.codProvenienza = codProvenienza;
    }
}
