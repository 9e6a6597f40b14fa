package it.normenix.suite.personale.pri.dto.custom;

/**
 * Holds parameters only. All fields start as null, and no value is checked here. The two years are
 * Integer wrappers, so an unset year fails when unboxed.
 */
public class GpxDTOCu770ConfigParams {
	  
	  private String tipoConfig;
	  private String codStato;
	  private Integer annoUltima;
	  private Integer annoSel;
	  
	  
	  /**
	   * @return the tipoConfig
	   */
	  public String getTipoConfig() {
	    return tipoConfig;
	  }
	  /**
	   * @param tipoConfig the tipoConfig to set
	   */
	  public void setTipoConfig(String tipoConfig) {
	    this.tipoConfig = tipoConfig;
	  }
	  
	  
	  /**
	   * @return the codStato
	   */
	  public String getCodStato() {
	    return codStato;
	  }
	  
	  
	  /**
	   * @param codStato the codStato to set
	   */
	  public void setCodStato(String codStato) {
	    this.codStato = codStato;
	  }
	  
	  
	  /**
	   * @return the annoUltima
	   */
	  public Integer getAnnoUltima() {
	    return annoUltima;
	  }
	  
	  
	  /**
	   * @param annoUltima the annoUltima to set
	   */
	  public void setAnnoUltima(Integer annoUltima) {
	    this.annoUltima = annoUltima;
	  }
	  
	  
	  /**
	   * @return the annoSel
	   */
	  public Integer getAnnoSel() {
	    return annoSel;
	  }
	  
	  
	  /**
	   * @param annoSel the annoSel to set
	   */
	  public void setAnnoSel(Integer annoSel) {
	    this.annoSel = annoSel;
	  }
	 

}
