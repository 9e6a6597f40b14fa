/*
 * Mutable holder extending CdtDTOLogBase with one CdtDTOPkLite link, three strings and a Long,
 * each exposed through a setter and a getter that store and return the value unchanged.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PraDTOApres extends CdtDTOLogBase {

	 /**
	  * tippra is the only linked value here and is null until set.
	  */
	 private CdtDTOPkLite tippra;
	 private String codpre;
	 private String apres1;
	 private Long numord;
	 /**
	  * flgNoteSplitted is kept as a String rather than a Boolean, and no accessor converts or
	  * checks it.
	  */
	 private String flgNoteSplitted;
	
	public void setTippra(CdtDTOPkLite tippra) {
	    this.tippra = tippra;
	}
	public CdtDTOPkLite getTippra() {
	    return tippra;
	}
	public void setCodpre(String codpre) {
	    this.codpre = codpre;
	}
	public String getCodpre() {
	    return codpre;
	}
	public void setApres1(String apres1) {
	    this.apres1 = apres1;
	}
	public String getApres1() {
	    return apres1;
	}
	public void setNumord(Long numord) {
	    this.numord = numord;
	}
	public Long getNumord() {
	    return numord;
	}
	public void setFlgNoteSplitted(String flgNoteSplitted) {
	    this.flgNoteSplitted = flgNoteSplitted;
	}
	public String getFlgNoteSplitted() {
	    return flgNoteSplitted;
	}
	

}
