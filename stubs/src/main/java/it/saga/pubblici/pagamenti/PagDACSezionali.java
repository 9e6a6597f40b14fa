/* Stand-in for the backend library it.saga.*: a sezionale: a numbering of documents kept in the VAT registers of an activity. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.iva.IvaDACAttivita;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PagDACSezionali extends CdtDACPkBaseClass<PagDACSezionali> {

    private String des;
    @ManyToOne(fetch = FetchType.LAZY)
    private IvaDACAttivita attivita;
    private String flgTipoIva;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public IvaDACAttivita getAttivita() {
        return attivita;
    }

    public void setAttivita(IvaDACAttivita attivita) {
        this.attivita = attivita;
    }

    public String getFlgTipoIva() {
        return flgTipoIva;
    }

    public void setFlgTipoIva(String flgTipoIva) {
        this.flgTipoIva = flgTipoIva;
    }

    @Override
    public String toString() {
        return des;
    }

    private Long cod;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selAttivita() {
    }

    public void selCausaleSanzioni() {
    }
}
