/* Stand-in for the backend library it.saga.*: the context (where, how big, which category) of an advertising medium in a period. */
package it.saga.pubblici.pubblicita;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** The context of an advertising medium: valid up to dataFin, ceased on dataCessazione. */
@Entity
public class PubDACContesti extends CdtDACPkBaseClass<PubDACContesti> {

    @Temporal(TemporalType.DATE)
    private Date dataFin;
    @Temporal(TemporalType.DATE)
    private Date dataCessazione;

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
}
