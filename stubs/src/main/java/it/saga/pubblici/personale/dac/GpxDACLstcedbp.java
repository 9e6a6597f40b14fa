/* Stand-in for the backend library it.saga.*: entity GpxDACLstcedbp, a relationship of a forecast budget listed for the calculation of its pay slips (its contract, the state and span of its calculation, the request's codes). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACLstcedbp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplavbp raplav;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContratto contratto;
    private String codStatoelab;
    private Date dtaInizioelab;
    private Date dtaFineelab;
    private Integer codRichsrv;
    private Integer codRichistanza;

    public GpxDACRaplavbp getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplavbp raplav) {
        this.raplav = raplav;
    }

    public GpxDACContratto getContratto() {
        return contratto;
    }

    public void setContratto(GpxDACContratto contratto) {
        this.contratto = contratto;
    }

    public String getCodStatoelab() {
        return codStatoelab;
    }

    public void setCodStatoelab(String codStatoelab) {
        this.codStatoelab = codStatoelab;
    }

    public Date getDtaInizioelab() {
        return dtaInizioelab;
    }

    public void setDtaInizioelab(Date dtaInizioelab) {
        this.dtaInizioelab = dtaInizioelab;
    }

    public Date getDtaFineelab() {
        return dtaFineelab;
    }

    public void setDtaFineelab(Date dtaFineelab) {
        this.dtaFineelab = dtaFineelab;
    }

    public Integer getCodRichsrv() {
        return codRichsrv;
    }

    public void setCodRichsrv(Integer codRichsrv) {
        this.codRichsrv = codRichsrv;
    }

    public Integer getCodRichistanza() {
        return codRichistanza;
    }

    public void setCodRichistanza(Integer codRichistanza) {
        this.codRichistanza = codRichistanza;
    }
}
