/*
 * Holds one entry as plain mutable properties: two CdtDTOPkLite references, a text and an Integer
 * code, with no logic beyond getters and setters.
 */
package it.normenix.suite.tributi.pri.dto.coattivo.generazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class TriDTORuoloCoattivoAnomalie extends CdtDTOBase {

    /**
     * References are stored as passed, not copied.
     */
    private CdtDTOPkLite documento;
    private String des;
    /**
     * Integer wrapper with no allowed-value check, so any int or null is stored as given.
     */
    private Integer anomalia;
    private CdtDTOPkLite anagrafica;

    public TriDTORuoloCoattivoAnomalie() {
        super();
    }

    public void setDocumento(final CdtDTOPkLite documento) {
        this.documento = documento;
    }

    public CdtDTOPkLite getDocumento() {
        return this.documento;
    }

    public void setAnomalia(final Integer anomalia) {
        this.anomalia = anomalia;
    }

    public Integer getAnomalia() {
        return this.anomalia;
    }

    public void setDes(final String des) {
        this.des = des;
    }

    public String getDes() {
        return this.des;
    }

    public void setAnagrafica(final CdtDTOPkLite anagrafica) {
        this.anagrafica = anagrafica;
    }

    public CdtDTOPkLite getAnagrafica() {
        return this.anagrafica;
    }

}
