/* Stand-in for the backend library it.saga.*: a roll (ruolo) of the compulsory collection, to which documents are handed. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;

/** A roll of the compulsory collection. */
@Entity
public class PagDACConcRuoli extends CdtDACPkBaseClass<PagDACConcRuoli> {

    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    @Override
    public String toString() {
        return des;
    }

    /** The kind of flow of a roll: one of collection (riscossione), whose amounts are kept by tax code and year. */
    public static final Integer TIPO_FLUSSO_RIS = 2;

    private Integer tipoFlusso;

    public Integer getTipoFlusso() {
        return tipoFlusso;
    }

    public void setTipoFlusso(Integer tipoFlusso) {
        this.tipoFlusso = tipoFlusso;
    }
}
