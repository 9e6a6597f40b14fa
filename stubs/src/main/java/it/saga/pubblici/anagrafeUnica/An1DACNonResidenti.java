/* Stand-in for the backend library it.saga.*: an entity of the single registry (NonResidenti). */
package it.saga.pubblici.anagrafeUnica;

import it.saga.library.commonDataTypes.CdtDACHistoricBaseClass;
import it.saga.library.territorio.TerDACStati;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class An1DACNonResidenti extends CdtDACHistoricBaseClass {
    private Integer numFamiglia;
    @Temporal(TemporalType.TIMESTAMP)
    private Date ciDataRilascio;
    private String ciNumero;
    private String professione;
    private String titoloStudio;
    private String madreCognome;
    private String madreNome;
    private String padreCognome;
    private String padreNome;
    private String coniugeCognome;
    private String coniugeNome;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACStati statoCittadinanza;
    private Long idAnaStatoCivile;
    private String ACTIVATION_KEY_NAME;

    public Integer getNumFamiglia() {
        return numFamiglia;
    }

    public void setNumFamiglia(Integer numFamiglia) {
        this.numFamiglia = numFamiglia;
    }

    public Date getCiDataRilascio() {
        return ciDataRilascio;
    }

    public void setCiDataRilascio(Date ciDataRilascio) {
        this.ciDataRilascio = ciDataRilascio;
    }

    public String getCiNumero() {
        return ciNumero;
    }

    public void setCiNumero(String ciNumero) {
        this.ciNumero = ciNumero;
    }

    public String getProfessione() {
        return professione;
    }

    public void setProfessione(String professione) {
        this.professione = professione;
    }

    public String getTitoloStudio() {
        return titoloStudio;
    }

    public void setTitoloStudio(String titoloStudio) {
        this.titoloStudio = titoloStudio;
    }

    public String getMadreCognome() {
        return madreCognome;
    }

    public void setMadreCognome(String madreCognome) {
        this.madreCognome = madreCognome;
    }

    public String getMadreNome() {
        return madreNome;
    }

    public void setMadreNome(String madreNome) {
        this.madreNome = madreNome;
    }

    public String getPadreCognome() {
        return padreCognome;
    }

    public void setPadreCognome(String padreCognome) {
        this.padreCognome = padreCognome;
    }

    public String getPadreNome() {
        return padreNome;
    }

    public void setPadreNome(String padreNome) {
        this.padreNome = padreNome;
    }

    public String getConiugeCognome() {
        return coniugeCognome;
    }

    public void setConiugeCognome(String coniugeCognome) {
        this.coniugeCognome = coniugeCognome;
    }

    public String getConiugeNome() {
        return coniugeNome;
    }

    public void setConiugeNome(String coniugeNome) {
        this.coniugeNome = coniugeNome;
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public TerDACStati getStatoCittadinanza() {
        return statoCittadinanza;
    }

    public void setStatoCittadinanza(TerDACStati statoCittadinanza) {
        this.statoCittadinanza = statoCittadinanza;
    }

    public Long getIdAnaStatoCivile() {
        return idAnaStatoCivile;
    }

    public void setIdAnaStatoCivile(Long idAnaStatoCivile) {
        this.idAnaStatoCivile = idAnaStatoCivile;
    }

    public String getACTIVATION_KEY_NAME() {
        return ACTIVATION_KEY_NAME;
    }

    public void setACTIVATION_KEY_NAME(String ACTIVATION_KEY_NAME) {
        this.ACTIVATION_KEY_NAME = ACTIVATION_KEY_NAME;
    }

    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.pubblici.anagrafe.AnaDACStatoCivile anaStatoCivile;

    public it.saga.pubblici.anagrafe.AnaDACStatoCivile getAnaStatoCivile() {
        return anaStatoCivile;
    }

    public void setAnaStatoCivile(it.saga.pubblici.anagrafe.AnaDACStatoCivile anaStatoCivile) {
        this.anaStatoCivile = anaStatoCivile;
    }

    /** Asks a read to load the person too; the stand-in reads it when it is first used. */
    public void selAn1() {
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return String.valueOf(numFamiglia);
    }
}
