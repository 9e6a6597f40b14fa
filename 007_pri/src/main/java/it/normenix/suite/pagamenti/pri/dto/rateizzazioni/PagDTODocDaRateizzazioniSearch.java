/*
 * Holds the search keys idAnagrafica, appPrefix and idMacroServizio, each stored as given. An
 * unset key reads back as null, so code that consumes this object can only tell an absent filter
 * from a set one by a null check.
 */
package it.normenix.suite.pagamenti.pri.dto.rateizzazioni;

public class PagDTODocDaRateizzazioniSearch {

	private Long idAnagrafica;
	private String appPrefix;
	private Long idMacroServizio;
	
    public void setIdAnagrafica(Long idAnagrafica) {
        this.idAnagrafica = idAnagrafica;
    }
    
    public Long getIdAnagrafica() {
        return this.idAnagrafica;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }
    
    public String getAppPrefix() {
        return this.appPrefix;
    }

    public void setIdMacroServizio(Long idMacroServizio) {
        this.idMacroServizio = idMacroServizio;
    }
    
    public Long getIdMacroServizio() {
        return this.idMacroServizio;
    }
	
}
