/* Stand-in for the backend library it.saga.*: entity ApeDACStatiPraticaSto, the history of a state of a building practice: when it held and who made it. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ApeDACStatiPraticaSto extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACStatiPratica statoPratica;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datini;
    @Temporal(TemporalType.TIMESTAMP)
    private Date datfin;
    private String flgIterprincipale;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli utenteese;
    private String desuteese;

    public ApeDACStatiPratica getStatoPratica() {
        return statoPratica;
    }

    public void setStatoPratica(ApeDACStatiPratica statoPratica) {
        this.statoPratica = statoPratica;
    }

    public Date getDatini() {
        return datini;
    }

    public void setDatini(Date datini) {
        this.datini = datini;
    }

    public Date getDatfin() {
        return datfin;
    }

    public void setDatfin(Date datfin) {
        this.datfin = datfin;
    }

    public String getFlgIterprincipale() {
        return flgIterprincipale;
    }

    public void setFlgIterprincipale(String flgIterprincipale) {
        this.flgIterprincipale = flgIterprincipale;
    }

    public UtrDACUtentiruoli getUtenteese() {
        return utenteese;
    }

    public void setUtenteese(UtrDACUtentiruoli utenteese) {
        this.utenteese = utenteese;
    }

    public String getDesuteese() {
        return desuteese;
    }

    public void setDesuteese(String desuteese) {
        this.desuteese = desuteese;
    }
}
