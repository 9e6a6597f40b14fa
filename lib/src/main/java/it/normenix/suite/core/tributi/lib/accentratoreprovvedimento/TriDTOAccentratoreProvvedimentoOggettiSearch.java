package it.normenix.suite.core.tributi.lib.accentratoreprovvedimento;

/** The objects of a provvedimento to list: of which kind (oggetto; null: all), of which year (anno; null: all), which page (skip, take). */
public class TriDTOAccentratoreProvvedimentoOggettiSearch {

    private Long pkidProvv;
    private TipoOggetto oggetto;
    private Integer anno;
    private Integer skip;
    private Integer take;

    public Long getPkidProvv() {
        return pkidProvv;
    }

    public void setPkidProvv(Long pkidProvv) {
        this.pkidProvv = pkidProvv;
    }

    public TipoOggetto getOggetto() {
        return oggetto;
    }

    public void setOggetto(TipoOggetto oggetto) {
        this.oggetto = oggetto;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public Integer getSkip() {
        return skip;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    public Integer getTake() {
        return take;
    }

    public void setTake(Integer take) {
        this.take = take;
    }

    /** The kinds of object of a provvedimento: advertising media, occupations. */
    public enum TipoOggetto {
        MEZZO, OCCUPAZIONE
    }
}
