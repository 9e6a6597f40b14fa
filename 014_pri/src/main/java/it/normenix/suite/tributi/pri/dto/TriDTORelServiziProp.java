/*
 * Links a service to a property definition. Each side is held both as a CdtDTOPkLite reference and
 * as a bare Long id, with plain getters and setters and no code keeping the two forms in step.
 */
package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class TriDTORelServiziProp extends CdtDTOLogBase {
    private CdtDTOPkLite servizio;
    private CdtDTOPkLite defProprieta;
    /**
     * Set separately from servizio and defProprieta; a caller that fills only the references
     * leaves these ids null.
     */
    private Long idServizio;
    private Long idProprieta;

    public CdtDTOPkLite getServizio() {
        return servizio;
    }

    public void setServizio(CdtDTOPkLite servizio) {
        this.servizio = servizio;
    }

    public CdtDTOPkLite getDefProprieta() {
        return defProprieta;
    }

    public void setDefProprieta(CdtDTOPkLite defProprieta) {
        this.defProprieta = defProprieta;
    }

    public Long getIdServizio() {
        return idServizio;
    }

    public void setIdServizio(Long idServizio) {
        this.idServizio = idServizio;
    }

    public Long getIdProprieta() {
        return idProprieta;
    }

    public void setIdProprieta(Long idProprieta) {
        this.idProprieta = idProprieta;
    }
}
