/* Stand-in for the backend library it.saga.*: a bulk inquiry of advertising for settlements. */
package it.saga.pubblici.pubblicita.indagine;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.tributi.TriDACSpedizioni;

import java.util.Date;
import java.util.List;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** A bulk inquiry: its years, what it generates (tipoAzione), the checks it makes (typeControls), the dispatch of its provvedimenti, when it ran and how many subjects it found. */
@Entity
public class PubDACIndagineMassiva extends CdtDACPkBaseClass<PubDACIndagineMassiva> {

    /** An inquiry of the subjects (contribuenti). */
    public static final Integer _INDAGINE_CONTRIBUENTI = 1;

    private Integer tipoIndagine;
    private String des;
    private Integer annoIni;
    private Integer annoFin;
    @Temporal(TemporalType.DATE)
    private Date dataEstrazione;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIniIndagine;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFineIndagine;
    private Integer tipoAzione;
    @Transient
    private List<?> typeControls;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACSpedizioni spedizione;
    private Integer numContribuenti;

    public Integer getTipoIndagine() {
        return tipoIndagine;
    }

    public void setTipoIndagine(Integer tipoIndagine) {
        this.tipoIndagine = tipoIndagine;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Integer getAnnoIni() {
        return annoIni;
    }

    public void setAnnoIni(Integer annoIni) {
        this.annoIni = annoIni;
    }

    public Integer getAnnoFin() {
        return annoFin;
    }

    public void setAnnoFin(Integer annoFin) {
        this.annoFin = annoFin;
    }

    public Date getDataEstrazione() {
        return dataEstrazione;
    }

    public void setDataEstrazione(Date dataEstrazione) {
        this.dataEstrazione = dataEstrazione;
    }

    public Date getDataIniIndagine() {
        return dataIniIndagine;
    }

    public void setDataIniIndagine(Date dataIniIndagine) {
        this.dataIniIndagine = dataIniIndagine;
    }

    public Date getDataFineIndagine() {
        return dataFineIndagine;
    }

    public void setDataFineIndagine(Date dataFineIndagine) {
        this.dataFineIndagine = dataFineIndagine;
    }

    public Integer getTipoAzione() {
        return tipoAzione;
    }

    public void setTipoAzione(Integer tipoAzione) {
        this.tipoAzione = tipoAzione;
    }

    public List<?> getTypeControls() {
        return typeControls;
    }

    public void setTypeControls(List<?> typeControls) {
        this.typeControls = typeControls;
    }

    public TriDACSpedizioni getSpedizione() {
        return spedizione;
    }

    public void setSpedizione(TriDACSpedizioni spedizione) {
        this.spedizione = spedizione;
    }

    public Integer getNumContribuenti() {
        return numContribuenti;
    }

    public void setNumContribuenti(Integer numContribuenti) {
        this.numContribuenti = numContribuenti;
    }
}
