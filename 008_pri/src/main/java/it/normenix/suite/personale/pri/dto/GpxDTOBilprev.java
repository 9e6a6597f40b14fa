/*
 * Holds one record on top of CdtDTOLogBase with a CdtDTOPkLite reference enteaz, the Integers
 * qtaAnno, qtaAnnoprev and qtaMeseini, two Boolean flags, a Date and a String codStato. Every
 * accessor only assigns or returns its field, so the bean imposes no call order and keeps no
 * derived state.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOBilprev extends CdtDTOLogBase {
    private CdtDTOPkLite enteaz;
    /**
     * qtaAnnoprev and qtaAnno are stored independently; nothing derives one from the other or
     * checks how they relate.
     */
    private Integer qtaAnnoprev;
    private Integer qtaAnno;
    /**
     * flgDettmese and flgDataRif are boxed Booleans, so null is a third state distinct from FALSE,
     * and unboxing an unset one throws NullPointerException.
     */
    private Boolean flgDettmese;
    /**
     * dtaRifcalcolo is kept beside flgDataRif, but setting either leaves the other unchanged.
     */
    private Date dtaRifcalcolo;
    private Integer qtaMeseini;
    private String codStato;
    private Boolean flgDataRif;
    
    
    
    public CdtDTOPkLite getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(CdtDTOPkLite enteaz) {
        this.enteaz = enteaz;
    }

    public Integer getQtaAnnoprev() {
        return qtaAnnoprev;
    }

    public void setQtaAnnoprev(Integer qtaAnnoprev) {
        this.qtaAnnoprev = qtaAnnoprev;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Boolean getFlgDettmese() {
        return flgDettmese;
    }

    public void setFlgDettmese(Boolean flgDettmese) {
        this.flgDettmese = flgDettmese;
    }

    public Date getDtaRifcalcolo() {
        return dtaRifcalcolo;
    }

    public void setDtaRifcalcolo(Date dtaRifcalcolo) {
        this.dtaRifcalcolo = dtaRifcalcolo;
    }

    public Integer getQtaMeseini() {
        return qtaMeseini;
    }

    public void setQtaMeseini(Integer qtaMeseini) {
        this.qtaMeseini = qtaMeseini;
    }

	public String getCodStato() {
		return codStato;
	}

	public void setCodStato(String codStato) {
		this.codStato = codStato;
	}

	public Boolean getFlgDataRif() {
		return flgDataRif;
	}

	public void setFlgDataRif(Boolean flgDataRif) {
		this.flgDataRif = flgDataRif;
	}
}
