/* Stand-in for the backend library it.saga.*: the calculation of a posting order. */
package it.saga.pubblici.pubblicheAffissioni;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.tributi.TriDACProvvAnni;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** The calculation of a posting order: its amount (importo), the document it was invoiced with, the year of the provvedimento it belongs to. */
@Entity
public class PafDACCalcoloTest extends CdtDACPkBaseClass<PafDACCalcoloTest> {

    /** The state of a copy of a calculation, which is never emitted. */
    public static final Integer STATO_COPIA = 99;

    @ManyToOne(fetch = FetchType.LAZY)
    private PafDACCommissioni commissione;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACPosizioniContabili posizioneContabile;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata documento;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACProvvAnni provvAnno;
    private Double importo;
    private Integer stato;
    private Integer tipo;
    private Integer flgInserimento;
    private Integer condizione;

    public PafDACCommissioni getCommissione() {
        return commissione;
    }

    public void setCommissione(PafDACCommissioni commissione) {
        this.commissione = commissione;
    }

    public PagDACPosizioniContabili getPosizioneContabile() {
        return posizioneContabile;
    }

    public void setPosizioneContabile(PagDACPosizioniContabili posizioneContabile) {
        this.posizioneContabile = posizioneContabile;
    }

    public PagDACDocTestata getDocumento() {
        return documento;
    }

    public void setDocumento(PagDACDocTestata documento) {
        this.documento = documento;
    }

    public TriDACProvvAnni getProvvAnno() {
        return provvAnno;
    }

    public void setProvvAnno(TriDACProvvAnni provvAnno) {
        this.provvAnno = provvAnno;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public Integer getStato() {
        return stato;
    }

    public void setStato(Integer stato) {
        this.stato = stato;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Integer getFlgInserimento() {
        return flgInserimento;
    }

    public void setFlgInserimento(Integer flgInserimento) {
        this.flgInserimento = flgInserimento;
    }

    public Integer getCondizione() {
        return condizione;
    }

    public void setCondizione(Integer condizione) {
        this.condizione = condizione;
    }

    /** The entity as its callers show it: its commissione and posizioneContabile. */
    @Override
    public String toString() {
        return commissione + " - " + posizioneContabile;
    }
}
