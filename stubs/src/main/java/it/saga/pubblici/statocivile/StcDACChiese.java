/* Stand-in for the backend library it.saga.*: a church where marriages are celebrated (table of civil status). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACChiese extends StcDACAttiVariabileBase {

    private String artChiesa;
    private String tipoChiesa;
    private String titoloChiesa;
    private String intestazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comune;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi accesso;

    public String getArtChiesa() {
        return artChiesa;
    }

    public void setArtChiesa(String artChiesa) {
        this.artChiesa = artChiesa;
    }

    public String getTipoChiesa() {
        return tipoChiesa;
    }

    public void setTipoChiesa(String tipoChiesa) {
        this.tipoChiesa = tipoChiesa;
    }

    public String getTitoloChiesa() {
        return titoloChiesa;
    }

    public void setTitoloChiesa(String titoloChiesa) {
        this.titoloChiesa = titoloChiesa;
    }

    public String getIntestazione() {
        return intestazione;
    }

    public void setIntestazione(String intestazione) {
        this.intestazione = intestazione;
    }

    public TerDACComuni getComune() {
        return comune;
    }

    public void setComune(TerDACComuni comune) {
        this.comune = comune;
    }

    public TerDACAccessi getAccesso() {
        return accesso;
    }

    public void setAccesso(TerDACAccessi accesso) {
        this.accesso = accesso;
    }

    @Override
    public String toString() {
        return titoloChiesa;
    }
}
