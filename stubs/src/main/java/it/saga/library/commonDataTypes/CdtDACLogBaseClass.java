/* Stand-in for the backend library it.saga.*: base of the entities that log who made and changed them. */
package it.saga.library.commonDataTypes;

import java.util.Date;

import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** dataIns/idUtenteIns, dataUpd/idUtenteUpd and countUpd are kept by the business objects' save. */
@MappedSuperclass
public abstract class CdtDACLogBaseClass extends CdtDACPkBaseClass<CdtDACLogBaseClass> {

    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIns;
    private Long idUtenteIns;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataUpd;
    private Long idUtenteUpd;
    private Long countUpd;

    public Date getDataIns() {
        return dataIns;
    }

    public void setDataIns(Date dataIns) {
        this.dataIns = dataIns;
    }

    public Long getIdUtenteIns() {
        return idUtenteIns;
    }

    public void setIdUtenteIns(Long idUtenteIns) {
        this.idUtenteIns = idUtenteIns;
    }

    public Date getDataUpd() {
        return dataUpd;
    }

    public void setDataUpd(Date dataUpd) {
        this.dataUpd = dataUpd;
    }

    public Long getIdUtenteUpd() {
        return idUtenteUpd;
    }

    public void setIdUtenteUpd(Long idUtenteUpd) {
        this.idUtenteUpd = idUtenteUpd;
    }

    public Long getCountUpd() {
        return countUpd;
    }

    public void setCountUpd(Long countUpd) {
        this.countUpd = countUpd;
    }
}
