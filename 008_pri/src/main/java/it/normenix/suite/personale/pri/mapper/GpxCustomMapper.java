/*
 * Fills a global-parameter wrapper DTO from two sources and returns the same DTO it was given.
 * Audit fields (pkid, insert and update dates, update count, insert and update users) come from
 * the AutDACGlobalParams record. The application prefix, key and value come from the parameter
 * held by the GpxDACWrapperGlobalPar.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.connector.GpxWrapperGlobalParamsConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapperGlobalPar;
import it.saga.library.authentication.AutDACGlobalParams;
import it.saga.library.logging.Log;
import it.saga.pubblici.personale.dac.GpxDACWrapperGlobalPar;

import org.mapstruct.factory.Mappers;

public class GpxCustomMapper {
	
	private static Log log = Log.getLog(GpxWrapperGlobalParamsConnector.class);

	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
	
	/**
	 * Updates the passed DTO in place rather than creating a new one. All three arguments, and the
	 * result of getPar(), are dereferenced without checks, so a null in any of them raises a
	 * NullPointerException.
	 */
	public GpxDTOWrapperGlobalPar mapping( GpxDTOWrapperGlobalPar gpxDTOWrapperGlobalPar, 
											AutDACGlobalParams autDACGlobalParams, 
											GpxDACWrapperGlobalPar gpxDACWrapperGlobalPar) 
													throws WebException{
		
		gpxDTOWrapperGlobalPar.setPkid( autDACGlobalParams.getPkid() );
		gpxDTOWrapperGlobalPar.setDataIns( autDACGlobalParams.getDataIns() );
		gpxDTOWrapperGlobalPar.setCountUpd( autDACGlobalParams.getCountUpd() );
		gpxDTOWrapperGlobalPar.setDataUpd( autDACGlobalParams.getDataUpd() );
		// User ids become user-log DTOs through cdtMapper rather than being copied as raw values.
		gpxDTOWrapperGlobalPar.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( autDACGlobalParams.getIdUtenteIns() ) );
		gpxDTOWrapperGlobalPar.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( autDACGlobalParams.getIdUtenteUpd() ) );
		
		// getPar() is called once for each of the three parameter fields.
		gpxDTOWrapperGlobalPar.setAppPrefix( gpxDACWrapperGlobalPar.getPar().getAppPrefix() );
		gpxDTOWrapperGlobalPar.setParamKey( gpxDACWrapperGlobalPar.getPar().getParamKey() );
		gpxDTOWrapperGlobalPar.setParamValue( gpxDACWrapperGlobalPar.getPar().getParamValue() );
		
		return gpxDTOWrapperGlobalPar;
	}
}
