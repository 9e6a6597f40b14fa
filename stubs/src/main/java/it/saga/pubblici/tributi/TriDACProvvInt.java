/* Stand-in for the backend library it.saga.*: the interest of a year of a provvedimento, for an object. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** A detail line of a year (provvAnno) of a provvedimento, for the object of pkid idUtenza (a medium or an occupation), described by desRiferimento. */
@Entity
public class TriDACProvvInt extends CdtDACPkBaseClass<TriDACProvvInt> {

    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACProvvAnni provvAnno;
    private Long idUtenza;
    private String desRiferimento;
    private Double importo;
    /** A period of interest: from, to, yearly rate, days, interest. */
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date dataInizio;
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date dataFine;
    private Double tasso;
    private Integer tempo;
    private Double interessi;

    public TriDACProvvAnni getProvvAnno() {
        return provvAnno;
    }

    public void setProvvAnno(TriDACProvvAnni provvAnno) {
        this.provvAnno = provvAnno;
    }

    public Long getIdUtenza() {
        return idUtenza;
    }

    public void setIdUtenza(Long idUtenza) {
        this.idUtenza = idUtenza;
    }

    public String getDesRiferimento() {
        return desRiferimento;
    }

    public void setDesRiferimento(String desRiferimento) {
        this.desRiferimento = desRiferimento;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public java.util.Date getDataInizio() {
        return dataInizio;
    }

    public void setDataInizio(java.util.Date dataInizio) {
        this.dataInizio = dataInizio;
    }

    public java.util.Date getDataFine() {
        return dataFine;
    }

    public void setDataFine(java.util.Date dataFine) {
        this.dataFine = dataFine;
    }

    public Double getTasso() {
        return tasso;
    }

    public void setTasso(Double tasso) {
        this.tasso = tasso;
    }

    public Integer getTempo() {
        return tempo;
    }

    public void setTempo(Integer tempo) {
        this.tempo = tempo;
    }

    public Double getInteressi() {
        return interessi;
    }

    public void setInteressi(Double interessi) {
        this.interessi = interessi;
    }

    /** The amount the interest is reckoned on, and how (the rate's criterio). */
    private Double impRiferimento;
    private Integer criterio;

    public Double getImpRiferimento() {
        return impRiferimento;
    }

    public void setImpRiferimento(Double impRiferimento) {
        this.impRiferimento = impRiferimento;
    }

    public Integer getCriterio() {
        return criterio;
    }

    public void setCriterio(Integer criterio) {
        this.criterio = criterio;
    }

    private static final long MILLIS_GIORNO = 24L * 60 * 60 * 1000;

    /**
     * The interest on importo from dataInizio to dataFine, one line for each rate of the history
     * (TriDACInteressi, by their start) that covers part of the period: the days of that part (from
     * its first day, the day before the next part or dataFine included), the yearly rate and
     * importo * rate / 100 * days / 365, rounded to the cent. A rate with no end lasts to dataFine.
     */
    public static <T extends TriDACProvvInt> java.util.List<T> creaSerieInteressi(Class<T> classe, Double importo, String desRiferimento,
            java.util.List<? extends TriDACInteressi> storiaInteressi, java.util.Date dataInizio, java.util.Date dataFine) {
        java.util.List<T> serie = new java.util.ArrayList<>();
        if (importo == null || dataInizio == null || dataFine == null || dataFine.before(dataInizio)) {
            return serie;
        }
        for (TriDACInteressi tasso : storiaInteressi) {
            java.util.Date da = tasso.getDataIni() != null && tasso.getDataIni().after(dataInizio) ? tasso.getDataIni() : dataInizio;
            java.util.Date a = tasso.getDataFin() != null && tasso.getDataFin().before(dataFine) ? tasso.getDataFin() : dataFine;
            if (giorno(a) < giorno(da)) {
                continue;
            }
            int giorni = (int) (giorno(a) - giorno(da)) + 1;
            T riga;
            try {
                riga = classe.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException(ex);
            }
            riga.setImpRiferimento(importo);
            riga.setImporto(importo);
            riga.setDesRiferimento(desRiferimento);
            riga.setDataInizio(da);
            riga.setDataFine(a);
            riga.setTasso(tasso.getTasso());
            riga.setCriterio(tasso.getCriterio());
            riga.setTempo(giorni);
            double interessi = importo * (tasso.getTasso() == null ? 0 : tasso.getTasso()) / 100 * giorni / 365;
            riga.setInteressi(Math.round(interessi * 100) / 100.0);
            serie.add(riga);
        }
        return serie;
    }

    /** The day of the date (days since 1970, in the time zone of this machine). */
    private static long giorno(java.util.Date data) {
        return Math.floorDiv(data.getTime() + java.util.TimeZone.getDefault().getOffset(data.getTime()), MILLIS_GIORNO);
    }
}
