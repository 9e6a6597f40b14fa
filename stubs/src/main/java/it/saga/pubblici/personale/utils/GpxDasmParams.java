/* Stand-in for the backend library it.saga.*: what an operation on the monthly DASM return is asked to do, for which entity and month. */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

/** tipoEstrazione tells how the return is made (1 from the payroll); flgSceltaDip, whether only the employees picked go in. */
public class GpxDasmParams {

    private final UtrDACUtentiruoli utente;
    private final Long idEnte;
    private final int qtaAnno;
    private final int qtaMese;
    private boolean flgSceltaDip;
    private int tipoEstrazione;

    public GpxDasmParams(UtrDACUtentiruoli utente, Long idEnte, int qtaAnno, int qtaMese) {
        this.utente = utente;
        this.idEnte = idEnte;
        this.qtaAnno = qtaAnno;
        this.qtaMese = qtaMese;
    }

    public GpxDasmParams(UtrDACUtentiruoli utente, Long idEnte, int qtaAnno, int qtaMese, boolean flgSceltaDip, int tipoEstrazione) {
        this(utente, idEnte, qtaAnno, qtaMese);
        this.flgSceltaDip = flgSceltaDip;
        this.tipoEstrazione = tipoEstrazione;
    }

    public UtrDACUtentiruoli getUtente() {
        return utente;
    }

    public Long getIdEnte() {
        return idEnte;
    }

    public int getQtaAnno() {
        return qtaAnno;
    }

    public int getQtaMese() {
        return qtaMese;
    }

    public boolean isFlgSceltaDip() {
        return flgSceltaDip;
    }

    public int getTipoEstrazione() {
        return tipoEstrazione;
    }
}
