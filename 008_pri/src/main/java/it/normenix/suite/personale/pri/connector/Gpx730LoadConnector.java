/*
 * Reads the rows loaded for 730 processing and produces the Diniego730 export data, both through a
 * GpxBLGMod730 bean fetched on each call. Loaded rows come back from the bean as DAC objects and
 * are turned into DTOs by the connector's mapper. The export path converts the frame data DTO to
 * DAC, calls the bean, and maps the returned export data back using MapStruct mappers looked up
 * separately. SagaException and RemoteException are turned into the thrown WebException by
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTO730LoadRow;
import it.normenix.suite.personale.pri.dto.GpxDTODiniego730ExportData;
import it.normenix.suite.personale.pri.dto.GpxDTODiniego730FrameData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTO730LoadParams;
import it.normenix.suite.personale.pri.mapper.Gpx730LoadRowMapper;
import it.normenix.suite.personale.pri.mapper.GpxDiniego730ExportDataMapper;
import it.normenix.suite.personale.pri.mapper.GpxDiniego730FrameDataMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.wrapper.GpxDAC730LoadRow;
import it.saga.pubblici.personale.impl.GpxBLGMod730;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class Gpx730LoadConnector extends CdtCrudConnector<GpxBLGMod730, GpxDTO730LoadRow, GpxDAC730LoadRow, Gpx730LoadRowMapper> {

	public Gpx730LoadConnector(final Class<GpxBLGMod730> blgClass, final Class<GpxDTO730LoadRow> dtoClass, final Class<GpxDAC730LoadRow> dacClass, final Class<Gpx730LoadRowMapper> mapperClass) throws WebException {
		super(blgClass, dtoClass, dacClass, mapperClass);
	}

	public GpxDTO730LoadRow[] leggi730Load(final AutCFGUserSession session, final GpxDTO730LoadParams params) throws WebException {

		try {
			GpxBLGMod730 blgMod730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
			// The entity pkid, the year, the error code and the two flags from params are passed
			// as filters in this order; params.getEnte() must be non-null.
			GpxDAC730LoadRow[] righe730Load = blgMod730.leggi730Load(session, params.getEnte().getPkid(), params.getAnno(), params.getCodErrore(), params.getFlgDiniegato(), params.getFlgDiniegabile());

			if (righe730Load != null) {
				return getMapper().toDTO(righe730Load);
			}

			// A null result from the bean becomes an empty array, so callers can iterate without a
			// null check.
			return new GpxDTO730LoadRow[0];
		} catch (SagaException except) {
			throw MsgExceptionHandler.handle(except);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public GpxDTODiniego730ExportData esportaFile(final AutCFGUserSession session, final GpxDTODiniego730FrameData frameData) throws WebException {
		try {
			GpxBLGMod730 blgMod730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
			// Both mappers are looked up through Mappers.getMapper on each call rather than held
			// as fields.
			GpxDiniego730ExportDataMapper exportMapper = Mappers.getMapper(GpxDiniego730ExportDataMapper.class);
			GpxDiniego730FrameDataMapper frameDataMapper = Mappers.getMapper(GpxDiniego730FrameDataMapper.class);
			return exportMapper.toDTO(blgMod730.esportaFile(session, frameDataMapper.toDAC(frameData)));
		} catch (SagaException except) {
			throw MsgExceptionHandler.handle(except);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
