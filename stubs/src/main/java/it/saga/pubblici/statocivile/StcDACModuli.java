/* Stand-in for the backend library it.saga.*: a printed form of a kind of act (the sheet its fields are printed on). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class StcDACModuli extends CdtDACLogBaseClass {

    private String codice;
    private String codTipografo;
    private Boolean flgCessato;
    @ManyToOne
    private StcDACTipiAtto tipoAtto;

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getCodTipografo() {
        return codTipografo;
    }

    public void setCodTipografo(String codTipografo) {
        this.codTipografo = codTipografo;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public StcDACTipiAtto getTipoAtto() {
        return tipoAtto;
    }

    public void setTipoAtto(StcDACTipiAtto tipoAtto) {
        this.tipoAtto = tipoAtto;
    }
}
