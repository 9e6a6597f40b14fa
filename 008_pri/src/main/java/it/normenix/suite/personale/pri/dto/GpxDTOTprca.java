package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A kind of recalculation of arrears; the two flags are filled by the list: whether a
 * recalculation uses it, and whether its latest one has amounts still to be communicated.
 */
public class GpxDTOTprca extends CdtDTOLogBase {

    private String codTprca;
    private String desTprca;
    private Boolean flgUtilizzato;
    private Boolean flgComunicDaCompl;

    public String getCodTprca() {
        return codTprca;
    }

    public void setCodTprca(String codTprca) {
        this.codTprca = codTprca;
    }

    public String getDesTprca() {
        return desTprca;
    }

    public void setDesTprca(String desTprca) {
        this.desTprca = desTprca;
    }

    public Boolean getFlgUtilizzato() {
        return flgUtilizzato;
    }

    public void setFlgUtilizzato(Boolean flgUtilizzato) {
        this.flgUtilizzato = flgUtilizzato;
    }

    public Boolean getFlgComunicDaCompl() {
        return flgComunicDaCompl;
    }

    public void setFlgComunicDaCompl(Boolean flgComunicDaCompl) {
        this.flgComunicDaCompl = flgComunicDaCompl;
    }
}
