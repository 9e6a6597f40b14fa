/*
 * Declares the CRUD connector for GpxDACCubtfr2020 records. It binds GpxBLGCU and the matching
 * DTO, DAC and mapper types to CdtCrudConnector and adds no methods.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2020;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubtfr2020;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubtfr2020Mapper;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubtfr2020;
import it.saga.pubblici.personale.impl.GpxBLGCU;

public class GpxCubtfr2020Connector
		extends 	CdtCrudConnector<
			GpxBLGCU,
			GpxDTOCubtfr2020,
			GpxDACCubtfr2020,
			GpxCubtfr2020Mapper
		>
{
	public GpxCubtfr2020Connector(
			Class<GpxBLGCU> ejbClass,
			Class<GpxDTOCubtfr2020> dtoClass, 
			Class<GpxDACCubtfr2020> dacClass,
			Class<GpxCubtfr2020Mapper> mapper) throws WebException 
	{
		// The four class objects go to the base connector unchanged.
		super(ejbClass, dtoClass, dacClass, mapper);
	}
		
}
