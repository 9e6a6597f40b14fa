/*
 * Converts Dasm export-data wrappers between GpxDACDasmExportData and GpxDTODasmExportData,
 * carrying only messages, CRUD, pkid and idDocument. The single-object toDTO and toDAC hold the
 * field rules. The array and list methods null-check their input and hand each element to them,
 * keeping order, so null elements come back as null. Unlike the Curecoset mapper, toDAC creates a
 * fresh DAC instead of looking one up, and no batch method preloads a user-log cache.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.commonDataTypes.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODasmExportData;
import it.saga.pubblici.personale.dac.wrapper.GpxDACDasmExportData;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

@SuppressWarnings("javadoc")
public class GpxDasmExportDataMapperImpl extends GpxDasmExportDataMapper {

	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );	
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    
    @Override
    public GpxDTODasmExportData toDTO( GpxDACDasmExportData dac ) throws WebException {
        
		if ( dac == null ) {
			return null;
		}
		
		// The new DTO has to exist before resolveProxy, because that call takes it together with
		// the source.
		GpxDTODasmExportData gpxDTODasmExportData = new GpxDTODasmExportData();
		
		// Preserva la gestione dei riferimenti circolari
		GpxDTODasmExportData tmp = cdtMapper.resolveProxy( gpxDTODasmExportData, dac );
		// A non-null result from resolveProxy is returned in place of the new DTO, and no fields
		// are copied onto it.
		if ( tmp != null ) return tmp;
		
		gpxDTODasmExportData.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		gpxDTODasmExportData.setCRUD( dac.getCRUD() );		
		
		gpxDTODasmExportData.setPkid( dac.getPkid() );
		gpxDTODasmExportData.setIdDocument( dac.getIdDocument());
		
		// Cache di encoding degli ID
		cdtMapper.resolveToString( gpxDTODasmExportData, dac );
		
        // resolveToString is called after messages, CRUD, pkid and idDocument are set, so it
        // receives the populated DTO.
        return gpxDTODasmExportData;
    }
	
	@Override
	public GpxDTODasmExportData[] toDTO( GpxDACDasmExportData[] dac ) throws WebException {
	    
		if ( dac == null ) {
			return null;
		}

		GpxDTODasmExportData[] gpxDTODasmExportData = new GpxDTODasmExportData[ dac.length ];

		// i follows the input position, so {a, null} becomes {A, null}, and an empty array gives
		// an empty result.
		int i = 0;
		for ( GpxDACDasmExportData gpxDACDasmExportData: dac ) {
			gpxDTODasmExportData[i] = toDTO( gpxDACDasmExportData );
			i++;
		}

		return gpxDTODasmExportData;
	}
	
	public List<GpxDTODasmExportData> toDTO( List<GpxDACDasmExportData> dac ) throws WebException {
	    
		if ( dac == null ) {
			return null;
		}

		// Presized to the input size; elements are appended in input order.
		List<GpxDTODasmExportData> list = new ArrayList<>( dac.size() );

		for ( GpxDACDasmExportData gpxDACDasmExportData : dac ) {
			list.add( toDTO( gpxDACDasmExportData ));
		}
		
		return list;
	}
	
	@Override
	public List<GpxDTODasmExportData> toDTOList( GpxDACDasmExportData[] dac ) throws WebException {
	    
		if ( dac == null ) {
			return null;
		}

		List<GpxDTODasmExportData> list = new ArrayList<>( dac.length );
			
		for ( GpxDACDasmExportData gpxDACDasmExportData : dac ) {
			list.add( toDTO( gpxDACDasmExportData ) );
		}

		return list;
	}
	
	@Override
	public GpxDTODasmExportData[] toDTOArray( List<GpxDACDasmExportData> dac ) throws WebException {
	    
		if ( dac == null ) {
			return null;
		}

		// Sized from the list, then filled in iteration order.
		GpxDTODasmExportData[] gpxDTODasmExportData =  new GpxDTODasmExportData[ dac.size() ];
		
		int i = 0;
		for ( GpxDACDasmExportData gpxDACDasmExportData : dac ) {
			gpxDTODasmExportData[i] = toDTO( gpxDACDasmExportData );
			i++;
		}

		return gpxDTODasmExportData;
	}
	
	@Override
    public GpxDACDasmExportData toDAC( GpxDTODasmExportData dto ) throws WebException {
    
		if ( dto == null ) {
			return null;
		}
		
		// A new DAC is created for every call, so converting the same DTO twice gives two distinct
		// objects.
		GpxDACDasmExportData gpxDACDasmExportData = new GpxDACDasmExportData();
		
		// resolveFakeProxy sees the DTO and the empty DAC before any setter runs.
		cdtMapper.resolveFakeProxy( dto, gpxDACDasmExportData );
		gpxDACDasmExportData.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		
		gpxDACDasmExportData.setPkid( dto.getPkid() );
		gpxDACDasmExportData.setCRUD( dto.getCRUD() );
		gpxDACDasmExportData.setIdDocument( dto.getIdDocument() );
		
		// No closing cdtMapper call follows, unlike the Curecoset toDAC, which ends with
		// resolveCountUpd.
		return gpxDACDasmExportData;
    }
	
	@Override
	public GpxDACDasmExportData[] toDAC( GpxDTODasmExportData[] dto ) throws WebException {
	    
		if ( dto == null ) {
			return null;
		}

		GpxDACDasmExportData[] gpxDACDasmExportData = new GpxDACDasmExportData[ dto.length ];

		int i = 0;
		for ( GpxDTODasmExportData gpxDTODasmExportData : dto ) {
			gpxDACDasmExportData[i] = toDAC( gpxDTODasmExportData );
			i++;
		}

		return gpxDACDasmExportData;
	}
	
	public List<GpxDACDasmExportData> toDAC( List<GpxDTODasmExportData> dto ) throws WebException {
	    
		if ( dto == null ) {
			return null;
		}

		List<GpxDACDasmExportData> list = new ArrayList<>( dto.size() );

		for ( GpxDTODasmExportData gpxDTODasmExportData : dto ) {
			list.add( toDAC( gpxDTODasmExportData ) );
		}

		return list;
	}
	
	@Override
	public List<GpxDACDasmExportData> toDACList( GpxDTODasmExportData[] dto ) throws WebException {
	    
		if ( dto == null ) {
			return null;
		}

		// Presized to the array length; each element, null included, goes through toDAC.
		List<GpxDACDasmExportData> list = new ArrayList<>( dto.length );
			
		for ( GpxDTODasmExportData gpxDTODasmExportData : dto ) {
			list.add( toDAC( gpxDTODasmExportData ) );
		}

		return list;
	}
		
	@Override
	public GpxDACDasmExportData[] toDACArray( List<GpxDTODasmExportData> dto ) throws WebException {
        
		if ( dto == null ) {
			return null;
		}
		
		// Sized from the list, then filled slot by slot.
		GpxDACDasmExportData[] gpxDACDasmExportData = new GpxDACDasmExportData[ dto.size() ];
		
		int i = 0;
		for ( GpxDTODasmExportData gpxDTODasmExportData : dto ) {
			gpxDACDasmExportData[i] = toDAC( gpxDTODasmExportData );
			i++;
		}

		return gpxDACDasmExportData;
    }
	
	@Override
	public GpxDACDasmExportData copyFieldsFromDtoToDac( GpxDTODasmExportData dto, GpxDACDasmExportData dac ) throws WebException {
	    
		if ( dto == null ) {
			return null;
		}
		
		cdtMapper.resolveFakeProxy( dto, dac );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setIdDocument( dto.getIdDocument() );
		
		return dac;
	}
}
