/*
 * Carries only a year, held as a String rather than a number.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTORilTrim extends CdtDTOLogBase
{
	

	public void setAnno(String anno)
	{
		this.anno = anno;
	}
	public String getAnno()
	{
		return anno;
	}
	private String anno;
}
