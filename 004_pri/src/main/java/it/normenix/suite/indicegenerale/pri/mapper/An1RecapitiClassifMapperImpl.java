/*
 * Converts An1DACRecapitiClassif objects to An1DTORecapitiClassif objects and back, by hand, as
 * the concrete subclass of An1RecapitiClassifMapper. All field copying sits in the single-object
 * toDTO and toDAC. Every array and list overload only allocates a container of the same size and
 * passes each element to them in order. On the DTO side, the batch overloads first call
 * cdtMapper.loadUserLogCache on the still-empty container, so that step runs before any element's
 * user fields are mapped. A null source at any level yields null.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORecapitiClassif;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.classificazione.An1DACRecapitiClassif;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1RecapitiClassifMapperImpl extends An1RecapitiClassifMapper{

	 /**
	  * Both helper mappers are fetched once per instance from MapStruct's Mappers factory and
	  * shared by every conversion method.
	  */
	 private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
	 private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
	    
	 @Override
	    public An1DTORecapitiClassif toDTO( An1DACRecapitiClassif dac ) throws WebException {
	    	if ( dac == null ) {
	    		return null;
	    	}

	    	An1DTORecapitiClassif an1DTORecapitiClassif = new An1DTORecapitiClassif();
	    	// If resolveProxy returns a non-null DTO, that object is returned as is and none of
	    	// the field copies below run; the instance built on the line above is then discarded.
	    	An1DTORecapitiClassif target = cdtMapper.resolveProxy( an1DTORecapitiClassif, dac );
	    	if ( target != null ) {
	    		return target;
	    	}

	    	an1DTORecapitiClassif.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
	    	an1DTORecapitiClassif.setCRUD( dac.getCRUD() );
	    	an1DTORecapitiClassif.setPkid( dac.getPkid() );
	    	an1DTORecapitiClassif.setDataIns( dac.getDataIns() );
	    	// Creator and updater ids are not copied directly but passed through
	    	// cdtMapper.toCdtDTOUserLog, so the DTO holds the converted user-log value rather than
	    	// the DAC's raw value.
	    	an1DTORecapitiClassif.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
	    	an1DTORecapitiClassif.setDataUpd( dac.getDataUpd() );
	    	an1DTORecapitiClassif.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
	    	an1DTORecapitiClassif.setCountUpd( dac.getCountUpd() );
	    	an1DTORecapitiClassif.setDes( dac.getDes() );
	    	an1DTORecapitiClassif.setFlgSys( dac.getFlgSys() );
	    	an1DTORecapitiClassif.setContesti( dac.getContesti() );

	    	// Runs after every setter, so the static resolveToString sees the fully populated DTO
	    	// together with its source.
	    	CdtMapper.resolveToString( an1DTORecapitiClassif, dac );

	    	return an1DTORecapitiClassif;
	    }

	    @Override
	    public An1DTORecapitiClassif[] toDTO( An1DACRecapitiClassif[] dacs ) throws WebException {
	    	if ( dacs == null ) {
	    		return null;
	    	}

	    	// The output has the same length as the input and is filled by position, so output
	    	// index k matches input index k; a null element maps to null through toDTO.
	    	An1DTORecapitiClassif[] an1DTORecapitiClassifTmp = new An1DTORecapitiClassif[ dacs.length ];
	    	// Casting through Object lets the DTO array be passed as CdtDTOLogBase[]. At run time
	    	// the cast succeeds only if An1DTORecapitiClassif is a subtype of CdtDTOLogBase;
	    	// otherwise a ClassCastException is thrown before any element is mapped.
	    	cdtMapper.loadUserLogCache( (CdtDTOLogBase[]) (Object) an1DTORecapitiClassifTmp, dacs );

	    	int i=0;
	    	for ( An1DACRecapitiClassif an1DACRecapitiClassif: dacs ) {
	    		an1DTORecapitiClassifTmp[i] = toDTO( an1DACRecapitiClassif );
	    		++i;
	    	}

	    	return an1DTORecapitiClassifTmp;
	    }

	    @Override
	    public List<An1DTORecapitiClassif> toDTO( List<An1DACRecapitiClassif> dacs ) throws WebException {
	    	if ( dacs == null ) {
	    		return null;
	    	}

	    	// Pre-sized to the input so adding every element never triggers a resize; the cache
	    	// load below receives the list while it is still empty.
	    	List<An1DTORecapitiClassif> list = new ArrayList<An1DTORecapitiClassif>( dacs.size() );
	    	cdtMapper.loadUserLogCache( list, dacs );
	    	for ( An1DACRecapitiClassif an1DACRecapitiClassif: dacs ) {
	    		list.add( toDTO( an1DACRecapitiClassif ) );
	    	}

	    	return list;
	    }

	    @Override
	    public List<An1DTORecapitiClassif> toDTOList( An1DACRecapitiClassif[] dacs ) throws WebException {
	    	if ( dacs == null ) {
	    		return null;
	    	}

	    	List<An1DTORecapitiClassif> list = new ArrayList<An1DTORecapitiClassif>( dacs.length );
	    	// Same order as the list overload: the cache load sees the whole source array before
	    	// any element is converted.
	    	cdtMapper.loadUserLogCache( list, dacs );
	    	for ( An1DACRecapitiClassif an1DACRecapitiClassif: dacs ) {
	    		list.add( toDTO( an1DACRecapitiClassif ) );
	    	}

	    	return list;
	    }

	    @Override
	    public An1DTORecapitiClassif[] toDTOArray( List<An1DACRecapitiClassif> dacs ) throws WebException {
	    	if ( dacs == null ) {
	    		return null;
	    	}

	    	An1DTORecapitiClassif[] an1DTORecapitiClassifTmp = new An1DTORecapitiClassif[ dacs.size() ];
	    	// Same cast and ordering as the array overload above, with the list's size fixing the
	    	// array length.
	    	cdtMapper.loadUserLogCache( (CdtDTOLogBase[]) (Object) an1DTORecapitiClassifTmp, dacs );

	    	int i=0;
	    	for ( An1DACRecapitiClassif an1DACRecapitiClassif: dacs ) {
	    		an1DTORecapitiClassifTmp[i] = toDTO( an1DACRecapitiClassif );
	    		++i;
	    	}

	    	return an1DTORecapitiClassifTmp;
	    }

	    @Override
	    public An1DACRecapitiClassif toDAC( An1DTORecapitiClassif dto ) throws WebException {
	    	if ( dto == null ) {
	    		return null;
	    	}

	    	// The DAC comes from cdtMapper.lookup keyed by the DTO rather than from a constructor,
	    	// and must be non-null here because it is used at once. resolveFakeProxy runs on it
	    	// before any field is overwritten.
	    	An1DACRecapitiClassif an1DACRecapitiClassif = cdtMapper.lookup( dto, An1DACRecapitiClassif.class );
	    	cdtMapper.resolveFakeProxy( dto, an1DACRecapitiClassif );
	    	an1DACRecapitiClassif.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
	    	an1DACRecapitiClassif.setPkid( dto.getPkid() );
	    	an1DACRecapitiClassif.setCRUD( dto.getCRUD() );
	    	an1DACRecapitiClassif.setDataIns( dto.getDataIns() );
	    	an1DACRecapitiClassif.setDataUpd( dto.getDataUpd() );
	    	// DTO user-log values are turned back into Long ids, mirroring the toCdtDTOUserLog
	    	// calls in toDTO.
	    	an1DACRecapitiClassif.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
	    	an1DACRecapitiClassif.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
	    	an1DACRecapitiClassif.setCountUpd( dto.getCountUpd() );
	    	an1DACRecapitiClassif.setDes( dto.getDes() );
	    	an1DACRecapitiClassif.setFlgSys( dto.getFlgSys() );
	    	an1DACRecapitiClassif.setContesti( dto.getContesti() );

	    	// Called only after countUpd has been copied, so resolveCountUpd works with a DAC that
	    	// already carries the DTO's countUpd.
	    	CdtMapper.resolveCountUpd( dto, an1DACRecapitiClassif );

	    	return an1DACRecapitiClassif;
	    }

	    @Override
	    public An1DACRecapitiClassif[] toDAC( An1DTORecapitiClassif[] dtos ) throws WebException {
	    	if ( dtos == null ) {
	    		return null;
	    	}

	    	// Unlike the DTO-side batches, no cache load precedes the loop: each element goes
	    	// straight through toDAC, and null elements stay null.
	    	An1DACRecapitiClassif[] an1DACRecapitiClassifTmp = new An1DACRecapitiClassif[ dtos.length ];

	    	int i=0;
	    	for ( An1DTORecapitiClassif an1DTORecapitiClassif: dtos ) {
	    		an1DACRecapitiClassifTmp[i] = toDAC( an1DTORecapitiClassif );
	    		++i;
	    	}

	    	return an1DACRecapitiClassifTmp;
	    }

	    @Override
	    public List<An1DACRecapitiClassif> toDAC( List<An1DTORecapitiClassif> dtos ) throws WebException {
	    	if ( dtos == null ) {
	    		return null;
	    	}

	    	List<An1DACRecapitiClassif> list = new ArrayList<An1DACRecapitiClassif>( dtos.size() );
	    	for ( An1DTORecapitiClassif an1DTORecapitiClassif: dtos ) {
	    		list.add( toDAC( an1DTORecapitiClassif ) );
	    	}

	    	return list;
	    }

	    @Override
	    public List<An1DACRecapitiClassif> toDACList( An1DTORecapitiClassif[] dtos ) throws WebException {
	    	if ( dtos == null ) {
	    		return null;
	    	}

	    	List<An1DACRecapitiClassif> list = new ArrayList<An1DACRecapitiClassif>( dtos.length );
	    	for ( An1DTORecapitiClassif an1DTORecapitiClassif: dtos ) {
	    		list.add( toDAC( an1DTORecapitiClassif ) );
	    	}

	    	return list;
	    }

	    @Override
	    public An1DACRecapitiClassif[] toDACArray( List<An1DTORecapitiClassif> dtos ) throws WebException {
	    	if ( dtos == null ) {
	    		return null;
	    	}

	    	An1DACRecapitiClassif[] an1DACRecapitiClassifTmp = new An1DACRecapitiClassif[ dtos.size() ];

	    	int i=0;
	    	for ( An1DTORecapitiClassif an1DTORecapitiClassif: dtos ) {
	    		an1DACRecapitiClassifTmp[i] = toDAC( an1DTORecapitiClassif );
	    		++i;
	    	}

	    	return an1DACRecapitiClassifTmp;
	    }

	    @Override
	    public An1DACRecapitiClassif copyFieldsFromDtoToDac( An1DTORecapitiClassif dto, An1DACRecapitiClassif dac) throws WebException {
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
	    	dac.setDes( dto.getDes() );
	    	dac.setFlgSys( dto.getFlgSys() );
	    	dac.setContesti( dto.getContesti() );

	    	// As in toDAC, this runs last so it sees the countUpd just copied onto dac.
	    	CdtMapper.resolveCountUpd( dto, dac );

	    	return dac;
	    }
	}
