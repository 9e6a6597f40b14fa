/*
 * Bundles a CdtDTOPkLite reference with two single child objects, each stored and returned
 * unchanged through a setter and getter. Both child fields start null, and the constructor clears
 * the inherited full flag just as the other blocks do.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubrimp2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubts2020;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part9ReddImpostaMapper;

@CdtDTOInfo(mapper = GpxCub2020Part9ReddImpostaMapper.class)
public class GpxDTOCub2020Part9ReddImposta
extends CdtDTOPkBase
{
	
	//campi
	private CdtDTOPkLite cua;
		
	
	
	/**
	 * Both child references stay null until their setter runs, so readers must check them before
	 * calling into them.
	 */
	private GpxDTOCubts2020 dacCubts    = null;
	private GpxDTOCubrimp2020 dacCubrimp = null;
	
	
	public GpxDTOCub2020Part9ReddImposta()
	{
		setFull(false);
	}
	
		
	public void setCua(CdtDTOPkLite cua)
	{
		this.cua = cua;
	}
	
	
	public CdtDTOPkLite getCua()
	{
		return cua;
	}
	
	
	public void setDacCubts(GpxDTOCubts2020 dacCubts)
	{
		this.dacCubts = dacCubts;
	}


	public GpxDTOCubts2020 getDacCubts()
	{
		return dacCubts;
	}
	
	
	
	public void setDacCubrimp(GpxDTOCubrimp2020 dacCubrimp)
	{
		this.dacCubrimp = dacCubrimp;
	}


	public GpxDTOCubrimp2020 getDacCubrimp()
	{
		return dacCubrimp;
	}
}
