/*
 * Bean pairing a Long idAn1 and a name with a list of MesDTORecapiti, on top of what it inherits
 * from CdtDTOLogBase. Its accessors only store and return references, so the list is shared with
 * the caller and is null until set.
 */
package it.normenix.suite.messicomunali.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.messicomunali.pri.dto.MesDTORecapiti;

import java.util.List;

public class MesDTOAnagrafica extends CdtDTOLogBase {
	private Long idAn1;
	private String nominativo;
	private List<MesDTORecapiti> recapiti;
	
	public void setRecapiti(List<MesDTORecapiti> x) { recapiti = x; }
	public List<MesDTORecapiti> getRecapiti() { return recapiti; }

	public void setIdAn1(Long x) { idAn1 = x; }
	public Long getIdAn1() { return idAn1; }

	public void setNominativo(String x) { nominativo = x; }
	public String getNominativo() { return nominativo; }
}
