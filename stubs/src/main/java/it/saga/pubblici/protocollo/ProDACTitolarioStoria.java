/* Stand-in for the backend library it.saga.*: a stored snapshot of the filing plan (titolario) of an AOO. */
package it.saga.pubblici.protocollo;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** A snapshot of the filing plan of an AOO: the entries closed at dataRif are that plan. */
@Entity
public class ProDACTitolarioStoria extends CdtDACPkBaseClass<ProDACTitolarioStoria> {

    private Long idAoo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRif;
    private String des;
    private String note;

    public Long getIdAoo() {
        return idAoo;
    }

    public void setIdAoo(Long idAoo) {
        this.idAoo = idAoo;
    }

    public Date getDataRif() {
        return dataRif;
    }

    public void setDataRif(Date dataRif) {
        this.dataRif = dataRif;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
