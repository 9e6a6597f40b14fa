/*
 * Groups dataScadenzaPrimaRata, giorniPeriodoRata and the mantieniGiorno flag into a mutable
 * holder whose setters store values without checks.
 */
package it.normenix.suite.pagamenti.pri.dto.rateizzazioni;

import java.util.Date;

public class PagDTOCalcoloDataIniInteressiParams {

	private Date dataScadenzaPrimaRata;
	private Integer giorniPeriodoRata;
	/**
	 * As a primitive boolean, mantieniGiorno reads false until it is set, while the Date and
	 * Integer fields read null.
	 */
	private boolean mantieniGiorno;
	
    public void setDataScadenzaPrimaRata(Date dataScadenzaPrimaRata) {
        this.dataScadenzaPrimaRata = dataScadenzaPrimaRata;
    }
    
    public Date getDataScadenzaPrimaRata() {
        return this.dataScadenzaPrimaRata;
    }
	
    public void setMantieniGiorno(boolean mantieniGiorno) {
        this.mantieniGiorno = mantieniGiorno;
    }
    
    public boolean isMantieniGiorno() {
        return this.mantieniGiorno;
    }
    
    public void setGiorniPeriodoRata(Integer giorniPeriodoRata) {
        this.giorniPeriodoRata = giorniPeriodoRata;
    }
    
    public Integer getGiorniPeriodoRata() {
        return this.giorniPeriodoRata;
    }
	
}
