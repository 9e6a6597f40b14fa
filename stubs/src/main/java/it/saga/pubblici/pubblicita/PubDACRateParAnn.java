/* Stand-in for the backend library it.saga.*: an instalment of a payment option of the advertising annual parameters. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** An instalment of a payment option: its number, share, due date and kinds. */
@Entity
public class PubDACRateParAnn extends CdtDACPkBaseClass<PubDACRateParAnn> {

    private Integer num;
    private Double percRata;
    @Temporal(TemporalType.DATE)
    private Date dataScadenza;
    @Temporal(TemporalType.DATE)
    private Date maxDataScad;
    private Integer tipoRata;
    private Integer tipoScadenza;
    private Integer giorniScadRata;

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Double getPercRata() {
        return percRata;
    }

    public void setPercRata(Double percRata) {
        this.percRata = percRata;
    }

    public Date getDataScadenza() {
        return dataScadenza;
    }

    public void setDataScadenza(Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    public Date getMaxDataScad() {
        return maxDataScad;
    }

    public void setMaxDataScad(Date maxDataScad) {
        this.maxDataScad = maxDataScad;
    }

    public Integer getTipoRata() {
        return tipoRata;
    }

    public void setTipoRata(Integer tipoRata) {
        this.tipoRata = tipoRata;
    }

    public Integer getTipoScadenza() {
        return tipoScadenza;
    }

    public void setTipoScadenza(Integer tipoScadenza) {
        this.tipoScadenza = tipoScadenza;
    }

    public Integer getGiorniScadRata() {
        return giorniScadRata;
    }

    public void setGiorniScadRata(Integer giorniScadRata) {
        this.giorniScadRata = giorniScadRata;
    }
}
