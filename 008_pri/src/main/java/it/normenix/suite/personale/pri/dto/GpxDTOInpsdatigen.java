package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * The INPS general data of an entity for its UNIEMENS returns: the sender's code, whether they are exported or deleted, and how the
 * return is composed.
 */
public class GpxDTOInpsdatigen extends CdtDTOLogBase
{
    private CdtDTOPkLite enteaz;
    private Boolean flgEsporta;
    private Boolean flgElimina;
    private String tipoComposizione;
    private String codSogaut;

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }

    public Boolean getFlgEsporta() {
        return flgEsporta;
    }

    public void setFlgEsporta(Boolean flgEsporta) {
        this.flgEsporta = flgEsporta;
    }

    public Boolean getFlgElimina() {
        return flgElimina;
    }

    public void setFlgElimina(Boolean flgElimina) {
        this.flgElimina = flgElimina;
    }

    public String getTipoComposizione() {
        return tipoComposizione;
    }

    public void setTipoComposizione(String tipoComposizione) {
        this.tipoComposizione = tipoComposizione;
    }

    public String getCodSogaut() {
        return codSogaut;
    }

    public void setCodSogaut(String codSogaut) {
        this.codSogaut = codSogaut;
    }
}
