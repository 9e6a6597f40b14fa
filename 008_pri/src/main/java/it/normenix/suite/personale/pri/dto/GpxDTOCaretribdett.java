/*
 * Mutable bean for a single detail row: codes, a quantity, a description, an amount and a
 * CdtDTOPkLite reference to the parent record. Its accessors only store and return values, with no
 * check or conversion.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOCaretribdett extends CdtDTOLogBase {

	
    private String codGruppo;
    private String codCella;
    private String codTipoEle;
    private String codKeyElemento;
    /**
     * The Integer and Double fields here are boxed, so unset values come back as null and must be
     * checked before any arithmetic.
     */
    private Integer qtaAnnoComp;
    private String desElemento;
    private Double impImporto;
	/**
	 * Reference to the owning record as a CdtDTOPkLite. The setter keeps the very object passed
	 * in, so the parent and this row share one instance.
	 */
	private CdtDTOPkLite caretrib;

    
    public void setCodGruppo(String codGruppo) {
        this.codGruppo=codGruppo;
    }

    public String getCodGruppo() {
        return this.codGruppo;
    }

    public void setCodCella(String codCella) {
        this.codCella=codCella;
    }

    public String getCodCella() {
        return this.codCella;
    }

    public void setCodTipoEle(String codTipoEle) {
        this.codTipoEle=codTipoEle;
    }

    public String getCodTipoEle() {
        return this.codTipoEle;
    }

    public void setCodKeyElemento(String codKeyElemento) {
        this.codKeyElemento=codKeyElemento;
    }

    public String getCodKeyElemento() {
        return this.codKeyElemento;
    }

    public void setQtaAnnoComp(Integer qtaAnnoComp) {
        this.qtaAnnoComp=qtaAnnoComp;
    }

    public Integer getQtaAnnoComp() {
        return this.qtaAnnoComp;
    }

    public void setDesElemento(String desElemento) {
        this.desElemento=desElemento;
    }

    public String getDesElemento() {
        return this.desElemento;
    }

    public void setImpImporto(Double impImporto) {
        this.impImporto=impImporto;
    }

    public Double getImpImporto() {
        return this.impImporto;
    }

    public void setCaretrib(CdtDTOPkLite caretrib) {
        this.caretrib=caretrib;
    }

    public CdtDTOPkLite getCaretrib() {
        return this.caretrib;
    }
}
