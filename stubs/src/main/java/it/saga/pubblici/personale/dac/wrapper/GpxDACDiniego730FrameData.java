/* Stand-in for the backend library it.saga.*: the request of a refusal (or of its cancellation) of loaded 730 returns to the tax agency: the returns, entity, year, the responsible's tax code, whether the sending is provisional and the date of the assignment. */
package it.saga.pubblici.personale.dac.wrapper;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

public class GpxDACDiniego730FrameData extends CdtDACLogBaseClass {

    private Long[] ids730Load;
    private Long ente;
    private Integer anno;
    private String codFiscaleResp;
    private Boolean flgInvioProvvisorio;
    private Date dtaIncarico;
    private Boolean flgAnnullaDiniego;

    public Long[] getIds730Load() {
        return ids730Load;
    }

    public void setIds730Load(Long[] ids730Load) {
        this.ids730Load = ids730Load;
    }

    public Long getEnte() {
        return ente;
    }

    public void setEnte(Long ente) {
        this.ente = ente;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public String getCodFiscaleResp() {
        return codFiscaleResp;
    }

    public void setCodFiscaleResp(String codFiscaleResp) {
        this.codFiscaleResp = codFiscaleResp;
    }

    public Boolean getFlgInvioProvvisorio() {
        return flgInvioProvvisorio;
    }

    public void setFlgInvioProvvisorio(Boolean flgInvioProvvisorio) {
        this.flgInvioProvvisorio = flgInvioProvvisorio;
    }

    public Date getDtaIncarico() {
        return dtaIncarico;
    }

    public void setDtaIncarico(Date dtaIncarico) {
        this.dtaIncarico = dtaIncarico;
    }

    public Boolean getFlgAnnullaDiniego() {
        return flgAnnullaDiniego;
    }

    public void setFlgAnnullaDiniego(Boolean flgAnnullaDiniego) {
        this.flgAnnullaDiniego = flgAnnullaDiniego;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codFiscaleResp;
    }
}
