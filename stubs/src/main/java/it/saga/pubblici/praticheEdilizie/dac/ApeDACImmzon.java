/* Stand-in for the backend library it.saga.*: entity ApeDACImmzon, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACImmobili;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ApeDACImmzon extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACImmobili immobile;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACAzone azone;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACAvincoli avincoli;
    private Long tipo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIni;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;
    private String descZonaVincolo;
    private String descImm;

    public TerDACImmobili getImmobile() {
        return immobile;
    }

    public void setImmobile(TerDACImmobili immobile) {
        this.immobile = immobile;
    }

    public ApeDACAzone getAzone() {
        return azone;
    }

    public void setAzone(ApeDACAzone azone) {
        this.azone = azone;
    }

    public ApeDACAvincoli getAvincoli() {
        return avincoli;
    }

    public void setAvincoli(ApeDACAvincoli avincoli) {
        this.avincoli = avincoli;
    }

    public Long getTipo() {
        return tipo;
    }

    public void setTipo(Long tipo) {
        this.tipo = tipo;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public String getDescZonaVincolo() {
        return descZonaVincolo;
    }

    public void setDescZonaVincolo(String descZonaVincolo) {
        this.descZonaVincolo = descZonaVincolo;
    }

    public String getDescImm() {
        return descImm;
    }

    public void setDescImm(String descImm) {
        this.descImm = descImm;
    }

    /** The entity as its callers show it: its immobile, azone and start date. */
    @Override
    public String toString() {
        return immobile + " - " + azone + " " + it.saga.library.common.CmnDateUtil.dateToString(dataIni);
    }
}
