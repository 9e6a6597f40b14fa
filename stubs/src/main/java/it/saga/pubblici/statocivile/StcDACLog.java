/* Stand-in for the backend library it.saga.*: an entry of the log of an act of civil status: its kind (cod), text and date. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACLog extends CdtDACLogBaseClass {

    /** The text of the entry of an act's deletion. */
    public static final String DES_CANCELLAZIONE_ATTO = "CANCELLAZIONE ATTO";

    public StcDACLog() {
    }

    /** An entry written by the user of the session. */
    public StcDACLog(it.saga.library.authentication.AutCFGUserSession session) {
        setUserSession(session);
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;
    private Long cod;
    private String desAtto;
    private String des;
    private Long idMessaggio;
    private Date dataRif;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getDesAtto() {
        return desAtto;
    }

    public void setDesAtto(String desAtto) {
        this.desAtto = desAtto;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Long getIdMessaggio() {
        return idMessaggio;
    }

    public void setIdMessaggio(Long idMessaggio) {
        this.idMessaggio = idMessaggio;
    }

    public Date getDataRif() {
        return dataRif;
    }

    public void setDataRif(Date dataRif) {
        this.dataRif = dataRif;
    }
}
