/* Stand-in for the backend library it.saga.*: an act cited by an act of civil status (or by one of its formulas): its registration data (municipality, office, year, part, series, volume, number, tome). */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.statocivile.misc.StcAttoVariabile;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** The variable (cod) of the act or formula that cites the act. */
@Entity
public class StcDACAttiAtti extends StcDACAttiVariabileBase implements StcAttoVariabile {

    private String cod;
    private String ufficio;
    private Long anno;
    private Long parte;
    private String serie;
    private String volume;
    private Long numero;
    private String tomo;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiFormule attiFormula;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComune;
    private Long idSubSerie;

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getUfficio() {
        return ufficio;
    }

    public void setUfficio(String ufficio) {
        this.ufficio = ufficio;
    }

    public Long getAnno() {
        return anno;
    }

    public void setAnno(Long anno) {
        this.anno = anno;
    }

    public Long getParte() {
        return parte;
    }

    public void setParte(Long parte) {
        this.parte = parte;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public Long getNumero() {
        return numero;
    }

    public void setNumero(Long numero) {
        this.numero = numero;
    }

    public String getTomo() {
        return tomo;
    }

    public void setTomo(String tomo) {
        this.tomo = tomo;
    }

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public StcDACAttiFormule getAttiFormula() {
        return attiFormula;
    }

    public void setAttiFormula(StcDACAttiFormule attiFormula) {
        this.attiFormula = attiFormula;
    }

    public TerDACComuni getStComune() {
        return stComune;
    }

    public void setStComune(TerDACComuni stComune) {
        this.stComune = stComune;
    }

    public Long getIdSubSerie() {
        return idSubSerie;
    }

    public void setIdSubSerie(Long idSubSerie) {
        this.idSubSerie = idSubSerie;
    }

    /** The day the act was registered. */
    private java.util.Date dataReg;

    public StcDACAttiAtti() {
    }

    /** The act cited as that act's data (its municipality, office, year, part, series, sub-series, volume, number, tome and day). */
    public StcDACAttiAtti(StcDACAttiTestata testata) {
        stComune = testata.getStComune();
        ufficio = testata.getUfficio();
        anno = testata.getAnno();
        parte = testata.getParte();
        serie = testata.getSerie();
        idSubSerie = testata.getIdSubSerie();
        volume = testata.getVolume();
        numero = testata.getNumero();
        tomo = testata.getTomo();
        dataReg = testata.getDataReg();
    }

    /** As above (the second argument is not read by the stand-in). */
    public StcDACAttiAtti(StcDACAttiTestata testata, int flag) {
        this(testata);
    }

    public java.util.Date getDataReg() {
        return dataReg;
    }

    public void setDataReg(java.util.Date dataReg) {
        this.dataReg = dataReg;
    }

    /** The cited act as a header with its data (not a stored act). */
    public StcDACAttiTestata transformToTestata() {
        StcDACAttiTestata testata = new StcDACAttiTestata();
        testata.setStComune(stComune);
        testata.setUfficio(ufficio);
        testata.setAnno(anno);
        testata.setParte(parte);
        testata.setSerie(serie);
        testata.setIdSubSerie(idSubSerie);
        testata.setVolume(volume);
        testata.setNumero(numero);
        testata.setTomo(tomo);
        testata.setDataReg(dataReg);
        return testata;
    }
}
