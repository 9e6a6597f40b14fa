/* Stand-in for the backend library it.saga.*: the files (fascicoli) of documents as the protocol counts them. */
package it.saga.pubblici.protocollo;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The protocol's view of the files of documents (DocDACFascicoli, the same table): their AOO,
 * classification, end of validity and closing date.
 */
@Entity
@Table(name = "DocDACFascicoli")
public class ProDACFascicoli extends CdtDACPkBaseClass<ProDACFascicoli> {

    private Long idAoo;
    private Long idTitolario;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataChiusura;

    public Long getIdAoo() {
        return idAoo;
    }

    public void setIdAoo(Long idAoo) {
        this.idAoo = idAoo;
    }

    public Long getIdTitolario() {
        return idTitolario;
    }

    public void setIdTitolario(Long idTitolario) {
        this.idTitolario = idTitolario;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public Date getDataChiusura() {
        return dataChiusura;
    }

    public void setDataChiusura(Date dataChiusura) {
        this.dataChiusura = dataChiusura;
    }
}
