/* Stand-in for the backend library it.saga.*: the holder of a bank of the SEPA group of an entity, as the part hands it on. */
package it.saga.pubblici.personale.dac;

import it.saga.pubblici.pagamenti.PagDACBancheIstituti;

public class GpxDACBancheWrapper {

    private PagDACBancheIstituti banca;

    public PagDACBancheIstituti getBanca() {
        return banca;
    }

    public void setBanca(PagDACBancheIstituti banca) {
        this.banca = banca;
    }
}
