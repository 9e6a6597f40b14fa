/* Stand-in for the backend library it.saga.*: entity GpxDACFilevoxcom, a row of a file of communicated pay items as an import process read it: its process and file, its outcome, the relationship it names and the one computed, the justification, kind of work line and span, with the fields that the part's connectors and mappers use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACFilevoxcom extends CdtDACLogBaseClass {

    private Integer idProcesso;
    private String desFile;
    /** The row's outcome, which the grid of the outcome filters by. */
    private String codEsito;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplavCompute;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTplinealav tplinealav;
    private Date dtaInizio;
    private Date dtaFine;

    public Integer getIdProcesso() {
        return idProcesso;
    }

    public void setIdProcesso(Integer idProcesso) {
        this.idProcesso = idProcesso;
    }

    public String getDesFile() {
        return desFile;
    }

    public void setDesFile(String desFile) {
        this.desFile = desFile;
    }

    public String getCodEsito() {
        return codEsito;
    }

    public void setCodEsito(String codEsito) {
        this.codEsito = codEsito;
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public GpxDACRaplav getRaplavCompute() {
        return raplavCompute;
    }

    public void setRaplavCompute(GpxDACRaplav raplavCompute) {
        this.raplavCompute = raplavCompute;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public GpxDACTplinealav getTplinealav() {
        return tplinealav;
    }

    public void setTplinealav(GpxDACTplinealav tplinealav) {
        this.tplinealav = tplinealav;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }
}
