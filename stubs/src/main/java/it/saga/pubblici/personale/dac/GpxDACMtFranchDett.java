/* Stand-in for the backend library it.saga.*: entity GpxDACMtFranchDett, a row of an allowance: by kind of mission (M), kind of expense (S) or pay item, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACMtFranchDett extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtFranchigia franchigia;
    private String codDett;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMttipo tipo;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMttpspesa tipoSpesa;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;

    public GpxDACMtFranchigia getFranchigia() {
        return franchigia;
    }

    public void setFranchigia(GpxDACMtFranchigia franchigia) {
        this.franchigia = franchigia;
    }

    public String getCodDett() {
        return codDett;
    }

    public void setCodDett(String codDett) {
        this.codDett = codDett;
    }

    public GpxDACMttipo getTipo() {
        return tipo;
    }

    public void setTipo(GpxDACMttipo tipo) {
        this.tipo = tipo;
    }

    public GpxDACMttpspesa getTipoSpesa() {
        return tipoSpesa;
    }

    public void setTipoSpesa(GpxDACMttpspesa tipoSpesa) {
        this.tipoSpesa = tipoSpesa;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codDett;
    }
}
