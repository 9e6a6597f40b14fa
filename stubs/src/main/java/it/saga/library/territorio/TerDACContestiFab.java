/* Stand-in for the backend library it.saga.*: the cadastral context of a building (its rent and surfaces). */
package it.saga.library.territorio;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** The context of a building, current while dataFin is null; statoConservazione 0 for the one in use. */
@Entity
public class TerDACContestiFab extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACImmobili immobile;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;
    private Integer statoConservazione;
    private BigDecimal rendita;
    private BigDecimal superficieUtile;
    private BigDecimal ctSuperficieRsu;

    public TerDACImmobili getImmobile() {
        return immobile;
    }

    public void setImmobile(TerDACImmobili immobile) {
        this.immobile = immobile;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public Integer getStatoConservazione() {
        return statoConservazione;
    }

    public void setStatoConservazione(Integer statoConservazione) {
        this.statoConservazione = statoConservazione;
    }

    public BigDecimal getRendita() {
        return rendita;
    }

    public void setRendita(BigDecimal rendita) {
        this.rendita = rendita;
    }

    public BigDecimal getSuperficieUtile() {
        return superficieUtile;
    }

    public void setSuperficieUtile(BigDecimal superficieUtile) {
        this.superficieUtile = superficieUtile;
    }

    public BigDecimal getCtSuperficieRsu() {
        return ctSuperficieRsu;
    }

    public void setCtSuperficieRsu(BigDecimal ctSuperficieRsu) {
        this.ctSuperficieRsu = ctSuperficieRsu;
    }
}
