/*
 * Backs a grid over one table and a combo of workflow classes, on top of the inherited CRUD
 * connector that the constructor configures. getGrid reads every entity through the table-base
 * business bean and converts the entities with the connector's mapper. caricaWkfclassname asks the
 * training business bean for the valid workflow classes and turns each one into a light key/label
 * DTO. Both methods turn remote and business exceptions into WebException through the shared
 * handler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCftpvereff;
import it.normenix.suite.personale.pri.mapper.GpxCftpvereffMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.library.workflow.WkfDACClass;
import it.saga.pubblici.personale.dac.GpxDACCftpvereff;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCftpvereffConnector  extends CdtCrudConnector<GpxBLGFormazione, GpxDTOCftpvereff, GpxDACCftpvereff,
GpxCftpvereffMapper> {

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	public GpxCftpvereffConnector(Class<GpxBLGFormazione> ejbClass, Class<GpxDTOCftpvereff> dtoClass,
			Class<GpxDACCftpvereff> dacClass, Class<GpxCftpvereffMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	

	/*******************************************************************************************************************
	 * BEGIN CUSTOM SECTION - METHODS
	 ******************************************************************************************************************/

	public List<GpxDTOCftpvereff> getGrid(AutCFGUserSession session) throws WebException {
		CdtParamsList p = new CdtParamsList();

		// There are no conditions, so the empty parameter list yields a zero-length argument array
		// and every row is returned in database order.
		CdtDACQuery cdtDACQuery = new CdtDACQuery().select("d").from("GpxDACCftpvereff d  ").withParams(p.toArray());

		List<GpxDACCftpvereff> tmpInfo;
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			tmpInfo = blgTabBase.readCollection(session, cdtDACQuery).getList();
			
			return getMapper().toDTO(tmpInfo);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	//Metodo per riempire la combo wkfclassname
	//Prende la lista delle classi di workflow valide
	@SuppressWarnings("rawtypes")
	public CdtDTOPkLite[] caricaWkfclassname(AutCFGUserSession session) throws WebException {
		
		try {
			GpxBLGFormazione blg=CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			// The raw list is expected to hold WkfDACClass entries, and any other element type
			// makes the casts below fail with a ClassCastException that is not caught here.
			List cmbWkfclassname=blg.listaWkfValidi(session);
			
			//Creo un cdtDTOPkLite con la struttura: PKID, toString, NOME;
			CdtDTOPkLite[] dtoWkfclassname=new CdtDTOPkLite[cmbWkfclassname.size()];			
			// The array matches the list in size and order, so an empty list gives an empty array
			// and combo entry i corresponds to element i returned by the bean.
			for(int i=0;i<cmbWkfclassname.size();i++){
				CdtDTOPkLite obj=new CdtDTOPkLite(); 
				obj.setPkid(((WkfDACClass)cmbWkfclassname.get(i)).getPkid());
				// toString is called on the element itself, so the first label is whatever
				// WkfDACClass renders, while the second label is its name.
				obj.setAsString(cmbWkfclassname.get(i).toString());
				obj.setAsString2(((WkfDACClass)cmbWkfclassname.get(i)).getName());
				dtoWkfclassname[i]=obj;
			}
			
			return dtoWkfclassname;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	

	/*******************************************************************************************************************
	 * END CUSTOM SECTION - METHODS
	 ******************************************************************************************************************/
	
}
