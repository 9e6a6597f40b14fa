/*
 * Holds two class-name strings and an idMacroServizio value in a plain mutable object. Each setter
 * stores its argument as given and each getter returns it unchanged, with no validation, so any
 * field left unset reads back as null.
 */
package it.normenix.suite.pagamenti.pri.dto.rateizzazioni;

public class PagDTOAvviaWKFStampaRateizzazioni {

	/**
	 * The two class-name fields are independent: nothing here links them or requires either one to
	 * be set.
	 */
	private String clientConfigClassNameAccettazione;
	private String clientConfigClassNameDiniego;
	private Long idMacroServizio;

	public void setClientConfigClassNameDiniego(String clientConfigClassNameDiniego) {
        this.clientConfigClassNameDiniego = clientConfigClassNameDiniego;
    }
    
    public String getClientConfigClassNameDiniego() {
        return this.clientConfigClassNameDiniego;
    }
	
    public void setClientConfigClassNameAccettazione(String clientConfigClassNameAccettazione) {
    	this.clientConfigClassNameAccettazione = clientConfigClassNameAccettazione;
	}
	
	public String getClientConfigClassNameAccettazione() {
		return this.clientConfigClassNameAccettazione;
	}

	public void setIdMacroServizio(Long idMacroServizio) {
        this.idMacroServizio = idMacroServizio;
    }
    
    public Long getIdMacroServizio() {
        return this.idMacroServizio;
    }
}
