/* Stand-in for the backend library it.saga.*: an entity of the single registry (EvidenzeSportello). */
package it.saga.pubblici.anagrafeUnica.evidenzeSportello;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class An1DACEvidenzeSportello extends CdtDACLogBaseClass {
    private Long cod;
    private Long id;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataChiusura;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataApertura;
    private String testo;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafeUnica;
    private String desUtenteIns;
    private String desUtenteUpd;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataImport;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDataChiusura() {
        return dataChiusura;
    }

    public void setDataChiusura(Date dataChiusura) {
        this.dataChiusura = dataChiusura;
    }

    public Date getDataApertura() {
        return dataApertura;
    }

    public void setDataApertura(Date dataApertura) {
        this.dataApertura = dataApertura;
    }

    public String getTesto() {
        return testo;
    }

    public void setTesto(String testo) {
        this.testo = testo;
    }

    public An1DACAnagrafeUnica getAnagrafeUnica() {
        return anagrafeUnica;
    }

    public void setAnagrafeUnica(An1DACAnagrafeUnica anagrafeUnica) {
        this.anagrafeUnica = anagrafeUnica;
    }

    public String getDesUtenteIns() {
        return desUtenteIns;
    }

    public void setDesUtenteIns(String desUtenteIns) {
        this.desUtenteIns = desUtenteIns;
    }

    public String getDesUtenteUpd() {
        return desUtenteUpd;
    }

    public void setDesUtenteUpd(String desUtenteUpd) {
        this.desUtenteUpd = desUtenteUpd;
    }

    public Date getDataImport() {
        return dataImport;
    }

    public void setDataImport(Date dataImport) {
        this.dataImport = dataImport;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return cod + " - " + desUtenteIns;
    }
}
