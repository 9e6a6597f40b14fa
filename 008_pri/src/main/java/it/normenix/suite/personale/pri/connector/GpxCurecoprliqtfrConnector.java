/*
 * Wraps the GpxBLGTfr bean for GpxDACCurecoprliqtfr records and their GpxDACCurecoliqtfr detail
 * rows. It searches, saves and deletes the former, and lists or reads single rows of the latter.
 * Each method gets the bean from CdtBeanBuilder, converts DTOs to DACs with a mapper, calls one
 * bean method and maps the result back. SagaException and RemoteException become the exception
 * produced by MsgExceptionHandler. The connector's own mapper handles GpxDACCurecoprliqtfr, while
 * GpxDACCurecoliqtfr results go through a GpxCurecoliqtfrMapper from the MapStruct Mappers
 * factory. The list methods return null, not an empty list, when the bean yields nothing.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecoliqtfr;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecoprliqtfr;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPrliqtfrSearchParams;
import it.normenix.suite.personale.pri.mapper.GpxCurecoliqtfrMapper;
import it.normenix.suite.personale.pri.mapper.GpxCurecoprliqtfrMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCurecocat;
import it.saga.pubblici.personale.dac.GpxDACCurecoliqtfr;
import it.saga.pubblici.personale.dac.GpxDACCurecoprliqtfr;
import it.saga.pubblici.personale.dac.GpxDACCurecosetdip;
import it.saga.pubblici.personale.impl.GpxBLGTfr;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCurecoprliqtfrConnector
	extends
	CdtCrudConnector<GpxBLGTfr, GpxDTOCurecoprliqtfr, GpxDACCurecoprliqtfr, GpxCurecoprliqtfrMapper> {

	public GpxCurecoprliqtfrConnector(
			Class<GpxBLGTfr> ejbClass,
			Class<GpxDTOCurecoprliqtfr> dtoClass,
			Class<GpxDACCurecoprliqtfr> dacClass,
			Class<GpxCurecoprliqtfrMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Overrides the base connector's hook to select the CurecoCat, Enteaz and Tpprovv associations
	 * on the DAC passed in.
	 */
	@Override
	protected void fillRequestedDetails(
			GpxDACCurecoprliqtfr gpxDACCurecoprliqtfr) {
		gpxDACCurecoprliqtfr.selCurecoCat();
		gpxDACCurecoprliqtfr.selEnteaz();
		gpxDACCurecoprliqtfr.selTpprovv();
	}

	/**
	 * Passes the search fields to the bean as separate arguments. params.getEnteaz() must be
	 * non-null, because its pkid is read directly.
	 */
	public List<GpxDTOCurecoprliqtfr> getListPrliqtfr(AutCFGUserSession session,
			GpxDTOPrliqtfrSearchParams params) throws WebException{
		try {
			GpxBLGTfr blg = CdtBeanBuilder.getBlg(GpxBLGTfr.class);
			List<GpxDACCurecoprliqtfr> lstPrliqtfr = blg.getListPrliqtfr(session, params.getEnteaz().getPkid(),params.getIdCurecoCat(),params.getCodNumdereg(),params.getCodStato());
			
			// Both a null result and an empty result become null, so callers must test for null
			// rather than for an empty list.
			if(lstPrliqtfr == null || lstPrliqtfr.size() <=0){
				return null;
			} else {
				return getMapper().toDTO(lstPrliqtfr);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<CdtDTOPkLite> getCurecoCat (AutCFGUserSession session) throws WebException{
		try {
			GpxBLGTfr blg = CdtBeanBuilder.getBlg(GpxBLGTfr.class);
			List<GpxDACCurecocat> lstCurecoCat = blg.getListCurecoCat(session);
			if (lstCurecoCat == null || lstCurecoCat.size() <= 0){
				return null;
			} else {
				// Categories are reduced to CdtDTOPkLite items through the static CdtMapper
				// instead of a dedicated mapper.
				return CdtMapper.toCdtDTOPkLite(lstCurecoCat);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<GpxDTOCurecoliqtfr> getListLiqtfr(AutCFGUserSession session, Long idPrliqtfr) throws WebException{
		try {
			GpxBLGTfr blg = CdtBeanBuilder.getBlg(GpxBLGTfr.class);
			List<GpxDACCurecoliqtfr> lstDacLiqtfr = blg.getListLiqtfr(session, idPrliqtfr);
			if(lstDacLiqtfr == null || lstDacLiqtfr.size() <= 0){
				return null;
			} else {
				// The connector's own mapper targets the header record type, so the detail mapper
				// is fetched here from MapStruct.
				GpxCurecoliqtfrMapper liqTfrMapper = Mappers.getMapper(GpxCurecoliqtfrMapper.class);
				return liqTfrMapper.toDTO(lstDacLiqtfr);
			}
		} catch (SagaException e) {
			throw  MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw  MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * The caller gets the bean's returned DAC mapped to a DTO, not the DTO it passed in.
	 */
	public GpxDTOCurecoprliqtfr savePrliqtfr (AutCFGUserSession session, GpxDTOCurecoprliqtfr dto) throws WebException{
		try {
			GpxBLGTfr blg = CdtBeanBuilder.getBlg(GpxBLGTfr.class);
			GpxDACCurecoprliqtfr dac = getMapper().toDAC(dto);
			dac = blg.savePrliqtfr(session, dac);
			return getMapper().toDTO(dac);
		} catch (SagaException e) {
			throw  MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw  MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * The DTO is converted to a DAC, and the bean's Boolean result is returned unchanged.
	 */
	public Boolean deletePrliqtfr (AutCFGUserSession session, GpxDTOCurecoprliqtfr dto) throws WebException{
		try {
			GpxBLGTfr blg = CdtBeanBuilder.getBlg(GpxBLGTfr.class);
			GpxDACCurecoprliqtfr dac = getMapper().toDAC(dto);
			return blg.deletePrliqtfr(session,dac);
		} catch (SagaException e) {
			throw  MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw  MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * idPrliqtfr is used as the key of the GpxDACCurecoliqtfr record to read, and null is returned
	 * when no such record exists.
	 */
	public GpxDTOCurecoliqtfr getLiqtfrByID(AutCFGUserSession session, Long idPrliqtfr) throws WebException{
		try{
			GpxBLGTfr blg = CdtBeanBuilder.getBlg(GpxBLGTfr.class);
			GpxDACCurecoliqtfr dac = new GpxDACCurecoliqtfr();
			dac.sel4ToString();
			dac = (GpxDACCurecoliqtfr)blg.read(session, dac, idPrliqtfr);
			if(dac ==  null){
				return null;
			}
			// The linked GpxDACCurecosetdip is read again by its own key with sel4ToString
			// applied, and the result replaces the association before mapping. This step needs
			// getCurecoSet() to be non-null.
			dac.getCurecoSet().sel4ToString();
			dac.setCurecoSet((GpxDACCurecosetdip)blg.read(session, dac.getCurecoSet(), dac.getCurecoSet().getPkid()));
			GpxCurecoliqtfrMapper liqTfrMapper = Mappers.getMapper(GpxCurecoliqtfrMapper.class);
			return liqTfrMapper.toDTO(dac);
		} catch (SagaException e) {
			throw  MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw  MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Lists detail rows for a category and idEnte through the bean's getListLiqTfrAdd, with the
	 * same null-for-empty rule as the other list methods.
	 */
	public List<GpxDTOCurecoliqtfr> getListLiqTfrAdd (AutCFGUserSession session,
			Long idCurecoCat, Long idEnte) throws WebException{
		try {
			GpxBLGTfr blg = CdtBeanBuilder.getBlg(GpxBLGTfr.class);
			List<GpxDACCurecoliqtfr> lstDacLiqtfr = blg.getListLiqTfrAdd(session, idCurecoCat, idEnte);

			if(lstDacLiqtfr == null || lstDacLiqtfr.size() <= 0){
				return null;
			} else {
				GpxCurecoliqtfrMapper liqTfrMapper = Mappers.getMapper(GpxCurecoliqtfrMapper.class);
				return liqTfrMapper.toDTO(lstDacLiqtfr);
			}
		} catch (SagaException e) {
			throw  MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw  MsgExceptionHandler.handle(e);
		}
	}

}
