/*
 * Converts An1DACEntiTestata objects to An1DTOEntiTestata objects and back, one at a time or as
 * arrays and lists. Each collection variant sizes a new array or list, loops, and calls the
 * single-object method for every element in order, so a null element becomes a null entry. Only
 * the DTO-bound collections call loadUserLogCache, once, before the loop. Single conversions hand
 * messages, user logs, references and detail rows to the helper mappers held in the fields. Every
 * method returns null for null input.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOEntiDettaglio;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOEntiTestata;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACEntiDettaglio;
import it.saga.pubblici.anagrafeUnica.An1DACEntiTestata;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1EntiTestataMapperImpl extends An1EntiTestataMapper 
{ 
	/**
	 * The helper mappers are fetched once per instance through the MapStruct factory and shared by
	 * all conversions of that instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	private final An1EntiDettaglioMapper an1EntiDettaglioMapper = Mappers.getMapper(An1EntiDettaglioMapper.class);
	
	@Override
	public An1DTOEntiTestata toDTO(An1DACEntiTestata dac) throws WebException {
		if ( dac == null ) {
			return null;
		}
		An1DTOEntiTestata an1DTOEntiTestata = new An1DTOEntiTestata();
		// If resolveProxy returns a non-null object, that object is returned in place of the new
		// DTO, and none of the field copying below runs.
		An1DTOEntiTestata target = cdtMapper.resolveProxy(an1DTOEntiTestata, dac);
		if ( target != null ) return target;
		
		an1DTOEntiTestata.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		an1DTOEntiTestata.setCRUD( dac.getCRUD() );
		an1DTOEntiTestata.setPkid( dac.getPkid() );
		an1DTOEntiTestata.setDataIns( dac.getDataIns() );
		an1DTOEntiTestata.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		an1DTOEntiTestata.setDataUpd( dac.getDataUpd() );
		an1DTOEntiTestata.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		an1DTOEntiTestata.setCountUpd( dac.getCountUpd() );
		an1DTOEntiTestata.setIdEnte( dac.getIdEnte() );
		// These two references go through the static toCdtDTOPkLite, while the user logs above go
		// through the instance's toCdtDTOUserLog.
		an1DTOEntiTestata.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
		an1DTOEntiTestata.setZona( CdtMapper.toCdtDTOPkLite( dac.getZona() ) );
		an1DTOEntiTestata.setZonaChanged( dac.zonaChanged );
		// Detail rows are appended to the list the new DTO already holds. If that list is still
		// null after construction, the details are not copied at all.
		if ( an1DTOEntiTestata.getCacheDettagli() != null ) {
			List<An1DTOEntiDettaglio> list = an1EntiDettaglioMapper.toDTO( dac.getCacheDettagli() );
			if ( list != null ) {
				an1DTOEntiTestata.getCacheDettagli().addAll( list );
			}
		}
		
		// Called last, after every field has been filled.
		CdtMapper.resolveToString( an1DTOEntiTestata, dac );
		return an1DTOEntiTestata;
	}
	
	@Override
	public An1DTOEntiTestata[] toDTO(An1DACEntiTestata[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}
		
		An1DTOEntiTestata[] an1DTOEntiTestataTmp = new An1DTOEntiTestata[ dacs.length ];
		// Runs once, before the loop, while every array slot is still null, so the toDTO calls
		// below run after it.
		cdtMapper.loadUserLogCache(an1DTOEntiTestataTmp, dacs);
		
		int i = 0;
		for ( An1DACEntiTestata an1DACEntiTestata : dacs ) {
			// A null element goes through toDTO and comes back as a null slot, so the result
			// always has dacs.length entries.
			an1DTOEntiTestataTmp[i] = toDTO( an1DACEntiTestata );
			i++;
		}
		return an1DTOEntiTestataTmp;
	}
	
	@Override
	public List<An1DTOEntiTestata> toDTO(List<An1DACEntiTestata> dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}
		
		List<An1DTOEntiTestata> list = new ArrayList<An1DTOEntiTestata>( dacs.size() );
		cdtMapper.loadUserLogCache(list, dacs);
		
		for ( An1DACEntiTestata an1DACEntiTestata : dacs ) {
			list.add( toDTO( an1DACEntiTestata ) );
		}
		
		return list;
	}
	
	@Override
	public List<An1DTOEntiTestata> toDTOList(An1DACEntiTestata[] dacs) throws WebException {
		if (dacs == null ) {
			return null;
		}
		
		List<An1DTOEntiTestata> list = new ArrayList<An1DTOEntiTestata>( dacs.length );
		//	Declare Cache for First Level
		cdtMapper.loadUserLogCache(list, dacs);
				
		for ( An1DACEntiTestata an1DACEntiTestata : dacs ) {
			list.add( toDTO( an1DACEntiTestata) );
		}
		
		return list;
	}
	
	@Override
	public An1DTOEntiTestata[] toDTOArray(List<An1DACEntiTestata> dacs) throws WebException {
		if (dacs == null ) {
			return null;
		}
		
		An1DTOEntiTestata[] an1DTOEntiTestataTmp = new An1DTOEntiTestata[dacs.size()];
		cdtMapper.loadUserLogCache(an1DTOEntiTestataTmp, dacs);
		
		int i = 0;
		for ( An1DACEntiTestata an1DACEntiTestata : dacs ) {
			an1DTOEntiTestataTmp[i] = toDTO( an1DACEntiTestata );
			i++;
		}
		return an1DTOEntiTestataTmp;
	}
	
	@Override
	public An1DACEntiTestata toDAC(An1DTOEntiTestata dto) throws WebException {
		if ( dto == null ) {
			return null;
		}
		
		// The setters below need lookup to return an instance. resolveFakeProxy then runs on it
		// before any field is copied.
		An1DACEntiTestata an1DACEntiTestata = (An1DACEntiTestata) cdtMapper.lookup(dto, An1DACEntiTestata.class);
		cdtMapper.resolveFakeProxy( dto, an1DACEntiTestata );
		
		an1DACEntiTestata.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		an1DACEntiTestata.setPkid( dto.getPkid() );
		an1DACEntiTestata.setCRUD( dto.getCRUD() );
		an1DACEntiTestata.setDataIns( dto.getDataIns() );
		an1DACEntiTestata.setDataUpd( dto.getDataUpd() );
		// The user-log DTOs are reduced back to Long ids, the reverse of toCdtDTOUserLog in toDTO.
		an1DACEntiTestata.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		an1DACEntiTestata.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		an1DACEntiTestata.setCountUpd( dto.getCountUpd() );
		an1DACEntiTestata.setIdEnte( dto.getIdEnte() );
		an1DACEntiTestata.setZona( cdtMapper.resolve( dto.getZona(), TerDACZone.class ) );
		an1DACEntiTestata.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
		// The DAC's detail list is replaced by whatever the detail mapper returns, null included.
		// copyFieldsFromDtoToDac, by contrast, keeps an existing list instance.
		an1DACEntiTestata.setCacheDettagli( an1EntiDettaglioMapper.toDAC( dto.getCacheDettagli() ) );
		
		// zonaChanged is a field, not a property, so it is assigned directly.
		an1DACEntiTestata.zonaChanged = dto.getZonaChanged();
		// Runs after countUpd and all other fields have been copied.
		CdtMapper.resolveCountUpd( dto, an1DACEntiTestata );
		
		return an1DACEntiTestata;
	}
	
	@Override
	public An1DACEntiTestata[] toDAC(An1DTOEntiTestata[] dtos) throws WebException {
		// Unlike the DTO-bound variants, the DAC-bound collections make no loadUserLogCache call
		// before looping.
		if ( dtos == null ) {
			return null;
		}
		
		An1DACEntiTestata[] an1DACEntiTestataTmp = new An1DACEntiTestata[ dtos.length ];
		
		int i = 0;
		for ( An1DTOEntiTestata an1DTOEntiTestata : dtos ) {
			an1DACEntiTestataTmp[i] = toDAC( an1DTOEntiTestata );
			i++;
		}
		return an1DACEntiTestataTmp;
	}
	
	@Override
	public List<An1DACEntiTestata> toDAC(List<An1DTOEntiTestata> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}
		
		List<An1DACEntiTestata> list = new ArrayList<An1DACEntiTestata>( dtos.size() );
		for ( An1DTOEntiTestata an1DTOEntiTestata : dtos ) {
			list.add( toDAC( an1DTOEntiTestata ) );
		}
		
		return list;
	}
	
	@Override
	public List<An1DACEntiTestata> toDACList(An1DTOEntiTestata[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}
		
		List<An1DACEntiTestata> list = new ArrayList<An1DACEntiTestata>( dtos.length );
		for ( An1DTOEntiTestata an1DTOEntiTestata : dtos ) {
			list.add( toDAC( an1DTOEntiTestata ) );
		}
		
		return list;
	}
	
	@Override
	public An1DACEntiTestata[] toDACArray(List<An1DTOEntiTestata> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}
		
		An1DACEntiTestata[] an1DACEntiTestataTmp = new An1DACEntiTestata[ dtos.size() ];
		
		int i = 0;
		for ( An1DTOEntiTestata an1DTOEntiTestata : dtos ) {
			an1DACEntiTestataTmp[i] = toDAC( an1DTOEntiTestata );
			i++;
		}
		return an1DACEntiTestataTmp;
	}
	
	@Override
	public An1DACEntiTestata copyFieldsFromDtoToDac(An1DTOEntiTestata dto, An1DACEntiTestata dac) throws WebException {
		// Only dto is checked. dac must be non-null here, since it is written to straight away.
		if ( dto == null ) {
			return null;
		}
		
		cdtMapper.resolveFakeProxy( dto, dac );

		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setIdEnte( dto.getIdEnte() );
		dac.setZona( cdtMapper.resolve( dto.getZona(), TerDACZone.class ) );
		dac.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
		
		// Example: dac holds 3 details and the DTO maps to 2, so the same list instance is cleared
		// and gets the 2 new rows. If the mapping yields null, dac's list is set to null. If dac
		// had no list and the mapping yields null, it stays null.
		if ( dac.getCacheDettagli() != null ) {
			List<An1DACEntiDettaglio> list = an1EntiDettaglioMapper.toDAC( dto.getCacheDettagli() );
			
			//	Lista Valorizzata
			if ( list != null ) {
				dac.getCacheDettagli().clear();
				dac.getCacheDettagli().addAll( list );
			} else {
				dac.setCacheDettagli( null );
			}
		} else {
			List<An1DACEntiDettaglio> list = an1EntiDettaglioMapper.toDAC( dto.getCacheDettagli() );
			if ( list != null ) {
				dac.setCacheDettagli( list );
			}
		}
		dac.zonaChanged = dto.getZonaChanged();
				
		CdtMapper.resolveCountUpd( dto, dac );
		
		return dac;
	}
}
