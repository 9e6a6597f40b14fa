/* Stand-in for the backend library it.saga.*: the context (where, how big, which category) of an advertising medium in a period. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACAree;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** The context of an advertising medium: valid up to dataFin, ceased on dataCessazione. */
@Entity
public class PubDACContesti extends CdtDACPkBaseClass<PubDACContesti> {

    @Temporal(TemporalType.DATE)
    private Date dataFin;
    @Temporal(TemporalType.DATE)
    private Date dataCessazione;
    private Double superficie;
    @ManyToOne(fetch = FetchType.LAZY)
    private PubDACCategorie categoria;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi accesso;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAree area;

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public Date getDataCessazione() {
        return dataCessazione;
    }

    public void setDataCessazione(Date dataCessazione) {
        this.dataCessazione = dataCessazione;
    }

    public Double getSuperficie() {
        return superficie;
    }

    public void setSuperficie(Double superficie) {
        this.superficie = superficie;
    }

    public PubDACCategorie getCategoria() {
        return categoria;
    }

    public void setCategoria(PubDACCategorie categoria) {
        this.categoria = categoria;
    }

    public TerDACAccessi getAccesso() {
        return accesso;
    }

    public void setAccesso(TerDACAccessi accesso) {
        this.accesso = accesso;
    }

    public TerDACAree getArea() {
        return area;
    }

    public void setArea(TerDACAree area) {
        this.area = area;
    }

    /** Where the medium is: at its access (street number), else in its area. */
    @Override
    public String toString() {
        return accesso != null ? accesso.toString() : area != null ? area.toString() : "";
    }
}
