/*
 * Converts Curecoset records between the persistence-side GpxDACCurecoset and the web-side
 * GpxDTOCurecoset, in single, array and list form, and can also copy DTO fields onto a DAC the
 * caller supplies. The field rules live in toDTO, toDAC and copyFieldsFromDtoToDac. Every array or
 * list method null-checks its input and hands each element to the single-object method. Each
 * single-object method follows a fixed order: a proxy step through cdtMapper first, then the field
 * copies, then one closing cdtMapper call (resolveToString towards the DTO, resolveCountUpd
 * towards the DAC). Audit users and the Enteaz reference go through cdtMapper, and the nested
 * EvrlavxCurecoset collection goes through gpxEvrlavMapper in both directions.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecoset;
import it.saga.pubblici.personale.dac.GpxDACCurecoset;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

@SuppressWarnings("javadoc")
public class GpxCurecosetMapperImpl extends GpxCurecosetMapper {

	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );	
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    
    /**
     * Converts the nested EvrlavxCurecoset collection: toDTO uses it when building the DTO, and
     * toDAC and copyFieldsFromDtoToDac use it when rebuilding the DAC.
     */
    private final GpxEvrlavMapper gpxEvrlavMapper = Mappers.getMapper( GpxEvrlavMapper.class );
    
    @Override
    public GpxDTOCurecoset toDTO( GpxDACCurecoset dac ) throws WebException {
        
		if ( dac == null ) {
			return null;
		}
		
		// The empty DTO is created first because resolveProxy takes it together with the source
		// DAC.
		GpxDTOCurecoset gpxDTOCurecoset = new GpxDTOCurecoset();
		
		// Preserva la gestione dei riferimenti circolari
		GpxDTOCurecoset tmp = cdtMapper.resolveProxy( gpxDTOCurecoset, dac );
		// When resolveProxy returns an object, that object is returned as it is: none of the field
		// copies below run, and the freshly created instance is dropped.
		if ( tmp != null ) return tmp;
		
		gpxDTOCurecoset.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );		
		gpxDTOCurecoset.setCRUD( dac.getCRUD() );
		
		// Proprietà mappate
		gpxDTOCurecoset.setPkid( dac.getPkid() );
		gpxDTOCurecoset.setDataIns( dac.getDataIns() );
		// Audit user ids become user-log DTOs here rather than being copied raw; toDAC turns them
		// back into Long values with cdtMapper.resolve.
		gpxDTOCurecoset.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		gpxDTOCurecoset.setDataUpd( dac.getDataUpd() );
		gpxDTOCurecoset.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		gpxDTOCurecoset.setCountUpd( dac.getCountUpd() );
		
		// Proprietà extra
		gpxDTOCurecoset.setCodSet( dac.getCodSet() );
		gpxDTOCurecoset.setDesSet( dac.getDesSet() );
		gpxDTOCurecoset.setDesSet2( dac.getDesSet2() );
		gpxDTOCurecoset.setDesSet3( dac.getDesSet3() );
		gpxDTOCurecoset.setDesNote( dac.getDesNote() );
		gpxDTOCurecoset.setDesNote2( dac.getDesNote2() );
		gpxDTOCurecoset.setDesNote3( dac.getDesNote3() );
		// The Enteaz reference is reduced to a lite primary-key DTO; toDAC turns it back into a
		// GpxDACEnteaz through cdtMapper.resolve and a cast.
		gpxDTOCurecoset.setEnteaz( cdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
		gpxDTOCurecoset.setFlgSelezionato( dac.getFlgSelezionato() );
		
		// Proprietà collezioni		
		gpxDTOCurecoset.setArrayEvrlavxCurecoset( gpxEvrlavMapper.toDTO( dac.getArrayEvrlavxCurecoset() ) );

		// Cache di encoding degli ID
		cdtMapper.resolveToString( gpxDTOCurecoset, dac );
		
        // resolveToString runs only after every field, including the nested collection, has been
        // set, so it receives the fully populated DTO together with its source.
        return gpxDTOCurecoset;
    }
	
	@Override
	public GpxDTOCurecoset[] toDTO( GpxDACCurecoset[] dac ) throws WebException {
	    
		if ( dac == null ) {
			return null;
		}

		GpxDTOCurecoset[] gpxDTOCurecoset = new GpxDTOCurecoset[ dac.length ];
		// loadUserLogCache is called once for the whole input, with the still-empty result, before
		// any element reaches toDTO, where the per-element toCdtDTOUserLog calls happen. The three
		// other DTO batch methods follow the same order.
		cdtMapper.loadUserLogCache( gpxDTOCurecoset, dac );
		
		int i = 0;
		// i keeps the output slot in step with the input position. A null element maps to null
		// because toDTO(null) returns null, so {a, null, b} becomes {A, null, B}, and an empty
		// input gives a length-0 array.
		for ( GpxDACCurecoset gpxDACCurecoset : dac ) {
			gpxDTOCurecoset[i] = toDTO( gpxDACCurecoset );
			i++;
		}

		return gpxDTOCurecoset;
	}
	
	@Override
	public List<GpxDTOCurecoset> toDTO( List<GpxDACCurecoset> dac ) throws WebException {
	    
		if ( dac == null ) {
			return null;
		}

		List<GpxDTOCurecoset> list = new ArrayList<>( dac.size() );
		// Same preload-then-convert order as the array version; list order matches input order,
		// and null elements are added as null.
		cdtMapper.loadUserLogCache( list, dac );
		
		for ( GpxDACCurecoset gpxDACCurecoset : dac ) {
			list.add( toDTO( gpxDACCurecoset ));
		}

		return list;
	}
	
	@Override
	public List<GpxDTOCurecoset> toDTOList( GpxDACCurecoset[] dac ) throws WebException {
	    
		if ( dac == null ) {
			return null;
		}

		List<GpxDTOCurecoset> list = new ArrayList<>( dac.length );
		// Called before the loop, as in the other DTO batch methods.
		cdtMapper.loadUserLogCache( list, dac );
			
		for ( GpxDACCurecoset gpxDACCurecoset : dac ) {
			list.add( toDTO( gpxDACCurecoset ) );
		}

		return list;
	}
	
	@Override
	public GpxDTOCurecoset[] toDTOArray( List<GpxDACCurecoset> dac ) throws WebException {
	    
		if ( dac == null ) {
			return null;
		}

		GpxDTOCurecoset[] gpxDTOCurecoset = new GpxDTOCurecoset[ dac.size() ];
		// The array is sized from the list first, then filled slot by slot in iteration order.
		cdtMapper.loadUserLogCache( gpxDTOCurecoset, dac );
		
		int i = 0;
		for ( GpxDACCurecoset gpxDACCurecoset : dac ) {
			gpxDTOCurecoset[i] = toDTO( gpxDACCurecoset ) ;
			i++;
		}

		return gpxDTOCurecoset;
	}
	
	@Override
    public GpxDACCurecoset toDAC( GpxDTOCurecoset dto ) throws WebException {
        
		if ( dto == null ) {
			return null;
		}
		
		// Ricerca cache
		GpxDACCurecoset gpxDACCurecoset = cdtMapper.lookup( dto, GpxDACCurecoset.class );
		
		// resolveFakeProxy sees the DTO and the target before any field is written.
		cdtMapper.resolveFakeProxy( dto, gpxDACCurecoset );
		gpxDACCurecoset.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		
		// Proprietà mappate
		gpxDACCurecoset.setPkid( dto.getPkid() );
		gpxDACCurecoset.setCRUD( dto.getCRUD() );
		gpxDACCurecoset.setDataIns( dto.getDataIns() );
		gpxDACCurecoset.setDataUpd( dto.getDataUpd() );
		// resolve returns an untyped result, so the audit user ids are cast to Long to fit the DAC
		// setters.
		gpxDACCurecoset.setIdUtenteIns( (Long) cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		gpxDACCurecoset.setIdUtenteUpd( (Long) cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		gpxDACCurecoset.setCountUpd( dto.getCountUpd() );
		
		// Proprietà extra
		gpxDACCurecoset.setFlgSelezionato( dto.getFlgSelezionato() );
		gpxDACCurecoset.setCodSet( dto.getCodSet() );		
		gpxDACCurecoset.setDesSet( dto.getDesSet() );		
		gpxDACCurecoset.setDesSet2( dto.getDesSet2() );		
		gpxDACCurecoset.setDesSet3( dto.getDesSet3() );		
		gpxDACCurecoset.setDesNote( dto.getDesNote() );		
		gpxDACCurecoset.setDesNote2( dto.getDesNote2() );		
		gpxDACCurecoset.setDesNote3( dto.getDesNote3() );		
		
		// Proprietà collezioni		
		gpxDACCurecoset.setArrayEvrlavxCurecoset( gpxEvrlavMapper.toDAC( dto.getArrayEvrlavxCurecoset() ) );
	
		// Enteaz is resolved from its lite DTO back to a GpxDACEnteaz after the nested collection
		// has been mapped.
		gpxDACCurecoset.setEnteaz( (GpxDACEnteaz) cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );	
	
		// Resolve countUpd
		cdtMapper.resolveCountUpd( dto, gpxDACCurecoset );

		// resolveCountUpd runs last, after countUpd was copied from the DTO, so it receives the
		// DAC with all fields already set.
		return gpxDACCurecoset;
	}
	
	@Override
	public GpxDACCurecoset[] toDAC ( GpxDTOCurecoset[] dto ) throws WebException {
	    
		if ( dto == null ) {
			return null;
		}

		// Unlike the DTO batch methods, the DAC batch methods preload no user-log cache; each
		// element goes straight to toDAC, and null elements map to null.
		GpxDACCurecoset[] gpxDACCurecoset = new GpxDACCurecoset[ dto.length ];

		int i = 0;
		for ( GpxDTOCurecoset gpxDTOCurecoset : dto ) {
			gpxDACCurecoset[i] = toDAC( gpxDTOCurecoset );
			i++;
		}

		return gpxDACCurecoset;
	}
	
	@Override
	public List<GpxDACCurecoset> toDAC ( List<GpxDTOCurecoset> dto ) throws WebException {
	    
		if ( dto == null ) {
			return null;
		}

		List<GpxDACCurecoset> list = new ArrayList<>( dto.size() );

		for ( GpxDTOCurecoset gpxDTOCurecoset : dto ) {
			list.add( toDAC( gpxDTOCurecoset ) );
		}

		return list;
	}
	
	@Override
	public List<GpxDACCurecoset> toDACList ( GpxDTOCurecoset[] dto ) throws WebException {
	    
		if ( dto == null ) {
			return null;
		}

		List<GpxDACCurecoset> list = new ArrayList<>( dto.length );
			
		for ( GpxDTOCurecoset gpxDTOCurecoset : dto ) {
			list.add( toDAC( gpxDTOCurecoset ) );
		}

		return list;
	}
		
	@Override
    public GpxDACCurecoset[] toDACArray ( List<GpxDTOCurecoset> dto ) throws WebException {
        
		if ( dto == null ) {
			return null;
		}
		
		GpxDACCurecoset[] gpxDACCurecoset = new GpxDACCurecoset[ dto.size() ];
		
		int i = 0;
		for ( GpxDTOCurecoset gpxDTOCurecoset : dto ) {
			gpxDACCurecoset[i] = toDAC( gpxDTOCurecoset );
			i++;
		}

		return gpxDACCurecoset;
    }
	
	@Override
	public GpxDACCurecoset copyFieldsFromDtoToDac( GpxDTOCurecoset dto, GpxDACCurecoset dac ) throws WebException {
	    
		if ( dto == null ) {
			return null;
		}
		
		cdtMapper.resolveFakeProxy( dto, dac );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		
		// Proprietà mappate
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( (Long) cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setIdUtenteUpd( (Long) cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		
		// Proprietà extra
		dac.setFlgSelezionato( dto.getFlgSelezionato() );
		dac.setCodSet( dto.getCodSet() );		
		dac.setDesSet( dto.getDesSet() );		
		dac.setDesSet2( dto.getDesSet2() );		
		dac.setDesSet3( dto.getDesSet3() );		
		dac.setDesNote( dto.getDesNote() );		
		dac.setDesNote2( dto.getDesNote2() );		
		dac.setDesNote3( dto.getDesNote3() );
		
		// Proprietà collezioni		
		dac.setArrayEvrlavxCurecoset( gpxEvrlavMapper.toDAC( dto.getArrayEvrlavxCurecoset() ) );
	
		// As in toDAC, Enteaz is resolved after the collection, and resolveCountUpd is called
		// after it.
		dac.setEnteaz( (GpxDACEnteaz) cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );	
	
		// Resolve countUpd
		cdtMapper.resolveCountUpd( dto, dac );

		return dac;
	}
}
