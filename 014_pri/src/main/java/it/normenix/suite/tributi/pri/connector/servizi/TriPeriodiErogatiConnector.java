/*
 * Handles the delivered periods of a service on top of the generic CRUD base. saveList applies a
 * batch of grid edits row by row according to each row's CRUD code and returns the mapped results
 * in input order. getPeriodiErogati reads every period of one service, whose pkid arrives inside a
 * JSON string. Both methods convert between DTOs and DACs with the same MapStruct mapper.
 */
package it.normenix.suite.tributi.pri.connector.servizi;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.dto.TriDTOPeriodiErogati;
import it.normenix.suite.tributi.pri.mapper.TriPeriodiErogatiMapper;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.tributi.TriBLGPeriodiErogati;
import it.saga.pubblici.tributi.TriDACPeriodiErogati;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TriPeriodiErogatiConnector
		extends CdtCrudConnector<TriBLGPeriodiErogati, TriDTOPeriodiErogati, TriDACPeriodiErogati, TriPeriodiErogatiMapper> {

	public TriPeriodiErogatiConnector(Class<TriBLGPeriodiErogati> ejbClass,
			Class<TriDTOPeriodiErogati> dtoClass, Class<TriDACPeriodiErogati> dacClass,
			Class<TriPeriodiErogatiMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Output has one entry per input row, in the same order. Rows with a code other than 0, 2 or 3
	 * are neither saved nor deleted.
	 */
	public List<TriDTOPeriodiErogati> saveList(List<TriDTOPeriodiErogati> lstDto) throws WebException {

		try {
			List<TriDACPeriodiErogati> lstDac = Mappers.getMapper(TriPeriodiErogatiMapper.class).toDAC(lstDto);

			List<TriDTOPeriodiErogati> lstSaveDtos = new ArrayList<>();
			for (TriDACPeriodiErogati triDACPeriodiErogati : lstDac) {
				// This fresh empty record is what gets mapped for rows that hit the default
				// branch, so those rows come back as empty DTOs rather than being dropped.
				TriDACPeriodiErogati dac = new TriDACPeriodiErogati();

				// CRUD codes: 0 and 2 save, 3 deletes
				switch (triDACPeriodiErogati.getCRUD()) {
				case 0:
				case 2:
					dac = this.getBlg().save(this.getUserSession(), triDACPeriodiErogati);
					break;
				case 3:
					dac = this.getBlg().delete(this.getUserSession(), triDACPeriodiErogati);
					break;
				default:
					break;
				}
				// The mapped record is whatever the business object returned, so generated keys or
				// other server-side changes from save show up in the result.
				TriDTOPeriodiErogati dto = Mappers.getMapper(TriPeriodiErogatiMapper.class).toDTO(dac);
				lstSaveDtos.add(dto);
			}
			return lstSaveDtos;
		} catch (RemoteException e) {
			throw new RuntimeException(e);
		} catch (SagaException e) {
			throw new RuntimeException(e);
		}
	}

	 /**
	  * Expects a JSON object with a numeric "pkid", e.g. {"pkid": 42}, which yields the condition
	  * "dac.servizio = 42". Each period is returned with its service and calendar header fetched.
	  * A missing or non-numeric key raises JSONException, which is converted to WebException.
	  */
	 public List<TriDTOPeriodiErogati> getPeriodiErogati(String jsonString) throws
	 WebException{
		  try { JSONObject json = new JSONObject(jsonString); Long pkidServizio =
		  json.getLong("pkid"); CdtDACQuery q = new
		  CdtDACQuery().select("dac").from(TriDACPeriodiErogati.class.getName() +
		  " dac "+"left join fetch dac.servizio "+"left join fetch dac.calTestata")
		  .where("dac.servizio = "+ pkidServizio); 
		  List<TriDACPeriodiErogati> lstDac = this.getBlg().readCollection(getUserSession(),
		  q).getList();
		  
		  return Mappers.getMapper(TriPeriodiErogatiMapper.class).toDTO(lstDac); } catch
		  (RemoteException e) { throw this.buildWebException(e); } catch (SagaException e) {
		  throw this.buildWebException(e); } catch (JSONException e) { throw
		  this.buildWebException(e); } 
	}
	 
}
