/*
 * Stand-in for the backend library it.saga.*: the family allowance's (ANF) calculation over the law's tables of
 * categories, income brackets and amounts, which is the payroll engine's and is not rebuilt. Each of its answers
 * says so with an error.
 */
package it.saga.pubblici.personale.utils;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCatasf;

import java.util.Date;
import java.util.List;

public class GpxCategorieANF {

    private static final String ENGINE = "the family allowance's calculation over the tables of categories and income is done by the payroll engine, which this stand-in does not hold";

    private final GpxCategorieANFParams params;

    public GpxCategorieANF(GpxCategorieANFParams params) {
        this.params = params;
    }

    public GpxDACCatasf trovaCateg(AutCFGUserSession session, List<GpxTipoRecFam> familiari) throws SagaException {
        throw new SagaException(ENGINE);
    }

    public Double calcolaImportoAssegno(AutCFGUserSession session, List<GpxTipoRecFam> familiari, Date dtaInizio) throws SagaException {
        throw new SagaException(ENGINE);
    }

    public boolean coerenzaCateg(AutCFGUserSession session, List<GpxTipoRecFam> familiari) throws SagaException {
        throw new SagaException(ENGINE);
    }

    public String getDescrizioneErrore() {
        return params.getDesErrore();
    }
}
