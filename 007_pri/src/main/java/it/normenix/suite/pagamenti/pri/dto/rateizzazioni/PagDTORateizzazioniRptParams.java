/*
 * Carries a link string and an idIndirizziDestConf value. Since it implements Serializable and
 * holds only a String and a Long, standard Java serialization can write its whole state.
 */
package it.normenix.suite.pagamenti.pri.dto.rateizzazioni;

import java.io.Serializable;

public class PagDTORateizzazioniRptParams implements Serializable {

	private String link;
	private Long idIndirizziDestConf;

    public void setLink(String link) {
        this.link = link;
    }
    
    public String getLink() {
        return this.link;
    }
        	
    public void setIdIndirizziDestConf(Long idIndirizziDestConf) {
        this.idIndirizziDestConf = idIndirizziDestConf;
    }
    
    public Long getIdIndirizziDestConf() {
        return this.idIndirizziDestConf;
    }
	
}
