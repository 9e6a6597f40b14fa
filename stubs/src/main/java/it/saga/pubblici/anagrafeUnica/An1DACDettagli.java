/* Stand-in for the backend library it.saga.*: further data of a person of the single registry. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

@Entity
public class An1DACDettagli extends CdtDACPkBaseClass<An1DACDettagli> {

    private String partitaIva;

    public String getPartitaIva() {
        return partitaIva;
    }

    public void setPartitaIva(String partitaIva) {
        this.partitaIva = partitaIva;
    }

    private Integer flgIrreperibilita;

    /** Whether (and how) the person can't be found at their addresses; null or 0 when it can. */
    public Integer getFlgIrreperibilita() {
        return flgIrreperibilita;
    }

    public void setFlgIrreperibilita(Integer flgIrreperibilita) {
        this.flgIrreperibilita = flgIrreperibilita;
    }
}
