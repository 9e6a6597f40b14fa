/*
 * Reads rows from listaAumentiPermanentiMaturati for an entity, a group and a date range, and
 * passes the user's selected rows to generaAumentiPermanentiMaturati, both through the
 * GpxBLGAumentibz bean. getGrid turns the filter's millisecond dates into Date values, with -1
 * meaning no date, and maps the GpxDACAumentibzWrp results to DTOs. saveVoxpers copies the chosen
 * DTOs back into wrappers field by field before calling the bean. Both kinds of checked bean
 * exception are rethrown as WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAumentibz;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFiltriAumentibz;
import it.normenix.suite.personale.pri.mapper.GpxAumentibzMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.wrapper.GpxDACAumentibzWrp;
import it.saga.pubblici.personale.impl.GpxBLGAumentibz;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GpxAumentibzConnector extends CdtCrudConnector<GpxBLGAumentibz, GpxDTOAumentibz, GpxDACAumentibzWrp, GpxAumentibzMapper> {


	public GpxAumentibzConnector(Class<GpxBLGAumentibz> ejbClass, Class<GpxDTOAumentibz> dtoClass,
			Class<GpxDACAumentibzWrp> dacClass, Class<GpxAumentibzMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * When the bean finds no rows, this returns an empty list, never null.
	 */
	public List<GpxDTOAumentibz> getGrid(AutCFGUserSession session, GpxDTOFiltriAumentibz filtri) throws WebException {
		List<GpxDTOAumentibz> totalRows = new ArrayList<GpxDTOAumentibz>();
		try {
			GpxBLGAumentibz blgAumentibz = (GpxBLGAumentibz) CdtBeanBuilder.getBlg(GpxBLGAumentibz.class);

			Long idGruppo = filtri.getIdGruppo();
			Long idEnte = filtri.getIdEnte();
			// Both filter dates must be non-null, because inizializeData unboxes them.
			Long dtaInizioLong = filtri.getDtaInizio();
			Long dtaFineLong = filtri.getDtaFine();

			Date dtaInizio = inizializeData(dtaInizioLong);
			Date dtaFine = inizializeData(dtaFineLong);

			// The entity id goes before the group id here, the reverse of the order in which they
			// are read from the filter.
			List<GpxDACAumentibzWrp> lstDacAumentibzWrp = blgAumentibz.listaAumentiPermanentiMaturati(session, idEnte, idGruppo, dtaInizio, dtaFine);

			if(lstDacAumentibzWrp!=null && lstDacAumentibzWrp.size()>0){
				// The mapping uses the mapper of a freshly built connector of the same type.
				GpxAumentibzConnector connectorAumentibz = new GpxAumentibzConnector(GpxBLGAumentibz.class, GpxDTOAumentibz.class, GpxDACAumentibzWrp.class, GpxAumentibzMapper.class);
				for (GpxDACAumentibzWrp dacAumentibzWrp : lstDacAumentibzWrp) {
					GpxDTOAumentibz gpxDTOAumentibz = (GpxDTOAumentibz)connectorAumentibz.getMapper().toDTO(dacAumentibzWrp);
					totalRows.add(gpxDTOAumentibz);
				}
			}

			return totalRows;
		} catch (SagaException e1) {
			throw MsgExceptionHandler.handle(e1);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	public Boolean saveVoxpers(AutCFGUserSession session, List<GpxDTOAumentibz> selectRows) throws WebException {

		// A null or empty selection returns FALSE without calling the bean.
		if(selectRows==null || selectRows.size()<1){
			return Boolean.FALSE;
		}

		try {
			GpxBLGAumentibz blgAumentibz = (GpxBLGAumentibz) CdtBeanBuilder.getBlg(GpxBLGAumentibz.class);
			blgAumentibz.generaAumentiPermanentiMaturati(session, getDACAumentibzWpr(selectRows));

		} catch (SagaException e1) {
			throw MsgExceptionHandler.handle(e1);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// TRUE only means that the bean call returned without throwing.
		return Boolean.TRUE;
	}

	// -1 means no date
	private Date inizializeData(Long dtaLong){
		Date dtaRes = null;
		// For example, -1 gives null, 0 gives the epoch instant, and any other value gives the
		// matching Date. The argument must be non-null, since it is unboxed here.
		if(dtaLong.longValue() != -1){
			dtaRes = new Date(dtaLong);
		}
		return dtaRes;
	}

	private List<GpxDACAumentibzWrp> getDACAumentibzWpr(List<GpxDTOAumentibz> selectRows){

		List<GpxDACAumentibzWrp> lstDacAumentibzWrp = new ArrayList<GpxDACAumentibzWrp>();

		for (GpxDTOAumentibz dto : selectRows) {

			// Twelve fields are copied by hand. A field added to the wrapper must also be copied
			// here, or it reaches the bean with its default value.
			GpxDACAumentibzWrp dac = new GpxDACAumentibzWrp();
			dac.setIdEnteaz(dto.getIdEnteaz());
			dac.setIdPersona(dto.getIdPersona());
			dac.setIdAnagUnica(dto.getIdAnagUnica());
			dac.setNominativo(dto.getNominativo());
			dac.setQtaGGVoceDeterminata(dto.getQtaGGVoceDeterminata());
			dac.setQtaScattiMedi(dto.getQtaScattiMedi());
			dac.setIdLivelloBase(dto.getIdLivelloBase());
			dac.setCodLivello(dto.getCodLivello());
			dac.setDtaIniVocePermanente(dto.getDtaIniVocePermanente());
			dac.setImpVocePermanente(dto.getImpVocePermanente());
			dac.setIdVoxpers(dto.getIdVoxpers());
			dac.setImpVocePermanentePrec(dto.getImpVocePermanentePrec());
			lstDacAumentibzWrp.add(dac);
		}

		return lstDacAumentibzWrp;
	}
}
