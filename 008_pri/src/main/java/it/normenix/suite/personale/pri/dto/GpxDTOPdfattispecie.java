/*
 * Holds one case of a disciplinary proceeding as a plain bean, linking three other records by
 * reference and adding a free text.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A case of a disciplinary proceeding: its kind of proceeding, category of contract, kind of sanction and description.
 */
public class GpxDTOPdfattispecie extends CdtDTOLogBase
{
    /**
     * All three links are CdtDTOPkLite references, not full DTOs; each may be null, and nothing
     * here checks that they agree, for example that the sanction fits the kind of proceeding.
     */
    private CdtDTOPkLite pdtipo;
    private CdtDTOPkLite contrcateg;
    private CdtDTOPkLite tpsanzione;
    private String desFattispecie;

    public CdtDTOPkLite getPdtipo() {
        return pdtipo;
    }

    public void setPdtipo(CdtDTOPkLite pdtipo) {
        this.pdtipo = pdtipo;
    }

    public CdtDTOPkLite getContrcateg() {
        return contrcateg;
    }

    public void setContrcateg(CdtDTOPkLite contrcateg) {
        this.contrcateg = contrcateg;
    }

    public CdtDTOPkLite getTpsanzione() {
        return tpsanzione;
    }

    public void setTpsanzione(CdtDTOPkLite tpsanzione) {
        this.tpsanzione = tpsanzione;
    }

    public String getDesFattispecie() {
        return desFattispecie;
    }

    public void setDesFattispecie(String desFattispecie) {
        this.desFattispecie = desFattispecie;
    }
}
