/*
 * Declares a serializable contract of four getter and setter pairs, for a detail description, a
 * Long count, a Double amount and a due date.
 */
package it.normenix.suite.pratiche.pri.misc;

import java.io.Serializable;
import java.util.Date;

public interface PraPagamentoAggregazioneInterface extends Serializable {

	public String getDesDettaglio();
	public void setDesDettaglio(String desDettaglio);
	public Long getnRate();
	public void setnRate(Long nRate);
	public Double getImpdov();
	public void setImpdov(Double impdov);
	public Date getDataScadenza();
	public void setDataScadenza(Date dataScadenza);

}
