/*
 * Base class for the connectors in this package. It extends CdtCrudConnector with two reflective
 * helpers that build typed entity arrays and blank entity instances of the connector's DAC class,
 * and any reflection failure surfaces as a SagaException.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;

import java.lang.reflect.Array;

public abstract class GpxFascicoloAbstractConnector<BEAN extends CdtBLGPkBaseClass, DTO extends CdtDTOPkBase, DAC extends CdtDACPkBaseClass, MAP extends DacDtoMapper<DAC, DTO>> extends CdtCrudConnector<BEAN, DTO, DAC, MAP>{

	public GpxFascicoloAbstractConnector(Class<BEAN> ejbClass, Class<DTO> dtoClass, Class<DAC> dacClass, Class<MAP> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Array.newInstance gives an array whose runtime component type is cls, so the cast to DAC[]
	 * holds; size 3, for example, yields three null slots. A negative size or a null class ends up
	 * wrapped in SagaException.
	 */
	@SuppressWarnings("unchecked")
	protected DAC[] createArray(Class<DAC> cls, int size) throws SagaException{
		try {
			return (DAC[]) Array.newInstance(cls,size);
		} catch (Exception e) {
			throw new SagaException(e);
		}
	}
	/**
	 * Class.newInstance needs an accessible no-argument constructor. Any failure, including an
	 * exception thrown by the constructor, is rethrown as a SagaException.
	 */
	protected DAC getInstance() throws SagaException {
		try {
			return dacClass.newInstance();
		} catch (Exception e) {
			throw new SagaException(e);
		}
	}

	
	

}
