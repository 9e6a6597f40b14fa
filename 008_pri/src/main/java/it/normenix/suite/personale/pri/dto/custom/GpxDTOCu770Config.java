package it.normenix.suite.personale.pri.dto.custom;

/**
 * One Boolean switch per operation. They are wrappers that start as null, not false. A caller that
 * unboxes one without a null check gets a NullPointerException when the flag was never set.
 */
public class GpxDTOCu770Config {
	  
	  private Boolean enableElenchiDiControllo;
	  private Boolean enableImporta;
	  private Boolean enableCancella;
	  private Boolean enableEstrai;
	  private Boolean enableEsporta;
	  private Boolean enableModificaManuale;
	  
	  
	  /**
	   * @return the enableElenchiDiControllo
	   */
	  public Boolean getEnableElenchiDiControllo() {
	    return enableElenchiDiControllo;
	  }
	  /**
	   * @param enableElenchiDiControllo the enableElenchiDiControllo to set
	   */
	  public void setEnableElenchiDiControllo(Boolean enableElenchiDiControllo) {
	    this.enableElenchiDiControllo = enableElenchiDiControllo;
	  }
	  /**
	   * @return the enableImporta
	   */
	  public Boolean getEnableImporta() {
	    return enableImporta;
	  }
	  /**
	   * @param enableImporta the enableImporta to set
	   */
	  public void setEnableImporta(Boolean enableImporta) {
	    this.enableImporta = enableImporta;
	  }
	  /**
	   * @return the enableCancella
	   */
	  public Boolean getEnableCancella() {
	    return enableCancella;
	  }
	  /**
	   * @param enableCancella the enableCancella to set
	   */
	  public void setEnableCancella(Boolean enableCancella) {
	    this.enableCancella = enableCancella;
	  }
	  /**
	   * @return the enableEstrai
	   */
	  public Boolean getEnableEstrai() {
	    return enableEstrai;
	  }
	  /**
	   * @param enableEstrai the enableEstrai to set
	   */
	  public void setEnableEstrai(Boolean enableEstrai) {
	    this.enableEstrai = enableEstrai;
	  }
	  
	  /**
	   * @return the enableEsporta
	   */
	  public Boolean getEnableEsporta() {
	    return enableEsporta;
	  }
	  /**
	   * @param enableEsporta the enableEsporta to set
	   */
	  public void setEnableEsporta(Boolean enableEsporta) {
	    this.enableEsporta = enableEsporta;
	  }
	  /**
	   * Unlike the other flags, this pair has no Javadoc, but it follows the same null-by-default
	   * rule.
	   */
	  public Boolean getEnableModificaManuale() {
	    return enableModificaManuale;
	  }
	  public void setEnableModificaManuale(Boolean enableModificaManuale) {
	    this.enableModificaManuale = enableModificaManuale;
	  }

}
