/* Stand-in for the backend library it.saga.*: a payment option of a year's parameters, with its instalments. */
package it.saga.pubblici.cop;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * A payment option from an amount on: a single instalment or the instalments of listaRate. lista
 * names the list of the year's parameters that holds it (PERM, TEMP, PERIOD, TARIG).
 */
@Entity
public class CopDACParAnnOpzioniPag extends CdtDACLogBaseClass {

    private String lista;
    private Integer tipo;
    private Double daImporto;
    private Boolean flgRataUnica;
    @Temporal(TemporalType.DATE)
    private Date dataScadRataUnica;
    private Integer giorniScadRataUnica;
    @Temporal(TemporalType.DATE)
    private Date maxDataScad;
    @Transient
    private Long idParametroAnnuale;
    @ManyToOne(fetch = FetchType.LAZY)
    private CopDACParametriAnnuali parametroAnnuale;
    @OneToMany(mappedBy = "parAnnOpzionePag", cascade = CascadeType.ALL)
    @OrderBy("numRata")
    private List<CopDACParAnnOpzPagRate> listaRate = new ArrayList<>();

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Double getDaImporto() {
        return daImporto;
    }

    public void setDaImporto(Double daImporto) {
        this.daImporto = daImporto;
    }

    public Boolean getFlgRataUnica() {
        return flgRataUnica;
    }

    public void setFlgRataUnica(Boolean flgRataUnica) {
        this.flgRataUnica = flgRataUnica;
    }

    public Date getDataScadRataUnica() {
        return dataScadRataUnica;
    }

    public void setDataScadRataUnica(Date dataScadRataUnica) {
        this.dataScadRataUnica = dataScadRataUnica;
    }

    public Integer getGiorniScadRataUnica() {
        return giorniScadRataUnica;
    }

    public void setGiorniScadRataUnica(Integer giorniScadRataUnica) {
        this.giorniScadRataUnica = giorniScadRataUnica;
    }

    public Date getMaxDataScad() {
        return maxDataScad;
    }

    public void setMaxDataScad(Date maxDataScad) {
        this.maxDataScad = maxDataScad;
    }

    public Long getIdParametroAnnuale() {
        return idParametroAnnuale;
    }

    public void setIdParametroAnnuale(Long idParametroAnnuale) {
        this.idParametroAnnuale = idParametroAnnuale;
    }

    public CopDACParametriAnnuali getParametroAnnuale() {
        return parametroAnnuale;
    }

    public void setParametroAnnuale(CopDACParametriAnnuali parametroAnnuale) {
        this.parametroAnnuale = parametroAnnuale;
    }

    public List<CopDACParAnnOpzPagRate> getListaRate() {
        return listaRate;
    }

    public void setListaRate(List<CopDACParAnnOpzPagRate> listaRate) {
        this.listaRate = listaRate;
    }

    public String getLista() {
        return lista;
    }

    public void setLista(String lista) {
        this.lista = lista;
    }

    /** The entity as its callers show it: its parametroAnnuale. */
    @Override
    public String toString() {
        return String.valueOf(parametroAnnuale);
    }
}
