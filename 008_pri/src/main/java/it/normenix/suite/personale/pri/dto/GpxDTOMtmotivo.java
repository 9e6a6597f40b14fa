package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A reason of a mission: its code, description and the entity it belongs to (none: every entity).
 */
public class GpxDTOMtmotivo extends CdtDTOLogBase
{
    private String codMotivo;
    private String desMotivo;
    private CdtDTOPkLite ente;

    public String getCodMotivo() {
        return codMotivo;
    }

    public void setCodMotivo(String codMotivo) {
        this.codMotivo = codMotivo;
    }

    public String getDesMotivo() {
        return desMotivo;
    }

    public void setDesMotivo(String desMotivo) {
        this.desMotivo = desMotivo;
    }

    public CdtDTOPkLite getEnte() {
        return ente;
    }

    public void setEnte(CdtDTOPkLite ente) {
        this.ente = ente;
    }
}
