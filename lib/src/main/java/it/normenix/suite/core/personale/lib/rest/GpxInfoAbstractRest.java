/*
 * Leaves to each subclass three operations beside CdtCrudRest's CRUD: leggiInfo returns DTOs for
 * an idEnte and one codTipoInfo, leggiMultInfo for an idEnte and an array of lists, and salvaInfo
 * takes one DTO and answers with an Optional<Boolean>.
 */
package it.normenix.suite.core.personale.lib.rest;

import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.connector.GpxInfoAbstractConnector;
import it.saga.library.common.function.Optional;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.List;

/** The resource of an application's settings (information rows): each application serves them at its own paths. */
public abstract class GpxInfoAbstractRest<BLG extends CdtBLGPkBaseClass, DTO, DAC extends CdtDACPkBaseClass, MAPPER extends DacDtoMapper<DAC, DTO>,
        CONNECTOR extends GpxInfoAbstractConnector<BLG, DTO, DAC, MAPPER>> extends CdtCrudRest<BLG, DTO, DAC, MAPPER, CONNECTOR> {

    public abstract DTO[] leggiInfo(Long idEnte, String codTipoInfo) throws WebException;

    /**
     * lstCodTpinfo is an array of raw Lists, so the element type of each list is not checked at
     * compile time.
     */
    public abstract DTO[] leggiMultInfo(Long idEnte, List[] lstCodTpinfo) throws WebException;

    public abstract Optional<Boolean> salvaInfo(DTO info) throws WebException;
}
