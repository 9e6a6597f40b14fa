package it.normenix.suite.core.tributi.lib.rest.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.core.tributi.lib.connector.parametri.annuali.TriParametriAnnualiConnectorAbstract;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

/**
 * The resource of a tax's annual parameters: the CRUD endpoints of the whole row; each tax adds
 * its sections (GET anno/{anno}/section, POST section, POST saveFrom/{anno}/section).
 */
public abstract class TriParametriAnnualiRestAbstract<BLG extends CdtBLGPkBaseClass, DTO, DAC extends CdtDACPkBaseClass<?>, MAPPER extends DacDtoMapper<DAC, DTO>, D, CONNECTOR extends TriParametriAnnualiConnectorAbstract<BLG, DTO, DAC, MAPPER, D>>
        extends CdtCrudRest<BLG, DTO, DAC, MAPPER, CONNECTOR> {
}
