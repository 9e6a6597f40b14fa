/*
 * Adds a persona type P and a voxpers type V as generic parameters on top of
 * GpxFascicoloAbstractConnector, with no methods of its own. Subclasses such as
 * GpxVoccumConnectorAbstract can then type their params by them.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonaAbstract;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOVoxpersAbstract;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

/**
 * Package-private, so only connectors in this package can extend it.
 */
abstract class GpxVoxpersParamsAbstractConnector<BEAN extends CdtBLGPkBaseClass, DTO extends CdtDTOPkBase, DAC extends CdtDACPkBaseClass, MAP extends DacDtoMapper<DAC, DTO>, P extends GpxDTOPersonaAbstract, V extends GpxDTOVoxpersAbstract>
        extends GpxFascicoloAbstractConnector<BEAN, DTO, DAC, MAP> {

    /**
     * P and V take no class argument and exist only at compile time. The four class objects are
     * passed up unchanged.
     */
    public GpxVoxpersParamsAbstractConnector(Class<BEAN> ejbClass, Class<DTO> dtoClass, Class<DAC> dacClass,
            Class<MAP> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
}
