/* Stand-in for the backend library it.saga.*: a row of an F24 shown in the preview. */
package it.saga.pubblici.pagamenti.stampaF24;

/** A row of an F24 as the preview shows it. */
public class PagDTOStampaF24Dettaglio implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Integer progTestata;
    private Integer progRiga;
    private boolean acconto;
    private boolean saldo;
    private boolean ravvOp;
    private Integer anno;
    private String codTributo;
    private Double detrazione;
    private Double importoDebito;
    private Integer numImm;
    private String rateazione;
    private Integer ggRitardo;
    private Double interessiRavvOp;
    private Double sanzioniRavvOp;
    private Double sanzIntTardivita;
    private String desTipoRavvOp;
    private Double residuoDaPagare;

    public Integer getProgTestata() {
        return progTestata;
    }

    public void setProgTestata(Integer progTestata) {
        this.progTestata = progTestata;
    }

    public Integer getProgRiga() {
        return progRiga;
    }

    public void setProgRiga(Integer progRiga) {
        this.progRiga = progRiga;
    }

    public boolean isAcconto() {
        return acconto;
    }

    public void setAcconto(boolean acconto) {
        this.acconto = acconto;
    }

    public boolean isSaldo() {
        return saldo;
    }

    public void setSaldo(boolean saldo) {
        this.saldo = saldo;
    }

    public boolean isRavvOp() {
        return ravvOp;
    }

    public void setRavvOp(boolean ravvOp) {
        this.ravvOp = ravvOp;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public String getCodTributo() {
        return codTributo;
    }

    public void setCodTributo(String codTributo) {
        this.codTributo = codTributo;
    }

    public Double getDetrazione() {
        return detrazione;
    }

    public void setDetrazione(Double detrazione) {
        this.detrazione = detrazione;
    }

    public Double getImportoDebito() {
        return importoDebito;
    }

    public void setImportoDebito(Double importoDebito) {
        this.importoDebito = importoDebito;
    }

    public Integer getNumImm() {
        return numImm;
    }

    public void setNumImm(Integer numImm) {
        this.numImm = numImm;
    }

    public String getRateazione() {
        return rateazione;
    }

    public void setRateazione(String rateazione) {
        this.rateazione = rateazione;
    }

    public Integer getGgRitardo() {
        return ggRitardo;
    }

    public void setGgRitardo(Integer ggRitardo) {
        this.ggRitardo = ggRitardo;
    }

    public Double getInteressiRavvOp() {
        return interessiRavvOp;
    }

    public void setInteressiRavvOp(Double interessiRavvOp) {
        this.interessiRavvOp = interessiRavvOp;
    }

    public Double getSanzioniRavvOp() {
        return sanzioniRavvOp;
    }

    public void setSanzioniRavvOp(Double sanzioniRavvOp) {
        this.sanzioniRavvOp = sanzioniRavvOp;
    }

    public Double getSanzIntTardivita() {
        return sanzIntTardivita;
    }

    public void setSanzIntTardivita(Double sanzIntTardivita) {
        this.sanzIntTardivita = sanzIntTardivita;
    }

    public String getDesTipoRavvOp() {
        return desTipoRavvOp;
    }

    public void setDesTipoRavvOp(String desTipoRavvOp) {
        this.desTipoRavvOp = desTipoRavvOp;
    }

    public Double getResiduoDaPagare() {
        return residuoDaPagare;
    }

    public void setResiduoDaPagare(Double residuoDaPagare) {
        this.residuoDaPagare = residuoDaPagare;
    }
}
