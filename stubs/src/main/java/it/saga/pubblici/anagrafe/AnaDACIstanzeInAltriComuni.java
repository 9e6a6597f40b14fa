/* Stand-in for the backend library it.saga.*: a resident's application for residence made in another municipality, open until it is closed. */
package it.saga.pubblici.anagrafe;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.territorio.TerDACComuni;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class AnaDACIstanzeInAltriComuni extends CdtDACPkBaseClass<AnaDACIstanzeInAltriComuni> {

    @ManyToOne(fetch = FetchType.LAZY)
    private AnaDACPersone persona;
    /** The municipality where the application was made. */
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comuneIstanza;
    @Temporal(TemporalType.DATE)
    private Date dataChiusura;

    public AnaDACPersone getPersona() {
        return persona;
    }

    public void setPersona(AnaDACPersone persona) {
        this.persona = persona;
    }

    public TerDACComuni getComuneIstanza() {
        return comuneIstanza;
    }

    public void setComuneIstanza(TerDACComuni comuneIstanza) {
        this.comuneIstanza = comuneIstanza;
    }

    public Date getDataChiusura() {
        return dataChiusura;
    }

    public void setDataChiusura(Date dataChiusura) {
        this.dataChiusura = dataChiusura;
    }
}
