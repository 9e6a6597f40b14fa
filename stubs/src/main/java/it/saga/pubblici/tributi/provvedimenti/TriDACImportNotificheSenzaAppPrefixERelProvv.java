/* Stand-in for the backend library it.saga.*: an imported notification (outcome of a service) found for an instalment plan. */
package it.saga.pubblici.tributi.provvedimenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pagamenti.PagDACDocNotifiche;
import it.saga.pubblici.pagamenti.PagDACRateizzazioni;
import it.saga.pubblici.pagamenti.PagDACSolleciti;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/**
 * A notification read by an import, of the application that imported it, bound to the instalment
 * plan or the reminder it served (if any): a failed delivery (mancata notifica) has the event and
 * its description but no date of service; one entered by hand has its kind of insertion.
 */
@Entity
public class TriDACImportNotificheSenzaAppPrefixERelProvv extends CdtDACPkBaseClass<TriDACImportNotificheSenzaAppPrefixERelProvv> {

    private String appPrefix;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACRateizzazioni rateizzazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACSolleciti sollecito;
    /** The service on one recipient of a document of several, when the delivery was to that one. */
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocNotifiche docNotifica;
    private Integer tipoInserimento;
    private String nomeFile;
    private String numRaccomandata;
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date dataEvento;
    private String desMancatoRecapito;
    private String note;
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date dataNotifica;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public PagDACRateizzazioni getRateizzazione() {
        return rateizzazione;
    }

    public void setRateizzazione(PagDACRateizzazioni rateizzazione) {
        this.rateizzazione = rateizzazione;
    }

    public PagDACSolleciti getSollecito() {
        return sollecito;
    }

    public void setSollecito(PagDACSolleciti sollecito) {
        this.sollecito = sollecito;
    }

    public PagDACDocNotifiche getDocNotifica() {
        return docNotifica;
    }

    public void setDocNotifica(PagDACDocNotifiche docNotifica) {
        this.docNotifica = docNotifica;
    }

    public Integer getTipoInserimento() {
        return tipoInserimento;
    }

    public void setTipoInserimento(Integer tipoInserimento) {
        this.tipoInserimento = tipoInserimento;
    }

    public String getNomeFile() {
        return nomeFile;
    }

    public void setNomeFile(String nomeFile) {
        this.nomeFile = nomeFile;
    }

    public String getNumRaccomandata() {
        return numRaccomandata;
    }

    public void setNumRaccomandata(String numRaccomandata) {
        this.numRaccomandata = numRaccomandata;
    }

    public Date getDataEvento() {
        return dataEvento;
    }

    public void setDataEvento(Date dataEvento) {
        this.dataEvento = dataEvento;
    }

    public String getDesMancatoRecapito() {
        return desMancatoRecapito;
    }

    public void setDesMancatoRecapito(String desMancatoRecapito) {
        this.desMancatoRecapito = desMancatoRecapito;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Date getDataNotifica() {
        return dataNotifica;
    }

    public void setDataNotifica(Date dataNotifica) {
        this.dataNotifica = dataNotifica;
    }
}
