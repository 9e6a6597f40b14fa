/*
 * A bean on CdtDTOLogBase holding seven values that share their names with fields of
 * PagDTOTipoVoci. Every accessor is a plain get or set, and the constructor calls setFull(false)
 * after the base constructor, as PagDTOTipoVociGrid does.
 */
package it.normenix.suite.pagamenti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class PagDTOTipoVociSearch extends CdtDTOLogBase {
    /**
     * All string fields start null, and an empty string stored here stays distinct from null.
     */
    private String eu;
    private String des;
    private String identificativoLibero;
    private String appPrefix;
    private String tipo;
    /**
     * flgStatale is a Boolean wrapper, so it can stay null as well as hold true or false, and code
     * reading it must allow for all three.
     */
    private Boolean flgStatale;
    private String codiceTributoF24;
    
    public PagDTOTipoVociSearch() {
        super();
        setFull(false);
    }

    public void setEu(String eu) {
        this.eu = eu;
    }

    public String getEu() {
        return eu;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDes() {
        return des;
    }

    public void setIdentificativoLibero(String identificativoLibero) {
        this.identificativoLibero = identificativoLibero;
    }

    public String getIdentificativoLibero() {
        return identificativoLibero;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getTipo() {
        return tipo;
    }

	public void setFlgStatale(Boolean flgStatale) {
		this.flgStatale = flgStatale;
	}

	public Boolean getFlgStatale() {
		return flgStatale;
	}

	public void setCodiceTributoF24(String codiceTributoF24) {
		this.codiceTributoF24 = codiceTributoF24;
	}

	public String getCodiceTributoF24() {
		return codiceTributoF24;
	}
}
