/* Stand-in for the backend library it.saga.*: what an extraction of the pay slip book of an entity's year is asked to do. */
package it.saga.pubblici.personale.utils;

import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

/** The user, entity, year and group of pay slip books of the extraction; whether the persons are chosen; operType 1 extracts, 2 deletes the extracted book. */
public class GpxExtractCedoloneParams {

    private UtrDACUtentiruoli utente;
    private int idEnte;
    private int qtaAnno;
    private boolean flgSceltadipendenti;
    private Long idGrpcedolone;
    private int operType;

    public GpxExtractCedoloneParams() {
    }

    public GpxExtractCedoloneParams(UtrDACUtentiruoli utente, int idEnte, int qtaAnno, Long idGrpcedolone, boolean flgSceltadipendenti, int operType) {
        this.utente = utente;
        this.idEnte = idEnte;
        this.qtaAnno = qtaAnno;
        this.idGrpcedolone = idGrpcedolone;
        this.flgSceltadipendenti = flgSceltadipendenti;
        this.operType = operType;
    }

    public UtrDACUtentiruoli getUtente() {
        return utente;
    }

    public void setUtente(UtrDACUtentiruoli utente) {
        this.utente = utente;
    }

    public int getIdEnte() {
        return idEnte;
    }

    public void setIdEnte(int idEnte) {
        this.idEnte = idEnte;
    }

    public int getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(int qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public boolean isFlgSceltadipendenti() {
        return flgSceltadipendenti;
    }

    public void setFlgSceltadipendenti(boolean flgSceltadipendenti) {
        this.flgSceltadipendenti = flgSceltadipendenti;
    }

    public Long getIdGrpcedolone() {
        return idGrpcedolone;
    }

    public void setIdGrpcedolone(Long idGrpcedolone) {
        this.idGrpcedolone = idGrpcedolone;
    }

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }
}
