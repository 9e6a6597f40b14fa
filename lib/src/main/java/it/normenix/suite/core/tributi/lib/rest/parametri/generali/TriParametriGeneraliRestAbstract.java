package it.normenix.suite.core.tributi.lib.rest.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.core.tributi.lib.connector.parametri.generali.TriParametriGeneraliConnectorAbstract;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

/**
 * The resource of a tax's general parameters: the CRUD endpoints of the whole row; each tax adds a
 * GET and a POST for each of its sections.
 */
public abstract class TriParametriGeneraliRestAbstract<BLG extends CdtBLGPkBaseClass, DTO, DAC extends CdtDACPkBaseClass<?>, MAPPER extends DacDtoMapper<DAC, DTO>, D, CONNECTOR extends TriParametriGeneraliConnectorAbstract<BLG, DTO, DAC, MAPPER, D>>
        extends CdtCrudRest<BLG, DTO, DAC, MAPPER, CONNECTOR> {
}
