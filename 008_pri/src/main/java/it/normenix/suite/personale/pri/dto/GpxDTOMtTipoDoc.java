package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A kind of document of the expenses of a mission: its code and description.
 */
public class GpxDTOMtTipoDoc extends CdtDTOLogBase
{
    private String codTipoDoc;
    private String desTipoDoc;

    public String getCodTipoDoc() {
        return codTipoDoc;
    }

    public void setCodTipoDoc(String codTipoDoc) {
        this.codTipoDoc = codTipoDoc;
    }

    public String getDesTipoDoc() {
        return desTipoDoc;
    }

    public void setDesTipoDoc(String desTipoDoc) {
        this.desTipoDoc = desTipoDoc;
    }
}
