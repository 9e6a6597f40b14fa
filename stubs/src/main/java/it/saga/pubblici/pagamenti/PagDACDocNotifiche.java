/* Stand-in for the backend library it.saga.*: the service (notification) of a document on one of its recipients. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.messiComunali.MesDACEsiti;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** A recipient of a document of several recipients (flgMultidestinatario), and when, under which number and with which outcome it was served. */
@Entity
public class PagDACDocNotifiche extends CdtDACPkBaseClass<PagDACDocNotifiche> {

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata docContabile;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anaDestinatario;
    private String numNotifica;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataNotifica;
    @ManyToOne(fetch = FetchType.LAZY)
    private MesDACEsiti esitoNotifica;

    public PagDACDocTestata getDocContabile() {
        return docContabile;
    }

    public void setDocContabile(PagDACDocTestata docContabile) {
        this.docContabile = docContabile;
    }

    public An1DACAnagrafeUnica getAnaDestinatario() {
        return anaDestinatario;
    }

    public void setAnaDestinatario(An1DACAnagrafeUnica anaDestinatario) {
        this.anaDestinatario = anaDestinatario;
    }

    public String getNumNotifica() {
        return numNotifica;
    }

    public void setNumNotifica(String numNotifica) {
        this.numNotifica = numNotifica;
    }

    public Date getDataNotifica() {
        return dataNotifica;
    }

    public void setDataNotifica(Date dataNotifica) {
        this.dataNotifica = dataNotifica;
    }

    public MesDACEsiti getEsitoNotifica() {
        return esitoNotifica;
    }

    public void setEsitoNotifica(MesDACEsiti esitoNotifica) {
        this.esitoNotifica = esitoNotifica;
    }
}
