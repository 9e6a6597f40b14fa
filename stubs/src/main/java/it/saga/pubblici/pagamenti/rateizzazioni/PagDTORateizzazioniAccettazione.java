/* Stand-in for the backend library it.saga.*: how an instalment plan is calculated and accepted. */
package it.saga.pubblici.pagamenti.rateizzazioni;

import java.util.Date;

/** How an instalment plan is calculated and accepted: the yearly interest, the number of instalments and the days between them (as months, keeping the day, with mantieniGiorno), the first due date, the date of the plan from which the interest runs, the expenses and executive charges added, the initial interest asked, the model (0 constant capital, else constant instalments). */
public class PagDTORateizzazioniAccettazione implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Long idRateizzazione;
    private boolean calcolaOneriProvvExe;
    private Double interesseAnnuo;
    private Integer numRate;
    private Integer giorniPeriodo;
    private boolean mantieniGiorno;
    private Date dataScadenzaPrimaRata;
    private Date dataRateizzazione;
    private Double spese;
    private Double oneriEsecutivi;
    private boolean calcolaInteressiIniziali;
    private Integer modelloRatCostante;
    private String motivoAccettazione;
    private Date dataAccettazione;

    public Long getIdRateizzazione() {
        return idRateizzazione;
    }

    public void setIdRateizzazione(Long idRateizzazione) {
        this.idRateizzazione = idRateizzazione;
    }

    public boolean isCalcolaOneriProvvExe() {
        return calcolaOneriProvvExe;
    }

    public void setCalcolaOneriProvvExe(boolean calcolaOneriProvvExe) {
        this.calcolaOneriProvvExe = calcolaOneriProvvExe;
    }

    public Double getInteresseAnnuo() {
        return interesseAnnuo;
    }

    public void setInteresseAnnuo(Double interesseAnnuo) {
        this.interesseAnnuo = interesseAnnuo;
    }

    public Integer getNumRate() {
        return numRate;
    }

    public void setNumRate(Integer numRate) {
        this.numRate = numRate;
    }

    public Integer getGiorniPeriodo() {
        return giorniPeriodo;
    }

    public void setGiorniPeriodo(Integer giorniPeriodo) {
        this.giorniPeriodo = giorniPeriodo;
    }

    public boolean isMantieniGiorno() {
        return mantieniGiorno;
    }

    public void setMantieniGiorno(boolean mantieniGiorno) {
        this.mantieniGiorno = mantieniGiorno;
    }

    public Date getDataScadenzaPrimaRata() {
        return dataScadenzaPrimaRata;
    }

    public void setDataScadenzaPrimaRata(Date dataScadenzaPrimaRata) {
        this.dataScadenzaPrimaRata = dataScadenzaPrimaRata;
    }

    public Date getDataRateizzazione() {
        return dataRateizzazione;
    }

    public void setDataRateizzazione(Date dataRateizzazione) {
        this.dataRateizzazione = dataRateizzazione;
    }

    public Double getSpese() {
        return spese;
    }

    public void setSpese(Double spese) {
        this.spese = spese;
    }

    public Double getOneriEsecutivi() {
        return oneriEsecutivi;
    }

    public void setOneriEsecutivi(Double oneriEsecutivi) {
        this.oneriEsecutivi = oneriEsecutivi;
    }

    public boolean isCalcolaInteressiIniziali() {
        return calcolaInteressiIniziali;
    }

    public void setCalcolaInteressiIniziali(boolean calcolaInteressiIniziali) {
        this.calcolaInteressiIniziali = calcolaInteressiIniziali;
    }

    public Integer getModelloRatCostante() {
        return modelloRatCostante;
    }

    public void setModelloRatCostante(Integer modelloRatCostante) {
        this.modelloRatCostante = modelloRatCostante;
    }

    public String getMotivoAccettazione() {
        return motivoAccettazione;
    }

    public void setMotivoAccettazione(String motivoAccettazione) {
        this.motivoAccettazione = motivoAccettazione;
    }

    public Date getDataAccettazione() {
        return dataAccettazione;
    }

    public void setDataAccettazione(Date dataAccettazione) {
        this.dataAccettazione = dataAccettazione;
    }
}
