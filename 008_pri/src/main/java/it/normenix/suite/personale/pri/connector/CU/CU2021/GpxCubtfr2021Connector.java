/*
 * Gives the 2021 CU severance-payment records only the create, read, update and delete handling of
 * CdtCrudConnector, with no queries of its own.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2021;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubtfr2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCubtfr2021Mapper;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubtfr2021;
import it.saga.pubblici.personale.impl.GpxBLGCU;

public class GpxCubtfr2021Connector extends CdtCrudConnector<GpxBLGCU, GpxDTOCubtfr2021, GpxDACCubtfr2021, GpxCubtfr2021Mapper>{
    
    public GpxCubtfr2021Connector(Class<GpxBLGCU> ejbClass, Class<GpxDTOCubtfr2021> dtoClass, Class<GpxDACCubtfr2021> dacClass, Class<GpxCubtfr2021Mapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
        
}
