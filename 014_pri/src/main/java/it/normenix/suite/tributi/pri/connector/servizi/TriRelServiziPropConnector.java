/*
 * Manages the specific properties attached to a service through the generic CRUD base. saveList
 * applies grid edits row by row by CRUD code and returns the mapped results in input order.
 * getProprietaSpecifiche reads all property links of one service, whose pkid is passed inside a
 * JSON string. The same MapStruct mapper converts in both directions.
 */
package it.normenix.suite.tributi.pri.connector.servizi;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.dto.TriDTORelServiziProp;
import it.normenix.suite.tributi.pri.mapper.TriRelServiziPropMapper;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.tributi.TriBLGRelServiziProp;
import it.saga.pubblici.tributi.TriDACRelServiziProp;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TriRelServiziPropConnector
		extends CdtCrudConnector<TriBLGRelServiziProp, TriDTORelServiziProp, TriDACRelServiziProp, TriRelServiziPropMapper> {

	public TriRelServiziPropConnector(Class<TriBLGRelServiziProp> ejbClass,
			Class<TriDTORelServiziProp> dtoClass, Class<TriDACRelServiziProp> dacClass,
			Class<TriRelServiziPropMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * One output DTO per input row, in input order. Rows with a code other than 0, 2 or 3 are
	 * neither saved nor deleted and come back as empty DTOs built from a new record.
	 */
	public List<TriDTORelServiziProp> saveList(List<TriDTORelServiziProp> lstDto) throws WebException {

		try {
			List<TriDACRelServiziProp> lstDac = Mappers.getMapper(TriRelServiziPropMapper.class).toDAC(lstDto);

			List<TriDTORelServiziProp> lstSaveDtos = new ArrayList<>();
			for (TriDACRelServiziProp triDACRelServiziProp : lstDac) {
				TriDACRelServiziProp dac = new TriDACRelServiziProp();

				// CRUD codes: 0 and 2 save, 3 deletes
				switch (triDACRelServiziProp.getCRUD()) {
				// Code 0 saves the row exactly as mapped from the DTO.
				case 0:
					dac = this.getBlg().save(this.getUserSession(), triDACRelServiziProp);
					break;
				case 2:
					// For code 2 the property id is first copied from the linked property
					// definition, so the saved id matches the definition chosen in the grid.
					// defProprieta must be non-null here, or the call throws NullPointerException.
					triDACRelServiziProp.setIdProprieta(triDACRelServiziProp.getDefProprieta().getPkid());
					dac = this.getBlg().save(this.getUserSession(), triDACRelServiziProp);
					break;
				case 3:
					dac = this.getBlg().delete(this.getUserSession(), triDACRelServiziProp);
					break;
				default:
					break;
				}
				// Maps the business object's returned record, not the input, so server-side
				// changes are reflected.
				TriDTORelServiziProp dto = Mappers.getMapper(TriRelServiziPropMapper.class).toDTO(dac);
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
	 * Reads {"pkid": n} from the string and returns every link whose service is n, with the
	 * service and property definition fetched. JSON, remote and library errors all become
	 * WebException.
	 */
	public List<TriDTORelServiziProp> getProprietaSpecifiche(String jsonString)
			throws WebException {
		try {
			JSONObject json = new JSONObject(jsonString);
			Long pkidServizio = json.getLong("pkid");

			CdtDACQuery q = new CdtDACQuery().select("dac")
					.from(TriDACRelServiziProp.class.getName() + " dac "
							+ "left join fetch dac.servizio " + "left join fetch dac.defProprieta")
					.where("dac.servizio = " + pkidServizio);

			List<TriDACRelServiziProp> lstDac = this.getBlg().readCollection(getUserSession(), q).getList();

			return Mappers.getMapper(TriRelServiziPropMapper.class).toDTO(lstDac);
		} catch (RemoteException e) {
			throw this.buildWebException(e);
		} catch (SagaException e) {
			throw this.buildWebException(e);
		} catch (JSONException e) {
			throw this.buildWebException(e);
		}
	}
	
}
