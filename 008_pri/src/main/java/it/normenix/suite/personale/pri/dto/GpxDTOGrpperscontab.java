/*
 * Holds an entity's accounting group of persons as a bean: the entity as a light key, one code and
 * three description strings, with no rule tying the fields together.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A group of persons for the accounting of an entity: its code and its descriptions (in up to three languages).
 */
public class GpxDTOGrpperscontab extends CdtDTOLogBase
{
    /**
     * Only the key of the entity is held here; it is null until set.
     */
    private CdtDTOPkLite enteaz;
    private String codGrpperscontab;
    /**
     * The three descriptions are independent fields; nothing here fills the second or third from
     * the first, so any one of them may be null on its own.
     */
    private String desGrpperscontab;
    private String desGrpperscontab2;
    private String desGrpperscontab3;

    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }

    public String getCodGrpperscontab() {
        return codGrpperscontab;
    }

    public void setCodGrpperscontab(String codGrpperscontab) {
        this.codGrpperscontab = codGrpperscontab;
    }

    public String getDesGrpperscontab() {
        return desGrpperscontab;
    }

    public void setDesGrpperscontab(String desGrpperscontab) {
        this.desGrpperscontab = desGrpperscontab;
    }

    public String getDesGrpperscontab2() {
        return desGrpperscontab2;
    }

    public void setDesGrpperscontab2(String desGrpperscontab2) {
        this.desGrpperscontab2 = desGrpperscontab2;
    }

    public String getDesGrpperscontab3() {
        return desGrpperscontab3;
    }

    public void setDesGrpperscontab3(String desGrpperscontab3) {
        this.desGrpperscontab3 = desGrpperscontab3;
    }
}
