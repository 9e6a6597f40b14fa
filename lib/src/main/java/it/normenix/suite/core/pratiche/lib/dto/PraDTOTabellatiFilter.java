package it.normenix.suite.core.pratiche.lib.dto;

import java.util.List;

/**
 * Which coded tables a form wants as combos: their codes, for an application (and the sigla of
 * the practice's macro-type); with tipo the value of an element is the table's tipo, else its pkid.
 */
public class PraDTOTabellatiFilter {

    private String appPrefix;
    private String macrosigla;
    private List<String> codiciTabellati;
    private Boolean tipo;
    /** The practice whose application and macro-type sigla fill the two left empty. */
    private Long idPratica;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getMacrosigla() {
        return macrosigla;
    }

    public void setMacrosigla(String macrosigla) {
        this.macrosigla = macrosigla;
    }

    public List<String> getCodiciTabellati() {
        return codiciTabellati;
    }

    public void setCodiciTabellati(List<String> codiciTabellati) {
        this.codiciTabellati = codiciTabellati;
    }

    public Boolean getTipo() {
        return tipo;
    }

    public void setTipo(Boolean tipo) {
        this.tipo = tipo;
    }

    public Long getIdPratica() {
        return idPratica;
    }

    public void setIdPratica(Long idPratica) {
        this.idPratica = idPratica;
    }
}
