/*
 * Carries one coded-table-type row between PraDACTabellatiTipi and PraDTOTabellatiTipi, copying
 * only the audit fields, the messages, appPrefix, codice and descrizione. The single-object toDTO
 * and toDAC do all the copying, and the array and list overloads loop over them, keeping each
 * element's position. copyFieldsFromDtoToDac fills an instance the caller supplies. The DAC-to-DTO
 * batches call cdtMapper.loadUserLogCache once on the whole source before any element is
 * converted; the DTO-to-DAC batches make no such call.
 */
package it.normenix.suite.core.pratiche.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiTipi;
import it.saga.pubblici.pratiche.PraDACTabellatiTipi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between PraDACTabellatiTipi and PraDTOTabellatiTipi in both directions; null gives null. */
public class PraTabellatiTipiMapperImpl extends PraTabellatiTipiMapper {

    /**
     * Both helpers are obtained from MapStruct's Mappers factory once per instance and shared by
     * every method.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PraDTOTabellatiTipi toDTO(PraDACTabellatiTipi dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOTabellatiTipi praDTOTabellatiTipi = new PraDTOTabellatiTipi();
        // A non-null result from resolveProxy is returned as it is, and the new DTO is dropped
        // without any field being copied onto it.
        PraDTOTabellatiTipi target = cdtMapper.resolveProxy( praDTOTabellatiTipi, dac );
        if( target != null ) return target;

        praDTOTabellatiTipi.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOTabellatiTipi.setCRUD( dac.getCRUD() );
        praDTOTabellatiTipi.setPkid( dac.getPkid() );
        praDTOTabellatiTipi.setDataIns( dac.getDataIns() );
        // User fields become user-log DTOs here and return to Long ids through cdtMapper.resolve
        // in toDAC.
        praDTOTabellatiTipi.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOTabellatiTipi.setDataUpd( dac.getDataUpd() );
        praDTOTabellatiTipi.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOTabellatiTipi.setCountUpd( dac.getCountUpd() );
        praDTOTabellatiTipi.setAppPrefix( dac.getAppPrefix() );
        praDTOTabellatiTipi.setCodice( dac.getCodice() );
        praDTOTabellatiTipi.setDescrizione( dac.getDescrizione() );
        // Runs after every field has been set, so it receives the complete DTO and its source.
        CdtMapper.resolveToString(praDTOTabellatiTipi, dac);
        return praDTOTabellatiTipi;
    }

    @Override
    public PraDTOTabellatiTipi[] toDTO(PraDACTabellatiTipi[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PraDTOTabellatiTipi[] praDTOTabellatiTipiTmp = new PraDTOTabellatiTipi[dacs.length];
        // Called once with the whole source and the still-empty target before the loop; converting
        // single rows through toDTO never triggers it.
        cdtMapper.loadUserLogCache( praDTOTabellatiTipiTmp, dacs );

        int i = 0;
        // A null element maps to null at the same index, since toDTO(null) returns null; for
        // example, [a, null] gives [A, null].
        for ( PraDACTabellatiTipi PraDACTabellatiTipi : dacs ) {
            praDTOTabellatiTipiTmp[i] = toDTO( PraDACTabellatiTipi );
            i = i+1;
        }

        return praDTOTabellatiTipiTmp;
    }

    @Override
    public List<PraDTOTabellatiTipi> toDTO(List<PraDACTabellatiTipi> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }
        List<PraDTOTabellatiTipi> list = new ArrayList<PraDTOTabellatiTipi>( dacs.size() );
        // The batch call comes first, as in the array overload, and an empty source yields an
        // empty list.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PraDACTabellatiTipi d : dacs ) {
            list.add( toDTO( d ) );
        }

        return list;
    }

    @Override
    public List<PraDTOTabellatiTipi> toDTOList(PraDACTabellatiTipi[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PraDTOTabellatiTipi> list = new ArrayList<PraDTOTabellatiTipi>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PraDACTabellatiTipi d : dacs ) {
            list.add( toDTO( d ) );
        }

        return list;
    }

    @Override
    public PraDTOTabellatiTipi[] toDTOArray(List<PraDACTabellatiTipi> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PraDTOTabellatiTipi[] praDTOTabellatiTipiTmp = new PraDTOTabellatiTipi[dacs.size()];
        // The array is sized from the list before the batch call, so index i matches the list's
        // i-th element.
        cdtMapper.loadUserLogCache( praDTOTabellatiTipiTmp, dacs );

        int i = 0;
        for ( PraDACTabellatiTipi PraDACTabellatiTipi : dacs ) {
            praDTOTabellatiTipiTmp[i] = toDTO( PraDACTabellatiTipi );
            i = i+1;
        }

        return praDTOTabellatiTipiTmp;
    }

    @Override
    public PraDACTabellatiTipi toDAC(PraDTOTabellatiTipi dto) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // The DAC instance comes from cdtMapper.lookup rather than a constructor, and all fields
        // below are written onto whatever it returns.
        PraDACTabellatiTipi praDACTabellatiTipi = cdtMapper.lookup( dto, PraDACTabellatiTipi.class );
        // Runs before the field copying, so any field it touches that is also copied below ends
        // with the DTO's value.
        cdtMapper.resolveFakeProxy( dto, praDACTabellatiTipi );

        praDACTabellatiTipi.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        praDACTabellatiTipi.setPkid( dto.getPkid() );
        praDACTabellatiTipi.setCRUD( dto.getCRUD() );
        praDACTabellatiTipi.setDataIns( dto.getDataIns() );
        praDACTabellatiTipi.setDataUpd( dto.getDataUpd() );
        // Each user field is resolved back to a Long id.
        praDACTabellatiTipi.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        praDACTabellatiTipi.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        praDACTabellatiTipi.setCountUpd( dto.getCountUpd() );
        praDACTabellatiTipi.setAppPrefix( dto.getAppPrefix() );
        praDACTabellatiTipi.setCodice( dto.getCodice() );
        praDACTabellatiTipi.setDescrizione( dto.getDescrizione() );
        // Runs after countUpd has been copied, so it decides the final update counter.
        CdtMapper.resolveCountUpd( dto, praDACTabellatiTipi );

        return praDACTabellatiTipi;
    }

    @Override
    public PraDACTabellatiTipi[] toDAC(PraDTOTabellatiTipi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }
        // No loadUserLogCache call is made in this direction; null elements stay null at their
        // index.
        PraDACTabellatiTipi[] praDACTabellatiTipiTmp = new PraDACTabellatiTipi[dtos.length];
        int i = 0;
        for ( PraDTOTabellatiTipi PraDTOTabellatiTipi : dtos ) {
            praDACTabellatiTipiTmp[i] = toDAC( PraDTOTabellatiTipi );
            i = i+1;
        }

        return praDACTabellatiTipiTmp;
    }

    @Override
    public List<PraDACTabellatiTipi> toDAC(List<PraDTOTabellatiTipi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PraDACTabellatiTipi> list = new ArrayList<PraDACTabellatiTipi>( dtos.size() );
        for ( PraDTOTabellatiTipi d : dtos ) {
            list.add( toDAC( d ) );
        }

        return list;
    }

    @Override
    public List<PraDACTabellatiTipi> toDACList(PraDTOTabellatiTipi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PraDACTabellatiTipi> list = new ArrayList<PraDACTabellatiTipi>( dtos.length );
        for ( PraDTOTabellatiTipi d : dtos ) {
            list.add( toDAC( d ) );
        }

        return list;
    }

    @Override
    public PraDACTabellatiTipi[] toDACArray(List<PraDTOTabellatiTipi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        PraDACTabellatiTipi[] praDACTabellatiTipiTmp = new PraDACTabellatiTipi[dtos.size()];
        int i = 0;
        for ( PraDTOTabellatiTipi PraDTOTabellatiTipi : dtos ) {
            praDACTabellatiTipiTmp[i] = toDAC( PraDTOTabellatiTipi );
            i = i+1;
        }

        return praDACTabellatiTipiTmp;
    }

    @Override
    public PraDACTabellatiTipi copyFieldsFromDtoToDac(PraDTOTabellatiTipi dto, PraDACTabellatiTipi dac) throws WebException {
        // A null dto returns null without touching dac; dac must be non-null because it is written
        // to directly and returned, with no lookup.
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
        dac.setAppPrefix( dto.getAppPrefix() );
        dac.setCodice( dto.getCodice() );
        dac.setDescrizione( dto.getDescrizione() );

        // Runs last, after countUpd has been copied, as toDAC does.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
