/*
 * Holds one payment option of an annual parameter: its type, the amount it starts from, the
 * single-instalment settings, the latest due date, the link to the parent parameter and its list
 * of CopDTOParAnnOpzPagRate instalments. The parent parameter is linked in two ways, by
 * idParametroAnnuale and by a CdtDTOPkLite reference, and neither is derived from the other.
 * Logging fields come from CdtDTOLogBase. No setter validates or converts its value.
 */
package it.normenix.suite.cop.pri.dto.parametri.annuali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

public class CopDTOParAnnOpzioniPag extends CdtDTOLogBase {

    private Integer tipo;
    private Double daImporto;
    /**
     * flgRataUnica is a Boolean object that starts null, so a caller that unboxes
     * getFlgRataUnica() in a condition gets a NullPointerException if the flag was never set.
     */
    private Boolean flgRataUnica;
    private Date dataScadRataUnica;
    private Integer giorniScadRataUnica;
    private Date maxDataScad;
    private Long idParametroAnnuale;
    private CdtDTOPkLite parametroAnnuale;
    /**
     * Starts null. The setter stores the caller's list reference and the getter returns that same
     * reference, so changes the caller makes to the list afterwards are seen through this object.
     */
    private List<CopDTOParAnnOpzPagRate> listaRate;

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setDaImporto(Double daImporto) {
        this.daImporto = daImporto;
    }

    public Double getDaImporto() {
        return daImporto;
    }

    public void setFlgRataUnica(Boolean flgRataUnica) {
        this.flgRataUnica = flgRataUnica;
    }

    public Boolean getFlgRataUnica() {
        return flgRataUnica;
    }

    public void setDataScadRataUnica(Date dataScadRataUnica) {
        this.dataScadRataUnica = dataScadRataUnica;
    }

    public Date getDataScadRataUnica() {
        return dataScadRataUnica;
    }

    public void setGiorniScadRataUnica(Integer giorniScadRataUnica) {
        this.giorniScadRataUnica = giorniScadRataUnica;
    }

    public Integer getGiorniScadRataUnica() {
        return giorniScadRataUnica;
    }

    public void setMaxDataScad(Date maxDataScad) {
        this.maxDataScad = maxDataScad;
    }

    public Date getMaxDataScad() {
        return maxDataScad;
    }

    /**
     * Only the numeric id is stored here; setParametroAnnuale must be called separately to set the
     * reference.
     */
    public void setIdParametroAnnuale(Long idParametroAnnuale) {
        this.idParametroAnnuale = idParametroAnnuale;
    }

    public Long getIdParametroAnnuale() {
        return idParametroAnnuale;
    }

    public void setParametroAnnuale(CdtDTOPkLite parametroAnnuale) {
        this.parametroAnnuale = parametroAnnuale;
    }

    public CdtDTOPkLite getParametroAnnuale() {
        return parametroAnnuale;
    }

    public void setListaRate(List<CopDTOParAnnOpzPagRate> listaRate) {
        this.listaRate = listaRate;
    }

    public List<CopDTOParAnnOpzPagRate> getListaRate() {
        return listaRate;
    }
}
