/*
 * Gives web code CRUD access to the installment rows of annual payment options, plus one lookup of
 * all installments for a single option. The constructor hands the four classes to the generic base
 * connector, which supplies the business component, session and mapper that the lookup uses.
 */
package it.normenix.suite.cop.pri.connector.parametri.annuali;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParAnnOpzPagRate;
import it.normenix.suite.cop.pri.mapper.parametri.annuali.CopParAnnOpzPagRateMapper;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.cop.CopDACParAnnOpzPagRate;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Implementazione specifica del connettore dedicato alla manutenzione della tabella
 * delle rate per opzioni di pagamento.
 */
public class CopParAnnOpzPagRateConnector extends CdtCrudConnector<CdtBLGGenericDBOperation, CopDTOParAnnOpzPagRate, CopDACParAnnOpzPagRate, CopParAnnOpzPagRateMapper>
{

	/**
	 * Unico costruttore disponibile.
	 * 
	 * @throws WebException
	 */
	public CopParAnnOpzPagRateConnector(Class<CdtBLGGenericDBOperation> ejbClass, Class<CopDTOParAnnOpzPagRate> dtoClass, 
			Class<CopDACParAnnOpzPagRate> dacClass, Class<CopParAnnOpzPagRateMapper> mapperClass) throws WebException
	{
		super(ejbClass, dtoClass, dacClass, mapperClass);
	}
	
	public List<CopDTOParAnnOpzPagRate> getPagamentiRatePerOpzionePag(Long idOpzPag) throws WebException {
		// Matches installments whose parent payment option has the given primary key; the one ?
		// placeholder is bound to idOpzPag below.
		CdtDACQuery q = new CdtDACQuery()
			.from(CopDACParAnnOpzPagRate.class.getName() + " dac ")
			.where("dac.parAnnOpzionePag.pkid = ?");
		try {
			// Runs the query under the current user session and maps the DAC list to DTOs;
			// SagaException and RemoteException are both rethrown as WebException.
			return getMapper().toDTO(getBlg().<CopDACParAnnOpzPagRate>readCollection(getUserSession(), q.buildQuery()
				, new Object[] {idOpzPag}).getList());
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

}
