/*
 * Gives web code generic CRUD access to the annual payment options. It adds no queries of its own,
 * so every operation comes from CdtCrudConnector through the generic business component.
 */
package it.normenix.suite.cop.pri.connector.parametri.annuali;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParAnnOpzioniPag;
import it.normenix.suite.cop.pri.mapper.parametri.annuali.CopParAnnOpzioniPagMapper;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.cop.CopDACParAnnOpzioniPag;

/**
 * Connettore specifico per la manutenzione della tabella CopTParAnnOpzioniPag.
 */
public class CopParAnnOpzioniPagConnector extends CdtCrudConnector<CdtBLGGenericDBOperation, CopDTOParAnnOpzioniPag, CopDACParAnnOpzioniPag, CopParAnnOpzioniPagMapper> {

	/**
	 * Unico costruttore disponibile.
	 * 
	 * @param ejbClass
	 * @param dtoClass
	 * @param dacClass
	 * @param mapperClass
	 * @throws WebException
	 */
	public CopParAnnOpzioniPagConnector(Class<CdtBLGGenericDBOperation> ejbClass, Class<CopDTOParAnnOpzioniPag> dtoClass
			, Class<CopDACParAnnOpzioniPag> dacClass, Class<CopParAnnOpzioniPagMapper> mapperClass) throws WebException {
		// All four classes go straight to the generic base constructor; any WebException it throws
		// propagates unchanged.
		super(ejbClass, dtoClass, dacClass, mapperClass);
	}

}
