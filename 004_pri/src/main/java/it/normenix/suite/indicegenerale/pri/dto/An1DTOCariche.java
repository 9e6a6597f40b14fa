package it.normenix.suite.indicegenerale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;

/**
 * Dto per An1Cariche
 */

public class An1DTOCariche extends CdtDTOCodBase {
    
    /**
     * Not derived from tipoCarica; callers must set it themselves and keep the two consistent.
     */
    private String desTipoCarica;

    /**
     * This class keeps its own cod. Because both accessors are overridden, calls made through the
     * base type read and write this field.
     */
    private Long cod ;

    /**
     * Integer, so null means the type was not set.
     */
    private Integer tipoCarica ;

    private String des ;

    private String desBreve ;

    @Override
    public void setCod(Long cod) {
        this.cod = cod;
    }

    /**
     * Ritorna il valore della propriet√† cod
     **/
    @Override
    public Long getCod() {
        return this.cod;
    }

    public void setTipoCarica(Integer tipoCarica) {
        this.tipoCarica = tipoCarica;
    }

    /**
     * Ritorna il valore della propriet√† tipoCarica
     **/
    public Integer getTipoCarica() {
        return this.tipoCarica;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * Ritorna il valore della propriet√† des
     **/
    public String getDes() {
        return this.des;
    }

    public void setDesBreve(String desBreve) {
        this.desBreve = desBreve;
    }

    /**
     * Ritorna il valore della propriet√† desBreve
     **/
    public String getDesBreve() {
        return this.desBreve;
    }

	public String getDesTipoCarica() {
		return desTipoCarica;
	}

	public void setDesTipoCarica(String desTipoCarica) {
		this.desTipoCarica = desTipoCarica;
	}
}
