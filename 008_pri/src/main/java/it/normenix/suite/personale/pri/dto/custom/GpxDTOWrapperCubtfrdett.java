/*
 * Extends CdtDTOLogBase with plain properties and no logic, so any state of that base travels with
 * the row. The name and tax code are held as text beside the anagUnica reference and are not
 * checked against it, so a row can carry a mismatched pair.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A row of the details of the severance pay of the 770 (BDETTFR), with the person's name and tax code.
 */
public class GpxDTOWrapperCubtfrdett extends CdtDTOLogBase {

    /**
     * appPrefix is stored as set and never read by this class.
     */
    private String appPrefix;
    /**
     * The year is an Integer, and the entity and person are CdtDTOPkLite references, so each may
     * be null when unset.
     */
    private Integer qtaAnno;
    private CdtDTOPkLite enteaz;
    private CdtDTOPkLite anagUnica;
    private String nome;
    private String cognome;
    private String codFisc;
    /**
     * prc917 is a Double and cfs916 a String; both are stored unchanged and may be null.
     */
    private Double prc917;
    private String cfs916;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }

    public CdtDTOPkLite getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(CdtDTOPkLite anagUnica) {
        this.anagUnica = anagUnica;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public String getCodFisc() {
        return codFisc;
    }

    public void setCodFisc(String codFisc) {
        this.codFisc = codFisc;
    }

    public Double getPrc917() {
        return prc917;
    }

    public void setPrc917(Double prc917) {
        this.prc917 = prc917;
    }

    public String getCfs916() {
        return cfs916;
    }

    public void setCfs916(String cfs916) {
        this.cfs916 = cfs916;
    }
}
