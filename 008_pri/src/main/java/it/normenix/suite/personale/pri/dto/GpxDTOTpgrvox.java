/*
 * Holds one kind of grouping of pay items as a plain bean. It has a code, three descriptions, an
 * accounting group code and an array of values, all read and written by accessor pairs with no
 * checks.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A kind of grouping of the pay items, by its code, with its values.
 */
public class GpxDTOTpgrvox extends CdtDTOLogBase
{
    private String codTpgrvox;
    private String desTpgrvox;
    private String desTpgrvox2;
    private String desTpgrvox3;
    /**
     * A free String: no link from this code to any other record is checked here.
     */
    private String codGrcontabvox;
    /**
     * The same array instance is stored and returned, so writing into the returned array changes
     * this object, and null differs from an empty array.
     */
    private GpxDTOValgrvox[] arrayValgrvox;

    public String getCodTpgrvox() {
        return codTpgrvox;
    }

    public void setCodTpgrvox(String codTpgrvox) {
        this.codTpgrvox = codTpgrvox;
    }

    public String getDesTpgrvox() {
        return desTpgrvox;
    }

    public void setDesTpgrvox(String desTpgrvox) {
        this.desTpgrvox = desTpgrvox;
    }

    public String getDesTpgrvox2() {
        return desTpgrvox2;
    }

    public void setDesTpgrvox2(String desTpgrvox2) {
        this.desTpgrvox2 = desTpgrvox2;
    }

    public String getDesTpgrvox3() {
        return desTpgrvox3;
    }

    public void setDesTpgrvox3(String desTpgrvox3) {
        this.desTpgrvox3 = desTpgrvox3;
    }

    public String getCodGrcontabvox() {
        return codGrcontabvox;
    }

    public void setCodGrcontabvox(String codGrcontabvox) {
        this.codGrcontabvox = codGrcontabvox;
    }

    public GpxDTOValgrvox[] getArrayValgrvox() {
        return arrayValgrvox;
    }

    public void setArrayValgrvox(GpxDTOValgrvox[] arrayValgrvox) {
        this.arrayValgrvox = arrayValgrvox;
    }
}
