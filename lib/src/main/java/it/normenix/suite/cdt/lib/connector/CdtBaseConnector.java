/*
 * Holds the classes and the mapper a connector works with: the mapper instance is obtained once
 * from MapStruct at construction, while the business object is looked up through CdtBeanBuilder on
 * every getBlg call.
 */
package it.normenix.suite.cdt.lib.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.library.messages.SagaException;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.saga.library.commonDataTypes.CdtBeanBuilder;

import org.mapstruct.factory.Mappers;

/** A connector that works for one DTO class, through one business object and one mapper. */
public abstract class CdtBaseConnector<DTO, BLG, MAPPER> extends CdtAbstractConnector {

    protected final Class<DTO> dtoClass;
    protected final Class<BLG> blgClass;
    protected final MAPPER mapper;

    public CdtBaseConnector(Class<DTO> dtoClass, Class<BLG> blgClass, Class<MAPPER> mapperClass) {
        this.dtoClass = dtoClass;
        this.blgClass = blgClass;
        // A null mapper class leaves mapper null, so getMapper returns null for such a connector.
        this.mapper = mapperClass == null ? null : Mappers.getMapper(mapperClass);
    }

    public MAPPER getMapper() {
        return mapper;
    }

    public BLG getBlg() throws SagaException, WebException {
        return CdtBeanBuilder.getBlg(blgClass);
    }
}
