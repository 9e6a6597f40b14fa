/* Stand-in for the backend library it.saga.*: a member of a family unit as the family allowance's calculation takes it. */
package it.saga.pubblici.personale.utils;

import java.util.Date;

public class GpxTipoRecFam {

    private final Long codRelazPar;
    private final boolean inabile;
    private final boolean orfano;
    private final boolean dichiarante;
    private final Double impReddLavDip;
    private final Double impReddAltro;
    private final boolean studAppr;
    private final Date dtaNascita;

    public GpxTipoRecFam(Long codRelazPar, boolean inabile, boolean orfano, boolean dichiarante, Double impReddLavDip, Double impReddAltro,
            boolean studAppr, Date dtaNascita) {
        this.codRelazPar = codRelazPar;
        this.inabile = inabile;
        this.orfano = orfano;
        this.dichiarante = dichiarante;
        this.impReddLavDip = impReddLavDip;
        this.impReddAltro = impReddAltro;
        this.studAppr = studAppr;
        this.dtaNascita = dtaNascita;
    }
}
