/* Stand-in for the backend library it.saga.*: the calculation of an occupation of public space for a period. */
package it.saga.pubblici.osap;

import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;
import it.saga.pubblici.tributi.TriDACProvvAnni;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

/** The calculation of an occupation for a period: its taxable amount (imponibile), the document it was invoiced with (none yet: pagDocumento null), the year of the provvedimento it belongs to (triProvvAnno for an assessment, triProvvAnnoLiq for a settlement). The totals and numTestate are those of the calculations of a period, as the business object sums them. */
@Entity
public class OsaDACCalcoloTest extends CdtDACPkBaseClass<OsaDACCalcoloTest> {

    /** The state of a copy of a calculation, which is never emitted. */
    public static final Integer STATO_COPIA = 99;

    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACPeriodiCalcolo triPeriodo;
    @ManyToOne(fetch = FetchType.LAZY)
    private OsaDACUtenze osaUtenza;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata pagDocumento;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACProvvAnni triProvvAnno;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACProvvAnni triProvvAnnoLiq;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACPosizioniContabili pagPosizioneContabile;
    @ManyToOne(fetch = FetchType.LAZY)
    private OsaDACDistretti osaDistrettoCorrente;
    private Integer condizione;
    private Double imponibile;
    private Integer stato;
    private Integer tipo;
    private Integer flgInserimento;
    @Transient
    private Double imponibileCalcoliDebito;
    @Transient
    private Double imponibileCalcoliCredito;
    @Transient
    private Double importoTotEsonerato;
    @Transient
    private Double imponibileCalcoliSospesi;
    @Transient
    private Double imponibileCalcoliSospesiEsonerati;
    @Transient
    private Integer numTestate;

    public TriDACPeriodiCalcolo getTriPeriodo() {
        return triPeriodo;
    }

    public void setTriPeriodo(TriDACPeriodiCalcolo triPeriodo) {
        this.triPeriodo = triPeriodo;
    }

    public OsaDACUtenze getOsaUtenza() {
        return osaUtenza;
    }

    public void setOsaUtenza(OsaDACUtenze osaUtenza) {
        this.osaUtenza = osaUtenza;
    }

    public PagDACDocTestata getPagDocumento() {
        return pagDocumento;
    }

    public void setPagDocumento(PagDACDocTestata pagDocumento) {
        this.pagDocumento = pagDocumento;
    }

    public Double getImponibile() {
        return imponibile;
    }

    public void setImponibile(Double imponibile) {
        this.imponibile = imponibile;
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

    public Double getImponibileCalcoliDebito() {
        return imponibileCalcoliDebito;
    }

    public void setImponibileCalcoliDebito(Double imponibileCalcoliDebito) {
        this.imponibileCalcoliDebito = imponibileCalcoliDebito;
    }

    public Double getImponibileCalcoliCredito() {
        return imponibileCalcoliCredito;
    }

    public void setImponibileCalcoliCredito(Double imponibileCalcoliCredito) {
        this.imponibileCalcoliCredito = imponibileCalcoliCredito;
    }

    public Double getImportoTotEsonerato() {
        return importoTotEsonerato;
    }

    public void setImportoTotEsonerato(Double importoTotEsonerato) {
        this.importoTotEsonerato = importoTotEsonerato;
    }

    public Double getImponibileCalcoliSospesi() {
        return imponibileCalcoliSospesi;
    }

    public void setImponibileCalcoliSospesi(Double imponibileCalcoliSospesi) {
        this.imponibileCalcoliSospesi = imponibileCalcoliSospesi;
    }

    public Double getImponibileCalcoliSospesiEsonerati() {
        return imponibileCalcoliSospesiEsonerati;
    }

    public void setImponibileCalcoliSospesiEsonerati(Double imponibileCalcoliSospesiEsonerati) {
        this.imponibileCalcoliSospesiEsonerati = imponibileCalcoliSospesiEsonerati;
    }

    public Integer getNumTestate() {
        return numTestate;
    }

    public void setNumTestate(Integer numTestate) {
        this.numTestate = numTestate;
    }

    public TriDACProvvAnni getTriProvvAnno() {
        return triProvvAnno;
    }

    public void setTriProvvAnno(TriDACProvvAnni triProvvAnno) {
        this.triProvvAnno = triProvvAnno;
    }

    public TriDACProvvAnni getTriProvvAnnoLiq() {
        return triProvvAnnoLiq;
    }

    public void setTriProvvAnnoLiq(TriDACProvvAnni triProvvAnnoLiq) {
        this.triProvvAnnoLiq = triProvvAnnoLiq;
    }

    public PagDACPosizioniContabili getPagPosizioneContabile() {
        return pagPosizioneContabile;
    }

    public void setPagPosizioneContabile(PagDACPosizioniContabili pagPosizioneContabile) {
        this.pagPosizioneContabile = pagPosizioneContabile;
    }

    public OsaDACDistretti getOsaDistrettoCorrente() {
        return osaDistrettoCorrente;
    }

    public void setOsaDistrettoCorrente(OsaDACDistretti osaDistrettoCorrente) {
        this.osaDistrettoCorrente = osaDistrettoCorrente;
    }

    public Integer getCondizione() {
        return condizione;
    }

    public void setCondizione(Integer condizione) {
        this.condizione = condizione;
    }

    /** A calculation of a provvedimento (tipo above 2) rather than an ordinary one. */
    public boolean isAccertamento() {
        return tipo != null && tipo > 2;
    }

    /** The entity as its callers show it: its triPeriodo and osaUtenza. */
    @Override
    public String toString() {
        return triPeriodo + " - " + osaUtenza;
    }
}
